/*
 * Carries the display details of one transaction: item name and price, price info, partner name,
 * SMS keyword, short code, ximpayId, wording texts, opCode and otp. Every field is a String, price
 * included, so whoever fills this object does any number formatting or parsing.
 */
package com.b.ralmerel.vo;

public class ResponseTrxDetailVO {
	private String itemName;
	/**
	 * The price is text, not a number, so no arithmetic or currency handling happens in this
	 * class.
	 */
	private String itemPrice;
	private String itemPriceInfo;
	private String partnerName;
	private String keywordSms;
	private String shortCode;
	private String ximpayId;
	private String wording;
	/**
	 * The accessors keep the underscore (getWording_guide, setWording_guide), so tools that map
	 * properties by accessor name see the property as wording_guide.
	 */
	private String wording_guide;
	private String opCode;
	private String otp;
	public String getItemName() {
		return itemName;
	}
	public String getItemPrice() {
		return itemPrice;
	}
	public String getItemPriceInfo() {
		return itemPriceInfo;
	}
	public String getKeywordSms() {
		return keywordSms;
	}
	public String getOpCode() {
		return opCode;
	}
	public String getOtp() {
		return otp;
	}
	public String getPartnerName() {
		return partnerName;
	}
	public String getShortCode() {
		return shortCode;
	}
	public String getWording() {
		return wording;
	}
	public String getWording_guide() {
		return wording_guide;
	}
	public String getXimpayId() {
		return ximpayId;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}
	public void setItemPriceInfo(String itemPriceInfo) {
		this.itemPriceInfo = itemPriceInfo;
	}
	public void setKeywordSms(String keywordSms) {
		this.keywordSms = keywordSms;
	}
	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}
	public void setOtp(String otp) {
		this.otp = otp;
	}
	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}
	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}
	public void setWording(String wording) {
		this.wording = wording;
	}
	public void setWording_guide(String wording_guide) {
		this.wording_guide = wording_guide;
	}
	public void setXimpayId(String ximpayId) {
		this.ximpayId = ximpayId;
	}

	
}
