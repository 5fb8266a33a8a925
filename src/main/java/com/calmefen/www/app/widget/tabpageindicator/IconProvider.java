package com.calmefen.www.app.widget.tabpageindicator;

/**
 * Implemented by a pager adapter that gives each page an indicator icon.
 */
public interface IconProvider {

    /**
     * The drawable (usually a selector with a selected state) shown for page index.
     */
    int getIconResId(int index);
}
