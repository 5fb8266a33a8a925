/*
 * Holds the detail payload of one school video as flat fields: counts, flags, prices and share
 * text are all strings, next to lists of comments, goods users, like users and reward users.
 * Getters return the stored values unchanged, with no conversion or checks in between. The
 * contacter and publisher fields are typed by the field-less classes declared at the end of this
 * file.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class SchoolVideoDetailsEntity implements Serializable {
  private String author;
  private String buttonName;
  /**
   * Counts such as this one, likeNumber, favoriteNumber and goodsUsersNumber are strings, so they
   * can disagree with the size of the matching list and must be parsed before any arithmetic.
   */
  private String commentNumber;
  /**
   * Each element is a CommentEntity, a class of this package, one per comment record.
   */
  private List<CommentEntity> comments;
  private ContacterBean contacter;
  private String create_time;
  private String description;
  private String favoriteNumber;
  /**
   * goodsUsers holds GoodUser elements, a type separate from the User elements of rewardUsers, so
   * the two lists cannot share handling code without conversion.
   */
  private String goodsTimes;
  private List<GoodUser> goodsUsers;
  private String goodsUsersNumber;
  /**
   * The wildcard element type gives callers no compile-time type for the elements, so each one
   * must be checked before casting.
   */
  private List<?> images;
  /**
   * Flags such as this one are strings, not booleans, so tests must compare text and handle null.
   */
  private String isFavorite;
  private String isFriends;
  private String isLike;
  private String isNewMod;
  private String isOwner;
  private String isReward;
  /**
   * Declared as List<Object>, so as with images the caller learns element types only at run time.
   */
  private List<Object> items;
  private String likeNumber;
  /**
   * Another wildcard list, so its elements are untyped like those of images.
   */
  private List<?> likeUsers;
  private String objectId;
  private String objectType;
  /**
   * playEnable and playMsg are stored as received; nothing in this class works out playability
   * from price or any other field.
   */
  private String playEnable;
  private String playMsg;
  /**
   * price and priceStr are independent strings; setting one does not update the other.
   */
  private String price;
  private String priceStr;
  private PublisherBean publisher;
  private String rewardAmount;
  private String rewardTimes;
  /**
   * rewardTimes, rewardAmount and totalReward are separate strings, none derived from the length
   * or contents of this list.
   */
  private List<User> rewardUsers;
  private String shareContent;
  private String shareThumb;
  private String shareTitle;
  private String shareUrl;
  private List<?> tags;
  private String thumb;
  private String title;
  private String totalReward;
  private String uid;
  private String url;
  /**
   * viewNumber and view_number are two separate fields; a payload may fill either, both or
   * neither, and nothing here copies one into the other.
   */
  private String viewNumber;
  private String view_number;

  public String getAuthor() {
    return this.author;
  }

  public String getButtonName() {
    return this.buttonName;
  }

  public String getCommentNumber() {
    return this.commentNumber;
  }

  /**
   * Returns the stored list itself, so edits by the caller change this object's comments.
   */
  public List<CommentEntity> getComments() {
    return this.comments;
  }

  public ContacterBean getContacter() {
    return this.contacter;
  }

  public String getCreate_time() {
    return this.create_time;
  }

  public String getDescription() {
    return this.description;
  }

  public String getFavoriteNumber() {
    return this.favoriteNumber;
  }

  public String getGoodsTimes() {
    return this.goodsTimes;
  }

  public List<GoodUser> getGoodsUsers() {
    return this.goodsUsers;
  }

  public String getGoodsUsersNumber() {
    return this.goodsUsersNumber;
  }

  public List<?> getImages() {
    return this.images;
  }

  public String getIsFavorite() {
    return this.isFavorite;
  }

  public String getIsFriends() {
    return this.isFriends;
  }

  public String getIsLike() {
    return this.isLike;
  }

  public String getIsNewMod() {
    return this.isNewMod;
  }

  public String getIsOwner() {
    return this.isOwner;
  }

  public String getIsReward() {
    return this.isReward;
  }

  public List<Object> getItems() {
    return this.items;
  }

  public String getLikeNumber() {
    return this.likeNumber;
  }

  public List<?> getLikeUsers() {
    return this.likeUsers;
  }

  public String getObjectId() {
    return this.objectId;
  }

  public String getObjectType() {
    return this.objectType;
  }

  public String getPlayEnable() {
    return this.playEnable;
  }

  public String getPlayMsg() {
    return this.playMsg;
  }

  public String getPrice() {
    return this.price;
  }

  public String getPriceStr() {
    return this.priceStr;
  }

  public PublisherBean getPublisher() {
    return this.publisher;
  }

  public String getRewardAmount() {
    return this.rewardAmount;
  }

  public String getRewardTimes() {
    return this.rewardTimes;
  }

  public List<User> getRewardUsers() {
    return this.rewardUsers;
  }

  public String getShareContent() {
    return this.shareContent;
  }

  public String getShareThumb() {
    return this.shareThumb;
  }

  public String getShareTitle() {
    return this.shareTitle;
  }

  public String getShareUrl() {
    return this.shareUrl;
  }

  public List<?> getTags() {
    return this.tags;
  }

  public String getThumb() {
    return this.thumb;
  }

  public String getTitle() {
    return this.title;
  }

  public String getTotalReward() {
    return this.totalReward;
  }

  public String getUid() {
    return this.uid;
  }

  public String getUrl() {
    return this.url;
  }

  public String getViewNumber() {
    return this.viewNumber;
  }

  public String getView_number() {
    return this.view_number;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setButtonName(String buttonName) {
    this.buttonName = buttonName;
  }

  public void setCommentNumber(String commentNumber) {
    this.commentNumber = commentNumber;
  }

  public void setComments(List<CommentEntity> comments) {
    this.comments = comments;
  }

  public void setContacter(ContacterBean contacter) {}

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFavoriteNumber(String favoriteNumber) {
    this.favoriteNumber = favoriteNumber;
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

  public void setImages(List<?> images) {
    this.images = images;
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

  public void setIsNewMod(String isNewMod) {
    this.isNewMod = isNewMod;
  }

  public void setIsOwner(String isOwner) {
    this.isOwner = isOwner;
  }

  public void setIsReward(String isReward) {
    this.isReward = isReward;
  }

  public void setItems(List<Object> items) {
    this.items = items;
  }

  public void setLikeNumber(String likeNumber) {
    this.likeNumber = likeNumber;
  }

  public void setLikeUsers(List<?> likeUsers) {
    this.likeUsers = likeUsers;
  }

  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }

  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }

  public void setPlayEnable(String playEnable) {
    this.playEnable = playEnable;
  }

  public void setPlayMsg(String playMsg) {
    this.playMsg = playMsg;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setPriceStr(String priceStr) {
    this.priceStr = priceStr;
  }

  public void setPublisher(PublisherBean publisher) {}

  public void setRewardAmount(String rewardAmount) {
    this.rewardAmount = rewardAmount;
  }

  public void setRewardTimes(String rewardTimes) {
    this.rewardTimes = rewardTimes;
  }

  public void setRewardUsers(List<User> rewardUsers) {
    this.rewardUsers = rewardUsers;
  }

  public void setShareContent(String shareContent) {
    this.shareContent = shareContent;
  }

  public void setShareThumb(String shareThumb) {
    this.shareThumb = shareThumb;
  }

  public void setShareTitle(String shareTitle) {
    this.shareTitle = shareTitle;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public void setTags(List<?> tags) {
    this.tags = tags;
  }

  public void setThumb(String thumb) {
    this.thumb = thumb;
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

  public void setView_number(String view_number) {
    this.view_number = view_number;
  }

  public static class ContacterBean {}

  public static class PublisherBean {}
}
