/*
 * Lists works for one tag, read from the "extra_tag_id" argument, in a pull-to-refresh
 * RecyclerView under a grid of recommended users, and lets the user like or unlike each work.
 * requestPage asks UserPresenter for a page of content type "7". The presenter answers through
 * showFirstStage, which replaces users and works and stores the next page key, or through
 * showSecondStage, which appends works. Likes take two steps: onLike or onUnlike records the row
 * in pendingPosition and calls the presenter, and onWorkLiked or onWorkUnliked later patch that
 * row and redraw it.
 */
package com.calmefen.www.app.uis.fragment;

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
import com.calmefen.www.app.adapters.RecommendUserAdapter;
import com.calmefen.www.app.adapters.WorkListItemAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.presenter.UserPresenter;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.widget.ListDividerDecoration;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.mvp.view.TwoStageView;

import java.util.ArrayList;
import java.util.List;

public class TwoStageClassificationFragment extends BaseMVPFragment<UserPresenter> implements TwoStageView, WorkListItemAdapter.LikeListener {

    @BindView(R.id.pull_recycler_group)
    ViewGroup mRootGroup;

    @BindView(R.id.re_user_grid)
    GridView re_user_grid;

    /**
     * Empty until onCreateView reads the tag argument; requestPage sends it as the only non-empty
     * filter.
     */
    private String tagId = "";
    private List<TwoStageEntity.Stageuser> stageUsers;

    protected List<WorkEntity> workList;
    protected String contentType = "7";
    /**
     * Key of the next page as returned by the presenter. It starts at "0", the same key a
     * pull-down uses to reload from the start.
     */
    protected String pageKey = "0";

    private PullToRefreshRecycleView refreshLayout;
    private RecyclerView recyclerView;

    private WorkListItemAdapter workListAdapter;
    private RecommendUserAdapter recommendUserAdapter;

    private void setupRecommendUsers() {
        recommendUserAdapter = new RecommendUserAdapter(getActivity(), stageUsers);
        re_user_grid.setAdapter(recommendUserAdapter);
        recommendUserAdapter.notifyDataSetChanged();
    }

    private void setupRefreshList() {
        // The refresh view is created in code and added to mRootGroup, so this must run after
        // ButterKnife has bound mRootGroup.
        refreshLayout = new PullToRefreshRecycleView(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mRootGroup.addView(refreshLayout, params);
        // BOTH enables both pull directions: pulling down reloads page "0", and pulling up
        // requests the stored pageKey.
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                requestPage(pageKey);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                requestPage("0");
            }
        });

        recyclerView = refreshLayout.getRefreshableView();
        // 8 dp converted to pixels by the screen density; at density 3.0 the divider is 24 px.
        final int space = (int) (ArtApplication.screenDensity * 8);
        ListDividerDecoration divider = new ListDividerDecoration(1).setSize(space)
                .setColor(getResources().getColor(R.color.default_background));
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        workListAdapter = new WorkListItemAdapter(getActivity());
        workListAdapter.setLikeListener(this);
        workListAdapter.setItemListener(new WorkListItemAdapter.ItemListener() {
            @Override
            public void onItemSelected(int position) {
                // The position is looked up in workList, which must therefore hold the rows in the
                // order the adapter shows them.
                startActivity(NewWorkDetailActivity.createIntent(getActivity(), workList.get(position).getObjectType(),
                        workList.get(position).getObjectId()));
            }
        });

        recyclerView.setAdapter(workListAdapter);
        // Turning off change animations makes notifyItemChanged after a like redraw the row in
        // place instead of cross-fading it.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    @Override
    public void showFirstStage(TwoStageEntity stageEntity, String nextKey) {
        // The spinner is stopped only if this answer follows a pull; the first load from
        // onCreateView has no spinner running.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }

        // workList is replaced wholesale here; a later showSecondStage appends to this same list.
        this.pageKey = nextKey;
        stageUsers = stageEntity.getUsers();
        setupRecommendUsers();

        workList = stageEntity.getItem();
        workListAdapter.setEntities(workList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, even when the cached view is reused. The arguments must
        // contain the tag.
        tagId = getArguments().getString("extra_tag_id");

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_twostage, null);
            ButterKnife.bind(this, rootView);
            setupRefreshList();

            // The first request, for page "0", happens only when the view is first built, not when
            // the cached view is reused.
            requestPage("0");
        }
        return rootView;
    }

    @Override
    public void showSecondStage(TwoStageEntity stageEntity, String nextKey) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }

        // A null or empty page leaves the list, pageKey and adapter untouched, so the next pull-up
        // asks for the same key again.
        if (stageEntity.getItem() != null && stageEntity.getItem().size() > 0) {
            // The insert position is the old size. With 10 works and 5 new ones, rows 10 to 14 are
            // announced as inserted.
            int position = workList.size();

            this.pageKey = nextKey;
            workList.addAll(stageEntity.getItem());

            workListAdapter.replaceEntities(workList);
            workListAdapter.notifyItemRangeInserted(position, stageEntity.getItem().size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectTwoStageClassificationFragment(this);
    }

    protected void requestPage(String page) {
        // Only tagId, the page key and contentType carry values; every other filter argument is an
        // empty string.
        presenter.loadPhotos("", "", "", "", "", "", "", "", "", tagId, "", "", "", "", "", page,
                contentType);
    }

    @Override
    public void onWorkLiked(User user) {
        // The count is parsed inside try so that a like count that is not an integer stays as it
        // is, while the flag and liker list are still updated; "12" becomes "13".
        workList.get(pendingPosition).setIsLike("1");
        try {
            workList.get(pendingPosition).setLikeNumber(String.valueOf(Integer.parseInt(workList.get(pendingPosition).getLikeNumber()) + 1));
        } catch (Exception e) {
        }

        // A null or empty liker list is replaced by a one-element list; otherwise the liking user
        // is inserted at index 0, so the newest liker comes first.
        if (workList.get(pendingPosition).getLikeUsers() == null || workList.get(pendingPosition).getLikeUsers().size() == 0) {
            List<User> users = new ArrayList<>();
            users.add(user);
            workList.get(pendingPosition).setLikeUsers(users);
        } else {
            workList.get(pendingPosition).getLikeUsers().add(0, user);
        }

        workListAdapter.notifyItemChanged(pendingPosition);
    }

    /**
     * Stays -1 until a like or unlike is requested. The answer callbacks index workList with it,
     * and it holds only the most recently requested row.
     */
    private int pendingPosition = -1;

    @Override
    public void onLike(String objectType, String objectId, int position) {
        // Stored before the request so the later callback knows which row to patch.
        this.pendingPosition = position;
        presenter.likeWork(objectType, objectId);
    }

    @Override
    public void onWorkUnliked() {
        workList.get(pendingPosition).setIsLike("0");
        try {
            workList.get(pendingPosition).setLikeNumber(String.valueOf(Integer.parseInt(workList.get(pendingPosition).getLikeNumber()) - 1));
        } catch (Exception e) {
        }
        // Removes only the first liker whose uid matches the signed-in user, then stops.
        for (int i = 0; i < workList.get(pendingPosition).getLikeUsers().size(); i++) {
            if (ArtApplication.getInstance().getUser().getUid().equals(((User) workList.get(pendingPosition).getLikeUsers().get(i)).getUid())) {
                workList.get(pendingPosition).getLikeUsers().remove(i);
                break;
            }
        }

        workListAdapter.notifyItemChanged(pendingPosition);
    }

    @Override
    public void onUnlike(String objectType, String objectId, int position) {
        this.pendingPosition = position;
        presenter.unlikeWork(objectType, objectId);
    }
}
