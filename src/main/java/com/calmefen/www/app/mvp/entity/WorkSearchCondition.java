/*
 * Collects search filters for works as String fields with getters and setters, each starting null
 * because there is no initializer. It holds both exact values (price, size_w, size_h, height,
 * width) and min/max bounds. No code checks that a minimum stays below its maximum or that exact
 * and ranged values agree. It is Serializable, and toString prints only part of the fields.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class WorkSearchCondition implements Serializable {

    /**
     * Fixed stream version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * price sits beside priceMin and priceMax; setting one leaves the others as they were, so a
     * caller may hold all three at once.
     */
    private String price;

    private String size_w;

    private String size_h;

    private String category;

    private String style;

    private String theme;

    private String scene;

    private String furnish;

    private String shape;

    private String color;

    /**
     * Bounds are unchecked Strings: setPriceMin("500") followed by setPriceMax("100") stores both,
     * so any range check must happen where the values are parsed.
     */
    private String priceMin;

    private String priceMax;

    private String sizeHMin;

    private String sizeHMax;

    private String sizeWMin;

    private String sizeWMax;

    /**
     * Stored as given; whitespace and empty strings are neither trimmed nor turned into null.
     */
    private String keyWord;

    /**
     * orderBy and sort are independent; this class gives neither precedence.
     */
    private String orderBy;

    private String height;

    private String width;

    private String sort;

    /**
     * A String flag; this class defines no values for it.
     */
    private String isTransparent;

    public String getCategory() {
        return category;
    }

    public String getColor() {
        return color;
    }

    public String getFurnish() {
        return furnish;
    }

    public String getHeight() {
        return height;
    }

    public String getIsTransparent() {
        return isTransparent;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public String getScene() {
        return scene;
    }

    public String getShape() {
        return shape;
    }

    public String getSizeHMax() {
        return sizeHMax;
    }

    public String getSizeHMin() {
        return sizeHMin;
    }

    public String getSizeWMax() {
        return sizeWMax;
    }

    public String getSizeWMin() {
        return sizeWMin;
    }

    public String getSize_h() {
        return size_h;
    }

    public String getSize_w() {
        return size_w;
    }

    public String getSort() {
        return sort;
    }

    public String getStyle() {
        return style;
    }

    public String getTheme() {
        return theme;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Each setter assigns directly, so passing null clears that filter; there is no method that
     * resets all of them.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFurnish(String furnish) {
        this.furnish = furnish;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIsTransparent(String isTransparent) {
        this.isTransparent = isTransparent;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setSizeHMax(String sizeHMax) {
        this.sizeHMax = sizeHMax;
    }

    public void setSizeHMin(String sizeHMin) {
        this.sizeHMin = sizeHMin;
    }

    public void setSizeWMax(String sizeWMax) {
        this.sizeWMax = sizeWMax;
    }

    public void setSizeWMin(String sizeWMin) {
        this.sizeWMin = sizeWMin;
    }

    public void setSize_h(String size_h) {
        this.size_h = size_h;
    }

    public void setSize_w(String size_w) {
        this.size_w = size_w;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Prints price through keyWord only. orderBy, height, width, sort and isTransparent never
     * appear, so two conditions with equal text can still differ.
     */
    @Override
    public String toString() {
        return "WorkSearchCondition{" + "price='" + price + '\'' + ", size_w='" + size_w + '\'' + ", size_h='"
                + size_h + '\'' + ", category='" + category + '\'' + ", style='" + style + '\'' + ", theme='" + theme
                + '\'' + ", scene='" + scene + '\'' + ", furnish='" + furnish + '\'' + ", shape='" + shape + '\''
                + ", color='" + color + '\'' + ", priceMin='" + priceMin + '\'' + ", priceMax='" + priceMax + '\''
                + ", sizeHMin='" + sizeHMin + '\'' + ", sizeHMax='" + sizeHMax + '\'' + ", sizeWMin='" + sizeWMin
                + '\'' + ", sizeWMax='" + sizeWMax + '\'' + ", keyWord='" + keyWord + '\'' + '}';
    }
}
