/*
 * Models a two-level tree. The top object holds Category entries, each with a name, an icon and a
 * list of Child items, and each Child carries id, title, subtitle, thumb and jump Strings. No list
 * is created here, so any of them is null if the data lacks it.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The school's class categories and what each holds.
 */
public class SchoolColumnEntity implements Serializable {

    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public static class Category implements Serializable {

        private String name;
        private String icon;
        private List<Child> children;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public List<Child> getChildren() {
            return children;
        }
    }

    /**
     * Child is a separate static class, not nested inside Category, so code can refer to it
     * directly as SchoolColumnEntity.Child.
     */
    public static class Child implements Serializable {

        private String id;
        private String title;
        private String subtitle;
        private String thumb;
        /**
         * jump is kept as an opaque String that this class does not interpret.
         */
        private String jump;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumb() {
            return thumb;
        }

        public String getJump() {
            return jump;
        }
    }
}
