/*
 * Holds an enterprise profile as a serializable bean: a head picture, a nickname, a uid, an
 * introduction and a list of images, each read and written through a plain getter and setter.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EnterpriseEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	 private String head_pic;
	 /**
	  * Declared as the concrete ArrayList; setImgs keeps the caller's list reference, so later
	  * edits to that list show here.
	  */
	 private ArrayList<SimpleImageBean> imgs;
	 private String introduction;
	 private String nickname;
	 private String uid;

	public String getHead_pic() {
		return head_pic;
	}

	public ArrayList<SimpleImageBean> getImgs() {
		return imgs;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getNickname() {
		return nickname;
	}

	public String getUid() {
		return uid;
	}

	public void setHead_pic(String head_pic) {
		this.head_pic = head_pic;
	}

	public void setImgs(ArrayList<SimpleImageBean> imgs) {
		this.imgs = imgs;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
