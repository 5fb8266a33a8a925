/*
 * Carries four text values (id, vgoodsImg, vgoodsName and freeCoin) behind plain accessors, with
 * no checks. freeCoin stays a string, so callers must parse it before doing any arithmetic.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class VirtualGood implements Serializable{

	private static final long serialVersionUID = 1L;
	private String id;
	private String vgoodsImg;
	private String vgoodsName;
	private String freeCoin;

	public String getFreeCoin() {
		return freeCoin;
	}

	public String getId() {
		return id;
	}

	public String getVgoodsImg() {
		return vgoodsImg;
	}

	public String getVgoodsName() {
		return vgoodsName;
	}

	public void setFreeCoin(String freeCoin) {
		this.freeCoin = freeCoin;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setVgoodsImg(String vgoodsImg) {
		this.vgoodsImg = vgoodsImg;
	}

	public void setVgoodsName(String vgoodsName) {
		this.vgoodsName = vgoodsName;
	}

}
