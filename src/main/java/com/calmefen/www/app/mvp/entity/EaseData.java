/*
 * Holds one message envelope: the sender in from, a list of targets qualified by target_type, a
 * body in msg and extra info in ext. The two nested types are empty Serializable classes, so ext
 * and msg carry no values of their own.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape.
 */
public class EaseData implements Serializable {

    private EaseExtInfo ext;
    private String from;
    /**
     * Read together with target_type; the list is stored and returned as the same reference.
     */
    private List<String> target;
    private String target_type;
    private EaseMessageBody msg;

    public EaseExtInfo getExt() {
        return ext;
    }

    public String getFrom() {
        return from;
    }

    public EaseMessageBody getMsg() {
        return msg;
    }

    public List<String> getTarget() {
        return target;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setExt(EaseExtInfo ext) {
        this.ext = ext;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsg(EaseMessageBody msg) {
        this.msg = msg;
    }

    public void setTarget(List<String> target) {
        this.target = target;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    /**
     * Has no fields, so an instance holds no values.
     */
    public static class EaseExtInfo implements Serializable {

    }

    /**
     * Also empty, so msg can show only whether a body object is present.
     */
    public static class EaseMessageBody implements Serializable {

    }
}
