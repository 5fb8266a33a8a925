/*
 * Carries one comment as plain Serializable data: the author (uid, nickname, head_pic, member),
 * the creation time, the text and a star level. Every field is a String with a matching getter and
 * setter, and nothing is validated or converted.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class CommentEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * starLevel is text, so a caller that needs a number must parse it and handle null or bad
     * input itself.
     */
    private String starLevel;
    /**
     * create_time is also a String; ordering comments by time needs the caller to parse it, since
     * plain string comparison only works when every value has the same fixed format.
     */
    private String create_time;
    private String head_pic;
    private String nickname;
    private String uid;
    private String id;
    private String member;
    private String content;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getId() {
        return id;
    }

    public String getMember() {
        return member;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
