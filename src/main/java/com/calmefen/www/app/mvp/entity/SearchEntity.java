/*
 * Splits a search result into a photos list of PhotosModel and a users list of UsersModel. The two
 * lists are independent, so either can be null or empty while the other has entries. Both nested
 * classes are static and Serializable and expose their Strings through getters only.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Search results: works and users.
 */
public class SearchEntity implements Serializable {

    private List<PhotosModel> photos;
    private List<UsersModel> users;

    public List<PhotosModel> getPhotos() {
        return photos;
    }

    public List<UsersModel> getUsers() {
        return users;
    }

    public static class PhotosModel implements Serializable {

        private String id;
        private String url;
        /**
         * width and height are Strings, so sizing anything from them requires parsing, and a
         * missing value reads as null rather than 0.
         */
        private String width;
        private String height;
        private String price;
        private String owerName;
        /**
         * buyEnable and buyMessage are separate Strings, and no member here links one to the
         * other.
         */
        private String buyEnable;
        private String buyMessage;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getPrice() {
            return price;
        }

        public String getOwerName() {
            return owerName;
        }

        public String getBuyEnable() {
            return buyEnable;
        }

        public String getBuyMessage() {
            return buyMessage;
        }
    }

    /**
     * UsersModel has the same uid, nickname, head_pic and type fields as RankEntity and
     * RecommendUser, but it is a distinct type, so values do not convert between them.
     */
    public static class UsersModel implements Serializable {

        private String uid;
        private String nickname;
        private String head_pic;
        private String type;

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
    }
}
