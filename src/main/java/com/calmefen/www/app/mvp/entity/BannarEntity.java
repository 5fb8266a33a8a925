/*
 * Describes one banner: an image url plus a jump type and value, set field by field or all at once
 * through the three-argument constructor.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class BannarEntity implements Serializable {
	/**
	 * Protected, so subclasses can read and write these fields directly without the setters.
	 */
	protected String url;  //图片地址
	protected String jumpType;  //跳转类型
	protected String jump;  //跳转值	

	public String getJump() {
		return jump;
	}

	public String getJumpType() {
		return jumpType;
	}

	public String getUrl() {
		return url;
	}

	public void setJump(String jump) {
		this.jump = jump;
	}

	public void setJumpType(String jumpType) {
		this.jumpType = jumpType;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public BannarEntity() {

	}

	public BannarEntity(String url, String jumpType, String jump) {
		this.url = url;
		this.jumpType = jumpType;
		this.jump = jump;
	}


}
