/*
 * Carries one room message with the sender's id, nickname and avatar, the text, and for gifts the
 * goods id, name and image.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * A live-room chat message, sent as JSON over the signalling channel.
 * type: 1 comment, 2 gift, 4 leave notice.
 */
public class ChatMessage implements Serializable {

    /**
     * A string code, so compare it with equals("1") and not with ==.
     */
    private String type;
    private String uid;
    private String nickname;
    private String headPic;
    private String content;
    private String goodsId;
    private String goodsName;
    private String goodsImg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * uid, headPic, goodsId and goodsImg have setters only: they are written into the outgoing
     * JSON and are never read back through this class.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }
}
