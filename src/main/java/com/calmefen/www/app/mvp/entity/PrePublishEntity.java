/*
 * Pairs each entry code with up to two objects: a KItemClass under kNNN and a CheckBean under the
 * bare number. The CheckBean fields are mapped with Gson's SerializedName, because a Java field
 * name cannot start with a digit. Codes 210, 220, 222, 230, 231, 260, 270 and 300 have both
 * halves, while 250 has only a CheckBean. Every getter returns the field directly, so a key
 * missing from the reply comes back as null.
 */
package com.calmefen.www.app.mvp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the user may publish: per entry a title/description/enable switch (kNNN) and a check
 * result (NNN: status "0" when allowed, else msg says why), plus the event entries.
 */
public class PrePublishEntity implements Serializable {

    /**
     * Event entries, each with a title, icon, thumbnail, and a jump type with its target.
     */
    private List<ItemsBean> items;
    private KItemClass k210;
    private KItemClass k220;
    private KItemClass k222;
    private KItemClass k230;
    private KItemClass k231;
    private KItemClass k260;
    private KItemClass k270;
    private KItemClass k300;
    /**
     * SerializedName binds the JSON key "210" to this field; the _$ prefix only makes the name a
     * legal identifier.
     */
    @SerializedName("210")
    private CheckBean _$210;
    @SerializedName("220")
    private CheckBean _$220;
    @SerializedName("222")
    private CheckBean _$222;
    @SerializedName("230")
    private CheckBean _$230;
    @SerializedName("231")
    private CheckBean _$231;
    /**
     * The one code with a CheckBean and no KItemClass partner, so get_$250 has no matching kNNN
     * getter.
     */
    @SerializedName("250")
    private CheckBean _$250;
    @SerializedName("260")
    private CheckBean _$260;
    @SerializedName("270")
    private CheckBean _$270;
    @SerializedName("300")
    private CheckBean _$300;

    public List<ItemsBean> getItems() {
        return items;
    }

    public KItemClass getK210() {
        return k210;
    }

    public KItemClass getK220() {
        return k220;
    }

    public KItemClass getK222() {
        return k222;
    }

    public KItemClass getK230() {
        return k230;
    }

    public KItemClass getK231() {
        return k231;
    }

    public KItemClass getK260() {
        return k260;
    }

    public KItemClass getK270() {
        return k270;
    }

    public KItemClass getK300() {
        return k300;
    }

    /**
     * Returns null when the reply lacks key "210", so check it before reading status.
     */
    public CheckBean get_$210() {
        return _$210;
    }

    public CheckBean get_$220() {
        return _$220;
    }

    public CheckBean get_$222() {
        return _$222;
    }

    public CheckBean get_$230() {
        return _$230;
    }

    public CheckBean get_$231() {
        return _$231;
    }

    public CheckBean get_$250() {
        return _$250;
    }

    public CheckBean get_$260() {
        return _$260;
    }

    public CheckBean get_$270() {
        return _$270;
    }

    public CheckBean get_$300() {
        return _$300;
    }

    public static class ItemsBean implements Serializable {

        private String title;
        private String icon;
        private String thumb;
        private String jumpType;
        private String jump;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getThumb() {
            return thumb;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJump() {
            return jump;
        }
    }

    /**
     * The switch, title and description for one code; enable is text, so compare it as a string.
     */
    public static class KItemClass implements Serializable {

        private String title;
        private String desc;
        private String enable;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getEnable() {
            return enable;
        }
    }

    /**
     * Read msg only when status is not "0": a status of "1" with a msg gives the reason to show.
     */
    public static class CheckBean implements Serializable {

        private String status;
        private String msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
