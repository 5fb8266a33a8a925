/*
 * Holds a visitor's nickname, head_pic and update_time, all Strings. update_time stays as text and
 * is not parsed here.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class VisitorEntity implements Serializable {

    private String nickname;
    private String head_pic;
    private String update_time;

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
