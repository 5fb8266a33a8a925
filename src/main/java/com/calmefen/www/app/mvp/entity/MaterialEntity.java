/*
 * An id and name pair that is filled only through the constructor, because it has no setters.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class MaterialEntity implements Serializable {

    private String id;
    private String name;

    public MaterialEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
