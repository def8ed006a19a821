/*
 * Adds a DeviceVO and a carrier string to the RequestTrxVO fields, so a payment request carries
 * both.
 */
package com.b.ralmerel.vo;

public class RequestPaymentVO extends RequestTrxVO{

	private DeviceVO deviceInfo;
	private String carrier;
	
	public String getCarrier() {
		return carrier;
	}
	public DeviceVO getDeviceInfo() {
		return deviceInfo;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	public void setDeviceInfo(DeviceVO deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
	
	
}
