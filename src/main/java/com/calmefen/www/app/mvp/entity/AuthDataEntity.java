/*
 * Holds one submitted application: applicant name, mobile and organization, a status with its
 * display name, a rejection reason, a user card value and two image lists for works and honor
 * certificates. Values are stored and returned exactly as given, with no validation.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class AuthDataEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;	
	/**
	 * status and statusName are set separately, so nothing here keeps the display name in step
	 * with the code.
	 */
	private String status;
	private String statusName;
	private String mobile;
	private String realName;
	private String organizationName;
	/**
	 * Both image lists keep the reference passed to the setter, so changing that list later
	 * changes what the getter returns.
	 */
	private List<SimpleImageBean> imgs;  //作品图片
	private List<SimpleImageBean> honorImgs;	//荣誉证书
	private String userCard;			//用户权证
	private String reason;  //未通过的理由
	
	public String getId() {
		return id;
	}
	public String getStatus() {
		return status;
	}
	public String getStatusName() {
		return statusName;
	}
	public String getMobile() {
		return mobile;
	}
	public String getRealName() {
		return realName;
	}
	public List<SimpleImageBean> getImgs() {
		return imgs;
	}
	public List<SimpleImageBean> getHonorImgs() {
		return honorImgs;
	}
	public String getUserCard() {
		return userCard;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public void setImgs(List<SimpleImageBean> imgs) {
		this.imgs = imgs;
	}
	public void setHonorImgs(List<SimpleImageBean> honorImgs) {
		this.honorImgs = honorImgs;
	}
	public void setUserCard(String userCard) {
		this.userCard = userCard;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
}
