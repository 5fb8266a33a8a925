/*
 * Holds the parsed payload of the school home screen as five lists (banners, live entries, majors,
 * videos, teachers), each typed by a nested bean of string fields with plain accessors. Gson fills
 * the fields by reflection and matches JSON keys to field names, except where @SerializedName
 * gives a different key. The outer class and every nested bean implement Serializable with a fixed
 * serialVersionUID, so an instance can go through Java serialization along with its list elements.
 * Getters hand out the stored list references, so a caller that edits a returned list also changes
 * this object.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SchoolIndexEntity implements Serializable {
  /**
   * Java serialization compares this id when reading an object back, so keeping it at 1L lets
   * bytes written by one build be read by another as long as the field changes stay compatible.
   */
  private static final long serialVersionUID = 1L;
  private List<BannarsBean> bannars;
  private List<LivesBean> lives;
  private List<MajorsBean> majors;
  /**
   * The response names this array videos, so dropping the annotation would make Gson look for an
   * opens key and leave the field null.
   */
  @SerializedName("videos")
  private List<OpensBean> opens;
  private List<TeachersBean> teachers;

  /**
   * Returns the stored list itself, not a copy; no field has an initializer, so this is null when
   * the response had no bannars key.
   */
  public List<BannarsBean> getBannars() {
    return this.bannars;
  }

  public List<LivesBean> getLives() {
    return this.lives;
  }

  public List<MajorsBean> getMajors() {
    return this.majors;
  }

  /**
   * Returns the list parsed from the videos key, typed as OpensBean elements.
   */
  public List<OpensBean> getOpens() {
    return this.opens;
  }

  public List<TeachersBean> getTeachers() {
    return this.teachers;
  }

  public void setBannars(List<BannarsBean> bannars) {
    this.bannars = bannars;
  }

  public void setLives(List<LivesBean> lives) {
    this.lives = lives;
  }

  public void setMajors(List<MajorsBean> majors) {
    this.majors = majors;
  }

  public void setOpens(List<OpensBean> opens) {
    this.opens = opens;
  }

  public void setTeachers(List<TeachersBean> teachers) {
    this.teachers = teachers;
  }

  /**
   * One banner entry holding url, jump and jumpType exactly as received, with no validation or
   * defaults; any of the three is null if its key was missing.
   */
  public static class BannarsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String jump;
    private String jumpType;
    private String url;

    public String getJump() {
      return this.jump;
    }

    public String getJumpType() {
      return this.jumpType;
    }

    public String getUrl() {
      return this.url;
    }

    public void setJump(String jump) {
      this.jump = jump;
    }

    public void setJumpType(String jumpType) {
      this.jumpType = jumpType;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }

  /**
   * One live entry; status and statusName are two separate strings and nothing here keeps them
   * consistent, so a caller that sets one must set the other itself.
   */
  public static class LivesBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String description;
    private String objectId;
    private String objectType;
    /**
     * Parsed from a nested JSON object; it stays null when the element has no publisher key, so
     * callers must check it before reading any publisher field.
     */
    private PublisherBean publisher;
    private String status;
    private String statusName;
    private String thumb;
    private String title;

    public String getDescription() {
      return this.description;
    }

    public String getObjectId() {
      return this.objectId;
    }

    public String getObjectType() {
      return this.objectType;
    }

    public PublisherBean getPublisher() {
      return this.publisher;
    }

    public String getStatus() {
      return this.status;
    }

    public String getStatusName() {
      return this.statusName;
    }

    public String getThumb() {
      return this.thumb;
    }

    public String getTitle() {
      return this.title;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setObjectId(String objectId) {
      this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
      this.objectType = objectType;
    }

    public void setPublisher(PublisherBean publisher) {
      this.publisher = publisher;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public void setStatusName(String statusName) {
      this.statusName = statusName;
    }

    public void setThumb(String thumb) {
      this.thumb = thumb;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    /**
     * Publisher details nested inside a single live entry; head_pic keeps its underscore so the
     * field name matches the key Gson reads by default.
     */
    public static class PublisherBean implements Serializable {
      private static final long serialVersionUID = 1L;
      private String authContent;
      private String authentication;
      private String cityName;
      private String head_pic;
      private String member;
      private String nickname;
      /**
       * Kept as a String, so any numeric use needs parsing by the caller, and Integer.parseInt
       * throws on null or non-digit text.
       */
      private String num;
      private String provinceName;
      private String sexName;
      private String type;
      private String typeName;
      private String uid;

      public String getAuthContent() {
        return this.authContent;
      }

      public String getAuthentication() {
        return this.authentication;
      }

      public String getCityName() {
        return this.cityName;
      }

      public String getHead_pic() {
        return this.head_pic;
      }

      public String getMember() {
        return this.member;
      }

      public String getNickname() {
        return this.nickname;
      }

      public String getNum() {
        return this.num;
      }

      public String getProvinceName() {
        return this.provinceName;
      }

      public String getSexName() {
        return this.sexName;
      }

      public String getType() {
        return this.type;
      }

      public String getTypeName() {
        return this.typeName;
      }

      public String getUid() {
        return this.uid;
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
  }

  /**
   * Has the same fields as OpensBean but is a distinct type, so a List<MajorsBean> cannot be
   * passed where a List<OpensBean> is expected, and edits to one class do not carry over to the
   * other.
   */
  public static class MajorsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String author;
    private String authorContent;
    private String objectId;
    private String objectType;
    private String thumb;
    private String title;
    /**
     * Being a String, sorting by this value compares text, not numbers: for example "9" sorts
     * after "10".
     */
    private String viewNumber;

    public String getAuthor() {
      return this.author;
    }

    public String getAuthorContent() {
      return this.authorContent;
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

    public String getViewNumber() {
      return this.viewNumber;
    }

    public void setAuthor(String author) {
      this.author = author;
    }

    public void setAuthorContent(String authorContent) {
      this.authorContent = authorContent;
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

    public void setViewNumber(String viewNumber) {
      this.viewNumber = viewNumber;
    }
  }

  /**
   * Element type of the list read from the videos key and returned by getOpens.
   */
  public static class OpensBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String author;
    private String authorContent;
    private String objectId;
    private String objectType;
    private String thumb;
    private String title;
    private String viewNumber;

    public String getAuthor() {
      return this.author;
    }

    public String getAuthorContent() {
      return this.authorContent;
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

    public String getViewNumber() {
      return this.viewNumber;
    }

    public void setAuthor(String author) {
      this.author = author;
    }

    public void setAuthorContent(String authorContent) {
      this.authorContent = authorContent;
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

    public void setViewNumber(String viewNumber) {
      this.viewNumber = viewNumber;
    }
  }

  /**
   * Teacher entry that shares authContent, head_pic, nickname, type and uid with PublisherBean but
   * none of its other fields; the two are separate classes.
   */
  public static class TeachersBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String authContent;
    private String head_pic;
    private String nickname;
    private String type;
    private String uid;

    public String getAuthContent() {
      return this.authContent;
    }

    public String getHead_pic() {
      return this.head_pic;
    }

    public String getNickname() {
      return this.nickname;
    }

    public String getType() {
      return this.type;
    }

    public String getUid() {
      return this.uid;
    }

    public void setAuthContent(String authContent) {
      this.authContent = authContent;
    }

    public void setHead_pic(String head_pic) {
      this.head_pic = head_pic;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setUid(String uid) {
      this.uid = uid;
    }
  }
}
