/*
 * Holds the string fields of a transaction request: several identifiers, a callback parameter,
 * msisdn, token and pin. RequestPaymentVO extends it to add device details. Each field is a bare
 * property with no checks, so unset values are null.
 */
package com.b.ralmerel.vo;

public class RequestTrxVO {
	/**
	 * ResponseTrxDetailVO has a field with the same name.
	 */
	private String ximpayId;
	private String partnerId;
	private String itemId;
	private String installId;
	private String cbParam;//callback param
	private String msisdn;
	private String token;
	private String pin;
	
	public String getCbParam() {
		return cbParam;
	}
	public String getInstallId() {
		return installId;
	}
	public String getItemId() {
		return itemId;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public String getPartnerId() {
		return partnerId;
	}
	public String getPin() {
		return pin;
	}
	public String getToken() {
		return token;
	}
	public String getXimpayId() {
		return ximpayId;
	}
	public void setCbParam(String cbParam) {
		this.cbParam = cbParam;
	}
	public void setInstallId(String installId) {
		this.installId = installId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setXimpayId(String ximpayId) {
		this.ximpayId = ximpayId;
	}
	
	
	
}
