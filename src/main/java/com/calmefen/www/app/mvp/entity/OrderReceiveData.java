/*
 * Models a message made of a sender string in from, a target_type, a list of target strings, a
 * MsgBean holding msg and type text, and an ExtBean of extra attributes. The ExtBean names an
 * object by objectType and objectId and carries userName, headerURL, step, tips and to_tips text.
 * All three classes only hold values, and each field is null until a setter or deserializer fills
 * it. The nested beans are Serializable too, so the whole message can go through Java
 * serialization.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @PackageName : com.calmefen.www.app.mvp.entity
 */
public class OrderReceiveData implements Serializable {

    private static final long serialVersionUID = 1L;

    private ExtBean ext;
    private String from;
    private String target_type;
    private MsgBean msg;
    /**
     * A list, so one message can name several targets. The reference is kept as given, with no
     * copy.
     */
    private List<String> target;

    public ExtBean getExt() {
        return ext;
    }

    public String getFrom() {
        return from;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public List<String> getTarget() {
        return target;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setTarget(List<String> target) {
        this.target = target;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public static class ExtBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String headerURL;
        private String objectType;
        private String objectId;
        private String userName;
        private String to_tips;
        /**
         * Text rather than a number, so comparing it with a stage value needs parsing or string
         * comparison by the caller.
         */
        private String step;
        private String tips;

        public String getHeaderURL() {
            return headerURL;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getStep() {
            return step;
        }

        public String getTips() {
            return tips;
        }

        public String getTo_tips() {
            return to_tips;
        }

        public String getUserName() {
            return userName;
        }

        public void setHeaderURL(String headerURL) {
            this.headerURL = headerURL;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTo_tips(String to_tips) {
            this.to_tips = to_tips;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public static class MsgBean implements Serializable{

        private static final long serialVersionUID = 1L;

        /**
         * Reaching this inner text takes two hops, getMsg().getMsg(), and the outer getMsg()
         * returns null until setMsg is called.
         */
        private String msg;
        private String type;

        public String getMsg() {
            return msg;
        }

        public String getType() {
            return type;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
