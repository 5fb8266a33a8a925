/*
 * Parses the app configuration JSON string and writes its values into static fields of
 * ImageConfig, ArtApplication and OssUploader, where other code reads them. parseAppConfig reads
 * four top-level sections in this order: configure (URLs, settings lists, image options and
 * links), tags, userTypes and recommendArtTags. parseWebUrls and optUrl fill the page links from
 * the webUrls array. Most keys are guarded by isNull or by an optJSONArray null check, so an
 * absent key leaves the earlier static value in place. A JSONException stops parsing at the point
 * where it is thrown: fields set before it keep their new values, and later fields keep their old
 * ones.
 */
package app.config;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.constants.Constants;
import com.calmefen.www.app.mvp.entity.ExchangeSettingEntity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.MaterialEntity;
import com.calmefen.www.app.mvp.entity.RecommendArtTag;
import com.calmefen.www.app.mvp.entity.SettingLangEntity;
import com.calmefen.www.app.mvp.entity.StartImg;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.UserTypeEntiry;
import com.calmefen.www.app.mvp.entity.WebUrls;

import config.ImageConfig;
import app.util.GsonUtil;
import app.util.OssUploader;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Info:app配置解析
 */
public class AppConfigParser {

    /**
     * The constructor throws JSONException for text that is not a JSON object. Every getJSONArray
     * and getJSONObject call below also throws when the value has the wrong type, and the single
     * catch at the end handles all of these cases.
     */
    public static void parseAppConfig(String appConfig) {
        try {
            JSONObject object = new JSONObject(appConfig);
            // isNull is true both for a missing key and for a JSON null, so neither case
            // overwrites the current static value.
            if (!object.isNull("configure")) {
                JSONObject jsonObject = object.optJSONObject("configure");
                if (!jsonObject.isNull("web_url")) {
                    ImageConfig.webUrl = jsonObject.optString("web_url");
                }
                if (!jsonObject.isNull("cdn_url")) {
                    ImageConfig.cdnUrl = jsonObject.optString("cdn_url");
                }
                // api_url is applied only when Constants.environment is Release, so other
                // environments keep whatever apiUrl they already have.
                if (Constants.ServerEnvironment.Release == Constants.environment) {
                    if (!jsonObject.isNull("api_url")) {
                        ImageConfig.apiUrl = jsonObject.optString("api_url");
                    }
                }
                // getJSONArray throws when webUrls holds something other than an array, which ends
                // the rest of the parse.
                if (!jsonObject.isNull("webUrls")) {
                    JSONArray webUrlsArray = jsonObject.getJSONArray("webUrls");
                    parseWebUrls(webUrlsArray);
                }

                if (!jsonObject.isNull("customerService")) {
                    JSONArray customerService = jsonObject.getJSONArray("customerService");
                    List<User> users = new ArrayList<>();
                    for (int i = 0; i < customerService.length(); i++) {
                        // optString returns "" for a missing uid or nickname, so an entry without
                        // them still yields a User with empty fields.
                        String uid = customerService.getJSONObject(i).optString("uid");
                        String nickname = customerService.getJSONObject(i).optString("nickname");
                        User user = new User();
                        user.setUid(uid);
                        user.setNickname(nickname);
                        users.add(user);
                    }
                }

                // lang is read from the top-level object, not from configure, but only when
                // configure is present. If the Gson conversion yields null, settingLang and both
                // OssUploader fields keep their previous values.
                if (!object.isNull("lang")) {
                    JSONObject langObject = object.optJSONObject("lang");
                    SettingLangEntity parseObject = GsonUtil.fromJsonObject(langObject, SettingLangEntity.class);
                    if (parseObject != null) {
                        ArtApplication.settingLang = parseObject;
                        OssUploader.accessKeyId = parseObject.getOki().getI();
                        OssUploader.accessKeySecret = parseObject.getOki().getK();
                    }
                }
                // replace turns each two-character backslash-n sequence in the text into a real
                // line break.
                if (!jsonObject.isNull("groupRuleContent")) {
                    //群规则说明
                    ArtApplication.groupRuleContent = jsonObject.optString("groupRuleContent").replace("\\n", "\n");
                }
                // Checking optJSONArray for null instead of isNull means a value that is not an
                // array is skipped rather than throwing. The new list replaces exchangeSettings as
                // a whole, and each item's m, c and s become one ExchangeSettingEntity.
                if (jsonObject.optJSONArray("exchangeSetting") != null) {
                    //兑换设置列表
                    JSONArray exchangeSetting = jsonObject.optJSONArray("exchangeSetting");
                    List<ExchangeSettingEntity> mExchangeList = new ArrayList<>();
                    for (int i = 0; i < exchangeSetting.length(); i++) {
                        String m = exchangeSetting.getJSONObject(i).optString("m");
                        String c = exchangeSetting.getJSONObject(i).optString("c");
                        String s = exchangeSetting.getJSONObject(i).optString("s");
                        ExchangeSettingEntity exchangeSettingEntity = new ExchangeSettingEntity(m, c, s);
                        mExchangeList.add(exchangeSettingEntity);
                    }
                    ArtApplication.exchangeSettings = mExchangeList;
                }
                // This section has the same shape as exchangeSetting, but the result goes to
                // ArtApplication.exchangeList.
                if (jsonObject.optJSONArray("rechargeSetting") != null) {
                    //充值设置列表
                    JSONArray rechargeSetting = jsonObject.optJSONArray("rechargeSetting");
                    List<ExchangeSettingEntity> mChargeList = new ArrayList<>();
                    for (int i = 0; i < rechargeSetting.length(); i++) {
                        String m = rechargeSetting.getJSONObject(i).optString("m");
                        String c = rechargeSetting.getJSONObject(i).optString("c");
                        String s = rechargeSetting.getJSONObject(i).optString("s");
                        ExchangeSettingEntity exchangeSettingEntity = new ExchangeSettingEntity(m, c, s);
                        mChargeList.add(exchangeSettingEntity);
                    }
                    ArtApplication.exchangeList = mChargeList;
                }
                // Items whose id or name is missing still get an entry, built from empty strings.
                if (jsonObject.optJSONArray("material") != null) {
                    //材料设置列表
                    JSONArray material = jsonObject.optJSONArray("material");
                    List<MaterialEntity> mMaterialList = new ArrayList<>();
                    for (int i = 0; i < material.length(); i++) {
                        String id = material.getJSONObject(i).optString("id");
                        String name = material.getJSONObject(i).optString("name");
                        MaterialEntity materialEntity = new MaterialEntity(id, name);
                        mMaterialList.add(materialEntity);
                    }
                    ArtApplication.materials = mMaterialList;
                }

                // The rate is kept as the raw string, with no numeric parsing here.
                if (!jsonObject.isNull("goodsToCoinRate")) {
                    //货币比例
                    ArtApplication.goodsToCoinRate = jsonObject.optString("goodsToCoinRate");
                }
                if (!jsonObject.isNull("photoNoWater")) {
                    ImageConfig.photoNoWater = jsonObject.optString("photoNoWater");
                }
                if (!jsonObject.isNull("thirdLoginEnable")) {
                    ArtApplication.thirdLoginEnable = jsonObject.optString("thirdLoginEnable");
                }
                if (!jsonObject.isNull("photoNoWater")) {
                    ImageConfig.photoNoWater = jsonObject.optString("photoNoWater");
                }
                if (!jsonObject.isNull("photoHaveWater")) {
                    ImageConfig.photoHaveWater = jsonObject.optString("photoHaveWater");
                }
                if (!jsonObject.isNull("bgNoTransparent")) {
                    ImageConfig.bgNoTransparent = jsonObject.optString("bgNoTransparent");
                }
                if (!jsonObject.isNull("bgTransparent")) {
                    ImageConfig.bgTransparent = jsonObject.optString("bgTransparent");
                }
                // Only the first element of frameColor is used, and it must itself be an array.
                // For example, [["a","b"],["c"]] yields two colors. getJSONArray(0) throws when
                // the outer array is empty or its first element is not an array, which ends the
                // parse. In that case frameColor is already reset to an empty list.
                if (!jsonObject.isNull("frameColor")) {
                    JSONArray frameColor = jsonObject.optJSONArray("frameColor");
                    if (frameColor != null) {
                        ImageConfig.frameColor = new ArrayList<>();
                        JSONArray optJSONArray = frameColor.getJSONArray(0);
                        if (optJSONArray != null) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                ImageConfig.frameColor.add(optJSONArray.optString(i));
                            }
                        }
                    }
                }
                // Unlike frameColor, this uses optJSONArray(0), so an empty outer array or a
                // non-array first element leaves inFrameColor as an empty list without throwing.
                if (!jsonObject.isNull("inFrameColor")) {
                    JSONArray inFrameColor = jsonObject.optJSONArray("inFrameColor");
                    if (inFrameColor != null) {
                        ImageConfig.inFrameColor = new ArrayList<>();
                        JSONArray optJSONArray = inFrameColor.optJSONArray(0);
                        if (optJSONArray != null) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                ImageConfig.inFrameColor.add(optJSONArray.optString(i));
                            }
                        }
                    }
                }
                if (!jsonObject.isNull("galleryFee")) {
                    ArtApplication.galleryFee = jsonObject.optString("galleryFee");
                }
                if (!jsonObject.isNull("openStorePrice")) {
                    ArtApplication.openStorePrice = jsonObject.optString("openStorePrice");
                }
                //启动页
                if (!jsonObject.isNull("startImg")) {
                    // The inner try keeps a bad startImg value, such as an empty array or a
                    // non-array, from stopping ucUrl, storeUrl and earnestUrl. Only the array's
                    // first object is converted.
                    try {
                        ArtApplication.startImage = GsonUtil.fromJsonObject(jsonObject.getJSONArray("startImg").getJSONObject(0), StartImg.class);
                    } catch (Exception e) {
                        // 启动页解析失败时忽略
                    }
                }

                //用户中心首页链接UrlUC
                if (!jsonObject.isNull("ucUrl")) {
                    ArtApplication.ucUrl = jsonObject.optString("ucUrl");
                }
                //店铺首页链接storeUrl
                if (!jsonObject.isNull("storeUrl")) {
                    ArtApplication.storeUrl = jsonObject.optString("storeUrl");
                }
                //开店保证金地址
                if (!jsonObject.isNull("earnestUrl")) {
                    ArtApplication.earnestUrl = jsonObject.optString("earnestUrl");
                }

            }
            // The tags section is independent of configure, so it is parsed even when configure is
            // absent.
            if (!object.isNull("tags")) {
                //分类的id和name
                JSONObject tags = object.optJSONObject("tags");
                if (!tags.isNull("category")) {
                    //首页分类标签
                    JSONObject categary = tags.getJSONObject("category");
                    // homeTags is replaced with the category list, and the loop below depends on
                    // it.
                    ArtApplication.homeTags = GsonUtil.fromJsonObject(categary, HomeTagsEntity.class).getTags();

                    //分类全部
                    ArtApplication.selectedHomeTag = new HomeTagsEntity.TagsBeanX();
                    ArtApplication.selectedHomeTag.setName("全部");
                    ArtApplication.selectedHomeTag.setId("0");
                    List<HomeTagsEntity.TagsBeanX.TagsBean> tagsBeans = new ArrayList<>();
                    for (int i = 0; i < ArtApplication.homeTags.size(); i++) {
                        tagsBeans.addAll(ArtApplication.homeTags.get(i).getTags());
                    }
                    ArtApplication.selectedHomeTag.setTags(tagsBeans);
                }
                // recommendTags is read from the top-level object but checked only inside the tags
                // block, so it is parsed only when tags is present.
                if (!object.isNull("recommendTags")) {
                    //推荐标签recommendTags
                    JSONObject categary = object.getJSONObject("recommendTags");
                    ArtApplication.recommendedHomeTag = GsonUtil.fromJsonObject(categary, HomeTagsEntity.TagsBeanX.class);
                }
            }
            if (!object.isNull("userTypes")) {
                //用户类型列表
                ArtApplication.userTypes = new ArrayList<>();
                JSONArray userTypes = object.optJSONArray("userTypes");
                for (int i = 0; i < userTypes.length(); i++) {
                    String name = userTypes.getJSONObject(i).optString("name");
                    String id = userTypes.getJSONObject(i).optString("id");
                    if (StringUtils.isNotEmpty(name)) {
                        UserTypeEntiry userTypeEntiry = new UserTypeEntiry();
                        userTypeEntiry.setId(id);
                        userTypeEntiry.setName(name);
                        ArtApplication.userTypes.add(userTypeEntiry);
                    }
                }
            }

            if (!object.isNull("recommendArtTags")) {
                //推荐艺术家标签
                JSONArray recommendArtTags = object.optJSONArray("recommendArtTags");
                // The list is rebuilt on each call, and elements whose conversion yields null are
                // skipped.
                ArtApplication.recommendArtTags = new ArrayList<>();
                for (int i = 0; i < recommendArtTags.length(); i++) {
                    RecommendArtTag recommendArtTag = GsonUtil.fromJsonObject(recommendArtTags.optJSONObject(i), RecommendArtTag.class);
                    if (recommendArtTag != null) {
                        ArtApplication.recommendArtTags.add(recommendArtTag);
                    }
                }
            }
        } catch (JSONException e) {
            // After the stack trace the method returns normally, so a partial parse is not
            // reported to the caller.
            e.printStackTrace();
        }


    }

    /**
     * Reads the page links from fixed positions 0 to 7 of the array.
     *
     * @param webUrls JSONArray
     */
    private static void parseWebUrls(JSONArray webUrls) {
        // A fresh WebUrls is created on each call, so a link missing from its slot becomes ""
        // instead of keeping the previous value. Links are matched by position, so the array order
        // must follow slots 0 to 7 exactly.
        ImageConfig.webUrls = new WebUrls();
        ImageConfig.webUrls.setAuction_rule(optUrl(webUrls, 0, "auction_rule"));
        ImageConfig.webUrls.setCrowdfund(optUrl(webUrls, 1, "crowdfund"));
        ImageConfig.webUrls.setActivity(optUrl(webUrls, 2, "activity"));
        ImageConfig.webUrls.setProtocol(optUrl(webUrls, 3, "protocol"));
        ImageConfig.webUrls.setArt(optUrl(webUrls, 4, "art"));
        ImageConfig.webUrls.setComplain(optUrl(webUrls, 5, "complain"));
        ImageConfig.webUrls.setStart(optUrl(webUrls, 6, "start"));
        ImageConfig.webUrls.setOrders(optUrl(webUrls, 7, "orders"));
    }

    /**
     * optUrl returns "" when the index is past the end or the element is not an object, and
     * optString returns "" when the key is absent. For example, a 6-item array leaves start and
     * orders as "".
     */
    private static String optUrl(JSONArray webUrls, int index, String key) {
        JSONObject item = webUrls.optJSONObject(index);
        return item == null ? "" : item.optString(key);
    }


}
