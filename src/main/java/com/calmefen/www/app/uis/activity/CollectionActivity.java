/*
 * Shows a pull-to-refresh list of feed entries, either collections or footprints depending on the
 * launching intent's "type" extra. Loading goes through the injected presenter with a page cursor:
 * the first load and pull-down send "0" and pull-up sends pageCursor. Results return through
 * showFeed, which replaces feedList, or appendFeed, which adds a page to it. feedList is the same
 * list object the adapter is given through setFeeds, so the follow-update, like and unlike
 * handlers edit entries in place and then notify the adapter by position. An RxBus subscription
 * keeps each publisher's isFriends flag in step with follow changes made elsewhere.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.CollectionView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CollectionListAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.FollowUpdateEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.UserFeedPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.JumpUtil;
import app.util.RxBus;

import java.util.List;

/**
 * 用户收藏与足迹列表页
 */

public class CollectionActivity extends BaseMVPActivity<UserFeedPresenter>
        implements CollectionView, PullToRefreshBase.OnRefreshListener2<RecyclerView>,
            CollectionListAdapter.OnItemActionListener {

    /**
     * Filled in by CollectionActivity_ViewBinding; null again after its unbind.
     */
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view ;

    /**
     * Inner RecyclerView of mpullToRec, assigned in initViews.
     */
    RecyclerView recyclerView;
    /**
     * Created once in initViews; showFeed and appendFeed call setFeeds on it, so it must exist
     * before any result is delivered.
     */
    private CollectionListAdapter adapter;
    /**
     * Cursor sent with the next onPullUpToRefresh page request. It starts at "0", which is also what the first
     * load and onPullDownToRefresh send, and each delivered page replaces it.
     */
    protected String pageCursor = "0";

    /**
     * Carries no "type" extra, so the screen opens in collections mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CollectionActivity.class);
    }

    /**
     * With no "type" extra the screen shows collections, and "1" selects footprints. Any other
     * value sets no title and loads nothing, here and in onPullUpToRefresh and onPullDownToRefresh.
     */
    public static Intent createTypedIntent(Context context,String type) {
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.putExtra("type",type);
        return intent;
    }
    /**
     * Null until the first showFeed. onFollowUpdated checks for that, but the other handlers index
     * into it directly.
     */
    private List<FeedEntity> feedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs first because the result callbacks use the adapter and recyclerView it
        // creates, and loadData is what triggers those callbacks.
        initViews() ;
        observeFollowUpdates();
        loadData() ;
    }
    private void loadData() {
        if(! getIntent().hasExtra("type")) {
            presenter.loadFeeds("0");
        }else{
            if("1".equals(getIntent().getStringExtra("type"))){
                presenter.loadUserFeeds("0");
            }
        }
    }

    private void initViews() {

        if(! getIntent().hasExtra("type")) {
            tvTitle.setText("我的收藏");
        }else{
            if("1".equals(getIntent().getStringExtra("type"))){
                tvTitle.setText("我的足迹");
            }
        }
        tvTitle.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set next.
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectionListAdapter(this,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    public void observeFollowUpdates() {
        // Events are moved to the main thread because the handler calls adapter.notifyItemChanged.
        // The subscription goes into the inherited disposables container.
        disposables.add(RxBus.getInstance().toObservable(FollowUpdateEntity.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::onFollowUpdated
        ));
    }

    private void onFollowUpdated(FollowUpdateEntity followUpdateEntity) throws Throwable {
        // Follow events that arrive before the first page is shown are dropped.
        if (feedList == null) return;
        // The boolean becomes the "1"/"0" string form that FeedEntity stores in isFriends.
        updateFriendStatus(followUpdateEntity.getUid(), followUpdateEntity.isFollowed() ? "1" : "0");
    }

    /**
     * The loop does not stop at the first match: every entry by the same publisher is updated and
     * notified separately. For example, uid "42" at positions 0 and 3 gives two notifyItemChanged
     * calls. feedList must be non-null when this is called.
     */
    public void updateFriendStatus(String uid, String isFriends) {
        for (int i = 0; i < feedList.size(); i++) {
            if (feedList.get(i).getPublisher() == null) continue;
            //发布者的id与关注状态变化的id相同，执行更新
            if (feedList.get(i).getPublisher().getUid().equals(uid)) {
                feedList.get(i).setIsFriends(isFriends);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void openUserProfile(String uid, String isFriends) {
        startActivity(JumpUtil.createJumpIntent(this,uid,isFriends));
    }

    @Override
    public void openWork(int position,String type) {
        // Routes by objectType: "231", "300", "260" and "250" each open their own detail screen.
        // Any other type opens NewWorkDetailActivity, which receives the type as well as the id.
        if(feedList.get(position).getObjectType().equals("231")) {
            startActivity(ArtworksActivity.newIntent(this, feedList.get(position).getObjectId(), false));
        }else if (feedList.get(position).getObjectType().equals("300")){
            startActivity(ImageTextShowActivity.createIntent(this,feedList.get(position).getObjectId())) ;
        }else if (feedList.get(position).getObjectType().equals("260")){
            startActivity(AutionDetailsActivity.newIntent(this,feedList.get(position).getObjectId())) ;
        } else if(feedList.get(position).getObjectType().equals("250")){
            startActivity(PublishCustomDetailActivity.newIntent(this,feedList.get(position).getObjectId())) ;
        }else{
            startActivity(NewWorkDetailActivity.createIntent(this,feedList.get(position).getObjectType(),feedList.get(position).getObjectId())) ;
        }
    }

    @Override
    public void likeWork(String userId, String objectId, int position) {
        // Only forwards the request; the list changes only when addLike or removeLike is called
        // back.
        presenter.likeWork(userId,objectId) ;
    }

    @Override
    public void unlikeWork(String userId, String objectId, int position) {
        presenter.unlikeWork(userId,objectId);
    }

    @Override
    public void appendFeed(List<FeedEntity> feeds, String pageCursor) {
        if(mpullToRec!= null && mpullToRec.isRefreshing()) mpullToRec.onRefreshComplete() ;
        // A null or empty page keeps the old cursor, so the next onPullUpToRefresh asks for the same cursor
        // again.
        if (feeds != null && feeds.size() > 0) {
            // Size before the append, i.e. the index where the new page starts. For example, 10
            // existing items and 5 new ones give index 10.
            int oldLastIndex = feedList.size();
            this.pageCursor = pageCursor;
            feedList.addAll(feeds);
            adapter.setFeeds(feedList);
            adapter.notifyItemInserted(oldLastIndex);
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showFeed(List<FeedEntity> feeds, String pageCursor) {
        if(mpullToRec!= null && mpullToRec.isRefreshing()) mpullToRec.onRefreshComplete() ;
        // Takes the presenter's list object itself as feedList, discarding any earlier entries.
        this.pageCursor = pageCursor;
        this.feedList = feeds;
        adapter.setFeeds(feedList);
    }

    @Override
    public void finishRefresh() {
        // Only ends a running refresh animation; the list is left unchanged.
        if(mpullToRec!= null && mpullToRec.isRefreshing()) mpullToRec.onRefreshComplete() ;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_titlebar_with_pullto_recycle;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if(! getIntent().hasExtra("type")) {
            // Collections mode continues from the cursor stored by the last non-empty page.
            presenter.loadFeeds(pageCursor);
        }else{
            if("1".equals(getIntent().getStringExtra("type"))){
                presenter.loadUserFeeds(pageCursor);
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Restarts from "0" without clearing feedList here.
        if(! getIntent().hasExtra("type")) {
            presenter.loadFeeds("0");
        }else{
            if("1".equals(getIntent().getStringExtra("type"))){
                presenter.loadUserFeeds("0");
            }
        }
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectCollectionActivity(this);
    }


    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
      switch (view.getId()){
          case R.id.ib_title_bar_left:
              finish() ;
              break ;
      }
    }

    @Override
    public void addLike(String objectId, String objectType, User user) {
        // Stops at the first matching entry. It sets isLike to "1", puts the current user at the
        // front of likeUsers and adds one to likeNumber.
        for(int i=0;i<feedList.size();i++){
            if(feedList.get(i).getObjectId().equals(objectType)){
                feedList.get(i).setIsLike("1");
                feedList.get(i).getLikeUsers().add(0, ArtApplication.getInstance().getUser()) ;
                int likeCount = 0 ;
                try {
                    // A count that does not parse is treated as 0, so "12" becomes "13" but "abc"
                    // becomes "1".
                    likeCount = Integer.parseInt(feedList.get(i).getLikeNumber());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                feedList.get(i).setLikeNumber(likeCount+1+"");
                adapter.notifyItemChanged(i) ;
                break;
            }
        }
    }

    @Override
    public void removeLike(String objectId, String objectType) {
        // Clears isLike and decrements likeNumber, where an unparseable count becomes "-1". It
        // then drops every likeUsers entry whose uid is the current user's.
        for(int i=0;i<feedList.size();i++){
            if(feedList.get(i).getObjectId().equals(objectType)){
                feedList.get(i).setIsLike("0");
                int likeCount  =0 ;
                try {
                    likeCount = Integer.parseInt(feedList.get(i).getLikeNumber());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                feedList.get(i).setLikeNumber(likeCount-1+"");
                for(int j=0 ;j<feedList.get(i).getLikeUsers().size();j++){
                    if(feedList.get(i).getLikeUsers().get(j).getUid().equals(ArtApplication.getInstance().getUser().getUid())){
                        feedList.get(i).getLikeUsers().remove(j) ;
                        // Steps back so the element shifted into slot j is checked too. For [A,
                        // me, me, B], both "me" entries are removed.
                        j-- ;
                    }
                }
            }
            adapter.notifyItemChanged(i) ;
        }
    }
}
