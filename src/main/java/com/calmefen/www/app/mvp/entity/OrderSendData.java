/*
 * Lays out from, target_type and a target list of strings, mirroring the top level of
 * OrderReceiveData, along with ext and msg of the nested types SendExtBean and SendMsgBean, which
 * declare no fields.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @PackageName : com.calmefen.www.app.mvp.entity
 */
public class OrderSendData implements Serializable {

    private static final long serialVersionUID = 1L;
    private String from;
    private String target_type;
    /**
     * Stored by reference as given, so later changes to the caller's list are visible here.
     */
    private List<String> target;
    private SendExtBean ext;
    private SendMsgBean msg;

    public static class SendExtBean {

    }

    public static class SendMsgBean {

    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public void setTarget(List<String> target) {
        this.target = target;
    }

    public void setExt(SendExtBean ext) {
    }

    public void setMsg(SendMsgBean msg) {
    }

    public SendExtBean getExt() {
        return ext;
    }

    public String getFrom() {
        return from;
    }

    public SendMsgBean getMsg() {
        return msg;
    }

    public List<String> getTarget() {
        return target;
    }

    public String getTarget_type() {
        return target_type;
    }
}
