/*
 * Connects MyFragment to its inflated layout. The constructor finds each required view by id
 * inside the source view and casts it into the matching target field. For each clickable view it
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked and keeps the view in
 * a private field. unbind sets every bound target field and every kept view to null and detaches
 * the listeners. It can succeed only once, because a second call finds target already null and
 * throws IllegalStateException.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

/**
 * The object returned by ButterKnife.bind, which the fragment keeps as its unbinder.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards, which is what marks the binding as
     * released.
     */
    private MyFragment target;

    /**
     * The views that received click listeners here. They are kept only so unbind can detach those
     * listeners later.
     */
    private View tvRightView;
    private View llAuthView;
    private View llsureView;
    private View orderListView;
    private View llWalletView;
    private View llShopView;
    private View llMemberView;
    private View titleBarLeftView;
    private View rlMyView;
    private View llCollectView;
    private View llFootView;
    private View llVisitorsView;
    private View llInviteView;
    private View llTelView;
    private View auctionListView;
    private View llvideoView;

    /**
     * Each lookup throws when the id is missing from source or the view has another type, so an
     * incompatible layout fails here instead of later with a null field. The quoted text is the
     * description used in that error.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast into the field, and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        // The debouncing listener drops further clicks until its re-enable task runs on the main
        // thread, so a quick burst of taps opens one screen rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use typed lookups and get no listener.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mHeadView'", SimpleDraweeView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llAuth, "field 'llAuth' and method 'onViewClicked'");
        target.llAuth = Utils.castView(view, R.id.llAuth, "field 'llAuth'", LinearLayout.class);
        llAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llsure, "field 'llsure' and method 'onViewClicked'");
        target.llsure = Utils.castView(view, R.id.llsure, "field 'llsure'", LinearLayout.class);
        llsureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
        target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_list, "field 'order_list' and method 'onViewClicked'");
        target.order_list = Utils.castView(view, R.id.order_list, "field 'order_list'", LinearLayout.class);
        orderListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llWallet, "field 'llWallet' and method 'onViewClicked'");
        target.llWallet = Utils.castView(view, R.id.llWallet, "field 'llWallet'", LinearLayout.class);
        llWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llShop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = Utils.castView(view, R.id.llShop, "field 'llShop'", LinearLayout.class);
        llShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tvShop, "field 'tvShop'", TextView.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
        target.tvVisitor = Utils.findRequiredViewAsType(source, R.id.tvVisitor, "field 'tvVisitor'", TextView.class);
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llMember, "field 'llMember' and method 'onViewClicked'");
        target.llMember = Utils.castView(view, R.id.llMember, "field 'llMember'", LinearLayout.class);
        llMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The flipper is bound as a plain field; its rows and their click handlers are added later
        // by refreshViews.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.orderViewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        // Views bound only for clicks get no field on the target; they are kept here for unbind
        // alone.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
        titleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my, "method 'onViewClicked'");
        rlMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCollect, "method 'onViewClicked'");
        llCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFoot, "method 'onViewClicked'");
        llFootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llVisitors, "method 'onViewClicked'");
        llVisitorsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llInvite, "method 'onViewClicked'");
        llInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTEL, "method 'onViewClicked'");
        llTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Its clicks reach the auction_list case of onViewClicked, which opens OrderListActivity.
        view = Utils.findRequiredView(source, R.id.auction_list, "method 'onViewClicked'");
        auctionListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last listener wired, for the llvideo row, which onViewClicked sends to
        // SchoolActivity.
        view = Utils.findRequiredView(source, R.id.llvideo, "method 'onViewClicked'");
        llvideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // The cleared target is the only marker of a finished unbind, so a second call stops here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, so later calls hit the guard above.
        this.target = null;

        // After this, fragment code that touches these fields sees null and must not run until the
        // views are bound again.
        target.tv_right = null;
        target.mHeadView = null;
        target.mTvName = null;
        target.llAuth = null;
        target.tvAuthor = null;
        target.llsure = null;
        target.tvSure = null;
        target.tvMember = null;
        target.order_list = null;
        target.llWallet = null;
        target.llShop = null;
        target.tvShop = null;
        target.tvWallet = null;
        target.tvVisitor = null;
        target.tvInvite = null;
        target.tvPhone = null;
        target.llMember = null;
        target.viewFlipper = null;

        // Each listener is removed before its view reference is dropped, so the detached views no
        // longer call into the fragment.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llAuthView.setOnClickListener(null);
        llAuthView = null;
        llsureView.setOnClickListener(null);
        llsureView = null;
        orderListView.setOnClickListener(null);
        orderListView = null;
        llWalletView.setOnClickListener(null);
        llWalletView = null;
        llShopView.setOnClickListener(null);
        llShopView = null;
        llMemberView.setOnClickListener(null);
        llMemberView = null;
        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
        rlMyView.setOnClickListener(null);
        rlMyView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        llFootView.setOnClickListener(null);
        llFootView = null;
        llVisitorsView.setOnClickListener(null);
        llVisitorsView = null;
        llInviteView.setOnClickListener(null);
        llInviteView = null;
        llTelView.setOnClickListener(null);
        llTelView = null;
        auctionListView.setOnClickListener(null);
        auctionListView = null;
        llvideoView.setOnClickListener(null);
        llvideoView = null;
    }
}
