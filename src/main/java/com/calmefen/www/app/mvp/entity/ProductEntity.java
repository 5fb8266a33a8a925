/*
 * Carries a teacher's uid, nickname, headPic, type and authContent, all as Strings with getters
 * only, so any field the data did not supply reads as null.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * A teacher, as video/teachers sends it.
 */
public class ProductEntity implements Serializable {

    private String uid;
    private String nickname;
    private String headPic;
    private String type;
    private String authContent;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getType() {
        return type;
    }

    public String getAuthContent() {
        return authContent;
    }
}
