/*
 * Holds one order as a plain serializable data object: every scalar field is a string, and nested
 * static classes carry a user profile, image entries, stage labels and express entries. Nothing
 * here converts or validates values, so nulls and raw numeric text pass straight through the
 * accessors. ProcessNamesBean and OpNameBean use Gson's SerializedName so that a JSON object keyed
 * "1", "2" and so on fills value1, value2 and so on. Apart from toString, ProcessNamesBean.size is
 * the only method that computes anything: it counts how many stage labels are non-empty.
 */
package com.calmefen.www.app.mvp.entity;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *@desc   : 订单
 */
public class OrderEntity implements Serializable {

    /**
     * Java serialization compares this id when reading a stream. Changing it makes previously
     * serialized OrderEntity bytes fail to deserialize. Adding fields while keeping it unchanged
     * leaves old streams readable, and the new fields stay null.
     */
    private static final long serialVersionUID = 1L;

    private String orderId;
    private String orderSn;
    private String objectId;
    private String objectType;
    private String title;
    /**
     * Amounts are kept as the raw string received, and no method in this class parses them, so
     * callers doing arithmetic must handle null and non-numeric text themselves.
     */
    private String orderAmount;
    private String receiver;
    private String mobile;
    private String address;
    private String create_time;
    private String remark;
    private String sendRemark;
    private String sendTime;
    private String hasMorderThumb;
    private String goodsName;

    private String opCode;//订单阶段编号
    /**
     * Unlike opCode, this is a nested object. Its JSON must be an object whose keys "1" and "2"
     * fill OpNameBean.value1 and value2, and Gson drops any other key.
     */
    private OpNameBean opName;//订单阶段名
    /**
     * Read through ProcessNamesBean, which keeps at most four labels under keys "1" to "4". Its
     * size() reports how many of them are non-empty.
     */
    private ProcessNamesBean processNames;//订单文案名
    private String processStep;//阶段文案步骤
    private String statusName;//当前状态
    private String  order_tips;//订单描述
    private String goldCoin; //金币
    private String userMoney; //余额

    /**
     * Kept as text rather than a boolean, so whatever value arrives is stored as is, and callers
     * must compare it against the expected string themselves.
     */
    private String canDelete;//是否可以删除

    /**
     * Like every list field here, this stays null until a setter or a deserializer fills it. The
     * getter then hands back that same list object.
     */
    private List<ThumbsBean> thumbs;

    private List<CouPons> coupons;//优惠券列表
    /**
     * Stored independently of coupons and never derived from coupons.size(), so the two can
     * differ.
     */
    private String couponsNumber;

    private MountInfo mountInfo;
    /**
     * Set separately from mountInfo, and nothing in this class keeps the two consistent.
     */
    private String hasMount;

    private List<ExpressInfoEntity> expressInfo;


    private String postageAmount;//邮费
    private String promoteAmount;//优惠金额
    private String advancePayId;//预付款id
    /**
     * Not computed here. orderAmount, postageAmount, promoteAmount, couponAmount and mountAmount
     * are each stored on their own, and no method relates them to this value.
     */
    private String needPayAmount;//所需支付金额
    private String couponAmount;//优惠金额
    private String mountAmount;


    private UserInfoEntity userInfo;
    private String advancePayStr;

    /**
     * A user profile attached to the order. All nineteen of its instance fields are strings,
     * including age and num. It only stores values and has no defaults, so each field is null
     * until set.
     */
    public static class UserInfoEntity implements Serializable {


        /**
         * Each nested class has its own version id, checked separately from OrderEntity's, so a
         * change to one nested class does not require touching the outer id.
         */
        private static final long serialVersionUID = 1L;

        private String currLevel;
        private String isArtist;
        private String isAssociations;
        private String head_pic;
        private String isEarnest;
        private String num;
        private String status;
        private String uid;
        private String cityName;
        private String nickname;
        private String type;
        private String typeName;
        private String age;
        private String authentication;
        private String provinceName;
        private String school;
        private String authContent;
        private String sexName;
        private String member;

        public String getCurrLevel() {
            return currLevel;
        }

        public String getIsArtist() {
            return isArtist;
        }

