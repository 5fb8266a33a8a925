package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * A kind of user. The picker shows toString(), so it is the name.
 */
public class UserTypeEntiry implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
