/*
 * Describes a page to show for a transaction response. It holds a page name and title, button and
 * hint captions, a csNumber string and a ResponseTrxDetailVO with the item and partner details.
 */
package com.b.ralmerel.vo;

public class ResponseTransactionModel {

	private String page;
	private String pageTitle;
	/**
	 * Held by reference and null until set, so callers must check it before reading nested fields.
	 */
	private ResponseTrxDetailVO transactionDetail;
	private String csNumber;
	private String buttonCaption;
	private String hintCaption;
	public String getButtonCaption() {
		return buttonCaption;
	}
	public String getCsNumber() {
		return csNumber;
	}
	public String getHintCaption() {
		return hintCaption;
	}
	public String getPage() {
		return page;
	}
	public String getPageTitle() {
		return pageTitle;
	}
	public ResponseTrxDetailVO getTransactionDetail() {
		return transactionDetail;
	}
	public void setButtonCaption(String buttonCaption) {
		this.buttonCaption = buttonCaption;
	}
	public void setCsNumber(String csNumber) {
		this.csNumber = csNumber;
	}
	public void setHintCaption(String hintCaption) {
		this.hintCaption = hintCaption;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}
	public void setTransactionDetail(ResponseTrxDetailVO transactionDetail) {
		this.transactionDetail = transactionDetail;
	}
}
