/*
 * Holds the request and reply fields of an app version check, plus the progress of downloading a
 * newer build, as a plain serializable bean. Each getter and setter only reads or writes its
 * matching field, with no checks or conversions.
 */
package com.zenralio.iserverpay.form;

import java.io.Serializable;

public class VersionForm implements Serializable{
	
	
	/**
	 * The request fields start as empty strings rather than null, so a fresh form can be read or
	 * concatenated without null checks. A setter given null still stores null.
	 */
	private String appid="";
	private String ver=""; 
	private String hw=""; 
	private String platform=""; 
	private String osVer=""; 
	private String status=""; 
	private String msg=""; 
	
	/**返回值0代表不更新**/
	private String mustUpdate="0";
	/**最新版本ver**/
	private String newVer="";
	/**版本描述**/
	private String verDescription="";
	/**最新版本安装url**/
	private String verUrl="";
	/**处于更新中**/
	private boolean isloading=false;
	
	/**下载后app保存的地址文件夹**/
	private String appSaveAddress="/icloudpay/app/";
	/**当前下载进度**/
	private String currentDownStatus="0%";
	/**当前下载的字节数**/
	private String currentDownByte="0";
	/**新版本的文件大小**/
	private String countByte="0";
	/**
	 * The doubled "Is" comes from bean naming for a boolean field called isloading. Tools that
	 * follow bean rules therefore see a property named isloading.
	 */
	public boolean isIsloading() {
		return isloading;
	}

	public void setIsloading(boolean isloading) {
		this.isloading = isloading;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public String getHw() {
		return hw;
	}

	public void setHw(String hw) {
		this.hw = hw;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getOsVer() {
		return osVer;
	}

	public void setOsVer(String osVer) {
		this.osVer = osVer;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMustUpdate() {
		return mustUpdate;
	}

	public void setMustUpdate(String mustUpdate) {
		this.mustUpdate = mustUpdate;
	}

	public String getNewVer() {
		return newVer;
	}

	public void setNewVer(String newVer) {
		this.newVer = newVer;
	}

	public String getVerDescription() {
		return verDescription;
	}

	public void setVerDescription(String verDescription) {
		this.verDescription = verDescription;
	}

	public String getVerUrl() {
		return verUrl;
	}

	public void setVerUrl(String verUrl) {
		this.verUrl = verUrl;
	}

	public String getAppSaveAddress() {
		return appSaveAddress;
	}

	public void setAppSaveAddress(String appSaveAddress) {
		this.appSaveAddress = appSaveAddress;
	}

	public String getCurrentDownStatus() {
		return currentDownStatus;
	}

	/**
	 * Progress is kept as display text such as "0%", and byte counts as text such as "0". Callers
	 * must parse them before doing any arithmetic.
	 */
	public void setCurrentDownStatus(String currentDownStatus) {
		this.currentDownStatus = currentDownStatus;
	}

	public String getCurrentDownByte() {
		return currentDownByte;
	}

	public void setCurrentDownByte(String currentDownByte) {
		this.currentDownByte = currentDownByte;
	}

	public String getCountByte() {
		return countByte;
	}

	public void setCountByte(String countByte) {
		this.countByte = countByte;
	} 
}
