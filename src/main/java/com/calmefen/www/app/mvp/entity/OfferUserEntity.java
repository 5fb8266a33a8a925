/*
 * Represents one bid row in a chat-style list. getItemType places a row on the right when isOwner
 * is "1" and on the left otherwise, which lets the com.chad.library multi-item adapter choose a
 * layout for each row. Every other member is a plain stored string.
 */
package com.calmefen.www.app.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class OfferUserEntity extends MultiItemEntity implements Serializable {

    /**
     * These are the two item types returned by getItemType, and the adapter must register a layout
     * for each value.
     */
    public static final int MESSAGE_LEFT = 0;
    public static final int MESSAGE_RIGHT = 1;
    private static final long serialVersionUID = 1L;

    private String auction_price;
    private String create_time;
    private String earn;
    private String head_pic;
    private String status;
    private String nickname;

    private String isOwner;

    /**
     * Calling equals on the literal avoids a NullPointerException. A null, empty or "0" isOwner
     * all give MESSAGE_LEFT, and only exactly "1" gives MESSAGE_RIGHT.
     */
    @Override
    public int getItemType() {
        return "1".equals(getIsOwner())?MESSAGE_RIGHT:MESSAGE_LEFT;
    }


    public String getAuction_price() {
        return auction_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEarn() {
        return earn;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the status field. The accessor names differ from the field, but Gson still reads the
     * JSON key "status".
     */
    public String getStatusName() {
        return status;
    }

    public void setAuction_price(String auction_price) {
        this.auction_price = auction_price;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }


    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }




    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatusName(String status) {
        this.status = status;
    }
}
