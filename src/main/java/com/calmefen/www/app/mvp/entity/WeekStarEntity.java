/*
 * Holds seventeen text fields, such as rank, nickname, fans_number and isFollowed, plus a list of
 * PhotoBean id/url pairs. The accessors store and return both the values and the list reference
 * unchanged. photo_number is therefore not tied to the size of photos, and whoever fills both must
 * keep them in step.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class WeekStarEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	private String authContent;
	private String fans_number;
	private String head_pic;
	private String hot_desc;
	private String hot_order;
	private String hot_pic;
	/**
	 * isFollowed is text, not a boolean, so callers must compare it against the string values they
	 * expect instead of testing it directly.
	 */
	private String isFollowed;
	private String nickname;
	private String object_id;
	private String object_type;
	private String photo_number;
	private List<PhotoBean> photos;
	private String province;
	/**
	 * rank and hot_order are strings, so sorting by them compares characters. For example, "10"
	 * sorts before "9" unless the values are parsed to numbers first.
	 */
	private String rank;
	private String type;
	private String uid;
	private String url;
	private String view_number;
	
	public String getAuthContent() {
		return authContent;
	}
	public String getFans_number() {
		return fans_number;
	}
	public String getHead_pic() {
		return head_pic;
	}
	public String getHot_desc() {
		return hot_desc;
	}
	public String getHot_order() {
		return hot_order;
	}
	public String getHot_pic() {
		return hot_pic;
	}
	public String getIsFollowed() {
		return isFollowed;
	}
	public String getNickname() {
		return nickname;
	}
	public String getObject_id() {
		return object_id;
	}
	public String getObject_type() {
		return object_type;
	}
	public String getPhoto_number() {
		return photo_number;
	}
	/**
	 * Returns the stored list itself, so adding or removing photos through it changes this entity.
	 * It is null until setPhotos is called.
	 */
	public List<PhotoBean> getPhotos() {
		return photos;
	}
	public String getProvince() {
		return province;
	}
	public String getRank() {
		return rank;
	}
	public String getType() {
		return type;
	}
	public String getUid() {
		return uid;
	}
	public String getUrl() {
		return url;
	}
	public String getView_number() {
		return view_number;
	}
	public void setAuthContent(String authContent) {
		this.authContent = authContent;
	}
	public void setFans_number(String fans_number) {
		this.fans_number = fans_number;
	}
	public void setHead_pic(String head_pic) {
		this.head_pic = head_pic;
	}
	public void setHot_desc(String hot_desc) {
		this.hot_desc = hot_desc;
	}
	public void setHot_order(String hot_order) {
		this.hot_order = hot_order;
	}
	public void setHot_pic(String hot_pic) {
		this.hot_pic = hot_pic;
	}
	public void setIsFollowed(String isFollowed) {
		this.isFollowed = isFollowed;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setObject_id(String object_id) {
		this.object_id = object_id;
	}
	public void setObject_type(String object_type) {
		this.object_type = object_type;
	}
	public void setPhoto_number(String photo_number) {
		this.photo_number = photo_number;
	}
	public void setPhotos(List<PhotoBean> photos) {
		this.photos = photos;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setView_number(String view_number) {
		this.view_number = view_number;
	}
	
	/**
	 * Because it is static, nested and Serializable, a PhotoBean can travel inside the photos list
	 * when the entity is serialized. It declares no serialVersionUID, so the JVM derives one from
	 * the class's shape. Any change to its members then makes older serialized copies fail to
	 * deserialize with InvalidClassException.
	 */
	public static class PhotoBean implements Serializable{
		private String id;
		private String url;
		public String getId() {
			return id;
		}
		public String getUrl() {
			return url;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setUrl(String url) {
			this.url = url;
		}
	}
	
}
