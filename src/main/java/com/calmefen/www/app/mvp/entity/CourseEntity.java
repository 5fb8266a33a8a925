/*
 * Holds one item with a title, a description, a thumbnail, a status pair and an embedded publisher
 * profile, identified by objectId and objectType rather than a single id. Both the class and its
 * nested PublisherBean are Serializable with serialVersionUID 1, so the whole object, publisher
 * included, can be serialized or passed as one value. Each accessor only reads or writes its own
 * field, and fields never set stay null.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class CourseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The entity has no id field; objectId and objectType are stored separately, and nothing here
     * combines or checks them, so a lookup has to match both.
     */
    private String objectId;
    private String objectType;
    private String title;
    private String description;
    /**
     * status and statusName are set independently, so updating one leaves the other unchanged.
     */
    private String status;
    private String statusName;
    private String thumb;
    /**
     * Uses this file's own PublisherBean, a different type from CchatEntity.PublisherBean even
     * though their fields match, so a value of one cannot be assigned to the other.
     */
    private PublisherBean publisher;


    public String getDescription() {
        return description;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    /**
     * Returns the stored reference, so changes made to the returned publisher change this entity
     * too.
     */
    public PublisherBean getPublisher() {
        return publisher;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Stores the given object as is; passing null clears the publisher, and getPublisher then
     * returns null.
     */
    public void setPublisher(PublisherBean publisher) {
        this.publisher = publisher;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Publisher profile with twelve String fields. Unlike CchatEntity.PublisherBean it fixes
     * serialVersionUID at 1, so its serialized form stays readable across compatible field
     * changes.
     */
    public static class PublisherBean implements Serializable {

        private static final long serialVersionUID = 1L;
        private String uid;
        private String type;
        private String num;
        private String nickname;
        private String provinceName;
        private String cityName;
        private String member;
        private String head_pic;
        private String sexName;
        private String typeName;
        private String authentication;
        private String authContent;

        public String getAuthContent() {
            return authContent;
        }

        public String getAuthentication() {
            return authentication;
        }

        public String getCityName() {
            return cityName;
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

        public String getNum() {
            return num;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getSexName() {
            return sexName;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUid() {
            return uid;
        }

        public void setAuthContent(String authContent) {
            this.authContent = authContent;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public void setNum(String num) {
            this.num = num;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
