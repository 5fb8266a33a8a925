/*
 * Shows one shop's page for the user id carried in the intent. onCreate reads that id and shows
 * the no-data view, and onResume asks ShopPresenter to load the shop each time the screen returns
 * to the front. The presenter answers through onShopInfoLoaded, which caches the entity, builds
 * the tab pager and fills the header. Taps on the bound views all pass through onViewClicked, and
 * most of its branches need shopEntity to be loaded first. Follow results come back through
 * onFollowSuccess and onUnfollowSuccess, and a picked banner photo is handed to the presenter for
 * upload.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CrownAdapter;
import com.calmefen.www.app.adapters.ShopTabsAdapter;
import com.calmefen.www.app.adapters.PromotionAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.ShopEntity;
import com.calmefen.www.app.mvp.entity.TagsBean;
import com.calmefen.www.app.mvp.presenter.ShopPresenter;
import com.calmefen.www.app.widget.tabpageindicator.PagerSlidingTabStrip;

import app.component.ActivityInjector;
import config.ImageConfig;
import dialog.ActionSheetDialog;
import app.mvp.view.ShopView;
import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import app.util.ImageUtil;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * 画廊页面
 */
public class ShopActivity extends ShowPickPhotoMVPActivity<ShopPresenter> implements ShopView {

