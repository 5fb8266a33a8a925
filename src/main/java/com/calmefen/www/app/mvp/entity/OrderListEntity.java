/*
 * Holds one order list result: status, msg, type and orderStatus as strings, lastindex, a data
 * list and a WaitNumberBean of five counts. data is declared as List<Object>, so its elements
 * carry no static type, and code reading them must check or cast each one. Every field is null
 * until set, and the accessors only read or write it.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 *@desc   : 订单列表数据
 */
public class OrderListEntity implements Serializable{

    private static final long serialVersionUID = 1L;

    private String status;
    private String type;
    /**
     * Stored apart from status and type, and no method relates the three.
     */
    private String orderStatus;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    private String msg;
    private String lastindex;
    private WaitNumberBean waitNumber;
    /**
     * Because the element type is Object, nothing at compile time ties entries to OrderEntity. A
     * cast to a concrete type throws ClassCastException at run time if the element is something
     * else.
     */
    private List<Object> data;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }


    public void setData(List<Object> data) {
        this.data = data;
    }

    public void setLastindex(String lastindex) {
        this.lastindex = lastindex;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWaitNumber(WaitNumberBean waitNumber) {
        this.waitNumber = waitNumber;
    }

    public List<Object> getData() {
        return data;
    }

    public String getLastindex() {
        return lastindex;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public WaitNumberBean getWaitNumber() {
        return waitNumber;
    }


    /**
     * Five counters kept as strings. They are set on their own and never derived from data, so
     * callers needing numbers must parse them and handle null.
     */
    public static class WaitNumberBean implements Serializable{
        private static final long serialVersionUID = 1L;
        private String waitBailNumber;
        private String waitSendNumber;
        private String waitEvaluateNumber;
        private String waitOverNumber;
        private String waitSignNumber;


        public String getWaitSignNumber() {
            return waitSignNumber;
        }

        public void setWaitSignNumber(String waitSignNumber) {
            this.waitSignNumber = waitSignNumber;
        }

        public void setWaitBailNumber(String waitBailNumber) {
            this.waitBailNumber = waitBailNumber;
        }

        public void setWaitEvaluateNumber(String waitEvaluateNumber) {
            this.waitEvaluateNumber = waitEvaluateNumber;
        }

        public void setWaitOverNumber(String waitOverNumber) {
            this.waitOverNumber = waitOverNumber;
        }

        public void setWaitSendNumber(String waitSendNumber) {
            this.waitSendNumber = waitSendNumber;
        }

        public String getWaitBailNumber() {
            return waitBailNumber;
        }

        public String getWaitEvaluateNumber() {
            return waitEvaluateNumber;
        }

        public String getWaitOverNumber() {
            return waitOverNumber;
        }

        public String getWaitSendNumber() {
            return waitSendNumber;
        }

    }
}
