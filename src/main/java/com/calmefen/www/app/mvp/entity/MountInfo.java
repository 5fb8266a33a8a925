/*
 * Groups an object reference (object_id, object_type) with a Photo and a Paper taken from
 * MountEntity, a Frame defined here, and two price Strings. Getters and setters only store and
 * return references. Nothing here computes mountPrice or postPrice from the parts or checks them
 * against the parts, so whoever sets them keeps them in step. toString prints the three parts
 * through their own toString, followed by the two identifiers.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class MountInfo implements Serializable {
    private static final long serialVersionUID = 1L ;

    private String object_id ;
    private String object_type ;
    private String mountPrice ;
    private String postPrice ;
    private Frame frame ;
    private MountEntity.Photo photo ;
    private MountEntity.Paper paper ;

    public Frame getFrame() {
        return frame;
    }

    public String getMountPrice() {
        return mountPrice;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public MountEntity.Paper getPaper() {
        return paper;
    }

    public MountEntity.Photo getPhoto() {
        return photo;
    }

    public String getPostPrice() {
        return postPrice;
    }

    public void setFrame(Frame frame) {
        this.frame = frame;
    }

    public void setMountPrice(String mountPrice) {
        this.mountPrice = mountPrice;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setPaper(MountEntity.Paper paper) {
        this.paper = paper;
    }

    public void setPhoto(MountEntity.Photo photo) {
        this.photo = photo;
    }

    public void setPostPrice(String postPrice) {
        this.postPrice = postPrice;
    }

    @Override
    public String toString() {
        // Leaves out mountPrice and postPrice, so a logged MountInfo shows the selection but not
        // its prices. A null part prints as the word null through string concatenation.
        return "MountInfo{" +
                "photo=" + photo +
                ", paper=" + paper +
                ", frame=" + frame +
                ", object_id='" + object_id + '\'' +
                ", object_type='" + object_type + '\'' +
                '}';
    }

    /**
     * Frame choice with its own id, thumbnail, url, title and price. The price is text like the
     * outer prices, and no code here adds it into mountPrice.
     */
    public static class Frame implements Serializable {
        private static final long serialVersionUID = 1L ;

        private String id ;
        private String thumb ;
        private String url ;
        private String title ;
        private String price ;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Wraps each field in single quotes, so a null field prints as the quoted word null.
            return "Frame{" +
                    "id='" + id + '\'' +
                    ", thumb='" + thumb + '\'' +
                    ", url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }
    }



}
