/*
 * Stores one chat user's avatar, uid, nickname and type as a row of the ORMLite table
 * tb_chat_user, keyed by a generated integer id.
 */
package com.calmefen.www.app.mvp.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "tb_chat_user")
public class ChatUserEntity implements Serializable {
    /**
     * ORMLite needs a no-argument constructor to build objects when it reads rows; queries fail
     * without it.
     */
    public ChatUserEntity() {
    }

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this value on insert. It has no getter or setter here and stays 0 until
     * then.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String head_pic;
    @DatabaseField
    private String uid;
    @DatabaseField
    private String nickname;
    @DatabaseField
    private String type;

    public String getHead_pic() {
        return head_pic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * With no setters in the class, this constructor and ORMLite's row loading are the only ways
     * these four fields get values.
     */
    public ChatUserEntity(String head_pic, String uid, String nickname, String type) {
        this.head_pic = head_pic;
        this.uid = uid;
        this.nickname = nickname;
        this.type = type;
    }
}
