/*
 * Carries one photo to be uploaded: a name, a sequence, its pixel size and the local file path.
 * The name field has two accessor pairs, and the integer sizes are returned as strings.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * 上传用的实体类
 */
public class OOSPhotoEntity implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * getName/setName and getPhpotName/setPhpotName all read or write this one field.
     */
    private String phpotName;
    private String sequence;
    private int height;
    private int width;
    /**
     * 本地的照片的路径
     */
    private String localPath;

    /**
     * Converts the int to text by concatenation, so an unset height gives "0".
     */
    public String getHeight() {
        return height+"";
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return phpotName;
    }

    public String getPhpotName() {
        return phpotName;
    }

    public String getSequence() {
        return sequence;
    }

    /**
     * Likewise, an unset width gives "0".
     */
    public String getWidth() {
        return width+"";
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(String name) {
        this.phpotName = name;
    }

    public void setPhpotName(String phpotName) {
        this.phpotName = phpotName;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
