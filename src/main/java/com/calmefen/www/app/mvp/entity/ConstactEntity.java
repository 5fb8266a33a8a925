/*
 * Holds one contact entry: avatar, id, nickname, a separate name, a followed flag and an
 * encryption value, all as Strings with plain accessors.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class ConstactEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_pic;
    private String id;
    private String nickname;
    private String name;
    /**
     * isFollowed is text rather than a boolean, so callers compare its value, and null means it
     * was never set.
     */
    private String isFollowed;
    /**
     * encryption is stored and returned exactly as given; no code here encodes or decodes it.
     */
    private String encryption;

    public String getEncryption() {
        return encryption;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getId() {
        return id;
    }

    public String getIsFollowed() {
        return isFollowed;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
