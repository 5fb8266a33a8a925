/*
 * Offers getters only, so nothing can change an auction row once it is filled, and even the price
 * is kept as text in priceStr.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * One row of auction/lists.
 */
public class AuctionEntity implements Serializable {

    private String objectId;
    private String title;
    private String thumb;
    private String priceStr;

    public String getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPriceStr() {
        return priceStr;
    }
}
