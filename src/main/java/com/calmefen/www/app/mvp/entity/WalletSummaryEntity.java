/*
 * Collects twelve values: ten text amounts or counts, a list of CouPons, and a nested Rebate
 * holding msg and status. Accessors store and return references exactly as given. Nothing keeps
 * couponsNumber equal to the list's size. A list handed to setCoupons can still be changed by its
 * caller afterward.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class WalletSummaryEntity implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String agentIncome;
	/**
	 * This list is serialized along with the summary. Every element's runtime class must therefore
	 * be Serializable, or writing the summary fails with NotSerializableException.
	 */
	private List<CouPons> coupons;
	private String couponsNumber;
	private String covenantIncome;
	private String crowdIncome;
	private String earnest;
	private String goldCoin;
	private String incomeMoney;
	private Rebate rebateEnable;
	private String refundMoney;
	private String userMoney;
	private String vgoodsNumber ;

	public String getAgentIncome() {
		return agentIncome;
	}

	public List<CouPons> getCoupons() {
		return coupons;
	}

	public String getCouponsNumber() {
		return couponsNumber;
	}

	public String getCovenantIncome() {
		return covenantIncome;
	}
	
	public String getCrowdIncome() {
		return crowdIncome;
	}

	public String getEarnest() {
		return earnest;
	}

	public String getGoldCoin() {
		return goldCoin;
	}

	public String getIncomeMoney() {
		return incomeMoney;
	}

	/**
	 * Reads and writes rebateEnable, but the accessor names are spelled Enalbe. A caller, or a
	 * bean-property lookup, must use that exact spelling, not the field's.
	 */
	public Rebate getRebateEnalbe() {
		return rebateEnable;
	}
	
	public String getRefundMoney() {
		return refundMoney;
	}
	
	public String getUserMoney() {
		return userMoney;
	}

	public String getVgoodsNumber() {
		return vgoodsNumber;
	}
	
	public void setAgentIncome(String agentIncome) {
		this.agentIncome = agentIncome;
	}
	
	public void setCoupons(List<CouPons> coupons) {
		this.coupons = coupons;
	}
	
	public void setCouponsNumber(String couponsNumber) {
		this.couponsNumber = couponsNumber;
	}
	
	public void setCovenantIncome(String covenantIncome) {
		this.covenantIncome = covenantIncome;
	}
	
	public void setCrowdIncome(String crowdIncome) {
		this.crowdIncome = crowdIncome;
	}
	
	public void setEarnest(String earnest) {
		this.earnest = earnest;
	}
	
	public void setGoldCoin(String goldCoin) {
		this.goldCoin = goldCoin;
	}
	
	public void setIncomeMoney(String incomeMoney) {
		this.incomeMoney = incomeMoney;
	}
	
	public void setRebateEnalbe(Rebate rebateEnable) {
		this.rebateEnable = rebateEnable;
	}
	
	public void setRefundMoney(String refundMoney) {
		this.refundMoney = refundMoney;
	}
	
	public void setUserMoney(String userMoney) {
		this.userMoney = userMoney;
	}

	public void setVgoodsNumber(String vgoodsNumber) {
		this.vgoodsNumber = vgoodsNumber;
	}
	
	/**
	 * Because it is a static nested class, a Rebate holds no reference to an enclosing summary and
	 * can be built or serialized on its own. msg and status are free text.
	 */
	public static class Rebate implements Serializable{
		private static final long serialVersionUID = 1L;
		
		private String msg;
		private String status;
		
		public String getMsg() {
			return msg;
		}
		public String getStatus() {
			return status;
		}
		public void setMsg(String msg) {
			this.msg = msg;
		}
		public void setStatus(String status) {
			this.status = status;
		}
	}
}
