/*
 * Holds a sequence value and a frame's height, width, x and y as Strings, set and read through
 * plain accessors; Serializable.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class WorkWallBgParamBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The only constructor; it sets nothing, so all five fields start null until their setters
     * run.
     */
    public WorkWallBgParamBean() {

    }

    private String sequence;

    private String frame_h;

    private String frame_w;

    /**
     * frame_x and frame_y, like frame_w and frame_h, are Strings; parse them before using them as
     * numbers.
     */
    private String frame_x;

    private String frame_y;

    public String getFrame_h() {
        return frame_h;
    }

    public String getFrame_w() {
        return frame_w;
    }

    public String getFrame_x() {
        return frame_x;
    }

    public String getFrame_y() {
        return frame_y;
    }

    public String getSequence() {
        return sequence;
    }

    public void setFrame_h(String frame_h) {
        this.frame_h = frame_h;
    }

    public void setFrame_w(String frame_w) {
        this.frame_w = frame_w;
    }

    public void setFrame_x(String frame_x) {
        this.frame_x = frame_x;
    }

    public void setFrame_y(String frame_y) {
        this.frame_y = frame_y;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
