/*
 * Follow-feed page on AbstractFeedFragment whose content depends on login state: becoming visible
 * either loads the first feed page or opens the login screen, and login and logout broadcasts fill
 * or empty the list while the fragment lives. Its root view is inflated once and handed back on
 * later onCreateView calls.
 */
package com.calmefen.www.app.uis.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.IndexFollowAdapterWrapper;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.presenter.FollowFeedPresenter;
import com.calmefen.www.app.uis.activity.LoginActivity;

import app.component.FragmentComponent;
import app.util.ArtLog;

public class IndexFollowFragment extends AbstractFeedFragment<FollowFeedPresenter> {

    /**
     * Created once per fragment instance. It is registered in initRefreshView, which runs only on
     * first inflation, and unregistered in onDestroy.
     */
    private LoginStateReceiver loginReceiver = new LoginStateReceiver();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the already inflated view, detaching it from its previous parent
        if (rootView != null) {
            // A kept view may still be attached to the old container, and adding a view that
            // already has a parent throws IllegalStateException, so it is removed first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

        } else {
            rootView = inflater.inflate(R.layout.fragment_popular, null);
            feedContainer = (LinearLayout) rootView.findViewById(R.id.lin_popular);
            backgroundLayout = (RelativeLayout) rootView.findViewById(R.id.re_bg);

            // Called only in this branch and after the container views are found, because the
            // override below uses backgroundLayout.
            initRefreshView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver never registered, as
        // when no view was created; the catch prints it instead.
        try {
            if (loginReceiver != null) {
                getActivity().unregisterReceiver(loginReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Page "0" is the first page. Without a login, the login screen intent is passed to startActivity
        // instead of loading.
        if (isVisibleToUser) {

            // Checked on every visibility change, so a logged-in user triggers loadFeed("0") each
            // time the page is shown, not just once.
            if (ArtApplication.getInstance().isLoggedIn()) {
                loadFeed("0");
            } else {
                startActivity(LoginActivity.newIntent(getActivity()));
            }

        }

    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectIndexFollowFragment(this);
    }

    @Override
    protected void onDataReady() {
        wrapperAdapter = new IndexFollowAdapterWrapper(getActivity(), feedAdapter, this.recommendUsers);
    }

    @Override
    protected void initRefreshView() {
        super.initRefreshView();
        backgroundLayout.setVisibility(View.VISIBLE);

        // One filter holds both actions so the single receiver handles login and logout; the
        // strings must match the broadcasts sent.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("logout_success");
        intentFilter.addAction("login_success");
        getActivity().registerReceiver(loginReceiver, intentFilter);
    }

    // Clears the feed on logout and loads it after login
    class LoginStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("logout_success")) {
                // A null or empty list needs no clearing, so nothing happens; otherwise the items
                // are removed and the adapter is told to redraw.
                if (feedList == null || feedList.size() == 0) {
                } else {
                    feedList.clear();
                    feedAdapter.notifyDataSetChanged();
                }
            }

            if (intent.getAction().equals("login_success")) {
                ArtLog.logError("登陆好了  ");
                // Loads only when the list is null or empty, so a login while feeds are already
                // shown does not load the first page again.
                if (feedList == null || feedList.size() == 0) {
                    loadFeed("0");
                }
            }
        }
    }
}
