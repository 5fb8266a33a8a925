/*
 * Holds five String fields that only getters expose; with no setters or constructor, each starts
 * null and changes only through direct field writes.
 */
package com.calmefen.www.app.mvp.entity;

public class FrameSetAltEntity {

    private String name;

    private String title;

    private String subtitle;

    private String caption;

    private String label;

    public String getLabel() {
        return label;
    }

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
