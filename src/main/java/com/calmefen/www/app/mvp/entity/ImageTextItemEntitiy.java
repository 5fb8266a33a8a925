/*
 * Pairs a local file path with a text entry, both plain Strings with no checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class ImageTextItemEntitiy implements Serializable {
    private static final long serialVersionUID = 1L ;

    private String localPath ;
    private String text ;

    public String getLocalPath() {
        return localPath;
    }

    /**
     * The accessor name txt differs from the field name text, so field-based serializers see
     * "text" and bean-based ones see "txt".
     */
    public String getTxt() {
        return text;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setTxt(String txt) {
        this.text = txt;
    }
}
