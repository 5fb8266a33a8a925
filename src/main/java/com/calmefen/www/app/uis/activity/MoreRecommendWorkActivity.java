/*
 * Shows a pull-to-refresh feed of recommended works, requested with a fixed page size and paged by
 * a server cursor. onCreate calls setupList and then loadFeeds. The presenter answers through
 * showFeeds, which appends, or showMoreFeeds, which replaces both the feeds list and the adapter's
 * items. The click and like callbacks search that same feeds list by objectId, so like and unlike
 * change entries in place and redraw rows. Tapping an item opens a detail screen chosen by its
 * object type code, and tapping the author opens the screen built by JumpUtil.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FeedAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.RecommendFeedPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;
import app.util.JumpUtil;
import app.mvp.view.FeedView;

import java.util.List;

public class MoreRecommendWorkActivity extends BaseMVPActivity<RecommendFeedPresenter> implements FeedView, FeedAdapter.FeedActionListener {

    RecyclerView recyclerView;
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;
    @BindView(R.id.ib_title_bar_left)
    ImageButton ibTitleBarLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private FeedAdapter adapter;
    /**
     * The list the click and like callbacks search; showFeeds grows it and showMoreFeeds replaces
     * it.
     */
    protected List<FeedEntity> feeds;
    /**
     * loadFeeds sends this string with every request.
     */
    private String pageSize = "20";
    /**
     * Position for the next pull-up; overwritten by each replacing reply and by each non-empty
     * appended page.
     */
    private String cursor = "0";

    public static Intent createIntent(Context context) {
        return new Intent(context, MoreRecommendWorkActivity.class);
    }

    private void setupList() {
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        // Pulling up continues from the stored cursor, while pulling down always asks for cursor
        // "0".
        mpullToRec.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // 上拉加载
                loadFeeds(cursor);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // 下拉刷新
                loadFeeds("0");
            }
        });
        // The inner RecyclerView is kept because showFeeds scrolls it directly.
        recyclerView = mpullToRec.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedAdapter(this, this, false);
        recyclerView.setAdapter(adapter);
        tvTitle.setText("精选作品");
        tvTitle.setVisibility(View.VISIBLE);
        ibTitleBarLeft.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter shadows the cursor field, so the caller decides which position is requested.
     */
    private void loadFeeds(String cursor) {

        presenter.loadFeeds(pageSize, cursor);

    }

    @Override
    public void onAuthorClick(String hno, String hid) {
        startActivity(JumpUtil.createJumpIntent(this, hno, hid));
    }

    @Override
    public void onItemClick(int position, String objectId) {
        // The passed position is replaced by the index of the first entry whose objectId matches;
        // if none matches, the passed position is used as given.
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i).getObjectId().equals(objectId)) {
                position = i;
                break;
            }
        }
        // Each known type code picks its own detail screen; any other code opens
        // NewWorkDetailActivity with the code passed along.
        if (feeds.get(position).getObjectType().equals("231")) {
            startActivity(ArtworksActivity.newIntent(this, feeds.get(position).getObjectId(), false));
        } else if (feeds.get(position).getObjectType().equals("300")) {
            startActivity(ImageTextShowActivity.createIntent(this, feeds.get(position).getObjectId()));
        } else if (feeds.get(position).getObjectType().equals("260")) {// 拍卖
            startActivity(AutionDetailsActivity.newIntent(this, feeds.get(position).getObjectId()));
        } else if (feeds.get(position).getObjectType().equals("250")) {
            startActivity(PublishCustomDetailActivity.newIntent(this, feeds.get(position).getObjectId()));
        } else {
            startActivity(NewWorkDetailActivity.createIntent(this, feeds.get(position).getObjectType(), feeds.get(position).getObjectId()));
        }
    }

    @Override
    public void showFeeds(List<FeedEntity> outFeeds, String outCursor) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // A null or empty page leaves the cursor and the rows untouched.
        if (outFeeds != null && outFeeds.size() > 0) {
            int position = feeds.size();
            this.cursor = outCursor;
            feeds.addAll(outFeeds);
            // replaceItems gets the grown list before the range notice. Example: with 20 rows
            // shown and 20 arriving, rows 20 to 39 are announced as inserted.
            adapter.replaceItems(feeds);
            adapter.notifyItemRangeInserted(position, outFeeds.size());
            recyclerView.scrollBy(0, 1);
        }

    }

    @Override
    public void showMoreFeeds(List<FeedEntity> outFeeds, String outCursor) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // The cursor and the list are taken even from an empty or null reply, and every row is
        // redrawn.
        this.cursor = outCursor;
        this.feeds = outFeeds;
        adapter.setFeedItems(outFeeds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Overrides the base hideLoading so that it does nothing but close the pull indicator.
        mpullToRec.onRefreshComplete();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectMoreRecommendWorkActivity(this);
    }


    @Override
    public void onFeedLiked(String objectType, String objectId, User user) {
        // Only the first entry whose objectId matches is changed; the break stops the loop there.
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i).getObjectId().equals(objectId)) {
                feeds.get(i).setIsLike("1");
                // The current user goes to the front of the like avatars, and if that makes more
                // than three, the last one is dropped: [A, B, C] becomes [me, A, B].
                feeds.get(i).getLikeUsers().add(0, ArtApplication.getInstance().getUser());
                if (feeds.get(i).getLikeUsers().size() > 3) {
                    feeds.get(i).getLikeUsers().remove(feeds.get(i).getLikeUsers().size() - 1);
                }

                // A count that cannot be parsed is logged and treated as 0, so the shown count
                // becomes "1"; "12" becomes "13".
                int currentLikeNum = 0;
                try {
                    currentLikeNum = Integer.parseInt(feeds.get(i).getLikeNumber());
                } catch (NumberFormatException e) {

                    e.printStackTrace();
                }
                feeds.get(i).setLikeNumber("" + ++currentLikeNum);
                adapter.notifyItemChanged(i);
                break;
            }

        }
    }

    @Override
    public void onFeedUnliked(String objectType, String objectId) {
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i).getObjectId().equals(objectId)) {
                feeds.get(i).setIsLike("0");
                // The count is decremented the same way, so "12" becomes "11".
                int currentLikeNum = 0;
                try {
                    currentLikeNum = Integer.parseInt(feeds.get(i).getLikeNumber());
                } catch (NumberFormatException e) {

                    e.printStackTrace();
                }
                feeds.get(i).setLikeNumber("" + --currentLikeNum);

                // Removes from the like avatars each user whose uid equals the current user's uid.
                for (int user = 0; user < feeds.get(i).getLikeUsers().size(); user++) {
                    if (feeds.get(i).getLikeUsers().get(user).getUid().equals(ArtApplication.getInstance().getUser().getUid())) {
                        feeds.get(i).getLikeUsers().remove(user);
                    }
                }


            }

            // This runs for every index the loop visits, not only for the matching one.
            adapter.notifyItemChanged(i);
        }
    }

    /**
     * The list is not changed here. onFeedLiked and onFeedUnliked update it.
     */
    @Override
    public void onLike(String objectType, String objectId, int position) {
        presenter.likeFeed(objectType, objectId);
    }

    @Override
    public void onUnlike(String objectType, String objectId, int position) {
        presenter.unlikeFeed(objectType, objectId);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_recommendwork;
    }

    @OnClick({R.id.ib_title_bar_left})
    void onClick(View view) {

        // The binding routes only the left title button here; any other id does nothing.
        switch (view.getId()) {
            case R.id.ib_title_bar_left:// 返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupList must run before loadFeeds, so the adapter and the RecyclerView exist when
        // showFeeds or showMoreFeeds uses them.
        setupList();
        loadFeeds(cursor);
    }


}
