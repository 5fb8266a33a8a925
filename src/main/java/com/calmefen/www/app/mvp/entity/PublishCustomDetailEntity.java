/*
 * Holds a request's title, tags, money and description as Strings, its images as
 * GoodDetailEntity.ImgsBean items, and a list of RecommendPhoto items.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A custom-work request (covenant) in detail.
 */
public class PublishCustomDetailEntity implements Serializable {

    private String title;
    /**
     * tags is a single String rather than a list, and this class does not split it.
     */
    private String tags;
    private String money;
    private String description;
    private List<GoodDetailEntity.ImgsBean> imgs;
    private List<RecommendPhoto> recommendPhoto;

    public String getTitle() {
        return title;
    }

    public String getTags() {
        return tags;
    }

    public String getMoney() {
        return money;
    }

    public String getDescription() {
        return description;
    }

    public List<GoodDetailEntity.ImgsBean> getImgs() {
        return imgs;
    }

    public List<RecommendPhoto> getRecommendPhoto() {
        return recommendPhoto;
    }
}
