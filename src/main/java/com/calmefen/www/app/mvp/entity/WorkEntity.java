/*
 * Carries one work's data as a plain bean: identity, counters, flags, sizes, pricing, framing,
 * sharing and store fields, plus nested users, comments, images and photos. Every instance scalar
 * is a String, so callers parse numbers and compare flag values themselves. Getters and setters
 * only read or assign fields, with no checks or copying. Nothing keeps related fields in step,
 * such as a count and its user list. It implements Serializable, a static NextBean carries another
 * object's id and type, and toString prints a fixed subset of fields.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class WorkEntity implements Serializable {

    /**
     * Fixed stream version. Changing it makes Java deserialization reject data written with the
     * old value (InvalidClassException). Keeping it lets added or removed fields load with default
     * values.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Static nested, so it holds no reference to an enclosing WorkEntity and serializes on its
     * own. It pairs an objectId with an objectType, the same shape as the outer entity's first two
     * fields, and has setters so it can be built and then passed to setNext.
     */
    public static class NextBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String objectId;

        private String objectType;

        public String getObjectId() {
            return objectId;
        }

        public String getObjectType() {
            return objectType;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }
    }

    /**
     * objectId, objectType, id and uid are separate fields; no code here derives one from another,
     * so each must be set on its own.
     */
    private String objectId;

    private String objectType;

    private String uid;

    /**
     * Amounts and counters stay Strings, so parse them before arithmetic. Expect null when a value
     * was never assigned, since no field has an initializer.
     */
    private String rewardAmount;

    /**
     * isReward and the other is* fields hold flags as Strings; this class defines no true or false
     * encoding, so callers must know the expected values.
     */
    private String isReward;

    private String isLike;

    private String isFavorite;

    private String goodsUsersNumber;

    private String goodsTimes;

    private String rewardTimes;

    private String url;

    private String isMiui;

    /**
     * setImages stores the caller's list itself and getImages returns that same reference, so
     * edits through either side change this entity; null means no list was set.
     */
    private List<SimpleImageBean> images;

    private String title;

    private String description;

    /**
     * height and width, size_w and size_h, and thumb_w and thumb_h are independent String pairs;
     * nothing converts or checks one against another.
     */
    private String height;

    private String width;

    private String size_w;

    private String size_h;

    private String year;

    private String viewNumber;

    private String likeNumber;

    private String commentNumber;

    private String favoriteNumber;

    private String totalReward;

    private String level;

    /**
     * create_time and year are plain Strings; no date parsing or format is applied here.
     */
    private String create_time;

    /**
     * bg, publisher and frameInfo are written out when an instance is Java-serialized, so each
     * non-null one must itself be Serializable or writeObject throws NotSerializableException. The
     * same holds for the lists and their elements.
     */
    private WorkBgEntity bg;

    private User publisher;

    private String isFrame;

    private String frameBgColor;

    private String inSideFrameWidth;

    private String inSideFrameColor;

    /**
     * scale and frameScale are separate fields with separate setters; setting one leaves the other
     * unchanged.
     */
    private String scale;

    /**
     * price and priceStr are set independently; nothing here formats one from the other.
     */
    private String price;

    private String priceStr;

    private String buyEnable;

    private String buyBottom;

    /**
     * buyMessage, contacter, helpTip, orderNumber, shareContent, shareTitle, storeviewNumber,
     * thumb, thumb_w, thumb_h, storeName and storeLogo have getters but no setters. Java code can
     * only read them; they change only through something that writes the fields directly.
     */
    private String buyMessage;

    /**
     * goodsUsers is a list, while goodsUsersNumber and goodsTimes are Strings. No code ties the
     * count to the list size, so a list of 3 users can sit beside any count value.
     */
    private List<GoodUser> goodsUsers;

    /**
     * Declared as List<User> and set as such, but getRewardUsers returns List<?>, so a caller must
     * cast each element to User to use it.
     */
    private List<User> rewardUsers;

    /**
     * Assigned through setComment (singular) and read through getComments.
     */
    private List<CommentEntity> comments;

    private List<User> likeUsers;

    private List<String> tags;

    /**
     * Typed by nested classes of other entities, so changing those nested types also changes this
     * entity's shape.
     */
    private AlbumType1DetailEntity.TemplateDataBean templateData;

    private List<EnjoyEntity.photos> photos;

    /**
     * Fields from frameId down are left out of toString, so logging an instance won't show them;
     * add them there if they must appear.
     */
    private String frameId;

    private String author;

    private String promote;

    private String isOwner;

    private String shareContent;

    private String id;

    /**
     * Null until setNext is called; getNext returns that same NextBean instance.
     */
    private NextBean next;

    private String shareUrl;

    private String isFriends;

    private User contacter;

    private String visitorEnable;

    private String couponEnable;

    private String helpTip;

    private String isNewMod;

    private String isPromote;

    private String shareTitle;

    /**
     * frameInfo sits beside the flat frame fields isFrame, frameBgColor, frameId and the
     * inSideFrame* pair; nothing copies values between them.
     */
    private FrameInfoEntity frameInfo;

    private List<RecommendPhoto> recommendPhoto;

    private String orderNumber;

    private String frameScale;

    private String storeviewNumber;

    private String thumb;

    private String thumb_w;

    private String thumb_h;

    private String storeName;

    private String storeLogo;

    /**
     * Every getter returns the field as stored, with no default, so a missing value comes back
     * null.
     */
    public String getAuthor() {
        return author;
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

    public String getBuyMessage() {
        return buyMessage;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public List<CommentEntity> getComments() {
        return comments;
    }

    public User getContacter() {
        return contacter;
    }

    public String getCouponEnable() {
        return couponEnable;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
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

    public List<GoodUser> getGoodsUsers() {
        return goodsUsers;
    }

    public String getGoodsUsersNumber() {
        return goodsUsersNumber;
    }

    public String getHeight() {
        return height;
    }

    public String getHelpTip() {
        return helpTip;
    }

    public String getId() {
        return id;
    }

    public List<SimpleImageBean> getImages() {
        return images;
    }

    public String getInSideFrameColor() {
        return inSideFrameColor;
    }

    public String getInSideFrameWidth() {
        return inSideFrameWidth;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public String getIsFrame() {
        return isFrame;
    }

    public String getIsFriends() {
        return isFriends;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getIsMiui() {
        return isMiui;
    }

    public String getIsNewMod() {
        return isNewMod;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public String getIsPromote() {
        return isPromote;
    }

    public String getIsReward() {
        return isReward;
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

    public NextBean getNext() {
        return next;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public List<EnjoyEntity.photos> getPhotos() {
        return photos;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getPromote() {
        return promote;
    }

    public User getPublisher() {
        return publisher;
    }

    public List<RecommendPhoto> getRecommendPhoto() {
        return recommendPhoto;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardTimes() {
        return rewardTimes;
    }

    /**
     * Returns the stored list itself under a wildcard type. Reading elements gives Object, and
     * adding anything but null fails to compile.
     */
    public List<?> getRewardUsers() {
        return rewardUsers;
    }

    public String getScale() {
        return scale;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSize_h() {
        return size_h;
    }

    public String getSize_w() {
        return size_w;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreviewNumber() {
        return storeviewNumber;
    }

    public List<String> getTags() {
        return tags;
    }

    public AlbumType1DetailEntity.TemplateDataBean getTemplateData() {
        return templateData;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_h() {
        return thumb_h;
    }

    public String getThumb_w() {
        return thumb_w;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalReward() {
        return totalReward;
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

    /**
     * Setters assign without validation; empty strings, null and duplicate list entries are all
     * kept as given.
     */
    public void setAuthor(String author) {
        this.author = author;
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

    /**
     * The only setter for comments; its name is singular, though the field and getter are plural.
     */
    public void setComment(List<CommentEntity> comments) {
        this.comments = comments;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCouponEnable(String couponEnable) {
        this.couponEnable = couponEnable;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setGoodsUsers(List<GoodUser> goodsUsers) {
        this.goodsUsers = goodsUsers;
    }

    public void setGoodsUsersNumber(String goodsUsersNumber) {
        this.goodsUsersNumber = goodsUsersNumber;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the passed list without copying; passing null clears images.
     */
    public void setImages(List<SimpleImageBean> imgs) {
        this.images = imgs;
    }

    public void setInSideFrameColor(String inSideFrameColor) {
        this.inSideFrameColor = inSideFrameColor;
    }

    public void setInSideFrameWidth(String inSideFrameWidth) {
        this.inSideFrameWidth = inSideFrameWidth;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsFrame(String isFrame) {
        this.isFrame = isFrame;
    }

    public void setIsFriends(String isFriends) {
        this.isFriends = isFriends;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setIsMiui(String isMiui) {
        this.isMiui = isMiui;
    }

    public void setIsNewMod(String isNewMod) {
        this.isNewMod = isNewMod;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public void setIsPromote(String isPromote) {
        this.isPromote = isPromote;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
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

    public void setNext(NextBean next) {
        this.next = next;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPhotos(List<EnjoyEntity.photos> photos) {
        this.photos = photos;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setPromote(String promote) {
        this.promote = promote;
    }

    public void setPublisher(User publisher) {
        this.publisher = publisher;
    }

    public void setRecommendPhoto(List<RecommendPhoto> recommendPhoto) {
        this.recommendPhoto = recommendPhoto;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardTimes(String rewardTimes) {
        this.rewardTimes = rewardTimes;
    }

    public void setRewardUsers(List<User> rewardUsers) {
        this.rewardUsers = rewardUsers;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSize_h(String size_h) {
        this.size_h = size_h;
    }

    public void setSize_w(String size_w) {
        this.size_w = size_w;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTemplateData(AlbumType1DetailEntity.TemplateDataBean templateData) {
        this.templateData = templateData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalReward(String totalReward) {
        this.totalReward = totalReward;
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
     * Builds the text by plain concatenation, so a null field prints as null, or as 'null' where
     * it is quoted. Nested objects and lists use their own toString, and comments is labeled
     * Comment.
     */
    @Override
    public String toString() {
        return "WorkEntity{" +
                "objectId='" + objectId + '\'' +
                ", objectType='" + objectType + '\'' +
                ", uid='" + uid + '\'' +
                ", rewardAmount='" + rewardAmount + '\'' +
                ", isReward='" + isReward + '\'' +
                ", isLike='" + isLike + '\'' +
                ", isFavorite='" + isFavorite + '\'' +
                ", goodsUsersNumber='" + goodsUsersNumber + '\'' +
                ", goodsTimes='" + goodsTimes + '\'' +
                ", rewardTimes='" + rewardTimes + '\'' +
                ", url='" + url + '\'' +
                ", isMiui='" + isMiui + '\'' +
                ", images=" + images +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", height='" + height + '\'' +
                ", width='" + width + '\'' +
                ", size_w='" + size_w + '\'' +
                ", size_h='" + size_h + '\'' +
                ", year='" + year + '\'' +
                ", viewNumber='" + viewNumber + '\'' +
                ", likeNumber='" + likeNumber + '\'' +
                ", commentNumber='" + commentNumber + '\'' +
                ", favoriteNumber='" + favoriteNumber + '\'' +
                ", totalReward='" + totalReward + '\'' +
                ", level='" + level + '\'' +
                ", create_time='" + create_time + '\'' +
                ", bg=" + bg +
                ", publisher=" + publisher +
                ", isFrame='" + isFrame + '\'' +
                ", frameBgColor='" + frameBgColor + '\'' +
                ", inSideFrameWidth='" + inSideFrameWidth + '\'' +
                ", inSideFrameColor='" + inSideFrameColor + '\'' +
                ", scale='" + scale + '\'' +
                ", price='" + price + '\'' +
                ", priceStr='" + priceStr + '\'' +
                ", buyEnable='" + buyEnable + '\'' +
                ", buyBottom='" + buyBottom + '\'' +
                ", goodsUsers=" + goodsUsers +
                ", rewardUsers=" + rewardUsers +
                ", Comment=" + comments +
                ", likeUsers=" + likeUsers +
                ", tags=" + tags +
                ", templateData=" + templateData +
                ", photos=" + photos +
                '}';
    }
}
