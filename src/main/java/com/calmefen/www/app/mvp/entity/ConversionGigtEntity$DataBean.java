/*
 * Holds one item with an id, a name, an image and a freeCoin value, all as Strings.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * The dollar sign is part of this top-level class name, so code must write it as
 * ConversionGigtEntity$DataBean. It declares no serialVersionUID, so one is computed from its
 * shape.
 */
public class ConversionGigtEntity$DataBean implements Serializable {

        private String id;
        private String vgoodsName;
        /**
         * freeCoin is text; any arithmetic needs the caller to parse it.
         */
        private String freeCoin;
        private String vgoodsImg;

        public String getFreeCoin() {
            return freeCoin;
        }

        public String getId() {
            return id;
        }

        public String getVgoodsImg() {
            return vgoodsImg;
        }

        public String getVgoodsName() {
            return vgoodsName;
        }

        public void setFreeCoin(String freeCoin) {
            this.freeCoin = freeCoin;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVgoodsImg(String vgoodsImg) {
            this.vgoodsImg = vgoodsImg;
        }

        public void setVgoodsName(String vgoodsName) {
            this.vgoodsName = vgoodsName;
        }
    }
