/*
 * Shows one category as a grid of recommended users plus a pull-to-refresh list of items, both
 * filled from the presenter's result for the category id tid. Each onCreateView rereads tid and a
 * class name from the arguments. The layout is inflated, the refresh list built and the first load
 * requested only once, and later calls reuse rootView. Pulling down calls loadData again, and
 * showPrimary, the PrimaryView callback, ends the refresh and installs new adapters for both
 * lists.
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;
import app.mvp.view.PrimaryView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PrimaryimgAdapter;
import com.calmefen.www.app.adapters.RecommendUserAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.PrimaryEntity;
import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.mvp.presenter.PrimaryPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class PrimaryClassificationFragment extends BaseMVPFragment<PrimaryPresenter> implements PrimaryView{
    @BindView(R.id.re_user_grid)
    GridView re_user_grid;

    @BindView(R.id.pull_recycler_group)
    ViewGroup mRootGroup;
    private PullToRefreshRecycleView pullToRefreshView;

    private RecyclerView recyclerView;

    /**
     * onCreateView replaces this value with the extra_tid argument before any load, so loadData
     * never receives it.
     */
    private String tid = "8";

    private RecommendUserAdapter recommendUserAdapter;
    private PrimaryimgAdapter primaryImgAdapter;
    protected List<PrimaryEntity.PrimaryItem> primaryItems;
    private List<TwoStageEntity.Stageuser> stageUsers;
    private String className = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null. Both values are reread on every call, and the refresh
        // listener reads the tid field only when it fires, so it uses the latest value.
        tid = getArguments().getString("extra_tid");
        className = getArguments().getString("extra_onclassname");
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // rootView is inherited from the base fragment; a reused one is detached from its old
            // parent above, because a view can have only one parent.
            rootView = inflater.inflate(R.layout.fragment_primary, null);
            ButterKnife.bind(this, rootView);
            initRefreshView();
            loadData(tid);
        }
        return rootView;
    }

    private void initRecommendUsers() {
        recommendUserAdapter = new RecommendUserAdapter(getActivity(), stageUsers);
        re_user_grid.setAdapter(recommendUserAdapter);
        recommendUserAdapter.notifyDataSetChanged();
    }

    private void initRefreshView(){
        // The refresh list is built in code and added to fill mRootGroup, so this can run only
        // after binding has set mRootGroup.
        pullToRefreshView = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootGroup.addView(pullToRefreshView, mLayoutParams);
        // Only pulling from the start is enabled, so the pull-up callback below has nothing to do.
        pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                loadData(tid);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
            }
        });

        recyclerView = pullToRefreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Protected, so a subclass can change how a category id is loaded; showPrimary is the matching
     * view callback.
     */
    protected void loadData(String tid){
        presenter.loadPrimary(tid);
    }

    @Override
    public void showPrimary(PrimaryEntity primaryEntity, String tip) {
        // The refresh indicator is stopped only when a pull started this load; the first load from
        // onCreateView has no refresh in progress.
        if(pullToRefreshView != null && pullToRefreshView.isRefreshing()){
            pullToRefreshView.onRefreshComplete();
        }

        // Both adapters are rebuilt from the new entity on every result instead of updating the
        // old ones, so each refresh replaces both lists wholesale.
        stageUsers = primaryEntity.getUsers();
        initRecommendUsers();

        primaryItems = primaryEntity.getItem();

        primaryImgAdapter = new PrimaryimgAdapter(getContext(), this.primaryItems, 360, className);
        recyclerView.setAdapter(primaryImgAdapter);
        // Turning off change animations redraws items updated in place without a crossfade. The
        // cast holds because a DefaultItemAnimator was set on the line above.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectPrimaryClassificationFragment(this);
    }
}
