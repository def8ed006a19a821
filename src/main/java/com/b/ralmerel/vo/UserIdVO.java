/*
 * Pairs a userBind string with a session id. Both fields have package access and stay null until
 * set.
 */
package com.b.ralmerel.vo;

public class UserIdVO {
	String userBind;
	String sessionId;
	
	public String getSessionId() {
		return sessionId;
	}
	public String getUserBind() {
		return userBind;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public void setUserBind(String userBind) {
		this.userBind = userBind;
	}
	
	
}
