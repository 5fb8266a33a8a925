/*
 * Carries two text values, goldCoin and member, as a mutable Serializable bean. No
 * serialVersionUID is declared, so the JVM computes one from the class structure.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class UserInfo implements Serializable{

    private String goldCoin;
    private String member;

    public String getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }
}
