/*
 * Runs one live-video room screen for either the room's owner (the anchor) or a viewer. onCreate
 * asks the presenter for the room's info, and onPhotoInfoLoaded picks the role by comparing the
 * signed-in user with the room's author. A viewer goes straight to init, while the anchor waits
 * for the start button and onLivingStarted. init gets runtime permissions where needed, then
 * startRtc joins the video channel and initSignalClient joins the same channelId for chat.
 * Comments, gifts and the leave notice all travel as ChatMessage JSON, and onDestroy tears both
 * clients down.
 */
package com.calmefen.www.app.uis.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.LivingMessageAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ChatMessage;
import com.calmefen.www.app.mvp.entity.EmptyEntity;
import com.calmefen.www.app.mvp.entity.PhotoInfoEntity;
import com.calmefen.www.app.mvp.entity.VirtualGood;
import com.calmefen.www.app.mvp.presenter.LivingPresenter;
import com.calmefen.www.app.widget.CircleImageView;
import com.calmefen.www.app.widget.giftanimation.GiftView;

import app.component.ActivityInjector;

import app.mvp.view.LivingCreateView;

import dialog.ActionSheetDialog;

import io.agora.AgoraAPIOnlySignal;
import io.agora.NativeAgoraAPI;

import java.util.ArrayList;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.IRtcEngineEventHandler;

import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;

import app.util.GsonHelper;
import app.util.GsonUtil;
import app.util.JumpUtil;
import app.util.RewardDialog;
import app.util.RxBus;
import app.util.TimeUtils;
import app.util.ToastUtils;

import io.agora.rtc.video.VideoCanvas;

