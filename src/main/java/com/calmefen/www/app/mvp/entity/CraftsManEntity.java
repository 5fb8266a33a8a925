/*
 * Holds one record with status text, a tip title and tip items, a reason, postal details, express
 * shipping data and two image lists. Postal details live in the nested PostInfoEntity, images use
 * AuthenBookEntity, and shipping steps reuse OrderEntity.ExpressInfoEntity. Serializing an
 * instance reaches those objects too, so each non-null element must be serializable or writing
 * fails. Every accessor reads or writes one field without checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class CraftsManEntity implements Serializable{
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * status and statusName are stored independently; changing one does not update the other.
     */
    private String status;
    private String statusName;
    private String tipTitle;
    private PostInfoEntity postInfo;
    /**
     * reason is a free String with no link to status in this code.
     */
    private String reason;
    /**
     * expressName and expressNo sit beside the expressInfo list, and nothing here checks that they
     * agree with it.
     */
    private String expressName;
    private String expressNo;
    /**
     * imgs and honorImgs share an element type but are separate lists; setting one leaves the
     * other untouched, and each is kept as the reference passed in.
     */
    private List<AuthenBookEntity> imgs;
    private List<AuthenBookEntity> honorImgs;
    /**
     * tipItems goes with tipTitle but is stored separately, so either may be null while the other
     * is set.
     */
    private List<String> tipItems;
    /**
     * Reuses the element type declared in OrderEntity instead of a local one, so changes to that
     * type also change what this list holds.
     */
    private List<OrderEntity.ExpressInfoEntity> expressInfo;

    public List<OrderEntity.ExpressInfoEntity> getExpressInfo() {
        return expressInfo;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public List<AuthenBookEntity> getHonorImgs() {
        return honorImgs;
    }

    public String getId() {
        return id;
    }

    public List<AuthenBookEntity> getImgs() {
        return imgs;
    }

    public PostInfoEntity getPostInfo() {
        return postInfo;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public List<String> getTipItems() {
        return tipItems;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setExpressInfo(List<OrderEntity.ExpressInfoEntity> expressInfo) {
        this.expressInfo = expressInfo;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setHonorImgs(List<AuthenBookEntity> honorImgs) {
        this.honorImgs = honorImgs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(List<AuthenBookEntity> imgs) {
        this.imgs = imgs;
    }

    public void setPostInfo(PostInfoEntity postInfo) {
        this.postInfo = postInfo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTipItems(List<String> tipItems) {
        this.tipItems = tipItems;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    /**
     * Groups receiver, address and mobile for posting. It is Serializable with its own
     * serialVersionUID because serializing the outer object writes this one as well.
     */
    public static class PostInfoEntity implements Serializable {
        private static final long serialVersionUID = 1L;

        private String receiver;
        private String address;
        private String mobile;

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }
    }
}
