/*
 * Holds one comment tied to a target through object_id and object_type, with an optional parent_id
 * and a reply list, plus the author's nickname and head_pic for display. Every field except reply
 * is a String, and every accessor reads or writes one field without checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class CommentSendEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id and photoid are independent fields; neither accessor derives one from the other.
     */
    private String id;
    private String photoid;
    /**
     * object_id only has meaning together with object_type; the two are set separately and nothing
     * here keeps them consistent.
     */
    private String object_id;
    private String object_type;
    private String uid;
    private String content;
    /**
     * Stored as text with no check that it names an existing comment; it stays null when unset.
     */
    private String parent_id;
    private String type;
    /**
     * is_new is a String flag, so null, empty text and any other value all stay possible.
     */
    private String is_new;
    private String create_time;
    private String url;
    private String head_pic;
    private String nickname;
    /**
     * The wildcard type means elements come back as Object, so callers must cast each reply. The
     * list is stored and returned as the same reference, and when the entity is serialized each
     * element must itself be serializable.
     */
    private List<?> reply;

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

    public String getIs_new() {
        return is_new;
    }

    public String getNickname() {
        return nickname;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPhotoid() {
        return photoid;
    }

    public List<?> getReply() {
        return reply;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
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

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPhotoid(String photoid) {
        this.photoid = photoid;
    }

    public void setReply(List<?> reply) {
        this.reply = reply;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
