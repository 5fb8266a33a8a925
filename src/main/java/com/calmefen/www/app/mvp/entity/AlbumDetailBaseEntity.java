/*
 * Data holder for an album detail response. Nearly every scalar, including counts, prices, flags
 * and times, is kept as a String exactly as given, and nested objects carry the contact,
 * publisher, photos, comments and user lists. Instances are filled through setters and read
 * through getters; nothing is validated or converted. AlbumType1DetailEntity extends it with store
 * and template data. Java serialization of an instance also writes every non-null referenced
 * object, so those types must be serializable too.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

//相册  接口返回结果
public class AlbumDetailBaseEntity implements Serializable {
    /**
     * Fixed id: serialized instances stay readable across builds as long as field changes stay
     * compatible; changing the value makes old serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String albumId;
    private String albumType;//专辑内容类型
    private String buyBottom;
    /**
     * Flags such as buyEnable, isFavorite and isLike hold whatever text was set; callers must
     * compare the string themselves, and null means the value was never set.
     */
    private String buyEnable;//是否可以购买
    private String buyMessage;
    private ContentBeanX content;
    private String couponEnable;
    private String cover;
    private CoverInfoBean coverInfo;
    private String create_time;//发布时间
    private String description;
    private String goodsTimes;
    private String goodsUsersNumber;
    private String isFavorite;//是否已收藏
    private String isFriends;//是否是好友
    private String isOwner;//是否是自己
    private String isLike;//是否已点赞
    private String isPrivate;
    private String isPromote;
    private String isReward;//是否打赏过
    private String ispublisher;//是否是创作者
    /**
     * Counts such as likeNumber and viewNumber are Strings, so arithmetic needs parsing first, and
     * callers must handle null or non-numeric text.
     */
    private String likeNumber;//点赞数
    private String numPhotoes;//包含图片张数
    private String objectId;
    private String objectType;
    /**
     * price and priceStr are independent fields; nothing here derives one from the other.
     */
    private String price;
    private String priceStr;
    private String promote;
    private String rewardAmount;//打赏金额
    private String rewardTimes;//打赏次数
    private String setting;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private String tagid;
    private String templateId;
    private String title;
    private String typeName;
    private String uid;
    private String viewNumber;//浏览次数
    private String visitorEnable;//是否允许游客浏览

    /**
     * Unlike the other fields it is protected, so subclasses such as AlbumType1DetailEntity can
     * read it directly.
     */
    protected User contacter; //联系人信息
    private List<PhotosBean> photos;
    private NextBean next;
    private List<CommentEntity> comments; //评论列表
    private List<User> likeUsers;    //点赞用户
    /**
     * Uses the GoodUser type, while likeUsers, publisher and rewardUsers use User.
     */
    private List<GoodUser> goodsUsers;    //点赞用户
    private User publisher;    //作者
    private List<User> rewardUsers;


    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumType() {
        return albumType;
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

    /**
     * List getters return the stored list itself, so changes made by a caller show up in this
     * entity.
     */
    public List<CommentEntity> getComments() {
        return comments;
    }

    public User getContacter() {
        return contacter;
    }

    public ContentBeanX getContent() {
        return content;
    }

    public String getCouponEnable() {
        return couponEnable;
    }

    public String getCover() {
        return cover;
    }

    public CoverInfoBean getCoverInfo() {
        return coverInfo;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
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

    public String getIsFavorite() {
        return isFavorite;
    }

    public String getIsFriends() {
        return isFriends;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public String getIsPromote() {
        return isPromote;
    }

    public String getIsReward() {
        return isReward;
    }

    public String getIspublisher() {
        return ispublisher;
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

    public String getNumPhotoes() {
        return numPhotoes;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public List<PhotosBean> getPhotos() {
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

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardTimes() {
        return rewardTimes;
    }

    /**
     * The declared return type is List<?>, so callers lose the element type and can add only null
     * without a cast, although the field and setRewardUsers use List<User>.
     */
    public List<?> getRewardUsers() {
        return rewardUsers;
    }

    public String getSetting() {
        return setting;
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

    public String getTagid() {
        return tagid;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUid() {
        return uid;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public String getVisitorEnable() {
        return visitorEnable;
    }


    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public void setBuyBottom(String buyBottom) {
        this.buyBottom = buyBottom;
    }

    public void setBuyEnable(String buyEnable) {
        this.buyEnable = buyEnable;
    }

    /**
     * Stores the caller's list reference as given, with no null check; later edits to that list
     * show through getComments.
     */
    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    public void setCouponEnable(String couponEnable) {
        this.couponEnable = couponEnable;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverInfo(CoverInfoBean coverInfo) {
        this.coverInfo = coverInfo;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsFriends(String isFriends) {
        this.isFriends = isFriends;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsPromote(String isPromote) {
        this.isPromote = isPromote;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    public void setIspublisher(String ispublisher) {
        this.ispublisher = ispublisher;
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

    public void setNumPhotoes(String numPhotoes) {
        this.numPhotoes = numPhotoes;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPhotos(List<PhotosBean> photos) {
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

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardTimes(String rewardTimes) {
        this.rewardTimes = rewardTimes;
    }

    public void setRewardUsers(List<User> rewardUsers) {
        this.rewardUsers = rewardUsers;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }


    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public void setVisitorEnable(String visitorEnable) {
        this.visitorEnable = visitorEnable;
    }

    /**
     * Declares no fields, so an instance carries no data; getCoverInfo can only tell whether a
     * value was set.
     */
    public static class CoverInfoBean implements Serializable {

    }

    /**
     * Declares no fields either, so getContent can only tell whether a value was set.
     */
    public static class ContentBeanX implements Serializable {

    }

    /**
     * Holds an objectType and objectId pair, the same two attributes the outer entity keeps for
     * itself; both may be null.
     */
    public static class NextBean implements Serializable{

        /**
         * Versioned separately from the outer class; each Serializable class carries its own id.
         */
        private static final long serialVersionUID = 1L;

        private String objectType;
        private String objectId;

        public String getObjectType() {
            return objectType;
        }

        public String getObjectId() {
            return objectId;
        }


        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }


    }

    /**
     * One photo with its url, size, order and its own counters. It declares no serialVersionUID,
     * so Java computes one from the class's members, and any change to them changes that id.
     */
    public static class PhotosBean implements Serializable {

        private String likeNumber;       //点赞数
        private String favoriteNumber;   //收藏数
        private String commentNumber;   //评论数
        private String viewNumber;   //浏览数
        /**
         * A String like the counters above it; parse it before summing rewards.
         */
        private String totalReward;   //打赏总金额


        private String photoId;
        private String title;
        private String url;
        /**
         * Width and height are Strings and must be parsed before computing an aspect ratio: "800"
         * and "600" give 4:3.
         */
        private String width;
        private String height;
        /**
         * Sorting on this String directly is lexical, so "10" sorts before "2"; parse it to
         * compare numerically.
         */
        private String sequence;

        private String create_time;

        public String getLikeNumber() {
            return likeNumber;
        }

        public String getFavoriteNumber() {
            return favoriteNumber;
        }

        public String getCommentNumber() {
            return commentNumber;
        }

        public String getViewNumber() {
            return viewNumber;
        }

        public String getTotalReward() {
            return totalReward;
        }

        public String getPhotoId() {
            return photoId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getSequence() {
            return sequence;
        }


        public String getCreate_time() {
            return create_time;
        }


        public void setLikeNumber(String likeNumber) {
            this.likeNumber = likeNumber;
        }

        public void setFavoriteNumber(String favoriteNumber) {
            this.favoriteNumber = favoriteNumber;
        }

        public void setCommentNumber(String commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setViewNumber(String viewNumber) {
            this.viewNumber = viewNumber;
        }
        public void setTotalReward(String totalReward) {
            this.totalReward = totalReward;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }




    }

}
