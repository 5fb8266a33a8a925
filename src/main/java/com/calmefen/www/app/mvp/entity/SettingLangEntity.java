/*
 * Holds a set of configuration values: plain strings, nested beans for share texts, order creation
 * and the oki pair, and two lists of id and name entries. Every nested type is a static nested
 * class, so each can be built and serialized without an enclosing SettingLangEntity. The outer
 * class and most nested beans implement Serializable with a fixed serialVersionUID; ProcessNames
 * and SearchTags are empty and do not implement it. Nothing is validated: each getter returns
 * whatever its field holds, or null if nothing was set.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class SettingLangEntity implements Serializable {

    /**
     * Fixed at 1 so that adding or removing fields does not change the stream version; without it
     * the JVM derives an id from the class shape, and copies serialized before such a change would
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String auth_failed;
    private String auth_tips;
    private String coinToMoney;
    private String goodsToCoin;
    private String income;
    private OkiBean oki;
    private OrderCreateBean order_create;
    private String publish_tips;
    private String publish_wall_tips;
    private String rebate;

    /**
     * SearchTags has no members and does not implement Serializable; a non-null value here would
     * make Java serialization of the whole entity throw NotSerializableException.
     */
    private SearchTags recommendSearchTags;

    /**
     * The album, auction and store entries share ShareAlbumBean; the photo, search and user
     * entries use their own classes with the same two fields, so those types cannot be assigned to
     * one another.
     */
    private ShareAlbumBean share_album;
    private ShareAlbumBean share_auction;
    private SharePhotoBean share_photo;
    private ShareSearchBean share_search;
    private ShareUserBean share_user;
    private ShareAlbumBean share_store;

    /**
     * Both lists use ReportTypeBean, so each element is a type_id and type_name pair; a null list
     * and an empty list are distinct states here, and callers must check for null before
     * iterating.
     */
    private List<ReportTypeBean> feedback_type;
    private List<ReportTypeBean> report_type;

    public String getAuth_failed() {
        return auth_failed;
    }

    public String getAuth_tips() {
        return auth_tips;
    }

    public String getCoinToMoney() {
        return coinToMoney;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by every
     * other holder of this entity.
     */
    public List<ReportTypeBean> getFeedback_type() {
        return feedback_type;
    }

    public String getGoodsToCoin() {
        return goodsToCoin;
    }

    public String getIncome() {
        return income;
    }

    public OkiBean getOki() {
        return oki;
    }

    public OrderCreateBean getOrder_create() {
        return order_create;
    }

    public String getPublish_tips() {
        return publish_tips;
    }

    public String getPublish_wall_tips() {
        return publish_wall_tips;
    }

    public String getRebate() {
        return rebate;
    }

    public SearchTags getRecommendSearchTags() {
        return recommendSearchTags;
    }

    public List<ReportTypeBean> getReport_type() {
        return report_type;
    }

    public ShareAlbumBean getShare_album() {
        return share_album;
    }

    public ShareAlbumBean getShare_auction() {
        return share_auction;
    }

    public SharePhotoBean getShare_photo() {
        return share_photo;
    }

    public ShareSearchBean getShare_search() {
        return share_search;
    }

    public ShareAlbumBean getShare_store() {
        return share_store;
    }

    public ShareUserBean getShare_user() {
        return share_user;
    }

    public void setAuth_failed(String auth_failed) {
        this.auth_failed = auth_failed;
    }

    public void setAuth_tips(String auth_tips) {
        this.auth_tips = auth_tips;
    }

    public void setCoinToMoney(String coinToMoney) {
        this.coinToMoney = coinToMoney;
    }

    public void setFeedback_type(List<ReportTypeBean> feedback_type) {
        this.feedback_type = feedback_type;
    }

    public void setGoodsToCoin(String goodsToCoin) {
        this.goodsToCoin = goodsToCoin;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setOki(OkiBean oki) {
        this.oki = oki;
    }

    public void setOrder_create(OrderCreateBean order_create) {
        this.order_create = order_create;
    }

    public void setPublish_tips(String publish_tips) {
        this.publish_tips = publish_tips;
    }

    public void setPublish_wall_tips(String publish_wall_tips) {
        this.publish_wall_tips = publish_wall_tips;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    // The value is deliberately not stored.
    public void setRecommendSearchTags(SearchTags recommendSearchTags) {
    }

    public void setReport_type(List<ReportTypeBean> report_type) {
        this.report_type = report_type;
    }

    public void setShare_album(ShareAlbumBean share_album) {
        this.share_album = share_album;
    }

    public void setShare_auction(ShareAlbumBean share_auction) {
        this.share_auction = share_auction;
    }

    public void setShare_photo(SharePhotoBean share_photo) {
        this.share_photo = share_photo;
    }

    public void setShare_search(ShareSearchBean share_search) {
        this.share_search = share_search;
    }

    public void setShare_user(ShareUserBean share_user) {
        this.share_user = share_user;
    }

    /**
     * Holds the two strings i and k with plain accessors and no logic of its own.
     */
    public static class OkiBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String i;
        private String k;

        public String getI() {
            return i;
        }

        public String getK() {
            return k;
        }

        public void setI(String i) {
            this.i = i;
        }

        public void setK(String k) {
            this.k = k;
        }
    }

    public static class OrderCreateBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String order_tips;
        private ProcessNames processNames;
        private String processStep;
        private String statusName;

        public String getOrder_tips() {
            return order_tips;
        }

        public ProcessNames getProcessNames() {
            return processNames;
        }

        public String getProcessStep() {
            return processStep;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setOrder_tips(String order_tips) {
            this.order_tips = order_tips;
        }

        // The value is deliberately not stored.
        public void setProcessNames(ProcessNames processNames) {
        }

        public void setProcessStep(String processStep) {
            this.processStep = processStep;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        /**
         * Has no members and, unlike its enclosing bean, is not Serializable; a non-null
         * processNames would make serializing an OrderCreateBean, and so the whole
         * SettingLangEntity, throw NotSerializableException.
         */
        public static class ProcessNames {
        }
    }

    /**
     * Title and description pair used by three fields of the outer class; a change to its members
     * affects the album, auction and store entries at once.
     */
    public static class ShareAlbumBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String desc;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class SharePhotoBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String desc;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Same two fields as ShareAlbumBean and SharePhotoBean but a separate type, so an instance of
     * one cannot be passed where another is expected.
     */
    public static class ShareSearchBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String desc;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class ShareUserBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String desc;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One id and name entry; both the feedback and report lists hold this type. Both values are
     * Strings, so an id compared with a number must be parsed or compared as text.
     */
    public static class ReportTypeBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String type_id;
        private String type_name;

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }

    public static class SearchTags {
    }
}
