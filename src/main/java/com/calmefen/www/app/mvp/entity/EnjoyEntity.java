/*
 * Holds one work record as a serializable bean: its counters, flags, prices, publisher details,
 * photos, comments, images and frame settings. Its fields are read and written through plain
 * getters and setters. Nearly every scalar, counts and sizes included, is kept as a String, so
 * callers parse numbers themselves. The only logic is ordering: compareTo ranks entries by the
 * public top value, larger first, and breaks ties by the public time value, later first. The
 * nested content1, publisher and photos types hold the nested parts of a record, and each is
 * Serializable so it can be written along with the entity.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements raw Comparable, not Comparable<EnjoyEntity>, so compareTo takes Object and must check
 * the type itself. Java serialization of an instance also needs every non-null field object to be
 * serializable.
 */
public class EnjoyEntity implements Serializable, Comparable {
	/**
	 * A fixed stream version lets data written before a field was added still be read; the new
	 * field just stays at its default.
	 */
	private static final long serialVersionUID = 1L;
	private String albumId;
	private String uid;
	private String title;
	private String templateId;
	private TemplateData templateData;
	private String cover;	//		封面图片
	private SimpleImageBean coverInfo;
	private String description;	//		描述
	private String albumType;
	private String typeName;
	private String setting;
	private String isPrivate;
	private String status;
	private String year;
	/**
	 * Counters such as viewNumber, likeNumber, commentNumber and favoriteNumber are Strings, so an
	 * absent value is null rather than 0, and any arithmetic needs a parse first.
	 */
	private String viewNumber;
	private String likeNumber;
	private String commentNumber;
	private String favoriteNumber;
	private String distance;
	private String originTitle;
	private String frameId;
	private String numPhotoes;
	private String height;
	private String width;
	private String price;
	private String priceStr;
	private String totalReward;
	private String buyEnable;
	private String visitorEnable;

	private String buyBottom;

	/**
	 * Primary ordering key, read by compareTo; a higher value sorts earlier. An int defaults to 0,
	 * so entries never given a value tie here and fall through to time.
	 */
	public int top;

	private WorkBgEntity bg;
	/**
	 * The field and its type share the name publisher; in a type position the name means the
	 * nested class below.
	 */
	private publisher publisher;
	private String thumb;//		作品封面
	private String level;
	private String size_w;//		图片宽度
	private String size_h;//		图片高
	private String create_time;
	private String url;

	private String ispublisher;
	private String endTime;
	private String scale;
	private content1 content;

	private String frameScale;

	private String tagid;
	private List<String> tags;
	private String objectId;
	private String objectType;
	private String rewardTimes;
	private String rewardAmount;
	private String goodsTimes;
	private String goodsUsersNumber;
	private String auctionNumber;
	private String initialPrice;
	/**
	 * The is* flags are Strings as well, and nothing here fixes their encoding, so check them
	 * against the values the data actually carries.
	 */
	private String isReward;
	private String isLike;
	private String isFavorite;
	private String isFrame;
	private String isOwner;
	private String isMiui;
	private List<CommentEntity> comments;
	/**
	 * The element type is Object, so items need a cast or type check before use; goodsUsers is the
	 * same.
	 */
	private List<Object> rewardUsers;
	private List<Object> goodsUsers;
	private List<User> likeUsers;

	private String frameBgColor;
	private String inSideFrameWidth;
	private String inSideFrameColor;

	/**
	 * Each element is the nested photos type defined at the end of this class.
	 */
	private List<photos> photos;
	private List<SimpleImageBean> images;
	/**
	 * Declared as the concrete ArrayList, so the getter and setter also use ArrayList, not List.
	 */
	private ArrayList<EventEntity.ImgBean> imgUrls;

	private FrameInfoEntity frameInfo;

	//自定义排序字段
	public long time;

	/**
	 * Loads each epoch-millisecond value into a Calendar and calls Calendar.compareTo, which
	 * compares the millisecond instants. The default time zone therefore does not affect the
	 * result, which is negative, zero or positive; for example, (1000, 2000) gives a negative
	 * value.
	 */
	public static int compareToTime(long time1, long time2) {
		//使用Calendar比较两个时间
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		// setTimeInMillis replaces the current time that getInstance starts with, so only the
		// passed values count.
		c1.setTimeInMillis(time1);
		c2.setTimeInMillis(time2);

		return c1.compareTo(c2);
	}

