/*
 * Base for pull-to-refresh feed screens. loadFeed sends feedType and a cursor to the presenter.
 * The presenter answers through showFeedsWithUsers, which replaces feedList and attaches
 * wrapperAdapter, or through showFeedList, which appends a page. Subclasses must set
 * wrapperAdapter in onDataReady, and every per-item update notifies it at the feedList index plus
 * one. Like, unlike and follow events edit the shared feedList in place before notifying that
 * position, follow changes arrive over RxBus on the main thread, and item clicks open an activity
 * chosen from the item's object type.
 */
package com.calmefen.www.app.uis.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.BaseFeedAdapter;
import com.calmefen.www.app.adapters.FeedAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.FollowUpdateEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.BaseFeedPresenter;
import com.calmefen.www.app.uis.activity.ArtworksActivity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.PublishCustomDetailActivity;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import app.util.JumpUtil;
import app.util.RxBus;
import app.mvp.view.FeedDetailView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public abstract class AbstractFeedFragment<P extends BaseFeedPresenter> extends BaseMVPFragment<P> implements FeedDetailView, FeedAdapter.FeedActionListener {

    protected BaseFeedAdapter wrapperAdapter;
    /**
     * Holds the feed items; created in initRefreshView and handed the list by showFeedsWithUsers
     * and showFeedList.
     */
    protected FeedAdapter feedAdapter;
    RelativeLayout backgroundLayout;
    PullToRefreshRecycleView refreshView;
    LinearLayout feedContainer;
    RecyclerView recyclerView;

    /**
     * Sent unchanged with every loadFeed request; subclasses may assign another value.
     */
    protected String feedType = "7";

    /**
     * Paging cursor: "0" asks for the first page. Every showFeedsWithUsers call replaces it with
     * the returned cursor, and so does each non-empty showFeedList page.
     */
    protected String cursor = "0";

    /**
     * Assigned by showFeedsWithUsers; onFollowUpdate drops events while it is still null.
     */
    protected List<FeedEntity> feedList;
    protected List<RecommendUser> recommendUsers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built once and kept across view recreations. On reuse it is first detached
        // from its old parent, because Android rejects adding a view that already has a parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First creation: inflate, build the refresh list inside lin_popular, then request the
            // first page with the initial cursor "0".
            rootView = inflater.inflate(R.layout.fragment_popular, null);
            feedContainer = rootView.findViewById(R.id.lin_popular);
            backgroundLayout = rootView.findViewById(R.id.re_bg);
            initRefreshView();
            loadFeed(cursor);
        }
        // Runs on every onCreateView, including reuse; the subscription is kept in disposables.
        subscribeFollowUpdates();
        return rootView;
    }

    protected void initRefreshView() {
        // The pull-to-refresh list is created in code and added to feedContainer, so feedContainer
        // must already be looked up before this runs.
        refreshView = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        feedContainer.addView(refreshView, layoutParams);
        // BOTH allows pulling from either end: onPullUpToRefresh continues from the saved cursor, onPullDownToRefresh restarts at
        // "0".
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadFeed(cursor);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadFeed("0");
            }
        });

        recyclerView = refreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is not attached here; recyclerView receives wrapperAdapter only in
        // showFeedsWithUsers. The last argument is false only when this is a HotFeedFragment.
        feedAdapter = new FeedAdapter(getActivity(), this, !(this instanceof HotFeedFragment));
    }


    protected void loadFeed(String cursor) {
        presenter.loadFeed(feedType, cursor);
    }

    @Override
    public void showFeedsWithUsers(List<FeedEntity> feeds, String cursor, List<RecommendUser> recommendUsers) {
        // Ends the pull animation only if one is running, so a first load started from
        // onCreateView skips it.
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        // Full replacement: the placeholder background is hidden, the new cursor and lists are
        // stored, and the subclass sets wrapperAdapter in onDataReady before it is attached.
        // Attaching again on a later call rebinds the whole list.
        backgroundLayout.setVisibility(View.GONE);
        this.cursor = cursor;
        this.feedList = feeds;
        this.recommendUsers = recommendUsers;
        feedAdapter.setFeedItems(feedList);
        onDataReady();
        recyclerView.setAdapter(wrapperAdapter);
    }

    protected abstract void onDataReady();

    @Override
    public void showFeedList(List<FeedEntity> feedEntityList, String cursor) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        if (feedEntityList != null && feedEntityList.size() > 0) {
            // Appends a page after the existing items. With 10 items held and 5 received,
            // feedAdapter is told about positions 10 to 14 and wrapperAdapter about 11 to 15.
            // Expects feedList to have been set by showFeedsWithUsers first.
            int insertIndex = feedList.size();
            this.cursor = cursor;
            feedList.addAll(feedEntityList);
            feedAdapter.replaceItems(feedList);
            feedAdapter.notifyItemRangeInserted(insertIndex, feedEntityList.size());
            // positions in the wrapper adapter are shifted by one
            wrapperAdapter.notifyItemRangeInserted(insertIndex + 1, feedEntityList.size());
            recyclerView.scrollBy(0, 1);
        } else {
            // An empty or null page keeps the old cursor and only refreshes the wrapper.
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    private void onFollowUpdate(FollowUpdateEntity followUpdateEntity) throws Throwable {
        // Follow events can arrive before any feed has loaded; they are ignored then.
        if (feedList == null) return;
        // The boolean becomes the "1" or "0" string that updateFollowState writes into each
        // matching item.
        this.updateFollowState(followUpdateEntity.getUid(), followUpdateEntity.isFollowed() ? "1" : "0");
    }

    public void subscribeFollowUpdates() {
        // Handles FollowUpdateEntity posts on the main thread, since they lead to adapter
        // notifications.
        disposables.add(RxBus.getInstance()
                .toObservable(FollowUpdateEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowUpdate));
    }

    @Override
    public void onAuthorClick(String type, String id) {
        // JumpUtil builds the target intent from the author type and id.
        Intent intent = JumpUtil.createJumpIntent(getActivity(), type, id);
        startActivity(intent);
    }

    @Override
    public void onFeedLiked(String objType, String feedId, User mine) {
        // Finds the first item with the liked id, marks it liked, puts the current app user at the
        // front of its like users and bumps the count. A count of "12" becomes "13", and a
        // non-numeric count is treated as 0, giving "1". The mine argument is not used.
        for (int i = 0; i < this.feedList.size(); i++) {
            if (this.feedList.get(i).getObjectId().equals(feedId)) {
                this.feedList.get(i).setIsLike("1");
                this.feedList.get(i).getLikeUsers().add(0, ArtApplication.getInstance().getUser());
                int commentNum = 0;
                try {
                    commentNum = Integer.parseInt(feedList.get(i).getLikeNumber());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                feedList.get(i).setLikeNumber(commentNum + 1 + "");
                wrapperAdapter.notifyItemChanged(i + 1);
                break;
            }

        }
    }

    @Override
    public void onFeedUnliked(String objType, String feedId) {
        for (int i = 0; i < this.feedList.size(); i++) {
            if (this.feedList.get(i).getObjectId().equals(feedId)) {

                // Marks the matching item unliked and lowers its count the same way, so "12"
                // becomes "11" and a non-numeric count yields "-1". It then removes the current
                // app user's entries from the item's like users.
                this.feedList.get(i).setIsLike("0");
                int commentNum = 0;
                try {
                    commentNum = Integer.parseInt(feedList.get(i).getLikeNumber());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                feedList.get(i).setLikeNumber(commentNum - 1 + "");

                for (int r = 0; r < feedList.get(i).getLikeUsers().size(); r++) {
                    if (feedList.get(i).getLikeUsers().get(r).getUid().equals(ArtApplication.getInstance().getUser().getUid())) {
                        feedList.get(i).getLikeUsers().remove(r);
                    }
                }
            }
            wrapperAdapter.notifyItemChanged(i + 1);
        }
    }


    @Override
    public void onItemClick(int position, String objectId) {

        // Looks up the item by objectId; if no item matches, the passed position is used.
        for (int i = 0; i < feedList.size(); i++) {
            if (feedList.get(i).getObjectId().equals(objectId)) {
                position = i;
                break;
            }
        }
        // The object type string chooses the detail activity. Any type not listed opens
        // NewWorkDetailActivity with both type and id.
        if (feedList.get(position).getObjectType().equals("231")) {
            startActivity(ArtworksActivity.newIntent(getActivity(), feedList.get(position).getObjectId(), false));
        } else if (feedList.get(position).getObjectType().equals("300")) {
            startActivity(ImageTextShowActivity.createIntent(getActivity(), feedList.get(position).getObjectId()));
        } else if (feedList.get(position).getObjectType().equals("260")) {
            startActivity(AutionDetailsActivity.newIntent(getActivity(), feedList.get(position).getObjectId()));
        } else if (feedList.get(position).getObjectType().equals("250")) {
            startActivity(PublishCustomDetailActivity.newIntent(getContext(), feedList.get(position).getObjectId()));
        } else {
            Intent intent = NewWorkDetailActivity.createIntent(getActivity(), feedList.get(position).getObjectType(), feedList.get(position).getObjectId());
            startActivity(intent);
        }
    }

    @Override
    public void onLike(String objType, String objId, int position) {
        // Only forwards to the presenter; the position argument is not used here.
        presenter.likeFeed(objType, objId);
    }

    @Override
    public void onUnlike(String objType, String objId, int position) {
        presenter.unlikeFeed(objType, objId);
    }

    @Override
    public void hideLoading() {
        refreshView.onRefreshComplete();
    }

    /**
     * Writes the given value to isFriends on every item whose publisher has this uid, notifying
     * each at its index plus one. Items without a publisher are skipped.
     */
    public void updateFollowState(String uid, String reviewId) {
        for (int index = 0; index < feedList.size(); index++) {
            if (feedList.get(index).getPublisher() != null && feedList.get(index).getPublisher().getUid().equals(uid)) {
                feedList.get(index).setIsFriends(reviewId);
                wrapperAdapter.notifyItemChanged(index + 1);
            }
        }
    }
}
