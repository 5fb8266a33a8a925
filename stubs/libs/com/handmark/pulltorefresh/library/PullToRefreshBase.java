/*
 * Stand-in for Android-PullToRefresh's com.handmark.pulltorefresh.library.PullToRefreshBase: a LinearLayout that
 * holds the refreshable view between a header and a footer loading view. Pulling the content past its start (or end)
 * by more than a loading view's height and letting go starts a refresh: the loading view stays visible and the
 * listener is called; onRefreshComplete() hides it again.
 */
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which ends of the content may be pulled. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    /** Called for a refresh from either end. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Tells a pull from the start (down) from a pull from the end (up). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;
    private static final int LOADING_VIEW_DP = 60;

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int loadingSize;
    private final int touchSlop;
    private final boolean vertical;

    /**
     * The library takes its starting mode from the layout's ptrMode attribute, but this stub reads
     * no ptr attributes, so the mode stays PULL_FROM_START until setMode is called.
     */
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialMotion, lastMotion, lastOtherMotion;
    private ValueAnimator scrollAnimator;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = getPullToRefreshScrollDirection() == Orientation.VERTICAL;
        setOrientation(vertical ? VERTICAL : HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadingSize = Math.round(LOADING_VIEW_DP * getResources().getDisplayMetrics().density);

        refreshableView = createRefreshableView(context, attrs);
        // The inner view is built from the same attributes; a shared id would mix up their saved states.
        if (refreshableView.getId() == getId()) {
            refreshableView.setId(View.NO_ID);
        }
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        headerLayout = new LoadingLayout(context, "下拉刷新");
        footerLayout = new LoadingLayout(context, "上拉加载更多");
        super.addView(headerLayout, -1, loadingParams());
        super.addView(wrapper, -1, vertical
                ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                : new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        super.addView(footerLayout, -1, loadingParams());
        // The loading views lie just outside the visible area until the content is pulled.
        if (vertical) {
            setPadding(0, -loadingSize, 0, -loadingSize);
        } else {
            setPadding(-loadingSize, 0, -loadingSize, 0);
        }
    }

    private LayoutParams loadingParams() {
        return vertical ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, loadingSize)
                : new LayoutParams(loadingSize, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public abstract Orientation getPullToRefreshScrollDirection();

    /** True when the content is scrolled to its end, so a pull from the end may start. */
    protected abstract boolean isReadyForPullEnd();

    /** True when the content is scrolled to its start, so a pull from the start may start. */
    protected abstract boolean isReadyForPullStart();

    public T getRefreshableView() {
        return refreshableView;
    }

    /** Children declared inside this view in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("the refreshable view is not a ViewGroup");
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.DISABLED : mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /**
     * This proxy only reaches the last-updated label; the library's proxy can also change the
     * pull, release and refreshing texts and the loading drawable, which stay fixed here.
     */
    public ILoadingLayout getLoadingLayoutProxy() {
        return label -> {
            headerLayout.setLastUpdatedLabel(label);
            footerLayout.setLastUpdatedLabel(label);
        };
    }

    /** Shows the header as refreshing, without calling the listener: the caller loads by itself. */
    public void setRefreshing() {
        // Unlike this stub, the library's setRefreshing() also ends by calling the refresh
        // listener.
        if (!refreshing) {
            currentMode = Mode.PULL_FROM_START;
            showRefreshing();
        }
    }

    /** Ends the current refresh and hides the loading view. */
    public void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            headerLayout.reset();
            footerLayout.reset();
            smoothScrollTo(0);
        }
    }

    private void showRefreshing() {
        refreshing = true;
        if (currentMode == Mode.PULL_FROM_END) {
            footerLayout.refreshing();
            smoothScrollTo(loadingSize);
        } else {
            headerLayout.refreshing();
            smoothScrollTo(-loadingSize);
        }
    }

    private void startRefresh() {
        showRefreshing();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            } else {
                onRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    private float along(MotionEvent ev) {
        return vertical ? ev.getY() : ev.getX();
    }

    private float across(MotionEvent ev) {
        return vertical ? ev.getX() : ev.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && beingDragged) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            initialMotion = lastMotion = along(ev);
            lastOtherMotion = across(ev);
            beingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float diff = along(ev) - lastMotion;
            float otherDiff = across(ev) - lastOtherMotion;
            if (Math.abs(diff) > touchSlop && Math.abs(diff) > Math.abs(otherDiff)) {
                if (diff > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
                    currentMode = Mode.PULL_FROM_START;
                    beingDragged = true;
                } else if (diff < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    currentMode = Mode.PULL_FROM_END;
                    beingDragged = true;
                }
                if (beingDragged) {
                    lastMotion = along(ev);
                }
            }
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mode == Mode.DISABLED) {
            return false;
        }
        if (refreshing) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotion = lastMotion = along(ev);
                lastOtherMotion = across(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    // A touch that no child took: start the pull here once it moves far enough.
                    onInterceptTouchEvent(ev);
                }
                if (beingDragged) {
                    lastMotion = along(ev);
                    pullTo(initialMotion - lastMotion);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    int pulled = Math.abs(vertical ? getScrollY() : getScrollX());
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= loadingSize) {
                        startRefresh();
                    } else {
                        headerLayout.reset();
                        footerLayout.reset();
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** distance: how far the finger went against the content's start (negative pulls the header in). */
    private void pullTo(float distance) {
        int scroll = currentMode == Mode.PULL_FROM_START
                ? Math.round(Math.min(distance, 0) / FRICTION)
                : Math.round(Math.max(distance, 0) / FRICTION);
        scrollContent(scroll);
        LoadingLayout layout = currentMode == Mode.PULL_FROM_START ? headerLayout : footerLayout;
        layout.pulled(Math.abs(scroll) >= loadingSize);
    }

    private void scrollContent(int value) {
        if (vertical) {
            scrollTo(0, value);
        } else {
            scrollTo(value, 0);
        }
    }

    private void smoothScrollTo(int value) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        int from = vertical ? getScrollY() : getScrollX();
        if (from == value) {
            return;
        }
        scrollAnimator = ValueAnimator.ofInt(from, value);
        scrollAnimator.setDuration(200);
        scrollAnimator.addUpdateListener(a -> scrollContent((Integer) a.getAnimatedValue()));
        scrollAnimator.start();
    }

    /** The view shown while pulling: a spinner, the state text and the last-updated label. */
    private static final class LoadingLayout extends LinearLayout implements ILoadingLayout {
        private final String pullLabel;
        private final ProgressBar progress;
        private final TextView label;
        private final TextView subLabel;

        LoadingLayout(Context context, String pullLabel) {
            super(context);
            this.pullLabel = pullLabel;
            setGravity(Gravity.CENTER);
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progress.setVisibility(GONE);
            addView(progress);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setGravity(Gravity.CENTER_HORIZONTAL);
            texts.setPadding(16, 0, 16, 0);
            label = new TextView(context);
            label.setTextColor(Color.GRAY);
            subLabel = new TextView(context);
            subLabel.setTextColor(Color.GRAY);
            subLabel.setTextSize(11);
            subLabel.setVisibility(GONE);
            texts.addView(label);
            texts.addView(subLabel);
            addView(texts);
            reset();
        }

        void pulled(boolean farEnough) {
            label.setText(farEnough ? "松开刷新" : pullLabel);
        }

        void refreshing() {
            progress.setVisibility(VISIBLE);
            label.setText("正在加载...");
        }

        void reset() {
            progress.setVisibility(GONE);
            label.setText(pullLabel);
        }

        @Override
        public void setLastUpdatedLabel(CharSequence text) {
            subLabel.setText(text);
            subLabel.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        }
    }
}
