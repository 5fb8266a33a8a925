/*
 * Holds one search response split into three result lists, articles, photos and users, each typed
 * by a nested Serializable bean of strings. Every item carries its own objectType string beside
 * the list it sits in. Accessors store and return the lists without copying or checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class SearchNewEntity implements Serializable {
  private static final long serialVersionUID = 1L;
  private List<ArticlesBean> articles;
  private List<PhotosBean> photos;
  private List<UsersBean> users;

  /**
   * Returns the stored list reference, not a copy, so caller edits reach this object; it is null
   * until a list is set.
   */
  public List<ArticlesBean> getArticles() {
    return this.articles;
  }

  public List<PhotosBean> getPhotos() {
    return this.photos;
  }

  public List<UsersBean> getUsers() {
    return this.users;
  }

  public void setArticles(List<ArticlesBean> articles) {
    this.articles = articles;
  }

  public void setPhotos(List<PhotosBean> photos) {
    this.photos = photos;
  }

  public void setUsers(List<UsersBean> users) {
    this.users = users;
  }

  /**
   * Same five fields as PhotosBean but a separate class, so a list of one cannot stand in for a
   * list of the other.
   */
  public static class ArticlesBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String author;
    private String objectId;
    private String objectType;
    private String thumb;
    private String title;

    public String getAuthor() {
      return this.author;
    }

    public String getObjectId() {
      return this.objectId;
    }

    public String getObjectType() {
      return this.objectType;
    }

    public String getThumb() {
      return this.thumb;
    }

    public String getTitle() {
      return this.title;
    }

    public void setAuthor(String author) {
      this.author = author;
    }

    public void setObjectId(String objectId) {
      this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
      this.objectType = objectType;
    }

    public void setThumb(String thumb) {
      this.thumb = thumb;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

  /**
   * Photo result with author, objectId, objectType, thumb and title, each a raw string with no
   * defaults.
   */
  public static class PhotosBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String author;
    private String objectId;
    private String objectType;
    private String thumb;
    private String title;

    public String getAuthor() {
      return this.author;
    }

    public String getObjectId() {
      return this.objectId;
    }

    public String getObjectType() {
      return this.objectType;
    }

    public String getThumb() {
      return this.thumb;
    }

    public String getTitle() {
      return this.title;
    }

    public void setAuthor(String author) {
      this.author = author;
    }

    public void setObjectId(String objectId) {
      this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
      this.objectType = objectType;
    }

    public void setThumb(String thumb) {
      this.thumb = thumb;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

  /**
   * User result keyed by uid instead of objectId, with desc and head_pic in place of title and
   * thumb, so handlers of articles and photos cannot read it the same way.
   */
  public static class UsersBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String desc;
    private String head_pic;
    private String nickname;
    private String objectType;
    private String uid;

    public String getDesc() {
      return this.desc;
    }

    public String getHead_pic() {
      return this.head_pic;
    }

    public String getNickname() {
      return this.nickname;
    }

    public String getObjectType() {
      return this.objectType;
    }

    public String getUid() {
      return this.uid;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public void setHead_pic(String head_pic) {
      this.head_pic = head_pic;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setObjectType(String objectType) {
      this.objectType = objectType;
    }

    public void setUid(String uid) {
      this.uid = uid;
    }
  }
}
