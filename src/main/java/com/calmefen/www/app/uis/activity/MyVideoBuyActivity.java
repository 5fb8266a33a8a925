/*
 * Shows FrameSetEntity items from the presenter's loadMyVideos in a two-column grid inside a
 * pull-to-refresh RecyclerView. onCreate builds the grid and its adapter, then requests the first
 * page with cursor "0". showActivities replaces the held items and stores the cursor, and
 * showMoreActivities appends to them. Pull-up sends the stored cursor, while pull-down asks for
 * "0" again. hideLoading ends any pull and swaps the grid for an empty-state image when no items
 * are held.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ActivityListView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MyVideoBuyAdapters;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FrameSetEntity;
import com.calmefen.www.app.mvp.presenter.MyVideoBuyPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;

import java.util.List;

public class MyVideoBuyActivity extends BaseMVPActivity<MyVideoBuyPresenter> implements ActivityListView, PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    @BindView(R.id.ib_title_bar_left)
    ImageButton ib_title_bar_left;
    @BindView(R.id.iv_novideo)
    ImageView iv_novideo;
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The inner RecyclerView of mpullToRec, taken in initViews. showMoreActivities scrolls it.
     */
    RecyclerView recyclerView;
    private MyVideoBuyAdapters adapter;


    /**
     * Starts at "0" for the first page. It is replaced by showActivities, and by
     * showMoreActivities only when that call receives items.
     */
    private String cursor = "0";
    /**
     * Null until showActivities sets it. showMoreActivities appends to it and relies on
     * showActivities having run first.
     */
    private List<FrameSetEntity> videos;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MyVideoBuyActivity.class);
        return intent;
    }

    private void initViews() {
        tv_title.setText("我的购买");
        tv_title.setVisibility(View.VISIBLE);
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is created while videos is still null; data reaches it later through
        // setData.
        adapter = new MyVideoBuyAdapters(this, videos);
        recyclerView.setAdapter(adapter);
        //设置item增加、移除动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video_buy;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectMyVideoBuyActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Runs after initViews so the adapter exists before any response is shown.
        presenter.loadMyVideos(cursor);

    }

    @Override
    public void showActivities(List<FrameSetEntity> videos, String cursor) {
        // mpullToRec is null once the bindings have been cleared, hence the check.
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        this.cursor = cursor;
        // The received list becomes the held list, replacing anything from earlier pages.
        this.videos = videos;
        adapter.setData(videos);
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // Example: when loading ends with videos null or of size 0, iv_novideo becomes VISIBLE and
        // the grid becomes GONE.
        if ((videos == null || videos.size() == 0) && iv_novideo != null && mpullToRec != null) {
            iv_novideo.setVisibility(View.VISIBLE);
            mpullToRec.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        presenter.loadMyVideos(cursor);
    }

    @Override
    public void showMoreActivities(List<FrameSetEntity> more, String cursor) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // An empty or null page changes nothing, not even the cursor, so the next pull-up sends
        // the same cursor again.
        if (more != null && more.size() > 0) {
            int size = videos.size();
            this.cursor = cursor;
            videos.addAll(more);
            adapter.setData(videos);
            // size is the count held before the append. With 10 items held and 5 arriving, size is
            // 10, and one insertion at index 10 is reported.
            adapter.notifyItemInserted(size);
            recyclerView.scrollBy(0, 1);
        }
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onClick(View view) {
        if (view.getId() == R.id.ib_title_bar_left) {
            finish();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Restarts from the first page without clearing the held items first.
        presenter.loadMyVideos("0");
    }
}
