/*
 * Binds the auction list fragment's views by looking each one up by id inside the given root view
 * and storing it in the fragment's fields, then routes clicks on eight tab labels to the
 * fragment's single onViewClicked handler. The constructor must run before the fragment touches
 * any of these fields, and unbind must run once when the view goes away. It clears the fragment's
 * fields and removes the click listeners, so neither side keeps the other alive. A missing or
 * wrongly typed view makes the constructor throw, which stops binding partway.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class AuctionListFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. It is null only after unbinding, which is how
     * a second unbind call is detected.
     */
    private AuctionListFragment target;

    /**
     * The eight clickable views are kept here as well as on the fragment because unbind needs them
     * to remove listeners after the fragment's own fields are nulled.
     */
    private View tvIngView;
    private View tvSuccessView;
    private View tvLiuPaiView;
    private View tvFailView;
    private View tvNotStartView;
    private View successedView;
    private View tvPassView;
    private View tvSellingView;

    public AuctionListFragment_ViewBinding(final AuctionListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. If the id is absent or
        // the view is not a ViewPager, it throws, and the quoted description is what appears in
        // the error message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        // Clickable views use a separate find and cast so the raw View can be kept. The
        // description names both the field and the handler, so a failure message points at both.
        view = Utils.findRequiredView(source, R.id.mTvIng, "field 'mTvIng' and method 'onViewClicked'");
        target.mTvIng = Utils.castView(view, R.id.mTvIng, "field 'mTvIng'", TextView.class);
        tvIngView = view;
        // The anonymous listener captures the final constructor parameter, not this.target, so it
        // keeps the fragment reachable until unbind removes it. The debouncing base class ignores
        // a click that arrives before it has re-enabled itself after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every tab sends the clicked view itself, so the handler can only tell the tabs
                // apart by inspecting v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onViewClicked'");
        target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
        tvSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvLiuPai, "field 'mTvLiuPai' and method 'onViewClicked'");
        target.mTvLiuPai = Utils.castView(view, R.id.mTvLiuPai, "field 'mTvLiuPai'", TextView.class);
        tvLiuPaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onViewClicked'");
        target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
        tvFailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvNotStart, "field 'mTvNotStart' and method 'onViewClicked'");
        target.mTvNotStart = Utils.castView(view, R.id.mTvNotStart, "field 'mTvNotStart'", TextView.class);
        tvNotStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two are stored as plain View with no cast, so any view type at these ids is
        // accepted. Only the lookup itself can fail.
        target.mLLSend = Utils.findRequiredView(source, R.id.mLLSend, "field 'mLLSend'");
        target.mJoinView = Utils.findRequiredView(source, R.id.mLLJoin, "field 'mJoinView'");
        view = Utils.findRequiredView(source, R.id.mSuccessed, "field 'mSuccessed' and method 'onViewClicked'");
        target.mSuccessed = Utils.castView(view, R.id.mSuccessed, "field 'mSuccessed'", TextView.class);
        successedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvPass, "field 'mTvPass' and method 'onViewClicked'");
        target.mTvPass = Utils.castView(view, R.id.mTvPass, "field 'mTvPass'", TextView.class);
        tvPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSelling, "field 'mTvSellIng' and method 'onViewClicked'");
        target.mTvSellIng = Utils.castView(view, R.id.mTvSelling, "field 'mTvSellIng'", TextView.class);
        tvSellingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The eight indicator views are bound without listeners and without a type check. They are
        // only stored for the fragment to use.
        target.indicatorIng = Utils.findRequiredView(source, R.id.indicator_ing, "field 'indicatorIng'");
        target.indicatorSuccess = Utils.findRequiredView(source, R.id.indicator_success, "field 'indicatorSuccess'");
        target.indicatorLiupai = Utils.findRequiredView(source, R.id.indicator_liupai, "field 'indicatorLiupai'");
        target.indicatorFail = Utils.findRequiredView(source, R.id.indicator_fail, "field 'indicatorFail'");
        target.indicatorNotstart = Utils.findRequiredView(source, R.id.indicator_notstart, "field 'indicatorNotstart'");
        target.indicatorSelling = Utils.findRequiredView(source, R.id.indicator_selling, "field 'indicatorSelling'");
        target.indicatorSuccessed = Utils.findRequiredView(source, R.id.indicator_successed, "field 'indicatorSuccessed'");
        target.indicatorPass = Utils.findRequiredView(source, R.id.indicator_pass, "field 'indicatorPass'");
    }

    @Override
    public void unbind() {
        // Reading into a local and nulling the field first means a repeated unbind hits the null
        // check and throws instead of clearing views twice.
        AuctionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding the old view hierarchy after
        // unbinding.
        target.mViewPager = null;
        target.mTvIng = null;
        target.mTvSuccess = null;
        target.mTvLiuPai = null;
        target.mTvFail = null;
        target.mTvNotStart = null;
        target.mLLSend = null;
        target.mJoinView = null;
        target.mSuccessed = null;
        target.mTvPass = null;
        target.mTvSellIng = null;
        target.indicatorIng = null;
        target.indicatorSuccess = null;
        target.indicatorLiupai = null;
        target.indicatorFail = null;
        target.indicatorNotstart = null;
        target.indicatorSelling = null;
        target.indicatorSuccessed = null;
        target.indicatorPass = null;

        // Removing each listener breaks the reference from the view to the fragment that the
        // anonymous listener holds. Nulling the saved view then drops the binding's own reference.
        tvIngView.setOnClickListener(null);
        tvIngView = null;
        tvSuccessView.setOnClickListener(null);
        tvSuccessView = null;
        tvLiuPaiView.setOnClickListener(null);
        tvLiuPaiView = null;
        tvFailView.setOnClickListener(null);
        tvFailView = null;
        tvNotStartView.setOnClickListener(null);
        tvNotStartView = null;
        successedView.setOnClickListener(null);
        successedView = null;
        tvPassView.setOnClickListener(null);
        tvPassView = null;
        tvSellingView.setOnClickListener(null);
        tvSellingView = null;
    }
}
