/*
 * Shows another user's expert profile as a pull-to-refresh list. The list header holds the banner,
 * avatar, nickname, counters, introduction and honor certificates, and the rows are that user's
 * feed entries. onCreate reads the uid from the intent, builds the header and list, and asks the
 * presenter for the profile. The presenter answers through the EnjoyView callbacks: showEnjoyUser,
 * showEnjoys and showMoreEnjoys, showFollowed and showUnfollowed, removeEnjoy and onPhotoAdded.
 * The user field stays null until showEnjoyUser arrives, and the follow, share and row-menu
 * handlers read it. Header tabs flip isFeedMode, which decides what updateFeedList gives the
 * adapter. Row menus offer report, edit, delete and download, and download snapshots a row into a
 * popup and saves it off the main thread.
 */
package com.calmefen.www.app.uis.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CertificateAdapter;
import com.calmefen.www.app.adapters.ProfileFeedAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.SizeModel;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.EnjoyPresenter;
import com.calmefen.www.app.uis.dialog.ImageDialog;
import com.calmefen.www.app.utils.permission.PermissionActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import config.ImageConfig;
import dialog.ActionSheetDialog;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.mvp.view.EnjoyView;
import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ImageUtil;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class ExpertHomepageActivity extends ShowPickPhotoMVPActivity<EnjoyPresenter> implements EnjoyView, PullToRefreshBase.OnRefreshListener2, ProfileFeedAdapter.MenuClickListener, View.OnClickListener {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context such as
     * the application context. The uid is stored under "extra_uid", which onCreate reads back.
     */
    public static Intent newIntent(Context appContext, String uid) {
        Intent intent = new Intent(appContext, ExpertHomepageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_uid", uid);
        return intent;
    }

    /**
     * Hidden in showEnjoyUser once the profile has been rendered.
     */
    @BindView(R.id.anzhuo)
    ImageView anzhuo;

    private SimpleDraweeView bannerView;
    private SimpleDraweeView headView;

    private TextView nickText;
    //留言
    private TextView commentText;
    private TextView introduceText;
    private TextView fansText;
    private TextView feedText;
    private TextView introduceTab;
    private LinearLayout introduceLayout;
    private TextView expertText;
    private TextView followButton;
    private TextView artNumber;

    /**
     * Uid of the profile on screen, taken from the intent. Comparing it with the logged-in user's
     * uid decides the owner-only controls (banner change, publish button) and whether report items
     * are offered.
     */
    private String userId;

    private ImageView changeBannerView;

    private ImageView memberIcon;
    private RelativeLayout noDataView;
    /**
     * Null until showEnjoyUser delivers the profile. The follow, share and row-menu handlers
     * dereference it.
     */
    private User user;
    private ProfileFeedAdapter feedAdapter;

    @BindView(R.id.listView) PullToRefreshListView listView;
    private View headerView;
    /**
     * Paging cursor from the last page callback. onPullUpToRefresh sends it back to the presenter,
     * while onPullDownToRefresh restarts with "0".
     */
    private String nextCursor;
    /**
     * Built once in share() and reused afterwards. onMenuClick builds its own local dialog and
     * does not touch this field.
     */
    private ActionSheetDialog shareDialog;
    private List<EnjoyEntity> savedEntities;
    /**
     * Tab underlines: onClick shows one and hides the other when the feed or introduction tab is
     * chosen.
     */
    private View feedLine;
    private View introduceLine;

    @Override
    public void showEnjoy(EnjoyEntity enjoy, int pos) {

    }

    @Override
    public void showUnfollowed() {
        // The presenter's follow callbacks drive the follow state here: showUnfollowed marks the
        // profile as not followed ("0") and redraws the button. user must already be loaded, or
        // this throws.
        user.setIsFollowed("0");
        updateFollowButton();
    }

    @Override
    public void showFollowed() {
        // showFollowed marks the profile as followed ("1") and redraws the button, with the same
        // precondition on user.
        user.setIsFollowed("1");
        updateFollowButton();
    }

    @Override
    public void showEnjoyEmpty() {

    }

    @Override
    public void showEnjoys(List<EnjoyEntity> enjoyEntities, String nextCursor) {
        // Appends to feedEntities, which must already be non-null. A page is added whenever a
        // list arrives: the presenter's onSuccess (hideEnjoyLoading) has already ended the refresh
        // before the page is handed over here. nextCursor is updated even when nothing is appended.
        if (enjoyEntities != null) {
            listView.onRefreshComplete();
            feedEntities.addAll(enjoyEntities);
            updateFeedList(feedEntities);
        }

        this.nextCursor = nextCursor;
    }

    /**
     * Unlike showEnjoys, this replaces feedEntities with the given list rather than appending.
     * Menu, download and edit-result lookups then index into the new list. The refresh animation
     * is stopped only when a list came back and a refresh is actually running.
     */
    @Override
    public void showMoreEnjoys(List<EnjoyEntity> enjoyEntities, String nextCursor) {
        if (enjoyEntities != null && listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        this.feedEntities = enjoyEntities;
        updateFeedList(enjoyEntities);
        this.nextCursor = nextCursor;
    }

    /**
     * Stores the profile first, because renderProfile and everything it calls read this.user.
     */
    @Override
    public void showEnjoyUser(User user) {
        this.user = user;
        renderProfile();
        anzhuo.setVisibility(View.GONE);
    }

    /**
     * Restarts paging from cursor "0". With the modes set in this class (DISABLED, or
     * PULL_FROM_END on the feed tab), gestures only trigger the pull-up direction.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        presenter.loadEnjoyList(userId, "0");
    }

    /**
     * Loads the next page from the cursor saved by the last page callback.
     */
    @Override public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.loadEnjoyList(userId, nextCursor);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgressDialog();
        // userId must be set before the presenter call below, which loads the profile for it.
        userId = getIntent().getStringExtra("extra_uid");
        showGuideDialog();
        initScrollListener();
        initHeaderView();
        initFeedList();
        // The progress dialog shown above is dismissed in renderProfile once this profile arrives.
        presenter.loadUserProfile(userId);
        noDataView.setVisibility(View.VISIBLE);
    }

    /**
     * The "guide_profile_OTHER" preference defaults to true, so the guide image shows unless that
     * flag has been set to false. The same key is handed to ImageDialog.
     */
    private void showGuideDialog() {
        if (PreferenceUtils.getBoolean(this, "guide_profile_OTHER", true)) {
            new ImageDialog(this, R.drawable.guide_profilt_teacher, "guide_profile_OTHER");
        }
    }

    private void initScrollListener() {
        // OnScrollChangeListener needs API 23. On older devices the title bar never fades.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listView.getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Passes the previous vertical offset, not the new one, to the fade logic.
                    updateTitleAlpha(oldScrollY);
                }
            });
        }
    }
    /**
     * Inflates the header without a parent and caches every header view in fields. The clickable
     * ones are routed to onClick(View). This must run before anything reads these fields,
     * including renderProfile.
     */
    private void initHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.expert_homepage_top, null);
        bannerView = (SimpleDraweeView) headerView.findViewById(R.id.iv_banner);
        headView = (SimpleDraweeView) headerView.findViewById(R.id.iv_head_expand);
        nickText = (TextView) headerView.findViewById(R.id.tv_nick_expand);
        followButton = (TextView) headerView.findViewById(R.id.mTvFollow);
        artNumber = (TextView) headerView.findViewById(R.id.tv_art_number);
        fansText = (TextView) headerView.findViewById(R.id.text_fans);
        feedText = (TextView) headerView.findViewById(R.id.text_feed);
        commentText = (TextView) headerView.findViewById(R.id.text_comment);
        introduceTab = (TextView) headerView.findViewById(R.id.text_introduce);
        introduceText = (TextView) headerView.findViewById(R.id.tv_introduce);
        expertText = (TextView)headerView.findViewById(R.id.tv_expert_text);
        changeBannerView = (ImageView) headerView.findViewById(R.id.iv_chang_banner);
        memberIcon = (ImageView) headerView.findViewById(R.id.iv_member);
        shareIcon = (ImageView) headerView.findViewById(R.id.iv_share_expand);
        noDataView = (RelativeLayout) headerView.findViewById(R.id.view_nodata);
        certificateList = (RecyclerView) headerView.findViewById(R.id.certificate_review);
        widthView = headerView.findViewById(R.id.width_view);
        feedLine = headerView.findViewById(R.id.feed_line);
        introduceLine = headerView.findViewById(R.id.introduce_line);
        introduceLayout = (LinearLayout) headerView.findViewById(R.id.introduce_layout);
        bannerView.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        followButton.setOnClickListener(this);
        fansText.setOnClickListener(this);
        feedText.setOnClickListener(this);
        introduceTab.setOnClickListener(this);
        commentText.setOnClickListener(this);
    }

    /**
     * Built in initCertificates from the sizeModels list and the width of widthView.
     */
    private CertificateAdapter certificateAdapter;
    private RecyclerView certificateList;
    private List<SizeModel> sizeModels;
    private View widthView;
    /**
     * Builds the two-column certificate grid from user.getHonorImgs(), so it needs the profile
     * loaded. Height and width strings are parsed as ints. Any entry that fails to parse is left
     * out of both sizeModels and sizeUrls, which keeps adapter positions and URLs aligned.
     * Example: with three images whose second has a non-numeric width, both lists get two entries,
     * and tapping position 1 opens the third image's URL.
     */
    private void initCertificates() {

        sizeModels = new ArrayList<>();
        final List<String> sizeUrls = new ArrayList<>();
        for (int m = 0; m < user.getHonorImgs().size(); m++) {
            String height = user.getHonorImgs().get(m).getHeight();
            String width = user.getHonorImgs().get(m).getWidth();
            try {
                int h = Integer.valueOf(height);
                int w = Integer.valueOf(width);
                sizeModels.add(new SizeModel(user.getHonorImgs().get(m).getUrl(), h, w));
                sizeUrls.add(user.getHonorImgs().get(m).getUrl());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // widthView.getWidth() is 0 if the header has not been laid out yet when this runs.
        certificateAdapter = new CertificateAdapter(this, sizeModels, widthView.getWidth());
        certificateList.setAdapter(certificateAdapter);
        certificateList.setItemAnimator(new DefaultItemAnimator());
        certificateList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        certificateAdapter.setOnItemClickListener(new CertificateAdapter.OnItemClickListener() {
            // Opens the viewer with a one-element list holding only the tapped certificate,
            // starting at index 0.
            @Override public void onItemClick(View itemView, int position) {
                List<String> images = new ArrayList();
                images.add(sizeUrls.get(position));
                startActivity(ImgViewPager.newIntent(getApplicationContext(), images, 0));
            }
        });
    }

    /**
     * The list starts with pulling disabled; the feed tab later enables pull-from-end. The header
     * is added as a non-selectable item with null data, so taps on it are filtered out below.
     */
    private void initFeedList() {
        feedAdapter = new ProfileFeedAdapter(this);
        feedAdapter.setMenuClickListener(this);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().addHeaderView(headerView, null, false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the header yields null here. Positions are resolved through the inner
                // ListView, so the header offset is already accounted for.
                if (listView.getRefreshableView().getItemAtPosition(position) == null) return;
                // Type "231" opens ArtworksActivity for the album. The boolean is true only when
                // the viewer is logged in and owns this profile.
                if (((EnjoyEntity) listView.getRefreshableView().getItemAtPosition(position)).getObjectType().equals("231")) {
                    if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
                        startActivity(ArtworksActivity.newIntent(ExpertHomepageActivity.this,
                                ((EnjoyEntity) listView.getRefreshableView().getItemAtPosition(position)).getAlbumId(), true));
                    } else {
                        startActivity(ArtworksActivity.newIntent(ExpertHomepageActivity.this,
                                ((EnjoyEntity) listView.getRefreshableView().getItemAtPosition(position)).getAlbumId(), false));
                    }
                } else {
                    // Type "300" starts ImageTextShowActivity, and every other non-"231" type
                    // NewWorkDetailActivity.
                    if (((EnjoyEntity) listView.getRefreshableView().getItemAtPosition(position)).getObjectType().equals("300")) {
                        startActivity(ImageTextShowActivity.createIntent(ExpertHomepageActivity.this,((EnjoyEntity) listView.getRefreshableView().getItemAtPosition(position)).getObjectId()));
                        return;
                    }
                    startActivity(NewWorkDetailActivity.createIntent(ExpertHomepageActivity.this,
                            ((EnjoyEntity) listView.getRefreshableView().getItemAtPosition(position)).getObjectType(),
                            ((EnjoyEntity) listView.getRefreshableView().getItemAtPosition(position)).getObjectId()));
                }
            }
        });
        listView.setAdapter(feedAdapter);
    }

    @Override protected void onDestroy() {
        // Dismisses the share dialog before super.onDestroy, so its window is not left attached to
        // a finishing activity.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        super.onDestroy();
        shareDialog = null;
    }

    @Override protected void inject(ActivityInjector injector) {
        injector.injectExpertHomepageActivity(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.expert_homepage;
    }

    /**
     * The publish button is only made visible to the profile owner, in renderProfile.
     */
    @OnClick(R.id.publish_send_work)
    public void sendwork(){
        Intent intent = MapListActivity.newIntent(this);
        startActivity(intent);
    }

    @OnClick(R.id.tv_share)
    public void share() {
        // Avoids building or showing a dialog on an activity that is already closing.
        if (isFinishing()) return;
        if (shareDialog == null) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            builder.setLayout(R.layout.dialog_phone_layout);
            shareDialog = builder.build();
            shareDialog.addItem(0, R.string.share_qq, this::shareToQq, 0);
            shareDialog.addItem(0, R.string.share_moments, this::shareToMoments, 0);
            shareDialog.addItem(0, R.string.share_timeline, this::shareToTimeline, 0);
            shareDialog.addItem(0, R.string.share_sina_weibo, this::shareToWeibo, 0);

            // Since the dialog is cached, whether the report item exists is decided on the first
            // open only.
            if (!ArtApplication.getInstance().getUser().getUid().equals(userId)) {
                shareDialog.addItem(0, R.string.report, this::reportProfile, 0);
            }
            // The share items call back into methods that read user, so they need the profile
            // already loaded.
            shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        }

        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }
    private String getShareTitle() {
        return user.getShareTitle();
    }
    private void shareToQq(View view) {
        shareLink();
    }

    /**
     * QQ link share: the profile's share title, a link built from user.getNum() through
     * ImageConfig.shareUrl, the avatar as image and the share content as text.
     */
    private void shareLink() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(getShareTitle());
        String url = ImageConfig.shareUrl(user.getNum());
        shareParams.setTitleUrl(url);
        shareParams.setImageUrl(user.getHead_pic());
        String shareContent = user.getShareContent();
        shareParams.setText(shareContent);
        QqShareHelper.share(this, shareParams, null);
    }

    private void shareToWeibo(View view) {
        shareText();
    }

    /**
     * Weibo gets a single text made by joining title, content and URL with no separators. For
     * example, title "A", content "B" and URL "u" give "ABu".
     */
    private void shareText() {
        StringBuilder text = new StringBuilder(getShareTitle())
                .append(user.getShareContent())
                .append(ImageConfig.shareUrl(user.getNum()));

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(text.toString());

        WeiboShareHelper.share(this, shareParams, null);
    }

    /**
     * The moments item passes 2 and the timeline item passes 1; shareImage forwards the value
     * unchanged to PlatformShareHelper.
     */
    private void shareToMoments(View view) {
        shareImage(2);
    }

    private void shareToTimeline(View view) {
        shareImage(1);
    }

    /**
     * Sends a webpage-type share with the same title, URL, avatar and content that shareLink uses.
     * Only shareType differs between the two callers.
     */
    private void shareImage(int shareType) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(getShareTitle());
        String url = ImageConfig.shareUrl(user.getNum());
        shareParams.setUrl(url);
        shareParams.setImageUrl(user.getHead_pic());
        String shareContent = user.getShareContent();

        shareParams.setText(shareContent);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        PlatformShareHelper.share(this, shareParams, null, shareType);
    }

    private void reportProfile(View view) {
        // Sends a logged-out viewer, or a profile with an empty uid, to login instead of opening
        // the report screen.
        if (!ArtApplication.getInstance().isLoggedIn() || TextUtils.isEmpty(user.getUid())) {
            startActivity(LoginActivity.newIntent(this));
            return;
        }
        startActivity(ReportFeedActivity.createReportIntent(this, user.getUid()));
    }

    /**
     * Uploads the picked file by its URI path. The result comes back through onPhotoAdded, which
     * swaps the banner.
     */
    @Override public void onPhotoPicked(Uri imageUri) {
        presenter.uploadPhoto(imageUri.getPath());
    }

    /**
     * Builds a full-screen popup showing a snapshot of the tapped row. Captions depend on the
     * type. "220" gets the first tag if any, "《title》·publisher" and a size line. "230" gets the
     * title, the publisher's series label and no size. Other types keep the layout's default
     * captions. A type with no matching holder view returns before anything is shown.
     */
    private void showDownloadPopup(int position, ProfileFeedAdapter.Holder holder) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popView = inflater.inflate(R.layout.pop_down_window, null);

        RelativeLayout.LayoutParams rel = (RelativeLayout.LayoutParams) popView.findViewById(R.id.down_load_title).getLayoutParams();
        rel.topMargin = ToastUtils.dipToPixelsRounded(40);

        TextView mNick = (TextView) popView.findViewById(R.id.mTvName);
        TextView mTvTag = (TextView) popView.findViewById(R.id.mTvTag);
        TextView mSize = (TextView) popView.findViewById(R.id.mTvSize);
        View mSaveView = popView.findViewById(R.id.mSaveView);

        if (feedEntities.get(position).getObjectType().equals("220")) {
            if (feedEntities.get(position).getTags()!=null&&feedEntities.get(position).getTags().size()>0) {
                mTvTag.setText(feedEntities.get(position).getTags().get(0));
            }
            mNick.setText("《" + feedEntities.get(position).getTitle() + "》·" + feedEntities.get(position).getPublisher().getNickname());
            // Example: size_w "60" and size_h "80" give "60 x 80cm".
            mSize.setText(new StringBuilder(feedEntities.get(position).getSize_w()).append(" x ").append(feedEntities.get(position).getSize_h()).append("cm").toString());
        }
        else if (feedEntities.get(position).getObjectType().equals("230")) {
            mNick.setText("《" + feedEntities.get(position).getTitle() + "》");
            mTvTag.setText(feedEntities.get(position).getPublisher().getNickname()+"作品系列");
            mSize.setVisibility(View.GONE);
        }


        // Focusable, so the popup takes input focus while shown.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popView.findViewById(R.id.ll_down_normal).setOnClickListener(v -> {
            // Saving needs WRITE_EXTERNAL_STORAGE. Once it is granted, the popup's own save view
            // (mSaveView) is captured, not the row view, and then the popup closes.
            requestPermission(new PermissionActivity.PermissionCallback() {
                @Override public void onGranted() {

                    saveViewAsImage(mSaveView);
                    popupWindow.dismiss();
                }
            }, R.string.writesd, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });

        SimpleDraweeView downImage = (SimpleDraweeView) popView.findViewById(R.id.down_image);
        View fromView = null;
        // 按作品类型取要截图的视图
        switch (feedEntities.get(position).getObjectType()) {
            case "220":
                fromView = holder.oneWorkView;
                break;
            case "222":
                fromView = holder.multiView;
                break;
            case "221":
                fromView = holder.mFrontImage;
                break;
            case "230":
                fromView = holder.mWorkWall;
                break;
        }
        if (fromView == null) {
            return;
        }

        // Enables the drawing cache so getDrawingCache returns the rendered row. The image view is
        // then sized to that bitmap's pixel width and height.
        fromView.setDrawingCacheEnabled(true);
        Bitmap bitmap = fromView.getDrawingCache();

        downImage.getLayoutParams().width = bitmap.getWidth();
        downImage.getLayoutParams().height = bitmap.getHeight();

        downImage.setImageBitmap(bitmap);
        // The second option only dismisses the popup and shows a "coming soon" toast.
        popView.findViewById(R.id.ll_down_clear).setOnClickListener(v -> onDownloadTip(popupWindow, v));

        // A tap anywhere on the popup's background closes it.
        popView.setOnClickListener(v -> dismissPopup(popupWindow, v));

        // Sized to the stored screen dimensions and placed at the top-left of the decor view, so
        // it covers the whole window.
        popupWindow.setWidth(ArtApplication.screenWidth);
        popupWindow.setHeight(ArtApplication.screenHeight);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_banner:
                changeBanner();
                break;
            case R.id.iv_share_expand:
                // The header share icon requires a login check first, while the tv_share binding
                // calls share() directly.
                if(checkLogin()){
                    share();
                }
                break;
            case R.id.mTvFollow:
                // A logged-out viewer goes to login. Otherwise "1" triggers unfollow and any other
                // value, empty included, triggers follow. The presenter's result arrives in
                // showFollowed or showUnfollowed, which update user and the button.
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.newIntent(this));
                } else {
                    if (StringUtils.isNotEmpty(user.getIsFollowed())) {
                        if (user.getIsFollowed().equals("1")) {
                            presenter.unfollowUser(userId);
                        } else {
                            presenter.followUser(userId);
                        }
                    } else {
                        presenter.followUser(userId);
                    }
                }
                break;
            case R.id.text_fans:
                startActivity(MyconcernActivity.newIntentWithUid(this, 3, userId));
                break;
            case R.id.text_comment:
                startActivity(CommentActiviy.createIntent(this, userId, 1));
                break;
            case R.id.text_introduce:
                // The introduction tab turns pulling off and shows the intro block. isFeedMode
                // must be false before updateFeedList, which then hands the adapter savedEntities
                // instead of the feed.
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
                introduceLayout.setVisibility(View.VISIBLE);
                introduceLine.setVisibility(View.VISIBLE);
                feedLine.setVisibility(View.GONE);
                isFeedMode = false;
                updateFeedList(feedEntities);
                noDataView.setVisibility(View.GONE);
                listView.onRefreshComplete();
                break;
            case R.id.text_feed:
                // The feed tab enables pull-from-end paging. isFeedMode is set before
                // updateFeedList so the feed list and its empty view are used.
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                introduceLayout.setVisibility(View.GONE);
                introduceLine.setVisibility(View.GONE);
                feedLine.setVisibility(View.VISIBLE);
                isFeedMode = true;
                updateFeedList(feedEntities);
                listView.onRefreshComplete();
                break;
            case R.id.tv_record:
                startActivity(PersonalProfileActivity.getStartIntent(getApplicationContext(),
                        user.getIntroduction(),"个人简介"));
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh dialog each time; the local variable shadows the shareDialog field. Report
     * appears for viewers who are not this profile's uid, and edit and delete appear when
     * user.getIsOwner() is "1". Download is limited to the four types showDownloadPopup can
     * snapshot. position indexes feedEntities.
     */
    @Override
    public void onMenuClick(EnjoyEntity entity, int position, ProfileFeedAdapter.Holder holder) {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
        builder.setLayout(R.layout.dialog_phone_layout);
        ActionSheetDialog shareDialog = builder.build();
        if (!ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            shareDialog.addItem(0, "举报", view -> reportFeed(entity, view), 0);
        }
        if (user.getIsOwner().equals("1")) {
            shareDialog.addItem(0, "编辑", view -> editWork(entity, view), 0);
            shareDialog.addItem(0, "删除", view -> deleteFeed(entity, position, view), 0);
        }
        if (feedEntities.get(position).getObjectType().equals("220") ||
                feedEntities.get(position).getObjectType().equals("221") ||
                feedEntities.get(position).getObjectType().equals("222")||
                feedEntities.get(position).getObjectType().equals("230")){

            shareDialog.addItem(0, "下载", view -> downloadFeedImage(position, holder, view), 0);}
        shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        shareDialog.show();
    }

    private void reportFeed(EnjoyEntity entity, View view) {
        startActivity(ReportFeedActivity.createReportIntent(this, entity.getObjectId()));
    }

    /**
     * Only types "230" and "220" open the editor; other types do nothing. Request code 500 is
     * matched in onActivityResult.
     */
    private void editWork(EnjoyEntity entity, View view) {
        if (entity.getObjectType().equals("230") ||entity.getObjectType().equals("220")){
            startActivityForResult(WorkEditActivity.enjoyIntent(this, entity), 500);
        }
    }

    /**
     * The album check uses objectType, and the presenter receives objectId as the album id.
     */
    private void deleteFeed(EnjoyEntity entity, int position, View view) {
        // Album types "230" and "231" are deleted as albums and everything else as works. position
        // is passed so the presenter can report back through removeEnjoy.
        if (entity.getObjectType().equals("230") || entity.getObjectType().equals("231")) {
            presenter.deleteAlbum(entity.getObjectId(), position);
        }
        else {
            presenter.deleteMedia(entity.getObjectType(),entity.getObjectId(),position);
        }
    }

    private void downloadFeedImage(int position, ProfileFeedAdapter.Holder holder, View view) {
        showDownloadPopup(position, holder);
    }

    /**
     * Static helpers used as click lambdas; the View argument is not read.
     */
    private static void dismissPopup(PopupWindow popWindow, View v) {
        popWindow.dismiss();
    }

    private static void onDownloadTip(PopupWindow popWindow, View v) {
        popWindow.dismiss();
        ToastUtils.showClearToastOnApp("敬请期待~");
    }

    private void saveViewAsImage(final View fromView) {
        // captureViewBitmap runs on the calling thread and the save runs on the IO scheduler.
        // The result toasts are delivered on the main thread. The subscription
        // is kept in disposables.
        disposables.add(Observable.just(fromView)
                .map(view -> captureViewBitmap(view))
                .observeOn(Schedulers.io())
                .map(bitmap -> encodeBitmapToPath(bitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> onSaveSuccess(path), error -> onSaveFailure(error)));
    }

    /**
     * Runs before the first observeOn, so it reads the view on the thread that subscribes, which
     * is the main thread here. The cache bitmap is passed through Bitmap.createBitmap before
     * saving.
     */
    private static Bitmap captureViewBitmap(View fromView) throws Throwable {
        fromView.setDrawingCacheEnabled(true);
        return Bitmap.createBitmap(fromView.getDrawingCache());
    }

    /**
     * Delegates to ImageUtil.saveBitmap. The returned path string is what onSaveSuccess shows.
     */
    private static String encodeBitmapToPath(Bitmap bitmap) throws Throwable {
        return ImageUtil.saveBitmap(bitmap, true);
    }

    /**
     * An empty path produces no toast at all.
     */
    private static void onSaveSuccess(String path) throws Throwable {
        if (StringUtils.isNotEmpty(path)) {
            ToastUtils.showClearToastOnApp("文件已保存到" + path);
        }
    }

    /**
     * Any exception in the capture or save steps ends here with a generic failure toast.
     */
    private static void onSaveFailure(Throwable error) throws Throwable {
        ToastUtils.showClearToastOnApp("文件保存失败");
    }

    @OnClick({R.id.public_back_icon, R.id.public_back_icon2})
    public void back() {
        finish();
    }

    /**
     * position is the one passed to deleteAlbum or deleteMedia, and it indexes the adapter's
     * current entity list.
     */
    @Override
    public void removeEnjoy(int position) {
        //减掉当前位置的item项
        feedAdapter.getEntities().remove(position);
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * Starts false, so loaded pages are stored in feedEntities but not shown until the feed tab is
     * chosen.
     */
    private boolean isFeedMode = false;

    /**
     * In feed mode the given list is shown, and the empty view appears only when it has zero
     * items. In intro mode the empty view is hidden and the adapter gets savedEntities regardless
     * of the argument. showEnjoys and both tab handlers route through here.
     */
    public void updateFeedList(List<EnjoyEntity> enjoyEntities) {
        // 只有动态页才显示空数据视图
        if (isFeedMode) {
            if (enjoyEntities.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
            feedAdapter.setEntities(enjoyEntities);
        }
        else {
            noDataView.setVisibility(View.GONE);
            feedAdapter.setEntities(savedEntities);
        }
    }

    /**
     * Fades between the transparent and white title bars in proportion to scroll over banner
     * height. Example: with a 400px banner, scrollY 240 gives alpha 0.6, which reaches the
     * threshold, so the white bar and title background are shown. scrollY 100 gives 0.25 and keeps
     * the transparent bar. Past 500 nothing changes, so the last state stays.
     */
    public void updateTitleAlpha(int scrollY) {
        float alphaScaleFactor = 1.0f / bannerView.getHeight();
        float alpha = scrollY  * alphaScaleFactor;

        if(scrollY <= 500){
            transparent_top.setAlpha(1.0f - alpha);
            white_top.setAlpha(alpha);

            if(alpha >= 0.6){
                white_top.setVisibility(View.VISIBLE);
                transparent_top.setVisibility(View.GONE);
                titleView.setBackgroundResource(R.drawable.index_title);
            }
            else {
                transparent_top.setVisibility(View.VISIBLE);
                white_top.setVisibility(View.GONE);
                titleView.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }

    private ImageView shareIcon;
    /**
     * Title bar views crossfaded in updateTitleAlpha. The two nickname views are filled in
     * renderProfile, one per bar.
     */
    @BindView(R.id.titleView) LinearLayout titleView;
    @BindView(R.id.transparent_top) RelativeLayout transparent_top;
    @BindView(R.id.white_top) RelativeLayout white_top;
    @BindView(R.id.tv_title1) TextView mNickColl;
    @BindView(R.id.tv_title) TextView mNickColl2;

    /**
     * Result of the upload started in onPhotoPicked: the banner is reloaded from the returned URL
     * at ImageConfig.imageSize.
     */
    @Override public void onPhotoAdded(PhotoAddResponseEntity photo) {
        bannerView.setImageURI(ImageUtil.buildUrlForView(photo.getUrl(), ImageConfig.imageSize,bannerView));
    }

    public void changeBanner() {
        // Only the logged-in owner can change the banner; for anyone else a banner tap does
        // nothing.
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            ImageUtil.adjustPickPhotoLayout(this, bannerView);
        }
    }

    /**
     * Fills the header from user. It also ends the progress dialog from onCreate, switches the
     * owner-only controls, and finally builds the certificates and follow button, both of which
     * read user.
     */
    private void renderProfile() {

        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        layoutParams.width = ArtApplication.screenWidth;
        // Keeps a 155:100 banner ratio with integer division. Example: screen width 1080 gives
        // 108000 / 155 = 696 px high.
        layoutParams.height = (ArtApplication.screenWidth * 100) / 155;
        // An empty banner URL falls back to the bundled default banner drawable.
        if(StringUtils.isNotEmpty(user.getBannar().getUrl())){
            bannerView.setImageURI(ImageUtil.buildUrlForView(user.getBannar().getUrl(), ImageConfig.imageSize,bannerView));}
        else {
            bannerView.setImageURI(ImageUtil.resourceUri(R.drawable.userbanner, this));
        }

        headView.setImageURI(ImageUtil.buildUrlForView(user.getHead_pic(), ImageConfig.imageSize, headView));

        nickText.setText(user.getNickname());
        mNickColl.setText(user.getNickname());
        mNickColl2.setText(user.getNickname());

        introduceText.setText(user.getIntroduction());

        // The member badge shows only when member is exactly "1"; empty or any other value hides
        // it.
        if (StringUtils.isNotEmpty(user.getMember())){
            if (user.getMember().equals("1")) {
                memberIcon.setVisibility(View.VISIBLE);
            } else {
                memberIcon.setVisibility(View.GONE);
            }
        }
        else {
            memberIcon.setVisibility(View.GONE);
        }

        artNumber.setText(user.getNum());

        expertText.setText("顾问团专家　"+user.getAuthContent()+"　"+user.getProvinceName());
        artNumber.requestFocus();
        artNumber.setSelected(true);

        dismissProgressDialog();

        // The owner sees the banner-change icon and publish button but no follow button; everyone
        // else sees the reverse.
        if(ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)){
            changeBannerView.setVisibility(View.VISIBLE);
            followButton.setVisibility(View.GONE);
            publish_send_work.setVisibility(View.VISIBLE);
        }
        else {
            changeBannerView.setVisibility(View.GONE);
            followButton.setVisibility(View.VISIBLE);
            publish_send_work.setVisibility(View.GONE);
        }

        initCertificates();
        updateFollowButton();
    }

    /**
     * Shown only to the profile owner by renderProfile.
     */
    @BindView(R.id.publish_send_work) RelativeLayout publish_send_work;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the editor started by editWork with request code 500. The returned entity's
        // objectId is matched against each feed item's albumId together with its type. Example:
        // objectId "42" with type "230" updates every item whose albumId is "42" and type is
        // "230". All matches get the title, price, description and buy flag copied.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            EnjoyEntity entity = (EnjoyEntity) data.getSerializableExtra("extra_work_entity");
            for (int i = 0; i < feedEntities.size(); i++) {
                if (feedEntities.get(i).getAlbumId().equals(entity.getObjectId()) && feedEntities.get(i).getObjectType().equals(entity.getObjectType())) {
                    feedEntities.get(i).setTitle(entity.getTitle());
                    feedEntities.get(i).setPrice(entity.getPrice());
                    feedEntities.get(i).setDescription(entity.getDescription());
                    feedEntities.get(i).setBuyEnable(entity.getBuyEnable());
                }
            }
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * "1" gets the followed style with white text. Any other value, empty or null included, gets
     * the gray unfollowed style.
     */
    private void updateFollowButton() {
        if (StringUtils.isNotEmpty(user.getIsFollowed())) {
            if (user.getIsFollowed().equals("1")) {
                followButton.setBackgroundResource(R.drawable.profile_followed_bg);
                followButton.setTextColor(0xffffffff);
                followButton.setText("已关注");
            } else {
                followButton.setBackgroundResource(R.drawable.rect_left_white);
                followButton.setTextColor(getResources().getColor(R.color.app_text_gray_2));
                followButton.setText("关注");
            }
        } else {
            followButton.setBackgroundResource(R.drawable.rect_left_white);
            followButton.setTextColor(getResources().getColor(R.color.app_text_gray_2));
            followButton.setText("关注");
        }
    }

    /**
     * Ends any running pull-to-refresh animation.
     */
    @Override public void hideEnjoyLoading() {
        listView.onRefreshComplete();
    }

    /**
     * Starts empty: showEnjoys appends to it and showMoreEnjoys replaces it. Row menu, download
     * and edit-result code index into it by position.
     */
    private List<EnjoyEntity> feedEntities = new ArrayList<>();
}
