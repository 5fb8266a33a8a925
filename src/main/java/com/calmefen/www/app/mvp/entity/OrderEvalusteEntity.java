/*
 * Pairs one OrderEntity with a list of evaluation entries: order holds the full order data, and
 * evaluates holds one Evaluate per entry. Both are plain references, stored and returned as given,
 * so the list is shared with whoever set it and stays null until set. Evaluate keeps every
 * attribute as a string, including star_level and is_owner, so callers must parse or compare text
 * themselves.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @desc ：订单评价内容
 * @PackageName : com.calmefen.www.app.mvp.entity
 */
public class OrderEvalusteEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serializing this object also serializes the whole OrderEntity graph it references, so every
     * non-null object reachable from order must be serializable as well.
     */
    private OrderEntity order;
    private List<Evaluate> evaluates;

    /**
     * One evaluation entry. uid and to_uid are separate fields, and nothing here links them to the
     * order's userInfo.
     */
    public static class Evaluate implements Serializable {

        private static final long serialVersionUID = 1L;
        private String content;
        private String user_type;
        private String head_pic;
        private String authContent;
        private String uid;
        /**
         * Kept as text. A star display must parse it and decide what to do with null or
         * non-numeric values, since nothing here does.
         */
        private String star_level;
        private String evaluate_id;
        private String member;
        private String to_uid;
        private String nickname;
        private String status;
        private String create_time;
        private String is_owner;

        public String getAuthContent() {
            return authContent;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEvaluate_id() {
            return evaluate_id;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getIs_owner() {
            return is_owner;
        }

        public String getMember() {
            return member;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStar_level() {
            return star_level;
        }

        public String getStatus() {
            return status;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setAuthContent(String authContent) {
            this.authContent = authContent;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEvaluate_id(String evaluate_id) {
            this.evaluate_id = evaluate_id;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setIs_owner(String is_owner) {
            this.is_owner = is_owner;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStar_level(String star_level) {
            this.star_level = star_level;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }

    public List<Evaluate> getEvaluates() {
        return evaluates;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public void setEvaluates(List<Evaluate> evaluates) {
        this.evaluates = evaluates;
    }

    public void setOrder(OrderEntity order) {
        this.order = order;
    }

}