public class LivingActivity extends BaseMVPActivity<LivingPresenter> implements LivingCreateView {
    private RtcEngine rtcEngine;
    /**
     * channelId and rtcToken stay null until onPhotoInfoLoaded runs. Every join and message send
     * reads them.
     */
    private String rtcToken, channelId, anchorId;
    /**
     * Uid for the anchor's video. The anchor joins and renders locally with it, and a viewer binds
     * remote video to it. On a viewer's device onUserJoined overwrites it with the uid that
     * joined.
     */
    private int anchorUid;
    private int audienceUid;
    /**
     * One renderer view serves both roles: the camera preview for the anchor and the remote stream
     * for a viewer. onUserJoined reuses it when it rebinds remote video.
     */
    private SurfaceView localSurfaceView;
    private AgoraAPIOnlySignal signalClient;
    /**
     * Both hold whole seconds since the epoch. startTime is set in onLivingStarted and currentTime
     * in refreshLivingTime. For example, a start of 1000 and a current time of 1090 give a
     * 90-second span to format.
     */
    private long currentTime, startTime;
    private boolean isAnchor;//true为主播
    private String objectId;
    private String profileUserId = null;// 查看用户详情时所需要提供的用户ID
    private String profileNickname = null;// 查看用户详情时所需要提供的用户昵称
    @BindView(R.id.ll_surface)
    LinearLayout ll_surface;
    @BindView(R.id.tv_living_number)
    TextView tvLivingNumber;
    @BindView(R.id.img_living_back)
    ImageView imgLivingBack;
    @BindView(R.id.tv_living_send_message)
    TextView tvLivingSendMessage;
    @BindView(R.id.img_living_gift)
    ImageView imgLivingGift;
    @BindView(R.id.img_living_profile)
    ImageView imgLivingProfile;
    @BindView(R.id.img_living_camera)
    ImageView imgLivingCamera;
    @BindView(R.id.img_living_share)
    ImageView imgLivingShare;
    @BindView(R.id.recycle_view_message)
    RecyclerView recyclerViewMessage;
    @BindView(R.id.giftView)
    GiftView giftView;
    @BindView(R.id.rl_living_preview)
    RelativeLayout rlLivingPreview;
    @BindView(R.id.iv_anchor_head)
    CircleImageView ivAnchorHead;
    @BindView(R.id.tv_anchor_nickname)
    TextView tvAnchorNickname;
    @BindView(R.id.tv_living_title)
    TextView tvLivingTitle;
    @BindView(R.id.tv_living_describe)
    TextView tvLivingDescribe;
    @BindView(R.id.countdown)
    TextView countdown;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.tv_living_start)
    TextView tvLivingStart;
    @BindView(R.id.rl_anchor_pause)
    RelativeLayout rlAnchorPause;
    @BindView(R.id.tv_has_living_time)
    TextView tvHasLivingTime;
    private ActionSheetDialog shareDialog;
    private View commentDialogView;
    private Dialog commentDialog;
    private EditText commentInput;
    private TextView sendCommentButton;
    private LivingMessageAdapter messageAdapter;
    /**
     * Display lines for the chat list, appended only in onMessageChannelReceive on the main
     * thread. Sending a comment or gift adds nothing here directly.
     */
    private ArrayList<String> messageList;
    private PhotoInfoEntity anchorInfo;
    //直播是否开启
    private boolean isLiveStarted;

    private void onShareMomentsClicked(View view) {
        shareWithType(2);
    }

    private void onShareTimelineClicked(View view) {
        shareWithType(1);
    }

    private void onShareWeiboClicked(View view) {
        shareTextToWeibo();
    }

    private void onShareQqClicked(View view) {
        shareToQq();
    }

    /**
     * Reads anchorInfo without a null check. It is reached only from the share sheet, which
     * onViewClicked opens only once anchorInfo is set.
     */
    private void shareToQq() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(anchorInfo.getName());
        shareParams.setUrl(anchorInfo.getPhotoId());
        shareParams.setImageUrl(anchorInfo.getThumbUrl());
        shareParams.setText(anchorInfo.getSummary());
        QqShareHelper.share(this, shareParams, null);
    }

    private void shareTextToWeibo() {
        // The text is the name followed directly by the photo id with no separator, so "Art" and
        // "p1" give "Artp1".
        StringBuilder builder = new StringBuilder(anchorInfo.getName()).append(anchorInfo.getPhotoId());
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(builder.toString());
        WeiboShareHelper.share(this, shareParams, null);
    }

    /**
     * type passes to PlatformShareHelper unchanged: the moments item sends 2 and the timeline item
     * sends 1.
     */
    private void shareWithType(int type) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(anchorInfo.getName());
        shareParams.setUrl(anchorInfo.getPhotoId());
        shareParams.setImageUrl(anchorInfo.getThumbUrl());
        shareParams.setText(anchorInfo.getSummary());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, shareParams, null, type);
    }

    private boolean isAndroidMOrLater() {
        // LOLLIPOP_MR1 is API 22, so this is true from API 23, where dangerous permissions must be
        // requested at runtime.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * object_id is the only extra the screen reads, and onCreate reads it with the same key.
     */
    public static void startLivingActivity(Context context, String objectId) {
        Intent intent = new Intent(context, LivingActivity.class);
        intent.putExtra("object_id", objectId);
        context.startActivity(intent);
    }

    @TargetApi(23)
    private void requestCameraPermissions() {
        // Must match case 100 in onRequestPermissionsResult, which is the only path to startRtc
        // and initSignalClient from API 23.
        final int PERMISSION_REQUEST_CODE = 100;
        // need permission
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermissions(perms, PERMISSION_REQUEST_CODE);
    }

    private void refreshLivingTime() {
        //直播时间
        currentTime = System.currentTimeMillis() / 1000;
        String timeDistance = TimeUtils.formatDuration(currentTime, startTime);
        tvHasLivingTime.setText(timeDistance);
    }

    /**
     * Creates the video engine with rtcListener and joins channelId with rtcToken, so it must run
     * after onPhotoInfoLoaded has filled them. The two branches differ in toolbar icons, local
     * versus remote video binding, the uid they join with, and the anchor's extra camera switch.
     */
    private void startRtc() {
        if (isAnchor) {
            imgLivingGift.setVisibility(View.GONE);
            imgLivingProfile.setVisibility(View.GONE);
            imgLivingCamera.setVisibility(View.VISIBLE);
            imgLivingShare.setVisibility(View.VISIBLE);

            try {
                // A failure in creation, setup or join is caught and printed. rtcEngine may then
                // be null or only partly set up, and each later use checks it for null.
                rtcEngine = RtcEngine.create(getApplicationContext(), "YOUR_AGORA_APP_ID", rtcListener);
                rtcEngine.setChannelProfile(1);
                rtcEngine.enableVideo();
                rtcEngine.setVideoProfile(40, true);
                rtcEngine.setClientRole(1);

                localSurfaceView = RtcEngine.CreateRendererView(this);
                VideoCanvas localVideo = new VideoCanvas(localSurfaceView, 1, anchorUid);
                rtcEngine.setupLocalVideo(localVideo);
                // Clears any earlier renderer so the container holds only the new surface.
                if (ll_surface.getChildCount() > 0) {
                    ll_surface.removeAllViews();
                }
                localSurfaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // Keeps the video surface below the sibling views so the controls and chat drawn
                // over it stay visible.
                localSurfaceView.setZOrderMediaOverlay(false);
                localSurfaceView.setZOrderOnTop(false);
                ll_surface.addView(localSurfaceView);

                rtcEngine.joinChannel(rtcToken, channelId, null, anchorUid);
                // Toggles the camera once right after joining; img_living_camera toggles it again
                // on demand.
                rtcEngine.switchCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imgLivingGift.setVisibility(View.VISIBLE);
            imgLivingProfile.setVisibility(View.VISIBLE);
            imgLivingCamera.setVisibility(View.GONE);
            imgLivingShare.setVisibility(View.VISIBLE);
            try {
                rtcEngine = RtcEngine.create(getApplicationContext(), "YOUR_AGORA_APP_ID", rtcListener);
                rtcEngine.setChannelProfile(1);
                rtcEngine.enableVideo();
                rtcEngine.setVideoProfile(40, true);
                rtcEngine.setClientRole(2);

                localSurfaceView = RtcEngine.CreateRendererView(this);
                // A viewer renders the anchor's remote stream under anchorUid, set again from
                // onUserJoined once the anchor is seen, and joins with its own audienceUid.
                VideoCanvas videoCanvas = new VideoCanvas(localSurfaceView, 1, anchorUid);
                rtcEngine.setupRemoteVideo(videoCanvas);
                if (ll_surface.getChildCount() > 0) {
                    ll_surface.removeAllViews();
                }
                localSurfaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                localSurfaceView.setZOrderMediaOverlay(false);
                localSurfaceView.setZOrderOnTop(false);
                ll_surface.addView(localSurfaceView);

                rtcEngine.joinChannel(rtcToken, channelId, null, audienceUid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initGiftView() {
        giftView.setViewCount(3);
        giftView.init();
    }

    private void initMessageList() {
        // Must exist before any signal callback, since onMessageChannelReceive appends to this
        // list. onCreate calls this before it loads the room info.
        messageList = new ArrayList<>();
        messageAdapter = new LivingMessageAdapter(this, messageList);
        messageAdapter.setHasStableIds(true);
        recyclerViewMessage.setAdapter(messageAdapter);
        recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//设置为可纵向滚动的list
    }

    /**
     * Gets the signaling client, registers callbacks, then logs in with the current user's uid.
     * The callbacks are set before login2 so the login result reaches them, and the channel is
     * joined only from onLoginSuccess.
     */
    private void initSignalClient() {
        try {
            signalClient = AgoraAPIOnlySignal.getInstance(this, "YOUR_AGORA_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("dwedwedfw", "initSignal: " + e.getMessage());
        }

        if (signalClient != null) {
            signalClient.callbackSet(new NativeAgoraAPI.CallBack() {
                @Override
                public void onLoginSuccess(int uid, int fd) {
                    if (signalClient != null) {
                        signalClient.channelJoin(channelId);
                    }
                }

                @Override
                public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
                    // msg is the JSON built by the senders in this class. Type "1" becomes
                    // "nickname：content", "2" becomes the nickname plus the gift name, and any
                    // other type, such as the "4" leave notice, becomes the leave line. For
                    // example, nickname Ann, type "1" and content hi show as "Ann：hi".
                    ChatMessage message = GsonUtil.fromJson(msg, ChatMessage.class);
                    // The list and adapter change only inside runOnUiThread, so the RecyclerView
                    // sees each insert on the main thread.
                    runOnUiThread(() -> {
                        messageList.add(message.getNickname() + (message.getType().equals("1") ? "：" + message.getContent()
                                : message.getType().equals("2") ? " 送出了" + message.getGoodsName() : " 离开了直播间"));
                        // Notifies only the new last position instead of reloading the whole list.
                        messageAdapter.notifyItemInserted(messageList.size() - 1);
                    });
                }
            });

            signalClient.login2("YOUR_AGORA_APP_ID",
                    ArtApplication.getInstance().getUser().getUid(), "_no_need_token", 0, "",
                    5, 1);
        }
    }

    /**
     * Sends a type "4" message that carries only the nickname, and receivers render it as the
     * leave line. onDestroy calls this before leaving the channel so the message goes out while
     * the client is still joined.
     */
    public void sendLeaveNotice() {
        ChatMessage message = new ChatMessage();
        message.setType("4");
        message.setNickname(ArtApplication.getInstance().getUser().getNickname());
        String sendMsg = GsonHelper.getInstance().toJson(message);
        if (signalClient != null && sendMsg != null) {
            signalClient.messageChannelSend(channelId, sendMsg, "");
        }
    }

    @Override
    public void onLivingStopped() {
        // Runs after presenter.stopLiving succeeds. Posts the same RxBus event string as
        // onLivingStarted, then closes.
        rlAnchorPause.setVisibility(View.GONE);
        RxBus.getInstance().post("living_status_changed");
        finish();
    }

    @Override
    public void onSubmitSuccess(EmptyEntity result) {
    }

    /**
     * Builds a new dialog and input on every call, so commentInput and commentDialog always refer
     * to the latest one.
     */
    public void showCommentDialog() {
        commentDialog = new Dialog(this, R.style.TransparentDialog);
        commentDialogView = LayoutInflater.from(this).inflate(R.layout.new_work_comment_dialog, null);
        commentInput = commentDialogView.findViewById(R.id.edit_content);
        sendCommentButton = commentDialogView.findViewById(R.id.tv_send);
        sendCommentButton.setText("发送");
        commentDialog.setContentView(commentDialogView);
        commentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        sendCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送评论
                if (TextUtils.isEmpty(commentInput.getText().toString().trim())) {
                    ToastUtils.showClearToastOnApp("请输入你想说的");
                } else {
                    ChatMessage message = new ChatMessage();
                    message.setType("1");
                    message.setUid(ArtApplication.getInstance().getUser().getUid());
                    message.setNickname(ArtApplication.getInstance().getUser().getNickname());
                    message.setHeadPic(ArtApplication.getInstance().getUser().getHead_pic());
                    message.setContent(commentInput.getText().toString().trim());
                    String sendMsg = GsonHelper.getInstance().toJson(message);
                    // The input is cleared and the dialog closed only when a send is made. With no
                    // client, the dialog stays open and keeps the text.
                    if (signalClient != null && sendMsg != null) {
                        signalClient.messageChannelSend(channelId, sendMsg, "");
                        commentInput.setText("");
                        commentDialog.dismiss();
                    }
                }
            }
        });

        Window window = commentDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.y = 0; //设置Dialog距离底部的距离
        // 将属性设置给窗体
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth(); //设置dialog宽度为全屏
        window.setAttributes(layoutParams);
        commentDialog.show();
    }

    @Override
    public void onPhotoInfoLoaded(PhotoInfoEntity info) {
        anchorInfo = info;
        channelId = info.getAuthor();
        rtcToken = info.getTag();
        // The channel is the anchor's own: its owner hosts, anyone else watches at once.
        anchorId = info.getAuthor();
        // The user's uid is the receiver of equals, so a null author gives false and the user is
        // treated as a viewer. The role stays fixed for the life of the activity.
        isAnchor = ArtApplication.getInstance().getUser().getUid().equals(anchorId);
        if (!isAnchor) {
            init();
        }
    }

    /**
     * Shared entry for both roles: a viewer reaches it from onPhotoInfoLoaded and the anchor from
     * onLivingStarted. From API 23 the clients start only in onRequestPermissionsResult; earlier
     * versions start them at once.
     */
    public void init() {
        if (isAndroidMOrLater()) {
            requestCameraPermissions();
        } else {
            startRtc();
            initSignalClient();
        }
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectLivingActivity(this);
    }

    @Override
    public void onLivingStarted() {
        rlLivingPreview.setVisibility(View.GONE);
        // The anchor's video starts only here, after the server accepts startLiving.
        if (isAnchor) {
            init();
        }
        // Stored in seconds so refreshLivingTime can compute the elapsed span.
        startTime = System.currentTimeMillis() / 1000;
        RxBus.getInstance().post("living_status_changed");
        isLiveStarted = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_living;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed later by loadLivingInfo, startLiving, stopLiving and the gift dialog.
        objectId = getIntent().getStringExtra("object_id");
        initGiftView();
        initMessageList();
        // The presenter answers through onPhotoInfoLoaded.
        presenter.loadLivingInfo(objectId);
    }

    @Override
    protected void onDestroy() {
        // Leaves the channel before the static destroy releases the engine, then clears the field
        // so nothing reuses it.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
        }

        if (signalClient != null) {
            // The leave notice must go out before channelLeave and logout, while the client is
            // still in channelId.
            sendLeaveNotice();
            signalClient.channelLeave(channelId);
            signalClient.logout();
            signalClient.destroy();
            signalClient = null;
        }

        // Drops the cached share sheet, so share() would build a new one.
        shareDialog = null;
        super.onDestroy();
    }

    IRtcEngineEventHandler rtcListener = new IRtcEngineEventHandler() {
        @Override
        public void onError(int code) {
            super.onError(code);
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            // Only viewers react; the anchor renders its own camera.
            if (isAnchor) {
                return;
            }
            runOnUiThread(() -> {
                // Runs on the main thread because it touches the surface view. The uid that joined
                // becomes anchorUid and the remote video is rebound to it.
                anchorUid = uid;
                if (rtcEngine != null && localSurfaceView != null) {
                    rtcEngine.setupRemoteVideo(new VideoCanvas(localSurfaceView, 1, uid));
                }
            });
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With the pause overlay shown, back resumes instead: it rejoins with anchorUid, hides
            // the overlay and returns false without finishing.
            if (rlAnchorPause.getVisibility() == View.VISIBLE) {
                if (rtcEngine != null) {
                    rtcEngine.joinChannel(rtcToken, channelId, null, anchorUid);
                }
                rlAnchorPause.setVisibility(View.GONE);
                return false;
            }
            if (isLiveStarted) {//直播已开启
                // A live anchor pauses rather than leaves: the video channel is left, the elapsed
                // time is shown and the overlay appears. tv_living_continue or another back press
                // rejoins.
                if (isAnchor) {//是主播
                    if (rtcEngine != null) {
                        rtcEngine.leaveChannel();
                    }
                    refreshLivingTime();
                    rlAnchorPause.setVisibility(View.VISIBLE);
                    return false;
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        finish();
                        return;
                    }
                }
                startRtc();
                initSignalClient();
                break;
        }

    }

    @OnClick({R.id.img_living_back, R.id.tv_living_send_message, R.id.img_living_gift, R.id.img_living_profile, R.id.img_living_camera, R.id.img_living_share, R.id.tv_living_start, R.id.img_living_back1, R.id.tv_living_continue, R.id.tv_living_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_living_back:
            case R.id.img_living_back1:
                if (isLiveStarted) {//直播已开启
                    if (isAnchor) {//是主播
                        if (rtcEngine != null) {
                            rtcEngine.leaveChannel();
                        }
                        refreshLivingTime();
                        rlAnchorPause.setVisibility(View.VISIBLE);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_living_start://开始直播
                // Only the anchor can start, and the result returns through onLivingStarted.
                if (isAnchor) {
                    presenter.startLiving(objectId);
                }
                break;
            case R.id.tv_living_send_message:
                //发送消息
                showCommentDialog();
                break;
            case R.id.img_living_gift:
                //礼物
                if (anchorId == null || objectId == null) {
                    return;
                }
                RewardDialog.getInstance(this, new RewardDialog.OnGoodChosenListener() {
                    @Override
                    public void onGoodChosen(VirtualGood good) {
                        // Gift messages carry type "2" with the good's id, name and image.
                        // Receivers show the nickname followed by the good's name.
                        ChatMessage message = new ChatMessage();
                        message.setType("2");
                        message.setUid(ArtApplication.getInstance().getUser().getUid());
                        message.setNickname(ArtApplication.getInstance().getUser().getNickname());
                        message.setHeadPic(ArtApplication.getInstance().getUser().getHead_pic());
                        message.setGoodsId(good.getId());
                        message.setGoodsName(good.getVgoodsName());
                        message.setGoodsImg(good.getVgoodsImg());
                        String sendMsg = GsonHelper.getInstance().toJson(message);
                        if (signalClient != null && sendMsg != null) {
                            signalClient.messageChannelSend(channelId, sendMsg, "");
                        }
                    }
                }, anchorId, objectId);
                break;
            case R.id.img_living_profile:
                // Opens the profile screen only when at least one of the two values is set.
                if (profileUserId == null && profileNickname == null) {
                    return;
                }
                startActivity(JumpUtil.createJumpIntent(this, profileUserId, profileNickname));
                break;
            case R.id.img_living_camera:
                //切换摄像头
                if (rtcEngine == null) {
                    return;
                }
                rtcEngine.switchCamera();
                break;
            case R.id.img_living_share:
                if (anchorInfo == null) {
                    return;
                }
                share();
                break;
            case R.id.tv_living_continue:
                // Same resume as the back key: rejoin with anchorUid and hide the pause overlay.
                if (rtcEngine != null) {
                    rtcEngine.joinChannel(rtcToken, channelId, null, anchorUid);
                }
                rlAnchorPause.setVisibility(View.GONE);
                break;
            case R.id.tv_living_stop:
                // The screen closes only in onLivingStopped, after the presenter reports success.
                presenter.stopLiving(objectId);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the sheet once and reuses it until onDestroy clears it. Each item calls one share
     * method, and a tap while the sheet is showing does nothing.
     */
    public void share() {
        // Returns early so no dialog is shown over a closing window.
        if (this.isFinishing()) return;
        final LivingActivity activity = this;
        if (shareDialog == null) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            builder.setLayout(R.layout.dialog_phone_layout);
            shareDialog = builder.build();
            shareDialog.addItem(0, R.string.share_qq, activity::onShareQqClicked, 0);
            shareDialog.addItem(0, R.string.share_moments, activity::onShareMomentsClicked, 0);
            shareDialog.addItem(0, R.string.share_timeline, activity::onShareTimelineClicked, 0);
            shareDialog.addItem(0, R.string.share_sina_weibo, activity::onShareWeiboClicked, 0);
            shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        }
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

}
