/*
 * Shows a user profile as a pull-to-refresh feed with a large header view above it, and the
 * presenter fills both through the view callbacks below. onCreate reads the profile id from the
 * intent and asks the presenter for the profile. showEnjoyUser stores the User and runs
 * refreshProfile, which fills the header, builds the tag strips and requests the first tag's feed.
 * Feed pages come back through showMoreEnjoys (replace) or showEnjoys (append) into feedEntities,
 * which the item menu, the download popup and the edit result also read. nextCursor, tagId and
 * tagType drive every later pull. Comparing the logged-in uid with the profile id decides which
 * owner or visitor controls show, and pendingAction decides what a picked album photo is used for.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuthenProfileFeedAdapter;
import com.calmefen.www.app.adapters.CenterIndiactorAdapter;
import com.calmefen.www.app.adapters.ProfileHonorAdapter;
import com.calmefen.www.app.adapters.ServiceIconAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.HonorImgsSizeModel;
import com.calmefen.www.app.mvp.entity.LocalIconEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.TagsBean;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.EnjoyPresenter;
import com.calmefen.www.app.uis.dialog.ImageDialog;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.utils.permission.PermissionActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yalantis.ucrop.UCrop;

import androidx.core.content.ContextCompat;
import app.component.ActivityInjector;
import config.ImageConfig;
import dialog.ActionSheetDialog;
import io.reactivex.rxjava3.core.Observable;
import me.nereo.multi_image_selector.MultiImageSelector;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.PhotoAddResponseView;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The activity is the presenter's view, the refresh listener for feed_list, the feed adapter's
 * action listener, the click listener for the header views wired in initTopViews, the indicator
 * adapter's tab listener and the honor adapter's add listener, so most behavior arrives as
 * callbacks into the overrides below.
 */
public class AuthenArtProfile extends ShowPickPhotoMVPActivity<EnjoyPresenter> implements PhotoAddResponseView, PullToRefreshBase.OnRefreshListener2, AuthenProfileFeedAdapter.ItemActionListener, View.OnClickListener, CenterIndiactorAdapter.OnTabSelectListener, ProfileHonorAdapter.OnAddClickListener {

    /**
     * The feed itself; initFeedList adds headerView to its inner ListView as a non-selectable
     * header and sets the pull mode, which initTags and showMoreEnjoys later change.
     */
    @BindView(R.id.feed_list)
    PullToRefreshListView feed_list;

    /**
     * Made visible in onCreate and hidden again in showEnjoyUser once the profile has arrived.
     */
    @BindView(R.id.anzhuo)
    ImageView anzhuo;

    /**
     * Title bar whose background the scroll listener from initTags switches between black and
     * fully transparent.
     */
    @BindView(R.id.titleView)
    LinearLayout titleView;

    /**
     * Shown while the list is near its top; the scroll listener from initTags swaps it with
     * white_top.
     */
    @BindView(R.id.transparent_top)
    RelativeLayout transparent_top;
    /**
     * Shown once the list has scrolled past its first rows, together with tv_title and headIcon.
     */
    @BindView(R.id.white_top)
    RelativeLayout white_top;

    @BindView(R.id.user_add)
    ImageView user_add;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Title bar avatar; only the scroll listener sets its image, when white_top is shown.
     */
    @BindView(R.id.head_icon)
    SimpleDraweeView headIcon;

    /**
     * Second tag strip in the title bar; it shares indicatorAdapter with the header's strip, so
     * both show the same tags, and it is visible only while white_top is.
     */
    @BindView(R.id.center_indicater_recycleview1)
    RecyclerView centerIndicatorRecycleview1;

    /**
     * Hidden by refreshProfile for owner and visitor alike.
     */
    @BindView(R.id.publish_send_work)
    RelativeLayout publish_send_work;

    @BindView(R.id.publish_add_chat)
    LinearLayout publish_add_chat;
    @BindView(R.id.ll_index_public_container)
    View mPublicContainerView;

    /**
     * Publish menu overlay; onBFClick hides it first on any of its clicks.
     */
    @BindView(R.id.rl_index_public)
    View mPublicLayoutView;

    /**
     * The header widgets below are looked up in initTopViews from the inflated authen_profile_top
     * layout, not bound by ButterKnife, so they stay null until onCreate has run initTopViews;
     * every refresh method assumes that has happened.
     */
    private SimpleDraweeView bannerImage;
    private RelativeLayout bannerContainer;
    private ImageView qrCodeView;
    private View subBannerView;
    private SimpleDraweeView headImage;
    private TextView nickText;
    private TextView artNumberText;
    private TextView typeNameText;
    private TextView userContentText;
    private TextView provinceText;
    private TextView focusText;
    private TextView identityText;
    private TextView authContentText;
    private TextView fansText;
    private TextView commentText;
    private RecyclerView openIconRecycler;
    private RecyclerView noOpenRecycler;
    private RecyclerView honorRecycler;
    private TextView hideMoreText;
    private TextView showMoreText;
    private TextView showText;
    private TextView roleText;
    private TextView saveBannerText;
    private TextView noHonorText;
    private TextView honorTitleText;
    private TextView publishText;
    private TextView influenceText;
    private ImageView noInstructionIcon;
    private ImageView nextPagerIcon;
    private ImageView memberIcon;
    private LinearLayout visitContainer;
    /**
     * Built in refreshHonors; showPhotoAddResponse notifies it after adding an honor, so that
     * callback relies on refreshHonors having created it.
     */
    private ProfileHonorAdapter honorAdapter;
    private RelativeLayout noDataView;
    /**
     * Introduction "more" link; fillProfileInfo first sets its visibility from whether there is an
     * introduction, then again after layout from the line count.
     */
    TextView recordText;
    TextView bigNickText;
    private ImageView shareExpandIcon;
    private View provinceLine;
    /**
     * Header tag strip; initTags gives it the same indicatorAdapter as
     * centerIndicatorRecycleview1.
     */
    private RecyclerView indicatorRecycler;
    /**
     * Created only when the user has tags; onTabSelected reads the chosen tag from it.
     */
    private CenterIndiactorAdapter indicatorAdapter;
    /**
     * Bound by raw resource ids to two views; either one closes the screen.
     */
    @OnClick({2131296820, 2131296819})
    public void back(){
        finish();
    }
    private String userId;
    /**
     * Bound by raw resource ids; checkLogin from the base class gates the share sheet, and a false
     * result returns before anything shows.
     */
    @OnClick({2131296821, 2131297071})
    public void do_share() {
        if (!checkLogin()) {
            return;
        }
        share();
    }

    /**
     * Created in initFeedList with this activity as its action listener; its items are set through
     * refreshFeed and showEnjoy.
     */
    private AuthenProfileFeedAdapter feedAdapter;
    /**
     * Profile of the shown user, null until showEnjoyUser; most refresh and click handlers
     * dereference it, so they are meant to run after the profile has loaded.
     */
    private User user;
    private View headerView;
    /**
     * Current feed: showMoreEnjoys replaces it, showEnjoys appends to it, and onShowMenu,
     * showDownloadPopup and the edit result in onActivityResult index it by position or search it
     * by id and type.
     */
    private List<EnjoyEntity> feedEntities;
    /**
     * Cursor for the next page, sent by onPullUpToRefresh; a value of "-1" in showMoreEnjoys turns
     * pulling off.
     */
    private String nextCursor;
    /**
     * Built once by share and reused on later calls; onDestroy drops the reference.
     */
    private ActionSheetDialog shareDialog;
    /**
     * Selected tag's object type and id; initTags sets them to the first tag, onTabSelected
     * changes them, and every loadUserFeed call passes both.
     */
    private String tagType;
    private String tagId;
    /**
     * Marks what the next album pick is for: startBannerPick sets 9026 (banner upload), onAddClick
     * sets 25681 (honor upload), and onPhotoPicked crops for any other value, including the
     * initial 0.
     */
    private int pendingAction;

