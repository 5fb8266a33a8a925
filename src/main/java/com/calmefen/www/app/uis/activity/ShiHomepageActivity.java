/*
 * Shows a user's profile page: a header with banner, avatar, nickname, counts and a follow button
 * sits above a pull-to-refresh list of that user's works, filtered by tag. onCreate inflates the
 * header, asks the presenter for the profile and sets up the list. When showEnjoyUser delivers the
 * user, bindUserInfo fills the header and setupTags selects the first tag and requests its first
 * page, which returns through showEnjoys or showMoreEnjoys into feedEntities. selectedTid,
 * selectedObjectType and nextPage are shared by the tab, pull and load paths. Item menus, sharing,
 * banner upload, following and an image-save popup branch off this state, and most of them compare
 * the logged-in uid with userId to tell the owner from a visitor.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.EnjoyView;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CenterIndiactorAdapter;
import com.calmefen.www.app.adapters.ProfileFeedAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.TagsBean;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.EnjoyPresenter;
import com.calmefen.www.app.uis.dialog.ImageDialog;
import com.calmefen.www.app.utils.permission.PermissionActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.util.ImageUtil;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.component.ActivityInjector;
import config.ImageConfig;
import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import dialog.ActionSheetDialog;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 艺人主页
 */

public class ShiHomepageActivity extends ShowPickPhotoMVPActivity<EnjoyPresenter> implements EnjoyView, PullToRefreshBase.OnRefreshListener2, ProfileFeedAdapter.MenuClickListener, View.OnClickListener, CenterIndiactorAdapter.OnTabSelectListener {
    /**
     * Made visible in onCreate and hidden again in showEnjoyUser, so it shows only until the
     * profile has been bound.
     */
    @BindView(R.id.anzhuo)
    ImageView anzhuo;
    @BindView(R.id.user_add)
    ImageView user_add;
    @BindView(R.id.feed_list)
    PullToRefreshListView feed_list;
    @BindView(R.id.publish_add_chat)
    LinearLayout publish_add_chat;
    @BindView(R.id.publish_send_work)
    RelativeLayout publish_send_work;

    /**
     * Extra key under which newIntent stores the profile uid and onCreate reads it back.
     */
    private static final String EXTRA_UID = "extra_uid";

    /**
     * Uid of the profile being shown; the owner-only branches in this class compare it with the
     * logged-in user's uid.
     */
    private String userId;
    /**
     * Stays null until showEnjoyUser sets it; the tv_record and ll_introduce_detail click branches
     * return early while it is null.
     */
    private User user;
    private View headerView;
    private RecyclerView indicatorRecycler;
    private CenterIndiactorAdapter indicatorAdapter;
    private ProfileFeedAdapter feedAdapter;

    /**
     * Tag that currently filters the feed: setupTags sets it to the first tag, onTabSelected
     * replaces it, and both pull handlers pass it to loadUserFeed.
     */
    private String selectedTid;
    private String selectedObjectType;
    /**
     * Page token from the latest feed response; onPullUpToRefresh sends it back to fetch the
     * following page, while first-page requests send "0" instead.
     */
    private String nextPage;
    private RelativeLayout emptyView;
    /**
     * Backing list of the feed: showEnjoys appends to it, showMoreEnjoys replaces it, and
     * onMenuClick, showDownloadWindow and onActivityResult index into it by adapter position.
     */
    private List<EnjoyEntity> feedEntities;
    private SimpleDraweeView bannerView;
    private SimpleDraweeView headView;

    private TextView nickView;
    private TextView artNumberView;
    private TextView influenceView;
    private TextView roleView;
    private TextView introView;
    private TextView authView;

    private TextView fansView;
    private TextView commentView;

