/*
 * Groups a header (InfoBean) with a list of AuctionEntity items and a list of RecommendPhoto
 * entries; all three are stored and returned as given, and the lists are handed out without
 * copying. InfoBean holds thirteen string fields about the header, among them title, status, share
 * texts and start and end times.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class SpecialDetailEntity implements Serializable {

    private InfoBean info;
    private List<AuctionEntity> items;
    private List<RecommendPhoto> recommendPhoto;

    private static final long serialVersionUID = 1L;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Returns the stored list itself; a null result means the list was never set, which callers
     * must tell apart from an empty one.
     */
    public List<AuctionEntity> getItems() {
        return items;
    }

    public List<RecommendPhoto> getRecommendPhoto() {
        return recommendPhoto;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setItems(List<AuctionEntity> items) {
        this.items = items;
    }

    public void setRecommendPhoto(List<RecommendPhoto> recommendPhoto) {
        this.recommendPhoto = recommendPhoto;
    }

    /**
     * Static, so it holds no reference to an enclosing SpecialDetailEntity and can be created and
     * serialized alone; it declares no serialVersionUID, so the JVM computes one from its
     * structure and any member change stops older serialized copies from loading.
     */
    public static class InfoBean implements Serializable {

        private String auctionNumber;
        private String statusName;
        private String status;
        private String shareTitle;
        private String id;
        private String numberStr;
        private String title;
        private String url;
        private String shareContent;
        /**
         * Each time is held twice, as startTime or endTime and as a separate message string; no
         * code here derives one from the other, so a caller that changes one must set the other
         * itself.
         */
        private String startTimeMsg;
        private String endTimeMsg;
        private String endTime;
        private String startTime;

        public String getAuctionNumber() {
            return auctionNumber;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEndTimeMsg() {
            return endTimeMsg;
        }

        public String getId() {
            return id;
        }

        public String getNumberStr() {
            return numberStr;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStartTimeMsg() {
            return startTimeMsg;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setAuctionNumber(String auctionNumber) {
            this.auctionNumber = auctionNumber;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeMsg(String endTimeMsg) {
            this.endTimeMsg = endTimeMsg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNumberStr(String numberStr) {
            this.numberStr = numberStr;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTimeMsg(String startTimeMsg) {
            this.startTimeMsg = startTimeMsg;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
