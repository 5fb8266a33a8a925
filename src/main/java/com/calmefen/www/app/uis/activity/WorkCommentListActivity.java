/*
 * Lists the comments and reward users of one object, named by the type and id extras from
 * newIntent, and lets the user post a comment or a reply. onCreate subscribes to String events on
 * the shared RxBus, reads the extras, builds the adapters and asks the presenter for the first
 * page with cursor "0". The presenter answers through the WorkView callbacks, which update
 * commentList and pageCursor and then post a String event. handleRxEvent turns that event into
 * either a full rebuild through refreshViews or a refresh of the existing comment adapter.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CommentAdapter;
import com.calmefen.www.app.adapters.RewardGiftAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.GoodUser;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.presenter.WorkDetailPresenter;
import com.calmefen.www.app.widget.ListViewInScroller;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import app.component.ActivityInjector;
import app.mvp.view.WorkView;
import app.util.PullToRefreshHelper;
import app.util.RxBus;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkCommentListActivity extends BaseMVPActivity<WorkDetailPresenter> implements WorkView, PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.tv_title) TextView tv_title;

    @BindView(R.id.getyscrollview) PullToRefreshScrollView getYScrollView;

    @BindView(R.id.mListView) ListViewInScroller mRefreshView;

    @BindView(R.id.list_rewardgift) ListViewInScroller mGiftList;

    @BindView(R.id.mIvNoDataView) View mIvNoDataView;

    private InputMethodManager inputMethodManager;

    private String objectType;
    private String objectId;

    private List<CommentEntity> commentList;
    private CommentAdapter commentAdapter;
    private RewardGiftAdapter giftAdapter;

    private Dialog commentDialog;
    private View dialogView;
    private EditText commentEditText;
    private TextView sendTextView;

    /**
     * Passed unchanged with every load request.
     */
    private String commentType = "7";
    /**
     * Cursor for the next pull-up page; a pull-down resets it to "0" and each non-empty result
     * replaces it.
     */
    private String pageCursor = "0";
    /**
     * Set by onItemClick; when true, onClick prepends replyPrefix to the text and passes replyToId
     * as the reply target.
     */
    private boolean replying;
    private String replyToId;
    private String replyPrefix;

    /**
     * initViews reads both extras back under these same keys.
     */
    public static Intent newIntent(Context context, String objectType, String objectId) {
        Intent intent = new Intent(context, WorkCommentListActivity.class);
        intent.putExtra("object_type", objectType);
        intent.putExtra("object_id", objectId);
        return intent;
    }

    /**
     * The subscription receives every String posted on the shared bus, including the events this
     * activity posts itself; it is added to disposables.
     */
    private void observeRxEvents() {
        disposables.add(RxBus
                .getInstance()
                .toObservable(String.class)
                .subscribe(this::handleRxEvent));
    }

    private void initViews() {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("评论");

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        getYScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        getYScrollView.setOnRefreshListener(this);

        // Must run before requestComments, which hands these values to the presenter.
        objectType = this.getIntent().getStringExtra("object_type");
        objectId = this.getIntent().getStringExtra("object_id");

        // On first creation commentList is still null here; refreshViews builds a replacement
        // adapter right afterwards.
        commentAdapter = new CommentAdapter(this, commentList);
        mRefreshView.setAdapter(commentAdapter);
        mRefreshView.setOnItemClickListener(this);
        mRefreshView.setDividerHeight(1);
    }

    /**
     * Other event strings are ignored. "action_update_comment" rebuilds both adapters, while
     * "action_more_comment" only hides the empty view and passes the current list to the existing
     * adapter.
     */
    private void handleRxEvent(String event) throws Throwable {
        if (event.equals("action_update_comment")) {
           refreshViews();
        } else if (event.equals("action_more_comment")) {
            mIvNoDataView.setVisibility(View.GONE);
            commentAdapter.setComments(commentList);
        }
    }

    private void requestComments(String pageCursor) {
        presenter.loadComments(objectType, objectId, pageCursor, commentType);
    }

    @Override
    public void onAlbumEmpty() {
        // Only stops the refresh indicator and leaves the list and cursor as they were. The null
        // check covers callbacks that arrive after unbind has cleared the bound fields.
        if(getYScrollView!=null && getYScrollView.isRefreshing()){
            getYScrollView.onRefreshComplete();
        }
    }

    @Override
    public void showWorkComments(List<CommentEntity> commentList, String pageCursor) {
        if(getYScrollView!=null && getYScrollView.isRefreshing()){
            getYScrollView.onRefreshComplete();
        }

        if (commentList == null || commentList.size() <= 0) {
            return;
        }
        this.pageCursor = pageCursor;
        this.commentList.addAll(commentList);
        RxBus.getInstance().post("action_more_comment");
    }

    /**
     * Replaces commentList instead of appending to it. A cursor of "-1" leaves pageCursor alone:
     * if pageCursor is "20" and a result carries "-1", the next pull-up still requests "20".
     */
    @Override
    public void showMoreWorkComments(List<CommentEntity> commentList, String pageCursor) {
        if(getYScrollView!=null && getYScrollView.isRefreshing()){
            getYScrollView.onRefreshComplete();
        }

        this.commentList = commentList;
        if (!pageCursor.equals("-1")) {
            this.pageCursor = pageCursor;
        }
        RxBus.getInstance().post("action_update_comment");
    }

    @Override
    public void onWorkUnliked() {

    }

    /**
     * Resets the cursor before the request, so later pull-ups continue from the first page.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        pageCursor = "0";
        requestComments("0");
    }

    /**
     * Requests with whatever cursor the last result stored.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        requestComments(pageCursor);
    }

    @Override
    public void showWork(WorkEntity work) {

    }

    @Override
    public void showAlbum(AlbumType1DetailEntity album) {

    }

    @Override
    public void onWorkUnfavorited() {

    }

    @Override
    public void onWorkFavorited() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onWorkLiked(User user) {

    }

    /**
     * commentEditText is assigned only in showCommentDialog, so this callback needs a dialog to
     * have been opened. The new comment goes to the top of the list, and the list is created first
     * if it is still null.
     */
    @Override
    public void showWorkComment(CommentEntity commentEntity) {
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        commentList.add(0, commentEntity);
        commentEditText.setText("");
        commentEditText.setHint("请在这里收入你想要说的~");
        RxBus.getInstance().post("action_more_comment");
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectWorkCommentListActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_comment_list;
    }

    /**
     * The annotation binds only the back button; tv_send reaches this method because
     * showCommentDialog sets this activity as its click listener.
     */
    @OnClick(R.id.ib_title_bar_left)
    @Override
    public void onClick(View view) {
        int viwId = view.getId();
        switch (viwId){
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_send:
                // Without a login, nothing is sent and the dialog stays open; the login screen
                // starts instead.
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.newIntent(this));
                } else {
                    // The emptiness check runs on trimmed text, so input of only spaces gets the
                    // toast. A reply sends replyPrefix plus the text, for example "@name hello",
                    // with the replied comment's id; a plain comment sends an empty reply id.
                    if (StringUtils.isNotEmpty(commentEditText.getText().toString().trim())) {
                        if (replying) {
                            presenter.sendComment(objectType, objectId, replyPrefix + commentEditText.getText().toString().trim(), replyToId);
                            commentDialog.dismiss();
                        } else {
                            presenter.sendComment(this.objectType, this.objectId, commentEditText.getText().toString().trim(), "");
                            commentDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(this, "请输入留言", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * The subscription comes before the first request so the events its response posts can be
     * received, and initViews reads the extras before requestComments uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeRxEvents();
        initViews();
        refreshViews();
        requestComments("0");
    }

    /**
     * Each click builds a fresh dialog, so the focus check reads the new EditText. With focus it
     * leaves reply mode. Otherwise it replies to the clicked row, using the row id as the index
     * into commentList, which requires adapter ids to equal positions.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        showCommentDialog();
        if (commentEditText.hasFocus()) {
            commentEditText.setText("");
            commentEditText.setHint("添加评论");
            commentEditText.clearFocus();
            replying = false;
            inputMethodManager.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
        } else {
            replying = true;
            commentEditText.setText("");
            commentEditText.setHint("回复@" + commentList.get((int) id).getNickname());
            replyPrefix = "@" + commentList.get((int) id).getNickname() + " ";
            commentEditText.requestFocus();
            replyToId = commentList.get((int) id).getId();
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Rebuilds both adapters from the current lists; the gift list comes from the static goodUsers
     * of NewWorkDetailActivity. The empty view shows only when both lists are null or empty, so
     * with no gift users and three comments it stays hidden.
     */
    public void refreshViews() {
        List<GoodUser> goodUserList = NewWorkDetailActivity.goodUsers;
        giftAdapter = new RewardGiftAdapter(this, goodUserList);
        mGiftList.setDividerHeight(0);
        mGiftList.setAdapter(giftAdapter);

        commentAdapter = new CommentAdapter(this, commentList);
        mRefreshView.setAdapter(commentAdapter);

        if ((goodUserList == null || goodUserList.size() == 0) && (commentList == null || commentList.size() == 0)) {
            mIvNoDataView.setVisibility(View.VISIBLE);
        }else{
            mIvNoDataView.setVisibility(View.GONE);
        }
    }

    /**
     * Each call creates a new dialog and reassigns commentEditText and sendTextView, so later
     * reads go to the latest dialog's views.
     */
    public void showCommentDialog() {
        commentDialog = new Dialog(this, R.style.ButtonStyleAlertDialog);
        dialogView = LayoutInflater.from(this).inflate(R.layout.new_work_comment_dialog, null);
        commentEditText = (EditText) dialogView.findViewById(R.id.edit_content);
        sendTextView = (TextView) dialogView.findViewById(R.id.tv_send);
        commentDialog.setContentView(dialogView);
        sendTextView.setOnClickListener(this);
        Window window = commentDialog.getWindow();
        // 对话框贴底显示，宽度占满屏幕
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = 0;
        wl.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
        commentDialog.show();
    }
}