    /**
     * Builds a full-screen popup that previews a snapshot of the feed row's view, with save and
     * clear actions. Type "220" fills title, first tag and size; "230" fills the series title and
     * hides the size; other types keep the layout's default texts. The snapshot source is then
     * chosen by type, and a type without a case, or a holder whose chosen view is null, returns
     * before the popup is shown.
     */
    private void showDownloadPopup(final int position, AuthenProfileFeedAdapter.Holder holder) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_down_window, null);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) contentView.findViewById(R.id.down_load_title).getLayoutParams();
        // The title's top margin is set to 40dp, converted to pixels, before the popup is laid
        // out.
        titleParams.topMargin = ToastUtils.dipToPixelsRounded(40);
        TextView titleText = contentView.findViewById(R.id.mTvName);
        TextView artistText = contentView.findViewById(R.id.mTvTag);
        TextView sizeText = contentView.findViewById(R.id.mTvSize);
        View saveView = contentView.findViewById(R.id.mSaveView);
        // Example: a "220" item titled T by publisher N gets the title 《T》·N, its first tag (when
        // the tag list is non-empty) as artist text, and "w x hcm" as size.
        if(feedEntities.get(position).getObjectType().equals("220")){
            StringBuilder builder = new StringBuilder();
            builder.append("《");
            if(feedEntities.get(position).getTags().size()>0){
                artistText.setText(feedEntities.get(position).getTags().get(0));
            }
            builder.append(feedEntities.get(position).getTitle()).append("》").append("·").append(feedEntities.get(position).getPublisher().getNickname());
            titleText.setText(builder.toString());
            sizeText.setText(new StringBuilder(feedEntities.get(position).getSize_w()).append(" x ").append(feedEntities.get(position).getSize_h()).append("cm").toString());
        }else if(feedEntities.get(position).getObjectType().equals("230")){
            // A "230" item shows 《T》 and the publisher's name followed by the series suffix.
            titleText.setText("《"+ feedEntities.get(position).getTitle() +"》");
            artistText.setText(new StringBuilder(feedEntities.get(position).getPublisher().getNickname()).append("作品系列").toString());
            sizeText.setVisibility(View.GONE);
        }

        // True makes the popup focusable. The size is replaced further down by the full screen size.
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Saving needs the storage permission; the popup closes only once it is granted, and what
        // gets saved is the popup's mSaveView, not the feed row.
        contentView.findViewById(R.id.ll_down_normal).setOnClickListener((v -> {
            saveWithPermission(saveView, window, v);
        }));
        SimpleDraweeView draweeView = contentView.findViewById(R.id.down_image);
        View downloadView;
        // Each type maps to the holder view that draws it: "230" the work wall, "221" the front
        // image, "222" the multi view, "220" the single-work view.
        switch (feedEntities.get(position).getObjectType()) {
            case "230":
                downloadView = holder.mWorkWall;
                break;
            case "221":
                downloadView = holder.mFrontImage;
                break;
            case "222":
                downloadView = holder.multiView;
                break;
            case "220":
                downloadView = holder.oneWorkView;
                break;
            default:
                return;
        }
        if (downloadView == null) {
            return;
        }
        // With the drawing cache enabled, getDrawingCache returns a bitmap of the view as last
        // drawn; the preview is sized to that bitmap's pixel width and height so it appears at the
        // same size.
        downloadView.setDrawingCacheEnabled(true);
        Bitmap downloadBitmap = downloadView.getDrawingCache();
        draweeView.getLayoutParams().width = downloadBitmap.getWidth();
        draweeView.getLayoutParams().height = downloadBitmap.getHeight();
        draweeView.setImageBitmap(downloadBitmap);
        // The clear row dismisses and shows a placeholder toast; a tap elsewhere on the content
        // also dismisses.
        contentView.findViewById(R.id.ll_down_clear).setOnClickListener(v -> clearAndTip(window, v));
        contentView.setOnClickListener(v -> dismissPopup(window, v));
        // The full screen size replaces the MATCH_PARENT and WRAP_CONTENT given at construction,
        // and the popup is anchored at the top-left of feed_list's window.
        window.setWidth(ArtApplication.screenWidth);
        window.setHeight(ArtApplication.screenHeight);
        window.showAtLocation(feed_list, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Only isFollowed equal to "1" shows the followed label; null, empty or any other value shows
     * the follow label. Runs after the profile loads and after each follow or unfollow
     * confirmation.
     */
    private void refreshFollowButton() {
        if (StringUtils.isNotEmpty(user.getIsFollowed()) && user.getIsFollowed().equals("1")) {
            focusText.setText("已关注");
        } else {
            focusText.setText("关注");
        }
    }

    /**
     * Shares the profile as a web page: the url comes from ImageConfig.profileUrl with the user's
     * num, the image is the head picture, and the platform number goes to PlatformShareHelper
     * unchanged; the share sheet passes 1 or 2.
     */
    private void shareWithPlatform(int platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        String shareTitle = this.getShareTitle();
        params.setTitle(shareTitle);
        params.setUrl(ImageConfig.profileUrl(this.user.getNum()));
        params.setImageUrl(user.getHead_pic());
        params.setText(this.user.getShareContent());
        params.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, params, null, platform);
    }

    /**
     * Sizes and loads the header banner. In both branches the sizes that finally stay are the
     * screen height for the image and the screen height plus 50dp for the container. With a url,
     * the banner's height string goes through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException before the image is set.
     */
    private void refreshBanner() {
        if (StringUtils.isNotEmpty(user.getBannar().getUrl())) {
            int bannerWidth = Integer.parseInt(user.getBannar().getHeight());
            int bannerHeight = Integer.parseInt(user.getBannar().getHeight());
            int imageHeight = (int) (1.0f * ArtApplication.screenWidth / bannerWidth * bannerHeight);
            bannerImage.getLayoutParams().height = imageHeight;
            bannerContainer.getLayoutParams().height = bannerImage.getLayoutParams().height;
            bannerImage.getLayoutParams().height = ArtApplication.screenHeight;
            bannerContainer.getLayoutParams().height = ArtApplication.screenHeight + ToastUtils.dipToPixels(50);
            // The url goes through ImageUtil.buildUrlForView with the thumb size and the target
            // view.
            bannerImage.setImageURI(ImageUtil.buildUrlForView(user.getBannar().getUrl(), ImageConfig.THUMB_SIZE, bannerImage));
        } else {
            // Without a banner url a bundled drawable fills the same sizes.
            bannerImage.getLayoutParams().height = ArtApplication.screenHeight;
            bannerContainer.getLayoutParams().height = ArtApplication.screenHeight + ToastUtils.dipToPixels(50);
            bannerImage.setImageURI(ImageUtil.resourceUri(R.drawable.auth_profile_banner,this));
        }
    }

    /**
     * The owner (logged in with this profile's uid) always gets the honor strip in editable mode,
     * even with no honors. A visitor gets it read-only, or, when the honor list is null or empty,
     * gets the title hidden and no new adapter, leaving honorAdapter as it was. The no-honor text
     * is hidden in every case.
     */
    private void refreshHonors() {
        honorTitleText.setVisibility(View.VISIBLE);
        noHonorText.setVisibility(View.GONE);
        boolean editable;
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            editable = true;
        } else {
            if (user.getHonors() == null || user.getHonors().size() == 0) {
                honorTitleText.setVisibility(View.GONE);
                return;
            }
            editable = false;
        }
        // A new horizontal layout manager and adapter are built on each call, so a repeat call
        // replaces the strip's contents.
        LinearLayoutManager honorLayoutManager = new LinearLayoutManager(AuthenArtProfile.this);
        honorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        honorAdapter = new ProfileHonorAdapter(AuthenArtProfile.this, user.getHonors(), AuthenArtProfile.this, editable);
        honorRecycler.setLayoutManager(honorLayoutManager);
        honorRecycler.setAdapter(honorAdapter);
        honorRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen; the id goes under
     * "extra_uid", which onCreate reads back.
     */
    public static Intent newIntent(Context context, String profileId) {
        Intent intent = new Intent(context, AuthenArtProfile.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_uid", profileId);
        return intent;
    }

    /**
     * Runs once per profile delivery from showEnjoyUser. fillProfileInfo and refreshHonors fill
     * the header first, then banner, avatar, names and badges. The progress dialog from onCreate
     * is dismissed here, and initTags at the end sends the first feed request, so the header is
     * filled before that request goes out.
     */
    private void refreshProfile() {
        fillProfileInfo();
        refreshHonors();
        refreshBanner();
        headImage.setImageURI(ImageUtil.buildUrlForView(user.getHead_pic(), ImageConfig.THUMB_SIZE, headImage));
        nickText.setText(user.getNickname());
        // Only a member value of "1" shows the member badge.
        if (user.getMember() != null && user.getMember().equals("1")) {
            memberIcon.setVisibility(View.VISIBLE);
        } else {
            memberIcon.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(user.getAuthContent())) {
            // Example: an authContent of X is shown as [X].
            authContentText.setText("[" + user.getAuthContent() + "]");
        } else {
            authContentText.setVisibility(View.GONE);
        }
        artNumberText.setText(user.getNum());
        influenceText.setText("影响力:" + user.getRank());
        // Focus plus the selected state let a marquee ellipsize scroll the number, when the layout
        // gives the view one.
        artNumberText.requestFocus();
        artNumberText.setSelected(true);
        dismissProgressDialog();
        // The follow button shows only for visitors, since the owner cannot follow themselves;
        // both publish buttons stay hidden in either branch.
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            publish_send_work.setVisibility(View.GONE);
            publish_add_chat.setVisibility(View.GONE);
            focusText.setVisibility(View.GONE);
        } else {
            publish_send_work.setVisibility(View.GONE);
            publish_add_chat.setVisibility(View.GONE);
            focusText.setVisibility(View.VISIBLE);
        }
        initTags();
        refreshFollowButton();
    }

    /**
     * Crops the matrix to the area ZXing's enclosing rectangle reports as left, top, width,
     * height, copying bit (i + left, j + top) to (i, j). Example: a rectangle of {4, 4, 100, 100}
     * yields a 101 x 101 matrix whose (0, 0) is the source's (4, 4). The new matrix is cleared, so
     * only copied set bits end up set.
     */
    private static BitMatrix trimBitMatrix(BitMatrix matrix) {
        int[] rect = matrix.getEnclosingRectangle();
        int width = rect[2] + 1;
        int height = rect[3] + 1;
        BitMatrix newMatrix = new BitMatrix(width, height);
        newMatrix.clear();
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                if (matrix.get(i + rect[0], j + rect[1])) {
                    newMatrix.set(i, j);
                }
            }
        }
        return newMatrix;
    }

    /**
     * The view must already be laid out: drawViewToBitmap sizes the bitmap from its width and
     * height, and a zero size makes Bitmap.createBitmap throw, which reaches onSaveFailed and
     * shows the failure toast.
     */
    private void saveViewAsImage(View view) {
        // Draws the view on the calling thread, saves the bitmap through ImageUtil.saveBitmap on the
        // io scheduler, then shows a toast on the main thread. The subscription is kept in
        // disposables.
        disposables.add(Observable.just(view)
                .map(AuthenArtProfile::drawViewToBitmap)
                .observeOn(Schedulers.io())
                .map(AuthenArtProfile::bitmapToPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthenArtProfile::onSaveSuccess, AuthenArtProfile::onSaveFailed));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.authen_profile;
    }

    private String getShareTitle() {
        return user.getShareTitle();
    }

    private void hidePublicLayout() {
        mPublicLayoutView.setVisibility(View.GONE);
    }

    /**
     * Picks the owner or visitor guide by comparing the logged-in uid with userId, so the id must
     * be read before this runs. Each guide shows while its preference key reads true, which is the
     * default for a key never written, and the key is handed to ImageDialog.
     */
    private void showGuide(){
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            if(PreferenceUtils.getBoolean(this,"guide_profile_my",true)){
                new ImageDialog(this,R.drawable.guide_index_my,"guide_profile_my").show();
            }
        } else {
            if(PreferenceUtils.getBoolean(this,"guide_profile_OTHER",true)){
                new ImageDialog(this,R.drawable.guide_profile_other,"guide_profile_OTHER").show();
            }
        }
    }


    /**
     * Order matters: the id must be read before showGuide compares against it and before the
     * profile request; initTopViews must inflate the header before initFeedList adds it to the
     * list and before the presenter's reply fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up until refreshProfile dismisses it after the profile arrives.
        showProgressDialog();
        userId = getIntent().getStringExtra("extra_uid");


        anzhuo.setVisibility(View.VISIBLE);

        showGuide();
        initTopViews();
        presenter.loadUserProfile(userId);
        initFeedList();
    }

    /**
     * Inflates the header without a parent, looks up its widgets and sets the banner's width to
     * the screen width. Every clickable header view gets this activity as its listener, so taps
     * land in onClick's switch by view id.
     */
    private void initTopViews() {
        headerView = getLayoutInflater().inflate(R.layout.authen_profile_top, null);
        typeNameText=headerView.findViewById(R.id.tvUserTec);
        bannerImage = headerView.findViewById(R.id.iv_banner);
        bannerContainer = headerView.findViewById(R.id.rlBanner);
        subBannerView = headerView.findViewById(R.id.rlSubBanner);
        bannerImage.getLayoutParams().width = ArtApplication.screenWidth;
        bannerContainer.getLayoutParams().width = ArtApplication.screenWidth;
        headImage = headerView.findViewById(R.id.iv_head_expand);
        nickText = headerView.findViewById(R.id.tv_nick_expand);
        artNumberText = headerView.findViewById(R.id.tv_art_number);
        publishText = headerView.findViewById(R.id.tvPublish);
        influenceText = headerView.findViewById(R.id.tv_user_yingxiang);
        provinceText = headerView.findViewById(R.id.tvProvince);
        roleText = headerView.findViewById(R.id.tv_role);
        hideMoreText = headerView.findViewById(R.id.tvHideMore);
        showMoreText = headerView.findViewById(R.id.tvShowMore);
        saveBannerText = headerView.findViewById(R.id.tvSaveBanner);
        showText = headerView.findViewById(R.id.tv_show);
        userContentText=headerView.findViewById(R.id.user_conent);
        visitContainer = headerView.findViewById(R.id.llVisitView);
        noInstructionIcon = headerView.findViewById(R.id.ivNoInstructionView);
        noHonorText = headerView.findViewById(R.id.tvNoHonor);
        honorTitleText = headerView.findViewById(R.id.tvHonorTitle);
        provinceLine = headerView.findViewById(R.id.lineTvProvince);
        honorRecycler = headerView.findViewById(R.id.honorRc);
        authContentText = headerView.findViewById(R.id.mTvAuthContent);
        fansText = headerView.findViewById(R.id.text_fans);
        commentText = headerView.findViewById(R.id.text_comment);
        qrCodeView = headerView.findViewById(R.id.ivQcCode);
        identityText = headerView.findViewById(R.id.tvIsSelf);
        noDataView = headerView.findViewById(R.id.view_nodata);
        memberIcon = headerView.findViewById(R.id.iv_member);
        nextPagerIcon = headerView.findViewById(R.id.ivNextPager);
        recordText = headerView.findViewById(R.id.tv_record);
        bigNickText = headerView.findViewById(R.id.tvBigNick);
        shareExpandIcon = headerView.findViewById(R.id.iv_share_expand);
        focusText = headerView.findViewById(R.id.tv_art_focus);
        TabLayout tab = headerView.findViewById(R.id.tl_tab);
        indicatorRecycler = headerView.findViewById(R.id.center_indicater_recycleview);

        noOpenRecycler = headerView.findViewById(R.id.rvNoOpen);
        openIconRecycler = headerView.findViewById(R.id.rvOpenIcon);

        bannerImage.setOnClickListener(this);
        nextPagerIcon.setOnClickListener(this);
        shareExpandIcon.setOnClickListener(this);
        recordText.setOnClickListener(this);
        fansText.setOnClickListener(this);
        commentText.setOnClickListener(this);
        focusText.setOnClickListener(this);
        publishText.setOnClickListener(this);
        hideMoreText.setOnClickListener(this);
        showMoreText.setOnClickListener(this);
        saveBannerText.setOnClickListener(this);
        headImage.setOnClickListener(this);
        showText.setOnClickListener(this);
    }

    /**
     * Sorts five service badges, in the order id, vip, shop, art, trade, into the open list when
     * the matching user flag is "1" and into the not-open list otherwise. Example: a member whose
     * other flags are null gets one open badge (vip) and four not-open ones. The open row is
     * horizontal; the not-open list keeps LinearLayoutManager's default vertical layout and is
     * toggled by tvShowMore and tvHideMore.
     */
    private void initIconRow() {
        List<LocalIconEntity> noOpenList = new ArrayList<>();
        List<LocalIconEntity> openList = new ArrayList<>();
        LocalIconEntity iconOfAuth = new LocalIconEntity(R.drawable.my_id_yes, "实名认证");
        if (user.getAuthentication() != null && user.getAuthentication().equals("1")) {
            openList.add(iconOfAuth);
        } else {
            noOpenList.add(iconOfAuth);
        }
        LocalIconEntity iconOfVip = new LocalIconEntity(R.drawable.my_vip_yes, "会员");
        if (StringUtils.isNotEmpty(user.getMember()) && user.getMember().equals("1")) {
            openList.add(iconOfVip);
        } else {
            noOpenList.add(iconOfVip);
        }
        LocalIconEntity iconOfShop = new LocalIconEntity(R.drawable.my_shop_yes, "画廊");
        if (user.getIsStore() != null && user.getIsStore().equals("1")) {
            openList.add(iconOfShop);
        } else {
            noOpenList.add(iconOfShop);
        }
        LocalIconEntity iconOfArtist = new LocalIconEntity(R.drawable.my_art_yes, "认证艺术家");
        if (user.getIsArtist() != null && user.getIsArtist().equals("1")) {
            openList.add(iconOfArtist);
        } else {
            noOpenList.add(iconOfArtist);
        }
        LocalIconEntity iconOfDeposit = new LocalIconEntity(R.drawable.my_trade_yes, "信用保证金");
        if (user.getIsEarnest() != null && user.getIsEarnest().equals("1")) {
            openList.add(iconOfDeposit);
        } else {
            noOpenList.add(iconOfDeposit);
        }
        LinearLayoutManager openLayoutManager = new LinearLayoutManager(AuthenArtProfile.this);
        openLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        openIconRecycler.setLayoutManager(openLayoutManager);
        OpenIconAdapter openIconAdapter = new OpenIconAdapter(AuthenArtProfile.this, openList);
        openIconRecycler.setAdapter(openIconAdapter);
        LinearLayoutManager noOpenLayoutManager = new LinearLayoutManager(AuthenArtProfile.this);
        noOpenRecycler.setLayoutManager(noOpenLayoutManager);
        ServiceIconAdapter serviceIconAdapter = new ServiceIconAdapter(AuthenArtProfile.this, noOpenList);
        noOpenRecycler.setAdapter(serviceIconAdapter);
    }

    /**
     * Runs from refreshProfile. Both tag strips share one adapter, so a tab chosen in either strip
     * reaches onTabSelected.
     */
    private void initTags() {
        if (user.getTags() == null || user.getTags().size() == 0) {
            return;
        }
        // The first tag's feed loads as soon as tags arrive, and it is the selected tag, so pulls page
        // through its works. With no tags, nothing loads and the indicator stays empty.
        tagId = user.getTags().get(0).getTid();
        tagType = user.getTags().get(0).getObjectType();
        presenter.loadUserFeed(userId, "0", tagId, tagType);
        indicatorAdapter = new CenterIndiactorAdapter(this, user.getTags(), this);
        LinearLayoutManager indicatorLayoutManager = new LinearLayoutManager(AuthenArtProfile.this);
        indicatorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        indicatorRecycler.setLayoutManager(indicatorLayoutManager);
        indicatorRecycler.setAdapter(indicatorAdapter);

        LinearLayoutManager indicatorLayoutManager1 = new LinearLayoutManager(AuthenArtProfile.this);
        indicatorLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        centerIndicatorRecycleview1.setLayoutManager(indicatorLayoutManager1);
        centerIndicatorRecycleview1.setAdapter(indicatorAdapter);

        // With a single tag, pulling is off until showMoreEnjoys gets a cursor other than "-1".
        if(user.getTags().size() ==1){
            feed_list.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        // This listener takes the place of the one from initScrollListener, so it passes each
        // scroll on to that one, which keeps scrollOffset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The combined listener is installed only on API 23 and up; below that the offset
            // listener alone stays set, and the title bar is not switched by scrolling.
            feed_list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    offsetListener.onScrollStateChanged(view, scrollState);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Forwarding comes first so scrollOffset is current for the ivNextPager click.
                    offsetListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

                    // Once the first visible list position is past 1, the title bar turns solid
                    // and shows the user's name, avatar and the title-bar tag strip; at 0 or 1 it
                    // returns to the transparent style and hides that strip. These calls repeat on
                    // every scroll event.
                    if (firstVisibleItem > 1) {
                        titleView.setBackgroundColor(getResources().getColor(R.color.black));
                        white_top.setVisibility(View.VISIBLE);
                        transparent_top.setVisibility(View.GONE);
                        tv_title.setText(user.getNickname());
                        headIcon.setImageURI(user.getHead_pic());
                        centerIndicatorRecycleview1.setVisibility(View.VISIBLE);

                    } else  {
                        white_top.setVisibility(View.GONE);
                        transparent_top.setVisibility(View.VISIBLE);
                        titleView.setBackgroundColor(Color.parseColor("#00000000"));
                        centerIndicatorRecycleview1.setVisibility(View.GONE);

                    }

                }
            });
        }
    }

    /**
     * Fills the header's text fields for owner or visitor. The owner sees the publish,
     * banner-change and banner-save controls and the own-identity label; a visitor sees the visit
     * row and the other-identity label. It then fills names, province, role, badges and
     * introduction, and starts the QR code build.
     */
    private void fillProfileInfo() {
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            publishText.setVisibility(View.VISIBLE);
            visitContainer.setVisibility(View.GONE);
            showText.setVisibility(View.VISIBLE);
            identityText.setText("我的身份");
            saveBannerText.setVisibility(View.VISIBLE);
        } else {
            publishText.setVisibility(View.GONE);
            visitContainer.setVisibility(View.VISIBLE);
            showText.setVisibility(View.GONE);
            saveBannerText.setVisibility(View.GONE);
            identityText.setText("TA的身份");
        }
        bigNickText.setText(user.getNickname());
        typeNameText.setText(user.getTypeName());
        artNumberText.setText(user.getNum());
        String province = user.getProvinceName();
        // A null or empty province hides both the label and its divider line.
        if (StringUtils.isNotEmpty(province)) {
            provinceLine.setVisibility(View.VISIBLE);
            provinceText.setVisibility(View.VISIBLE);
            provinceText.setText(province);
        } else {
            provinceLine.setVisibility(View.GONE);
            provinceText.setVisibility(View.GONE);
        }
        influenceText.setText("影响力:" + user.getRank());
        String roleText = user.getAuthContent();
        // A null or empty authContent hides the role label.
        if (TextUtils.isEmpty(roleText)) {
            this.roleText.setVisibility(View.GONE);
        } else {
            this.roleText.setVisibility(View.VISIBLE);
            this.roleText.setText(roleText);
        }
        artNumberText.requestFocus();
        artNumberText.setSelected(true);

        initIconRow();
        String content = user.getIntroduction();
        // An introduction equal to the placeholder text counts as none, so the empty-state icon
        // shows instead of the text.
        if (StringUtils.isNotEmpty(content) && !content.equals("还没有填写履历")) {
            noInstructionIcon.setVisibility(View.GONE);
            userContentText.setVisibility(View.VISIBLE);

            recordText.setVisibility(View.VISIBLE);
            userContentText.setText("简介：" + content);
        } else {
            recordText.setVisibility(View.GONE);
            userContentText.setVisibility(View.GONE);
            noInstructionIcon.setVisibility(View.VISIBLE);
        }
        // The QR bitmap is built on the io scheduler and set on the main thread; it encodes the
        // profile url from the user's num, and the subscription is kept in disposables.
        disposables.add(Observable.just(ImageUtil.buildUrlForView(user.getHead_pic(),ImageConfig.THUMB_SIZE,headImage))
                .subscribeOn(Schedulers.io())
                .map(this::generateQrBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setQrBitmap));
        // The "more" link for the introduction shows only when the text spans four or more lines,
        // counted once the text is laid out.
        userContentText.post(() -> {
            if (userContentText.getLineCount() >= 4) {
                recordText.setVisibility(View.VISIBLE);
            } else {
                recordText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The header must be added before setAdapter, as older ListView versions require. It is added
     * with null data, so getItemAtPosition returns null for header rows and the click handler's
     * first check returns. initScrollListener runs last; initTags later wraps its listener.
     */
    private void initFeedList() {
        feedAdapter = new AuthenProfileFeedAdapter(this);
        feedAdapter.setListener(this);
        feed_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        feed_list.setOnRefreshListener(this);
        feed_list.getRefreshableView().addHeaderView(headerView, null, false);
        feed_list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if((EnjoyEntity)feed_list.getRefreshableView().getItemAtPosition(position)==null){
                    return;
                }
                // Routes a clicked item by type: "231" opens the album screen, passing true for
                // edit rights only to the owner; "300" opens the image-text view; any other type
                // opens the work detail with its type and id.
                if (((EnjoyEntity)feed_list.getRefreshableView().getItemAtPosition(position)).getObjectType().equals("231")) {
                    if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
                        startActivity(ArtworksActivity.newIntent(AuthenArtProfile.this, ((EnjoyEntity)feed_list.getRefreshableView().getItemAtPosition(position)).getAlbumId(), true));
                    }else {
                        startActivity(ArtworksActivity.newIntent(AuthenArtProfile.this, ((EnjoyEntity)feed_list.getRefreshableView().getItemAtPosition(position)).getAlbumId(), false));
                    }
                } else if (((EnjoyEntity)feed_list.getRefreshableView().getItemAtPosition(position)).getObjectType().equals("300")) {
                    startActivity(ImageTextShowActivity.createIntent(AuthenArtProfile.this,((EnjoyEntity)feed_list.getRefreshableView().getItemAtPosition(position)).getObjectId()));
                } else {
                    startActivity(NewWorkDetailActivity.createIntent(AuthenArtProfile.this, ((EnjoyEntity)feed_list.getRefreshableView().getItemAtPosition(position)).getObjectType(), ((EnjoyEntity)feed_list.getRefreshableView().getItemAtPosition(position)).getObjectId()));
                }
            }
        });
        feed_list.setAdapter(feedAdapter);
        initScrollListener();
    }

    /**
     * Called before the switch to the io scheduler, so it draws on whichever thread called
     * saveViewAsImage.
     */
    private static Bitmap drawViewToBitmap(View v) throws Throwable {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Runs on the io scheduler and returns the saved file's path from ImageUtil.saveBitmap.
     */
    private static String bitmapToPath(Bitmap bitmap) throws Throwable {
        return ImageUtil.saveBitmap(bitmap, true);
    }

    /**
     * A null or empty path shows no toast at all.
     */
    private static void onSaveSuccess(String savedPath) throws Throwable {
        if (StringUtils.isNotEmpty(savedPath)) {
            ToastUtils.showClearToastOnApp("文件已保存到" + savedPath);
        }
    }

    /**
     * Any error along the save chain, including a failed draw or write, ends here with the failure
     * toast.
     */
    private static void onSaveFailed(Throwable throwable) throws Throwable{
        ToastUtils.showClearToastOnApp("文件保存失败");
    }

    /**
     * Encodes ImageConfig.profileUrl of the user's num through createQrBitmap, sized from
     * qrCodeView.
     */
    private Bitmap generateQrBitmap(String path) throws Throwable{
        return createQrBitmap(ImageConfig.profileUrl(user.getNum()));
    }

    /**
     * A null bitmap leaves the QR view as it was.
     */
    private void setQrBitmap(Bitmap bitmap) throws Throwable{
        if(bitmap!=null){
            qrCodeView.setImageBitmap(bitmap);
        }
    }

    /**
     * Share sheet items map to routes: QQ uses shareLink, moments passes 2 and timeline passes 1
     * to shareWithPlatform, and Weibo uses shareText.
     */
    private void onShareQqClicked(View view) {
        shareLink();
    }

    private void onShareMomentsClicked(View view) {
        shareWithPlatform(2);
    }

    private void onShareTimelineClicked(View view) {
        shareWithPlatform(1);
    }

    private void onShareWeiboClicked(View view) {
        shareText();
    }

    /**
     * A logged-out viewer, or a profile with an empty uid, is sent to login instead of the report
     * screen; otherwise the user's uid is reported.
     */
    private void onReportClicked(View view) {
        if (!ArtApplication.getInstance().isLoggedIn() || TextUtils.isEmpty(user.getUid())) {
            startActivity(LoginActivity.newIntent(AuthenArtProfile.this));
            return;
        }
        startActivity(ReportFeedActivity.createReportIntent(AuthenArtProfile.this, user.getUid()));
    }

    /**
     * The popup is dismissed only inside onGranted, so a denied request leaves it open.
     */
    private void saveWithPermission(final View view, final PopupWindow window, View v) {
        requestPermission(new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                saveViewAsImage(view);
                window.dismiss();
            }
        }, R.string.writesd, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static void clearAndTip(PopupWindow window, View v) {
        window.dismiss();
        ToastUtils.showClearToastOnApp("敬请期待~");
    }

    private static void dismissPopup(PopupWindow window, View v) {
        window.dismiss();
    }


    private void downloadWork(int position, AuthenProfileFeedAdapter.Holder holder, View view) {
        showDownloadPopup(position, holder);
    }

    /**
     * Reports the feed item by its object id.
     */
    private void reportFeed(EnjoyEntity entity, View view) {
        startActivity(ReportFeedActivity.createReportIntent(this, entity.getObjectId()));
    }

    /**
     * Only "230" and "220" items open the editor, with request code 500, whose result
     * onActivityResult merges back; other types do nothing.
     */
    private void editWork(EnjoyEntity entity, View view) {
        if(entity.getObjectType().equals("230") || entity.getObjectType().equals("220")){
            startActivityForResult(WorkEditActivity.enjoyIntent(this, entity), 500);
        }
    }

    /**
     * "230" and "231" items are deleted as albums and all others as media; the position travels
     * with the request.
     */
    private void deleteWork(EnjoyEntity entity, int position, View view) {
        if ((!(entity.getObjectType().equals("230") || entity.getObjectType().equals("231")))) {
            presenter.deleteMedia(entity.getObjectType(), entity.getObjectId(), position);
        } else {
            presenter.deleteAlbum(entity.getObjectId(), position);
        }
    }

    /**
     * Saves a snapshot of the sub-banner area once the storage permission is granted; nothing
     * happens on denial.
     */
    private void saveBannerWithPermission() {
        requestPermission(new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                saveViewAsImage(subBannerView);
            }
        }, R.string.writesd, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Vertical pixels scrolled, as estimated by offsetListener; the ivNextPager click subtracts it
     * from the banner height to scroll to just below the banner.
     */
    private int scrollOffset;
    /**
     * Kept so the listener from initTags can forward to it after replacing it on feed_list.
     */
    private AbsListView.OnScrollListener offsetListener;

    /**
     * Estimates the scroll distance, which ListView does not expose, from rows seen at the top:
     * for each position that has been the first visible row it remembers that row's height and
     * top. Example: rows 0 and 1 seen with heights 1200 and 300, and row 2 first visible with top
     * -50, give 1200 + 300 - (-50) = 1550. A row that was never first visible adds 0.
     */
    private void initScrollListener() {
        feed_list.setOnScrollListener(offsetListener = new AbsListView.OnScrollListener() {
            private SparseArray positions=new SparseArray<>(0);
            private int firstVisible=0;
            //调用onScroll方法，监听最顶端第一行的view，可以获取到，每一个的view的top和高度，
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstVisible = firstVisibleItem;

                View firstView = view.getChildAt(0);
                if (firstView != null) {
                    // An existing entry for this position is updated rather than replaced.
                    ScrollPosition scrollPosition = (ScrollPosition) positions.get(firstVisibleItem);
                    if(scrollPosition == null) scrollPosition = new ScrollPosition();
                    scrollPosition.itemHeight = firstView.getHeight();
                    scrollPosition.itemTop = firstView.getTop();
                    // SparseArray.append stores at the key, falling back to a normal put when the
                    // key is not larger than every current key.
                    positions.append(firstVisibleItem,scrollPosition);
                    scrollOffset = computeScrollOffset();
                    ArtLog.logError("垂直滚动距离:"+scrollOffset);
                }
            }

            //重点是将之前参数的技术出来，最后减掉他就是垂直滚动距离
            private int computeScrollOffset(){
                int i=0,h=0,newTop=0;
                for(;i<firstVisible;i++){
                    ScrollPosition positionState = (ScrollPosition) positions.get(i);
                    if(positionState!=null) h += positionState.itemHeight;
                }
                // With no entry for the first visible row, its top is taken as 0.
                ScrollPosition positionState = (ScrollPosition) positions.get(firstVisible);
                if(positionState==null) positionState = new ScrollPosition();
                newTop=positionState.itemTop;
                return h - newTop;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            class ScrollPosition {
                int itemHeight = 0;
                int itemTop    = 0;
            }
        });
    }
    /**
     * The QQ share puts the profile url in the title url; title, image and text match the other
     * shares.
     */
    private void shareLink() {
        Platform.ShareParams params = new Platform.ShareParams();
        String shareTitle = this.getShareTitle();
        params.setTitle(shareTitle);
        params.setTitleUrl(ImageConfig.profileUrl(user.getNum()));
        params.setImageUrl(user.getHead_pic());
        params.setText(user.getShareContent());
        QqShareHelper.share(this, params, null);
    }

    /**
     * Weibo gets a single text: share title, share content and profile url joined with no
     * separator, so title A, content B and url U give "ABU".
     */
    private void shareText() {
        StringBuilder builder = new StringBuilder(this.getShareTitle());
        builder.append(user.getShareContent()).append(ImageConfig.profileUrl(user.getNum()));
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(builder.toString());
        WeiboShareHelper.share(this, params, null);
    }

    /**
     * Passes the item's type and id to presenter.subscribeUser.
     */
    @Override
    public void onSetTop(EnjoyEntity entity, int pos) {
        presenter.subscribeUser(entity.getObjectType(), entity.getObjectId());
    }

    /**
     * Replaces the entry at pos with the presenter's updated copy and hands the whole list to the
     * adapter again.
     */
    @Override
    public void showEnjoy(EnjoyEntity entity, int pos) {
        feedEntities.set(pos, entity);
        feedAdapter.setItems(feedEntities);
    }

    @Override
    public void removeEnjoy(int position) {
        // position is used as an index into the adapter's list.
        this.feedAdapter.getItems().remove(position);
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * An empty list shows the no-data view inside the header; the list goes to the adapter in
     * either case.
     */
    public void refreshFeed(List<EnjoyEntity> entities) {
        if (entities.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
        feedAdapter.setItems(entities);
    }

    @Override
    public void showEnjoys(List<EnjoyEntity> entities, String nextCursor) {
        // Appends to the current list whenever entities is non-null: the presenter's onSuccess
        // (hideEnjoyLoading) has already ended the refresh before the page is handed over here.
        // nextCursor is stored either way, so the next onPullUpToRefresh call continues from it.
        if (entities != null) {
            feed_list.onRefreshComplete();
            this.feedEntities.addAll(entities);
            refreshFeed(this.feedEntities);
        }
        this.nextCursor = nextCursor;
    }

    @Override
    public void showEnjoyEmpty() {

    }

    /**
     * Answer to the profile request from onCreate: stores the user and fills the whole header.
     */
    @Override
    public void showEnjoyUser(User user) {
        this.user = user;
        refreshProfile();
        anzhuo.setVisibility(View.GONE);
    }

    /**
     * Only the owner can pick a banner; the flag makes onPhotoPicked upload the photo, and the
     * presenter's reply arrives in onPhotoAdded.
     */
    public void startBannerPick(){
        if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            pendingAction=9026;
            openAlbum();
        }
    }

    /**
     * Ends the pull-to-refresh spinner.
     */
    @Override
    public void hideEnjoyLoading() {
        feed_list.onRefreshComplete();
    }

    /**
     * Passes the activity to the injector, which supplies presenter.
     */
    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectAuthenArtProfile(this);
    }

    /**
     * Adds the uploaded honor, with its url, height and width, at the front of the user's honor
     * list and notifies honorAdapter.
     */
    @Override
    public void showPhotoAddResponse(PhotoAddResponseEntity photo) {
        HonorImgsSizeModel model=new HonorImgsSizeModel(photo.getUrl(), photo.getHeight(), photo.getWidth());
        this.user.getHonors().add(0, model);
        honorAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the user's banner with the uploaded photo's url and size and redraws it through
     * refreshBanner, which parses the height with Integer.parseInt.
     */
    @Override
    public void onPhotoAdded(PhotoAddResponseEntity photo) {
        User.ImageBanner bannerBean = new User.ImageBanner();
        bannerBean.setUrl(photo.getUrl());
        bannerBean.setWidth(photo.getWidth());
        bannerBean.setHeight(photo.getHeight());
        user.setBannar(bannerBean);
        refreshBanner();
    }

    /**
     * Encodes url as a QR code sized to qrCodeView, with error correction level H, UTF-8 and a
     * one-module margin, trims it to its enclosing rectangle, and paints set bits in one colour
     * and clear bits in the other. A WriterException is printed and null is returned.
     */
    public Bitmap createQrBitmap(String url) {
        int width = qrCodeView.getWidth();
        int height = qrCodeView.getHeight();
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix;
        try {
            bitMatrix = trimBitMatrix(new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints));
            int QRCodeWidth = bitMatrix.getWidth();
            int QRCodeHeight = bitMatrix.getHeight();
            // Pixels are row-major: (x, y) lands at y * width + x, so in a 3-wide bitmap (2, 1) is
            // index 5.
            int[] pixels = new int[QRCodeWidth * QRCodeHeight];
            for (int y = 0; y < QRCodeHeight; y++) {
                for (int x = 0; x < QRCodeWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * QRCodeWidth + x] = 0xa0000000;
                    } else {
                        pixels[y * QRCodeWidth + x] = 0xa0ffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QRCodeWidth, QRCodeHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QRCodeWidth, 0, 0, QRCodeWidth, QRCodeHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showMoreEnjoys(List<EnjoyEntity> list, String nextCursor) {
        // The spinner is ended only when a list came back and a pull is in progress.
        if (list != null && feed_list.isRefreshing()) {
            feed_list.onRefreshComplete();
        }
        // Replaces the whole list rather than appending. nextCursor must be non-null here. "-1"
        // means no further page, so pulling is switched off; the profile's reply hands "-1" and
        // then its real cursor, which switches pulling back on when the user has tags.
        this.feedEntities = list;
        refreshFeed(list);
        this.nextCursor = nextCursor;
        if(nextCursor.equals("-1")){
            feed_list.setMode(PullToRefreshBase.Mode.DISABLED);
        } else if (user.getTags() != null && user.getTags().size() > 0) {
            feed_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
    }

    /**
     * The cached share sheet reference is dropped with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareDialog = null;
    }

    /**
     * Looks up the tag at the chosen position; unless the check below returns early, it stores the
     * tag's id and type and reloads that tag's feed from cursor "0".
     */
    @Override
    public void onTabSelected(int position) {
        TagsBean bean = indicatorAdapter.getTag(position);
        if (tagId != null && tagId == bean.getTid()) {
            if (tagType != null && tagType == bean.getObjectType()) {
                return;
            }
        }
        tagId = bean.getTid();
        tagType = bean.getObjectType();
        presenter.loadUserFeed(userId, "0", tagId, tagType);
    }

    @Override
    public void onAddClick() {
        // Marks the album pick as an honor upload for onPhotoPicked.
        pendingAction=25681;
        openAlbum();
    }

    /**
     * Dispatches on pendingAction: a banner pick goes to uploadPhoto and an honor pick to
     * uploadPhotoOfType with type 13, both with the file path resolved from the uri. Any other
     * value starts a free-style uCrop into a cache file named by the current time in milliseconds,
     * whose result returns in onActivityResult.
     */
    @Override
    public void onPhotoPicked(Uri imageUri) {
        if(pendingAction==9026){
            presenter.uploadPhoto(ImageUtil.uriToPath(imageUri,this));
        }else if(pendingAction==25681){
            presenter.uploadPhotoOfType(ImageUtil.uriToPath(imageUri,this),13);
        }else{
            UCrop crop = UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))));
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            options.setFreeStyleCropEnabled(true);
            crop.withOptions(options);
            //开始裁切
            crop.start(this);
        }

    }

    /**
     * A successful crop opens MouldSelectActivity with mode 1 and the cropped file's path; a crop
     * error shows a retry toast. Request 500 merges an edited work back into the feed, and request
     * 9253 carries the multi-image selection from onBFClick into DynamicActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP){
            Uri resultUri=UCrop.getOutput(data);
            startActivity(MouldSelectActivity.createIntentWithPath(this, 1,ImageFileUtils.getPath(this,resultUri)));
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this,"截图失败，请重试~",Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 500 && resultCode == RESULT_OK ) {
            if (data != null) {
                EnjoyEntity entity = (EnjoyEntity)data.getSerializableExtra("extra_work_entity");
                if(entity==null){
                    return;
                }
                // Every item with the same id and type gets the edited title, price, description
                // and buy flag, and the adapter is then told to redraw.
                for(int i=0;i<feedEntities.size();i++){
                    if(feedEntities.get(i).getObjectId().equals(entity.getObjectId())
                        && feedEntities.get(i).getObjectType().equals(entity.getObjectType())){
                        feedEntities.get(i).setTitle(entity.getTitle());
                        feedEntities.get(i).setPrice(entity.getPrice());
                        feedEntities.get(i).setDescription(entity.getDescription());
                        feedEntities.get(i).setBuyEnable(entity.getBuyEnable());
                    }
                }
                feedAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 9253 && resultCode == RESULT_OK) {
            // The selection is kept so the next selector opens with these images already marked.
            selectedPaths = data.getStringArrayListExtra("select_result");
            Intent intent=DynamicActivity.newIntent(this,selectedPaths);
            startActivity(intent);
        }
    }

    /**
     * Publish menu actions. The overlay is hidden first, whichever item was tapped; the other
     * items then open their publish screens or pickers.
     */
    @OnClick({R.id.ll_public_work, R.id.ll_public_album, R.id.ll_public_work_wall, R.id.rl_index_public, R.id.ll_public_text_photo, R.id.ll_public_send_work, R.id.ll_public_event, R.id.ll_public_top, R.id.ll_public_feed,R.id.ll_public_custom, 2131297197})
    public void onBFClick(View v) {
        hidePublicLayout();
        switch (v.getId()) {
            case R.id.ll_public_work:
                openAlbum();
                break;
            case R.id.ll_public_album:
                startActivity(CreateAlbumActivity.createIntent(AuthenArtProfile.this));
                break;
            case R.id.ll_public_custom:
                startActivity(PublishCustomActivity.newIntent(this));
                break;
            case R.id.ll_public_work_wall:
                startActivity(MouldSelectActivity.createIntent(AuthenArtProfile.this, 2));
                break;
            case R.id.rl_index_public:
                if (mPublicLayoutView.getVisibility()==View.VISIBLE) {
                    hidePublicLayout();
                }
                break;
            case R.id.ll_public_text_photo:
                startActivity(ImageTextPublishActivity.createPublishIntent(AuthenArtProfile.this));
                break;
            case R.id.ll_public_send_work:
                startActivity(ReleaseAuctionActivity.createIntent(AuthenArtProfile.this));
                break;
            case R.id.ll_public_feed:
                // Up to nine images, camera allowed and the previous selection preselected; the
                // result returns with request code 9253.
                MultiImageSelector.create(this)
                        .showCamera(true)
                        .count(9)
                        .multi()
                        .origin(selectedPaths)
                        .start(this, 9253);

                break;
            case R.id.ll_public_event:
                startActivity(ReleaseEventActivity.newIntent(AuthenArtProfile.this));
                break;
            case R.id.ll_public_top:
                startActivity(CreatGroupActivity.createIntent(AuthenArtProfile.this));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share_expand:
                share();
                break;
            case R.id.ivNextPager:
                ArtLog.logError("~~ "+bannerContainer);
                // Scrolls so the banner's bottom reaches the top: a 1900px container with
                // scrollOffset 400 scrolls 1500px over 100ms, and nothing happens once the offset
                // reaches the banner height.
                if(bannerContainer.getHeight()-scrollOffset>0){
                    feed_list.getRefreshableView().smoothScrollBy(bannerContainer.getHeight()-scrollOffset,100);
                }
                break;
            case R.id.tv_record:
                if (user == null) {
                    return;
                }
                startActivity(PersonalProfileActivity.getStartIntent(getApplicationContext(), user.getIntroduction(), "个人简介"));
                break;
            case R.id.tv_art_focus:
                // Logged-out viewers go to login. Otherwise the current isFollowed decides between
                // follow and unfollow, and showFollowed or showUnfollowed updates the flag and
                // label when the presenter replies.
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.newIntent(this));
                } else {
                    if (StringUtils.isNotEmpty(user.getIsFollowed()) && user.getIsFollowed().equals("1")) {
                        presenter.unfollowUser(userId);
                    } else {
                        presenter.followUser(userId);
                    }
                }
                break;
            case R.id.tv_my_fans:
            case R.id.text_fans:
                // Both ids open the list screen with mode 3 for this profile's uid.
                startActivity(MyconcernActivity.newIntentWithUid(this, 3, userId));
                break;
            case R.id.text_comment:
                startActivity(CommentActiviy.createIntent(this, userId, 1));
                break;
            case R.id.tv_show:
                startBannerPick();
                break;
            case R.id.ll_introduce_detail:
                if (user == null) {
                    return;
                }
                startActivity(PersonalProfileActivity.getStartIntent(getApplicationContext(),user.getIntroduction(),"个人简介"));
                break;

            case R.id.tvHideMore:
                //用户服务图标
                noOpenRecycler.setVisibility(View.GONE);
                showMoreText.setVisibility(View.VISIBLE);
                hideMoreText.setVisibility(View.GONE);
                break;
            case R.id.tvSaveBanner:
                saveBannerWithPermission();
                break;
            case R.id.tvPublish:
                showPublicWindows();
                break;
            case R.id.tv_art_send_work:
                startActivity(MapListActivity.newIntent(AuthenArtProfile.this));
                break;
            case R.id.tvShowMore:
                //服务图标
                noOpenRecycler.setVisibility(View.VISIBLE);
                hideMoreText.setVisibility(View.VISIBLE);
                showMoreText.setVisibility(View.GONE);
                break;
            case R.id.iv_head_expand:
                startActivity(BigHeadActivity.newIntent(this, user.getHead_pic()));
                overridePendingTransition(R.anim.bighead_in_anim, R.anim.bighead_out_anim);
                break;
        }
    }

    /**
     * Builds the share sheet once and reuses it, so the report item depends on the login state at
     * first build: logged in and not the owner. Nothing happens while the activity is finishing,
     * and the sheet is shown only if it is not already showing.
     */
    public void share() {
        if (isFinishing()) {
            return;
        }
        if (shareDialog == null) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            builder.setLayout(R.layout.dialog_phone_layout);
            shareDialog = builder.build();
            shareDialog.addItem(0, R.string.share_qq, (v) -> AuthenArtProfile.this.onShareQqClicked(v), 0);
            shareDialog.addItem(0, R.string.share_moments, (v) -> AuthenArtProfile.this.onShareMomentsClicked(v), 0);
            shareDialog.addItem(0, R.string.share_timeline, (v) -> AuthenArtProfile.this.onShareTimelineClicked(v), 0);
            shareDialog.addItem(0, R.string.share_sina_weibo, (v) -> AuthenArtProfile.this.onShareWeiboClicked(v), 0);
            if (ArtApplication.getInstance().isLoggedIn() && !ArtApplication.getInstance().getUser().getUid().equals(userId)) {
                shareDialog.addItem(0, R.string.report, (v) -> AuthenArtProfile.this.onReportClicked(v), 0);
            }
            shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        }
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Null until the first selection returns; handed to the selector as its origin.
     */
    private ArrayList<String> selectedPaths;//已选图片，再次打开时选择当前标记

    /**
     * Publishing needs a login; logged-out viewers go to the login screen instead.
     */
    public void showPublicWindows(){
        if (!ArtApplication.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.newIntent(this));
            return;
        }
       startActivity(PublishActivity.newIntent(this));

    }



    /**
     * Presenter confirmation of an unfollow: the flag becomes "0" and the label redraws.
     */
    @Override
    public void showUnfollowed() {
        user.setIsFollowed("0");
        refreshFollowButton();
    }

    /**
     * Presenter confirmation of a follow: the flag becomes "1" and the label redraws.
     */
    @Override
    public void showFollowed() {
        user.setIsFollowed("1");
        refreshFollowButton();
    }

    /**
     * Like, unlike, favorite and unfavorite each pass the entity and its position straight to the
     * presenter.
     */
    @Override
    public void onLike(EnjoyEntity entity, int pos) {
        presenter.likeEnjoy(entity, pos);
    }

    @Override
    public void onUnlike(EnjoyEntity entity, int pos) {
        presenter.removeLike(entity, pos);
    }

    @Override
    public void onCollect(EnjoyEntity entity, int pos) {
        presenter.addFavorite(entity, pos);
    }

    @Override
    public void onUncollect(EnjoyEntity entity, int pos) {
        presenter.removeFavorite(entity, pos);
    }

    /**
     * Builds a new action sheet per tap. Report appears for logged-in visitors, edit and delete
     * when the profile's isOwner is "1", and download for types "220", "221", "222" and "230", the
     * types showDownloadPopup has a snapshot view for. Position indexes feedEntities, so it must
     * match the adapter's current list.
     */
    @Override
    public void onShowMenu(EnjoyEntity entity,int position, AuthenProfileFeedAdapter.Holder holder) {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
        builder.setLayout(R.layout.dialog_phone_layout);
        ActionSheetDialog dialog = builder.build();
        if (ArtApplication.getInstance().isLoggedIn() && !ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            dialog.addItem(0, "举报", (v) -> reportFeed(entity, v), 0);
        }
        if(user.getIsOwner().equals("1")){
            dialog.addItem(0, "编辑", (v) -> editWork(entity, v), 0);
            dialog.addItem(0, "删除", (v) -> deleteWork(entity, position, v), 0);
        }
        if (feedEntities.get(position).getObjectType().equals("220") || feedEntities.get(position).getObjectType().equals("221") || feedEntities.get(position).getObjectType().equals("222") || feedEntities.get(position).getObjectType().equals("230")) {
            dialog.addItem(0, "下载", (v) -> downloadWork(position, holder, v), 0);
        }
        dialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        dialog.show();
    }

    /**
     * Loads the page after nextCursor for the current tag.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        presenter.loadUserFeed(userId, nextCursor, tagId, tagType);
    }

    /**
     * Reloads the current tag from cursor "0".
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        presenter.loadUserFeed(userId, "0", tagId, tagType);
    }
}
