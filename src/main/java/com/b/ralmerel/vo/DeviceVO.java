/*
 * Holds eight string properties that describe a device and its client, each with a plain getter
 * and setter. There are no defaults or checks, so any field not set stays null. RequestPaymentVO
 * carries one of these as its deviceInfo.
 */
package com.b.ralmerel.vo;

public class DeviceVO {
	
	private String os;
	private String osVer;
	private String deviceId;
	private String appVersion;
	/**
	 * Resolution and density are kept as text, so no numeric format or unit is enforced here.
	 */
	private String resolution;
	private String density;
	private String device;
	private String ipAddress;
	
	public String getAppVersion() {
		return appVersion;
	}
	public String getDensity() {
		return density;
	}
	public String getDevice() {
		return device;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public String getOs() {
		return os;
	}
	public String getOsVer() {
		return osVer;
	}
	public String getResolution() {
		return resolution;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	public void setDensity(String density) {
		this.density = density;
	}
	public void setDevice(String device) {
		this.device = device;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public void setOs(String os) {
		this.os = os;
	}
	public void setOsVer(String osVer) {
		this.osVer = osVer;
	}
	public void setResolution(String resolution) {
		this.resolution = resolution;
	}
	
	

}
