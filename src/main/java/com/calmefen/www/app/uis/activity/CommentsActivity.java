/*
 * Shows the comment thread of one object, identified by the id and type string extras, in a
 * pull-to-refresh list. Each request carries the object type and id, a page cursor and the fixed
 * commentType. showComments replaces the list with the delivered one and takes its cursor, and
 * appendComments adds a non-empty page and advances the cursor. Pull-down resets the cursor to "0"
 * before requesting, and pull-up sends the stored cursor. The back button finishes the activity.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.CommentListView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CommentAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.presenter.CommentListPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;

import java.util.List;

/**
 * 评论列表
 */
public class CommentsActivity extends BaseMVPActivity<CommentListPresenter> implements CommentListView, PullToRefreshBase.OnRefreshListener2 {

    private String objectId;
    private String objectType;
    private List<CommentEntity> comments;
    private CommentAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listview)
    PullToRefreshListView mRefreshView;
    /**
     * Sent as the last argument of every load.
     */
    private String commentType = "7";
    private String pageCursor = "0";

    public static Intent createIntent(Context context, String objectId, String objectTyep) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("extra_objtect_id", objectId);
        intent.putExtra("extra_objtect_type", objectTyep);
        return intent;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectCommentsActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views and adapter are set up first, because readExtras immediately triggers a load
        // whose callbacks use mRefreshView and the adapter.
        initViews() ;
        readExtras() ;
    }

    private void readExtras() {
        objectType = getIntent().getStringExtra("extra_objtect_type");
        objectId = getIntent().getStringExtra("extra_objtect_id");
        loadComments("0");
    }

    private void initViews() {
        mRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        // comments is still null at this point; the real list is handed over later through
        // setComments.
        adapter = new CommentAdapter(this, comments);
        ListView lv = mRefreshView.getRefreshableView();
        lv.setAdapter(adapter);
        // One-pixel dividers between rows.
        lv.setDividerHeight(1);
        tvTitle.setText("评论详情");
        tvTitle.setVisibility(View.VISIBLE);
    }

    private void loadComments(String cursor) {
        // The presenter takes the type before the id, the reverse of the intent helper's parameter
        // order.
        presenter.loadComments(objectType, objectId, cursor, commentType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void appendComments(List<CommentEntity> moreData, String pageCursor) {
        if(mRefreshView!= null && mRefreshView.isRefreshing()) mRefreshView.onRefreshComplete() ;
        if (moreData != null && moreData.size() > 0) {
            // An empty or null page keeps the old cursor, so the next onPullUpToRefresh repeats the same request.
            this.pageCursor = pageCursor;
            // The page is appended to the same list the adapter already holds, then handed to it
            // again.
            comments.addAll(moreData);
            adapter.setComments(comments);
        }
    }

    @Override
    public void showComments(List<CommentEntity> commentEntityList, String pageCursor) {
        if(mRefreshView!= null && mRefreshView.isRefreshing()) mRefreshView.onRefreshComplete() ;
        this.pageCursor = pageCursor;
        // The presenter's list object becomes comments; appendComments later adds to it.
        this.comments = commentEntityList;
        if(comments != null && comments.size() >=0 ) mRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter.setComments(comments);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        loadComments(pageCursor);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        // The cursor is reset before the request, so if the reload brings no new cursor the next
        // pull-up also starts from the first page.
        pageCursor = "0";
        loadComments(pageCursor);
    }


    @OnClick(R.id.ib_title_bar_left)
    public void onViewClicked() {
        finish();
    }

}
