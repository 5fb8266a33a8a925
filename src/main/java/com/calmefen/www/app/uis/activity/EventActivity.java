/*
 * Shows one event's detail page, loaded by id through EventPresenter, together with its paged
 * comment list, and lets the user comment, reply, share and sign up. onCreate reads the id and
 * asks the presenter for the event. showEvent receives the loaded event, renders it and requests
 * the first comment page. showComments, showMoreComments and showComment then update the shared
 * comments list and its adapter. Signing up for a paid event goes through EventCostDialog, whose
 * confirm broadcast reaches SignupReceiver and ends in reportPaymentNumber; that receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CommentAdapter;
import com.calmefen.www.app.adapters.EventImageAdapter;
import com.calmefen.www.app.adapters.UserAvatarAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.EventEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.EventPresenter;
import com.calmefen.www.app.widget.ListViewInScroller;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import app.component.ActivityInjector;
import config.ImageConfig;
import dialog.ActionSheetDialog;
import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.PullToRefreshHelper;
import app.util.StringUtils;
import app.mvp.view.CommentView;

import java.util.ArrayList;
import java.util.List;

public class EventActivity extends BaseMVPActivity<EventPresenter>
        implements CommentView, View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    /**
     * Holds the same key literal that newIntent writes, so onCreate reads back what the launcher
     * put in.
     */
    private final String EXTRA_EVENTID = "extra_eventid";

    @BindView(R.id.event_title)
    TextView event_title;
    @BindView(R.id.head_pic)
    SimpleDraweeView head_pic;
    @BindView(R.id.vip_icon)
    ImageView vip_icon;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.sponsor_nickname)
    TextView sponsor_nickname;
    @BindView(R.id.sponsor_typename)
    TextView sponsor_typename;
    @BindView(R.id.text_cost)
    TextView text_cost;
    @BindView(R.id.text_signup)
    TextView text_signup;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.text_place)
    TextView text_place;
    @BindView(R.id.signup_num)
    TextView signup_num;
    @BindView(R.id.comments_list)
    ListViewInScroller comments_list;

    @BindView(R.id.img_list)
    ListViewInScroller img_list;
    EventImageAdapter imageAdapter;

    //报名头像
    @BindView(R.id.ll_sign_heads)
    GridView mllSignView;


    @BindView(R.id.event_scrollview)
    PullToRefreshScrollView event_scrollview;


    @BindView(R.id.signup)
    TextView signup;

    @BindView(R.id.administration)
    RelativeLayout administration;

    /**
     * Every presenter call and share link on this screen is made with this id.
     */
    String eventId="";

    /**
     * Stays null until showEvent stores the loaded event; helpers such as getTimeText,
     * getPlaceText and the signup branch of onClick read it directly, so they assume showEvent has
     * already run.
     */
    private EventEntity event;
    /**
     * Backs commentAdapter: showComments appends to it, showMoreComments replaces it, and
     * showComment inserts at its head.
     */
    private List<CommentEntity> comments;

    private CommentAdapter commentAdapter;
    private View dialogView;
    private Dialog dialog;
    private EditText commentInput;
    private TextView sendView;
    /**
     * When true, the next send is a reply and uses replyPrefix and replyToId; onItemClick sets
     * them, and tapping text_comment clears this flag.
     */
    private boolean replying;
    private ActionSheetDialog actionDialog;

    private String replyToId;
    private String replyPrefix;
    /**
     * Paging cursor for comments: "0" asks for the first page, pull-down resets it to "0", and
     * pull-up sends whatever the last accepted page returned.
     */
    private String commentCursor = "0";
    /**
     * Sent unchanged with every comment request.
     */
    private String commentType = "7";


    private InputMethodManager inputMethod;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectEventActivity(this);
    }

    private void showSignupHeads(Context context, List<User> heads, GridView gridView) {
        gridView.setAdapter(new UserAvatarAdapter(context, heads, 2));
    }

    /**
     * The event id travels as a string extra under the key that onCreate reads.
     */
    public static Intent newIntent(Context context, String eventId) {
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra("extra_eventid", eventId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen keeps showing img_bg until showEvent hides it once the event has arrived.
        eventId = getIntent().getStringExtra(EXTRA_EVENTID);
        inputMethod = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        presenter.loadEvent(eventId);
        registerSignupReceiver();
    }

    /**
     * Builds a one-entry JSON object keyed "1" whose value is the payment number as a string, so a
     * payment number of 50 gives {"1":"50"}, then logs it and signs up with it. SignupReceiver
     * calls this after the user confirms the cost in EventCostDialog.
     */
    public void reportPaymentNumber() {
        StringBuilder json = new StringBuilder();
        json.append("{\"1\":\"");
        json.append(event.getPaymentNumber());
        json.append("\"}");
        ArtLog.logStdout(json.toString());
        presenter.signUpEvent(eventId, json.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_details;
    }

    private String getEventTitle() {
        return event.getTitle();
    }

    private String getEventDescription() {
        return event.getDescription();
    }

    /**
     * Joins the start and end dates with " 至 ", so "A" and "B" give "A 至 B".
     */
    private String getTimeText() {
        StringBuilder sb = new StringBuilder(event.getStartdate());
        sb.append(" 至 ")
                .append(event.getEnddate());
        return sb.toString();
    }

    /**
     * Province and city names are joined with no separator between them.
     */
    private String getPlaceText() {
        StringBuilder sb = new StringBuilder(event.getProvinceName());
        sb.append(event.getCityName());
        return sb.toString();
    }

    /**
     * Unlike the other getters, this one tolerates a missing event and then yields an empty
     * string.
     */
    private String getShareImage() {
        if (event != null) {
            return event.getDefaultImg();
        }
        return "";
    }

    /**
     * Fills every view from the loaded event. showEvent calls it once per event, and it does
     * nothing while event is null.
     */
    private void showEventDetails() {
        if (event != null) {
            event_title.setText(event.getTitle());
            head_pic.setImageURI(ImageUtil.buildUrlForView(event.getPublisher().getHead_pic(), ImageConfig.headPicStyle, head_pic));
            // The VIP icon is shown only when the member flag is "1"; this code never hides it.
            if (event.getPublisher().getMember().equals("1")) {
                vip_icon.setVisibility(View.VISIBLE);
            }
            sponsor_nickname.setText(event.getPublisher().getNickname());
            sponsor_typename.setText(event.getPublisher().getTypeName());
            text_cost.setText(event.getPaymentStr());
            text_content.setText(event.getContent());
            text_time.setText(getTimeText()); //活动时间
            text_place.setText(getPlaceText());//活动地点
            signup_num.setText(event.getSignNumber());//报名数量
            // When the publisher flag is "0", the text_signup management entry is hidden and made
            // unclickable.
            if (event.getIsPublisher().equals("0")) {
                text_signup.setVisibility(View.GONE);
                text_signup.setClickable(false);
            }
            signup.setText(event.getStatusName());
            // Only option code "1" makes the signup button live. This is the only place it gets a
            // listener, which leads to the R.id.signup case of onClick; any other code leaves it
            // greyed and unclickable.
            if (event.getOptionCode().equals("1")) {
                signup.setOnClickListener(this);
                signup.setClickable(true);
                signup.setBackgroundResource(R.color.app_black);
            } else {
                signup.setClickable(false);//按钮是不点击的
                signup.setBackgroundResource(R.color.app_text_gray_1);
            }

            // Pull-to-refresh stays off until showMoreComments switches it to BOTH.
            event_scrollview.setMode(PullToRefreshBase.Mode.DISABLED);

            event_scrollview.setOnRefreshListener(this);

            // The adapter starts with whatever comments holds at this moment; later pages reach it
            // through setComments.
            commentAdapter = new CommentAdapter(this, this.comments);
            comments_list.setAdapter(commentAdapter);
            comments_list.setOnItemClickListener(this);
            comments_list.setDividerHeight(1);
            // The avatar grid and the image list become visible only when the event carries those
            // lists.
            if (event.getSignupUsers() != null) {
                mllSignView.setVisibility(View.VISIBLE);
                showSignupHeads(this, event.getSignupUsers(), mllSignView);
            }
            if (event.getImg() != null) {
                img_list.setVisibility(View.VISIBLE);
                imageAdapter = new EventImageAdapter(this, event.getImg());
                img_list.setAdapter(imageAdapter);
            }
        }
    }


    /**
     * 加载留言数据
     *
     * @param cursor 第一次加载传0
     */

    private void loadComments(String cursor) {
        presenter.loadComments(eventId, cursor, commentType);
    }

    /**
     * 显示留言框
     */
    public void showCommentDialog() {
        // Each call builds a new dialog and replaces dialog, commentInput and sendView, so later
        // code always works on the most recent dialog.
        dialog = new Dialog(this, R.style.ButtonStyleAlertDialog);
        dialogView = LayoutInflater.from(this).inflate(R.layout.new_work_comment_dialog, null);
        commentInput = dialogView.findViewById(R.id.edit_content);
        sendView = dialogView.findViewById(R.id.tv_send);
        sendView.setText("留言");
        dialog.setContentView(dialogView);
        // tv_send is not among the @OnClick ids, so this listener is its only route into onClick.
        sendView.setOnClickListener(this);
        // 获取Window对象，这样才能设置对话框属性
        Window window = dialog.getWindow();
        // 设置显示的位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // With bottom gravity and a y offset of 0, the dialog sits on the bottom edge, and its
        // width is set to the full display width.
        params.y = 0;
        // 设置dialog横向撑满屏幕
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void showSignedUp() {
        // Only the text and colour change here; the button's click listener stays as
        // showEventDetails left it.
        signup.setText("报名成功");
        signup.setBackgroundResource(R.color.app_text_gray_1);
    }

    @Override
    public void showEvent(EventEntity resp) {
        // The event must be stored first, because showEventDetails and the share helpers read it.
        event = resp;
        showEventDetails();
        // 加载留言
        loadComments("0");

        event_scrollview.getRefreshableView().smoothScrollTo(0,20);

        // img_bg is hidden only after the details have been filled in.
        img_bg.setVisibility(View.GONE);
    }

    @Override
    public void showComments(List<CommentEntity> entities, String cursor) {
        // Ends any running pull animation, whether or not the page has items.
        if (event_scrollview != null && event_scrollview.isRefreshing()){
            event_scrollview.onRefreshComplete();
        }
        // A null or empty page leaves both the cursor and the list untouched, so the next pull-up
        // repeats the same cursor.
        if (entities != null && entities.size() > 0) {
            commentCursor = cursor;
            comments.addAll(entities);
            commentAdapter.setComments(comments);

        }
    }

    @Override
    public void showMoreComments(List<CommentEntity> entities, String cursor) {
        if (event_scrollview != null && event_scrollview.isRefreshing()) {
            event_scrollview.onRefreshComplete();
        }
        // Unlike showComments, this method takes the new cursor and replaces the whole list, even
        // when the page is empty.
        commentCursor = cursor;
        comments = entities;
        if (comments != null && comments.size() >= 0) {
            // Enables pulling both ways: pulling down reloads from "0", and pulling up continues
            // from commentCursor.
            event_scrollview.setMode(PullToRefreshBase.Mode.BOTH);
        }
        commentAdapter.setComments(comments);
    }

    @Override
    public void stopRefreshing() {
        hideLoading();
        if (event_scrollview != null && event_scrollview.isRefreshing()) {
            event_scrollview.onRefreshComplete();
        }
    }

    private void shareToWeibo() {
        // The Weibo text is the title, the description and the event link concatenated with no
        // separators.
        StringBuilder text = new StringBuilder(getEventTitle());
        text.append(getEventDescription());
        text.append(ImageConfig.eventUrl(eventId));
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(text.toString());

        WeiboShareHelper.share(this, params, null);
    }


    private void shareToQq() {
        //分享的url
        String url = ImageConfig.eventUrl(eventId);
        Platform.ShareParams params = new Platform.ShareParams();
        // QQ receives the link as the title URL, along with the title, the description and the
        // event's default image.
        params.setTitleUrl(url);
        params.setText(getEventDescription());
        params.setTitle(getEventTitle());  // 分享的标题
        params.setImageUrl(getShareImage());//分享的图片
        QqShareHelper.share(this, params, null);
    }


    private void shareToWeChat(int weChatAction) {
        String url = ImageConfig.eventUrl(eventId);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setUrl(url);
        params.setText(getEventDescription());
        params.setTitle(getEventTitle());
        params.setImageUrl(getShareImage());
        // WeChat shares a webpage; weChatAction is passed through as is, 1 from the timeline item
        // and 2 from the moments item.
        params.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, params, null, weChatAction);
    }

    private void onWeiboClicked(View v) {
        shareToWeibo();
    }

    private void onQqClicked(View v) {
        shareToQq();
    }

    private void onTimelineClicked(View v) {
        shareToWeChat(1);
    }

    private void onMomentsClicked(View v) {
        shareToWeChat(2);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.iv_right_top, R.id.text_comment, R.id.text_signup})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.iv_right_top:
                // Sharing requires login. The sheet is built on first use, reused afterwards, and
                // shown only if it is not already up.
                if (checkLogin()) {
                    if (actionDialog == null) {
                        ActionSheetDialog.Builder shareDialogBuilder = new ActionSheetDialog.Builder(this);
                        shareDialogBuilder.setLayout(R.layout.dialog_phone_layout);
                        actionDialog = shareDialogBuilder.build();
                        actionDialog.addItem(0, R.string.share_qq, view -> onQqClicked(view), 0);
                        actionDialog.addItem(0, R.string.share_moments, view -> onMomentsClicked(view), 0);
                        actionDialog.addItem(0, R.string.share_timeline, view -> onTimelineClicked(view), 0);
                        actionDialog.addItem(0, R.string.share_sina_weibo, view -> onWeiboClicked(view), 0);
                        actionDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
                    }
                    if (!actionDialog.isShowing()) {
                        actionDialog.show();
                    }
                }
                break;
            case R.id.text_comment:
                // Starts a plain comment, so any earlier replyPrefix and replyToId are ignored on
                // send.
                replying = false;
                showCommentDialog();

                break;
            //评论框
            case R.id.tv_send:
                // A logged-out user is sent to login, and the dialog stays open with its text.
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.newIntent(this));
                } else {
                    // The check runs on the trimmed text, the same text that is sent.
                    if (StringUtils.isNotEmpty(commentInput.getText().toString().trim())) {
                        if (replying) {
                            // A reply is sent as the prefix plus the trimmed input, so "@Ann " and
                            // "hi" give "@Ann hi", posted with the replied comment's id. A plain
                            // comment is posted with an empty id.
                            presenter.postComment(eventId, replyPrefix + commentInput.getText().toString().trim(), replyToId);
                            dialog.dismiss();
                        } else {
                            presenter.postComment(eventId, commentInput.getText().toString().trim(), "");
                            dialog.dismiss();
                        }
                    } else {
                        Toast.makeText(this, "请输入留言", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.signup:
                // A payment number of "0" signs up at once with no payload. Any other value opens
                // EventCostDialog, whose confirm button leads back here through the broadcast to
                // reportPaymentNumber.
                if (event.getPaymentNumber().equals("0")) {
                    presenter.signUpEvent(eventId, null);
                } else {
                    startActivity(EventCostDialog.createIntent(this, event.getPaymentStr()));
                }
                break;
            case R.id.text_signup:
                // Opens the management screen for this event id.
                startActivity(EventManageActivity.createIntent(this,eventId));
                break;
        }
    }


    /**
     * A single instance is kept so the same object can be registered in onCreate and unregistered
     * in onDestroy.
     */
    SignupReceiver signupReceiver = new SignupReceiver();
    class SignupReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // "signup_enter" is the only action in the filter, and it is the one EventCostDialog
            // sends on confirm.
            if (action.equals("signup_enter")) {
                reportPaymentNumber();
            }
        }
    }

    public void registerSignupReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("signup_enter");
        // The export flag exists from API 33 on; below it, a signature permission that only this app
        // holds does the same. Either way only this app's own broadcasts, such as EventCostDialog's,
        // are delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(signupReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(signupReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        // Pulling down restarts paging from the first page.
        commentCursor = "0";
        loadComments(commentCursor);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        // Pulling up continues from the cursor of the last accepted page.
        loadComments(commentCursor);
    }

    @Override
    public void showComment(CommentEntity entity) {
        // 提交评论完毕，隐藏键盘 (the input was in the dialog, so this screen may hold no focus)
        if (getCurrentFocus() != null) {
            inputMethod.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // No page may have arrived yet, so the list is created here to take the new comment.
        if (comments == null) {
            comments = new ArrayList<>();
        }
        // The newly posted comment goes to the top at index 0.
        comments.add(0, entity);
        commentAdapter.setComments(comments);
        // Resets the latest dialog's input so the next comment starts empty.
        commentInput.setText("");
        commentInput.setHint("请在这里收入你想要说的~");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSignupReceiver in onCreate, so no broadcast reaches this activity
        // after it is destroyed.
        unregisterReceiver(signupReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 评论item单机事件
        showCommentDialog();
        // showCommentDialog has just rebuilt commentInput, so this branch checks the focus of the
        // fresh input. If it has focus, the user goes back to plain-comment mode; otherwise the
        // user enters reply mode.
        if (commentInput.hasFocus()) {
            // 收起键盘
            commentInput.setText("");
            commentInput.setHint("添加评论");
            commentInput.clearFocus();
            replying = false;
            inputMethod.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        } else {
            // 打开键盘
            replying = true;
            commentInput.setText("");
            // The row id, cast to int, indexes comments; that comment's nickname and id become the
            // reply target.
            commentInput.setHint("回复@" + comments.get((int) id).getNickname());
            replyPrefix = "@" + comments.get(((int) id)).getNickname() + " ";
            commentInput.requestFocus();
            replyToId = comments.get((int) id).getId();
            inputMethod.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
