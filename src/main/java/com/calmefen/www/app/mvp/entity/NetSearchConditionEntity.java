/*
 * Holds ten lists of search condition options, each entry an id and text pair from ConditionBean.
 * Its only logic is size(), which counts how many of the ten lists are present.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class NetSearchConditionEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each list stays null when nothing fills it. Getters return the held list itself, not a copy,
     * so edits through them change this object.
     */
    private List<ConditionBean> category;
    private List<ConditionBean> color;
    private List<ConditionBean> furnish;
    private List<ConditionBean> price;
    private List<ConditionBean> scene;
    private List<ConditionBean> shape;
    private List<ConditionBean> size_h;
    private List<ConditionBean> size_w;
    private List<ConditionBean> style;
    private List<ConditionBean> theme;

    public List<ConditionBean> getCategory() {
        return category;
    }

    public List<ConditionBean> getColor() {
        return color;
    }

    public List<ConditionBean> getFurnish() {
        return furnish;
    }

    public List<ConditionBean> getPrice() {
        return price;
    }

    public List<ConditionBean> getScene() {
        return scene;
    }

    public List<ConditionBean> getShape() {
        return shape;
    }

    public List<ConditionBean> getSize_h() {
        return size_h;
    }

    public List<ConditionBean> getSize_w() {
        return size_w;
    }

    public List<ConditionBean> getStyle() {
        return style;
    }

    public List<ConditionBean> getTheme() {
        return theme;
    }

    // Number of condition groups that are present (non-null).
    public int size() {
        // A group counts whenever its list is not null, even when that list is empty, so the
        // result runs from 0 to 10. For example, with only color and price set and color empty,
        // the result is 2. The ten checks are independent, so their order does not change the
        // total.
        int data = 0;
        if (getFurnish() != null) {
            data++;
        }
        if (getTheme() != null) {
            data++;
        }
        if (getScene() != null) {
            data++;
        }
        if (getShape() != null) {
            data++;
        }
        if (getStyle() != null) {
            data++;
        }
        if (getColor() != null) {
            data++;
        }
        if (getCategory() != null) {
            data++;
        }
        if (getSize_h() != null) {
            data++;
        }
        if (getSize_w() != null) {
            data++;
        }
        if (getPrice() != null) {
            data++;
        }
        return data;
    }

    /**
     * Has only getters and no constructor taking values, so its id and txt can only be filled by
     * reflection or Java deserialization, not by ordinary calls.
     */
    public static class ConditionBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String id;
        private String txt;

        public String getId() {
            return id;
        }

        public String getTxt() {
            return txt;
        }
    }
}
