/*
 * Holds eleven string values for one list entry (id, event id, amount, noturb, type, status,
 * status name, creation time, nickname, head picture and user id), set and read through plain
 * accessors with no checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class SingUpListEntity implements Serializable {

    /**
     * Fixed stream version, so fields added later leave older serialized copies readable.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String eventid;
    /**
     * Kept as a String like every other field here; any arithmetic needs a parse by the caller,
     * and Integer.parseInt or Double.parseDouble both throw on null or non-numeric text.
     */
    private String amount;
    private String noturb;
    private String type;
    private String status;
    private String statusName;
    /**
     * Stored exactly as given, as text; no format is enforced, so turning it into a date is left
     * to the caller.
     */
    private String create_time;
    private String nickname;
    private String head_pic;
    private String uid;

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEventid() {
        return eventid;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNoturb() {
        return noturb;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoturb(String noturb) {
        this.noturb = noturb;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
