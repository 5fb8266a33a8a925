/*
 * Mixes values from the server with two client-side booleans, checked and use, which start as
 * false and change only through their setters. Title, original title, image url and size can be
 * overwritten. Price, description and promotion fields have getters only.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * A goods item, as the goods lists send it.
 */
public class Good implements Serializable {

    private String object_id;
    private String object_type;
    private String title;
    /**
     * Kept apart from title, so setTitle can change the shown title while originTitle keeps its
     * own value.
     */
    private String originTitle;
    private String desc;
    private String url;
    private String width;
    private String height;
    /**
     * The price comes twice, as price and priceStr, and nothing here keeps the two in step.
     */
    private String price;
    private String priceStr;
    /**
     * isPromote and couponEnable are flags held as strings, so compare them as text.
     */
    private String isPromote;
    private String promote;
    private String promoteId;
    private String couponEnable;
    /**
     * These booleans are read through getChecked and getUse, not isChecked or isUse.
     */
    private boolean checked;
    private boolean use;

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginTitle() {
        return originTitle;
    }

    public void setOriginTitle(String originTitle) {
        this.originTitle = originTitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getIsPromote() {
        return isPromote;
    }

    public String getPromote() {
        return promote;
    }

    public String getPromoteId() {
        return promoteId;
    }

    public String getCouponEnable() {
        return couponEnable;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }
}
