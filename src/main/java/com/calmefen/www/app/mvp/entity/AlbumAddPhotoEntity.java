/*
 * Offers setters only, so its values are never read back through this class, only serialized from
 * its fields.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * One photo row sent, as JSON, to photo/batchAdd after an album upload.
 */
public class AlbumAddPhotoEntity implements Serializable {

    private String object_id;
    private String type;
    private String uid;
    private String url;
    /**
     * Width, height and sequence are text like every field here, so a caller with numbers must
     * turn them into strings before setting them.
     */
    private String width;
    private String height;
    private String sequence;

    public void setObject_id(String object_id) {
        this.object_id = object_id;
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

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
