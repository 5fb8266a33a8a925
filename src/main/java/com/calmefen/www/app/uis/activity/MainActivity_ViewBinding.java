/*
 * Connects a MainActivity to its inflated layout. The constructor finds each view by resource ID,
 * assigns the five views the activity keeps as fields, and attaches debounced click listeners to
 * fourteen views, each forwarding to showPublicWindows, dissGuide or onClick. unbind, allowed
 * once, nulls the activity's fields and removes each listener the constructor attached.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.TabBar;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MainActivity target;

    /**
     * Each view* field holds a view whose listener unbind must remove; none of them are handed to
     * the activity.
     */
    private View viewPublishIcon;
    private View viewPublicLayout;
    private View viewPublicContainer;
    private View viewPublicGuide;
    private View viewPublicWork;
    private View viewPublicWorkWall;
    private View viewPublicEvent;
    private View viewPublicCustom;
    private View viewPublicTextPhoto;
    private View viewPublicFeed;
    private View viewPublicAlbum;
    private View viewPublicSendWork;
    private View viewPublicTop;
    private View viewBottomPublish;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the ID is
        // missing from source or the view has a different type.
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", TabBar.class);
        View view;
        // This view is both a field and a click target, so it is looked up once and then cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_index_shop_icon, "field 'mIVPublishView' and method 'showPublicWindows'");
        target.mIVPublishView = Utils.castView(view, R.id.iv_index_shop_icon, "field 'mIVPublishView'", ImageView.class);
        viewPublishIcon = view;
        // Debouncing drops a click that arrives while an earlier bound click is still being
        // handled, so a double tap does not run showPublicWindows twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPublicWindows();
            }
        });
        // The panel root and its container are stored as plain View with no cast. Both route
        // clicks to onClick, which closes the panel.
        view = Utils.findRequiredView(source, R.id.rl_index_public, "field 'mPublicLayoutView' and method 'onClick'");
        target.mPublicLayoutView = view;
        viewPublicLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_index_public_container, "field 'mPublicContainerView' and method 'onClick'");
        target.mPublicContainerView = view;
        viewPublicContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The guide image calls dissGuide with the clicked view, which dissGuide then checks by
        // ID.
        view = Utils.findRequiredView(source, R.id.guide_public, "field 'mPublicGuideVIew' and method 'dissGuide'");
        target.mPublicGuideVIew = Utils.castView(view, R.id.guide_public, "field 'mPublicGuideVIew'", ImageView.class);
        viewPublicGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dissGuide(v);
            }
        });
        // From here on the views are click targets only, with no activity field. All of them go to
        // onClick, which branches on the view ID.
        view = Utils.findRequiredView(source, R.id.ll_public_work, "method 'onClick'");
        viewPublicWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_work_wall, "method 'onClick'");
        viewPublicWorkWall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_event, "method 'onClick'");
        viewPublicEvent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_custom, "method 'onClick'");
        viewPublicCustom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_text_photo, "method 'onClick'");
        viewPublicTextPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_feed, "method 'onClick'");
        viewPublicFeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_album, "method 'onClick'");
        viewPublicAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_send_work, "method 'onClick'");
        viewPublicSendWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public_top, "method 'onClick'");
        viewPublicTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The bottom publish button shares onClick with the panel entries; its case is the one
        // that opens the panel.
        view = Utils.findRequiredView(source, R.id.bottom_publish, "method 'onClick'");
        viewBottomPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bound fields are nulled so it no longer references views of this layout.
        target.mBottomBar = null;
        target.mIVPublishView = null;
        target.mPublicLayoutView = null;
        target.mPublicContainerView = null;
        target.mPublicGuideVIew = null;

        // Listeners are removed in the order they were attached. Each anonymous listener holds the
        // activity, so leaving one on a view would keep the activity reachable through it.
        viewPublishIcon.setOnClickListener(null);
        viewPublishIcon = null;
        viewPublicLayout.setOnClickListener(null);
        viewPublicLayout = null;
        viewPublicContainer.setOnClickListener(null);
        viewPublicContainer = null;
        viewPublicGuide.setOnClickListener(null);
        viewPublicGuide = null;
        viewPublicWork.setOnClickListener(null);
        viewPublicWork = null;
        viewPublicWorkWall.setOnClickListener(null);
        viewPublicWorkWall = null;
        viewPublicEvent.setOnClickListener(null);
        viewPublicEvent = null;
        viewPublicCustom.setOnClickListener(null);
        viewPublicCustom = null;
        viewPublicTextPhoto.setOnClickListener(null);
        viewPublicTextPhoto = null;
        viewPublicFeed.setOnClickListener(null);
        viewPublicFeed = null;
        viewPublicAlbum.setOnClickListener(null);
        viewPublicAlbum = null;
        viewPublicSendWork.setOnClickListener(null);
        viewPublicSendWork = null;
        viewPublicTop.setOnClickListener(null);
        viewPublicTop = null;
        viewBottomPublish.setOnClickListener(null);
        viewBottomPublish = null;
    }
}
