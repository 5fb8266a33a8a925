/*
 * Holds eleven string values about a shop and its owner (uid, store name, real name, mobile,
 * description, user card, image, require, reason, status and status name), with one getter and one
 * setter each and no validation.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a member changes it, and copies serialized before such a change fail to
 * deserialize with InvalidClassException.
 */
public class ShopInfoEntity implements Serializable {

    private String uid;
    private String store_name;
    private String realName;
    private String mobile;
    private String description;
    private String userCard;
    private String img;
    private String require;
    private String reason;
    /**
     * status and statusName are stored independently; setting one does not update the other, and
     * nothing here keeps the two in step.
     */
    private String status;
    private String statusName;

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getReason() {
        return reason;
    }

    public String getRequire() {
        return require;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getUid() {
        return uid;
    }

    public String getUserCard() {
        return userCard;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }
}
