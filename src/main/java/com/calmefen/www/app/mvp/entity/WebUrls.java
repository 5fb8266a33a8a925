/*
 * Holds eight named text values, such as protocol, orders and auction_rule, each behind a plain
 * getter and setter with no default, check or formatting. Any value left unset reads as null, so a
 * caller that uses one must handle its absence.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class WebUrls implements Serializable{
	
    /**
     * Kept at 1 so that stored copies stay readable when a new entry is added here. A newly added
     * entry comes back null when older data is read.
     */
    private static final long serialVersionUID = 1L;

    private String activity;
	private String art;
	private String auction_rule;
	private String complain;
	private String crowdfund;
	private String orders;
	private String protocol;
	private String start;

	public String getActivity() {
		return activity;
	}

	public String getArt() {
		return art;
	}

	public String getAuction_rule() {
		return auction_rule;
	}

	public String getComplain() {
		return complain;
	}

	public String getCrowdfund() {
		return crowdfund;
	}

	public String getOrders() {
		return orders;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getStart() {
		return start;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public void setArt(String art) {
		this.art = art;
	}

	public void setAuction_rule(String auction_rule) {
		this.auction_rule = auction_rule;
	}

	public void setComplain(String complain) {
		this.complain = complain;
	}

	public void setCrowdfund(String crowdfund) {
		this.crowdfund = crowdfund;
	}

	public void setOrders(String orders) {
		this.orders = orders;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public void setStart(String start) {
		this.start = start;
	}
	
	
}
