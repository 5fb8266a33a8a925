/*
 * Holds a title, content and create_time, plus two separately named pairs of object fields.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class SystemInfoEntity implements Serializable {

    private String title;
    private String content;
    private String create_time;
    /**
     * objectId/objectType and object_id/object_type are four separate fields. Each getter returns
     * only its own field with no fallback, so a caller must check whichever pair the data filled.
     */
    private String objectId;
    private String objectType;
    private String object_id;
    private String object_type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getObject_type() {
        return object_type;
    }
}
