/*
 * Holds ten text fields with one getter and one setter each, and no logic between them. Every
 * value, including count, betweendays and the two time fields, stays exactly as the caller stored
 * it. Callers must parse numbers or dates themselves and should expect null for any field that was
 * never set.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class VgoodsEntity implements Serializable{

    /**
     * Fixed at 1, so serialized copies stay readable after the class changes. When an older stream
     * is read back, a field that has since been removed is skipped and a newly added field is left
     * null, rather than the read failing.
     */
    private static final long serialVersionUID = 1L;
	private String betweendays;
	private String count;
	private String create_time;
	private String expired_time;
	private String free_coin;
	private String free_money;
	private String vgoods_id;
	private String vgoods_img;
	private String vgoods_name;
	private String vgoods_type;
	
	public String getBetweendays() {
		return betweendays;
	}
	public String getCount() {
		return count;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getExpired_time() {
		return expired_time;
	}
	public String getFree_coin() {
		return free_coin;
	}
	public String getFree_money() {
		return free_money;
	}
	public String getVgoods_id() {
		return vgoods_id;
	}
	public String getVgoods_img() {
		return vgoods_img;
	}
	public String getVgoods_name() {
		return vgoods_name;
	}
	public String getVgoods_type() {
		return vgoods_type;
	}
	public void setBetweendays(String betweendays) {
		this.betweendays = betweendays;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setExpired_time(String expired_time) {
		this.expired_time = expired_time;
	}
	public void setFree_coin(String free_coin) {
		this.free_coin = free_coin;
	}
	public void setFree_money(String free_money) {
		this.free_money = free_money;
	}
	public void setVgoods_id(String vgoods_id) {
		this.vgoods_id = vgoods_id;
	}
	public void setVgoods_img(String vgoods_img) {
		this.vgoods_img = vgoods_img;
	}
	public void setVgoods_name(String vgoods_name) {
		this.vgoods_name = vgoods_name;
	}
	public void setVgoods_type(String vgoods_type) {
		this.vgoods_type = vgoods_type;
	}
	
	
}