	@Override
	public int compareTo(Object another) {

		// A null argument, or one that is not an EnjoyEntity, gets -1, so this entity ranks ahead
		// of it.
		if(null==another || !(another instanceof EnjoyEntity))
			return -1;

		// The cast cannot fail, because the instanceof check above has already passed.
		EnjoyEntity other = (EnjoyEntity) another;
		// 大的为：比较结果为-
		int result = 0 - (top - other.getTop());
		// Time decides only when both top values are equal.
		if (result == 0) {
			// Negated so that the later time sorts first. With time 2000 against 1000, Calendar
			// gives a positive value and the negation makes it negative, so this comes first.
			// Equal top and time give 0.
			result = 0 - compareToTime(time, other.getTime());
		}
		return result;
	}

	public String getAlbumId() {
		return albumId;
	}

	public String getAlbumType() {
		return albumType;
	}

	public String getAuctionNumber() {
		return auctionNumber;
	}

	public WorkBgEntity getBg() {
		return bg;
	}

	public String getBuyBottom() {
		return buyBottom;
	}

	public String getBuyEnable() {
		return buyEnable;
	}

	public String getCommentNumber() {
		return commentNumber;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show in this entity.
	 */
	public List<CommentEntity> getComments() {
		return comments;
	}

	public content1 getContent() {
		return content;
	}

	public String getCover() {
		return cover;
	}

	public SimpleImageBean getCoverInfo() {
		return coverInfo;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getDescription() {
		return description;
	}

	public String getDistance() {
		return distance;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getFavoriteNumber() {
		return favoriteNumber;
	}

	public String getFrameBgColor() {
		return frameBgColor;
	}

	public String getFrameId() {
		return frameId;
	}

	public FrameInfoEntity getFrameInfo() {
		return frameInfo;
	}

	public String getFrameScale() {
		return frameScale;
	}

	public String getGoodsTimes() {
		return goodsTimes;
	}

	public List<Object> getGoodsUsers() {
		return goodsUsers;
	}

	public String getGoodsUsersNumber() {
		return goodsUsersNumber;
	}

	public String getHeight() {
		return height;
	}

	public List<SimpleImageBean> getImages() {
		return images;
	}

	/**
	 * Returns the stored ArrayList, and edits to it change this entity's imgUrls.
	 */
	public ArrayList<EventEntity.ImgBean> getImgUrls() {
		return imgUrls;
	}

	public String getInSideFrameColor() {
		return inSideFrameColor;
	}

	public String getInSideFrameWidth() {
		return inSideFrameWidth;
	}

	public String getInitialPrice() {
		return initialPrice;
	}

	public String getIsFavorite() {
		return isFavorite;
	}

	public String getIsFrame() {
		return isFrame;
	}

	public String getIsLike() {
		return isLike;
	}

	public String getIsMiui() {
		return isMiui;
	}

	public String getIsOwner() {
		return isOwner;
	}

	public String getIsPrivate() {
		return isPrivate;
	}

	public String getIsReward() {
		return isReward;
	}

	public String getIspublisher() {
		return ispublisher;
	}

	public String getLevel() {
		return level;
	}

	public String getLikeNumber() {
		return likeNumber;
	}

	public List<User> getLikeUsers() {
		return likeUsers;
	}

	public String getNumPhotoes() {
		return numPhotoes;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getObjectType() {
		return objectType;
	}

	public String getOriginTitle() {
		return originTitle;
	}

	public List<photos> getPhotos() {
		return photos;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceStr() {
		return priceStr;
	}

	public publisher getPublisher() {
		return publisher;
	}

	public String getRewardAmount() {
		return rewardAmount;
	}

	public String getRewardTimes() {
		return rewardTimes;
	}

	public List<Object> getRewardUsers() {
		return rewardUsers;
	}

	public String getScale() {
		return scale;
	}

	public String getSetting() {
		return setting;
	}

	public String getSize_h() {
		return size_h;
	}

	public String getSize_w() {
		return size_w;
	}

	public String getStatus() {
		return status;
	}

	public String getTagid() {
		return tagid;
	}

	public List<String> getTags() {
		return tags;
	}

	public TemplateData getTemplateData() {
		return templateData;
	}

	public String getTemplateId() {
		return templateId;
	}

	public String getThumb() {
		return thumb;
	}

	/**
	 * compareTo calls getTime and getTop on the other entity. Both values are also public fields
	 * that can be read or assigned directly.
	 */
	public long getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public int getTop() {
		return top;
	}

	public String getTotalReward() {
		return totalReward;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getUid() {
		return uid;
	}

	public String getUrl() {
		return url;
	}

	public String getViewNumber() {
		return viewNumber;
	}

	public String getVisitorEnable() {
		return visitorEnable;
	}

	public String getWidth() {
		return width;
	}

	public String getYear() {
		return year;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public void setAlbumType(String albumType) {
		this.albumType = albumType;
	}

	public void setAuctionNumber(String auctionNumber) {
		this.auctionNumber = auctionNumber;
	}

	public void setBg(WorkBgEntity bg) {
		this.bg = bg;
	}

	public void setBuyBottom(String buyBottom) {
		this.buyBottom = buyBottom;
	}

	public void setBuyEnable(String buyEnable) {
		this.buyEnable = buyEnable;
	}

	public void setCommentNumber(String commentNumber) {
		this.commentNumber = commentNumber;
	}

	/**
	 * Keeps the caller's list reference; later edits to that list show up here. The other list
	 * setters behave the same way.
	 */
	public void setComments(List<CommentEntity> comments) {
		this.comments = comments;
	}

	public void setContent(content1 content) {
		this.content = content;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setCoverInfo(SimpleImageBean coverInfo) {
		this.coverInfo = coverInfo;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFavoriteNumber(String favoriteNumber) {
		this.favoriteNumber = favoriteNumber;
	}

	public void setFrameBgColor(String frameBgColor) {
		this.frameBgColor = frameBgColor;
	}

	public void setFrameId(String frameId) {
		this.frameId = frameId;
	}

	public void setFrameInfo(FrameInfoEntity frameInfo) {
		this.frameInfo = frameInfo;
	}

	public void setFrameScale(String frameScale) {
		this.frameScale = frameScale;
	}

	public void setGoodsTimes(String goodsTimes) {
		this.goodsTimes = goodsTimes;
	}

	public void setGoodsUsers(List<Object> goodsUsers) {
		this.goodsUsers = goodsUsers;
	}

	public void setGoodsUsersNumber(String goodsUsersNumber) {
		this.goodsUsersNumber = goodsUsersNumber;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setImages(List<SimpleImageBean> images) {
		this.images = images;
	}

	public void setImgUrls(ArrayList<EventEntity.ImgBean> imgUrls) {
		this.imgUrls = imgUrls;
	}

	public void setInSideFrameColor(String inSideFrameColor) {
		this.inSideFrameColor = inSideFrameColor;
	}

	public void setInSideFrameWidth(String inSideFrameWidth) {
		this.inSideFrameWidth = inSideFrameWidth;
	}

	public void setInitialPrice(String initialPrice) {
		this.initialPrice = initialPrice;
	}

	public void setIsFavorite(String isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setIsFrame(String isFrame) {
		this.isFrame = isFrame;
	}

	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}

	public void setIsMiui(String isMiui) {
		this.isMiui = isMiui;
	}

	public void setIsOwner(String isOwner) {
		this.isOwner = isOwner;
	}

	public void setIsPrivate(String isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setIsReward(String isReward) {
		this.isReward = isReward;
	}

	public void setIspublisher(String ispublisher) {
		this.ispublisher = ispublisher;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setLikeNumber(String likeNumber) {
		this.likeNumber = likeNumber;
	}

	public void setLikeUsers(List<User> likeUsers) {
		this.likeUsers = likeUsers;
	}

	public void setNumPhotoes(String numPhotoes) {
		this.numPhotoes = numPhotoes;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public void setOriginTitle(String originTitle) {
		this.originTitle = originTitle;
	}

	public void setPhotos(List<photos> photos) {
		this.photos = photos;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceStr(String priceStr) {
		this.priceStr = priceStr;
	}

	public void setPublisher(publisher publisher) {
		this.publisher = publisher;
	}

	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public void setRewardTimes(String rewardTimes) {
		this.rewardTimes = rewardTimes;
	}

	public void setRewardUsers(List<Object> rewardUsers) {
		this.rewardUsers = rewardUsers;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public void setSetting(String setting) {
		this.setting = setting;
	}

	public void setSize_h(String size_h) {
		this.size_h = size_h;
	}

	public void setSize_w(String size_w) {
		this.size_w = size_w;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTagid(String tagid) {
		this.tagid = tagid;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public void setTemplateData(TemplateData templateData) {
		this.templateData = templateData;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	/**
	 * Changing time or top after a list has been sorted does not move this entry; sort again to
	 * apply the new rank.
	 */
	public void setTime(long time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Same as time: a new top value takes effect only on the next sort.
	 */
	public void setTop(int top) {
		this.top = top;
	}

	public void setTotalReward(String totalReward) {
		this.totalReward = totalReward;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setViewNumber(String viewNumber) {
		this.viewNumber = viewNumber;
	}

	public void setVisitorEnable(String visitorEnable) {
		this.visitorEnable = visitorEnable;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * Builds a one-line dump of many fields. String values are wrapped in single quotes, null
	 * fields print as null, and nested objects and lists print through their own toString. Some
	 * fields are left out, among them top, time, thumb, status, coverInfo, frameInfo, imgUrls,
	 * frameId and tagid. The comments list is printed under the label Comment.
	 */
	@Override
	public String toString() {
		return "EnjoyEntity{" +
				"albumId='" + albumId + '\'' +
				", uid='" + uid + '\'' +
				", title='" + title + '\'' +
				", templateId='" + templateId + '\'' +
				", templateData=" + templateData +
				", numPhotoes='" + numPhotoes + '\'' +
				", albumType='" + albumType + '\'' +
				", typeName='" + typeName + '\'' +
				", description='" + description + '\'' +
				", content=" + content +
				", setting='" + setting + '\'' +
				", cover='" + cover + '\'' +
				", isPrivate='" + isPrivate + '\'' +
				", viewNumber='" + viewNumber + '\'' +
				", create_time='" + create_time + '\'' +
				", price='" + price + '\'' +
				", priceStr='" + priceStr + '\'' +
				", buyEnable='" + buyEnable + '\'' +
				", buyBottom='" + buyBottom + '\'' +
				", objectId='" + objectId + '\'' +
				", objectType='" + objectType + '\'' +
				", rewardAmount='" + rewardAmount + '\'' +
				", isReward='" + isReward + '\'' +
				", isLike='" + isLike + '\'' +
				", isFavorite='" + isFavorite + '\'' +
				", goodsUsersNumber='" + goodsUsersNumber + '\'' +
				", goodsTimes='" + goodsTimes + '\'' +
				", rewardTimes='" + rewardTimes + '\'' +
				", goodsUsers=" + goodsUsers +
				", rewardUsers=" + rewardUsers +
				", Comment=" + comments +
				", likeUsers=" + likeUsers +
				", url='" + url + '\'' +
				", isMiui='" + isMiui + '\'' +
				", images=" + images +
				", ispublisher='" + ispublisher + '\'' +
				", publisher=" + publisher +
				", photos=" + photos +
				", distance='" + distance + '\'' +
				", height='" + height + '\'' +
				", width='" + width + '\'' +
				", size_w='" + size_w + '\'' +
				", size_h='" + size_h + '\'' +
				", year='" + year + '\'' +
				", likeNumber='" + likeNumber + '\'' +
				", commentNumber='" + commentNumber + '\'' +
				", favoriteNumber='" + favoriteNumber + '\'' +
				", totalReward='" + totalReward + '\'' +
				", level='" + level + '\'' +
				", bg=" + bg +
				", tags=" + tags +
				", isFrame='" + isFrame + '\'' +
				", frameBgColor='" + frameBgColor + '\'' +
				", inSideFrameWidth='" + inSideFrameWidth + '\'' +
				", inSideFrameColor='" + inSideFrameColor + '\'' +
				", scale='" + scale + '\'' +
				'}';
	}


	/**
	 * Holder for the content field, with one string value. It is Serializable because a non-null
	 * content is written together with its EnjoyEntity.
	 */
	public static class content1 implements Serializable {
		private String setintroduce;

		public String getSetintroduce() {
			return setintroduce;
		}

		public void setSetintroduce(String setintroduce) {
			this.setintroduce = setintroduce;
		}
	}

	/**
	 * Publisher details attached to a record, all stored as Strings. It must stay Serializable for
	 * the same reason as content1.
	 */
	public static class publisher implements Serializable {
		private String authContent;
		private String authentication;
		private String cityName;
		private String head_pic;
		private String member;
		private String nickname;
		private String num;
		private String provinceName;
		private String sexName;
		private String type;
		private String typeName;
		/**
		 * The publisher's own uid, kept apart from the entity's uid field.
		 */
		private String uid;


		public String getAuthContent() {
			return authContent;
		}

		public String getAuthentication() {
			return authentication;
		}

		public String getCityName() {
			return cityName;
		}

		public String getHead_pic() {
			return head_pic;
		}

		public String getMember() {
			return member;
		}

		public String getNickname() {
			return nickname;
		}

		public String getNum() {
			return num;
		}

		public String getProvinceName() {
			return provinceName;
		}

		public String getSexName() {
			return sexName;
		}

		public String getType() {
			return type;
		}

		public String getTypeName() {
			return typeName;
		}

		public String getUid() {
			return uid;
		}

		public void setAuthContent(String authContent) {
			this.authContent = authContent;
		}

		public void setAuthentication(String authentication) {
			this.authentication = authentication;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public void setHead_pic(String head_pic) {
			this.head_pic = head_pic;
		}

		public void setMember(String member) {
			this.member = member;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public void setNum(String num) {
			this.num = num;
		}

		public void setProvinceName(String provinceName) {
			this.provinceName = provinceName;
		}

		public void setSexName(String sexName) {
			this.sexName = sexName;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}
	}

	/**
	 * One entry in a record's photos list, with its own counters, size and url, all stored as
	 * Strings.
	 */
	public static class photos implements Serializable {
		private String commentNumber;
		private String create_time;
		private String favoriteNumber;
		private String height;
		private String likeNumber;
		private String photoId;
		/**
		 * sequence is a String, so ordering photos by it needs a numeric parse; string order puts
		 * "10" before "9".
		 */
		private String sequence;
		private String title;
		private String totalReward;
		private String url;
		private String viewNumber;
		private String width;


		public String getCommentNumber() {
			return commentNumber;
		}

		public String getCreate_time() {
			return create_time;
		}

		public String getFavoriteNumber() {
			return favoriteNumber;
		}

		public String getHeight() {
			return height;
		}

		public String getLikeNumber() {
			return likeNumber;
		}

		public String getPhotoId() {
			return photoId;
		}

		/**
		 * Returns the raw sequence text unparsed; null if it was never set.
		 */
		public String getSequence() {
			return sequence;
		}

		public String getTitle() {
			return title;
		}

		public String getTotalReward() {
			return totalReward;
		}

		public String getUrl() {
			return url;
		}

		public String getViewNumber() {
			return viewNumber;
		}

		public String getWidth() {
			return width;
		}

		public void setCommentNumber(String commentNumber) {
			this.commentNumber = commentNumber;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public void setFavoriteNumber(String favoriteNumber) {
			this.favoriteNumber = favoriteNumber;
		}

		/**
		 * Height and width are set separately, and nothing here checks that both are present.
		 */
		public void setHeight(String height) {
			this.height = height;
		}

		public void setLikeNumber(String likeNumber) {
			this.likeNumber = likeNumber;
		}

		public void setPhotoId(String photoId) {
			this.photoId = photoId;
		}

		public void setSequence(String sequence) {
			this.sequence = sequence;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTotalReward(String totalReward) {
			this.totalReward = totalReward;
		}

		/**
		 * The url is stored as given; it is neither validated nor normalized.
		 */
		public void setUrl(String url) {
			this.url = url;
		}

		public void setViewNumber(String viewNumber) {
			this.viewNumber = viewNumber;
		}

		public void setWidth(String width) {
			this.width = width;
		}
	}
}
