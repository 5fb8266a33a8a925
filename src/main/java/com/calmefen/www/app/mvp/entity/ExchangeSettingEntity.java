package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * One row of the exchange or recharge settings: m money (yuan), c coins, s the coins given on top.
 */
public class ExchangeSettingEntity implements Serializable {

    private String m;
    private String c;
    private String s;
    private boolean isselected;

    public ExchangeSettingEntity(String m, String c, String s) {
        this.m = m;
        this.c = c;
        this.s = s;
    }

    public String getM() {
        return m;
    }

    public String getC() {
        return c;
    }

    public String getS() {
        return s;
    }

    public boolean isselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
