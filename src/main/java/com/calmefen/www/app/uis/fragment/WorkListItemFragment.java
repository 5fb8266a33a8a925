/*
 * Lists the works of one tag group: a horizontal row of sub-tags on top and a pull-to-refresh list
 * below, both filled through TwoStagePresenter. loadData sends the selected tagId, the current
 * search condition and a paging cursor. A cursor of "0" restarts the list, and showStageOne
 * replaces it. A pull-up passes the stored lastId, and showStageTwo appends the next page.
 * Conditions come from a WorkListActivity host, or from RxBus events received while this page is
 * visible. Like and unlike taps record clickedPosition and call the presenter, and the matching
 * callback then updates that item.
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
import com.calmefen.www.app.adapters.TagTabAdapter;
import com.calmefen.www.app.adapters.WorkListItemAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import com.calmefen.www.app.mvp.presenter.TwoStagePresenter;
import app.mvp.view.StageView;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.WorkListActivity;
import app.util.RxBus;
import com.calmefen.www.app.widget.ListDividerDecoration;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

public class WorkListItemFragment extends BaseMVPFragment<TwoStagePresenter> implements StageView, WorkListItemAdapter.LikeListener {


    @BindView(R.id.ll_group)
    LinearLayout mRootGroup;

    /**
     * Name of the sub-tag to preselect, read from "extra_twoclassTag". Null or empty selects index
     * 0.
     */
    private String twoClassTag = "";
    @BindView(R.id.horizon_view)
    RecyclerView mHorizonView;

    /**
     * Created in code by initViews and added to mRootGroup, so it is not bound from the layout.
     */
    PullToRefreshRecycleView refreshLayout;
    RecyclerView recyclerView;

    private WorkListItemAdapter adapter;


    /**
     * Tag group from the "extra_tag" argument. Its getTags() list backs the sub-tag row, so row
     * positions index this list.
     */
    private HomeTagsEntity.TagsBeanX tagsBean;


    /**
     * Tag id sent with every load. It starts as the group id and becomes a sub-tag id once a
     * sub-tag is selected.
     */
    protected String tagId;
    /**
     * Replaced as a whole by showStageOne and extended by showStageTwo. Item clicks and like
     * callbacks index into it by adapter position.
     */
    protected List<WorkEntity> workList;
    /**
     * Passed unchanged as the last argument of every loadPhotos call.
     */
    protected String searchType = "7";
    /**
     * Paging cursor taken from the last response. "0" asks for the first page.
     */
    protected String lastId = "0";
    private TagTabAdapter tagAdapter;


    /**
     * Position of the last like or unlike tap, read back by the matching success callback. It is
     * -1 until the first tap.
     */
    private int clickedPosition = -1;

    /**
     * Kept in step with setUserVisibleHint, so RxBus condition changes reload only the page the
     * user is looking at.
     */
    private boolean isVisible = false;

    /**
     * Starts as a new instance so that loadData can query before any condition has been received.
     */
    private WorkSearchCondition searchCondition = new WorkSearchCondition();


    /**
     * Picks the sub-tag whose name equals twoClassTag, or index 0 if none matches. The loop has no
     * break, so with duplicate names the last match wins: names [A, B, B] with "B" select index 2.
     * It then highlights that tab and loads the first page.
     */
    private void selectDefaultTag() {
        int selected = 0;
        if (twoClassTag != null && !twoClassTag.equals("")) {
            for (int i = 0; i < tagsBean.getTags().size(); i++) {
                if (twoClassTag.equals(((HomeTagsEntity.TagsBeanX.TagsBean) tagsBean.getTags().get(i)).getName())) {
                    selected = i;
                }

            }
        }
        // When there is no entry at selected, or it is null, tagId keeps the group id set in
        // onCreateView.
        if (tagsBean != null && tagsBean.getTags() != null && selected < tagsBean.getTags().size() && tagsBean.getTags().get(selected) != null) {
            tagId = tagsBean.getTags().get(selected).getId();
        }
        tagAdapter.setSelected(selected);
        // Resetting the cursor keeps a pull-up from continuing the previous tag's paging before
        // the new first page arrives.
        lastId = "0";
        loadData("0");
    }

    private void subscribeConditionChanges() {
        // Every WorkSearchCondition posted on RxBus goes to onConditionChanged. The subscription
        // is held in the disposables collection inherited from the base fragment.
        disposables.add(
                RxBus.getInstance().toObservable(WorkSearchCondition.class)
                        .subscribe(this::onConditionChanged)
        );
    }

    /**
     * Needs mRootGroup and mHorizonView bound and tagsBean read first, which is why onCreateView
     * calls it after ButterKnife.bind and after reading the arguments.
     */
    private void initViews() {
        refreshLayout = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootGroup.addView(refreshLayout, params);
        // BOTH enables pull-down to reload from the first page and pull-up to fetch the page after
        // lastId.
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            // 从上次的位置继续加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(lastId);
            }

            // 从头重新加载
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData("0");
            }
        });
        recyclerView = refreshLayout.getRefreshableView();
        // The divider is 8 dp turned into pixels with the screen density, for example 8 × 3.0 = 24
        // px.
        ListDividerDecoration decoration = new ListDividerDecoration(LinearLayoutManager.VERTICAL).
                setSize((int) (8 * ArtApplication.screenDensity)).setColor(getResources().getColor(R.color.default_background));//分割线
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WorkListItemAdapter(getActivity());
        adapter.setLikeListener(this);
        // A row click opens the detail screen with that row's object type and object id from
        // workList.
        adapter.setItemListener(position -> startActivity(NewWorkDetailActivity.createIntent(getActivity(),
                workList.get(position).getObjectType(), workList.get(position).getObjectId())));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        LinearLayoutManager horizonManager = new LinearLayoutManager(getActivity());
        horizonManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHorizonView.setLayoutManager(horizonManager);
        // The adapter is given the same tag list, so the position in onTagClick indexes
        // tagsBean.getTags() directly.
        tagAdapter = new TagTabAdapter(getActivity(), tagsBean.getTags());
        tagAdapter.setListener(new TagTabAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(int position, View view, Object entity) {
                // Switching tags works like selectDefaultTag: it sets the new id, highlights the
                // tab and restarts from the first page.
                tagId = tagsBean.getTags().get(position).getId();
                tagAdapter.setSelected(position);
                lastId = "0";
                loadData("0");
            }
        });
        mHorizonView.setAdapter(tagAdapter);
        mHorizonView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * While the page is hidden the event is ignored and the stored condition is kept. loadData may
     * still replace the new condition with one from a WorkListActivity host.
     */
    private void onConditionChanged(WorkSearchCondition searchCondition) throws Throwable {
        if (isVisible) {
            this.searchCondition = searchCondition;
            loadData("0");
        }
    }

    @Override
    public void showStageOne(TwoStageEntity entity, String lastId) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
        this.lastId = lastId;
        this.workList = entity.getItem();
        adapter.setEntities(workList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView); // 需要先清除已经存在的rootView，否则会报错
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_inex_item, null);
            // The arguments must be read before initViews and selectDefaultTag, because both use
            // tagsBean and twoClassTag.
            tagsBean = (HomeTagsEntity.TagsBeanX) getArguments().getSerializable("extra_tag");
            twoClassTag = getArguments().getString("extra_twoclassTag");
            // selectDefaultTag overwrites this group id with a sub-tag id whenever the chosen
            // entry exists.
            tagId = tagsBean.getId();
            ButterKnife.bind(this, rootView);
            initViews();
            selectDefaultTag();
            subscribeConditionChanges();
        }
        return rootView;
    }

    @Override
    public void showStageTwo(TwoStageEntity entity, String lastId) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
        if (entity.getItem() == null || entity.getItem().size() <= 0)
            return;
        // The old size marks where the new rows start: 20 existing items plus 10 new ones report
        // an insert of 10 at position 20.
        final int start = workList.size();
        this.lastId = lastId;
        workList.addAll(entity.getItem());
        adapter.replaceEntities(workList);
        adapter.notifyItemRangeInserted(start, entity.getItem().size());
        recyclerView.scrollBy(0, 1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectWorkListItemFragment(this);
    }

    /**
     * Runs after a like succeeds. It marks the item liked and puts the user at the front of the
     * like users; the adapter already added one to the count when the like was tapped.
     */
    @Override
    public void onWorkLiked(User entity) {
        workList.get(clickedPosition).setIsLike("1");
        // A null or empty like-user list is replaced with a one-element list. Otherwise the user
        // is inserted at index 0.
        if (workList.get(clickedPosition).getLikeUsers() == null || workList.get(clickedPosition).getLikeUsers().size() == 0) {
            List<User> list = new ArrayList<>();
            list.add(entity);
            workList.get(clickedPosition).setLikeUsers(list);
        } else {
            workList.get(clickedPosition).getLikeUsers().add(0, entity);
        }
        adapter.notifyItemChanged(clickedPosition);
    }


    protected void loadData(String lastId) {
        // A WorkListActivity host that reports a condition supplies it on every load, overriding
        // one received from RxBus. The cursor comes from the parameter, not the field, so callers
        // pass "0" to restart or lastId to continue.
        if (getActivity() instanceof WorkListActivity && ((WorkListActivity)getActivity()).isHaveCondition()){
            searchCondition = ((WorkListActivity)getActivity()).getSearchCondition();
        }
        if (searchCondition != null) {
            presenter.loadPhotos(searchCondition.getKeyWord(), searchCondition.getPrice(), searchCondition.getPriceMin(), searchCondition.getPriceMax(),
                    searchCondition.getSizeWMin(), searchCondition.getSizeWMax(), searchCondition.getSize_h(), searchCondition.getSizeHMin(),
                    searchCondition.getSizeHMax(), tagId, searchCondition.getStyle(), searchCondition.getShape(),
                    searchCondition.getScene(), searchCondition.getTheme(), searchCondition.getFurnish(), lastId, searchType);
        }
    }


    @Override
    public void onFinishLoading() {
        // The spinner is also stopped here, besides in the stage callbacks, so a load that ends
        // through this path releases the pull view too.
        super.onFinishLoading();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
    }

    @Override
    public void onLike(String objectType, String id, int position) {
        // Only one pending tap is tracked, so a second tap before the first result arrives
        // overwrites clickedPosition.
        clickedPosition = position;
        presenter.likeWork(objectType, id);
    }

    /**
     * Runs after an unlike succeeds and reverses onWorkLiked. It removes only the first like
     * user whose uid matches the current user; the adapter already took one off the count when the
     * like was tapped.
     */
    @Override
    public void onWorkUnliked() {
        workList.get(clickedPosition).setIsLike("0");
        for (int i = 0; i < workList.get(clickedPosition).getLikeUsers().size(); i++) {
            // Users are matched by uid against the logged-in user from ArtApplication.
            if (ArtApplication.getInstance().getUser().getUid().equals(((User) workList.get(clickedPosition).getLikeUsers().get(i)).getUid())) {
                workList.get(clickedPosition).getLikeUsers().remove(i);
                break;
            }
        }
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void onUnlike(String objectType, String id, int position) {
        // Records the position for onWorkUnliked, the same way onLike does for onWorkLiked.
        clickedPosition = position;
        presenter.unlikeWork(objectType, id);
    }
}
