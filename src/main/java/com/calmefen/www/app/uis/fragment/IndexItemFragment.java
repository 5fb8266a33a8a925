/*
 * Shows a paged list of works filtered by tag. onCreateView inflates only once and hands back the
 * same root view later. That first time it reads the tag argument and builds a pull-to-refresh
 * vertical list and a horizontal tag strip. Loads go through the presenter with tagId, lastId and
 * pageSize, and results return through the WorkListView callbacks: showWorkList appends a page,
 * while showMoreWorkList replaces the whole list. lastId is the paging cursor shared by pull-up,
 * tag taps and both callbacks, and entities backs the adapter so item clicks can find the tapped
 * work.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ItemIndexAdapter;
import com.calmefen.www.app.adapters.TagTabAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.presenter.WorkPresenter;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.util.ToastUtils;
import app.mvp.view.WorkListView;

import java.util.List;

public class IndexItemFragment extends BaseMVPFragment<WorkPresenter> implements WorkListView {

    @BindView(R.id.horizon_view)
    RecyclerView mHorizonView;
    @BindView(R.id.ll_group)
    LinearLayout mRootGroup;

    RecyclerView recyclerView;

    PullToRefreshRecycleView refreshView;
    private ItemIndexAdapter adapter;

    private HomeTagsEntity.TagsBeanX tag;

    private TagTabAdapter tagAdapter;

    /**
     * Paging values are sent as strings; a lastId of "0" asks for the first page.
     */
    protected String pageSize = "7";
    protected String lastId = "0";

    /**
     * Starts as the fragment's own tag id and is replaced by a sub-tag id when a tab in the strip
     * is tapped.
     */
    protected String tagId;

    protected List<WorkEntity> entities;

    private LoadMoreListener loadMoreListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // On recreation the cached root is detached from its old parent, because a view can have
        // only one parent and the container will add it again. Bindings and loaded data from the
        // first pass are kept, so nothing reloads.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = layoutInflater.inflate(R.layout.fragment_inex_item, null);
            // The arguments must carry a serialized TagsBeanX under "extra_tag", or the cast or
            // getId call here fails.
            tag = (HomeTagsEntity.TagsBeanX) getArguments().getSerializable("extra_tag");
            tagId = tag.getId();
            ButterKnife.bind(this, rootView);
            initViews();
            loadWorks("0");
        }
        return rootView;
    }

    private void initViews() {
        refreshView = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, (int) ToastUtils.dipToPixelsFloat(10f, getActivity()), 0, 0);
        mRootGroup.addView(refreshView, params);
        // BOTH enables pull-down to reload from the start and pull-up to fetch the next page.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            /**
             * Loads the page that follows the last loaded id.
             *
             * @param refreshView
             */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadWorks(lastId);
            }

            /**
             * Reloads from the first page and notifies the listener.
             *
             * @param refreshView
             */
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadWorks("0");
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        });
        recyclerView = refreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ItemIndexAdapter(getActivity());
        adapter.setClickListener(new ItemIndexAdapter.OnIndexClickListener() {
            @Override
            public void onIndexClick(int position) {
                // position indexes entities, which must be the same list the adapter shows; the
                // work's type and id choose what the detail screen opens.
                startActivity(NewWorkDetailActivity.createIntent(getActivity(), entities.get(position).getObjectType(), entities.get(position).getObjectId()));
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A separate manager is created for the strip because a LayoutManager can be attached to
        // only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mHorizonView.setLayoutManager(layoutManager);
        tagAdapter = new TagTabAdapter(getActivity(), tag.getTags());
        tagAdapter.setListener(new TagTabAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(int position, View view, Object data) {
                // Switching tabs resets the cursor so the new tag starts at its first page, and
                // the highlight moves before the load is sent.
                tagId = tag.getTags().get(position).getId();
                tagAdapter.setSelected(position);
                lastId = "0";
                loadWorks(lastId);
            }
        });
        mHorizonView.setAdapter(tagAdapter);
        mHorizonView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectIndexItemFragment(this);
    }

    protected void loadWorks(String lastId) {
        // The two empty strings fill presenter parameters that this fragment never sets.
        presenter.loadWorks(tagId, "", "", lastId, pageSize);
    }

    @Override
    public void showWorkList(List<WorkEntity> list, String lastId) {
        // Ends the pull animation even when the page comes back empty.
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        if (list != null && list.size() > 0) {
            // len is where the insert starts: with 7 rows shown and 7 returned, rows 7 to 13 are
            // announced, so existing rows are not rebound. lastId advances only on a non-empty
            // page, so an empty reply leaves the cursor unchanged.
            int len = entities.size();

            this.lastId = lastId;
            entities.addAll(list);
            adapter.setEntitiesSilently(entities);
            adapter.notifyItemRangeInserted(len, list.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showMoreWorkList(List<WorkEntity> list, String lastId) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        this.lastId = lastId;
        // Replaces instead of appending: entities now refers to the returned list, and the adapter
        // shows exactly that list.
        entities = list;
        adapter.setEntities(entities);
    }

    /**
     * Called on pull-down, after the reload has been requested.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    @Override
    public void dismissProgress() {
        // Also ends any pull animation, so the spinner stops whenever progress is dismissed, even
        // if no list callback follows.
        super.dismissProgress();
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
    }
}
