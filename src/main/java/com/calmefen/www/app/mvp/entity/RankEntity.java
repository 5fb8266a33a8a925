/*
 * Holds one rank entry: uid, nickname, head_pic, type, member, rank, fansNumber and orderNumber,
 * all read-only Strings.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class RankEntity implements Serializable {

    private String uid;
    private String nickname;
    private String head_pic;
    private String type;
    private String member;
    /**
     * rank, fansNumber and orderNumber are Strings, so ordering them as text puts "10" before "9".
     * Parse them to sort by number.
     */
    private String rank;
    private String fansNumber;
    private String orderNumber;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getType() {
        return type;
    }

    public String getMember() {
        return member;
    }

    public String getRank() {
        return rank;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
