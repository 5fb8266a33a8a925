/*
 * Holds one record with plain accessors: an id, a name and image (vgoods_name, vgoods_img), a
 * free_money amount, and creation and expiry times. It is Serializable with serialVersionUID fixed
 * at 1.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class CouPons implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * free_money is a String, so summing amounts needs the caller to parse it.
     */
    private String free_money;
    private String create_time;
    private String vgoods_name;
    private String vgoods_img;
    private String id;
    /**
     * expired_time is a String, so checking expiry needs the caller to parse it; nothing here
     * compares it with create_time.
     */
    private String expired_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public String getFree_money() {
        return free_money;
    }

    public String getId() {
        return id;
    }

    public String getVgoods_img() {
        return vgoods_img;
    }

    public String getVgoods_name() {
        return vgoods_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public void setFree_money(String free_money) {
        this.free_money = free_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVgoods_img(String vgoods_img) {
        this.vgoods_img = vgoods_img;
    }

    public void setVgoods_name(String vgoods_name) {
        this.vgoods_name = vgoods_name;
    }
}
