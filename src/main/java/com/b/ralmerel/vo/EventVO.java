/*
 * Holds one event record: category, action and label text, a double value, a session id and a long
 * dateEvent, each with a plain accessor.
 */
package com.b.ralmerel.vo;

public class EventVO {

	/**
	 * The fields have package access, so classes in com.b.ralmerel.vo can use them without the
	 * accessors. Unset numbers stay 0.
	 */
	String category;
	String action;
	String label;
	double valData;
	String sessionId;
	long dateEvent;
	
	public String getAction() {
		return action;
	}
	public String getCategory() {
		return category;
	}
	public long getDateEvent() {
		return dateEvent;
	}
	public String getLabel() {
		return label;
	}
	public String getSessionId() {
		return sessionId;
	}
	public double getValData() {
		return valData;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setDateEvent(long dateEvent) {
		this.dateEvent = dateEvent;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public void setValData(double valData) {
		this.valData = valData;
	}
	

}
