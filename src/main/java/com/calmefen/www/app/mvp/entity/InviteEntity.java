/*
 * Collects data for an invite screen: a nickname and head picture, a coupon amount, an invite
 * count, sharing text (title, content, URL), a description and a list of users. Amounts and counts
 * are Strings, so any arithmetic must parse them first and guard against null.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class InviteEntity implements Serializable {
    private static final long serialVersionUID = 1L ;

    private String couponAmount ;
    private String description ;
    private String head_pic ;
    private String inviteNumber ;
    private String nickname ;
    private String shareContent ;
    private String shareTitle ;
    private String shareUrl ;
    /**
     * Has a getter but no setter, so it is filled only by field-level deserialization such as
     * Gson; an instance built by hand cannot set it, and getUsers returns null.
     */
    private List<User> users;

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getInviteNumber() {
        return inviteNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<User> getUsers() {
        return users;
    }


    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setInviteNumber(String inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

}
