/*
 * Stores nine values, eight Strings and a list of CouPons, behind plain accessors, and toString
 * builds a one-line text form of all of them.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class UcenterBuyEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String deadline;
    /**
     * The amount fields (money, needPayAmount, userMoney) are text, so arithmetic needs parsing;
     * new BigDecimal("9.90") keeps the decimal digits exactly, while Double.parseDouble gives a
     * binary approximation.
     */
    private String money;
    private String type;
    private String orderId;
    private String needPayAmount;
    private String userMoney;
    private List<CouPons> coupons;
    /**
     * This field is stored separately from coupons and not derived from it, so nothing here keeps
     * it equal to coupons.size().
     */
    private String couponsNumber;
    private String advancePayId;

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(String needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public List<CouPons> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouPons> coupons) {
        this.coupons = coupons;
    }

    public String getCouponsNumber() {
        return couponsNumber;
    }

    public void setCouponsNumber(String couponsNumber) {
        this.couponsNumber = couponsNumber;
    }

    public String getAdvancePayId() {
        return advancePayId;
    }

    public void setAdvancePayId(String advancePayId) {
        this.advancePayId = advancePayId;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' and cannot be told
        // apart from the text "null"; coupons is rendered through the list's own toString. For
        // example, deadline null and money "9.90" make the result start
        // UcenterBuyEntity{deadline='null', money='9.90',
        return "UcenterBuyEntity{" +
                "deadline='" + deadline + '\'' +
                ", money='" + money + '\'' +
                ", type='" + type + '\'' +
                ", orderId='" + orderId + '\'' +
                ", needPayAmount='" + needPayAmount + '\'' +
                ", userMoney='" + userMoney + '\'' +
                ", coupons='" + coupons + '\'' +
                ", couponsNumber='" + couponsNumber + '\'' +
                ", advancePayId='" + advancePayId + '\'' +
                '}';
    }
}
