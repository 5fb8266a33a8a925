/*
 * Pairs a courier company's id with its display name, both read-only strings.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class ExpressCompanyEntity implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
