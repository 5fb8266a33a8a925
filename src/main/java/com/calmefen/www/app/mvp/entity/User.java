/*
 * Holds one user's profile as a mutable Serializable bean. Nearly every value, including counts,
 * money amounts, flags, times and coordinates, is kept as a String. The exceptions are one boolean
 * selection flag, two nested Serializable holders (banner image data and a message-enable block)
 * and three lists of element types declared elsewhere. No method validates, converts or derives
 * anything: each setter stores exactly what it is given and each getter returns the stored
 * reference, so null stays null and lists are shared with the caller. Several values exist in two
 * spellings, such as feeds_number and feedsNumber, as separate unlinked fields.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a User writes every non-static field, including the nested objects and the
 * three lists. It succeeds only if the runtime list objects and all their elements are
 * Serializable as well; otherwise writeObject throws NotSerializableException. equals and hashCode
 * are inherited from Object, so two Users with identical field values are still unequal and hash
 * differently.
 */
public class User implements Serializable {


    /**
     * Fixed at 1 so that streams written before a compatible change, such as adding a field, still
     * read back, with the new field left at its default. Without it the JVM would compute an id
     * from the class shape, and any member change would make older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only primitive field and the only one with an initializer. A new User reads false here,
     * while every String, nested object and list starts out null.
     */
    private boolean isselected = false;
    /**
     * Kept as text and never checked here. Two User objects carrying the same uid are still
     * different objects to collections, because identity-based equals is inherited.
     */
    private String uid;
    private String num;
    private String mobile;
    private String nickname;
    private String type;
    private String typeName;
    private String clienttype;
    /**
     * head_pic and headUrl further down are independent fields. Setting one leaves the other
     * untouched, so code reading one must be sure the source filled that one.
     */
    private String head_pic;
    /**
     * Flag-like values such as this one, vip, isOwner and isFollowed are Strings, not booleans. A
     * check must compare text, and this class defines no mapping from that text to true or false.
     */
    private String is_show_video;
    private String sex;
    private String province;
    private String city;
    /**
     * Coordinates are stored as text. A caller must parse them, for example with
     * Double.parseDouble, which throws NullPointerException on null and NumberFormatException on
     * malformed text in the caller rather than here.
     */
    private String longitude;
    private String latitude;
    /**
     * Times are kept as text and neither parsed nor compared in this class. Sorting users by
     * create_time without converting first orders them character by character, so "9" sorts after
     * "10".
     */
    private String create_time;
    private String invite_uid;
    private String lastlogin;
    private String birth;
    private String status;
    private String rank;
    private String authentication;
    private String approve_content;
    private String reason;
    private String album_number;
    /**
     * The snake_case counters here are separate from the camelCase counters declared later
     * (feedsNumber, followNumber, fansNumber and so on). Each pair is stored twice and never
     * synchronised.
     */
    private String feeds_number;
    private String follow_number;
    private String fans_number;
    private String newsysmsg_number;
    private String newcomments_number;
    private String newfans_number;
    /**
     * These balances and amounts are Strings, so no rounding or arithmetic happens in this class.
     * Combining user_money "12.50" and income_money "3" with + yields the text "12.503"; the
     * caller must parse both to get 15.50.
     */
    private String score;
    private String user_money;
    private String income_money;
    private String refund_money;
    private String gold_coin;
    private String convenant_price;
    private String frozen_goldcoin;
    private String points;
    private String studio;
    private String newaccountlog_number;
    private String view_number;
    private String rf_key;
    private String member;
    private String mobile_city_code;
    private String valid;
    private String mobile_province;
    private String mobile_city;
    private String openid;
    private String unionid;
    private String mark;
    private String introduction;
    private String quality;
    private String remark;
    private String rank_reason;
    private String last_chat_time;
    private String sign;
    private String constellation;
    private String chineseName;
    private String foreignName;
    private String school;
    private String company;
    private String cityName;
    private String provinceName;
    private String vip;
    private String inviteNumber;
    private String ucUrl;
    private String newChangedRank;
    private String sexName;
    private String authContent;
    /**
     * Repeats feeds_number under separate storage. setFeedsNumber("5") leaves getFeeds_number()
     * returning whatever it held before, which is null on a new object.
     */
    private String feedsNumber;
    private String followNumber;
    private String fansNumber;
    private String newfansNumber;
    private String albumNumber;
    private String newcommentsNumber;
    private String newaccountlogNumber;
    private String newsysmsgNumber;
    /**
     * Level and rank values are plain text. Nothing here relates currLevel to nextLevel or rank to
     * nextRank, so any progress figure must be computed by the caller.
     */
    private String currLevel;
    private String nextLevel;
    private String nextRank;
    private String rankUrl;
    private String isOwner;
    /**
     * Spelled bannar in the field and both accessors. Serialization matches fields by name, so
     * renaming it would make streams written under the old name read back with this field null.
     */
    private ImageBanner bannar;
    /**
     * Holds the nested enableBean block, or null when none was set. Readers must null-check it
     * before calling getStatus or getMsg on it.
     */
    private enableBean messageEnable;
    private String isFollowed;
    /**
     * This field and the four after it (opening_store_msg, hasBindWx, shareTitle, shareContent)
     * have getters but no setters. Within this class they change only through deserialization or
     * reflective field access, so a User built with new and setters reports null for all five.
     */
    private String is_opening_store;
    private String opening_store_msg;
    private String hasBindWx;
    private String shareTitle;
    private String shareContent;
    private String isEarnest;
    private String isArtist;
    private String isAssociations;
    /**
     * Has full accessors but is left out of toString, so its value never appears in that string.
     */
    private String isStore;
    private String commentsNumber;
    /**
     * The setter keeps the caller's list object and the getter hands back that same object. Adding
     * to or clearing the returned list changes this User's tags, and a never-set list stays null,
     * so iterate only after a null check.
     */
    private List<TagsBean> tags;
    private String imsig;
    /**
     * Stored by reference like tags. A caller that sorts or filters the returned list in place
     * reorders this User's feeds too.
     */
    private List<EnjoyEntity> feeds;
    /**
     * Separate from honorImgs below, although both hold HonorImgsSizeModel elements. toString
     * prints honorImgs but not honors.
     */
    private List<HonorImgsSizeModel> honors;
    private List<HonorImgsSizeModel> honorImgs;
    private String headUrl;  //图片完整路径

