/*
 * Shows a paged, pull-to-refresh list of comment entries for the user id passed in the intent. The
 * int type decides both the title and the type argument sent with every load. Every request asks
 * for pages of "7" starting at a cursor, and the presenter delivers results through showComments.
 * The first delivery creates the adapter around the delivered list, and later deliveries are
 * appended to it. Pull-down empties that same list and reloads from "0", and pull-up continues
 * from the stored cursor. finishLoading only stops the refresh indicator.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.UserCommentView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.SysCommentSendAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CommentSendEntity;
import com.calmefen.www.app.mvp.presenter.UserCommentPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;

import java.util.List;

public class CommentActiviy extends BaseMVPActivity<UserCommentPresenter> implements UserCommentView,  PullToRefreshBase.OnRefreshListener2 {

    /**
     * Not created until the first showComments, so it is null before then.
     */
    SysCommentSendAdapter adapter ;
    @BindView(R.id.fl_receive)
    FrameLayout mFlReceive;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.de_img)
    ImageView de_img ;
    @BindView(R.id.lv_comments)
    PullToRefreshListView mLvComments;
    private String userId;
    /**
     * 0 for "评论和赞" and 1 for "点评"; any other value leaves the title text unset but is still sent
     * to the presenter.
     */
    private int commentType;

    /**
     * The first delivered list object becomes the adapter's backing list, and later pages are
     * added to it in place.
     */
    private List<CommentSendEntity> commentList;
    private String pageCursor = "0";

    public static Intent createIntent(Context context, String uid, int type) {
        Intent intent = new Intent(context, CommentActiviy.class);
        intent.putExtra("extra_uid", uid);
        intent.putExtra("extra_type", type);
        return intent;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectCommentActivity(this);
    }

    private void initData() {
        userId = getIntent().getStringExtra("extra_uid");
        // A missing extra defaults to 0, the "评论和赞" mode.
        commentType = getIntent().getIntExtra("extra_type", 0);
        mTitleView.setVisibility(View.VISIBLE);
        if (commentType == 0) {
            mTitleView.setText("评论和赞");
        } else if (commentType == 1) {
            mTitleView.setText("点评");
        }

        // The page size argument is always "7".
        presenter.loadComments(userId, "" + commentType, "7", pageCursor);

    }

    private void initRefresh() {
        mLvComments.setOnRefreshListener(this);
        mLvComments.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void showComments(List<CommentSendEntity> commentEntityList, String pageCursor) {
        // On the first delivery the adapter wraps this list. Later deliveries append, so two pages
        // of 7 give 14 rows.
        if (commentList == null) {
            commentList = commentEntityList;
            adapter = new SysCommentSendAdapter(this, commentList);
            mLvComments.setAdapter(adapter);
        }else{
            for(int i=0;i<commentEntityList.size();i++){
                commentList.add(commentEntityList.get(i)) ;
            }
            adapter.notifyDataSetChanged() ;
        }
        // The placeholder image is hidden as soon as any result arrives, even an empty one.
        de_img.setVisibility(View.GONE);
        // The cursor is replaced even when the page is empty.
        this.pageCursor = pageCursor;
        mLvComments.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        // 加载下一页
        presenter.loadComments(userId, "" + commentType, "7", pageCursor);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        // Clearing rather than nulling keeps commentList tied to the adapter, so the reloaded
        // first page is appended into the emptied list.
        if (commentList != null) {
            commentList.clear();
            adapter.notifyDataSetChanged();
        }
        presenter.loadComments(userId, "" + commentType, "7", "0");
    }

    @Override
    public void finishLoading(List<CommentSendEntity> commentEntityList) {
        // The delivered list is ignored; only the refresh indicator is stopped.
        mLvComments.onRefreshComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData sends the first request before initRefresh registers the refresh listener.
        initData();
        initRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commet_activity;
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        if (view.getId() == R.id.ib_title_bar_left) {
            finish();
        }
    }

}
