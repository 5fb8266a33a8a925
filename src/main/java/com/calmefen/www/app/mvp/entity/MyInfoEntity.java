/*
 * Carries a user record extended with many String fields, a few nested objects and one list, all
 * reached through plain getters and setters with no logic. Four static nested types give the
 * nested data its shape: OperationDataBean, OrderData, OrderData's OrderEntity, and OrderEntity's
 * ThumbBean. Each of the four implements Serializable, and all five classes pin serialVersionUID
 * to 1L. The only Gson annotation maps one field to the key "rank"; every other field is matched
 * by its name as written. Getters hand back the stored references, so a list read from here is the
 * same object the entity holds.
 */
package com.calmefen.www.app.mvp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits all of User's state, so an instance carries those values alongside the fields below.
 * The getters and setters in this class touch only its own fields.
 */
public class MyInfoEntity extends User{
    /**
     * Matters only when the instance goes through Java serialization via the User hierarchy.
     * Keeping it at 1L lets streams written before a compatible edit still read back. Changing it
     * makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Under Gson's default naming the key is the field name exactly as written, so the capitalised
     * AppContent, AppTitle and AppUrl match capitalised keys. Renaming any field in this class
     * changes which key fills it.
     */
    private String AppContent;
    private String AppTitle;
    private String AppUrl;
    private String authEnable; // 是否开通艺术家认证
    private String authTip;
    /**
     * Values such as this one, goldCoin, incomeMoney, totalIncome and userMoney are kept as
     * String. Any arithmetic needs the caller to parse them first and to cope with null when
     * nothing set them.
     */
    private String couponsNumber;
    private String customService;
    private String earnest;
    /**
     * The enable flags here, such as earnestEnable, goodsEnable, memberEnable, moneyEnable and
     * storeEnable, are Strings, not booleans. Nothing in this class interprets them, so callers
     * must compare the text themselves.
     */
    private String earnestEnable;
    private String earnestTip;
    private String earnestUrl;
    private String favorite_number;
    private String goldCoin;
    private String goodsEnable;
    private String hasOpenOperation;
    private String incomeMoney;
    private String inviteTip;
    private String inviteUrl;
    private String meberInfo;
    private String memberEnable;
    private String moneyEnable;
    /**
     * The element type is Object, so a Gson read leaves each element in whatever generic form Gson
     * picks, such as a map for a JSON object. Callers must check types before casting.
     */
    private List<Object> notices;
    /**
     * Unlike the String enable fields, this one holds an enableBean object. It stays null until
     * something sets it.
     */
    private enableBean rebateEnable;
    private String storeEnable;
    private String storeExpireStr;
    private String storeStep;
    private String storeTip;
    private String storeUrl;
    private String totalIncome;
    private String userMoney;
    private String version;
    private String videoEnable;
    private String viewNumber;
    private String vistorTip;
    private String walletTip;
    /**
     * Both nested objects stay null when not set, so a chain such as getOrderData().getOrders()
     * needs a null check at each step.
     */
    private OrderData orderData;
    private OperationDataBean operationData;

    public String getAppContent() {
        return AppContent;
    }

