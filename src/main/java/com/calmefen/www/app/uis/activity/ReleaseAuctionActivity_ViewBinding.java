/*
 * Connects a ReleaseAuctionActivity to the views of an inflated layout and later disconnects it.
 * The constructor looks up each view by resource id in source, casts it to the type of the
 * matching field and stores it on the target. Nine of those views also get a click listener that
 * forwards to target.onClick, and those nine are kept in fields here so their listeners can be
 * removed. unbind may run only once, after construction: it nulls every view field on the target,
 * detaches the nine listeners and drops the reference to the target, so the views and the activity
 * no longer point at each other.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;

public class ReleaseAuctionActivity_ViewBinding implements Unbinder {

    /**
     * Held only between the constructor and unbind, and null afterwards, which is how unbind
     * detects a second call.
     */
    private ReleaseAuctionActivity target;

    /**
     * Click-bound views, one for each listener set in the constructor, kept so unbind can call
     * setOnClickListener(null) on the exact views that received listeners. The back, time, year,
     * material and question views are not stored on the target, so these fields are the only
     * references to them here.
     */
    private View tvRightView;
    private View img1View;
    private View img2View;
    private View backView;
    private View startTimeView;
    private View endTimeView;
    private View yearView;
    private View materialView;
    private View questionView;

    /**
     * source is the root to search. Every lookup is required, so a layout lacking any of these
     * ids, or holding a view of another type under one of them, makes the constructor throw and
     * leaves the target only partly bound.
     */
    public ReleaseAuctionActivity_ViewBinding(final ReleaseAuctionActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that gets a click listener; it is copied into the
        // matching field before the next lookup overwrites it.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // The description string only feeds the error message when the id is missing. The view is
        // looked up once untyped and then cast, so the same instance serves both the tv_right
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        // Debounced listener: repeated taps in quick succession reach target.onClick only once,
        // with the tapped view passed on so the activity can tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
        target.start_year = Utils.findRequiredViewAsType(source, R.id.start_year, "field 'start_year'", TextView.class);
        target.materials_text = Utils.findRequiredViewAsType(source, R.id.materials_text, "field 'materials_text'", TextView.class);
        target.mTagGridView = Utils.findRequiredViewAsType(source, R.id.recycle_tags, "field 'mTagGridView'", RecyclerView.class);
        target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
        target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
        target.ed_addprice = Utils.findRequiredViewAsType(source, R.id.ed_addprice, "field 'ed_addprice'", EditText.class);
        target.ed_deposit = Utils.findRequiredViewAsType(source, R.id.ed_deposit, "field 'ed_deposit'", EditText.class);
        target.ed_width = Utils.findRequiredViewAsType(source, R.id.ed_width, "field 'ed_width'", EditText.class);
        target.ed_height = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'ed_height'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // The id img_1 feeds the field img_l; like img_2 below, this view is both stored on the
        // target and click-bound.
        view = Utils.findRequiredView(source, R.id.img_1, "field 'img_l' and method 'onClick'");
        target.img_l = Utils.castView(view, R.id.img_1, "field 'img_l'", SimpleDraweeView.class);
        img1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.multiView = Utils.findRequiredViewAsType(source, R.id.multiView, "field 'multiView'", NineGridlayout.class);
        view = Utils.findRequiredView(source, R.id.img_2, "field 'mViedeoCover' and method 'onClick'");
        target.mViedeoCover = Utils.castView(view, R.id.img_2, "field 'mViedeoCover'", SimpleDraweeView.class);
        img2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRbAuction = Utils.findRequiredViewAsType(source, R.id.mRbAuction, "field 'mRbAuction'", RadioButton.class);
        target.mLLAuction = Utils.findRequiredViewAsType(source, R.id.mLLAuction, "field 'mLLAuction'", LinearLayout.class);
        target.mRbPrice = Utils.findRequiredViewAsType(source, R.id.mRbPrice, "field 'mRbPrice'", RadioButton.class);
        target.mLLPrice = Utils.findRequiredViewAsType(source, R.id.mLLPrice, "field 'mLLPrice'", LinearLayout.class);
        target.mRbKill = Utils.findRequiredViewAsType(source, R.id.mRbKill, "field 'mRbKill'", RadioButton.class);
        target.mLLKill = Utils.findRequiredViewAsType(source, R.id.mLLKill, "field 'mLLKill'", LinearLayout.class);
        target.mTypeRGroup = Utils.findRequiredViewAsType(source, R.id.mTypeRGroup, "field 'mTypeRGroup'", RadioGroup.class);
        target.edOnePrice = Utils.findRequiredViewAsType(source, R.id.ed_one_price, "field 'edOnePrice'", EditText.class);
        target.mLLOnePriceView = Utils.findRequiredViewAsType(source, R.id.mLLOnePriceView, "field 'mLLOnePriceView'", LinearLayout.class);
        target.edKillPrice = Utils.findRequiredViewAsType(source, R.id.ed_kill_price, "field 'edKillPrice'", EditText.class);
        target.mLLKillView = Utils.findRequiredViewAsType(source, R.id.mLLKillView, "field 'mLLKillView'", LinearLayout.class);
        target.mLLStartPrice = Utils.findRequiredViewAsType(source, R.id.mLLStartPrice, "field 'mLLStartPrice'", LinearLayout.class);
        target.mLlAddPrice = Utils.findRequiredViewAsType(source, R.id.mLlAddPrice, "field 'mLlAddPrice'", LinearLayout.class);
        target.mLLBailView = Utils.findRequiredViewAsType(source, R.id.mLLBailView, "field 'mLLBailView'", LinearLayout.class);
        // These three are bound as plain View, so any view type under those ids is accepted
        // without a cast check.
        target.mDivideLLStartPrice = Utils.findRequiredView(source, R.id.mDivideLLStartPrice, "field 'mDivideLLStartPrice'");
        target.mDivideLlAddPrice = Utils.findRequiredView(source, R.id.mDivideLlAddPrice, "field 'mDivideLlAddPrice'");
        target.mDivideLLBailView = Utils.findRequiredView(source, R.id.mDivideLLBailView, "field 'mDivideLLBailView'");
        target.edPostPrice = Utils.findRequiredViewAsType(source, R.id.ed_post_price, "field 'edPostPrice'", EditText.class);
        target.cb_ok = Utils.findRequiredViewAsType(source, R.id.cb_Ok, "field 'cb_ok'", CheckBox.class);
        // From here on the views are click-only: none of them is assigned to a target field, and
        // the fields of this class are their only references.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_time_ll, "method 'onClick'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_ll, "method 'onClick'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.year_ll, "method 'onClick'");
        yearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.material_ll, "method 'onClick'");
        materialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_question, "method 'onClick'");
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseAuctionActivity target = this.target;
        // A second unbind fails fast here instead of nulling fields on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the state check above sees null on any later call.
        this.target = null;

        // Resets every view field bound in the constructor, so the activity no longer holds views
        // of a layout that is going away; code in the activity that reads these fields after
        // unbind finds them null.
        target.title = null;
        target.tv_right = null;
        target.start_time = null;
        target.end_time = null;
        target.start_year = null;
        target.materials_text = null;
        target.mTagGridView = null;
        target.ed_name = null;
        target.ed_price = null;
        target.ed_addprice = null;
        target.ed_deposit = null;
        target.ed_width = null;
        target.ed_height = null;
        target.et_content = null;
        target.img_l = null;
        target.multiView = null;
        target.mViedeoCover = null;
        target.mRbAuction = null;
        target.mLLAuction = null;
        target.mRbPrice = null;
        target.mLLPrice = null;
        target.mRbKill = null;
        target.mLLKill = null;
        target.mTypeRGroup = null;
        target.edOnePrice = null;
        target.mLLOnePriceView = null;
        target.edKillPrice = null;
        target.mLLKillView = null;
        target.mLLStartPrice = null;
        target.mLlAddPrice = null;
        target.mLLBailView = null;
        target.mDivideLLStartPrice = null;
        target.mDivideLlAddPrice = null;
        target.mDivideLLBailView = null;
        target.edPostPrice = null;
        target.cb_ok = null;

        // Each listener captured target, so removing it stops the views from keeping the activity
        // reachable; the field is then nulled to release the view itself.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        img1View.setOnClickListener(null);
        img1View = null;
        img2View.setOnClickListener(null);
        img2View = null;
        backView.setOnClickListener(null);
        backView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        yearView.setOnClickListener(null);
        yearView = null;
        materialView.setOnClickListener(null);
        materialView = null;
        questionView.setOnClickListener(null);
        questionView = null;
    }
}
