/*
 * Describes one log record as thirteen String fields with matching getters and setters and no
 * logic. Every value, including the two time fields, is kept as raw text.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class MyVgoodsLogsEntity implements Serializable {
    /**
     * Pinned to 1L so instances written with Java serialization still read back after compatible
     * field changes. Changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Times are held as Strings, so any date comparison or formatting falls to the caller, who
     * must also handle null when nothing set them.
     */
    private String create_time;
    private String expired_time;
    private String head_pic;
    /**
     * Every field starts as null. Setters store exactly what they receive, with no check for empty
     * text or duplicates.
     */
    private String id;
    private String member;
    private String nickname;
    /**
     * objectId, objectType and objectUrl are independent fields; nothing here keeps them
     * consistent with each other. Field names mix snake_case and camelCase, and a name-based
     * mapper matches each one exactly as written.
     */
    private String objectId;
    private String objectType;
    private String objectUrl;
    private String type;
    private String uid;
    private String vgoodsImg;
    private String vgoodsName;

    public String getCreate_time() {
        return create_time;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getId() {
        return id;
    }

    public String getMember() {
        return member;
    }

    public String getNickname() {
        return nickname;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getObjectUrl() {
        return objectUrl;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getVgoodsImg() {
        return vgoodsImg;
    }

    public String getVgoodsName() {
        return vgoodsName;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectUrl(String objectUrl) {
        this.objectUrl = objectUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVgoodsImg(String vgoodsImg) {
        this.vgoodsImg = vgoodsImg;
    }

    public void setVgoodsName(String vgoodsName) {
        this.vgoodsName = vgoodsName;
    }
}
