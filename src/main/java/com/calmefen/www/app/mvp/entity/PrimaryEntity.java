/*
 * Holds one page of category data: a list of named sections with an image and their own works,
 * plus a list of users. There are no setters or initializers, so a field is null unless something
 * outside the class writes it.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level category page: its sections of works and its recommended users.
 */
public class PrimaryEntity implements Serializable {

    private List<PrimaryItem> item;
    private List<TwoStageEntity.Stageuser> users;

    public List<PrimaryItem> getItem() {
        return item;
    }

    public List<TwoStageEntity.Stageuser> getUsers() {
        return users;
    }

    public static class PrimaryItem implements Serializable {

        private String name;
        private String image;
        /**
         * Each section's works can be null, so check before iterating.
         */
        private List<WorkEntity> lists;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public List<WorkEntity> getLists() {
            return lists;
        }
    }
}
