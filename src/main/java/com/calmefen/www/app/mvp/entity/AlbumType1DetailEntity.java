/*
 * Extends the album detail data with store details, a help tip, an order count, recommended photos
 * and a TemplateDataBean whose content is a list of WorkWallBgParamBean entries. As in the parent,
 * all scalars are Strings and nothing is validated. helpTip, orderNumber, storeName, storeLogo and
 * storeviewNumber can only be read here.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

//相册  接口返回结果
public class AlbumType1DetailEntity extends AlbumDetailBaseEntity  {
    /**
     * The parent's fields are serialized under the parent's own id; this id covers only the fields
     * declared in this class.
     */
    private static final long serialVersionUID = 1L;
    private String helpTip;//帮助提示
    private String orderNumber; //订单数
    private String storeName; //店铺名
    private String storeLogo; //店铺logo
    private String storeviewNumber; //店铺浏览量
    private TemplateDataBean templateData;
    /**
     * The list reference is stored and returned as given; setRecommendPhoto replaces it without
     * copying.
     */
    private List<RecommendPhoto> recommendPhoto;

    public String getHelpTip() {
        return helpTip;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public List<RecommendPhoto> getRecommendPhoto() {
        return recommendPhoto;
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

    public TemplateDataBean getTemplateData() {
        return templateData;
    }

    public void setRecommendPhoto(List<RecommendPhoto> recommendPhoto) {
        this.recommendPhoto = recommendPhoto;
    }

    public void setTemplateData(TemplateDataBean templateData) {
        this.templateData = templateData;
    }
    /**
     * Template description: height and width as Strings, url, templateId, title, seBgUrl,
     * seFrameUrl, seFrameTh and a content list. It declares no serialVersionUID, so its id is
     * computed from its members.
     */
    public static class TemplateDataBean implements Serializable{

        private String height;
        private String width;
        private String url;
        private String templateId;
        private String title;
        /**
         * getContent returns this list itself, so edits by a caller change the template held here.
         */
        private List<WorkWallBgParamBean> content;
        private String seBgUrl;
        private String seFrameUrl;
        private String seFrameTh;
        private String goldCoin;

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public String getUrl() {
            return url;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTitle() {
            return title;
        }

        public List<WorkWallBgParamBean> getContent() {
            return content;
        }

        public String getSeBgUrl() {
            return seBgUrl;
        }

        public String getSeFrameUrl() {
            return seFrameUrl;
        }

        public String getSeFrameTh() {
            return seFrameTh;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(List<WorkWallBgParamBean> content) {
            this.content = content;
        }

        public void setSeBgUrl(String seBgUrl) {
            this.seBgUrl = seBgUrl;
        }

        public void setSeFrameUrl(String seFrameUrl) {
            this.seFrameUrl = seFrameUrl;
        }

        public void setSeFrameTh(String seFrameTh) {
            this.seFrameTh = seFrameTh;
        }

    }


}
