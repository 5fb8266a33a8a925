/*
 * Holds one bid log row: bidder uid, nickname, head picture and member value, the bid price and
 * time, and a status, all strings read and written through plain accessors with no checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * 出价记录数据的实体
 *
 */
public class AuctionLogsEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uid;
	private String nickname;
	/**
	 * Price is text, so sorting bids by it as strings misorders them: "100" sorts before "20";
	 * parse to a number first.
	 */
	private String auctionPrice;
	private String create_time;
	private String head_pic;	
	private String status;
	private String member;

	public String getUid() {
		return uid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getAuctionPrice() {
		return auctionPrice;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getHead_pic() {
		return head_pic;
	}

	public String getStatus() {
		return status;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setAuctionPrice(String auctionPrice) {
		this.auctionPrice = auctionPrice;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setHead_pic(String head_pic) {
		this.head_pic = head_pic;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMember() {
		return member;
	}

	public void setMember(String member) {
		this.member = member;
	}

}
