/*
 * Holds one tag as five String fields with plain getters and setters; Store keeps a list of these
 * in its tags field.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and member changes
 * make older serialized tags unreadable; number is text and must be parsed before arithmetic.
 */
public class TagsBean implements Serializable {

    private String tid;
    private String k;
    private String name;
    private String number;
    private String objectType;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
