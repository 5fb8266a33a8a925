/*
 * Holds eleven text fields behind plain getters and setters. They include the amounts coin and
 * money, balanceCoin and balanceMoney, income, and objectId with objectType and objectTypeName. No
 * setter checks or converts its input, so amounts stay strings and any field never set reads as
 * null.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class WalletBillEntity implements Serializable{
	
    /**
     * Kept at 1 so that stored copies still deserialize after fields are added. Java serialization
     * matches fields by name, so renaming one of them makes its value come back null from older
     * data.
     */
    private static final long serialVersionUID = 1L;

	private String balanceCoin;
	private String balanceMoney;
	private String coin;
	private String create_time;
	private String description;
	private String income;
	/**
	 * logid is a string like the other fields, so two entries' ids must be compared with equals
	 * rather than ==.
	 */
	private String logid;
	private String money;
	private String objectId;
	private String objectType;
	private String objectTypeName;

	
	public String getBalanceCoin() {
		return balanceCoin;
	}
	public String getBalanceMoney() {
		return balanceMoney;
	}
	public String getCoin() {
		return coin;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getDescription() {
		return description;
	}
	public String getIncome() {
		return income;
	}
	public String getLogid() {
		return logid;
	}
	public String getMoney() {
		return money;
	}
	public String getObjectId() {
		return objectId;
	}
	public String getObjectType() {
		return objectType;
	}
	public String getObjectTypeName() {
		return objectTypeName;
	}
	public void setBalanceCoin(String balanceCoin) {
		this.balanceCoin = balanceCoin;
	}
	public void setBalanceMoney(String balanceMoney) {
		this.balanceMoney = balanceMoney;
	}
	public void setCoin(String coin) {
		this.coin = coin;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	public void setLogid(String logid) {
		this.logid = logid;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	public void setObjectTypeName(String objectTypeName) {
		this.objectTypeName = objectTypeName;
	}
	
	
}
