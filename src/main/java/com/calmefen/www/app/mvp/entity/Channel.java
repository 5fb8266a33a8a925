/*
 * Models one row of a multi-type list: as a MultiItemEntity from BaseRecyclerViewAdapterHelper,
 * its itemType is what a multi-type adapter reads to choose the row layout. A row is either a
 * title or a channel. The four-argument constructor sets the type, title, id and description, and
 * the two-argument one fills in defaults. parentId, SecondChannels and canDelete are changed after
 * construction.
 */
package com.calmefen.www.app.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class Channel extends MultiItemEntity implements Serializable{
    /**
     * Codes 1 to 3 name title rows, 4 to 6 channel rows and 7 second-level entries; they are plain
     * ints, so any other value can still be passed in.
     */
    public static final int TYPE_TITLE_MY = 1;
    public static final int TYPE_TITLE_HOT = 2;
    public static final int TYPE_TITLE_OTHER = 3;
    public static final int TYPE_MY_CHANNEL = 4;
    public static final int TYPE_HOT_CHANNEL = 5;
    public static final int TYPE_OTHER_CHANNEL = 6;
    public static final int TYPE_SECOND = 7;
    public String Title;
    private String id;
    public String TitleDesc;
    public int InitType;
    private String parentId;
    public List<SecondChannel> SecondChannels;
    /**
     * 是否可以删除
     */
    private boolean canDelete = true;

    /**
     * Builds a TYPE_MY_CHANNEL row with an empty TitleDesc; parentId and SecondChannels stay null.
     */
    public Channel(String title,  String id) {
        this(TYPE_MY_CHANNEL, title, id, "");
    }


    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    /**
     * Copies itemType into InitType as well, so InitType keeps the starting type: a row built with
     * 5 whose itemType is later set to 4 still reports InitType 5.
     */
    public Channel(int itemType, String title, String id, String titleDesc)
    {
        this.Title = title;
        this.id = id;
        this.itemType = itemType;
        this.TitleDesc = titleDesc;
        InitType = itemType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        // SecondChannels is printed through the list's own toString, and it prints null when
        // unset.
        return "Channel{" +
                "Title='" + Title + "\'" +
                "itemType='" + this.itemType + "\'" +
                ", id='" + id + '\'' +
                ", TitleDesc='" + TitleDesc + '\'' +
                ", InitType=" + InitType +
                ", parentId='" + parentId + '\'' +
                ", SecondChannels=" + SecondChannels +
                ", canDelete=" + canDelete +
                '}';
    }
}
