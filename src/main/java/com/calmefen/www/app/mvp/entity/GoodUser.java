/*
 * Flat serializable record that pairs a user (uid, nickname, head_pic, member) with a goods name,
 * a goods image and a creation time. All seven fields are Strings that are set and read without
 * checks. create_time keeps whatever text form it arrived in, so any date parsing or ordering by
 * time happens in the caller, and fields that were never set stay null.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class GoodUser implements Serializable {
    private static final long serialVersionUID = 1L ;

    private String create_time ;
    private String goodsImg ;
    private String goodsName ;
    private String head_pic ;
    private String member ;
    private String nickname ;
    private String uid ;

    public String getCreate_time() {
        return create_time;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getMember() {
        return member;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
