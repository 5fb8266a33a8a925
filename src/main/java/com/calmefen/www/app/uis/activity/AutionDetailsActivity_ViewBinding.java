/*
 * Connects the activity's view fields and its single onClick handler to the inflated layout. The
 * constructor looks up each required view in source, assigns it to the activity's field, and for
 * eight ids attaches a DebouncingOnClickListener that forwards to target.onClick. Those eight
 * views are also kept here so unbind can detach their listeners. unbind clears the activity fields
 * and listeners and may run only once: a second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AutionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AutionDetailsActivity target;

    /**
     * Held only so unbind can remove the listener; the activity's ivLeaderHead field points to the
     * same view.
     */
    private View leaderHeadView;

    private View offerAddView;

    private View offerSubView;

    private View offerOkView;

    /**
     * This view and rightTopView have listeners but no activity field; they are reachable only
     * through these references.
     */
    private View titleBarLeftView;

    private View rightTopView;

    /**
     * Holds ll_right, whose click switches to tab 1. leftTabView holds ll_left, which switches to
     * tab 0.
     */
    private View rightTabView;

    private View leftTabView;

    public AutionDetailsActivity_ViewBinding(final AutionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source; the quoted string names the
        // field in that error.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.indicatorLeft = Utils.findRequiredView(source, R.id.indicator_left, "field 'indicatorLeft'");
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.indicatorRight = Utils.findRequiredView(source, R.id.indicator_right, "field 'indicatorRight'");
        // One lookup serves both the field and the click handler. castView then checks the view
        // against SimpleDraweeView before assigning it.
        view = Utils.findRequiredView(source, R.id.iv_leader_head, "field 'ivLeaderHead' and method 'onClick'");
        target.ivLeaderHead = Utils.castView(view, R.id.iv_leader_head, "field 'ivLeaderHead'", SimpleDraweeView.class);
        this.leaderHeadView = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled on the
        // next main-loop pass, which limits double taps from reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tvLeaderName'", TextView.class);
        target.tvLeaderPeice = Utils.findRequiredViewAsType(source, R.id.tv_leader_peice, "field 'tvLeaderPeice'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.tvOfferInput = Utils.findRequiredViewAsType(source, R.id.tv_offer_input, "field 'tvOfferInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_offer_add, "field 'btnOfferAdd' and method 'onClick'");
        target.btnOfferAdd = Utils.castView(view, R.id.btn_offer_add, "field 'btnOfferAdd'", TextView.class);
        this.offerAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_offer_sub, "field 'btnOfferSub' and method 'onClick'");
        target.btnOfferSub = Utils.castView(view, R.id.btn_offer_sub, "field 'btnOfferSub'", TextView.class);
        this.offerSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_offer_ok, "field 'btnOfferOk' and method 'onClick'");
        target.btnOfferOk = Utils.castView(view, R.id.btn_offer_ok, "field 'btnOfferOk'", TextView.class);
        this.offerOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivLeaderStatus = Utils.findRequiredViewAsType(source, R.id.iv_leader_status, "field 'ivLeaderStatus'", SimpleDraweeView.class);
        // The description mentions only the method, because this id has no activity field.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        this.titleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_top, "method 'onClick'");
        this.rightTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
        this.rightTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        this.leftTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AutionDetailsActivity target = this.target;
        // Checked before anything else is cleared, so a second call fails without touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on the views. Code that runs after
        // unbind and uses these fields meets null.
        target.tvLeft = null;
        target.indicatorLeft = null;
        target.tvRight = null;
        target.indicatorRight = null;
        target.ivLeaderHead = null;
        target.tvLeaderName = null;
        target.tvLeaderPeice = null;
        target.tvCountdown = null;
        target.tvOfferInput = null;
        target.btnOfferAdd = null;
        target.btnOfferSub = null;
        target.btnOfferOk = null;
        target.ivLeaderStatus = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the activity.
        this.leaderHeadView.setOnClickListener(null);
        this.leaderHeadView = null;
        this.offerAddView.setOnClickListener(null);
        this.offerAddView = null;
        this.offerSubView.setOnClickListener(null);
        this.offerSubView = null;
        this.offerOkView.setOnClickListener(null);
        this.offerOkView = null;
        this.titleBarLeftView.setOnClickListener(null);
        this.titleBarLeftView = null;
        this.rightTopView.setOnClickListener(null);
        this.rightTopView = null;
        this.rightTabView.setOnClickListener(null);
        this.rightTabView = null;
        this.leftTabView.setOnClickListener(null);
        this.leftTabView = null;
    }
}
