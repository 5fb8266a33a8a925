/*
 * A mutable option with a tagid, a title and a checked flag, each with its own getter and setter.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class RadioButtonEntity implements Serializable {

    private String tagid;
    private String title;
    /**
     * checked is a primitive boolean, so a new instance starts as false until setChecked(true) is
     * called.
     */
    private boolean checked;

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
