/*
 * Stand-in for BaseRecyclerViewAdapterHelper 1.x's com.chad.library.adapter.base.entity.MultiItemEntity: the base
 * of list items that say which of the adapter's layouts they use.
 */
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public class MultiItemEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