    private TextView commentCountView;
    private TextView fansCountView;
    private View recordView;
    private View showView;
    private ImageView shareButton;
    private TextView focusView;
    private View introduceView;
    private TextView sendWorkView;
    private ImageView memberIcon;
    /**
     * Share sheet built on the first share() call and reused afterwards; onDestroy drops it.
     */
    private ActionSheetDialog moreDialog;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static Intent newIntent(Context packageContext, String userId) {
        Intent intent = new Intent(packageContext, ShiHomepageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_UID, userId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.suibian;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectShiHomepageActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This progress dialog is dismissed in bindUserInfo once the profile has arrived.
        showProgressDialog();
        // Read before showGuideDialog and loadUserProfile, because both depend on the uid.
        userId = getIntent().getStringExtra(EXTRA_UID);
        anzhuo.setVisibility(View.VISIBLE);
        showGuideDialog();
        // The header must be inflated before initFeedList, which adds headerView to the list, and
        // before the profile callback writes into its views.
        initHeaderView();
        presenter.loadUserProfile(userId);
        initFeedList();
    }

    /**
     * Picks one of two guide images depending on whether the logged-in user is viewing their own
     * profile; each shows only while its preference key, the same string handed to ImageDialog,
     * reads true (the default when unset).
     */
    private void showGuideDialog() {
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) { //看自己
            if (PreferenceUtils.getBoolean(this, "guide_profile_my", true)) {
                ImageDialog dialog = new ImageDialog(this, R.drawable.guide_index_my, "guide_profile_my");
                dialog.show();
            }
        } else { //看别人
            if (PreferenceUtils.getBoolean(this, "guide_profile_OTHER", true)) {
                ImageDialog dialog = new ImageDialog(this, R.drawable.guide_profile_other, "guide_profile_OTHER");
                dialog.show();
            }
        }
    }

