/*
 * Holds the home screen payload as one root object with lists of specials, articles, banners,
 * recommendations, auctions and week stars, plus single spaces, vr and popup objects, each typed
 * by a nested bean. Instances are filled either through the setters or by Gson, which writes
 * fields directly by name, and that is why the @SerializedName annotations below matter. No method
 * computes anything: every getter returns the stored reference and every setter replaces it, so
 * any part absent from the payload stays null. Every class here is Serializable with
 * serialVersionUID 1, so the whole object graph can be passed through Java serialization.
 */
package com.calmefen.www.app.mvp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 首页
 */
public class NewHomeEntity implements Serializable {

    /**
     * Fixed at 1. With the same id, an old serialized copy still loads after fields are added or
     * removed: new fields get default values and dropped ones are ignored.
     */
    private static final long serialVersionUID = 1;

    /**
     * Special items, left null when the payload has no key for them. Gson fills this field
     * directly rather than through setSpecials, so the JSON key must match this field name.
     */
    private List<SpecialBean> specials;

    /**
     * The field is spelled spaces, while its accessors are getSpeaces and setSpeaces. Gson maps by
     * field name, so the JSON key read is "spaces"; renaming the field changes which key is read,
     * and renaming the accessors does not.
     */
    private SpeacesBean spaces;
    /**
     * vr体验
     */
    private VrBean vr;

    private List<ArticleBean> articles;
    /**
     * Banner entries use HomeAdEntity, which is defined elsewhere. With no annotation, the JSON
     * key is read under the field's own spelling "bannars".
     */
    private List<HomeAdEntity> bannars;
    private List<RecommendsBean> recommends;
    private List<AuctionBean> auctions;
    private List<WeekStarsBean> weekStars;
    /**
     * A single popup object rather than a list, null when the response carries none.
     */
    private PopupBean popup;


    /**
     * Returns the stored list itself, so a caller that modifies the result changes this entity's
     * state.
     */
    public List<ArticleBean> getArticles() {
        return articles;
    }

    public List<AuctionBean> getAuctions() {
        return auctions;
    }

    public List<HomeAdEntity> getBannars() {
        return bannars;
    }

