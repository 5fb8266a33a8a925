/*
 * Maps a row of the ORMLite table tb_im_user: id is the primary key, name and faceURL are plain
 * columns, and toString prints all three.
 */
package com.calmefen.www.app.mvp.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_im_user")
public class ImUserEntity {

    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String name;

    @DatabaseField
    private String faceURL;

    @Override
    public String toString() {
        return "IMUserEntity{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", faceURL='" + faceURL + '\'' + '}';
    }
}
