/*
 * Groups the latest contact, the last user's head picture and two counts, newcommentsNumber and
 * newsysmsgNumber. The counts are Strings, so any comparison such as showing a badge only above
 * zero needs parsing, which fails on null or non-numeric text. The getters and setters only store
 * and return references.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class IndexMessageEntity implements Serializable {
    private static final long serialVersionUID = 1L ;
    private ContacterBean contacter;
    private String lastUserHeadPic;
    private String newcommentsNumber;
    private String newsysmsgNumber;

    public ContacterBean getContacter() {
        return this.contacter;
    }

    public String getLastUserHeadPic() {
        return this.lastUserHeadPic;
    }

    public String getNewcommentsNumber() {
        return this.newcommentsNumber;
    }

    public String getNewsysmsgNumber() {
        return this.newsysmsgNumber;
    }

    public void setContacter(ContacterBean contacter) {
        this.contacter = contacter;
    }

    public void setLastUserHeadPic(String lastUserHeadPic) {
        this.lastUserHeadPic = lastUserHeadPic;
    }

    public void setNewcommentsNumber(String newcommentsNumber) {
        this.newcommentsNumber = newcommentsNumber;
    }

    public void setNewsysmsgNumber(String newsysmsgNumber) {
        this.newsysmsgNumber = newsysmsgNumber;
    }

    /**
     * Lightweight contact with its own three String fields. Because it does not reuse the User
     * type that GoodDetailEntity uses, it cannot be passed where a User is expected, and
     * converting between the two means copying fields by hand.
     */
    public static class ContacterBean implements Serializable {
        private static final long serialVersionUID = 1L ;
        private String nickname;
        private String type;
        private String uid;

        public String getNickname() {
            return this.nickname;
        }

        public String getType() {
            return this.type;
        }

        public String getUid() {
            return this.uid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
