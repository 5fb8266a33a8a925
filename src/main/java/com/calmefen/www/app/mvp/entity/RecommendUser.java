/*
 * Carries a user's profile fields and a list of PhotosBean, each an id and url. isFollowed is the
 * only field that can change after the object is built, so code can update it in place without
 * rebuilding the user.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended user with a few of their photos.
 */
public class RecommendUser implements Serializable {

    private String uid;
    private String nickname;
    private String head_pic;
    private String type;
    private String member;
    /**
     * isFollowed is a String, not a boolean, so its values must be compared as text. setIsFollowed
     * stores the value exactly as given.
     */
    private String isFollowed;
    /**
     * isEnd has a getter only, and no member of this class changes it.
     */
    private String isEnd;
    private List<PhotosBean> photos;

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

    public String getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getIsEnd() {
        return isEnd;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public static class PhotosBean implements Serializable {

        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
