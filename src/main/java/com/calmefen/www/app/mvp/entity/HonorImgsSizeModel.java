/*
 * An image url with height and width held as text, and value equality so that lists can be
 * searched by content.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.Objects;

public class HonorImgsSizeModel implements Serializable {

    private String url;
    private String height;
    private String width;

    /**
     * The argument order is url, height, width, so height comes before width.
     */
    public HonorImgsSizeModel(String url, String height, String width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    /** Equal by url and size: ProfileHonorAdapter finds a list's earlier add tile this way. */
    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof HonorImgsSizeModel)) {
            return false;
        }
        HonorImgsSizeModel other = (HonorImgsSizeModel) o;
        // Objects.equals treats two nulls as equal, so two models whose three fields are all null
        // match.
        return Objects.equals(url, other.url) && Objects.equals(height, other.height) && Objects.equals(width, other.width);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal models always give equal
        // hash codes.
        return Objects.hash(url, height, width);
    }
}
