/*
 * Describes one promotion: title, scope, bannar and bannarUrl, a start and end time, a nested
 * PromoteBean, and the ids in pids. Every value is a String exposed only through getters, so
 * nothing here parses, compares or checks it.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A shop promotion.
 */
public class PromotionInfoNewEntity implements Serializable {

    private String id;
    private String title;
    private String scope;
    private String bannar;
    private String bannarUrl;
    /**
     * startTime and startTimeStr are independent fields, and neither getter derives one from the
     * other, so each is null unless the data supplied it. The same holds for endTime and
     * endTimeStr.
     */
    private String startTime;
    private String startTimeStr;
    private String endTime;
    private String endTimeStr;
    private PromoteBean promote;
    /**
     * getPids returns this same list reference, so a caller that changes the list changes this
     * object.
     */
    private List<String> pids;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getScope() {
        return scope;
    }

    public String getBannar() {
        return bannar;
    }

    public String getBannarUrl() {
        return bannarUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public PromoteBean getPromote() {
        return promote;
    }

    public List<String> getPids() {
        return pids;
    }

    /**
     * PromoteBean holds five Strings, s1, d1, s2, d2 and desc, which are returned unchanged with
     * no parsing or checks.
     */
    public static class PromoteBean implements Serializable {

        private String s1;
        private String d1;
        private String s2;
        private String d2;
        private String desc;

        public String getS1() {
            return s1;
        }

        public String getD1() {
            return d1;
        }

        public String getS2() {
            return s2;
        }

        public String getD2() {
            return d2;
        }

        public String getDesc() {
            return desc;
        }
    }
}
