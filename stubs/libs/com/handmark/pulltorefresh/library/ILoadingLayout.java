/*
 * Stand-in for Android-PullToRefresh's com.handmark.pulltorefresh.library.ILoadingLayout: the texts of the
 * loading views shown above and below a PullToRefreshBase.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    /** Shows the given text under the pull label, e.g. when the list was last refreshed. */
    void setLastUpdatedLabel(CharSequence label);
}
