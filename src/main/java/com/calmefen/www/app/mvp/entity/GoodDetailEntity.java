/*
 * Holds one goods-detail response as a tree of plain serializable beans: the top-level item
 * carries text fields, a publisher and a contact user, comments, images, option groups (keys) and
 * variants (skus). Every value, including prices, stock, image sizes and yes/no flags, is kept as
 * a String, so callers parse or compare text themselves, and a value that was never set stays
 * null. No getter or setter checks, copies or derives anything, and lists are handed out and
 * stored by reference, so changing a returned list changes this object. Gson fills the fields by
 * name, with one key renamed.
 */
package com.calmefen.www.app.mvp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoodDetailEntity implements Serializable {
    /**
     * Fixed at 1 so that Java serialization keeps accepting stored instances after compatible
     * field changes; fields added later are left at their defaults when old data is read.
     */
    private static final long serialVersionUID = 1L ;
    private List<CommentEntity> comments;
    /**
     * Contact user, held apart from publisher; either can be null without the other being null.
     */
    private User contacter;
    private String description;
    private List<ImgsBean> imgs;
    /**
     * Gson reads the JSON key "isFollowed" into this field. Renaming the field keeps the wire
     * name, but removing the annotation makes Gson look for "isFollow" and leave the value null.
     */
    @SerializedName("isFollowed")
    private String isFollow;
    private List<KeysBean> keys;
    private String objectId;
    private String objectType;
    /**
     * Top-level price as text; nothing here ties it to the per-variant prices in skus, so code
     * showing a price must choose which of them applies.
     */
    private String price;
    private PublisherBean publisher;
    /**
     * Each variant carries its own price and stock strings; a null or empty list means no variant
     * data was set.
     */
    private List<SkusBean> skus;
    private String thumb;
    private String title;

    /**
     * Returns the stored list itself, which is null when nothing was set, so callers must
     * null-check before iterating.
     */
    public List<CommentEntity> getComments() {
        return this.comments;
    }

    public User getContacter() {
        return this.contacter;
    }

    public String getDescription() {
        return this.description;
    }

    public List<ImgsBean> getImgs() {
        return this.imgs;
    }

    /**
     * Returns the raw text read from "isFollowed"; no boolean conversion is done, so callers
     * compare it against the exact string form.
     */
    public String getIsFollow() {
        return this.isFollow;
    }

    public List<KeysBean> getKeys() {
        return this.keys;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public String getPrice() {
        return this.price;
    }

    public PublisherBean getPublisher() {
        return this.publisher;
    }

    public List<SkusBean> getSkus() {
        return this.skus;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getTitle() {
        return this.title;
    }

    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }

    public void setContacter(User contacter) {
        this.contacter = contacter;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setKeys(List<KeysBean> keys) {
        this.keys = keys;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublisher(PublisherBean publisher) {
        this.publisher = publisher;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Media entry whose width and height are Strings, so an aspect ratio needs parsing first and
     * fails on null or non-numeric text. isVideo is text too, and nothing in this class ties it to
     * videoUrl being present.
     */
    public static class ImgsBean implements Serializable {
        private static final long serialVersionUID = 1L ;
        private String height;
        private String isVideo;
        private String url;
        private String videoUrl;
        private String width;

        public String getHeight() {
            return this.height;
        }

        public String getIsVideo() {
            return this.isVideo;
        }

        public String getUrl() {
            return this.url;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public String getWidth() {
            return this.width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIsVideo(String isVideo) {
            this.isVideo = isVideo;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Option group: a title plus its items, each item pairing an id with a name and a value.
     */
    public static class KeysBean implements Serializable {
        private static final long serialVersionUID = 1L ;
        private List<KeyItem> items;
        private String title;

        /**
         * Has no setters and no constructor taking values, so its fields are filled only by
         * field-level deserialization such as Gson or Java serialization; an instance built by
         * hand has all three fields null.
         */
        public static class KeyItem implements Serializable {
            private static final long serialVersionUID = 1L ;
            private String id;
            private String name;
            private String value;

            /**
             * What a sku's kv list names this item by.
             */
            public String getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public String getValue() {
                return this.value;
            }
        }

        public List<KeyItem> getItems() {
            return this.items;
        }

        public String getTitle() {
            return this.title;
        }

        public void setItems(List<KeyItem> items) {
            this.items = items;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Profile of the publisher. Flags such as isArtist, isAssociations and isEarnest, and the
     * authentication field, are Strings rather than booleans, so a check must match the exact
     * text, and null means the key was absent. The other fields are stored and returned as given.
     */
    public static class PublisherBean implements Serializable {
        private static final long serialVersionUID = 1L ;
        private String age;
        private String authContent;
        private String authentication;
        private String cityName;
        private String currLevel;
        private String head_pic;
        private String isArtist;
        private String isAssociations;
        private String isEarnest;
        private String member;
        private String nickname;
        private String num;
        private String provinceName;
        private String school;
        private String sexName;
        private String status;
        private String type;
        private String typeName;
        private String uid;

        public String getAge() {
            return this.age;
        }

        public String getAuthContent() {
            return this.authContent;
        }

        public String getAuthentication() {
            return this.authentication;
        }

        public String getCityName() {
            return this.cityName;
        }

        public String getCurrLevel() {
            return this.currLevel;
        }

        public String getHead_pic() {
            return this.head_pic;
        }

        public String getIsArtist() {
            return this.isArtist;
        }

        public String getIsAssociations() {
            return this.isAssociations;
        }

        public String getIsEarnest() {
            return this.isEarnest;
        }

        public String getMember() {
            return this.member;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getNum() {
            return this.num;
        }

        public String getProvinceName() {
            return this.provinceName;
        }

        public String getSchool() {
            return this.school;
        }

        public String getSexName() {
            return this.sexName;
        }

        public String getStatus() {
            return this.status;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUid() {
            return this.uid;
        }

        public void setAge(String age) {
            this.age = age;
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

        public void setCurrLevel(String currLevel) {
            this.currLevel = currLevel;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setIsArtist(String isArtist) {
            this.isArtist = isArtist;
        }

        public void setIsAssociations(String isAssociations) {
            this.isAssociations = isAssociations;
        }

        public void setIsEarnest(String isEarnest) {
            this.isEarnest = isEarnest;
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

        public void setSchool(String school) {
            this.school = school;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setStatus(String status) {
            this.status = status;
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

    public static class SkusBean implements Serializable {
        private static final long serialVersionUID = 1L ;
        /**
         * Option strings for this variant. This class does not link them to KeysBean items, so any
         * matching against those items must be done outside it.
         */
        private List<String> kv;
        private String price;
        private String skuid;
        /**
         * Stock as text; null or non-numeric input makes Integer.parseInt throw, so any numeric
         * check must handle both cases.
         */
        private String stock;

        public List<String> getKv() {
            return this.kv;
        }

        public String getPrice() {
            return this.price;
        }

        public String getSkuid() {
            return this.skuid;
        }

        public String getStock() {
            return this.stock;
        }

        public void setKv(List<String> kv) {
            this.kv = kv;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
