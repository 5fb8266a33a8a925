/*
 * Holds a store or profile record as plain mutable state: dozens of private fields, most of them
 * String, each read and written through its own getter and setter with no checks, conversion or
 * derived values. Counts, flags and levels are all text, so callers that compare or compute with
 * them must parse them or use equals themselves. Nested data sits in four fields: tags holds
 * TagsBean items, honorImgs is an untyped list, bannar is an untyped object, and messageEnable
 * holds a MessageEnableBean. The class is Serializable, so writing an instance out also writes
 * every object these fields reach.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class Store implements Serializable {
    /**
     * Fixes the stream version so that stored Store data stays readable after compatible changes;
     * without it the JVM derives a version from the class shape, and adding or removing members
     * makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The rank and level values (nextRank, rank, newChangedRank, currLevel, nextLevel, grade) are
     * plain text with no ordering enforced here; comparing them as strings puts "10" before "9",
     * so parse them before comparing.
     */
    private String nextRank;
    private String authentication;
    private String sex;
    private String storeName;
    /**
     * rankUrl, ucUrl and storeUrl are stored exactly as given, because their setters check
     * nothing, so code that opens them must handle null or malformed values.
     */
    private String rankUrl;
    private String ucUrl;
    private String storeUrl;
    private String sexName;
    private String nextLevel;

    /**
     * The currLevel field is declared further down; Java lets a method use a field declared
     * anywhere in the class body, so the position of that declaration changes nothing.
     */
    public String getCurrLevel() {
        return currLevel;
    }

    public void setCurrLevel(String currLevel) {
        this.currLevel = currLevel;
    }

    private String currLevel;
    private String shareTitle;
    private String member;
    private String shareContent;
    private String nickname;
    private String inBlack;
    private String authContent;
    private String typeName;
    private String num;
    private String uid;
    private String sellNumber;
    private String newChangedRank;
    /**
     * Like the other *Number fields, this count is text: "12" must go through Integer.parseInt to
     * become 12, and that call throws NumberFormatException for null, empty or non-numeric input,
     * so check the value before parsing.
     */
    private String commentsNumber;
    private String type;
    private String grade;
    private String newfansNumber;
    /**
     * This flag is a String, as are inBlack, isOwner and isFollowed; compare its content with
     * equals, because == tests reference identity and can be false for equal text.
     */
    private String isBlack;
    private String mobile;
    private String isOwner;
    private String albumNumber;
    private String newaccountlogNumber;
    private String cityName;
    private String newsysmsgNumber;
    private String feedsNumber;
    private String introduction;
    private String isFollowed;
    private String rank;
    private String head_pic;
    private String description;
    private String viewNumber;
    private String provinceName;
    private String newcommentsNumber;
    private String fansNumber;
    private String inviteNumber;
    private String followNumber;
    /**
     * The Object type puts no limit on what this field holds; serializing a Store throws
     * NotSerializableException if the value stored here at runtime is not Serializable.
     */
    private Object bannar;
    /**
     * The list is untyped, so readers must cast its elements; as with bannar, the list and each
     * element must be Serializable for the Store to serialize.
     */
    private List<?> honorImgs;

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getAuthContent() {
        return authContent;
    }

    public void setAuthContent(String authContent) {
        this.authContent = authContent;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNextRank() {
        return nextRank;
    }

    public void setNextRank(String nextRank) {
        this.nextRank = nextRank;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getSellNumber() {
        return sellNumber;
    }

    public void setSellNumber(String sellNumber) {
        this.sellNumber = sellNumber;
    }

    public String getNewChangedRank() {
        return newChangedRank;
    }

    public void setNewChangedRank(String newChangedRank) {
        this.newChangedRank = newChangedRank;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getCommentsNumber() {
        return commentsNumber;
    }

    public void setCommentsNumber(String commentsNumber) {
        this.commentsNumber = commentsNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNewfansNumber() {
        return newfansNumber;
    }

    public void setNewfansNumber(String newfansNumber) {
        this.newfansNumber = newfansNumber;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public String getAlbumNumber() {
        return albumNumber;
    }

    public void setAlbumNumber(String albumNumber) {
        this.albumNumber = albumNumber;
    }

    public String getNewaccountlogNumber() {
        return newaccountlogNumber;
    }

    public void setNewaccountlogNumber(String newaccountlogNumber) {
        this.newaccountlogNumber = newaccountlogNumber;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getInBlack() {
        return inBlack;
    }

    public void setInBlack(String inBlack) {
        this.inBlack = inBlack;
    }

    public String getNewsysmsgNumber() {
        return newsysmsgNumber;
    }

    public void setNewsysmsgNumber(String newsysmsgNumber) {
        this.newsysmsgNumber = newsysmsgNumber;
    }

    public String getFeedsNumber() {
        return feedsNumber;
    }

    public void setFeedsNumber(String feedsNumber) {
        this.feedsNumber = feedsNumber;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * shareTitle and shareContent have no setters, so nothing in this class assigns them; they
     * stay null unless the field is written directly, as Java deserialization does.
     */
    public String getShareTitle() {
        return shareTitle;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }



    public String getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getNewcommentsNumber() {
        return newcommentsNumber;
    }

    public void setNewcommentsNumber(String newcommentsNumber) {
        this.newcommentsNumber = newcommentsNumber;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(String inviteNumber) {
        this.inviteNumber = inviteNumber;
    }


    public String getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(String followNumber) {
        this.followNumber = followNumber;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    private List<TagsBean> tags;

    /**
     * The class is a static nested type, so an instance carries no hidden reference to a Store and
     * can be created or serialized on its own. It declares no serialVersionUID, so its stream
     * version is derived from its current shape and changes when its members change.
     */
    public static class MessageEnableBean implements Serializable{

        /**
         * coin and rewardAmount are text like the counts in Store, so parse them before doing
         * arithmetic.
         */
        private String coin;
        private String msg;
        private String rewardAmount;
        private String status;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


    }

    public Object getBannar() {
        return bannar;
    }

    public void setBannar(Object bannar) {
        this.bannar = bannar;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this Store; getHonorImgs behaves the same way, and setTags keeps the list it is
     * given by reference.
     */
    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<?> getHonorImgs() {
        return honorImgs;
    }

    public void setHonorImgs(List<?> honorImgs) {
        this.honorImgs = honorImgs;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getUcUrl() {
        return ucUrl;
    }

    public void setUcUrl(String ucUrl) {
        this.ucUrl = ucUrl;
    }

    public String getRankUrl() {
        return rankUrl;
    }

    public void setRankUrl(String rankUrl) {
        this.rankUrl = rankUrl;
    }

    /**
     * The field is null until setMessageEnable is called; serializing a Store writes this bean as
     * well, which works because MessageEnableBean is Serializable.
     */
    private MessageEnableBean messageEnable;

    public MessageEnableBean getMessageEnable() {
        return messageEnable;
    }

    public void setMessageEnable(MessageEnableBean messageEnable) {
        this.messageEnable = messageEnable;
    }
}
