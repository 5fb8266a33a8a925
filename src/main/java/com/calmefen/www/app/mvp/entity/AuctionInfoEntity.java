/*
 * Carries one auction's data as a flat set of fields: listing details such as title, images,
 * video, tags, material and year; timing such as start, end, current timestamp and payment end
 * time; bidding state such as last price, bidder list and last bidder; deposit and share text; and
 * order results such as orderId, code, createTime and auctionNum. Bidders are nested Auctors
 * records, while the publisher and last bidder are User objects. Accessors only read or assign, so
 * nothing is checked, parsed or derived here, and each field stays null until set.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖数据的实体
 *
 */
public class AuctionInfoEntity implements Serializable {
	/**
	 * Explicit serial version keeps saved instances readable after compatible field edits;
	 * serializing a whole instance also needs User, SimpleImageBean and RecommendPhoto to be
	 * serializable, since the referenced objects are written with it.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Distinct from auctionId and auctionNum; each has its own accessor pair and none is derived
	 * from another.
	 */
	private String auctionNumber;  //拍卖号
	private String objectType;
	private User publisher;
	
	private String auctionId;
	private String title;

	/**
	 * Money values such as postage, cautionMoney, prices and userMoney are strings, so any
	 * arithmetic or comparison must parse them first and cope with null.
	 */
	private String postage; //邮费	
	
	private String shareUrl;  //分享地址
	private String shareTitle;
	private String shareContent;
	private String upRange;
	/**
	 * A flag kept as a string rather than a boolean, so callers compare its text; null means it
	 * was never set.
	 */
	private String isPayCautionMoney;
	private String cautionMoney;
	private String buttonName; //按钮名称：参拍/去加价
	private String auctionTip;
	/**
	 * startTime, endTime and currentTimestamp are raw strings with no format fixed here; any
	 * ordering or remaining time between them has to be computed after parsing.
	 */
	private String startTime;
	private String endTime;
	private String currentTimestamp;
	/**
	 * Dimensions are text; parse both before computing a ratio, e.g. "1200" and "800" give 1.5,
	 * and guard against null or zero height.
	 */
	private String width;
	private String height;
	/**
	 * Typed as ArrayList, so the setter takes only an ArrayList; the reference is stored as given,
	 * so later changes by the caller show through the getter.
	 */
	private ArrayList<SimpleImageBean> imgUrls;
	
	/**
	 * Order result fields are set independently of the listing fields and remain null on any
	 * instance whose setters for them never ran.
	 */
	private String orderId; 
	private String code;  //请求回来的编码
	private String createTime;  //图片创建时间  下单成功的返回参数
	private String auctionNum;  //第几期 下单成功的返回参数
	
	private String payMsg;

	private String year;
	private String description;
	private String material; //作品材质
	
	private String helpTip;  //拍卖规则的描述：新消息滚动
	
	/**
	 * Bidders keep whatever order the setter received; no sorting or de-duplication happens here.
	 */
	private ArrayList<Auctors> auctors;
	/**
	 * Declared as List, unlike the ArrayList fields, so any List implementation fits; serializing
	 * this object then depends on that implementation being serializable.
	 */
	private List<String> tags;
	
	private String paymentEndtime; //支付结束时间
	
	private String userMoney;
	private String viewNumber;
	private String videoUrl;
	private ArrayList<RecommendPhoto> recommendPhoto;

	public String getAuctionNumber() {
		return auctionNumber;
	}

	public String getObjectType() {
		return objectType;
	}

	public User getPublisher() {
		return publisher;
	}

	public String getAuctionId() {
		return auctionId;
	}

	public String getTitle() {
		return title;
	}