    public PopupBean getPopup() {
        return popup;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    /**
     * Returns the object held in the spaces field; only the accessor uses the Speaces spelling.
     */
    public SpeacesBean getSpeaces() {
        return spaces;
    }

    public List<SpecialBean> getSpecials() {
        return specials;
    }

    public VrBean getVr() {
        return vr;
    }

    public List<WeekStarsBean> getWeekStars() {
        return weekStars;
    }

    public void setArticles(List<ArticleBean> articles) {
        this.articles = articles;
    }

    public void setAuctions(List<AuctionBean> auctions) {
        this.auctions = auctions;
    }

    public void setBannars(List<HomeAdEntity> bannars) {
        this.bannars = bannars;
    }

    public void setPopup(PopupBean popup) {
        this.popup = popup;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    /**
     * Stores into the spaces field, the same field Gson fills from the "spaces" key.
     */
    public void setSpeaces(SpeacesBean spaces) {
        this.spaces = spaces;
    }

    public void setSpecials(List<SpecialBean> specials) {
        this.specials = specials;
    }

    public void setVr(VrBean vr) {
        this.vr = vr;
    }

    public void setWeekStars(List<WeekStarsBean> weekStars) {
        this.weekStars = weekStars;
    }

    /**
     * Describes one auction entry. Unlike the other nested beans it is not static, so each
     * instance carries an implicit reference to an enclosing NewHomeEntity and can only be
     * constructed through one.
     */
    public class AuctionBean implements Serializable {

        private static final long serialVersionUID = 1;

        private String objectId;
        private String objectType;
        private String title;
        private String thumb;
        /**
         * The thumbnail width and height are kept as strings exactly as received, so any layout
         * code must parse them itself.
         */
        private String thumb_w;
        private String thumb_h;
        /**
         * The start and end times are plain strings, and this class fixes no format for them.
         */
        private String start_time;
        private String end_time;
        /**
         * The price is held as text, so it is shown as delivered rather than calculated on.
         */
        private String priceStr;

        public String getEnd_time() {
            return end_time;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getStart_time() {
            return start_time;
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

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setThumb_h(String thumb_h) {
            this.thumb_h = thumb_h;
        }

        public void setThumb_w(String thumb_w) {
            this.thumb_w = thumb_w;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Describes one special entry: an id and type pair, a thumbnail, a title and a time window,
     * with no size or price fields.
     */
    public static class SpecialBean implements Serializable {

        private static final long serialVersionUID = 1;

        private String objectId;
        private String objectType;
        private String thumb;
        private String title;
        private String end_time;
        private String start_time;

        public String getEnd_time() {
            return end_time;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Describes one article entry with only an id, a type, a title and a thumbnail.
     */
    public static class ArticleBean implements Serializable {

        private static final long serialVersionUID = 1;

        private String objectId;
        private String objectType;
        private String title;
        private String thumb;

        public String getObjectId() {
            return objectId;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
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
     * Describes one recommended artwork along with how it is framed and mounted. Besides its own
     * strings it holds a nested WorkBgEntity background and a nested FrameInfoBean frame, and
     * either may be null.
     */
    public static class RecommendsBean implements Serializable {

        private static final long serialVersionUID = 1;

        private String objectId;
        private String objectType;
        private String thumb; // 原图

        /**
         * Gson reads the JSON key "thumb_w" into this field, so the field can be renamed freely,
         * but editing the annotation breaks the mapping.
         */
        @SerializedName("thumb_w")
        private String width; // 拍品宽
        /**
         * Likewise, Gson reads the key "thumb_h" into this field.
         */
        @SerializedName("thumb_h")
        private String height;// 拍品高
        private String title;
        /**
         * A background object of type WorkBgEntity, defined elsewhere, held next to the plain bgId
         * string below.
         */
        private WorkBgEntity bg;

        /**
         * 当前作品拍卖的状态
         */
        private String is_selled;
        /**
         * The scale is kept as an unparsed string.
         */
        private String scale;

        /**
         * 0 :未修改 1 ：已修改
         */
        private String isNewMod;

        /**
         * 0 :无边框 1：有边框
         */
        private String isFrame;

        /**
         * 内边框
         */
        private String inSideFrameWidth;
        /**
         * 内边框颜色
         */
        private String inSideFrameColor;
        /**
         * 外边框颜色
         */
        private String frameBgColor;

        /**
         * 外边框
         */
        private FrameInfoBean frameInfo;
        /**
         * The frame's scale and id are strings held alongside the full frameInfo object.
         */
        private String frameScale;
        private String frameId;
        /**
         * 上架美术馆的人的Id
         */
        private String uid;
        /**
         * 作者
         */
        private String author;
        /**
         * The background id as a string, independent of the bg object, which may be null even when
         * this is set.
         */
        private String bgId;
        /**
         * The price is text, with no numeric conversion in this class.
         */
        private String price;


        public String getAuthor() {
            return author;
        }

        public WorkBgEntity getBg() {
            return bg;
        }

        public String getBgId() {
            return bgId;
        }

        public String getFrameBgColor() {
            return frameBgColor;
        }

        public String getFrameId() {
            return frameId;
        }

        public FrameInfoBean getFrameInfo() {
            return frameInfo;
        }

        public String getFrameScale() {
            return frameScale;
        }

        /**
         * Returns the value that arrived under the JSON key "thumb_h".
         */
        public String getHeight() {
            return height;
        }

        public String getInSideFrameColor() {
            return inSideFrameColor;
        }

        public String getInSideFrameWidth() {
            return inSideFrameWidth;
        }

        public String getIsFrame() {
            return isFrame;
        }

        public String getIsNewMod() {
            return isNewMod;
        }

        public String getIs_selled() {
            return is_selled;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getPrice() {
            return price;
        }

        public String getScale() {
            return scale;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Returns the value that arrived under the JSON key "thumb_w".
         */
        public String getWidth() {
            return width;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBg(WorkBgEntity bg) {
            this.bg = bg;
        }

        public void setBgId(String bgId) {
            this.bgId = bgId;
        }

        public void setFrameBgColor(String frameBgColor) {
            this.frameBgColor = frameBgColor;
        }

        public void setFrameId(String frameId) {
            this.frameId = frameId;
        }

        public void setFrameInfo(FrameInfoBean frameInfo) {
            this.frameInfo = frameInfo;
        }

        public void setFrameScale(String frameScale) {
            this.frameScale = frameScale;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setInSideFrameColor(String inSideFrameColor) {
            this.inSideFrameColor = inSideFrameColor;
        }

        public void setInSideFrameWidth(String inSideFrameWidth) {
            this.inSideFrameWidth = inSideFrameWidth;
        }

        public void setIsFrame(String isFrame) {
            this.isFrame = isFrame;
        }

        public void setIsNewMod(String isNewMod) {
            this.isNewMod = isNewMod;
        }

        public void setIs_selled(String is_selled) {
            this.is_selled = is_selled;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * The frame details referenced by RecommendsBean.frameInfo. It is static, so it can be
         * created without an enclosing object.
         */
        public static class FrameInfoBean implements Serializable {

            private static final long serialVersionUID = 1;

            private String id;
            private String url;
            /**
             * The transparent and light values are kept as raw strings, and their meaning is left
             * to the code that reads them.
             */
            private String transparent;
            private String title;
            private String light;
            /**
             * The frame width as text, separate from the artwork's own width field.
             */
            private String width;
            private String thumb;

            public String getId() {
                return id;
            }

            public String getLight() {
                return light;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getTransparent() {
                return transparent;
            }

            public String getUrl() {
                return url;
            }

            public String getWidth() {
                return width;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLight(String light) {
                this.light = light;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTransparent(String transparent) {
                this.transparent = transparent;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

    }

    /**
     * Describes one week-star user: profile strings plus a list of photos.
     */
    public static class WeekStarsBean implements Serializable {

        private static final long serialVersionUID = 1;

        /**
         * The user's photos, null when the key is missing and possibly empty.
         */
        private List<PhotosBean> photos;
        private String uid;
        private String nickname;
        private String head_pic;
        private String member;
        /**
         * The count is held as a string, so any numeric use needs parsing.
         */
        private String num;
        private String hot_desc;
        private String type;

        public String getHead_pic() {
            return head_pic;
        }

        public String getHot_desc() {
            return hot_desc;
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

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setHot_desc(String hot_desc) {
            this.hot_desc = hot_desc;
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

        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Describes one photo of a week star: an id, a title, a URL and its dimensions.
         */
        public static class PhotosBean implements Serializable {

            private static final long serialVersionUID = 1;

            /**
             * The height and width are strings, as received.
             */
            private String height;
            private String id;
            private String title;
            private String url;
            private String width;

            public String getHeight() {
                return height;
            }

            public String getId() {
                return id;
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

            public void setHeight(String height) {
                this.height = height;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }

    /**
     * Describes the VR entry: text fields, navigation data (jump, jumpType, url) and an id and
     * type pair.
     */
    public static class VrBean implements Serializable {

        private static final long serialVersionUID = 1;

        private String english;
        private String intr;
        /**
         * The field is spelled objecctId, but Gson reads the JSON key "objectId" into it. The
         * accessors keep the field's spelling.
         */
        @SerializedName("objectId")
        private String objecctId;
        /**
         * Likewise, Gson reads the key "objectType" into objecctType.
         */
        @SerializedName("objectType")
        private String objecctType;
        /**
         * The jump and jumpType strings are stored only, and no code here interprets them.
         */
        private String jump;
        private String jumpType;
        private String url;
        private String uid;
        /**
         * buyEnable is a raw string flag with no parsing in this class.
         */
        private String buyEnable;
        private String thumb;

        public String getBuyEnable() {
            return buyEnable;
        }

        public String getEnglish() {
            return english;
        }

        public String getIntr() {
            return intr;
        }

        public String getJump() {
            return jump;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getObjecctId() {
            return objecctId;
        }

        public String getObjecctType() {
            return objecctType;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public void setBuyEnable(String buyEnable) {
            this.buyEnable = buyEnable;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public void setIntr(String intr) {
            this.intr = intr;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setObjecctId(String objecctId) {
            this.objecctId = objecctId;
        }

        public void setObjecctType(String objecctType) {
            this.objecctType = objecctType;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds the same navigation fields as VrBean (english, intr, jump, jumpType, url) but no id,
     * type or thumbnail. It is the type of the spaces field.
     */
    public static class SpeacesBean implements Serializable {

        private static final long serialVersionUID = 1;

        private String english;
        private String intr;
        private String jump;
        private String jumpType;
        private String url;

        public String getEnglish() {
            return english;
        }

        public String getIntr() {
            return intr;
        }

        public String getJump() {
            return jump;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getUrl() {
            return url;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public void setIntr(String intr) {
            this.intr = intr;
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
     * Describes the home popup: a title and a content string plus the same jump, jumpType and url
     * navigation fields used by the other beans.
     */
    public static class PopupBean implements Serializable {

        private static final long serialVersionUID = 1;

        /**
         * The popup id, kept as a string.
         */
        private String popid;
        private String jumpType;
        private String url;
        private String jump;
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getJump() {
            return jump;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getPopid() {
            return popid;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setPopid(String popid) {
            this.popid = popid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