    @BindView(R.id.mIvBanner)
    SimpleDraweeView mIvBanner;
    @BindView(R.id.mIvChange)
    ImageView mIvChange;
    @BindView(R.id.mIvHead)
    SimpleDraweeView mIvHead;
    @BindView(R.id.mTvShopName)
    TextView mTvShopName;
    @BindView(R.id.mTvShopNumber)
    TextView mTvShopNumber;
    @BindView(R.id.mTvShopHot)
    TextView mTvShopHot;
    @BindView(R.id.mTvSellCount)
    TextView mTvSellCount;
    @BindView(R.id.mPagerSlidingTab)
    PagerSlidingTabStrip mPagerSlidingTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.search_words)
    EditText mWords;
    /**
     * Shown in onCreate and hidden only at the end of setupViews, so it covers the page until a
     * load with a non-null store succeeds.
     */
    @BindView(R.id.anzhuo)
    View mNodataView;
    @BindView(R.id.bottom_bar)
    View mBottomBar;
    /**
     * Bound to user_add; updateFollowButton sets its label and colour, and bindShopInfo hides it
     * when the logged-in user owns the shop.
     */
    @BindView(R.id.user_add)
    TextView mIvFollow;

    @BindView(R.id.mInfoView)
    View mInfoView;
    @BindView(R.id.rl_shop_introduce)
    View shopIntroduce;
    @BindView(R.id.mTvShopIntroduce)
    TextView tvShopIntroduce;
    @BindView(R.id.mBtnShopIntroduce)
    TextView btnShopIntroduce;
    @BindView(R.id.rv_shop_level)
    RecyclerView rvShopLevel;
    /**
     * Left as the layout sets it unless the logged-in user owns the shop, in which case
     * bindShopInfo makes it visible.
     */
    @BindView(R.id.user_2promotion)
    TextView user2promotion;
    @BindView(R.id.rv_promotions)
    RecyclerView rvPromotions;


    private ShopTabsAdapter shopPagerAdapter;
    /**
     * Null until onShopInfoLoaded accepts a response whose store is non-null; several click
     * branches return early while it is still null.
     */
    private ShopEntity shopEntity;
    /**
     * Shop owner's user id from extra_uid. It is used for loading, following, comments and search,
     * and it is compared with the logged-in user's uid to decide owner-only behaviour.
     */
    private String uid;
    /**
     * Supplied by the presenter callback and handed to the tabs adapter.
     */
    private String sid;
    /**
     * Built on the first share tap and reused after that.
     */
    private ActionSheetDialog shareDialog;
    /**
     * Taken from the loaded store and handed to the tabs adapter.
     */
    private List<TagsBean> tags;

    /**
     * Same as createIntent plus extra_sid. onResume and the promotion branch test only whether
     * extra_sid is present, never its value. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
     * start the screen.
     */
    public static Intent createIntentWithSid(Context context, String uid, String sid) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_uid", uid);
        intent.putExtra("extra_sid", sid);
        return intent;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectShopActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        // Only the path part of the picked Uri reaches the presenter.
        presenter.uploadPhoto(uri.getPath());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNodataView.setVisibility(View.VISIBLE);
        // Read once here; extra_sid is not read here, only tested in onResume.
        uid = getIntent().getStringExtra("extra_uid");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the shop is reloaded each time, for example
        // after coming back from the edit screen. Both branches pass uid.
        if (getIntent().hasExtra("extra_sid")){
            presenter.loadShopInfo(uid);
        } else {
            presenter.loadShop(uid);
        }
    }

    /**
     * Without extra_sid, onResume takes the loadShop branch.
     */
    public static Intent createIntent(Context context, String uid) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_uid", uid);
        return intent;
    }


    /**
     * Handles all nine click targets wired by the view binding.
     */
    @OnClick({R.id.ib_title_bar_left, R.id.mIvHead, R.id.user_add, R.id.mBtnShopIntroduce, R.id.mIvChange,
            R.id.mIvShare, R.id.user_2promotion, R.id.ll_fans, R.id.ll_comments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.mIvHead:
                // The head image may be tapped before any data has loaded, so the tap is ignored
                // until then.
                if (shopEntity == null) {
                    return;
                }
                startActivity(BigHeadActivity.newIntent(this, shopEntity.getStore().getHead_pic()));
                overridePendingTransition(R.anim.bighead_in_anim, R.anim.bighead_out_anim);
                break;
            case R.id.user_add:
                // Following needs a logged-in user, so a guest is sent to login and nothing else
                // happens.
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.newIntent(this));
                    return;
                }
                if (shopEntity == null) {
                    return;
                }
                // Only the exact value "1" triggers unfollow. A null, empty or any other value,
                // such as "0", sends a follow request.
                if (StringUtils.isNotEmpty(shopEntity.getStore().getIsFollowed())) {
                    if (shopEntity.getStore().getIsFollowed().equals("1")) {
                        presenter.unfollowUser(uid);
                    } else {
                        presenter.followUser(uid);
                    }
                } else {
                    presenter.followUser(uid);
                }
                break;
            case R.id.mBtnShopIntroduce:
                // The owner (logged-in uid equals uid) opens the edit screen. Anyone else sees the
                // full description on a read-only page, and only once the shop has loaded.
                if (ArtApplication.getInstance().isLoggedIn() &&
                        ArtApplication.getInstance().getUser().getUid().equals(uid)){
                    startActivity(GalleryRequestActivity.createIntent(this));
                } else if (shopEntity != null) {
                    startActivity(PersonalProfileActivity.getStartIntent(this,
                            shopEntity.getStore().getDescription(), "店铺简介"));
                }

                break;
            case R.id.mIvChange:
                // Only the owner may change the banner. The chosen image comes back through
                // onPhotoPicked.
                if (ArtApplication.getInstance().isLoggedIn() &&
                        ArtApplication.getInstance().getUser().getUid().equals(uid)){
                    //选择图片
                    ImageUtil.adjustPickPhotoLayout(this, mIvBanner);
                }
                break;
            case R.id.mIvShare:
                if (shopEntity == null) {
                    return;
                }
                // A guest's tap on share does nothing, with no prompt.
                if (ArtApplication.getInstance().isLoggedIn()) {
                    // Four share items and a cancel button are added once. Each item calls one of
                    // the private share handlers below.
                    if (shareDialog == null) {
                        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
                        builder.setLayout(R.layout.dialog_phone_layout);
                        shareDialog = builder.build();

                        shareDialog.addItem(0, R.string.share_qq, v -> onShareQqClick(v), 0);
                        shareDialog.addItem(0, R.string.share_moments, v -> onShareMomentsClick(v), 0);
                        shareDialog.addItem(0, R.string.share_timeline, v -> onShareTimelineClick(v), 0);
                        shareDialog.addItem(0, R.string.share_sina_weibo, v -> onShareWeiboClick(v), 0);
                        shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
                    }
                    // Keeps a fast second tap from showing the sheet again.
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
                break;
            case R.id.user_2promotion:
                //开店推广管理
                if (getIntent().hasExtra("extra_sid")){
                    startActivity(PromotionManagementActivity.getStartIntent(this, "2"));
                } else {
                    startActivity(PromotionManagementActivity.getStartIntent(this, "1"));
                }

                break;
            case R.id.ll_fans:
                // Only the owner can open the fans list. The mode 3 and the store's uid go to
                // MyconcernActivity.
                if (ArtApplication.getInstance().isLoggedIn() &&
                        ArtApplication.getInstance().getUser().getUid().equals(uid)){
                    startActivity(MyconcernActivity.newIntentWithUid(this,3, shopEntity.getStore().getUid()));
                }
                break;
            case R.id.ll_comments:
                // Comments open for anyone, with no login or loaded data needed.
                startActivity(ShopCommentActivity.createIntent(this, uid));
                break;
        }
    }

    private void onShareQqClick(View view) {
        shareToQq();
    }

    private void onShareMomentsClick(View view) {
        // Passes platform code 2 to PlatformShareHelper. The timeline handler below passes 1.
        shareByPlatform(2);
    }

    private void onShareTimelineClick(View view) {
        shareByPlatform(1);
    }

    /**
     * Like the other share builders, it reads shopEntity without a null check and is reached only
     * through the share sheet, which the mIvShare branch opens only after the entity has loaded.
     */
    private void shareToQq() {
        Platform.ShareParams qqParams = new Platform.ShareParams();
        qqParams.setTitleUrl(shopEntity.getShareUrl());
        qqParams.setText(shopEntity.getStore().getShareContent());
        qqParams.setTitle(shopEntity.getStore().getShareTitle());
        qqParams.setImageUrl(shopEntity.getStore().getHead_pic());
        QqShareHelper.share(this, qqParams, null);
    }


    private void onShareWeiboClick(View view) {
        shareToWeibo();
    }

    private void shareToWeibo() {
        String shareContent = shopEntity.getStore().getShareContent();
        String shareUrl = shopEntity.getShareUrl();

        Platform.ShareParams weiboParams = new Platform.ShareParams();
        // Content and link are joined with no separator. Content "Nice shop " and url "u" give
        // "Nice shop u".
        weiboParams.setText(shareContent + shareUrl);
        WeiboShareHelper.share(this, weiboParams, null);

    }


    /**
     * Builds a web-page share. Text and title come from the entity itself, while the QQ share
     * takes them from its store.
     */
    private void shareByPlatform(int platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setUrl(shopEntity.getShareUrl());
        params.setText(shopEntity.getShareContent());
        params.setTitle(shopEntity.getShareTitle());
        params.setImageUrl(shopEntity.getStore().getHead_pic());
        params.setShareType(Platform.SHARE_WEBPAGE);

        PlatformShareHelper.share(this, params, null, platform);
    }

    /**
     * Runs on every successful load, so the pager adapter and the header are rebuilt on each
     * resume.
     */
    private void setupViews() {

        shopPagerAdapter = new ShopTabsAdapter(getSupportFragmentManager(), shopEntity, sid, tags);

        mViewPager.setAdapter(shopPagerAdapter);

        // The pager gets its adapter before the tab strip is attached to it.
        mPagerSlidingTab.setViewPager(mViewPager);
        mPagerSlidingTab.setTextSize(14);
        mPagerSlidingTab.setTextColor(getResources().getColor(R.color.app_text_balck));
        mPagerSlidingTab.setIndicatorHeight(1);

        bindShopInfo();

        // 监听回车键
        mWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter sends a key event. Only ACTION_DOWN gets through, and the
                // ACTION_UP is consumed and ignored, so one press starts one search. A
                // soft-keyboard action arrives with a null event and is handled directly.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // Blank or whitespace-only input only shows a toast. Otherwise the trimmed text
                // and uid open a search within this shop.
                if (mWords.getText().toString().trim().equals("")) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入要搜索的内容");
                } else {
                    startActivity(GoodSearchActivity.newIntent(ShopActivity.this, mWords.getText().toString().trim(), uid));
                }
                // Returning true consumes the event, so no Enter key is sent for it afterwards.
                return true;
            }
        });
        // Hidden last, so the placeholder stays if an earlier step throws.
        mNodataView.setVisibility(View.GONE);
    }

    @Override
    public void onShopInfoLoaded(ShopEntity shopEntity, String sid) {
        // A response without a store leaves every field and view as it was, including the no-data
        // view.
        if (shopEntity.getStore() == null) {
            ToastUtils.showClearToastOnApp("画廊信息不存在！");
            return;
        }
        this.shopEntity = shopEntity;
        this.sid = sid;
        shopEntity.setLastindex(sid);
        tags = shopEntity.getStore().getTags();
        // Saves the whole entity in preferences under the key "extra_uid".
        PreferenceUtils.putObject(this, "extra_uid", shopEntity);
        setupViews();
    }

    private void updateFollowButton() {
        // The "+关注" label appears only when the flag is exactly "0". Null, empty, "1" or any other
        // value shows the followed label in gray.
        if (StringUtils.isNotEmpty(shopEntity.getStore().getIsFollowed()) && shopEntity.getStore().getIsFollowed().equals("0")) {
            mIvFollow.setText("+关注");
            mIvFollow.setTextColor(getResources().getColor(R.color.white));
        } else {
            mIvFollow.setText("已关注");
            mIvFollow.setTextColor(getResources().getColor(R.color.app_text_gray_4));
        }
    }

    @Override
    public void onFollowSuccess() {
        // Updates the cached flag without reloading, so the next tap on the button sends an
        // unfollow request.
        shopEntity.getStore().setIsFollowed("1");
        updateFollowButton();
    }

    @Override
    public void onUnfollowSuccess() {
        shopEntity.getStore().setIsFollowed("0");
        updateFollowButton();
    }

    private void bindShopInfo() {

        //店铺的名称
        mTvShopName.setText(shopEntity.getStore().getStoreName());
        //店铺的banner
        mIvBanner.setImageURI(shopEntity.getStore().getStoreUrl());
        //店铺的头像
        mIvHead.setImageURI(ImageUtil.buildUrlForView(shopEntity.getStore().getHead_pic(),
                ImageConfig.defaultHead, mIvHead));
        //销售数量
        mTvSellCount.setText(shopEntity.getStore().getSellNumber());
        //评论数量
        mTvShopNumber.setText(shopEntity.getStore().getCommentsNumber());
        //粉丝数量
        mTvShopHot.setText(shopEntity.getStore().getFansNumber());


        updateFollowButton();

        // Only the owner changes these two views; for other viewers they keep the visibility the
        // layout gives them.
        if (ArtApplication.getInstance().isLoggedIn()) {
            if (ArtApplication.getInstance().getUser().getUid().equals(uid)) {
                mIvFollow.setVisibility(View.GONE);
                user2promotion.setVisibility(View.VISIBLE);
            }
        }
        //店铺简介
        if (StringUtils.isNotEmpty(shopEntity.getStore().getDescription())) {
            tvShopIntroduce.setText(shopEntity.getStore().getDescription());
            // The more button appears only for descriptions longer than 35 characters. A
            // 36-character text shows it and a 35-character text hides it.
            if (shopEntity.getStore().getDescription().length() > 35) {
                //显示 查看更多
                btnShopIntroduce.setVisibility(View.VISIBLE);
            } else {
                //隐藏 查看更多
                btnShopIntroduce.setVisibility(View.GONE);
            }
        } else {
            // An empty or missing description hides the whole introduction block.
            shopIntroduce.setVisibility(View.GONE);
        }

        // Runs after the length check, so for the owner the button is always visible and
        // relabelled, whatever the description length. Its tap goes to the edit screen through the
        // same owner test in onViewClicked.
        if (ArtApplication.getInstance().isLoggedIn() &&
                ArtApplication.getInstance().getUser().getUid().equals(uid)){
            btnShopIntroduce.setVisibility(View.VISIBLE);
            btnShopIntroduce.setText("编辑资料");
        }

        //处理店铺等级
        Integer lev = Integer.parseInt(shopEntity.getStore().getCurrLevel());
        //显示 画廊等级
        rvShopLevel.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // The level has to be a decimal integer string, or parseInt throws NumberFormatException
        // before the adapter is set.
        rvShopLevel.setAdapter(new CrownAdapter(lev, this));

        //显示 促销活动
        rvPromotions.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // The adapter's third argument is true only for a logged-in owner. A guest and any other
        // user both get false.
        if (ArtApplication.getInstance().isLoggedIn()){
            if (ArtApplication.getInstance().getUser().getUid().equals(uid)){
                rvPromotions.setAdapter(new PromotionAdapter(this, shopEntity.getPromotes(), true));
            } else {
                rvPromotions.setAdapter(new PromotionAdapter(this, shopEntity.getPromotes(), false));
            }
        } else {
            rvPromotions.setAdapter(new PromotionAdapter(this, shopEntity.getPromotes(), false));
        }
    }


}
