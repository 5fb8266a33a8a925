/*
 * Carries a message with title and content text, an object reference split into object_type and
 * object_id, and the ids to_uid and auid, all as strings. It only stores and returns values: each
 * field starts null, and each setter overwrites with no checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * @PackageName : com.calmefen.www.app.mvp.entity
 */
public class OrderEvaluateOverMessageEntity implements Serializable{

    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    private String object_type;
    private String object_id;
    private String to_uid;
    private String auid;

    public String getAuid() {
        return auid;
    }

    public String getContent() {
        return content;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getTitle() {
        return title;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
