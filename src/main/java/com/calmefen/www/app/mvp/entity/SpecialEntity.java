/*
 * Holds ten strings (id, title, URL, auction number, status with its message, and start and end
 * times each as a raw value plus a message) with plain accessors and no checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class SpecialEntity implements Serializable {

    /**
     * Start and end each come as a raw value and a separate message string; nothing here keeps the
     * two in step.
     */
    private String startTimeMsg;
    private String startTime;
    private String endTime;
    private String status;
    private String endTimeMsg;
    private String id;
    private String title;
    private String auctionNumber;
    private String url;
    /**
     * Unlike the detail InfoBean, which names its label statusName, this class uses statusMsg, so
     * code copying between the two must map that field by hand.
     */
    private String statusMsg;

    /**
     * Fixed stream version, so older serialized copies still load after fields are added.
     */
    private static final long serialVersionUID = 1L;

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

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeMsg() {
        return startTimeMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeMsg(String startTimeMsg) {
        this.startTimeMsg = startTimeMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
