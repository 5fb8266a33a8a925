/*
 * Holds the same five getter-only String fields as FrameSetAltEntity, with no shared type; each
 * stays null unless something writes the field directly.
 */
package com.calmefen.www.app.mvp.entity;

public class FrameSetEntity {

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
