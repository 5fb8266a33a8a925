/*
 * Holds every field that any feed item may carry, so one type serves works, albums, articles and
 * auctions. All scalar values arrive as strings, including counts, sizes and flags. Nested objects
 * and lists stay null when the reply leaves them out. Only the like count, like state and friend
 * state have setters, so an item can be changed in place, for example after a like, without
 * fetching it again.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a feed (a work, an album, an article, an auction...), as the feed lists send it.
 */
public class FeedEntity implements Serializable {

    private String objectId;
    private String objectType;
    private String title;
    private String description;
    private String thumb;
    /**
     * Thumbnail size as text: parse before use, so "300" wide and "450" high give a height of 1.5
     * times the width.
     */
    private String thumb_w;
    private String thumb_h;
    /**
     * Kept apart from thumb_w and thumb_h; nothing here derives one from the others.
     */
    private String scale;
    private String create_time;
    private String money;
    private String priceStr;
    private String statusName;
    /**
     * buyEnable, isNewMod, isLike, isFriends and isFrame are flags held as strings, so compare
     * them as text.
     */
    private String buyEnable;
    private String isNewMod;
    private String numPhotoes;
    private String viewNumber;
    private String commentNumber;
    /**
     * Nothing here keeps likeNumber and isLike in step, so a caller toggling a like should change
     * both: "12" becomes "13" when the item is liked.
     */
    private String likeNumber;
    /**
     * setIsLike only changes this object; it sends nothing to the server.
     */
    private String isLike;
    private String isFriends;
    /**
     * isFrame, frameId, frameScale, frameBgColor and the inside-frame width and color sit beside
     * frameInfo, and nothing here checks that they agree.
     */
    private String isFrame;
    private String frameId;
    private String frameScale;
    private String frameBgColor;
    private String inSideFrameWidth;
    private String inSideFrameColor;
    /**
     * Nested objects may each be null, so check them before reading their fields.
     */
    private FrameInfoEntity frameInfo;
    private WorkBgEntity bg;
    private TemplateData templateData;
    private User publisher;
    /**
     * Lists such as likeUsers, comments and logs are null, not empty, when absent, so check before
     * iterating.
     */
    private List<User> likeUsers;
    private List<CommentsBean> comments;
    /**
     * Reuses the photos type nested in EnjoyEntity instead of defining its own.
     */
    private List<EnjoyEntity.photos> photos;
    private List<SimpleImageBean> images;
    private List<AuctionLogsEntity> logs;

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_w() {
        return thumb_w;
    }

    public String getThumb_h() {
        return thumb_h;
    }

    public String getScale() {
        return scale;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getBuyEnable() {
        return buyEnable;
    }

    public String getIsNewMod() {
        return isNewMod;
    }

    public String getNumPhotoes() {
        return numPhotoes;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(String isFriends) {
        this.isFriends = isFriends;
    }

    public String getIsFrame() {
        return isFrame;
    }

    public String getFrameId() {
        return frameId;
    }

    public String getFrameScale() {
        return frameScale;
    }

    public String getFrameBgColor() {
        return frameBgColor;
    }

    public String getInSideFrameWidth() {
        return inSideFrameWidth;
    }

    public String getInSideFrameColor() {
        return inSideFrameColor;
    }

    public FrameInfoEntity getFrameInfo() {
        return frameInfo;
    }

    public WorkBgEntity getBg() {
        return bg;
    }

    public TemplateData getTemplateData() {
        return templateData;
    }

    public User getPublisher() {
        return publisher;
    }

    public List<User> getLikeUsers() {
        return likeUsers;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<EnjoyEntity.photos> getPhotos() {
        return photos;
    }

    public List<SimpleImageBean> getImages() {
        return images;
    }

    public List<AuctionLogsEntity> getLogs() {
        return logs;
    }

    /**
     * Carries just two strings per comment: the commenter's nickname and the text.
     */
    public static class CommentsBean implements Serializable {

        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
