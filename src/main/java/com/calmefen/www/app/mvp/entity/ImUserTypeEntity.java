/*
 * Maps rows of the ORMLite table tb_im_user_type, keyed by id with a single type column; toString
 * prints both.
 */
package com.calmefen.www.app.mvp.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_im_user_type")
public class ImUserTypeEntity {

    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String type;

    @Override
    public String toString() {
        return "IMUserType{" + "id='" + id + '\'' + ", type='" + type + '\'' + '}';
    }
}
