/*
 * Offers the frames, papers and background to choose from, with the photo they apply to. Ratios
 * and postage are plain strings beside the lists, and every list may be null when the reply leaves
 * it out.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What a photo can be mounted with: frames, papers and a background, and the photo itself.
 */
public class MountEntity implements Serializable {

    private Photo photo;
    private BgMoudleEntity bg;
    private List<WorkFrameEntity> frames;
    private List<Paper> papers;
    /**
     * frameRatio, paperRatio and postage arrive as text, so parse them before any arithmetic:
     * "1.5" must become 1.5 first.
     */
    private String frameRatio;
    private String paperRatio;
    private String postage;

    public Photo getPhoto() {
        return photo;
    }

    public BgMoudleEntity getBg() {
        return bg;
    }

    public List<WorkFrameEntity> getFrames() {
        return frames;
    }

    public List<Paper> getPapers() {
        return papers;
    }

    public String getFrameRatio() {
        return frameRatio;
    }

    public String getPaperRatio() {
        return paperRatio;
    }

    public String getPostage() {
        return postage;
    }

    /**
     * One paper choice with its title, size, color and price, each as text.
     */
    public static class Paper implements Serializable {

        private String title;
        private String size;
        private String color;
        private String price;

        public String getTitle() {
            return title;
        }

        public String getSize() {
            return size;
        }

        public String getColor() {
            return color;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * The photo to mount: its url, plus width and height as text.
     */
    public static class Photo implements Serializable {

        private String url;
        private String width;
        private String height;

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