        public String getIsAssociations() {
            return isAssociations;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getIsEarnest() {
            return isEarnest;
        }

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getCityName() {
            return cityName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAge() {
            return age;
        }

        public String getAuthentication() {
            return authentication;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getSchool() {
            return school;
        }

        public String getAuthContent() {
            return authContent;
        }

        public String getSexName() {
            return sexName;
        }

        public String getMember() {
            return member;
        }

        public void setCurrLevel(String currLevel) {
            this.currLevel = currLevel;
        }

        public void setIsArtist(String isArtist) {
            this.isArtist = isArtist;
        }

        public void setIsAssociations(String isAssociations) {
            this.isAssociations = isAssociations;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setIsEarnest(String isEarnest) {
            this.isEarnest = isEarnest;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setAuthContent(String authContent) {
            this.authContent = authContent;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setMember(String member) {
            this.member = member;
        }
    }

    /**
     * One image entry. width and height are strings, so layout code needing numbers must parse
     * them and cope with null. yearWHStr is a separate ready-made string and is not built from
     * width or height here.
     */
    public static class ThumbsBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String height;
        private String url;
        private String width;
        private String yearWHStr;

        public String getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getYearWHStr() {
            return yearWHStr;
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

        public void setYearWHStr(String yearWHStr) {
            this.yearWHStr = yearWHStr;
        }
    }

    /**
     * A fixed four-slot holder for labels arriving under JSON keys "1" to "4". A fifth key has no
     * field to land in, so Gson ignores it.
     */
    public static class ProcessNamesBean implements Serializable {


        private static final long serialVersionUID = 1L;

        /**
         * SerializedName binds the JSON key "1" to this field, and the Java name is not used as
         * the key. Renaming the field leaves parsing unchanged, while editing the annotation
         * string changes which key fills it.
         */
        @SerializedName("1")
        private String value1;
        @SerializedName("2")
        private String value2;
        @SerializedName("3")
        private String value3;
        @SerializedName("4")
        private String value4;

        public String getValue1() {
            return value1;
        }

        public String getValue2() {
            return value2;
        }

        public String getValue3() {
            return value3;
        }

        public String getValue4() {
            return value4;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }

        public void setValue4(String value4) {
            this.value4 = value4;
        }

        /**
         * Tests each of the four slots on its own with StringUtils.isNotEmpty and adds one per
         * pass, so the result runs from 0 to 4. It says nothing about which slots are filled: if
         * value1 and value3 pass and the other two fail, it returns 2, exactly as when value1 and
         * value2 pass. Callers that need positions must read value1 to value4 directly.
         */
        public int size() {
            int count = 0;
            if (StringUtils.isNotEmpty(value1)) {
                count++;
            }
            if (StringUtils.isNotEmpty(value2)) {
                count++;
            }
            if (StringUtils.isNotEmpty(value3)) {
                count++;
            }
            if (StringUtils.isNotEmpty(value4)) {
                count++;
            }
            return count;
        }
    }

    /**
     * The two-slot counterpart of ProcessNamesBean for keys "1" and "2". It has no counting
     * method, so callers check each value themselves.
     */
    public static class OpNameBean implements Serializable{


        private static final long serialVersionUID = 1L;

        @SerializedName("1")
        private String value1;
        @SerializedName("2")
        private String value2;

        public String getValue1() {
            return value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }
    }

    /**
     * The accessors from here on are plain field reads and writes with no copying or checks. A
     * list getter returns the stored list itself, so changes made through it alter this order.
     */
    public String getAddress() {
        return address;
    }

    public String getAdvancePayId() {
        return advancePayId;
    }

    public String getAdvancePayStr() {
        return advancePayStr;
    }

    public String getCanDelete() {
        return canDelete;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public List<CouPons> getCoupons() {
        return coupons;
    }

    public String getCouponsNumber() {
        return couponsNumber;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<ExpressInfoEntity> getExpressInfo() {
        return expressInfo;
    }

    public String getGoldCoin() {
        return goldCoin;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getHasMorderThumb() {
        return hasMorderThumb;
    }

    public String getHasMount() {
        return hasMount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMountAmount() {
        return mountAmount;
    }

    public MountInfo getMountInfo() {
        return mountInfo;
    }

    public String getNeedPayAmount() {
        return needPayAmount;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOpCode() {
        return opCode;
    }

    public OpNameBean getOpName() {
        return opName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrder_tips() {
        return order_tips;
    }

    public String getPostageAmount() {
        return postageAmount;
    }

    public ProcessNamesBean getProcessNames() {
        return processNames;
    }

    public String getProcessStep() {
        return processStep;
    }

    public String getPromoteAmount() {
        return promoteAmount;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendRemark() {
        return sendRemark;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public List<ThumbsBean> getThumbs() {
        return thumbs;
    }

    public String getTitle() {
        return title;
    }

    public String getUserMoney() {
        return userMoney;
    }

    /**
     * Reads the userInfo field even though the accessor pair is spelled getUserinfo and
     * setUserinfo.
     */
    public UserInfoEntity getUserinfo() {
        return userInfo;
    }

    /**
     * Declared after the getters, but field position does not matter in Java, so getGoodsNumber
     * above already reads it and it starts null like the rest.
     */
    private String goodsNumber;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvancePayId(String advancePayId) {
        this.advancePayId = advancePayId;
    }

    public void setAdvancePayStr(String advancePayStr) {
        this.advancePayStr = advancePayStr;
    }

    public void setCanDelete(String canDelete) {
        this.canDelete = canDelete;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show up in
     * this order.
     */
    public void setCoupons(List<CouPons> coupons) {
        this.coupons = coupons;
    }

    public void setCouponsNumber(String couponsNumber) {
        this.couponsNumber = couponsNumber;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpressInfo(List<ExpressInfoEntity> expressInfo) {
        this.expressInfo = expressInfo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoldCoin(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setHasMorderThumb(String hasMorderThumb) {
        this.hasMorderThumb = hasMorderThumb;
    }

    public void setHasMount(String hasMount) {
        this.hasMount = hasMount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMountAmount(String mountAmount) {
        this.mountAmount = mountAmount;
    }

    public void setMountInfo(MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setNeedPayAmount(String needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public void setOpName(OpNameBean opName) {
        this.opName = opName;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrder_tips(String order_tips) {
        this.order_tips = order_tips;
    }

    public void setPostageAmount(String postageAmount) {
        this.postageAmount = postageAmount;
    }

    public void setProcessNames(ProcessNamesBean processNames) {
        this.processNames = processNames;
    }

    public void setProcessStep(String processStep) {
        this.processStep = processStep;
    }

    public void setPromoteAmount(String promoteAmount) {
        this.promoteAmount = promoteAmount;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendRemark(String sendRemark) {
        this.sendRemark = sendRemark;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setThumbs(List<ThumbsBean> thumbs) {
        this.thumbs = thumbs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setUserinfo(UserInfoEntity userinfo) {
        this.userInfo = userinfo;
    }

    /**
     * One element of expressInfo, holding time, status and context as strings. Nothing here sorts
     * the list by time, so entries keep the order in which they were added.
     */
    public static class ExpressInfoEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String time;
        private String status;
        private String context;

        public String getContext() {
            return context;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Builds the text by string concatenation, so null fields print as null. String fields are
     * wrapped in single quotes and object fields are not. opName and processNames print in
     * Object's default class-and-hash form because OpNameBean and ProcessNamesBean do not override
     * toString.
     */
    @Override
    public String toString() {
        return "OrderEntity{" +
                "orderId='" + orderId + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", objectId='" + objectId + '\'' +
                ", objectType='" + objectType + '\'' +
                ", title='" + title + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", receiver='" + receiver + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", create_time='" + create_time + '\'' +
                ", remark='" + remark + '\'' +
                ", sendRemark='" + sendRemark + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", hasMorderThumb='" + hasMorderThumb + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", opCode='" + opCode + '\'' +
                ", opName=" + opName +
                ", processNames=" + processNames +
                ", processStep='" + processStep + '\'' +
                ", statusName='" + statusName + '\'' +
                ", order_tips='" + order_tips + '\'' +
                ", goldCoin='" + goldCoin + '\'' +
                ", userMoney='" + userMoney + '\'' +
                ", canDelete='" + canDelete + '\'' +
                ", thumbs=" + thumbs +
                ", coupons=" + coupons +
                ", couponsNumber='" + couponsNumber + '\'' +
                ", mountInfo=" + mountInfo +
                ", hasMount='" + hasMount + '\'' +
                '}';
    }
}