	public String getPostage() {
		return postage;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getUpRange() {
		return upRange;
	}

	public String getIsPayCautionMoney() {
		return isPayCautionMoney;
	}

	public String getCautionMoney() {
		return cautionMoney;
	}

	public String getButtonName() {
		return buttonName;
	}

	public String getAuctionTip() {
		return auctionTip;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getCurrentTimestamp() {
		return currentTimestamp;
	}

	public String getWidth() {
		return width;
	}

	public String getHeight() {
		return height;
	}

	public ArrayList<SimpleImageBean> getImgUrls() {
		return imgUrls;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getCode() {
		return code;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getAuctionNum() {
		return auctionNum;
	}

	public String getPayMsg() {
		return payMsg;
	}

	public String getYear() {
		return year;
	}

	public String getDescription() {
		return description;
	}

	public String getMaterial() {
		return material;
	}

	public String getHelpTip() {
		return helpTip;
	}

	public ArrayList<Auctors> getAuctors() {
		return auctors;
	}

	public List<String> getTags() {
		return tags;
	}

	public String getPaymentEndtime() {
		return paymentEndtime;
	}

	public String getUserMoney() {
		return userMoney;
	}

	public String getViewNumber() {
		return viewNumber;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public ArrayList<RecommendPhoto> getRecommendPhoto() {
		return recommendPhoto;
	}

	public void setAuctionNumber(String auctionNumber) {
		this.auctionNumber = auctionNumber;
	}

	/**
	 * Stores the User reference without copying, so the caller and this object share one instance.
	 */
	public void setPublisher(User publisher) {
		this.publisher = publisher;
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPostage(String postage) {
		this.postage = postage;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setIsPayCautionMoney(String isPayCautionMoney) {
		this.isPayCautionMoney = isPayCautionMoney;
	}

	public void setCautionMoney(String cautionMoney) {
		this.cautionMoney = cautionMoney;
	}

	public void setAuctionTip(String auctionTip) {
		this.auctionTip = auctionTip;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setCurrentTimestamp(String currentTimestamp) {
		this.currentTimestamp = currentTimestamp;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setImgUrls(ArrayList<SimpleImageBean> imgUrls) {
		this.imgUrls = imgUrls;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setAuctionNum(String auctionNum) {
		this.auctionNum = auctionNum;
	}

	public void setPayMsg(String payMsg) {
		this.payMsg = payMsg;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public void setHelpTip(String helpTip) {
		this.helpTip = helpTip;
	}

	public void setUpRange(String upRange) {
		this.upRange = upRange;
	}

	public void setAuctors(ArrayList<Auctors> auctors) {
		this.auctors = auctors;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public void setPaymentEndtime(String paymentEndtime) {
		this.paymentEndtime = paymentEndtime;
	}

	public void setUserMoney(String userMoney) {
		this.userMoney = userMoney;
	}

	public void setViewNumber(String viewNumber) {
		this.viewNumber = viewNumber;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setRecommendPhoto(ArrayList<RecommendPhoto> recommendPhoto) {
		this.recommendPhoto = recommendPhoto;
	}
	
	/**
	 * Serializable because serializing the outer object writes each element of auctors; every
	 * field is a plain string, so a bid price needs parsing before comparison.
	 */
	public static class Auctors implements Serializable {
		private String uid;
		private String nickname;
		private String auction_price;
		private String create_time;
		private String head_pic;
		private String status;
		private String type; //认证类型
		
		public String getAuction_price() {
			return auction_price;
		}
		public String getCreate_time() {
			return create_time;
		}
		public String getHead_pic() {
			return head_pic;
		}
		public String getNickname() {
			return nickname;
		}
		public String getStatus() {
			return status;
		}
		public String getType() {
			return type;
		}
		public String getUid() {
			return uid;
		}
		
		public void setAuction_price(String auction_price) {
			this.auction_price = auction_price;
		}
		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}
		public void setHead_pic(String head_pic) {
			this.head_pic = head_pic;
		}
		public void setNickname(String nickname) {
			this.nickname = nickname;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public void setType(String type) {
			this.type = type;
		}
		public void setUid(String uid) {
			this.uid = uid;
		}
	}

	/**
	 * Reads a field declared near the end of the class; Java resolves fields across the whole
	 * class body, so declaration order does not matter.
	 */
	public String getLastPrice() {
		return lastPrice;
	}

	public void setLastPrice(String lastPrice) {
		this.lastPrice = lastPrice;
	}

	public String getLastIncome() {
		return lastIncome;
	}

	public void setLastIncome(String lastIncome) {
		this.lastIncome = lastIncome;
	}

	public String getAuctionType() {
		return auctionType;
	}

	public String getInitialPrice() {
		return initialPrice;
	}

	public void setInitialPrice(String initialPrice) {
		this.initialPrice = initialPrice;
	}

	/**
	 * Returns the stored User itself, so edits made through the result change this object's state.
	 */
	public User getLastAuctor() {
		return lastAuctor;
	}

	public void setLastAuctor(User lastAuctor) {
		this.lastAuctor = lastAuctor;
	}

	public String getEnableMessage() {
		return enableMessage;
	}

	public void setEnableMessage(String enableMessage) {
		this.enableMessage = enableMessage;
	}

	public String getVisitorEnable() {
		return visitorEnable;
	}

	public String getEnable() {
		return enable;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}

	/**
	 * opName and opCode are set separately; nothing here checks that a name matches its code.
	 */
	private String opName;  //操作类型
	private String opCode; //操作码
	
	/**
	 * lastPrice and initialPrice are independent; nothing here updates lastPrice from initialPrice
	 * or from the auctors list.
	 */
	private String lastPrice;  //目前价格
	private String lastIncome;  //获得收益
	private String statusName;  //当前的状态
	private String auctionType;  //出售方式
	private String initialPrice;  //初始价格
	private User lastAuctor;  //最新领取的人
	private String enableMessage;  //可用的
	private String visitorEnable;  
	private String enable;  

	public String getOpName() {
		return opName;
	}

	public void setOpName(String opName) {
		this.opName = opName;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	/**
	 * Stored as given; nothing in this class derives it from opCode, enable or the auction times.
	 */
	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	
	
}
