/*
 * Pairs two lists that are read and written as whole references: item holds WorkEntity objects,
 * and users holds Stageuser records, each made of seven String fields with plain accessors.
 * Neither list is created here, so both stay null until set, and each getter returns the same list
 * object that was set.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class TwoStageEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<WorkEntity> item;
    private List<Stageuser> users;

    /**
     * Serializing this object also serializes each WorkEntity in item, so it succeeds only if
     * those objects are Serializable at runtime.
     */
    public List<WorkEntity> getItem() {
        return item;
    }

    public void setItem(List<WorkEntity> item) {
        this.item = item;
    }

    public List<Stageuser> getUsers() {
        return users;
    }

    public void setUsers(List<Stageuser> users) {
        this.users = users;
    }

    /**
     * The class is static nested, so a Stageuser holds no reference to an enclosing
     * TwoStageEntity. It declares no serialVersionUID, so its derived stream version shifts
     * whenever its members change.
     */
    public static class Stageuser implements Serializable {
        /**
         * The field names use snake_case and the accessors keep the underscores (getHead_pic,
         * getJump_type, getObject_id), so any code that looks up members by name must use these
         * exact spellings.
         */
        private String head_pic;
        private String jump;
        private String jump_type;
        private String nickname;
        private String object_id;
        private String object_type;
        private String uid;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public String getObject_type() {
            return object_type;
        }

        public void setObject_type(String object_type) {
            this.object_type = object_type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }


    }
}
