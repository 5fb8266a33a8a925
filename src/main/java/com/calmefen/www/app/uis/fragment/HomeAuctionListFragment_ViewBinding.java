/*
 * Binds HomeAuctionListFragment's pager and its three tab TextViews, and sends clicks on all three
 * tabs to the fragment's single onClick, which tells them apart by view id. Each tab view is also
 * kept in its own field, so unbind can detach exactly the listeners set here. unbind clears the
 * fragment's four fields and can run only once, throwing IllegalStateException on a repeat call.
 * Each listener is a DebouncingOnClickListener.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class HomeAuctionListFragment_ViewBinding implements Unbinder {
    private HomeAuctionListFragment target;

    /**
     * One field per tab, because unbind must remove the listener from each of the three views
     * after the shared local has been reassigned.
     */
    private View auctionIngView;
    private View auctionEdView;
    private View auctionWillView;

    public HomeAuctionListFragment_ViewBinding(final HomeAuctionListFragment target, View source) {
        this.target = target;

        View view;
        // The pager is bound as a field only and gets no click listener.
        target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_enjoy, "field 'mFragmentPager'", ViewPager.class);
        // The local view is reused for each tab. Each anonymous listener forwards its own
        // parameter v, so onClick receives the view that was actually tapped.
        view = Utils.findRequiredView(source, R.id.auction_ing, "field 'auction_ing' and method 'onClick'");
        target.auction_ing = Utils.castView(view, R.id.auction_ing, "field 'auction_ing'", TextView.class);
        auctionIngView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.auction_ed, "field 'auction_ed' and method 'onClick'");
        target.auction_ed = Utils.castView(view, R.id.auction_ed, "field 'auction_ed'", TextView.class);
        auctionEdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.auction_will, "field 'auction_will' and method 'onClick'");
        target.auction_will = Utils.castView(view, R.id.auction_will, "field 'auction_will'", TextView.class);
        auctionWillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeAuctionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentPager = null;
        target.auction_ing = null;
        target.auction_ed = null;
        target.auction_will = null;

        // Listeners are removed before the references are dropped, so the tab views no longer call
        // into the cleared fragment.
        auctionIngView.setOnClickListener(null);
        auctionIngView = null;
        auctionEdView.setOnClickListener(null);
        auctionEdView = null;
        auctionWillView.setOnClickListener(null);
        auctionWillView = null;
    }
}
