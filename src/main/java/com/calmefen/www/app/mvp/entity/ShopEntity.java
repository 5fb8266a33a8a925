/*
 * Holds one store together with its goods and promotion lists, a lastindex string and three share
 * strings (title, content, URL), all set and read through plain accessors with no checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class ShopEntity implements Serializable {

    private String lastindex;
    private Store store;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    private List<Good> goods;
    private List<PromotionInfoNewEntity> promotes;

    /**
     * Fixed stream version; fields added later read as null when older serialized copies are
     * loaded, instead of the load failing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the stored list itself; callers that add or remove goods change this entity's list
     * as well, and null means no list was set.
     */
    public List<Good> getGoods() {
        return goods;
    }

    public String getLastindex() {
        return lastindex;
    }

    public List<PromotionInfoNewEntity> getPromotes() {
        return promotes;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Store getStore() {
        return store;
    }

    public void setGoods(List<Good> goods) {
        this.goods = goods;
    }

    public void setLastindex(String lastindex) {
        this.lastindex = lastindex;
    }

    public void setPromotes(List<PromotionInfoNewEntity> promotes) {
        this.promotes = promotes;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStore(Store store) {
        this.store = store;
    }

}