    private void initHeaderView() {
        // Inflated without a parent because initFeedList attaches it as a ListView header.
        headerView = getLayoutInflater().inflate(R.layout.suibian_top, null);
        bannerView = (SimpleDraweeView) headerView.findViewById(R.id.iv_banner);
        // The banner width is forced to the screen width stored in ArtApplication.
        bannerView.getLayoutParams().width = ArtApplication.screenWidth;
        headView = (SimpleDraweeView) headerView.findViewById(R.id.iv_head_expand);
        nickView = (TextView) headerView.findViewById(R.id.tv_nick_expand);
        artNumberView = (TextView) headerView.findViewById(R.id.tv_art_number);
        influenceView = (TextView) headerView.findViewById(R.id.tv_user_yingxiang);
        TextView place = (TextView) headerView.findViewById(R.id.tv_place);
        roleView = (TextView) headerView.findViewById(R.id.tv_role);
        introView = (TextView) headerView.findViewById(R.id.user_conent);
        introduceView = headerView.findViewById(R.id.ll_introduce_detail);
        authView = (TextView) headerView.findViewById(R.id.mTvAuthContent);
        fansView = (TextView) headerView.findViewById(R.id.text_fans);
        commentView = (TextView) headerView.findViewById(R.id.text_comment);

        commentCountView = (TextView) headerView.findViewById(R.id.tv_my_comment);
        fansCountView = (TextView) headerView.findViewById(R.id.tv_my_fans);
        emptyView = (RelativeLayout) headerView.findViewById(R.id.view_nodata);
        memberIcon = (ImageView) headerView.findViewById(R.id.iv_member);
        recordView = headerView.findViewById(R.id.tv_record);
        showView = headerView.findViewById(R.id.im_show);
        shareButton = (ImageView) headerView.findViewById(R.id.iv_share_expand);
        focusView = (TextView) headerView.findViewById(R.id.tv_art_focus);
        TabLayout indicatorTab = (TabLayout) headerView.findViewById(R.id.tl_tab);
        indicatorRecycler = (RecyclerView) headerView.findViewById(R.id.center_indicater_recycleview);

        // All header controls share this activity as their listener; onClick tells them apart by
        // view id.
        bannerView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        recordView.setOnClickListener(this);
        fansView.setOnClickListener(this);
        commentView.setOnClickListener(this);
        focusView.setOnClickListener(this);
        introduceView.setOnClickListener(this);
        headView.setOnClickListener(this);
        fansCountView.setOnClickListener(this);
        commentCountView.setOnClickListener(this);
        // Its visibility is decided later in bindUserInfo: shown only to the owner.
        sendWorkView = (TextView) headerView.findViewById(R.id.tv_art_send_work);
        sendWorkView.setOnClickListener(this);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Opens the share sheet only after checkLogin returns true; the header's iv_share_expand calls
     * share() without that check.
     */
    @OnClick(R.id.iv_share)
    public void do_share() {
        if (checkLogin()) {
            share();
        }
    }


    /**
     * With a null or empty tag list this returns before any feed request, so no works load and
     * selectedTid stays null.
     */
    private void setupTags() {
        if (user.getTags() == null || user.getTags().size() == 0) {
            return;
        }
        // The first tag's works load right away, and it is the selected tag, so pulls page through its works.
        selectedTid = user.getTags().get(0).getTid();
        selectedObjectType = user.getTags().get(0).getObjectType();
        // "0" asks for the first page of the first tag.
        presenter.loadUserFeed(userId, "0", selectedTid, selectedObjectType);


        // Passing this activity as listener routes tab taps to onTabSelected.
        indicatorAdapter = new CenterIndiactorAdapter(this, user.getTags(), this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);

        indicatorRecycler.setLayoutManager(manager);
        indicatorRecycler.setAdapter(indicatorAdapter);


        // With exactly one tag, pulling is disabled entirely, including loading more from the
        // bottom; otherwise the PULL_FROM_END mode set in initFeedList stays.
        if (user.getTags().size() == 1) {
            feed_list.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    /**
     * Only the exact string "1" counts as followed; null, empty or any other value shows the
     * follow label. Called after binding and after each follow callback.
     */
    private void updateFollowButton() {
        if (StringUtils.isNotEmpty(user.getIsFollowed()) && user.getIsFollowed().equals("1")) {
            focusView.setText("已关注");
        } else {
            focusView.setText("关注");
        }
    }

    /**
     * Fills the header from user, then switches owner or visitor controls, then starts the tag
     * feed and sets the follow label, in that order.
     */
    private void bindUserInfo() {
        // A non-empty banner URL is requested at 1080 by 468 through buildSizedUrl; an empty one
        // falls back to the bundled userbanner drawable.
        if (StringUtils.isNotEmpty(user.getBannar().getUrl())) {
            String bannarUrl = ImageUtil.buildSizedUrl(user.getBannar().getUrl(), ImageConfig.imageHost, 1080, 468);
            bannerView.setImageURI(bannarUrl);
        } else {
            bannerView.setImageURI(ImageUtil.resourceUri(R.drawable.userbanner, this));
        }
        headView.setImageURI(ImageUtil.buildUrlForView(user.getHead_pic(), ImageConfig.imageHost, headView));
        nickView.setText(user.getNickname());

        String user_conent;

        user_conent = user.getIntroduction();

        introView.setText("简介：" + user_conent);
        // The member icon shows only when member equals "1".
        if (StringUtils.isNotEmpty(user.getMember()) && user.getMember().equals("1")) {
            memberIcon.setVisibility(View.VISIBLE);
        } else {
            memberIcon.setVisibility(View.GONE);
        }
        // Non-empty auth text is shown in square brackets; otherwise the view is hidden.
        if (StringUtils.isNotEmpty(user.getAuthContent())) {
            authView.setText("[" + user.getAuthContent() + "]");
        } else {
            authView.setVisibility(View.GONE);
        }

        artNumberView.setText(user.getNum());
        influenceView.setText(user.getRank());
        roleView.setText(user.getTypeName());
        artNumberView.requestFocus();
        artNumberView.setSelected(true);
        // Ends the progress dialog opened in onCreate.
        dismissProgressDialog();

        // The owner gets im_show and the send-work entry but no follow button; a visitor gets the
        // follow button, im_show made INVISIBLE so its space is kept, and no send-work entry. Both
        // branches hide publish_send_work and publish_add_chat.
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            publish_send_work.setVisibility(View.GONE);
            publish_add_chat.setVisibility(View.GONE);
            showView.setVisibility(View.VISIBLE);
            sendWorkView.setVisibility(View.VISIBLE);
            focusView.setVisibility(View.GONE);
        } else {
            publish_send_work.setVisibility(View.GONE);
            publish_add_chat.setVisibility(View.GONE);
            showView.setVisibility(View.INVISIBLE);
            sendWorkView.setVisibility(View.GONE);
            focusView.setVisibility(View.VISIBLE);
        }

        // The counts are overwritten only when non-empty, so an empty value leaves the layout's
        // own text.
        if (user.getCommentsNumber() != null && !"".equals(user.getCommentsNumber())) {
            commentCountView.setText("点评 " + user.getCommentsNumber());
        }

        if (user.getFansNumber() != null && !"".equals(user.getFansNumber())) {
            fansCountView.setText("粉丝 " + user.getFansNumber());
        }
        // Runs after the header is bound, so the first feed request starts only once profile data
        // is on screen.
        setupTags();
        updateFollowButton();
    }

    /**
     * Starts in PULL_FROM_END mode, so initially only pulling up at the bottom, which loads more,
     * is offered.
     */
    private void initFeedList() {
        feedAdapter = new ProfileFeedAdapter(this);
        feedAdapter.setMenuClickListener(this);
        feed_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        feed_list.setOnRefreshListener(this);
        // Added before setAdapter with isSelectable false; getItemAtPosition returns the header's
        // data, null here, which is how the click listener below skips header taps.
        feed_list.getRefreshableView().addHeaderView(headerView, null, false);
        feed_list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (feed_list.getRefreshableView().getItemAtPosition(position) == null) {
                    return;
                }
                // Object type "231" opens ArtworksActivity with the album id and an owner flag
                // from the uid comparison; "300" opens ImageTextShowActivity by object id; any
                // other type opens NewWorkDetailActivity with type and id.
                if (((EnjoyEntity) feed_list.getRefreshableView().getItemAtPosition(position)).getObjectType().equals("231")) {
                    if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
                        startActivity(ArtworksActivity.newIntent(ShiHomepageActivity.this, ((EnjoyEntity) feed_list.getRefreshableView().getItemAtPosition(position)).getAlbumId(), true));
                    } else {
                        startActivity(ArtworksActivity.newIntent(ShiHomepageActivity.this, ((EnjoyEntity) feed_list.getRefreshableView().getItemAtPosition(position)).getAlbumId(), false));
                    }
                } else if (((EnjoyEntity) feed_list.getRefreshableView().getItemAtPosition(position)).getObjectType().equals("300")) {
                    startActivity(ImageTextShowActivity.createIntent(ShiHomepageActivity.this, ((EnjoyEntity) feed_list.getRefreshableView().getItemAtPosition(position)).getObjectId()));
                } else {
                    startActivity(NewWorkDetailActivity.createIntent(ShiHomepageActivity.this, ((EnjoyEntity) feed_list.getRefreshableView().getItemAtPosition(position)).getObjectType(), ((EnjoyEntity) feed_list.getRefreshableView().getItemAtPosition(position)).getObjectId()));
                }
            }
        });
        feed_list.setAdapter(feedAdapter);
    }

    /**
     * Toggles the empty view that lives in the header, then hands the same list to the adapter.
     */
    public void updateFeedList(List<EnjoyEntity> enjoyEntities) {
        if (enjoyEntities.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        feedAdapter.setEntities(enjoyEntities);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 500 is the request code editWork uses; only an OK result with data is applied.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            //编辑作品后，用返回的作品更新列表中对应的条目
            EnjoyEntity feedEntity = (EnjoyEntity) data.getSerializableExtra("extra_work_entity");
            if (feedEntity == null) {
                return;
            }
            // Every entry matching both object id and type gets title, price, description and
            // buyEnable copied in place; other fields are untouched, so the adapter is told to
            // redraw afterwards.
            for (int i = 0; i < feedEntities.size(); i++) {
                if (feedEntities.get(i).getObjectId().equals(feedEntity.getObjectId())
                        && feedEntities.get(i).getObjectType().equals(feedEntity.getObjectType())) {
                    feedEntities.get(i).setTitle(feedEntity.getTitle());
                    feedEntities.get(i).setPrice(feedEntity.getPrice());
                    feedEntities.get(i).setDescription(feedEntity.getDescription());
                    feedEntities.get(i).setBuyEnable(feedEntity.getBuyEnable());
                }
            }
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMenuClick(EnjoyEntity entity, int position, ProfileFeedAdapter.Holder holder) {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
        builder.setLayout(R.layout.dialog_phone_layout);
        ActionSheetDialog dialog = builder.build();

        if (ArtApplication.getInstance().isLoggedIn() && !ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            dialog.addItem(0, "举报", view -> reportFeed(entity, view), 0);
        }

        // Ownership here comes from the loaded profile's isOwner field, not from the uid
        // comparison used elsewhere.
        if (user.getIsOwner().equals("1")) {
            dialog.addItem(0, "编辑", view -> editWork(entity, view), 0);
            dialog.addItem(0, "删除", view -> deleteWork(entity, position, view), 0);
        }

        if (feedEntities.get(position).getObjectType().equals("220") || feedEntities.get(position).getObjectType().equals("221") || feedEntities.get(position).getObjectType().equals("222") || feedEntities.get(position).getObjectType().equals("230")) {
            dialog.addItem(0, "下载", view -> downloadWork(position, holder, view), 0);
        }
        dialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        dialog.show();
    }


    private void reportFeed(EnjoyEntity feedEntity, View view) {
        startActivity(ReportFeedActivity.createReportIntent(this, feedEntity.getObjectId()));
    }

    /**
     * Only types "230" and "220" open the editor, both with request code 500 so onActivityResult
     * can merge the edited work; other types do nothing.
     */
    private void editWork(EnjoyEntity enjoyEntity, View view) {
        if (enjoyEntity.getObjectType().equals("230")) {
            startActivityForResult(WorkEditActivity.enjoyIntent(this, enjoyEntity), 500);
        } else if (enjoyEntity.getObjectType().equals("220")) {
            startActivityForResult(WorkEditActivity.enjoyIntent(this, enjoyEntity), 500);
        }
    }

    /**
     * Types "230" and "231" go to deleteAlbum, all others to deleteMedia with their type; position
     * travels along so removeEnjoy can drop the same row.
     */
    private void deleteWork(EnjoyEntity enjoyEntity, int position, View view) {
        if (enjoyEntity.getObjectType().equals("230") || enjoyEntity.getObjectType().equals("231")) {
            presenter.deleteAlbum(enjoyEntity.getObjectId(), position);
        } else {
            presenter.deleteMedia(enjoyEntity.getObjectType(), enjoyEntity.getObjectId(), position);
        }
    }

    private void downloadWork(int position, ProfileFeedAdapter.Holder holder, View view) {
        showDownloadWindow(position, holder);
    }

    /**
     * Builds a full-screen popup previewing the item. For type 220 the name reads
     * 《title》·nickname, the tag is the first tag and the size is built as width x height plus cm,
     * e.g. 50 and 40 give "50 x 40cm". For 230 the tag is the nickname plus a fixed suffix and the
     * size is hidden. Types 221 and 222 keep the layout's text.
     */
    private void showDownloadWindow(int position, ProfileFeedAdapter.Holder holder) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popView = layoutInflater.inflate(R.layout.pop_down_window, null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popView.findViewById(R.id.down_load_title).getLayoutParams();
        // Converts 40 dp to pixels for the title's top margin.
        layoutParams.topMargin = ToastUtils.dipToPixelsRounded(40);
        TextView mTvName = popView.findViewById(R.id.mTvName);
        TextView mTvTag = popView.findViewById(R.id.mTvTag);
        TextView mTvSize = popView.findViewById(R.id.mTvSize);
        ImageView mIvLogo = popView.findViewById(R.id.mIvLogo);
        mIvLogo.setVisibility(View.GONE);
        View mSaveView = popView.findViewById(R.id.mSaveView);
        if (feedEntities.get(position).getObjectType().equals("220")) {
            StringBuilder title = new StringBuilder();
            title.append("《");
            if (feedEntities.get(position).getTags().size() > 0) {
                mTvTag.setText(feedEntities.get(position).getTags().get(0));
            }
            title.append(feedEntities.get(position).getTitle()).append("》").append("·").append(feedEntities.get(position).getPublisher().getNickname());
            mTvName.setText(title.toString());
            StringBuilder size = new StringBuilder();
            size.append(feedEntities.get(position).getSize_w()).append(" x ").append(feedEntities.get(position).getSize_h()).append("cm");
            mTvSize.setText(size.toString());
        } else if (feedEntities.get(position).getObjectType().equals("230")) {
            StringBuilder title = new StringBuilder();
            title.append("《").append(feedEntities.get(position).getTitle()).append("》");
            mTvName.setText(title.toString());
            StringBuilder keyString = new StringBuilder();
            keyString.append(feedEntities.get(position).getPublisher().getNickname()).append("作品系列");
            mTvTag.setText(keyString.toString());
            mTvSize.setVisibility(View.GONE);
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the true flag makes the window focusable.
        // Width and height are replaced by the screen size before showing.
        PopupWindow window = new PopupWindow(popView, -1, -2, true);
        // The normal-save entry asks for storage permission and then saves mSaveView.
        popView.findViewById(R.id.ll_down_normal).setOnClickListener(view -> saveImageWithPermission(view, window, mSaveView));

        SimpleDraweeView mDownImage = (SimpleDraweeView) popView.findViewById(R.id.down_image);
        View downloadSrcView = null;
        // Picks the holder view matching the item's type to supply the preview bitmap; for any
        // other type the method returns before the window is ever shown.
        switch (feedEntities.get(position).getObjectType()) {
            case "221":
                downloadSrcView = holder.mFrontImage;
                break;
            case "220":
                downloadSrcView = holder.oneWorkView;
                break;
            case "222":
                downloadSrcView = holder.multiView;
                break;
            case "230":
                downloadSrcView = holder.mWorkWall;
                break;
        }
        if (downloadSrcView == null) {
            return;
        }
        // Enabling the drawing cache lets getDrawingCache return a bitmap; if it still returns
        // null, the preview image keeps its layout size and stays empty.
        downloadSrcView.setDrawingCacheEnabled(true);
        Bitmap downloadSrcViewCache = downloadSrcView.getDrawingCache();
        if (downloadSrcViewCache != null) {
            mDownImage.getLayoutParams().width = downloadSrcViewCache.getWidth();
            mDownImage.getLayoutParams().height = downloadSrcViewCache.getHeight();
            mDownImage.setImageBitmap(downloadSrcViewCache);
        }

        // The ll_down_clear entry only closes the window and shows a coming-soon toast.
        popView.findViewById(R.id.ll_down_clear).setOnClickListener(view -> showComingSoon(window, view));

        // Tapping anywhere on the popup's root view dismisses it.
        popView.setOnClickListener(view -> dismissWindow(window, view));


        window.setWidth(ArtApplication.screenWidth);
        window.setHeight(ArtApplication.screenHeight);
        // Shown at the top-left corner of the window that holds feed_list.
        window.showAtLocation(feed_list, Gravity.NO_GRAVITY, 0, 0);

    }

    private static void dismissWindow(PopupWindow window, View view) {
        window.dismiss();
    }

    private static void showComingSoon(PopupWindow window, View view) {
        window.dismiss();
        ToastUtils.showClearToastOnApp("敬请期待~");
    }

    /**
     * Only the granted path is handled: the view is captured and saved, and then the popup closes.
     */
    private void saveImageWithPermission(View view, PopupWindow window, View mSaveView) {
        requestPermission(new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                saveScreenshot(mSaveView);
                window.dismiss();
            }
        }, R.string.writesd, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Error subscriber of saveScreenshot; any error thrown in the chain, from capture or from file
     * writing, ends here with a failure toast.
     */
    private static void onSaveFailed(Throwable throwable) throws Throwable {
        ToastUtils.showClearToastOnApp("文件保存失败");
    }

    /**
     * Success subscriber; the toast includes the returned path and is skipped when the path is
     * empty.
     */
    private static void onSaveSuccess(String saveFile) throws Throwable {
        if (StringUtils.isNotEmpty(saveFile)) {
            String message = "文件已保存到" + saveFile;
            ToastUtils.showClearToastOnApp(message);
        }
    }

    @Override
    public void showEnjoys(List<EnjoyEntity> enjoyEntities, String pageToken) {
        // A page is appended whenever one arrives: the presenter's onSuccess (hideEnjoyLoading) has
        // already ended the refresh before the page is handed over here.
        if (enjoyEntities != null) {
            feed_list.onRefreshComplete();
            feedEntities.addAll(enjoyEntities);
            updateFeedList(feedEntities);
        }
        this.nextPage = pageToken;
    }

    @Override
    public void showMoreEnjoys(List<EnjoyEntity> enjoyEntities, String pageToken) {
        if (enjoyEntities != null && feed_list.isRefreshing()) {
            feed_list.onRefreshComplete();
        }
        feedEntities=enjoyEntities;
        updateFeedList(feedEntities);
        this.nextPage = pageToken;
    }

    @Override
    public void removeEnjoy(int position) {
        feedAdapter.getEntities().remove(position);
        feedAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideEnjoyLoading() {
        feed_list.onRefreshComplete();
    }

    @Override
    public void showEnjoyEmpty() {

    }

    @Override
    public void showEnjoy(EnjoyEntity entity, int position) {

    }

    @Override
    public void showEnjoyUser(User user) {
        this.user = user;
        bindUserInfo();
        anzhuo.setVisibility(View.GONE);
    }

    @Override
    public void onPhotoAdded(PhotoAddResponseEntity photoEntity) {
        bannerView.setImageURI(ImageUtil.buildUrlForView(photoEntity.getUrl(), ImageConfig.imageHost, bannerView));
    }

    @Override
    public void showUnfollowed() {
        // The presenter's follow callbacks set the follow state here: showUnfollowed marks
        // the user as not followed and showFollowed marks them as followed, each then redrawing the
        // button.
        user.setIsFollowed("0");
        updateFollowButton();
    }

    @Override
    public void showFollowed() {
        user.setIsFollowed("1");
        updateFollowButton();

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        presenter.loadUserFeed(userId, "0", selectedTid, selectedObjectType);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.loadUserFeed(userId, nextPage, selectedTid, selectedObjectType);
    }

    @Override
    public void onTabSelected(int position) {
        TagsBean tagsBean = indicatorAdapter.getTag(position);
        // A repeated selection of the current tag returns without reloading. Otherwise the
        // selection is remembered, so onPullDownToRefresh and onPullUpToRefresh keep loading the same tag.
        if (selectedTid != null && selectedTid == tagsBean.getTid() && selectedObjectType != null && selectedObjectType == tagsBean.getObjectType()) {
            return;
        }
        selectedTid = tagsBean.getTid();
        selectedObjectType = tagsBean.getObjectType();
        // The new tag starts again from page "0"; its works arrive through the feed callbacks.
        presenter.loadUserFeed(userId, "0", selectedTid, selectedObjectType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_fans:
                if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) { //登录并且是看自己，就去粉丝
                    startActivity(MyconcernActivity.newIntentWithUid(this, 3, userId));
                }
                break;
            case R.id.tv_record:
                // Before the profile arrives there is no introduction to show, so the tap is
                // ignored.
                if (user == null) {
                    return;
                }
                startActivity(PersonalProfileActivity.getStartIntent(getApplicationContext(), user.getIntroduction(), "个人简介"));
                break;

            case R.id.tv_my_comment:
                startActivity(CommentActiviy.createIntent(this, userId, 1));
                break;

            // Opens the avatar with a custom transition; this branch reads user without a null
            // check.
            case R.id.iv_head_expand:
                startActivity(BigHeadActivity.newIntent(this, user.getHead_pic()));
                overridePendingTransition(R.anim.bighead_in_anim, R.anim.bighead_out_anim);
                break;
            case R.id.iv_banner:
                // uploadBanner ignores the tap unless the logged-in user owns this profile.
                uploadBanner(v);
                break;

            case R.id.tv_art_send_work:
                startActivity(PublishActivity.newIntent(ShiHomepageActivity.this));
                break;

            case R.id.ll_introduce_detail:
                if (user == null) {
                    return;
                }
                startActivity(PersonalProfileActivity.getStartIntent(getApplicationContext(), user.getIntroduction(), "个人简介"));
                break;

            case R.id.text_fans:

                if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) { //登录并且是看自己，就去粉丝
                    startActivity(MyconcernActivity.newIntentWithUid(this, 3, userId));
                }
                break;

            case R.id.text_comment:
                startActivity(CommentActiviy.createIntent(this, userId, 1));
                break;
            case R.id.iv_share_expand:
                share();
                break;
            case R.id.tv_art_focus:
                // Logged-out users are sent to login; otherwise the request follows the current
                // follow state, and the label changes only when showFollowed or showUnfollowed
                // comes back.
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.newIntent(this));
                    return;
                } else {
                    if (StringUtils.isNotEmpty(user.getIsFollowed()) && user.getIsFollowed().equals("1")) {
                        presenter.unfollowUser(userId);
                    } else {
                        presenter.followUser(userId);
                    }
                }
                break;

        }
    }

    /**
     * Returns while finishing. The report item is added according to login state at the time the
     * sheet is first built, since later calls reuse moreDialog as it is.
     */
    public void share() {
        if (isFinishing()) {
            return;
        }

        if (moreDialog == null) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            builder.setLayout(R.layout.dialog_phone_layout);

            moreDialog = builder.build();
            moreDialog.addItem(0, R.string.share_qq, this::shareToQq, 0);
            moreDialog.addItem(0, R.string.share_moments, this::shareToMoments, 0);
            moreDialog.addItem(0, R.string.share_timeline, this::shareToTimeline, 0);
            moreDialog.addItem(0, R.string.share_sina_weibo, this::shareToWeibo, 0);

            if (ArtApplication.getInstance().isLoggedIn() && !ArtApplication.getInstance().getUser().getUid().equals(userId)) {
                moreDialog.addItem(0, R.string.report, this::reportUser, 0);
            }

            moreDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        }
        // Skips show() when the reused sheet is already on screen.
        if (!moreDialog.isShowing()) {
            moreDialog.show();
        }
    }

    private void shareToQq(View v) {
        // The QQ item shares a link through shareLink.
        shareLink();
    }

    private void shareToMoments(View v) {
        // The moments item passes scene 2 to shareImageLink; the timeline item below passes scene
        // 1.
        shareImageLink(2);
    }

    private void shareToTimeline(View v) {
        shareImageLink(1);
    }

    private void shareToWeibo(View v) {
        // The Weibo item shares a single text built by shareText.
        shareText();
    }

    private void reportUser(View v) {
        // Reports the profile's uid when logged in and the uid is non-empty; otherwise opens
        // login.
        if (ArtApplication.getInstance().isLoggedIn() && !TextUtils.isEmpty(user.getUid())) {
            startActivity(ReportFeedActivity.createReportIntent(this, user.getUid()));
        } else {
            startActivity(LoginActivity.newIntent(this));
        }
    }

    private void shareLink() {
        // QQ share parameters: title, profile URL built from user's num, avatar URL as image, and
        // the user's share content.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle());
        sp.setTitleUrl(ImageConfig.userShareUrl(user.getNum()));
        sp.setImageUrl(user.getHead_pic());
        sp.setText(user.getShareContent());
        QqShareHelper.share(this, sp, null);
    }

    private void shareText() {
        String name = shareTitle();
        String text = user.getShareContent();
        // Joins title, content and profile URL with no separators; title "A", content "B" and URL
        // "U" give "ABU".
        StringBuilder stringBuilder = new StringBuilder(name).append(text).append(ImageConfig.userShareUrl(user.getNum()));

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(stringBuilder.toString());

        WeiboShareHelper.share(this, sp, null);
    }

    private void shareImageLink(final int scene) {
        // Shares as a webpage with the same title, URL, image and text as the QQ link, passing
        // scene through to PlatformShareHelper.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle());
        sp.setUrl(ImageConfig.userShareUrl(user.getNum()));
        sp.setImageUrl(user.getHead_pic());
        sp.setText(user.getShareContent());

        sp.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, sp, null, scene);
    }

    private String shareTitle() {
        return user.getShareTitle();
    }

    private void saveScreenshot(View view) {
        // Observable.just and the first map run on the subscribing main thread, so the view is
        // captured there; observeOn(io) moves file writing off it and results return on the main
        // thread. The subscription is kept in disposables.
        disposables.add(Observable.just(view)
                .map(target -> captureViewBitmap(target))
                .observeOn(Schedulers.io())
                .map(b -> saveBitmapToFile(b))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShiHomepageActivity::onSaveSuccess, ShiHomepageActivity::onSaveFailed));
    }

    private static Bitmap captureViewBitmap(View view) throws Throwable {
        // A null drawing cache makes createBitmap throw, which the chain delivers to onSaveFailed.
        view.setDrawingCacheEnabled(true);
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    private static String saveBitmapToFile(Bitmap bitmap) throws Throwable {
        // The path returned by ImageUtil.saveBitmap becomes the text of the success toast.
        return ImageUtil.saveBitmap(bitmap, true);
    }

    @Override
    public void onPhotoPicked(Uri imageUri) {
        presenter.uploadPhoto(imageUri.getPath());
    }

    public void uploadBanner(View view) {
        // Only the logged-in owner may change the banner; ImageUtil.adjustPickPhotoLayout starts
        // the picker flow whose result arrives in onPhotoPicked.
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            ImageUtil.adjustPickPhotoLayout(this, bannerView); //上传艺人主页的banner
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached share sheet, so a later instance builds its own.
        this.moreDialog = null;
    }
}
