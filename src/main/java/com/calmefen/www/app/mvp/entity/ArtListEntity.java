/*
 * Holds one artist entry for a list view: profile strings such as uid, nickname, fan and photo
 * counts, head picture and follow flag, plus a list of PhotosBean items that each carry an id, uid
 * and url. Accessors only assign or return fields, with no checks or conversions.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class ArtListEntity implements Serializable {
	/**
	 * Fixed serial version keeps the stream identity stable across compatible field edits; change
	 * it only when older serialized data must be refused.
	 */
	private static final long serialVersionUID = 1L;
	private String uid;	
	private String nickname;
	/**
	 * Counts are text, so callers must parse them and cope with null or non-numeric values.
	 */
	private String fans_number;
	private String photo_number;
	private String head_pic;
	private List<PhotosBean> photos;
	private String isFollowed;  //判断是否关注
	
	/**
	 * Must be Serializable because serializing the outer object also writes every element of
	 * photos.
	 */
	public static class PhotosBean implements Serializable {
		private String id;
		private String uid;
		private String url;
		
		public String getId() {
			return id;
		}
		public String getUid() {
			return uid;
		}
		public String getUrl() {
			return url;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setUid(String uid) {
			this.uid = uid;
		}
		public void setUrl(String url) {
			this.url = url;
		}
	}

	public String getFans_number() {
		return fans_number;
	}
	public String getHead_pic() {
		return head_pic;
	}
	public String getIsFollowed() {
		return isFollowed;
	}
	public String getNickname() {
		return nickname;
	}
	public String getPhoto_number() {
		return photo_number;
	}
	public List<PhotosBean> getPhotos() {
		return photos;
	}
	public String getUid() {
		return uid;
	}
	public void setFans_number(String fans_number) {
		this.fans_number = fans_number;
	}
	public void setHead_pic(String head_pic) {
		this.head_pic = head_pic;
	}
	public void setIsFollowed(String isFollowed) {
		this.isFollowed = isFollowed;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setPhoto_number(String photo_number) {
		this.photo_number = photo_number;
	}
	public void setPhotos(List<PhotosBean> photos) {
		this.photos = photos;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
}
