/*
 * Holds an image url with an int height and width. owerName and price are filled in through
 * setters after construction.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * An image and the size it is shown at.
 */
public class SizeModel implements Serializable {

    private String url;
    private int height;
    private int width;
    private String owerName;
    private String price;

    public SizeModel(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getOwerName() {
        return owerName;
    }

    public void setOwerName(String owerName) {
        this.owerName = owerName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * setSize takes width first, while the constructor takes height first. new SizeModel(u, 300,
     * 200) gives height 300 and width 200, but setSize(300, 200) gives width 300 and height 200.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
