/*
 * Holds the set's name and description, one recommended item of type NewHomeEntity.RecommendsBean,
 * and a list of photos that each point to an object by id and type.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A gift set on the home page, with its recommended work and its photos.
 */
public class IndexGiftEntity implements Serializable {

    private String name;
    private String description;
    private NewHomeEntity.RecommendsBean recommend;
    private List<PhotosBean> photos;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public NewHomeEntity.RecommendsBean getRecommend() {
        return recommend;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    /**
     * objectId and objectType together name what a photo links to, and url is the image itself.
     */
    public static class PhotosBean implements Serializable {

        private String objectId;
        private String objectType;
        private String url;

        public String getObjectId() {
            return objectId;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getUrl() {
            return url;
        }
    }
}
