/*
 * Shows one user's profile page: a header with banner, avatar, names, badges and a follow button,
 * above a pageable feed of that user's posts. onCreate reads the uid from the launching intent and
 * asks the presenter for the profile. The presenter answers through the EnjoyView callbacks, which
 * store the User and the feed list in fields that the click, share and menu handlers read later.
 * Feed pages arrive through showMoreEnjoys (replace) and showEnjoys (append), both pass through
 * showFeedList, and the returned cursor is sent back on the next pull-up. When the signed-in uid
 * matches the profile, the banner can be replaced and the follow button is hidden. On Android 6.0
 * and later, scrolling fades the title bar and reveals a second tab bar.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.EnjoyView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ProfileFeedAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.EnjoyPresenter;
import com.calmefen.www.app.widget.ListViewInScroller;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import app.component.ActivityInjector;

import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;

import dialog.ActionSheetDialog;

import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's EnjoyView, as the pull-to-refresh listener and as the adapter's row-menu
 * listener; the last two are registered in setupListView.
 */
public class PersonalHomepageActivity extends ShowPickPhotoMVPActivity<EnjoyPresenter> implements EnjoyView, PullToRefreshBase.OnRefreshListener2, ProfileFeedAdapter.MenuClickListener {


    private String profileUid;//取到的UID相当于一个钥匙，有了这个UID才能精准定位到指定的ID，
    /**
     * Null until showEnjoyUser runs. bindProfile, the follow callbacks, onMenuClick and the share
     * and report handlers dereference it, so they rely on the profile having loaded first.
     */
    private User user;
    /**
     * Backing list for the feed, still holding the type "300" entries that showFeedList hides. It
     * stays null until a page arrives, and becomes null again if showMoreEnjoys gets a null page.
     */
    private List<EnjoyEntity> feedEntities;


    /**
     * Overwritten by every page callback and sent unchanged by onPullUpToRefresh; null before the
     * first page arrives.
     */
    private String pageCursor;//循环分页参数


    @BindView(R.id.iv_member)
    ImageView mMemberIcon;
    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    @BindView(R.id.iv_banner)
    SimpleDraweeView mBannerImage;
    @BindView(R.id.iv_chang_banner)
    ImageView mIvChangeBanner;
    @BindView(R.id.iv_head_expand)
    SimpleDraweeView mHeadExpand;
    @BindView(R.id.tv_nick_expand)
    TextView mNickExpand;
    @BindView(R.id.tv_title)
    TextView mNickColl2;

