/*
 * Holds one chat record as plain data: details of the chat and the viewer's relation to it as
 * Strings, one nested PublisherBean for its publisher and a list of SignupUserBean entries for
 * signed-up users. The class and both nested types implement Serializable, so an instance with its
 * publisher and signup list can be written or passed as one object graph. No method checks or
 * converts a value; every accessor reads or writes one field, and any field never set stays null.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class CchatEntity implements Serializable {

    /**
     * imId is reached only through getChartId and setChartId; no accessor carries its name, and
     * chatId is a separate field with its own getter and setter.
     */
    private String imId;

    /**
     * Fixed at 1 so serialized copies stay readable across compatible field changes; the nested
     * types do not share it, and getSerialVersionUID exposes this value.
     */
    private static final long serialVersionUID = 1L;

    private String chatId;
    private String title;
    private String uid;
    private String content;
    private String defaultImg;
    private String description;
    /**
     * needPay, isPublisher, isSignup and noturb are Strings rather than booleans, so an absent
     * value is null, not false, and callers must compare text.
     */
    private String needPay;
    private String paymentNumber;
    private PublisherBean publisher;
    private String isPublisher;
    private String isSignup;
    /**
     * userMoney is kept as text; any arithmetic on it needs the caller to parse it, and Java's
     * parse methods throw on null or non-numeric input.
     */
    private String userMoney;
    private String noturb;
    /**
     * The setter stores the given list and the getter returns that same reference with no copy or
     * null check, so changes made through getSignupUsers show up in this entity.
     */
    private List<SignupUserBean> signupUsers;

    /**
     * Returns imId, not chatId; code that maps identifiers must keep this pair and getChatId
     * apart.
     */
    public String getChartId() {
        return imId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads id, which is declared further down; Java fields are in scope throughout the class, so
     * the declaration order has no effect.
     */
    public String getId() {
        return id;
    }

    public String getIsPublisher() {
        return isPublisher;
    }

    public String getIsSignup() {
        return isSignup;
    }

    public String getNeedPay() {
        return needPay;
    }

    public String getNoturb() {
        return noturb;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public PublisherBean getPublisher() {
        return publisher;
    }

    public List<SignupUserBean> getSignupUsers() {
        return signupUsers;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUserMoney() {
        return userMoney;
    }

    /**
     * Writes imId only; setChatId is the method that changes chatId.
     */
    public void setChartId(String imId) {
        this.imId = imId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPublisher(String isPublisher) {
        this.isPublisher = isPublisher;
    }

    public void setIsSignup(String isSignup) {
        this.isSignup = isSignup;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public void setNoturb(String noturb) {
        this.noturb = noturb;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setPublisher(PublisherBean publisher) {
        this.publisher = publisher;
    }

    public void setSignupUsers(List<SignupUserBean> signupUsers) {
        this.signupUsers = signupUsers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    /**
     * Backs getId and setId and stays null until setId is called.
     */
    private String id;

    /**
     * Static, so it returns the constant 1 without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Describes one entry of signupUsers. It implements Serializable itself, which the outer class
     * needs because Java serialization throws on any reachable object that is not serializable. It
     * declares no serialVersionUID, so the JVM computes one from the class shape and any change to
     * its fields changes that value.
     */
    public static class SignupUserBean implements Serializable {

        private String uid;
        private String num;
        private String nickname;
        private String provinceName;
        private String cityName;
        private String member;
        private String head_pic;
        private String typeName;
        private String type;
        private String authentication;
        private String authContent;
        private String sexName;
        /**
         * Separate from the outer entity's noturb; setting one never changes the other.
         */
        private String noturb;
        /**
         * The only non-String field here; as a primitive it starts false and can never be null.
         */
        private boolean isselected;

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

        public String getNoturb() {
            return noturb;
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

        /**
         * Under JavaBeans naming this getter maps to a property called selected, while
         * setIsselected maps to one called isselected.
         */
        public boolean isselected() {
            return isselected;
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

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNoturb(String noturb) {
            this.noturb = noturb;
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

    /**
     * Describes the chat's publisher with the same profile fields as SignupUserBean minus noturb
     * and isselected. The two types share no parent, so moving data between them means copying
     * field by field, and this one also declares no serialVersionUID.
     */
    public static class PublisherBean implements Serializable {

        private String uid;
        private String type;
        private String num;
        private String nickname;
        private String provinceName;
        private String cityName;
        private String head_pic;
        private String member;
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
