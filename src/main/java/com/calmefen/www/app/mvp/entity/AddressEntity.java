/*
 * Serializable holder for one delivery address, filled either by the five-argument constructor or
 * through the no-argument constructor and setters. The @SerializedName maps the JSON key "default"
 * onto the defaults field, since default is a Java keyword.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class AddressEntity implements Serializable{
    private static final long serialVersionUID = 1L;
    private String addressId;
    private String receiver;//收件人名字
    private String mobile;//收件人手机
    @SerializedName("default")
    private String defaults;//是否默认地址
    private String address;//详细地址

    /**
     * Not taken by either constructor: every new instance starts false, and only setIsselected
     * changes it.
     */
    private boolean isselected = false;

    public AddressEntity(String addressId, String receiver, String mobile,
                         String defaults, String address) {
        this.addressId = addressId;
        this.receiver = receiver;
        this.mobile = mobile;
        this.defaults = defaults;
        this.address = address;
    }

    public AddressEntity() {
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getDefaults() {
        return defaults;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReceiver() {
        return receiver;
    }

    public boolean isselected() {
        return isselected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setDefaults(String defaults) {
        this.defaults = defaults;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
