/*
 * Both levels have setters, so the tag tree can be built or edited in code as well as read from a
 * reply.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The category tags: first-level tags, each holding its second-level tags.
 */
public class HomeTagsEntity implements Serializable {

    private List<TagsBeanX> tags;

    public List<TagsBeanX> getTags() {
        return tags;
    }

    /**
     * A first-level tag with an image; its tags field has the same name as the outer list but
     * holds TagsBean children.
     */
    public static class TagsBeanX implements Serializable {

        private String id;
        private String name;
        private String image;
        /**
         * Null when the reply gives this tag no children, so check it before iterating.
         */
        private List<TagsBean> tags;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * A second-level tag: the no-argument constructor leaves id and name null for later
         * setters, while new TagsBean(id, name) fills both at once.
         */
        public static class TagsBean implements Serializable {

            private String id;
            private String name;

            public TagsBean() {
            }

            public TagsBean(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
