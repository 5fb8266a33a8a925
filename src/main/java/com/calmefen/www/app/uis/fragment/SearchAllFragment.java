/*
 * Shows the combined search results for a keyword in three sections (works, users and articles),
 * each with its own list and a link to a dedicated tab in the hosting SearchNewActivity. The first
 * onCreateView binds views, sets the list layouts and asks the presenter to search with the
 * keyword from the arguments; later calls reuse rootView. showSearchNew stores each result, and
 * updateSections rebuilds all three lists and decides which sections and which empty background
 * reBg to show. search lets the activity rerun the query with a new keyword.
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;
import app.mvp.view.SearchNewView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MoreArtListAdapter;
import com.calmefen.www.app.adapters.MoreUserListAdapter;
import com.calmefen.www.app.adapters.MoreWorkListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;
import com.calmefen.www.app.uis.activity.SearchNewActivity;

public class SearchAllFragment extends BaseMVPFragment<SearchPresenter> implements SearchNewView {

    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.user_list)
    RecyclerView userList;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.work_list)
    RecyclerView workList;
    @BindView(R.id.ll_art)
    LinearLayout llArt;
    @BindView(R.id.art_list)
    RecyclerView artList;
    @BindView(R.id.re_bg)
    RelativeLayout reBg;

    /**
     * The latest keyword: taken from the arguments once, then replaced by search().
     */
    String keyword;
    /**
     * The last result from showSearchNew. It is null until the first result arrives, and
     * updateSections must not run before then.
     */
    SearchNewEntity searchResult;
    Unbinder unbinder;

    /**
     * searchResult and its three lists must be non-null. The lists always get new adapters. When
     * all are empty, reBg is shown, the sections are hidden and the method returns early.
     */
    private void updateSections(){
        workList.setAdapter(new MoreWorkListAdapter(getActivity(), searchResult.getPhotos()));
        userList.setAdapter(new MoreUserListAdapter(getActivity(), searchResult.getUsers()));
        artList.setAdapter(new MoreArtListAdapter(getActivity(), searchResult.getArticles()));
        if (searchResult.getPhotos().size() == 0 &&
                searchResult.getUsers().size() == 0 &&
                searchResult.getArticles().size() == 0) {
            llWork.setVisibility(View.GONE);
            llUser.setVisibility(View.GONE);
            llArt.setVisibility(View.GONE);
            reBg.setVisibility(View.VISIBLE);
            return;
        }
        // Each section is shown or hidden on its own. For example, 3 photos, 0 users and 5
        // articles show works and articles, hide users and hide reBg.
        if (searchResult.getPhotos().size() == 0) {
            llWork.setVisibility(View.GONE);
        } else {
            llWork.setVisibility(View.VISIBLE);
        }
        if (searchResult.getUsers().size() == 0) {
            llUser.setVisibility(View.GONE);
        } else {
            llUser.setVisibility(View.VISIBLE);
        }
        if (searchResult.getArticles().size() == 0) {
            llArt.setVisibility(View.GONE);
        } else {
            llArt.setVisibility(View.VISIBLE);
        }
        reBg.setVisibility(View.GONE);
    }

    /**
     * Runs once and after binding, since it uses the bound lists. Works are laid out in a
     * two-column grid, users and articles in single columns.
     */
    private void initViews(){
        keyword = getArguments().getString(SearchNewActivity.EXTRA_WORDS);
        workList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        userList.setLayoutManager(new LinearLayoutManager(getActivity()));
        artList.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.search(keyword, "0", null, null);
    }

    @Override
    public void showSearchNew(SearchNewEntity searchNewEntity, String tip) {
        this.searchResult = searchNewEntity;
        updateSections();
    }

    @Override
    public void showSearchNewMore(SearchNewEntity searchNewEntity, String tip) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited from the base fragment; a reused one is detached from its old
        // parent first, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_searchresult, null);
            ButterKnife.bind(this, rootView);

            initViews();
        }
        // Bound on every call, so unbinder always holds the binding that onDestroyView releases.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.more_art, R.id.more_user, R.id.more_work})
    public void onViewClicked(View view) {
        // Each more link switches the host to a tab: works to 1, users to 2, articles to 3. The
        // cast assumes the host is a SearchNewActivity, and the null check skips the click once
        // the fragment has no activity.
        switch (view.getId()) {
            case R.id.more_work:
                if (getActivity() != null) {
                    ((SearchNewActivity) getActivity()).selectTab(1);
                }
                break;

            case R.id.more_user:
                if (getActivity() != null) {
                    ((SearchNewActivity) getActivity()).selectTab(2);
                }
                break;

            case R.id.more_art:
                if (getActivity() != null) {
                    ((SearchNewActivity) getActivity()).selectTab(3);
                }
                break;
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectSearchAllFragment(this);
    }

    @Override
    public void hideLoading() {
        // This is the same background updateSections shows for an empty result; a later result
        // with items hides it again.
        reBg.setVisibility(View.VISIBLE);
    }

    /**
     * Reruns the query with a new keyword. The lists change only when showSearchNew later delivers
     * a result.
     */
    public void search(String keyword){
        this.keyword = keyword;
        presenter.search(keyword, "0", null, null);
    }
}