    @BindView(R.id.tv_title1)
    TextView mNickColl;
    @BindView(R.id.mTvFollow)
    TextView mTvFollow;
    @BindView(R.id.tv_art_number)
    TextView mTvArtNuber;
    @BindView(R.id.mTvAuthContent)
    TextView mTvAuthContent;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.tv_role)
    TextView mTvRole;
    @BindView(R.id.tv_record)
    TextView mTvRecord;



    @BindView(R.id.listView)
    ListViewInScroller mListView;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.titleView)
    LinearLayout titleView;
    @BindView(R.id.transparent_top)
    RelativeLayout transparent_top;
    @BindView(R.id.white_top)
    RelativeLayout white_top;

    @BindView(R.id.view_nodata)
    ImageView view_nodata;
    @BindView(R.id.anzhuo)
    ImageView anzhuo;


    /**
     * Built on the first share() call and reused after that, so whether the report entry appears
     * is decided once for the life of the activity; onDestroy drops the reference.
     */
    private ActionSheetDialog shareDialog;


    @OnClick({R.id.img_back, R.id.imageView2})
    public void back() {
        finish();
    }


    @OnClick({R.id.mTvFollow, R.id.text_comment, R.id.text_fans, R.id.text_comment2, R.id.text_fans2, R.id.tv_record})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.text_comment:
            case R.id.text_comment2:
                startActivity(CommentActiviy.createIntent(this, profileUid, 1));
                break;
            case R.id.text_fans:
            case R.id.text_fans2:
                startActivity(MyconcernActivity.newIntentWithUid(this, 3, profileUid));
                break;
            case R.id.tv_record:
                // Needs user to be loaded; opens the introduction text on a separate screen under
                // the heading 个人简介.
                startActivity(PersonalProfileActivity.getStartIntent(getApplicationContext(), user.getIntroduction(),
                        "个人简介"));
                break;
            case R.id.mTvFollow:
                // Viewers who are not signed in go to login and no request is made.
                if (ArtApplication.getInstance().isLoggedIn() == false) {
                    startActivity(LoginActivity.newIntent(this));
                    break;
                }
                // Only the exact string "1" counts as followed, so null, empty or any other value
                // sends a follow request. The button is not redrawn here, only in showFollowed or
                // showUnfollowed.
                if (StringUtils.isNotEmpty(user.getIsFollowed()) && user.getIsFollowed().equals("1")) {
                    presenter.unfollowUser(profileUid);
                } else {
                    presenter.followUser(profileUid);
                }
                break;

        }

    }

    @Override
    public void showEnjoyUser(User user) {
        this.user = user;
        bindProfile();
        // anzhuo stays visible until the first profile arrives.
        anzhuo.setVisibility(View.GONE);
    }

    public void showFeedList(List<EnjoyEntity> feedEntity) {
        // Builds a new list without type "300" entries that holds the same entity objects as the
        // input. For example, 5 entries with 2 of type "300" give 3 rows, and a null input gives 0
        // rows and the empty view.
        List<EnjoyEntity> newEntity = new ArrayList<EnjoyEntity>();
        int count = feedEntity == null ? 0 : feedEntity.size();
        for (int i = 0; i < count; i++) {
            if (!feedEntity.get(i).getObjectType().equals("300")) {
                newEntity.add(feedEntity.get(i));
            }
        }
        // 没有数据加载空页面
        if (newEntity.size() == 0) {
            view_nodata.setVisibility(View.VISIBLE);
        } else {
            view_nodata.setVisibility(View.GONE);
        }

        adapter.setEntities(newEntity);
    }

    @Override
    public void showEnjoyEmpty() {

    }

    /**
     * This appends the page to feedEntities. feedEntities is normally assigned in showMoreEnjoys,
     * and starts empty here if that gave null. The cursor is saved even when nothing is appended.
     */
    @Override
    public void showEnjoys(List<EnjoyEntity> feedEntity, String pageCursor) {
        // Appends only when the page is non-null and a pull-to-refresh is in progress;
        // onRefreshComplete then ends that gesture.
        if (feedEntity != null && enjoyScrollView.isRefreshing()) {
            enjoyScrollView.onRefreshComplete();
            if (feedEntities == null) {
                feedEntities = new ArrayList<EnjoyEntity>();
            }
            feedEntities.addAll(feedEntity);
            // The whole accumulated list is filtered again each time, not just the new page.
            showFeedList(feedEntities);//已经有了数据，加载更多时追加
        }
        this.pageCursor = pageCursor;
    }

    /**
     * This replaces feedEntities with the page. A null page is passed on and shows the empty view.
     * The returned cursor is kept for the next onPullUpToRefresh request.
     */
    @Override
    public void showMoreEnjoys(List<EnjoyEntity> feedEntity, String pageCursor) {
        if (feedEntity != null && enjoyScrollView.isRefreshing()) {
            enjoyScrollView.onRefreshComplete();
        }
        // feedEntities now refers to the list object the presenter passed, so later showEnjoys
        // appends grow that same list.
        feedEntities=feedEntity;

        showFeedList(feedEntities);//停止刷新之后显示结果。从最初的页面进入

        this.pageCursor = pageCursor;
    }

    @Override
    public void hideEnjoyLoading() {
        // Ends the refresh indicator without touching the list or the cursor.
        enjoyScrollView.onRefreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_homepage;
    }

    @BindView(R.id.rg_tab)
    LinearLayout rg_tab;
    @BindView(R.id.rg_tab2)
    LinearLayout rg_tab2;
    @BindView(R.id.rg_tab_diver)
    View rg_tab_diver;


    @BindView(R.id.getyscrollview)
    PullToRefreshScrollView enjoyScrollView;
    private ProfileFeedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up until bindProfile dismisses it.
        showProgressDialog();

        // getStringExtra gives null when "extra_uid" is absent; that null then goes to the
        // presenter and fails every uid equality check, so the page is treated as someone else's.
        profileUid = getIntent().getStringExtra("extra_uid");
        presenter.loadUserProfile(profileUid);

        // The empty placeholder shows until showFeedList gets at least one visible row.
        view_nodata.setVisibility(View.VISIBLE);
        setupScrollListener();
        setupListView();

    }

    @Override
    protected void onDestroy() {
        shareDialog = null;
        // Clears anzhuo's image and drawing cache before super.onDestroy; System.gc() afterwards
        // is only a request that the runtime may ignore.
        anzhuo.setImageBitmap(null);
        anzhuo.destroyDrawingCache();
        super.onDestroy();
        System.gc();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectPersonalHomepageActivity(this);
    }

    /**
     * Marks the profile as not followed ("0") and redraws the button, so user must already be set.
     */
    @Override
    public void showUnfollowed() {
        user.setIsFollowed("0");
        updateFollowButton();
    }

    /**
     * The counterpart of showUnfollowed. It marks the profile as followed ("1") and redraws the
     * button.
     */
    @Override
    public void showFollowed() {
        user.setIsFollowed("1");
        updateFollowButton();
    }


    @OnClick({R.id.bt_share, R.id.bt_share2})
    public void share() {
        // Ignores taps while the activity is closing.
        if (isFinishing()) {
            return;
        }
        // When checkLogin returns false, the call ends before any dialog is built.
        if (checkLogin() == false) {
            return;
        }
        if (shareDialog == null) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            builder.setLayout(R.layout.dialog_phone_layout);
            PersonalHomepageActivity activity = PersonalHomepageActivity.this;
            shareDialog = builder.build();
            // The four share targets are always added, and each forwards to a private handler.
            shareDialog.addItem(0, R.string.share_qq, view -> activity.onQqShareClick(view), 0);
            shareDialog.addItem(0, R.string.share_moments, view -> activity.onMomentsShareClick(view), 0);
            shareDialog.addItem(0, R.string.share_timeline, view -> activity.onTimelineShareClick(view), 0);
            shareDialog.addItem(0, R.string.share_sina_weibo, view -> activity.onWeiboShareClick(view), 0);
            // Report is offered only when the signed-in uid differs from the profile uid.
            if (!ArtApplication.getInstance().getUser().getUid().equals(profileUid)) {
                shareDialog.addItem(0, R.string.report, view -> activity.onReportClick(view), 0);
            }
            shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        }
        // Repeated taps while the sheet is open do not show it again.
        if (shareDialog.isShowing()) {
            return;
        }
        shareDialog.show();
    }

    private void onQqShareClick(View view) {
        shareToQq();
    }

    /**
     * Moments passes 2 and timeline passes 1 as the platform argument of PlatformShareHelper.
     */
    private void onMomentsShareClick(View view) {
        shareWebPage(2);
    }

    private void onTimelineShareClick(View view) {
        shareWebPage(1);
    }

    private void onWeiboShareClick(View view) {
        shareToWeibo();
    }

    private void onReportClick(View view) {
        // Reporting needs a signed-in viewer and a non-empty uid on the loaded profile, otherwise
        // login opens instead. The target here is the user's uid, while reportFeed passes a post's
        // object id to the same intent factory.
        if (ArtApplication.getInstance().isLoggedIn() == false || TextUtils.isEmpty(user.getUid())) {
            startActivity(LoginActivity.newIntent(this));
            return;
        }
        startActivity(ReportFeedActivity.createReportIntent(this, user.getUid()));
    }

    @Override
    public void onMenuClick(final EnjoyEntity entity, final int position, final ProfileFeedAdapter.Holder holder) {

        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
        builder.setLayout(R.layout.dialog_phone_layout);
        PersonalHomepageActivity activity = PersonalHomepageActivity.this;
        // A new sheet is built on every tap. This local shadows the shareDialog field, so the
        // cached share sheet is left alone.
        ActionSheetDialog shareDialog = builder.build();


        // The report check compares uids, while edit and delete depend only on the profile's
        // isOwner flag being "1". The two checks are independent, and when neither holds, the
        // sheet shows only Cancel.
        if (!ArtApplication.getInstance().getUser().getUid().equals(profileUid)) {
            shareDialog.addItem(0, "举报", view -> activity.reportFeed(entity, view), 0);
        }
        if (user.getIsOwner().equals("1")) {
            shareDialog.addItem(0, "编辑", view -> activity.editFeed(entity, view), 0);
            shareDialog.addItem(0, "删除", view -> activity.deleteFeed(entity, position, view), 0);
        }
        shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        shareDialog.show();
    }

    private void reportFeed(EnjoyEntity entity, View view) {
        startActivity(ReportFeedActivity.createReportIntent(this, entity.getObjectId()));
    }

    private void editFeed(EnjoyEntity entity, View view) {
        // Only types "230" and "220" open the editor; other types do nothing here.
        if (entity.getObjectType().equals("230") || entity.getObjectType().equals("220")) {
            // 500 is the request code that onActivityResult looks for.
            startActivityForResult(WorkEditActivity.enjoyIntent(this, entity), 500);
        }
    }

    private void deleteFeed(EnjoyEntity entity, int positon, View view) {
        // Types "230" and "231" are deleted as albums. Every other type goes to deleteMedia along
        // with its type.
        if (!entity.getObjectType().equals("230") && !entity.getObjectType().equals("231")) {
            presenter.deleteMedia(entity.getObjectType(), entity.getObjectId(), positon);
        } else {
            presenter.deleteAlbum(entity.getObjectId(), positon);
        }

    }

    @Override
    public void removeEnjoy(int position) {
        // Positions index the adapter's list, which lacks type "300" entries, so feedEntities
        // loses the same object rather than the same index. Example: feedEntities [A, X(300), B]
        // shows [A, B], and position 1 removes B from both.
        Object removed = adapter.getEntities().remove(position);
        if (feedEntities != null) {
            feedEntities.remove(removed);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEnjoy(EnjoyEntity entity, int position) {

    }

    private String buildShareTitle() {
        // Replaces every {%nickname%} in the configured title template; for instance the template
        // "{%nickname%} on the app" with nickname "moon" gives "moon on the app".
        String title = ArtApplication.settingLang.getShare_user().getTitle();
        title = title.replace("{%nickname%}", user.getNickname());
        return title;
    }

    private void shareToWeibo() {
        StringBuilder builder = new StringBuilder(buildShareTitle());
        // Weibo gets a single text: title, description and profile URL appended with no separators
        // between them.
        builder.append(ArtApplication.settingLang.getShare_user().getDesc())
                .append(ImageConfig.userPageUrl(user.getNum()));
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(builder.toString());
        WeiboShareHelper.share(this, params, null);
    }

    private void shareToQq() {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(buildShareTitle());
        // The page URL is built from the user's num, the same value shown in mTvArtNuber.
        String url = ImageConfig.userPageUrl(user.getNum());
        params.setTitleUrl(url);
        params.setImageUrl(user.getHead_pic());
        params.setText(ArtApplication.settingLang.getShare_user().getDesc());
        QqShareHelper.share(this, params, null);
    }

    private void shareWebPage(int platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(buildShareTitle());
        String url = ImageConfig.userPageUrl(user.getNum());
        params.setUrl(url);
        params.setImageUrl(user.getHead_pic());
        params.setText(ArtApplication.settingLang.getShare_user().getDesc());
        // SHARE_WEBPAGE makes the target show a link card built from the title, text, image and
        // URL.
        params.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, params, null, platform);
    }

    private void updateFollowButton() {
        // Null, empty or any value other than "1" draws the unfollowed style.
        if (StringUtils.isNotEmpty(user.getIsFollowed()) && user.getIsFollowed().equals("1")) {
            mTvFollow.setBackgroundResource(R.drawable.profile_followed_bg);
            mTvFollow.setTextColor(Color.WHITE);
            mTvFollow.setText("已关注");
        } else {
            mTvFollow.setBackgroundResource(R.drawable.rect_left_white);
            mTvFollow.setTextColor(getResources().getColor(R.color.app_text_gray_2));
            mTvFollow.setText("关注");
        }
    }

    private void bindProfile() {
        // The banner spans the screen width at a 155:100 ratio in integer math, e.g. 1080 px wide
        // gives 1080*100/155 = 696 px high. updateTopBarAlpha later divides by the banner's
        // height.
        mBannerImage.getLayoutParams().width = ArtApplication.screenWidth;
        mBannerImage.getLayoutParams().height = ArtApplication.screenWidth * 100 / 155;
        // getBannar() must be non-null; an empty URL falls back to the bundled userbanner
        // drawable.
        if(StringUtils.isNotEmpty(user.getBannar().getUrl())){
            mBannerImage.setImageURI(ImageUtil.buildUrlForView(user.getBannar().getUrl(), ImageConfig.IMAGE_SIZE, mBannerImage));
        }else{
            mBannerImage.setImageURI(ImageUtil.resourceUri(R.drawable.userbanner, this));
        }


        mHeadExpand.setImageURI(ImageUtil.buildUrlForView(user.getHead_pic(), ImageConfig.IMAGE_SIZE, mHeadExpand));
        // The nickname fills the expanded header and both collapsed titles.
        mNickExpand.setText(user.getNickname());
        mNickColl.setText(user.getNickname());

        mNickColl2.setText(user.getNickname());

        // Only the exact string "1" shows the member icon.
        if (StringUtils.isNotEmpty(user.getMember()) && user.getMember().equals("1")) {
            mMemberIcon.setVisibility(View.VISIBLE);
        } else {
            mMemberIcon.setVisibility(View.GONE);
        }
        // TODO:认证
        if (StringUtils.isNotEmpty(user.getAuthContent())) {
            mIvVip.setVisibility(View.VISIBLE);
            mTvAuthContent.setText(user.getAuthContent());

        } else {
            mIvVip.setVisibility(View.GONE);
            mTvAuthContent.setVisibility(View.GONE);
        }


        mTvArtNuber.setText(user.getNum());

        //TODO:认证
        if (TextUtils.isEmpty(user.getAuthContent())) {
            // mTvSex shows the auth text, not a sex field, and is hidden when that text is empty.
            mTvSex.setVisibility(View.GONE);
        }

        mTvSex.setText(user.getAuthContent());
        mTvPlace.setText(user.getProvinceName());
        mTvRole.setText(user.getTypeName());

        mTvArtNuber.requestFocus();
        mTvArtNuber.setSelected(true);

        dismissProgressDialog();
        // The viewer owns the page only when signed in and the uids match. Then the change-banner
        // icon shows and the follow button hides, and the reverse holds otherwise.
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(profileUid)) {
            mIvChangeBanner.setVisibility(View.VISIBLE);
            mTvFollow.setVisibility(View.GONE);
        } else {
            mIvChangeBanner.setVisibility(View.GONE);
            mTvFollow.setVisibility(View.VISIBLE);
        }
        updateFollowButton();


    }

    private void setupListView() {
        adapter = new ProfileFeedAdapter(this);
        adapter.setMenuClickListener(this);
        //添加上拉刷新监听器
        enjoyScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        enjoyScrollView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item is ignored.
                EnjoyEntity enjoyEntity = (EnjoyEntity) mListView.getItemAtPosition(position);
                if (enjoyEntity == null) {
                    return;
                }
                // Type "231" rows open the album screen with the album id, passing true only when
                // the signed-in viewer owns the profile. Every other type opens the detail screen
                // with its type and object id.
                if (((EnjoyEntity) mListView.getItemAtPosition(position)).getObjectType().equals("231")) {
                    if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(profileUid)) {
                        startActivity(ArtworksActivity.newIntent(PersonalHomepageActivity.this, ((EnjoyEntity) mListView.getItemAtPosition(position)).getAlbumId(), true));
                    } else {
                        startActivity(ArtworksActivity.newIntent(PersonalHomepageActivity.this, ((EnjoyEntity) mListView.getItemAtPosition(position)).getAlbumId(), false));
                    }
                } else {
                    startActivity(NewWorkDetailActivity.createIntent(PersonalHomepageActivity.this,
                            ((EnjoyEntity) mListView.getItemAtPosition(position)).getObjectType(), ((EnjoyEntity) mListView.getItemAtPosition(position)).getObjectId()));
                }
            }
        });
        mListView.setAdapter(adapter);
    }


    public void updateTopBarAlpha(int scrollY) {
        //根据距离去设置透明度
        float alpha = scrollY * (1.0f / mBannerImage.getHeight());
        //设置透明度
        if (scrollY <= 500) {
            // alpha is scrollY divided by the banner height, e.g. 300/696 ≈ 0.43 keeps the
            // transparent bar, and 450/696 ≈ 0.65 is past 0.6, so the white bar and title
            // background take over. Above 500 px nothing is updated, so the bars keep the last
            // state set at or below 500.
            transparent_top.setAlpha(1 - alpha);
            white_top.setAlpha(alpha);
            if (alpha >= 0.6) {
                white_top.setVisibility(View.VISIBLE);
                transparent_top.setVisibility(View.GONE);
                titleView.setBackgroundResource(R.drawable.index_title);
            } else {
                white_top.setVisibility(View.GONE);
                transparent_top.setVisibility(View.VISIBLE);
                titleView.setBackgroundColor(Color.parseColor("#00000000"));
            }

        }

    }

    @Override
    public void onPhotoPicked(Uri imageFile) {
        // getPath() sends only the path part of the Uri as the upload source; the banner changes
        // later, in onPhotoAdded.
        presenter.uploadPhoto(imageFile.getPath());
    }


    public void updateTabBarVisibility(int scrollY) {
        //是否达到触顶
        int pinScrollY = ll_top.getHeight() - rg_tab.getHeight()
                - rg_tab.getHeight() - rg_tab_diver.getHeight() - ToastUtils.dipToPixelsRounded(40);

        // pinScrollY subtracts rg_tab's height twice, plus the divider and 40 dp. For example,
        // ll_top 1200, rg_tab 120, divider 2 and 40 dp as 120 px give 1200-240-2-120 = 838, so
        // rg_tab2 appears from scrollY 839.
        if (scrollY <= pinScrollY) {
            rg_tab2.setVisibility(View.GONE);
        } else {
            rg_tab2.setVisibility(View.VISIBLE);
        }

    }

    private void setupScrollListener() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the bar
        // never fades and rg_tab2 never toggles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            this.enjoyScrollView.getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {//X轴初始化偏移距离，Y轴初始化的偏移量，oldX旧的X轴的伸缩距离 ,oldY旧的Y轴的偏移量！
                    //设置透明度
                    updateTopBarAlpha(scrollY);
                    //如果上拉滑动到某个位置显示，下拉则消失
                    updateTabBarVisibility(scrollY);
                }
            });
        }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Sends the cursor from the last page so the presenter can return the following one.
        presenter.loadEnjoyList(profileUid, pageCursor);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Cursor "0" restarts paging, but PULL_FROM_END leaves this gesture disabled.
        presenter.loadEnjoyList(profileUid, "0");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from editFeed's request are handled, and only when RESULT_OK comes with
        // data.
        if (requestCode == 500) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                EnjoyEntity entity = (EnjoyEntity) data.getSerializableExtra("extra_work_entity");
                // feedEntities must be non-null here. Rows match when their album id equals the
                // returned entity's object id and their types are equal; title, price, description
                // and buy flag are then copied in place.
                for (int i = 0; i < feedEntities.size(); i++) {
                    if (feedEntities.get(i).getAlbumId().equals(entity.getObjectId()) && feedEntities.get(i).getObjectType().equals
                            (entity.getObjectType())) {
                        feedEntities.get(i).setTitle(entity.getTitle());
                        feedEntities.get(i).setPrice(entity.getPrice());
                        feedEntities.get(i).setDescription(entity.getDescription());
                        feedEntities.get(i).setBuyEnable(entity.getBuyEnable());
                    }
                }
                // The adapter rows are the same objects that were edited, so a redraw is enough.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.iv_banner)
    public void uploadBanner(View img) {
        // Only a signed-in viewer on their own profile can start the picker; taps from anyone else
        // do nothing.
        if (ArtApplication.getInstance().isLoggedIn() == false
                || ArtApplication.getInstance().getUser().getUid().equals(profileUid) == false) {
            return;
        }
        ImageUtil.adjustPickPhotoLayout(this, mBannerImage);
    }

    @Override
    public void onPhotoAdded(PhotoAddResponseEntity entity) {
        // Shows the URL of the returned photo entity on the banner, sized for that view.
        mBannerImage.setImageURI(ImageUtil.buildUrlForView(entity.getUrl(), ImageConfig.IMAGE_SIZE, mBannerImage));
    }
}