    public String getAppTitle() {
        return AppTitle;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public String getAuthEnable() {
        return authEnable;
    }

    public String getAuthTip() {
        return authTip;
    }

    public String getCouponsNumber() {
        return couponsNumber;
    }

    public String getCustomService() {
        return customService;
    }

    public String getEarnest() {
        return earnest;
    }

    public String getEarnestEnable() {
        return earnestEnable;
    }

    public String getEarnestTip() {
        return earnestTip;
    }

    public String getEarnestUrl() {
        return earnestUrl;
    }

    public String getFavorite_number() {
        return favorite_number;
    }

    public String getGoldCoin() {
        return goldCoin;
    }

    public String getGoodsEnable() {
        return goodsEnable;
    }

    public String getHasOpenOperation() {
        return hasOpenOperation;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public String getInviteTip() {
        return inviteTip;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getMeberInfo() {
        return meberInfo;
    }

    public String getMemberEnable() {
        return memberEnable;
    }

    public String getMoneyEnable() {
        return moneyEnable;
    }

    /**
     * Returns the held list, not a copy, so adding or removing notices through it changes this
     * entity.
     */
    public List<Object> getNotices() {
        return notices;
    }

    public OperationDataBean getOperationData() {
        return operationData;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public enableBean getRebateEnable() {
        return rebateEnable;
    }

    public String getStoreEnable() {
        return storeEnable;
    }

    public String getStoreExpireStr() {
        return storeExpireStr;
    }

    public String getStoreStep() {
        return storeStep;
    }

    public String getStoreTip() {
        return storeTip;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getVersion() {
        return version;
    }

    public String getVideoEnable() {
        return videoEnable;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public String getVistorTip() {
        return vistorTip;
    }

    public String getWalletTip() {
        return walletTip;
    }

    /**
     * Every setter stores the given reference with no checks, so null or empty text is kept as it
     * is.
     */
    public void setAppContent(String AppContent) {
        this.AppContent = AppContent;
    }

    public void setAppTitle(String AppTitle) {
        this.AppTitle = AppTitle;
    }

    public void setAppUrl(String AppUrl) {
        this.AppUrl = AppUrl;
    }

    public void setAuthEnable(String authEnable) {
        this.authEnable = authEnable;
    }

    public void setAuthTip(String authTip) {
        this.authTip = authTip;
    }

    public void setCouponsNumber(String couponsNumber) {
        this.couponsNumber = couponsNumber;
    }

    public void setCustomService(String customService) {
        this.customService = customService;
    }

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    public void setEarnestEnable(String earnestEnable) {
        this.earnestEnable = earnestEnable;
    }

    public void setEarnestTip(String earnestTip) {
        this.earnestTip = earnestTip;
    }

    public void setEarnestUrl(String earnestUrl) {
        this.earnestUrl = earnestUrl;
    }

    public void setFavorite_number(String favorite_number) {
        this.favorite_number = favorite_number;
    }

    public void setGoldCoin(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setGoodsEnable(String goodsEnable) {
        this.goodsEnable = goodsEnable;
    }

    public void setHasOpenOperation(String hasOpenOperation) {
        this.hasOpenOperation = hasOpenOperation;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public void setInviteTip(String inviteTip) {
        this.inviteTip = inviteTip;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setMeberInfo(String meberInfo) {
        this.meberInfo = meberInfo;
    }

    public void setMoneyEnable(String moneyEnable) {
        this.moneyEnable = moneyEnable;
    }

    public void setNotices(List<Object> notices) {
        this.notices = notices;
    }

    public void setOperationData(OperationDataBean operationData) {
        this.operationData = operationData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public void setRebateEnable(enableBean rebateEnable) {
        this.rebateEnable = rebateEnable;
    }

    public void setStoreEnable(String storeEnable) {
        this.storeEnable = storeEnable;
    }

    public void setStoreExpireStr(String storeExpireStr) {
        this.storeExpireStr = storeExpireStr;
    }

    public void setStoreStep(String storeStep) {
        this.storeStep = storeStep;
    }

    public void setStoreTip(String storeTip) {
        this.storeTip = storeTip;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideoEnable(String videoEnable) {
        this.videoEnable = videoEnable;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public void setVistorTip(String vistorTip) {
        this.vistorTip = vistorTip;
    }

    public void setWalletTip(String walletTip) {
        this.walletTip = walletTip;
    }

    /**
     * Shape of the operationData object; its three values are all kept as text.
     */
    public static class OperationDataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String photoTarget;
        @SerializedName("rank")
        private String rankX;
        private String visitor;

        public String getPhotoTarget() {
            return photoTarget;
        }

        public String getRankX() {
            return rankX;
        }

        public String getVisitor() {
            return visitor;
        }

        public void setPhotoTarget(String photoTarget) {
            this.photoTarget = photoTarget;
        }

        public void setRankX(String rankX) {
            this.rankX = rankX;
        }

        public void setVisitor(String visitor) {
            this.visitor = visitor;
        }
    }

    /**
     * Pairs three waiting counts, held as Strings, with two lists of the same OrderEntity type,
     * auctions and orders. Both lists stay null unless set.
     */
    public static class OrderData implements Serializable {
        private static final long serialVersionUID = 1L;

        private String waitBailNumber;
        private String waitOverNumber;
        private String waitSendNumber;
        private List<OrderEntity> auctions;
        private List<OrderEntity> orders;

        /**
         * Returns the stored list itself, so edits through it, or through getOrders, change this
         * OrderData.
         */
        public List<OrderEntity> getAuctions() {
            return auctions;
        }

        public List<OrderEntity> getOrders() {
            return orders;
        }

        public String getWaitBailNumber() {
            return waitBailNumber;
        }

        public String getWaitOverNumber() {
            return waitOverNumber;
        }

        public String getWaitSendNumber() {
            return waitSendNumber;
        }

        public void setAuctions(List<OrderEntity> auctions) {
            this.auctions = auctions;
        }

        public void setOrders(List<OrderEntity> orders) {
            this.orders = orders;
        }

        public void setWaitBailNumber(String waitBailNumber) {
            this.waitBailNumber = waitBailNumber;
        }

        public void setWaitOverNumber(String waitOverNumber) {
            this.waitOverNumber = waitOverNumber;
        }

        public void setWaitSendNumber(String waitSendNumber) {
            this.waitSendNumber = waitSendNumber;
        }

        /**
         * One entry of either list in OrderData, with a title, a status name, tips and an optional
         * nested ThumbBean.
         */
        public static class OrderEntity implements Serializable {
            private static final long serialVersionUID = 1L;

            /**
             * The field is named obejctType and its accessors follow that name. Under name-based
             * mapping the incoming key must match it exactly, so renaming it changes which key
             * fills it.
             */
            private String obejctType;
            private String objectId;
            private String order_tips;
            private String statusName;
            private ThumbBean thumb;
            private String title;

            public String getObejctType() {
                return obejctType;
            }

            public String getObjectId() {
                return objectId;
            }

            public String getOrder_tips() {
                return order_tips;
            }

            public String getStatusName() {
                return statusName;
            }

            /**
             * May return null when no thumb was set, so callers should check before reading url or
             * size.
             */
            public ThumbBean getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setObejctType(String obejctType) {
                this.obejctType = obejctType;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public void setOrder_tips(String order_tips) {
                this.order_tips = order_tips;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setThumb(ThumbBean thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * height and width are Strings, so code that sizes an image must parse them and handle
             * null or non-numeric text.
             */
            public static class ThumbBean implements Serializable{
                private static final long serialVersionUID = 1L;

                private String height;
                private String url;
                private String width;

                public String getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }

                public String getWidth() {
                    return width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }
    }
}