    /**
     * height and width are Strings, so a layout needing an aspect ratio must convert both first.
     * For example, width "750" and height "300" give 2.5 only after parsing. It declares no
     * toString, so inside User.toString it prints as the class name and an identity hash.
     */
    public static class ImageBanner implements Serializable {
        private static final long serialVersionUID = 1L;
        private String height;
        private String url;
        private String width;

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Unlike User and ImageBanner, it declares no serialVersionUID, so the JVM derives one from
     * its structure. Adding, removing or retyping a member changes that id, and a stream written
     * before the change then fails to read with InvalidClassException. It also has no toString, so
     * User.toString shows it as class name and identity hash.
     */
    public static class enableBean implements Serializable{
        private String coin;
        private String msg;
        private String rewardAmount;
        private String status;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Named isselected() rather than getIsselected(). Under JavaBeans naming this getter describes
     * a property called selected, while setIsselected describes one called isselected, so
     * introspection-based tools may treat them as two different properties.
     */
    public boolean isselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getClienttype() {
        return clienttype;
    }

    public void setClienttype(String clienttype) {
        this.clienttype = clienttype;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getIs_show_video() {
        return is_show_video;
    }

    public void setIs_show_video(String is_show_video) {
        this.is_show_video = is_show_video;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getInvite_uid() {
        return invite_uid;
    }

    public void setInvite_uid(String invite_uid) {
        this.invite_uid = invite_uid;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getApprove_content() {
        return approve_content;
    }

    public void setApprove_content(String approve_content) {
        this.approve_content = approve_content;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAlbum_number() {
        return album_number;
    }

    public void setAlbum_number(String album_number) {
        this.album_number = album_number;
    }

    public String getFeeds_number() {
        return feeds_number;
    }

    public void setFeeds_number(String feeds_number) {
        this.feeds_number = feeds_number;
    }

    public String getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(String follow_number) {
        this.follow_number = follow_number;
    }

    public String getFans_number() {
        return fans_number;
    }

    public void setFans_number(String fans_number) {
        this.fans_number = fans_number;
    }

    public String getNewsysmsg_number() {
        return newsysmsg_number;
    }

    public void setNewsysmsg_number(String newsysmsg_number) {
        this.newsysmsg_number = newsysmsg_number;
    }

    public String getNewcomments_number() {
        return newcomments_number;
    }

    public void setNewcomments_number(String newcomments_number) {
        this.newcomments_number = newcomments_number;
    }

    public String getNewfans_number() {
        return newfans_number;
    }

    public void setNewfans_number(String newfans_number) {
        this.newfans_number = newfans_number;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getIncome_money() {
        return income_money;
    }

    public void setIncome_money(String income_money) {
        this.income_money = income_money;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getGold_coin() {
        return gold_coin;
    }

    public void setGold_coin(String gold_coin) {
        this.gold_coin = gold_coin;
    }

    public String getConvenant_price() {
        return convenant_price;
    }

    public void setConvenant_price(String convenant_price) {
        this.convenant_price = convenant_price;
    }

    public String getFrozen_goldcoin() {
        return frozen_goldcoin;
    }

    public void setFrozen_goldcoin(String frozen_goldcoin) {
        this.frozen_goldcoin = frozen_goldcoin;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getStudio() {
        return studio;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    public String getNewaccountlog_number() {
        return newaccountlog_number;
    }

    public void setNewaccountlog_number(String newaccountlog_number) {
        this.newaccountlog_number = newaccountlog_number;
    }

    public String getView_number() {
        return view_number;
    }

    public void setView_number(String view_number) {
        this.view_number = view_number;
    }

    public String getRf_key() {
        return rf_key;
    }

    public void setRf_key(String rf_key) {
        this.rf_key = rf_key;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getMobile_city_code() {
        return mobile_city_code;
    }

    public void setMobile_city_code(String mobile_city_code) {
        this.mobile_city_code = mobile_city_code;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getMobile_province() {
        return mobile_province;
    }

    public void setMobile_province(String mobile_province) {
        this.mobile_province = mobile_province;
    }

    public String getMobile_city() {
        return mobile_city;
    }

    public void setMobile_city(String mobile_city) {
        this.mobile_city = mobile_city;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRank_reason() {
        return rank_reason;
    }

    public void setRank_reason(String rank_reason) {
        this.rank_reason = rank_reason;
    }

    public String getLast_chat_time() {
        return last_chat_time;
    }

    public void setLast_chat_time(String last_chat_time) {
        this.last_chat_time = last_chat_time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getForeignName() {
        return foreignName;
    }

    public void setForeignName(String foreignName) {
        this.foreignName = foreignName;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(String inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    public String getUcUrl() {
        return ucUrl;
    }

    public void setUcUrl(String ucUrl) {
        this.ucUrl = ucUrl;
    }

    public String getNewChangedRank() {
        return newChangedRank;
    }

    public void setNewChangedRank(String newChangedRank) {
        this.newChangedRank = newChangedRank;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getAuthContent() {
        return authContent;
    }

    public void setAuthContent(String authContent) {
        this.authContent = authContent;
    }

    public String getFeedsNumber() {
        return feedsNumber;
    }

    public void setFeedsNumber(String feedsNumber) {
        this.feedsNumber = feedsNumber;
    }

    public String getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(String followNumber) {
        this.followNumber = followNumber;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getNewfansNumber() {
        return newfansNumber;
    }

    public void setNewfansNumber(String newfansNumber) {
        this.newfansNumber = newfansNumber;
    }

    public String getAlbumNumber() {
        return albumNumber;
    }

    public void setAlbumNumber(String albumNumber) {
        this.albumNumber = albumNumber;
    }

    public String getNewcommentsNumber() {
        return newcommentsNumber;
    }

    public void setNewcommentsNumber(String newcommentsNumber) {
        this.newcommentsNumber = newcommentsNumber;
    }

    public String getNewaccountlogNumber() {
        return newaccountlogNumber;
    }

    public void setNewaccountlogNumber(String newaccountlogNumber) {
        this.newaccountlogNumber = newaccountlogNumber;
    }

    public String getNewsysmsgNumber() {
        return newsysmsgNumber;
    }

    public void setNewsysmsgNumber(String newsysmsgNumber) {
        this.newsysmsgNumber = newsysmsgNumber;
    }

    public String getCurrLevel() {
        return currLevel;
    }

    public void setCurrLevel(String currLevel) {
        this.currLevel = currLevel;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getNextRank() {
        return nextRank;
    }

    public void setNextRank(String nextRank) {
        this.nextRank = nextRank;
    }

    public String getRankUrl() {
        return rankUrl;
    }

    public void setRankUrl(String rankUrl) {
        this.rankUrl = rankUrl;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public ImageBanner getBannar() {
        return bannar;
    }

    public void setBannar(ImageBanner bannar) {
        this.bannar = bannar;
    }

    public enableBean getMessageEnable() {
        return messageEnable;
    }

    public void setMessageEnable(enableBean messageEnable) {
        this.messageEnable = messageEnable;
    }

    public String getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    /**
     * With no matching setter, a User assembled through constructors and setters always returns
     * null here.
     */
    public String getIs_opening_store() {
        return is_opening_store;
    }

    public String getOpening_store_msg() {
        return opening_store_msg;
    }

    public String getHasBindWx() {
        return hasBindWx;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getIsEarnest() {
        return isEarnest;
    }

    public void setIsEarnest(String isEarnest) {
        this.isEarnest = isEarnest;
    }

    public String getIsArtist() {
        return isArtist;
    }

    public void setIsArtist(String isArtist) {
        this.isArtist = isArtist;
    }

    public String getIsAssociations() {
        return isAssociations;
    }

    public void setIsAssociations(String isAssociations) {
        this.isAssociations = isAssociations;
    }

    public String getIsStore() {
        return isStore;
    }

    public void setIsStore(String isStore) {
        this.isStore = isStore;
    }

    public String getCommentsNumber() {
        return commentsNumber;
    }

    public void setCommentsNumber(String commentsNumber) {
        this.commentsNumber = commentsNumber;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public String getImsig() {
        return imsig;
    }

    public void setImsig(String imsig) {
        this.imsig = imsig;
    }

    /**
     * Returns the stored list itself, not a copy, so mutations through it are visible to every
     * holder of this User.
     */
    public List<EnjoyEntity> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<EnjoyEntity> feeds) {
        this.feeds = feeds;
    }

    public List<HonorImgsSizeModel> getHonors() {
        return honors;
    }

    public void setHonors(List<HonorImgsSizeModel> honors) {
        this.honors = honors;
    }

    public List<HonorImgsSizeModel> getHonorImgs() {
        return honorImgs;
    }

    public void setHonorImgs(List<HonorImgsSizeModel> honorImgs) {
        this.honorImgs = honorImgs;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Built by string concatenation, mostly in declaration order, which turns null into the text
     * null. A quoted field therefore prints as 'null' both when unset and when it holds the text
     * "null". A new User with only setUid("42") starts User{isselected=false, uid='42',
     * num='null', and so on. Lists print through their own toString. isStore and honors are not
     * included.
     */
    @Override
    public String toString() {
        return "User{" +
                "isselected=" + isselected +
                ", uid='" + uid + '\'' +
                ", num='" + num + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", clienttype='" + clienttype + '\'' +
                ", head_pic='" + head_pic + '\'' +
                ", is_show_video='" + is_show_video + '\'' +
                ", bannar='" + bannar + '\'' +
                ", sex='" + sex + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", create_time='" + create_time + '\'' +
                ", invite_uid='" + invite_uid + '\'' +
                ", lastlogin='" + lastlogin + '\'' +
                ", birth='" + birth + '\'' +
                ", status='" + status + '\'' +
                ", rank='" + rank + '\'' +
                ", authentication='" + authentication + '\'' +
                ", approve_content='" + approve_content + '\'' +
                ", reason='" + reason + '\'' +
                ", album_number='" + album_number + '\'' +
                ", feeds_number='" + feeds_number + '\'' +
                ", follow_number='" + follow_number + '\'' +
                ", fans_number='" + fans_number + '\'' +
                ", newsysmsg_number='" + newsysmsg_number + '\'' +
                ", newcomments_number='" + newcomments_number + '\'' +
                ", newfans_number='" + newfans_number + '\'' +
                ", score='" + score + '\'' +
                ", user_money='" + user_money + '\'' +
                ", income_money='" + income_money + '\'' +
                ", refund_money='" + refund_money + '\'' +
                ", gold_coin='" + gold_coin + '\'' +
                ", convenant_price='" + convenant_price + '\'' +
                ", frozen_goldcoin='" + frozen_goldcoin + '\'' +
                ", points='" + points + '\'' +
                ", studio='" + studio + '\'' +
                ", newaccountlog_number='" + newaccountlog_number + '\'' +
                ", view_number='" + view_number + '\'' +
                ", rf_key='" + rf_key + '\'' +
                ", member='" + member + '\'' +
                ", mobile_city_code='" + mobile_city_code + '\'' +
                ", valid='" + valid + '\'' +
                ", mobile_province='" + mobile_province + '\'' +
                ", mobile_city='" + mobile_city + '\'' +
                ", openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", mark='" + mark + '\'' +
                ", introduction='" + introduction + '\'' +
                ", quality='" + quality + '\'' +
                ", remark='" + remark + '\'' +
                ", rank_reason='" + rank_reason + '\'' +
                ", last_chat_time='" + last_chat_time + '\'' +
                ", sign='" + sign + '\'' +
                ", constellation='" + constellation + '\'' +
                ", chineseName='" + chineseName + '\'' +
                ", foreignName='" + foreignName + '\'' +
                ", school='" + school + '\'' +
                ", company='" + company + '\'' +
                ", cityName='" + cityName + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", vip='" + vip + '\'' +
                ", inviteNumber='" + inviteNumber + '\'' +
                ", ucUrl='" + ucUrl + '\'' +
                ", newChangedRank='" + newChangedRank + '\'' +
                ", sexName='" + sexName + '\'' +
                ", authContent='" + authContent + '\'' +
                ", feedsNumber='" + feedsNumber + '\'' +
                ", followNumber='" + followNumber + '\'' +
                ", fansNumber='" + fansNumber + '\'' +
                ", newfansNumber='" + newfansNumber + '\'' +
                ", albumNumber='" + albumNumber + '\'' +
                ", newcommentsNumber='" + newcommentsNumber + '\'' +
                ", newaccountlogNumber='" + newaccountlogNumber + '\'' +
                ", newsysmsgNumber='" + newsysmsgNumber + '\'' +
                ", currLevel='" + currLevel + '\'' +
                ", nextLevel='" + nextLevel + '\'' +
                ", nextRank='" + nextRank + '\'' +
                ", rankUrl='" + rankUrl + '\'' +
                ", isOwner='" + isOwner + '\'' +
                ", messageEnable=" + messageEnable +
                ", isFollowed='" + isFollowed + '\'' +
                ", is_opening_store='" + is_opening_store + '\'' +
                ", opening_store_msg='" + opening_store_msg + '\'' +
                ", hasBindWx='" + hasBindWx + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", isEarnest='" + isEarnest + '\'' +
                ", isArtist='" + isArtist + '\'' +
                ", isAssociations='" + isAssociations + '\'' +
                ", commentsNumber='" + commentsNumber + '\'' +
                ", tags=" + tags +
                ", imsig='" + imsig + '\'' +
                ", feeds=" + feeds +
                ", honorImgs=" + honorImgs +
                ", headUrl='" + headUrl + '\'' +
                '}';
    }
}
