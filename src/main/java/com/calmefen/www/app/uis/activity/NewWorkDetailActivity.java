/*
 * Shows the detail screen for one work or album, picked by the object type and id in the launching
 * intent, and handles the taps made on it. onCreate wires the views and asks WorkDetailPresenter
 * for data. The presenter answers through the WorkView callbacks, which store the result in
 * workEntity or albumEntity, update it after likes, favorites and follows, and rebind the views.
 * Most helpers read workEntity when it is non-null and fall back to albumEntity, while the
 * intent's objectType picks the album branch in the sharing code. Sharing, view snapshots and QR
 * codes go through a cached ShareDialog, a PopupWindow and RxJava chains kept in disposables, and
 * an "edit_success" string on RxBus reloads the data.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.WorkView;

import app.component.ActivityInjector;

import config.ImageConfig;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CommentPagerAdapter;
import com.calmefen.www.app.adapters.DetailImgsAdapter;
import com.calmefen.www.app.adapters.IndeSubLikeHeadAdapter;
import com.calmefen.www.app.adapters.MediaPagerAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.GoodUser;
import com.calmefen.www.app.mvp.entity.RecommendPhoto;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.VirtualGood;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.presenter.WorkDetailPresenter;
import com.calmefen.www.app.uis.dialog.ShareDialog;
import com.calmefen.www.app.utils.permission.PermissionActivity;
import com.calmefen.www.app.widget.DotIndicator;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;
import com.calmefen.www.app.widget.WorkDetailViewPager;
import com.calmefen.www.app.widget.WorkOutFrameView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.util.LayoutHelper;
import app.util.WallLayoutHelper;
import app.util.PullToRefreshHelper;
import app.util.RewardDialog;
import app.util.RxBus;
import app.util.PreferenceUtils;
import app.util.JumpUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ArtLog;
import app.util.ImageUtil;
import share.QqShareHelper;
import share.WeiboShareHelper;
import share.PlatformShareHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.google.zxing.qrcode.QRCodeWriter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 作品详情
 */
public class NewWorkDetailActivity extends BaseMVPActivity<WorkDetailPresenter>
        implements WorkView, PullToRefreshBase.OnRefreshListener2, View.OnClickListener, AdapterView.OnItemClickListener {

    SimpleDraweeView enlargeIconView;
    SimpleDraweeView enlargeBgView;
    ImageView enlargeImgsIcon;
    TextView pageViewsText;
    TextView promotionText;
    View whiteMaskView;
    ImageView coupleIcon;
    HorizontalScrollView worksImgsScroll;
    LinearLayout imgGroupLayout;
    LinearLayout feedsTopLayout;
    SimpleDraweeView bgWorkWallView;
    FrameLayout workWallLayout;
    View rootView;
    SimpleDraweeView authorHeadView;

    NineGridlayout multiImageView;
    SimpleDraweeView bgView;
    SimpleDraweeView frontView;
    SimpleDraweeView mainImageView;
    /**
     * Its background is switched between black, transparent and the title_bar drawable by
     * updateTitleAlpha and bindWorkDetail.
     */
    @BindView(R.id.titleView)
    LinearLayout titleView;
    ImageView frameView;
    ImageView newFrameView;
    FrameShadowView shadowView;
    ImageView insideFrameView;
    WorkOutFrameView outsideFrameView;
    @BindView(R.id.iv_member)
    ImageView mMemberIcon;
    @BindView(R.id.iv_shenfen)
    ImageView iv_shenfen;
    TextView nicknameText;
    LinearLayout nicknameLayout;
    TextView priceText;
    /**
     * white_top and transparent_top are two versions of the title bar that updateTitleAlpha
     * cross-fades while the page scrolls; object types 221 and 222 force the white one.
     */
    @BindView(R.id.white_top)
    RelativeLayout white_top;
    TextView descriptionText;
    TextView likeText;
    TextView commentNumText;
    TextView titleText;
    ImageView likeIcon;
    @BindView(R.id.transparent_top)
    RelativeLayout transparent_top;
    @BindView(R.id.follow_text)
    TextView follow_text;
    @BindView(R.id.ll_like_works)
    LinearLayout like_works;
    @BindView(R.id.ll_viewnumber)
    LinearLayout ll_viewnumber;
    ImageView switchImgsIcon;
    @BindView(R.id.gift_imgs)
    View gift_imgs;

    @BindView(R.id.follow_img)
    ImageView follow_img;

    /**
     * Horizontal strip of liker avatars that setupLikeHeads fills; updateLikeState hides it when
     * the like list is null or empty.
     */
    @BindView(R.id.rv_like_heads)
    RecyclerView like_heads;
    /**
     * Shown once the liker list reaches 8 entries and then opens the full list; below 8
     * setupLikeHeads leaves its visibility unchanged.
     */
    @BindView(R.id.mIvMore)
    ImageView more_head;
    @BindView(R.id.anzhuo)
    ImageView anzhuo;
    @BindView(R.id.ib_title_bar_left1)
    View mBackViewe;
    @BindView(R.id.iv_right_top)
    ImageView mRightTopView;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tvShoplevel)
    TextView tvShoplevel;
    @BindView(R.id.ivShopArt)
    ImageView ivShopArt;
    @BindView(R.id.detail_imgs_recycleview)
    RecyclerView detail_imgs_recycleview;
    //**两个视图相同的 还有个白色的
    @BindView(R.id.iv_left_top)
    ImageView iv_Collection1;
    @BindView(R.id.left_top)
    ImageView iv_Collection2;
    @BindView(R.id.view_line)
    View view_line;

    /**
     * Placeholder shown instead of tv_work_detail_new_describetion when the description is an
     * empty string.
     */
    @BindView(R.id.mIvNoDataDescribetion)
    LinearLayout mIvNoDataDescribetion;
    @BindView(R.id.mIvAddHead)
    SimpleDraweeView mIvAddHead;
    @BindView(R.id.mIvAddName)
    TextView mIvAddName;
    @BindView(R.id.mTvAddCount)
    TextView mTvAddCount;
    @BindView(R.id.mTvAddHot)
    TextView mTvAddHot;
    @BindView(R.id.mIvAddGoShop)
    TextView mIvAddGoShop;
    @BindView(R.id.mInLine1)
    View mInLine1;
    @BindView(R.id.mInLine2)
    View mInLine2;
    @BindView(R.id.mInLine3)
    View mInLine3;
    @BindView(R.id.mllIn1)
    LinearLayout mllIn1;
    @BindView(R.id.mllIn2)
    LinearLayout mllIn2;
    @BindView(R.id.mllIn3)
    LinearLayout mllIn3;
    /**
     * Four guide overlays shown one after another by the guide_detail taps in onClick; only the
     * first is made visible by initPage.
     */
    @BindView(R.id.guide_detail1)
    View mGuideDetail;
    @BindView(R.id.guide_detail2)
    View mGuideDetai2;
    @BindView(R.id.guide_detail3)
    View mGuideDetai3;
    @BindView(R.id.guide_detail4)
    View mGuideDetai4;
    @BindView(R.id.mLLShopView)
    LinearLayout mLLShopView;
    /**
     * Holds the CommentPagerAdapter pages; tabs mllIn1 to mllIn3 select pages 0 to 2 and move the
     * underline through switchTab.
     */
    @BindView(R.id.mWorkViewPager)
    WorkDetailViewPager mDetailViewPager;
    @BindView(R.id.mTvAuthorName)
    TextView mTvAuthorName;

    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_work_detail_new_describetion)
    TextView tv_work_detail_new_describetion;
    /**
     * Six recommendation slots, each an image, a title and a price text, filled in the same order
     * as the recommendation list by bindRecommendList.
     */
    @BindView(R.id.today_img1)
    SimpleDraweeView today_img1;
    @BindView(R.id.today_img2)
    SimpleDraweeView today_img2;
    @BindView(R.id.today_img3)
    SimpleDraweeView today_img3;
    @BindView(R.id.today_img4)
    SimpleDraweeView today_img4;
    @BindView(R.id.today_img5)
    SimpleDraweeView today_img5;
    @BindView(R.id.today_img6)
    SimpleDraweeView today_img6;
    @BindView(R.id.today_text1)
    TextView today_text1;
    @BindView(R.id.today_text2)
    TextView today_text2;
    @BindView(R.id.today_text3)
    TextView today_text3;
    @BindView(R.id.today_text4)
    TextView today_text4;
    @BindView(R.id.today_text5)
    TextView today_text5;
    @BindView(R.id.today_text6)
    TextView today_text6;
    @BindView(R.id.today_text)
    LinearLayout today_text;
    @BindView(R.id.price_text1)
    TextView price_text1;
    @BindView(R.id.price_text2)
    TextView price_text2;
    @BindView(R.id.price_text3)
    TextView price_text3;
    @BindView(R.id.price_text4)
    TextView price_text4;
    @BindView(R.id.price_text5)
    TextView price_text5;
    @BindView(R.id.price_text6)
    TextView price_text6;

    @BindView(R.id.ivShopEarnest)
    ImageView ivShopEarnest;

    @BindView(R.id.ivShopShenfen)
    ImageView ivShopShenfen;

    @BindView(R.id.ivShopMember)
    ImageView ivShopMember;

    @BindView(R.id.tvShopFollow)
    TextView tvShopFollow;
    @BindView(R.id.random_display)
    View random_display;
    /**
     * Scrolling container of the whole page; its inner view drives the title fade and its refresh
     * callbacks load comments.
     */
    @BindView(R.id.getyscrollview)
    PullToRefreshScrollView getYScrollView;

    /**
     * Buy button; its label is replaced by the entity's buyBottom text whenever that text is
     * non-empty.
     */
    @BindView(R.id.bug_work)
    TextView btBuy;
    @BindView(R.id.tv_work_comment_more)
    TextView tv_work_comment_more;
    /**
     * Inline comment box used by the tv_comment case; the dialog from showCommentDialog has its
     * own box, commentEdit.
     */
    @BindView(R.id.et_comment)
    EditText et_comment;


    @BindView(R.id.ll_work_comment_more)
    LinearLayout ll_work_comment_more;

    /**
     * Container of the work_detail_top layout; every lookup in initViews and initViewPager
     * searches inside it.
     */
    private View topView;
    /**
     * Filled by showWork; the helpers test it first, so while it is non-null they ignore
     * albumEntity.
     */
    private WorkEntity workEntity;
    /**
     * Filled by showAlbum; read by the helpers only while workEntity is null.
     */
    private AlbumType1DetailEntity albumEntity;
    private MediaPagerAdapter imagePagerAdapter;
    private DetailImgsAdapter detailImgsAdapter;
    /**
     * Both come from the launching intent in loadWorkDetail and are sent with every presenter
     * request; objectType also picks the album or work branch in the sharing methods.
     */
    private String workId, objectType;
    /**
     * Top and bottom margin of the enlarged image, computed in bindWorkDetail for object type 220.
     */
    private int topOffset;
    /**
     * Comment list shared with the comment views through RxBus events; showMoreWorkComments
     * replaces it, showWorkComments appends to it, showWorkComment inserts at the front.
     */
    public List<CommentEntity> comments;
    /**
     * Edit box of the current comment dialog; showCommentDialog replaces it each time it builds a
     * new dialog.
     */
    private EditText commentEdit;
    private TextView sendText;
    private View commentDialogView;
    private boolean isReplying;
    private String replyCommentId;
    private String replyPrefix;
    /**
     * Dialog last built by showCommentDialog; the tv_send case dismisses it after sending.
     */
    private Dialog commentDialog;
    /**
     * Page size sent with every comment request.
     */
    private String pageSize = "7";
    /**
     * Paging cursor for comments: "0" starts from the top, and the presenter's lastId moves it
     * forward after each page.
     */
    private String lastCommentId = "0";
    private InputMethodManager inputMethodManager;
    /**
     * Static, so every instance of this activity shares it; showWork and showAlbum overwrite it
     * with the goods users of the entity they bind.
     */
    public static List<GoodUser> goodUsers;
    /**
     * Built once by showShareDialog and reused, together with the listeners attached then.
     */
    private ShareDialog shareDialog;
    /**
     * Help text from the bound entity, set by bindIntroText; while it is null the help tap does
     * nothing.
     */
    private String helpTip;

    /**
     * ButterKnife sends clicks from the listed views to onClick; views set up by hand in initViews
     * and showCommentDialog also pass this activity as their listener, so this single switch
     * serves both.
     */
    @OnClick({2131296820, 2131296819, 2131297983, 2131297071, 2131297748, 2131297747, 2131297112, 2131297111,
            2131297050, 2131296471, 2131297698, 2131298827, 2131296791, 2131296792, 2131296793, 2131296794, 2131297405,
            2131297253, 2131297671, 2131297672, 2131297673, 2131297381, 2131298691, 2131296750, 2131298439, 2131298491,
            2131298689, 2131298139})
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; cases that share an action are stacked so that one
        // body serves all of their ids.
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
            case R.id.ib_title_bar_left1:
                finish();
                break;
            case R.id.follow_text:
            case R.id.new_work_follow:
            case R.id.tvShopFollow:
                // Follow actions need a logged-in user; otherwise the login screen opens and
                // nothing is sent.
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.newIntent(NewWorkDetailActivity.this));
                    return;
                }
                // A publisher flagged as a friend ("1") is unfollowed, otherwise followed; the
                // work's uid wins when both entities are set, and nothing is sent when neither is.
                if (workEntity != null) {
                    if (StringUtils.isNotEmpty(workEntity.getIsFriends()) && workEntity.getIsFriends().equals("1")) {
                        presenter.unfollowUser(workEntity.getUid());

                    } else {
                        presenter.followUser(workEntity.getUid());
                    }

                } else if (albumEntity != null) {
                    if (StringUtils.isNotEmpty(albumEntity.getIsFriends()) && albumEntity.getIsFriends().equals("1")) {
                        presenter.unfollowUser(albumEntity.getUid());
                    } else {
                        presenter.followUser(albumEntity.getUid());
                    }
                }

                break;
            case R.id.enlarge_imgs:
                // Toggles the enlarged view: the white mask, blurred background and enlarged image
                // are shown or hidden together, keyed on the mask's current visibility.
                if (whiteMaskView.getVisibility() == View.VISIBLE) {
                    whiteMaskView.setVisibility(View.GONE);
                    enlargeBgView.setVisibility(View.GONE);
                    enlargeIconView.setVisibility(View.GONE);
                } else {
                    whiteMaskView.setVisibility(View.VISIBLE);
                    enlargeBgView.setVisibility(View.VISIBLE);
                    enlargeIconView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_left_top:
            case R.id.left_top: {
                // Favorite toggle: isFavorite "1" sends unfavorite, anything else sends favorite;
                // both requests use the intent's objectType and workId, not ids from the entity.
                if (ArtApplication.getInstance().isLoggedIn()) {
                    if (workEntity != null) {
                        if (workEntity.getIsFavorite().equals("1")) {
                            presenter.unfavoriteWork(objectType, workId);
                        } else {
                            presenter.favoriteWork(objectType, workId);
                        }
                    } else if (albumEntity != null) {
                        if (albumEntity.getIsFavorite().equals("1")) {
                            presenter.unfavoriteWork(objectType, workId);
                        } else {
                            presenter.favoriteWork(objectType, workId);
                        }
                    }
                } else {
                    startActivity(LoginActivity.newIntent(NewWorkDetailActivity.this));
                }
            }
            break;
            case R.id.tv_like:
            case R.id.iv_like: {
                // Like toggle with the same rules as the favorite toggle; onWorkLiked and
                // onWorkUnliked update the entity once the presenter answers.
                if (ArtApplication.getInstance().isLoggedIn()) {
                    if (workEntity != null) {
                        if (workEntity.getIsLike().equals("1")) {
                            presenter.unlikeWork(objectType, workId);
                        } else {
                            presenter.likeWork(objectType, workId);
                        }
                    } else if (albumEntity != null) {
                        if (albumEntity.getIsLike().equals("1")) {
                            presenter.unlikeWork(objectType, workId);
                        } else {
                            presenter.likeWork(objectType, workId);
                        }
                    }
                } else {
                    startActivity(LoginActivity.newIntent(NewWorkDetailActivity.this));
                }
            }
            break;
            case R.id.iv_right_top:
            case R.id.right_top: {
                // The share dialog opens only when checkLogin returns true.
                if (checkLogin()) {
                    showShareDialog();
                }
            }
            break;
            case R.id.more_text:
                startActivity(MoreRecommendWorkActivity.createIntent(this));
                break;
            case R.id.eight_mode_one:
            case R.id.five_mode_one:
            case R.id.six_mode_one:
            case R.id.four_mode_one:
            case R.id.seven_mode_one:
            case R.id.three_mode_one:
            case R.id.two_mode_one:
            case R.id.eight_mode_two:
            case R.id.five_mode_two:
            case R.id.six_mode_two:
            case R.id.four_mode_two:
            case R.id.seven_mode_two:
            case R.id.three_mode_two:
            case R.id.two_mode_two:
            case R.id.eight_mode_three:
            case R.id.five_mode_three:
            case R.id.six_mode_three:
            case R.id.four_mode_three:
            case R.id.seven_mode_three:
            case R.id.three_mode_three:
            case R.id.eight_mode_four:
            case R.id.five_mode_four:
            case R.id.six_mode_fuor:
            case R.id.four_mode_four:
            case R.id.seven_mode_four:
            case R.id.eight_mode_five:
            case R.id.five_mode_five:
            case R.id.six_mode_five:
            case R.id.seven_mode_five:
            case R.id.eight_mode_six:
            case R.id.six_mode_six:
            case R.id.seven_mode_six:
            case R.id.eight_mode_seven:
            case R.id.seven_mode_seven:
            case R.id.eight_mode_eight:
                // Grid cells open the full-screen viewer only for works with more than one image;
                // the viewer gets every image URL in order.
                if (workEntity != null && workEntity.getImages().size() > 1) {
                    List<String> imageList = new ArrayList<>();
                    for (int i = 0; i < workEntity.getImages().size(); i++) {
                        imageList.add(workEntity.getImages().get(i).getUrl());
                    }
                    // The cell's Integer tag is the start position in the viewer; an untagged cell
                    // starts at 0.
                    startActivity(ImgViewPager.newIntent(this, imageList, view.getTag() != null ? (int) view.getTag() : 0));
                }
                break;
            case R.id.mIvAddGoShop:
            case R.id.shopll:
                String uid = "";
                // Object type 230 takes the publisher uid from the album, every other type from
                // the work; with no entity loaded uid stays empty.
                if ("230".equals(objectType)) {
                    if (albumEntity != null) {
                        uid = albumEntity.getPublisher().getUid();
                    }
                } else {
                    if (workEntity != null) {
                        uid = workEntity.getPublisher().getUid();
                    }
                }
                // An empty uid means no entity was loaded, so no jump happens.
                if (!uid.equals("")) {
                    startActivity(JumpUtil.createJumpIntent(this, uid, "10"));
                }
                break;
            case R.id.mllIn1:
                // Each tab tap moves the underline first, then shows the matching pager page.
                switchTab(0);
                mDetailViewPager.setCurrentItem(0);
                break;
            case R.id.mllIn2:
                switchTab(1);
                mDetailViewPager.setCurrentItem(1);
                break;
            case R.id.mllIn3:
                switchTab(2);
                mDetailViewPager.setCurrentItem(2);
                break;
            case R.id.guide_detail1:
                // Each guide tap hides its overlay and shows the next one in the 1→2→3→4 chain.
                mGuideDetail.setVisibility(View.GONE);
                mGuideDetai2.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_detail2:
                mGuideDetai2.setVisibility(View.GONE);
                mGuideDetai3.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_detail3:
                mGuideDetai3.setVisibility(View.GONE);
                mGuideDetai4.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_detail4:
                mGuideDetai4.setVisibility(View.GONE);
                // Storing false stops initPage from showing the first guide on later launches; the
                // read defaults to true, so it appears until the chain is finished once.
                PreferenceUtils.putBoolean(this, "guide_work_detail", false);
                break;

            case R.id.gift_imgs:
                // After a virtual good is chosen the detail is reloaded with the same type
                // dispatch as loadWorkDetail, so the screen shows the updated data.
                RewardDialog.getInstance(NewWorkDetailActivity.this, new RewardDialog.OnGoodChosenListener() {
                    @Override
                    public void onGoodChosen(VirtualGood virtualGood) {
                        if (objectType.equals("230")) {
                            presenter.loadAlbumDetail(workId);
                        } else if (objectType.equals("220")) {
                            presenter.loadWorkDetail(objectType, workId);
                        } else if (objectType.equals("221")) {
                            presenter.loadWorkDetail(objectType, workId);
                        } else if (objectType.equals("222")) {
                            presenter.loadWorkDetail(objectType, workId);
                        }
                    }
                }, objectType, workId);
                break;


            case R.id.random_display:
                // Only works of object type 220 open RandomImageActivity, and a logged-out user
                // gets a toast and the login screen instead.
                if (workEntity != null && workEntity.getObjectType().equals("220")) {
                    if (!ArtApplication.getInstance().isLoggedIn()) {
                        ToastUtils.showClearToastOnApp("请登录");
                        startActivity(LoginActivity.newIntent(NewWorkDetailActivity.this));
                        return;
                    }
                    startActivity(RandomImageActivity.createIntent(NewWorkDetailActivity.this, workEntity));
                }
                break;
            case R.id.switch_imgs:
                // imageMode 1 is the grid and 2 the pager; switching to the pager rebuilds its
                // adapter through setupImagePager, switching back only flips visibility.
                if (imageMode == 1) {
                    switchImgsIcon.setImageResource(R.mipmap.gg_06);
                    pagerModeLayout.setVisibility(View.VISIBLE);
                    twoToNineLayout.setVisibility(View.GONE);
                    setupImagePager();
                    imageMode = 2;
                } else {
                    switchImgsIcon.setImageResource(R.mipmap.gg_07);
                    pagerModeLayout.setVisibility(View.GONE);
                    twoToNineLayout.setVisibility(View.VISIBLE);
                    imageMode = 1;
                }
                break;
            case R.id.nickname_ll:
            case R.id.work_nickname:
                // Opens the publisher's page, passing the publisher type so JumpUtil can pick the
                // destination.
                if (workEntity != null) {
                    startActivity(JumpUtil.createJumpIntent(getApplicationContext(), workEntity.getUid(), workEntity.getPublisher().getType()));
                } else if (albumEntity != null) {
                    startActivity(JumpUtil.createJumpIntent(getApplicationContext(), albumEntity.getUid(), albumEntity.getPublisher().getType()));
                }
                break;
            case R.id.tv_comment:
                if (!(ArtApplication.getInstance().isLoggedIn())) {
                    startActivity(LoginActivity.newIntent(NewWorkDetailActivity.this));
                    return;
                } else {
                    // Blank or whitespace-only input shows a toast; otherwise the trimmed text is
                    // sent, prefixed with replyPrefix and linked to replyCommentId while a reply
                    // is in progress.
                    if (StringUtils.isNotEmpty(et_comment.getText().toString().trim())) {
                        if (isReplying) {
                            presenter.sendComment(objectType, workId, replyPrefix + et_comment.getText().toString().trim(), replyCommentId);
                        } else {
                            presenter.sendComment(objectType, workId, et_comment.getText().toString().trim(), "");
                        }
                    } else {
                        Toast.makeText(this, "请输入留言", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.like_and_next://**点赞并浏览下一个
                if (ArtApplication.getInstance().isLoggedIn()) {

                    // The like is only sent when isLike is "0", so an already liked entity is not
                    // liked twice before moving on.
                    if (workEntity != null) {
                        if (workEntity.getIsLike().equals("0")) {
                            presenter.likeWork(objectType, workId);
                        }
                    } else if (albumEntity != null) {
                        if (albumEntity.getIsLike().equals("0")) {
                            presenter.likeWork(objectType, workId);
                        }
                    }

                    // When the next entry has both an id and a type this activity is replaced by a
                    // new one for it; otherwise a toast tells the user there is nothing further.
                    if (workEntity != null) {
                        if (StringUtils.isNotEmpty(workEntity.getNext().getObjectId()) && StringUtils.isNotEmpty(workEntity.getNext().getObjectType())) {
                            startActivity(createIntent(getApplicationContext(), workEntity.getNext().getObjectType(), workEntity.getNext().getObjectId()));
                            finish();
                        } else {//**没有下一个作品
                            ToastUtils.showClearToast(getApplicationContext(),"已浏览完当前用户作品~");
                        }
                    } else if (albumEntity != null) {
                        if (StringUtils.isNotEmpty(albumEntity.getNext().getObjectId()) && StringUtils.isNotEmpty(albumEntity.getNext().getObjectType())) {
                            startActivity(createIntent(getApplicationContext(), albumEntity.getNext().getObjectType(), albumEntity.getNext().getObjectId()));
                            finish();
                        } else {//**没有下一个作品
                            ToastUtils.showClearToast(getApplicationContext(),"已浏览完当前用户作品~");
                        }
                    }

                } else {
                    startActivity(LoginActivity.newIntent(NewWorkDetailActivity.this));
                }
                break;
            case R.id.tv_send:
                if (!(ArtApplication.getInstance().isLoggedIn())) {
                    startActivity(LoginActivity.newIntent(NewWorkDetailActivity.this));
                    return;
                } else {

                    // Same rules as the tv_comment case but reading the dialog's commentEdit; the
                    // dialog is dismissed right after the request is sent.
                    if (StringUtils.isNotEmpty(commentEdit.getText().toString().trim())) {
                        if (isReplying) {
                            presenter.sendComment(objectType, workId, replyPrefix + commentEdit.getText().toString().trim(), replyCommentId);
                            commentDialog.dismiss();
                        } else {
                            presenter.sendComment(objectType, workId, commentEdit.getText().toString().trim(), "");
                            commentDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(this, "请输入留言", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.new_work_comment:
                showCommentDialog();
                break;

            case R.id.bug_work:
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    Intent intent = (LoginActivity.newIntent(this));
                    startActivity(intent);
                    return;
                }
                if (workEntity != null) {
                    // The order screen opens only when buyEnable is exactly "1"; other values make
                    // the tap do nothing.
                    if (workEntity.getBuyEnable().equals("1")) {
                        startActivity(OrderCreateActivity.newIntent(this, objectType, workId));
                    }
                } else if (albumEntity != null) {
                    if (albumEntity.getBuyEnable().equals("1")) {
                        startActivity(OrderCreateActivity.newIntent(this, objectType, workId));
                    }
                }
                break;

            case R.id.ll_viewnumber:
                // Opens the visitor list with the id and type from the entity itself rather than
                // from the intent.
                if (workEntity != null) {
                    startActivity(VisitorsActivity.newIntent(NewWorkDetailActivity.this, workEntity.getObjectId(), workEntity.getObjectType()));
                } else if (albumEntity != null) {
                    startActivity(VisitorsActivity.newIntent(NewWorkDetailActivity.this, albumEntity.getObjectId(), albumEntity.getObjectType()));
                }
                break;

            case R.id.tv_work_comment_more:
                startActivity(WorkCommentListActivity.newIntent(this, objectType, workId));
                break;
            case R.id.tv_work_detail_help:
                // helpTip is null until bindIntroText runs, so early taps are ignored.
                if (helpTip != null) {
                    startActivity(WorkDetailIntroduceActivity.newIntent(this, helpTip));
                }
                break;

            default:
                break;

        }
    }

    /**
     * Builds a listener bound to one recommendation; tapping opens a new instance of this activity
     * for that recommendation's type and id.
     */
    private View.OnClickListener recommendClickListener(final RecommendPhoto recommendPhoto) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewWorkDetailActivity.createIntent(NewWorkDetailActivity.this, recommendPhoto.getObject_type(), recommendPhoto.getObject_id()));
            }
        };
    }

    /**
     * Extras read back by loadWorkDetail: "extra_workid" is the id and "extra_object_type" picks
     * the load path (230 album, 220, 221 and 222 work).
     */
    public static Intent createIntent(Context context, String objectType, String workId) {
        Intent intent = new Intent(context, NewWorkDetailActivity.class);
        intent.putExtra("extra_workid", workId);
        intent.putExtra("extra_object_type", objectType);
        return intent;
    }

    /**
     * Adds "extra_object_download"; only its presence is tested, by onDownloadTimer and
     * onPopupDismissed, so the screen opens the download popup on its own and closes when that
     * popup is dismissed.
     */
    public static Intent createDownloadIntent(Context context, String objectType, String workId, String downFlag) {
        Intent intent = new Intent(context, NewWorkDetailActivity.class);
        intent.putExtra("extra_workid", workId);
        intent.putExtra("extra_object_type", objectType);
        intent.putExtra("extra_object_download", downFlag);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_workactivity;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectNewWorkDetailActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initPage runs before loadWorkDetail so the views exist before data arrives, and
        // initImageList creates detailImgsAdapter, which showWork fills with images. initPage
        // reads @BindView fields, so it relies on binding done during super.onCreate.
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initPage();
        loadWorkDetail();
        setScrollListener();
        initImageList();
        subscribeEvents();
    }

    /**
     * 给下拉刷新控件添加滑动监听
     */
    public void setScrollListener() {
        // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices the
        // title bar does not fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getYScrollView.getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oX, int oY) {
                    // The fourth and fifth arguments are the old scroll position, so the title
                    // alpha follows the previous vertical offset.
                    updateTitleAlpha(oY);
                }
            });
        }
    }

    private void loadWorkDetail() {
        // Re-reads the extras on every call, so the reload triggered by "edit_success" asks for
        // the same entry.
        workId = getIntent().getStringExtra("extra_workid");
        objectType = getIntent().getStringExtra("extra_object_type");
        // Type 230 loads an album; 220, 221 and 222 load a work with the type passed along; any
        // other type sends no request and the page stays empty.
        if (objectType.equals("230")) {
            presenter.loadAlbumDetail(workId);

        } else if (objectType.equals("220")) {
            presenter.loadWorkDetail(objectType, workId);

        } else if (objectType.equals("221")) {
            presenter.loadWorkDetail(objectType, workId);
        } else if (objectType.equals("222")) {
            presenter.loadWorkDetail(objectType, workId);
        }
    }

    /**
     * Looks up the top-section views inside topView, attaches this activity as click listener to
     * the ones handled in onClick, and hides the wall, single-image and grid areas until the bind
     * methods show the one that fits.
     */
    private void initViews() {
        topView = findViewById(R.id.work_detail_top);
        rootView = topView.findViewById(R.id.rootview);
        workWallLayout = (FrameLayout) topView.findViewById(R.id.root_work_wall_view);
        bgWorkWallView = (SimpleDraweeView) topView.findViewById(R.id.iv_bg_work_wall);
        authorHeadView = (SimpleDraweeView) topView.findViewById(R.id.mIvAuthorHead);
        multiImageView = (NineGridlayout) topView.findViewById(R.id.multiView);
        bgView = (SimpleDraweeView) topView.findViewById(R.id.iv_bg);
        newFrameView = (ImageView) topView.findViewById(R.id.iv_new_Frame);
        shadowView = (FrameShadowView) topView.findViewById(R.id.iv_shadow);
        frontView = (SimpleDraweeView) topView.findViewById(R.id.iv_front);
        mainImageView = (SimpleDraweeView) topView.findViewById(R.id.iv_image);
        frameView = (ImageView) topView.findViewById(R.id.iv_frame);
        switchImgsIcon = (ImageView) topView.findViewById(R.id.switch_imgs);
        insideFrameView = (ImageView) topView.findViewById(R.id.tv_inside_frame);
        outsideFrameView = (WorkOutFrameView) topView.findViewById(R.id.tv_outside_frame);
        nicknameText = (TextView) topView.findViewById(R.id.work_nickname);
        priceText = (TextView) topView.findViewById(R.id.work_price);
        coupleIcon = (ImageView) topView.findViewById(R.id.iv_couple);
        descriptionText = (TextView) topView.findViewById(R.id.work_description);
        pageViewsText = (TextView) topView.findViewById(R.id.work_pageviews);
        likeText = (TextView) topView.findViewById(R.id.tv_like);
        commentNumText = (TextView) topView.findViewById(R.id.comment_num);
        titleText = (TextView) topView.findViewById(R.id.work_title);
        likeIcon = (ImageView) topView.findViewById(R.id.iv_like);
        feedsTopLayout = (LinearLayout) topView.findViewById(R.id.feeds_top);
        nicknameLayout = (LinearLayout) topView.findViewById(R.id.nickname_ll);
        worksImgsScroll = (HorizontalScrollView) topView.findViewById(R.id.works_imgs);
        imgGroupLayout = (LinearLayout) topView.findViewById(R.id.img_group);
        enlargeImgsIcon = (ImageView) topView.findViewById(R.id.enlarge_imgs);
        promotionText = (TextView) topView.findViewById(R.id.tv_promotion_info);
        whiteMaskView = topView.findViewById(R.id.tr70_white);
        enlargeBgView = (SimpleDraweeView) topView.findViewById(R.id.enlarge_bg);
        enlargeIconView = (SimpleDraweeView) topView.findViewById(R.id.enlarge_icon);

        likeText.setOnClickListener(this);
        likeIcon.setOnClickListener(this);
        gift_imgs.setOnClickListener(this);
        switchImgsIcon.setOnClickListener(this);
        enlargeImgsIcon.setOnClickListener(this);
        random_display.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);

        workWallLayout.setVisibility(View.GONE);
        rootView.setVisibility(View.GONE);
        multiImageView.setVisibility(View.GONE);

        initViewPager();
    }

    private void initImageList() {
        // Vertical list of detail images; nested scrolling is off so the list moves with the outer
        // scroll view instead of scrolling on its own.
        detailImgsAdapter = new DetailImgsAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detail_imgs_recycleview.setLayoutManager(linearLayoutManager);
        detail_imgs_recycleview.setAdapter(detailImgsAdapter);
        detail_imgs_recycleview.setNestedScrollingEnabled(false);

    }

    //**订阅事件，编辑成功后重新加载
    private void subscribeEvents() {
        // Listens to every String event on RxBus on the main thread. It is disposed through
        // disposables with the activity.
        disposables.add(RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onEventReceived(s)));
    }

    /**
     * Shows the first guide unless the guide chain was finished before, then sets up the title
     * bar: title text hidden, share icon shown and the divider hidden.
     */
    private void initPage() {
        mGuideDetail.setVisibility(PreferenceUtils.getBoolean(this, "guide_work_detail", true) ? View.VISIBLE : View.GONE);
        initViews();
        mTitleView.setText("作品详情");
        mTitleView.setVisibility(View.GONE);
        mRightTopView.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.GONE);
        mRightTopView.setImageResource(R.drawable.share_and_money);
        // With the mode DISABLED no pull gesture is offered, so the refresh callbacks below run
        // only if the mode is changed.
        getYScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        getYScrollView.setOnRefreshListener(this);

    }

    /**
     * Containers for the two multi-image layouts (pager and grid) toggled by the switch_imgs case,
     * with the pager and its dot indicator.
     */
    AutoRelativeLayout pagerModeLayout;
    AutoRelativeLayout twoToNineLayout;
    private ViewPager topPager;
    private AutoLinearLayout topIndicator;

    /**
     * Only looks up the pager-mode views; setupImagePager attaches the adapter once images are
     * known.
     */
    private void initViewPager() {
        pagerModeLayout = (AutoRelativeLayout) topView.findViewById(R.id.viewpaper_mode);
        twoToNineLayout = (AutoRelativeLayout) topView.findViewById(R.id.two_to_nine);
        topPager = (ViewPager) topView.findViewById(R.id.top_paper);
        topIndicator = (AutoLinearLayout) topView.findViewById(R.id.top_indicator);

    }

    @Override
    public void showWork(WorkEntity work) {
        // The entity is stored before the bind calls because every helper below reads the field
        // rather than the parameter.
        workEntity = work;
        goodUsers = work.getGoodsUsers();

        if (workEntity != null) {
            updateFollowButton();
            updateCollectionIcon();

        }

        // bindWorkDetail sets texts, images, likes, description pager, intro and shop panel, and
        // the image list comes after it.
        bindWorkDetail();
        anzhuo.setVisibility(View.GONE);
        //**动态图片
        detailImgsAdapter.setImages(workEntity.getImages());
        bindRecommend();//**推荐
        // The default buy label stays unless the work carries a non-empty buyBottom text.
        if (StringUtils.isNotEmpty(work.getBuyBottom())) {
            btBuy.setText(work.getBuyBottom());
        }

        // Waits 500 ms before calling onDownloadTimer, which reads rootView's drawing cache. The
        // delay gives the views bound just above time to be laid out. showAlbum uses the same
        // delay.
        disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadTimer, NewWorkDetailActivity::onSubscribeError));

    }

    @Override
    public void showAlbum(AlbumType1DetailEntity album) {
        // Stores the album, sets the buy label, rebuilds the photo list and then binds follow,
        // favorite, description, intro, shop, wall, avatar, recommendations and publisher badges.
        albumEntity = album;
        goodUsers = album.getGoodsUsers();

        if (StringUtils.isNotEmpty(album.getBuyBottom())) {
            btBuy.setText(album.getBuyBottom());
        }
        if (album.getPhotos() != null) {
            mIvNoDataDescribetion.setVisibility(View.GONE);
        }
        // Replaces the adapter created in initImageList with one built from the album photos, so
        // the list shows photos rather than work images.
        detailImgsAdapter = new DetailImgsAdapter(this, album.getPhotos());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detail_imgs_recycleview.setLayoutManager(linearLayoutManager);
        detail_imgs_recycleview.setAdapter(detailImgsAdapter);
        detail_imgs_recycleview.setNestedScrollingEnabled(false);
        detailImgsAdapter.setPhotos(album.getPhotos());
        // These helpers test workEntity first, so they show album state only while no work has
        // been bound in this instance.
        updateFollowButton();
        updateCollectionIcon();
        bindDescriptionAndPager();
        bindIntroText();
        bindPublisherShop();
        bindAlbumDetail(album);
        authorHeadView.setImageURI(ImageUtil.buildUrlForView(albumEntity.getPublisher().getHead_pic(),
                ImageConfig.placeholder, authorHeadView));
        bindRecommend();
        bindAlbumPublisher();
        // Same 500 ms delay as in showWork before onDownloadTimer may open the download popup.
        disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadTimer, NewWorkDetailActivity::onSubscribeError));


    }

    private void showWorkImages() {

        // Type 221 shows only the front image, sized from the work's width and height, and skips
        // the frame logic below.
        if (workEntity.getObjectType().equals("221")) {
            rootView.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.GONE);
            frontView.setVisibility(View.VISIBLE);
            LayoutHelper.setHeightByWidthRatio(frontView, workEntity.getWidth(), workEntity.getHeight());
            frontView.setImageURI(ImageUtil.fillViewSize(workEntity.getUrl(),
                    ImageConfig.placeholder, frontView));
        } else if (workEntity.getObjectType().equals("220")) {
            rootView.setVisibility(View.VISIBLE);
            // A background marked transparent ("1") is drawn in frontView, otherwise in bgView;
            // both are sized from the background's width and height first.
            if (StringUtils.isNotEmpty(workEntity.getBg().getIs_transparent()) && workEntity.getBg().getIs_transparent().equals("1")) {
                bgView.setVisibility(View.GONE);
                frontView.setVisibility(View.VISIBLE);
                frontView = LayoutHelper.setHeightByRatio(frontView, workEntity.getBg().getWidth(), workEntity.getBg().getHeight());
                frontView.setImageURI(LayoutHelper.buildThumbUrl(frontView, workEntity.getBg().getBg_url(), workEntity.getBg().getIs_transparent()), workEntity.getBg().getWatermark());
            } else {
                bgView.setVisibility(View.VISIBLE);
                frontView.setVisibility(View.GONE);
                bgView = LayoutHelper.setHeightByRatio(bgView, workEntity.getBg().getWidth(), workEntity.getBg().getHeight());
                bgView.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(bgView, workEntity.getBg().getBg_url(), workEntity.getBg().getIs_transparent(), workEntity.getBg().getWatermark()));
            }
            // The frame is laid out on the background before the main image is centered and scaled
            // against it, so the image's position depends on the frame.
            frameView = LayoutHelper.layoutFrame(frameView, workEntity.getBg());
            mainImageView = LayoutHelper.centerDraweeScaled(mainImageView, frameView, workEntity.getScale(), workEntity.getWidth(),
                    workEntity.getHeight());
            // A frame id that is non-empty and not "0" takes the full frame path; otherwise the
            // isFrame flag picks the simple inner and outer frames, and without it both frame
            // views are hidden.
            if (StringUtils.isNotEmpty(workEntity.getFrameId()) && !workEntity.getFrameId().equals("0")) {

                mainImageView = LayoutHelper.fitDraweeInside(mainImageView, frameView, workEntity.getFrameInfo().getWidth());
                mainImageView = LayoutHelper.layoutDraweeInFrame(mainImageView, frameView, workEntity.getFrameScale(),
                        workEntity.getWidth(), workEntity.getHeight(),
                        workEntity.getFrameInfo().getWidth(), workEntity.getScale(), workEntity.getBg().getIs_transparent());
                newFrameView = (ImageView) LayoutHelper.layoutScaled(newFrameView, workEntity.getBg().getWidth(), workEntity.getBg().getFrame_x(),
                        workEntity.getBg().getFrame_y(), workEntity.getBg().getFrame_w(),
                        workEntity.getBg().getFrame_h(), workEntity.getFrameInfo().getWidth());
                frameView = (ImageView) LayoutHelper.layoutInset(frameView, newFrameView,
                        workEntity.getFrameBgColor(), workEntity.getFrameInfo().getWidth());
                // With an opaque background the outer frame is laid out again around the main
                // image, and the inset frame is recomputed from that new position.
                if (workEntity.getBg().getIs_transparent().equals("0")) {
                    newFrameView = (ImageView) LayoutHelper.layoutAroundView(newFrameView, mainImageView, workEntity.getFrameInfo().getWidth(), workEntity.getFrameScale());
                    frameView = (ImageView) LayoutHelper.layoutInset(frameView, newFrameView, workEntity.getFrameBgColor(), workEntity.getFrameInfo().getWidth());
                }
                // A shadow is laid out only when the frame's light value is not "0".
                if (!workEntity.getFrameInfo().getLight().equals("0")) {
                    LayoutHelper.layoutShadow(shadowView, newFrameView, workEntity.getFrameInfo().getLight());
                }
                ImageUtil.loadWorkFrame(newFrameView, NewWorkDetailActivity.this, workEntity.getFrameId(),
                        workEntity.getFrameInfo().getUrl(), shadowView);
                insideFrameView = (ImageView) LayoutHelper.layoutShadowBorder(insideFrameView, mainImageView, workEntity.getInSideFrameColor(), workEntity.getInSideFrameWidth());

            } else if (StringUtils.isNotEmpty(workEntity.getIsFrame()) && workEntity.getIsFrame().equals("1")) {
                insideFrameView = LayoutHelper.layoutInnerFrame(insideFrameView, mainImageView, workEntity);
                outsideFrameView = LayoutHelper.layoutOutFrame(outsideFrameView, mainImageView, workEntity);

            } else {
                insideFrameView.setVisibility(View.GONE);
                outsideFrameView.setVisibility(View.GONE);
            }

            mainImageView.setImageURI(ImageUtil.fillViewSize(workEntity.getUrl(),
                    ImageConfig.placeholder, mainImageView));

            // Tapping the main image opens the viewer with just this work's URL at position 0.
            mainImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imageList = new ArrayList<>();
                    imageList.add(workEntity.getUrl());
                    startActivity(ImgViewPager.newIntent(getApplicationContext(), imageList, 0));

                }
            });
        }
    }

    /**
     * Hides the single-work views and shows the wall: a thumbnail row built into imgGroupLayout,
     * then a template background with one photo placed in each template slot.
     */
    private void bindAlbumDetail(AlbumType1DetailEntity album) {
        pagerModeLayout.setVisibility(View.GONE);
        workWallLayout.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.GONE);
        multiImageView.setVisibility(View.GONE);
        worksImgsScroll.setVisibility(View.GONE);
        imgGroupLayout.removeAllViews();
        SimpleDraweeView simpleDraweeView;
        LinearLayout.LayoutParams mLayoutParams;
        // Each thumbnail is 240 px high and keeps its aspect ratio; width and height must parse as
        // integers, or parseInt throws.
        for (int i = 0; i < album.getPhotos().size(); i++) {
            simpleDraweeView = new SimpleDraweeView(getApplicationContext());
            // Integer math truncates: an 800×600 photo gives 800 * 240 / 600 = 320 px, and a
            // 1000×700 photo gives 240000 / 700 = 342 px.
            int width = Integer.parseInt(album.getPhotos().get(i).getWidth()) * 240 / Integer.parseInt(album.getPhotos().get(i).getHeight());
            mLayoutParams = new LinearLayout.LayoutParams(width, 240);
            simpleDraweeView.setPadding(0, 0, 10, 0);
            simpleDraweeView.setLayoutParams(mLayoutParams);
            simpleDraweeView.setImageURI(ImageUtil.buildUrlForView(album.getPhotos().get(i).getUrl(), ImageConfig.placeholder,
                    simpleDraweeView));

            // Copied into a local so the click listener can capture this iteration's index.
            int photoIndex = i;
            simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imageList = new ArrayList<>();
                    imageList.add(album.getPhotos().get(photoIndex).getUrl());
                    startActivity(ImgViewPager.newIntent(getApplicationContext(), imageList, 0));

                }
            });
            imgGroupLayout.addView(simpleDraweeView);
        }
        // The wall background is sized from the template's width and height, then loaded at that
        // view size.
        bgWorkWallView = WallLayoutHelper.setAspectRatioSize(bgWorkWallView, album.getTemplateData().getWidth(), album.getTemplateData().getHeight());
        bgWorkWallView.setImageURI(ImageUtil.buildViewSizedUrl(album.getTemplateData().getUrl(), bgWorkWallView));
        List<SimpleImageBean> simpleImageBeanList = new ArrayList<>();
        // One size entry per template slot, taken from the photo with the same index, so the album
        // needs at least as many photos as the template has slots.
        for (int i = 0; i < album.getTemplateData().getContent().size(); i++) {
            simpleImageBeanList.add(new SimpleImageBean(album.getPhotos().get(i).getWidth(),
                    album.getPhotos().get(i).getHeight()));
        }
        // WallLayoutHelper returns the laid-out container, which replaces the field so later
        // snapshots use it.
        workWallLayout = WallLayoutHelper.layoutFramesFit(NewWorkDetailActivity.this, workWallLayout, album.getTemplateData().getWidth(), album.getTemplateData().getContent(), simpleImageBeanList);
        for (int i = 0; i < album.getTemplateData().getContent().size(); i++) {
            // Slot i uses child i + 1, skipping child 0; with 3 slots, children 1, 2 and 3 get
            // photos 0, 1 and 2.
            simpleDraweeView = (SimpleDraweeView) workWallLayout.getChildAt(i + 1);
            simpleDraweeView.setImageURI(ImageUtil.fillViewSize(album.getPhotos().get(i).getUrl(), ImageConfig.placeholder,
                    simpleDraweeView));
            int photoIndex = i;
            simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imageList = new ArrayList<>();
                    imageList.add(album.getPhotos().get(photoIndex).getUrl());
                    startActivity(ImgViewPager.newIntent(getApplicationContext(), imageList, 0));
                }
            });
        }
        nicknameText.setText(album.getPublisher().getNickname());
        titleText.setText(album.getTitle());
        likeText.setText( album.getLikeNumber());
        // The comment count shown is the size of the album's comment list, not a count field.
        commentNumText.setText("" + album.getComments().size());
        // Buyable albums ("1") show "¥" before the price, for example "¥120"; others show the
        // buyBottom text, and a null flag leaves the price text unchanged.
        if (album.getBuyEnable() != null) {
            if (album.getBuyEnable().equals("1")) {
                String price=album.getPrice();
                priceText.setText("¥"+price);
            } else {
                priceText.setText(album.getBuyBottom());
            }
        }
        updateLikeState();

    }

    /**
     * Fills the description text, helpTip, the promotion line and the coupon icon from whichever
     * entity is set; without either, the description is set to an empty string.
     */
    private void bindIntroText() {
        String hot_introduce = "";
        if (workEntity != null) {
            hot_introduce = workEntity.getDescription();
            workEntity.getHelpTip();
            helpTip=workEntity.getHelpTip();
            if (workEntity.getIsPromote() != null && workEntity.getIsPromote().equals("1")) {
                promotionText.setVisibility(View.VISIBLE);
                promotionText.setText(workEntity.getPromote());
            } else {
                promotionText.setVisibility(View.GONE);
            }
            if (workEntity.getCouponEnable() != null && workEntity.getCouponEnable().equals("1")) {
                coupleIcon.setVisibility(View.VISIBLE);
            } else {
                coupleIcon.setVisibility(View.GONE);
            }
        } else if (albumEntity != null) {
            hot_introduce = albumEntity.getDescription();
            albumEntity.getHelpTip();
            helpTip=albumEntity.getHelpTip();
            ArtLog.logError("log   "+hot_introduce);
            if (albumEntity.getIsPromote() != null && albumEntity.getIsPromote().equals("1")) {
                promotionText.setVisibility(View.VISIBLE);
                promotionText.setText(albumEntity.getPromote());
            } else {
                promotionText.setVisibility(View.GONE);
            }
            if (albumEntity.getCouponEnable() != null && albumEntity.getCouponEnable().equals("1")) {
                coupleIcon.setVisibility(View.VISIBLE);
            } else {
                coupleIcon.setVisibility(View.GONE);
            }
        }
        tv_work_detail_new_describetion.setText(hot_introduce);
    }

    /**
     * Both collection icons get the same drawable; isFavorite "1" means collected, and anything
     * else, including empty, means not collected.
     */
    private void updateCollectionIcon() {
        if (workEntity != null) {
            if (StringUtils.isNotEmpty(workEntity.getIsFavorite()) && workEntity.getIsFavorite().equals("1")) {
                iv_Collection1.setImageResource(R.drawable.collected);
                iv_Collection2.setImageResource(R.drawable.collected);
            } else {
                iv_Collection1.setImageResource(R.drawable.collect);
                iv_Collection2.setImageResource(R.drawable.collect);

            }
        } else {
            if (StringUtils.isNotEmpty(albumEntity.getIsFavorite()) && albumEntity.getIsFavorite().equals("1")) {
                iv_Collection1.setImageResource(R.drawable.collected);
                iv_Collection2.setImageResource(R.drawable.collected);
            } else {
                iv_Collection1.setImageResource(R.drawable.collect);
                iv_Collection2.setImageResource(R.drawable.collect);
            }
        }
    }

    /**
     * Publishers of type "10" use the shop panel's follow text, others the normal follow text;
     * friends ("1") get grey "followed" text, everyone else black "follow" text.
     */
    private void updateFollowButton() {
        if (workEntity != null) {
            if (StringUtils.isNotEmpty(workEntity.getIsFriends()) && workEntity.getIsFriends().equals("1")) {
                if (workEntity.getPublisher().getType().equals("10")) {
                    tvShopFollow.setText("已关注");
                    tvShopFollow.setTextColor(getResources().getColor(R.color.app_text_gray_2));
                } else {
                    follow_text.setText("已关注");
                    follow_text.setTextColor(getResources().getColor(R.color.app_text_gray_2));
                }
            } else {

                if (workEntity.getPublisher().getType().equals("10")) {
                    tvShopFollow.setTextColor(getResources().getColor(R.color.app_text_balck));
                    tvShopFollow.setText("关注");
                } else {
                    follow_text.setTextColor(getResources().getColor(R.color.app_text_balck));
                    follow_text.setText("关注");
                }
            }
        } else {
            if (StringUtils.isNotEmpty(albumEntity.getIsFriends()) && albumEntity.getIsFriends().equals("1")) {
                if (albumEntity.getPublisher().getType().equals("10")) {
                    tvShopFollow.setText("已关注");
                    tvShopFollow.setTextColor(getResources().getColor(R.color.app_text_gray_2));
                } else {
                    follow_text.setText("已关注");
                    follow_text.setTextColor(getResources().getColor(R.color.app_text_gray_2));
                }
            } else {

                if (albumEntity.getPublisher().getType().equals("10")) {
                    tvShopFollow.setTextColor(getResources().getColor(R.color.app_text_balck));
                    tvShopFollow.setText("关注");
                } else {
                    follow_text.setTextColor(getResources().getColor(R.color.app_text_balck));
                    follow_text.setText("关注");
                }
            }
        }
    }

    /**
     * Attaches a horizontal avatar list; at 8 or more users the "more" button opens
     * MyconcernActivity with the whole list in mode 2.
     */
    private void setupLikeHeads(final Context context, final List<User> users, RecyclerView mRecycleView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(new IndeSubLikeHeadAdapter(context, users, 0));
        if (users.size() >= 8) {
            more_head.setVisibility(View.VISIBLE);
            more_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    context.startActivity(MyconcernActivity.newIntentWithUsers(context, 2, users));
                }
            });
        }
    }

    /**
     * Picks the like icon from isLike, sets the like count, and shows the avatar strip only when
     * the like list is non-empty.
     */
    private void updateLikeState() {
        if (workEntity != null) {
            if (workEntity.getIsLike().equals("1")) {
                likeIcon.setImageResource(R.drawable.new_work_like);
            } else {
                likeIcon.setImageResource(R.drawable.new_work_unlike);
            }
            likeText.setText(workEntity.getLikeNumber());
            if (workEntity.getLikeUsers() != null && workEntity.getLikeUsers().size() > 0) {
                like_heads.setVisibility(View.VISIBLE);
                setupLikeHeads(NewWorkDetailActivity.this, workEntity.getLikeUsers(), like_heads);
            } else {
                like_heads.setVisibility(View.GONE);
            }
        } else {
            if (albumEntity.getIsLike().equals("1")) {
                likeIcon.setImageResource(R.drawable.new_work_like);
            } else {
                likeIcon.setImageResource(R.drawable.new_work_unlike);
            }
            likeText.setText(albumEntity.getLikeNumber());
            if (albumEntity.getLikeUsers() != null && albumEntity.getLikeUsers().size() > 0) {
                like_heads.setVisibility(View.VISIBLE);
                setupLikeHeads(NewWorkDetailActivity.this, albumEntity.getLikeUsers(), like_heads);
            } else {
                like_heads.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the description pager and chooses between the description text and the no-description
     * placeholder.
     */
    private void bindDescriptionAndPager() {
        String description = "";
        String help = "";
        String flag = "0";
        if (workEntity != null) {
            description = workEntity.getDescription();
            help = workEntity.getHelpTip();
        } else if (albumEntity.getPhotos() != null) {
            description = albumEntity.getDescription();
            help = albumEntity.getHelpTip();
            ArtLog.logError("log   "+description);
            flag = "1";
        }
        // Only the exact empty string counts as no description.
        if ("".equals(description)) {
            tv_work_detail_new_describetion.setVisibility(View.GONE);
            mIvNoDataDescribetion.setVisibility(View.VISIBLE);
        } else {
            tv_work_detail_new_describetion.setVisibility(View.VISIBLE);
            mIvNoDataDescribetion.setVisibility(View.GONE);
        }
        if ("1".equals(flag))
            mIvNoDataDescribetion.setVisibility(View.GONE);

        // A new CommentPagerAdapter is set on every call, so each rebind rebuilds the pages with
        // the current description and help text.
        mDetailViewPager.setAdapter(new CommentPagerAdapter(getSupportFragmentManager(), description, help));
    }

    //**商家发布时显示店铺信息
    private void bindPublisherShop() {
        // The shop panel is shown only for publishers of type "10", and then replaces the nickname
        // row; publisher stays null when no shop is shown, which skips the badge block.
        User publisher = null;
        if (workEntity != null) {
            // A work from another publisher type hides the panel and returns at once; an album
            // from another type leaves the panel's visibility as it was.
            if (!workEntity.getPublisher().getType().equals("10")) {
                mLLShopView.setVisibility(View.GONE);
                return;
            }
            nicknameLayout.setVisibility(View.GONE);
            mLLShopView.setVisibility(View.VISIBLE);
            mIvAddHead.setImageURI(ImageUtil.buildUrlForView(workEntity.getStoreLogo(), ImageConfig.placeholder, mIvAddHead));
            mIvAddName.setText(workEntity.getStoreName());
            mTvAddCount.setText(workEntity.getOrderNumber());
            mTvAddHot.setText(workEntity.getStoreviewNumber());
            publisher = workEntity.getPublisher();
        } else if (albumEntity.getPublisher().getType().equals("10")) {
            nicknameLayout.setVisibility(View.GONE);
            mLLShopView.setVisibility(View.VISIBLE);
            mIvAddHead.setImageURI(ImageUtil.buildUrlForView(albumEntity.getStoreLogo(), ImageConfig.placeholder, mIvAddHead));
            mIvAddName.setText(albumEntity.getStoreName());
            mTvAddCount.setText(albumEntity.getOrderNumber());
            mTvAddHot.setText(albumEntity.getStoreviewNumber());
            publisher = albumEntity.getPublisher();
        }
        // Each badge shows only for a flag of exactly "1"; the level reads like "LV.5".
        if (publisher != null) {
            if (publisher.getMember().equals("1")) {
                ivShopMember.setVisibility(View.VISIBLE);
            } else {
                ivShopMember.setVisibility(View.GONE);
            }
            if (publisher.getAuthentication().equals("1")) {
                ivShopShenfen.setVisibility(View.VISIBLE);
            } else {
                ivShopShenfen.setVisibility(View.GONE);
            }
            if (publisher.getIsArtist().equals("1")) {
                ivShopArt.setVisibility(View.VISIBLE);
            } else {
                ivShopArt.setVisibility(View.GONE);
            }
            if (publisher.getIsEarnest().equals("1")) {
                ivShopEarnest.setVisibility(View.VISIBLE);
            } else {
                ivShopEarnest.setVisibility(View.GONE);
            }
            tvShoplevel.setText("LV." + publisher.getCurrLevel());
        }
    }

    /**
     * Fills the author name, member and identity badges, level and view count for an album; these
     * badges are only ever shown here, never hidden.
     */
    private void bindAlbumPublisher() {
        descriptionText.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(albumEntity.getPublisher().getNickname())) {
            mTvAuthorName.setText(albumEntity.getPublisher().getNickname());
        }
        if (StringUtils.isNotEmpty(albumEntity.getPublisher().getMember()) && albumEntity.getPublisher().getMember().equals("1")) {
            mMemberIcon.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(albumEntity.getPublisher().getAuthentication()) && albumEntity.getPublisher().getAuthentication().equals("1")) {
            iv_shenfen.setVisibility(View.VISIBLE);
        }
        tv_level.setText("LV." + albumEntity.getPublisher().getCurrLevel());

        //**浏览度
        if (StringUtils.isNotEmpty(albumEntity.getViewNumber()) && "1".equals(albumEntity.getVisitorEnable())) {
            ll_viewnumber.setVisibility(View.VISIBLE);
            pageViewsText.setText(albumEntity.getViewNumber());
        }
    }

    /**
     * Binds every text and badge of a work and then branches on object type for the image area;
     * the shared like, description, intro and shop helpers run last.
     */
    private void bindWorkDetail() {
        pagerModeLayout.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(workEntity.getPriceStr())) {
            priceText.setText(workEntity.getPriceStr());
        }
        // Tags are joined with two spaces and followed by size and year: tags [A, B], size 60 and
        // 40, year Y give "A  B · 60×40cm / Y年"; with no tags only the "60×40cm / Y年" part is
        // shown.
        if (workEntity.getTags() != null && workEntity.getTags().size() > 0) {
            StringBuilder tags = new StringBuilder(workEntity.getTags().get(0));
            for (int i = 1; i < workEntity.getTags().size(); i++) {
                tags.append("  " + workEntity.getTags().get(i));
            }
            descriptionText.setText(new StringBuffer().append(tags.toString())
                    .append(" · ")
                    .append(workEntity.getSize_w())
                    .append("×")
                    .append(workEntity.getSize_h())
                    .append("cm")
                    .append(" / ")
                    .append(workEntity.getYear())
                    .append("年").toString());
        } else {
            descriptionText.setText(new StringBuffer()
                    .append(workEntity.getSize_w())
                    .append("×")
                    .append(workEntity.getSize_h())
                    .append("cm")
                    .append(" / ")
                    .append(workEntity.getYear())
                    .append("年").toString());
        }
        nicknameText.setText(workEntity.getAuthor());
        if (StringUtils.isNotEmpty(workEntity.getTitle())) {
            titleText.setText(workEntity.getTitle());
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(workEntity.getPublisher().getNickname())) {
            mTvAuthorName.setText(workEntity.getPublisher().getNickname());
        }
        if (StringUtils.isNotEmpty(workEntity.getPublisher().getMember()) && workEntity.getPublisher().getMember().equals("1")) {
            mMemberIcon.setVisibility(View.VISIBLE);
        } else {
            mMemberIcon.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(workEntity.getPublisher().getAuthentication()) && workEntity.getPublisher().getAuthentication().equals("1")) {
            iv_shenfen.setVisibility(View.VISIBLE);
        } else {
            iv_shenfen.setVisibility(View.GONE);
        }
        tv_level.setText("LV." + workEntity.getPublisher().getCurrLevel());

        //**浏览度
        if ("1".equals(workEntity.getVisitorEnable()) && StringUtils.isNotEmpty(workEntity.getViewNumber())) {
            ll_viewnumber.setVisibility(View.VISIBLE);
            pageViewsText.setText(workEntity.getViewNumber());
        } else {
            ll_viewnumber.setVisibility(View.GONE);
        }

        likeText.setText(workEntity.getLikeNumber());
        commentNumText.setText(workEntity.getCommentNumber());

        authorHeadView.setImageURI(ImageUtil.buildUrlForView(workEntity.getPublisher().getHead_pic(),
                ImageConfig.placeholder, authorHeadView));
        // Types 221 and 222 show the feeds header and keep the white title bar with its
        // background; other types hide the feeds header.
        if (workEntity.getObjectType().equals("221") || workEntity.getObjectType().equals("222")) {
            feedsTopLayout.setVisibility(View.VISIBLE);
            white_top.setVisibility(View.VISIBLE);
            transparent_top.setVisibility(View.GONE);
            titleView.setBackgroundResource(R.drawable.title_bar);
        } else {
            feedsTopLayout.setVisibility(View.GONE);
        }

        if (workEntity.getObjectType().equals("221")) {
            descriptionText.setVisibility(View.GONE);
        }

        // 220 and 221 draw a single image, 222 shows the multi-image grid; the description line is
        // hidden for 221 and 222.
        if (workEntity.getObjectType().equals("220") || workEntity.getObjectType().equals("221")) {
            showWorkImages();
        } else if (workEntity.getObjectType().equals("222")) {//**九宫格

            showImageMode();
            descriptionText.setVisibility(View.GONE);
        }

        // Only type 220 gets the random-display entry and the enlarged view: a blurred copy of the
        // background plus the work image inset from the title bar buttons.
        if (workEntity.getObjectType().equals("220")) {
            random_display.setVisibility(View.VISIBLE);
            int widthHalf = Integer.parseInt(workEntity.getWidth()) / 2;
            int heightHalf = Integer.parseInt(workEntity.getHeight()) / 2;
            enlargeBgView.setImageURI(ImageUtil.appendBlurSuffix(workEntity.getBg().getBg_url()));
            // If dipToPixels(40) returns 120 and the back button is 90 px high, topOffset is 120 +
            // 45 = 165; button widths and heights read 0 when the views are not laid out yet,
            // which leaves only the 120.
            topOffset = ToastUtils.dipToPixels(40) + mBackViewe.getHeight() / 2;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) enlargeIconView.getLayoutParams();
            layoutParams.leftMargin = mBackViewe.getWidth();
            layoutParams.rightMargin = mRightTopView.getWidth();
            // The enlarged image spans the screen width minus twice the back button's width.
            layoutParams.width = ArtApplication.screenWidth - (mBackViewe.getWidth() * 2);

            layoutParams.bottomMargin = topOffset;
            layoutParams.topMargin = topOffset;
            // Height comes from frontView when its width is set, else from bgView, minus both
            // margins: a 1000 px image with topOffset 165 gives 1000 − 330 = 670.
            layoutParams.height = frontView.getLayoutParams().width>0?frontView.getLayoutParams().height-topOffset*2:bgView.getLayoutParams().height-topOffset*2;
            enlargeIconView.setLayoutParams(layoutParams);
            enlargeIconView.setImageURI(ImageUtil.buildViewSizedUrl(workEntity.getUrl(),
                    enlargeIconView));
        }
        updateLikeState();
        bindDescriptionAndPager();
        bindIntroText();
        bindPublisherShop();
    }

    /**
     * Recommendations are bound only when the entity has a list; an album's list is wrapped in a
     * temporary WorkEntity so bindRecommendList can handle both types.
     */
    private void bindRecommend() {
        if (workEntity != null) {
            if (workEntity.getRecommendPhoto() != null) {
                today_text.setVisibility(View.VISIBLE);
                bindRecommendList(workEntity);
            }
        } else if (albumEntity != null) {
            if (albumEntity.getRecommendPhoto() != null) {
                today_text.setVisibility(View.VISIBLE);
                WorkEntity mWorkEntity = new WorkEntity();
                mWorkEntity.setRecommendPhoto(albumEntity.getRecommendPhoto());
                bindRecommendList(mWorkEntity);
            }
        }
    }

    /**
     * The six slots are filled only when at least 6 recommendations exist; with 5 or fewer the
     * whole block is hidden.
     */
    private void bindRecommendList(WorkEntity album) {
        if (album.getRecommendPhoto().size() >= 6) {
            today_text1.setText(album.getRecommendPhoto().get(0).getTitle());
            price_text1.setText(album.getRecommendPhoto().get(0).getPriceStr());
            today_img1.setImageURI(album.getRecommendPhoto().get(0).getUrl());
            today_img1.setOnClickListener(recommendClickListener(album.getRecommendPhoto().get(0)));

            today_text2.setText(album.getRecommendPhoto().get(1).getTitle());
            price_text2.setText(album.getRecommendPhoto().get(1).getPriceStr());
            today_img2.setImageURI(album.getRecommendPhoto().get(1).getUrl());
            today_img2.setOnClickListener(recommendClickListener(album.getRecommendPhoto().get(1)));

            today_text3.setText(album.getRecommendPhoto().get(2).getTitle());
            price_text3.setText(album.getRecommendPhoto().get(2).getPriceStr());
            today_img3.setImageURI(album.getRecommendPhoto().get(2).getUrl());
            today_img3.setOnClickListener(recommendClickListener(album.getRecommendPhoto().get(2)));

            today_text4.setText(album.getRecommendPhoto().get(3).getTitle());
            price_text4.setText(album.getRecommendPhoto().get(3).getPriceStr());
            today_img4.setImageURI(album.getRecommendPhoto().get(3).getUrl());
            today_img4.setOnClickListener(recommendClickListener(album.getRecommendPhoto().get(3)));

            today_text5.setText(album.getRecommendPhoto().get(4).getTitle());
            price_text5.setText(album.getRecommendPhoto().get(4).getPriceStr());
            today_img5.setImageURI(album.getRecommendPhoto().get(4).getUrl());
            today_img5.setOnClickListener(recommendClickListener(album.getRecommendPhoto().get(4)));

            today_text6.setText(album.getRecommendPhoto().get(5).getTitle());
            price_text6.setText(album.getRecommendPhoto().get(5).getPriceStr());
            today_img6.setImageURI(album.getRecommendPhoto().get(5).getUrl());
            today_img6.setOnClickListener(recommendClickListener(album.getRecommendPhoto().get(5)));
        } else {//**没有就隐藏
            like_works.setVisibility(View.GONE);
        }

    }

    /**
     * Appends a further page of comments; an empty or null page leaves both the list and the
     * cursor unchanged.
     */
    @Override
    public void showWorkComments(List<CommentEntity> list, String lastId) {
        if (getYScrollView != null && getYScrollView.isRefreshing()) {
            getYScrollView.onRefreshComplete();
        }
        if (list != null && list.size() > 0) {
            this.lastCommentId = lastId;
            comments.addAll(list);
            // The event strings posted here reach the comment views through RxBus; this activity's
            // own subscriber ignores them because onEventReceived acts only on "edit_success".
            RxBus.getInstance().post("action_more_comment");
        }
    }

    @Override
    public void showMoreWorkComments(List<CommentEntity> comments, String lastId) {
        if (getYScrollView != null && getYScrollView.isRefreshing()) {
            getYScrollView.onRefreshComplete();
        }
        // Replaces the list with the first page and shows the "more comments" link only when that
        // page is non-empty.
        this.comments = comments;
        if (comments != null && comments.size() > 0) {
            ll_work_comment_more.setVisibility(View.VISIBLE);
        } else {
            ll_work_comment_more.setVisibility(View.GONE);
        }
        // A lastId of "-1" keeps the current cursor; any other value becomes the next start point.
        if (!lastId.equals("-1")) {
            this.lastCommentId = lastId;
        }
        RxBus.getInstance().post("action_update_comment");

    }

    @Override
    public void showWorkComment(CommentEntity comment) {
        // The soft keyboard is hidden only when some view has focus, since the token comes from
        // that view.
        if (getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (comments == null) {
            comments = new ArrayList<>();
        }
        // The new comment goes to the front, creating the list if none was loaded yet.
        comments.add(0, comment);
        et_comment.setText("");//**写的也得清空
        et_comment.setHint("请在这里收入你想要说的~");
        // Clears the reply state, so the next comment is top-level unless a comment is tapped
        // again.
        isReplying = false;
        RxBus.getInstance().post("action_more_comment");
    }

    /**
     * Updates the entity locally after a like: the user goes to the front of the like list (or
     * starts a new one), isLike becomes "1" and the count rises, for example "12" to "13".
     */
    @Override
    public void onWorkLiked(User user) {
        if (workEntity != null) {
            if (workEntity.getLikeUsers() != null && workEntity.getLikeUsers().size() != 0) {
                workEntity.getLikeUsers().add(0, user);
            } else {
                List<User> users = new ArrayList<>();
                users.add(user);
                workEntity.setLikeUsers(users);
            }
            workEntity.setIsLike("1");
            // A count that does not parse as an integer is left as it was; the exception is
            // swallowed.
            try {
                int likeNum = Integer.parseInt(workEntity.getLikeNumber());
                likeNum++;
                workEntity.setLikeNumber("" + likeNum);
            } catch (Exception e) {
            }
        } else {
            if (albumEntity.getLikeUsers() != null && albumEntity.getLikeUsers().size() != 0) {
                albumEntity.getLikeUsers().add(0, user);
            } else {
                List<User> users = new ArrayList<>();
                users.add(user);
                albumEntity.setLikeUsers(users);
            }
            albumEntity.setIsLike("1");
            try {
                int likeNum = Integer.parseInt(albumEntity.getLikeNumber());
                likeNum++;
                albumEntity.setLikeNumber("" + likeNum);
            } catch (Exception e) {
            }
        }

        updateLikeState();
    }

    /**
     * Empty callback: an empty album changes nothing on screen.
     */
    @Override
    public void onAlbumEmpty() {

    }

    /**
     * Marks the entity not favorited and refreshes both collection icons.
     */
    @Override
    public void onWorkUnfavorited() {
        if (workEntity != null) {
            workEntity.setIsFavorite("0");
        } else {
            albumEntity.setIsFavorite("0");
        }
        updateCollectionIcon();
    }

    /**
     * Sets the friend flag to "0" and redraws the follow button, showing "follow" again.
     */
    @Override
    public void hideLoading() {
        if (workEntity != null) {
            workEntity.setIsFriends("0");
        } else {
            albumEntity.setIsFriends("0");
        }
        updateFollowButton();
    }

    /**
     * Sets the friend flag to "1" and redraws the follow button as "followed".
     */
    @Override
    public void showLoading() {
        if (workEntity != null) {
            workEntity.setIsFriends("1");
        } else {
            albumEntity.setIsFriends("1");
        }
        updateFollowButton();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Pulling down restarts paging from "0".
        PullToRefreshHelper.updateLastUpdated(pullToRefreshBase);
        lastCommentId = "0";
        loadComments("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Pulling up continues from the stored cursor.
        PullToRefreshHelper.updateLastUpdated(pullToRefreshBase);
        loadComments(lastCommentId);
    }

    private void loadComments(String lastId) {
        presenter.loadComments(objectType, workId, lastId, pageSize);
    }

    /**
     * Reverses onWorkLiked: isLike becomes "0", the first liker whose uid matches the current user
     * is removed, and a numeric count drops by one, for example "13" to "12".
     */
    @Override
    public void onWorkUnliked() {
        if (workEntity != null) {
            workEntity.setIsLike("0");
            // The loop stops at the first match, so a user listed twice loses only one entry.
            for (int i = 0; i < workEntity.getLikeUsers().size(); i++) {
                if (ArtApplication.getInstance().getUser().getUid().equals(workEntity.getLikeUsers().get(i).getUid())) {
                    workEntity.getLikeUsers().remove(i);
                    break;
                }
            }
            try {
                int likeNum = Integer.parseInt(workEntity.getLikeNumber());
                likeNum--;
                workEntity.setLikeNumber("" + likeNum);
            } catch (Exception e) {
            }
            updateLikeState();

        } else {
            albumEntity.setIsLike("0");
            for (int i = 0; i < albumEntity.getLikeUsers().size(); i++) {
                if (ArtApplication.getInstance().getUser().getUid().equals(albumEntity.getLikeUsers().get(i).getUid())) {
                    albumEntity.getLikeUsers().remove(i);
                    break;
                }
            }
            try {
                int likeNum = Integer.parseInt(albumEntity.getLikeNumber());
                likeNum--;
                albumEntity.setLikeNumber("" + likeNum);
            } catch (Exception e) {
            }
            updateLikeState();
        }
    }

    /**
     * Marks the entity favorited and refreshes the collection icons.
     */
    @Override
    public void onWorkFavorited() {
        if (workEntity != null) {
            workEntity.setIsFavorite("1");
        } else {
            albumEntity.setIsFavorite("1");
        }
        updateCollectionIcon();
    }

    /**
     * Maps a scroll offset to title opacity at 1/600 per pixel: 300 px gives 0.5 for both bars and
     * keeps the transparent bar; 400 px gives about 0.67, which passes 0.6 and switches to the
     * white bar on a black background.
     */
    public void updateTitleAlpha(int alpha) {
        final float rate = 1.0f / 600;
        float offsetAlpha = alpha * rate;
        // Offsets above 500 change nothing, so the bars keep the state from the last call at or
        // below 500; the white bar's alpha never exceeds 500/600 ≈ 0.83 here.
        if (alpha <= 500) {
            //设置标题栏透明度
            transparent_top.setAlpha(1 - offsetAlpha);
            white_top.setAlpha(offsetAlpha);
            if (offsetAlpha >= 0.6) {
                //将标题栏变为显示，且有背景
                white_top.setVisibility(View.VISIBLE);
                transparent_top.setVisibility(View.GONE);
                titleView.setBackgroundColor(getResources().getColor(R.color.black));
            } else {
                //否则将标题栏背景设置为透明
                white_top.setVisibility(View.GONE);
                transparent_top.setVisibility(View.VISIBLE);
                titleView.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }

    /**
     * Hides all three underlines and then shows the one for tab 0, 1 or 2; any other value leaves
     * all three hidden.
     */
    public void switchTab(int tab) {
        mInLine1.setVisibility(View.GONE);
        mInLine2.setVisibility(View.GONE);
        mInLine3.setVisibility(View.GONE);
        if (tab == 0)
            mInLine1.setVisibility(View.VISIBLE);
        if (tab == 1)
            mInLine2.setVisibility(View.VISIBLE);
        if (tab == 2)
            mInLine3.setVisibility(View.VISIBLE);
    }

    /**
     * params url 链接
     * return bitmap  返回二维码图片
     */

    public Bitmap createQrBitmap(String url) {
        // Returns null for a null or empty URL and when encoding throws WriterException; otherwise
        // a 500×500 black-on-white QR bitmap.
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // UTF-8 is set so that non-ASCII characters in the URL are encoded correctly.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 500, 500, hints);
            int[] pixels = new int[500 * 500];

            // Row-major fill: pixel (x, y) sits at y * 500 + x, so x = 3, y = 2 lands at index
            // 1003; set modules are opaque black, all others opaque white.
            for (int y = 0; y < 500; y++) {
                for (int x = 0; x < 500; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * 500 + x] = 0xff000000;//**设置画笔颜色
                    } else {
                        pixels[y * 500 + x] = 0xffffffff;//**设置背景颜色
                    }
                }
            }
            //**创建一个位图
            Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, 500, 0, 0, 500, 500);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the goods users of the work, else of the album, else null, reading the instance
     * fields rather than the static goodUsers.
     */
    public List<GoodUser> getGoodUsers() {
        List<GoodUser> goodsUsers = null;
        if (workEntity != null) {
            goodsUsers = workEntity.getGoodsUsers();
        } else if (albumEntity != null) {
            goodsUsers = albumEntity.getGoodsUsers();
        }
        return goodsUsers;
    }

    /**
     * Error handler for the 500 ms timers; it ignores the error, so a failed timer leaves the
     * screen as it is.
     */
    private static void onSubscribeError(Throwable throwable) throws Throwable {
    }

    /**
     * Shows a new comment dialog. If a reply is in progress, the reply state is cancelled.
     * Otherwise it starts a reply to the tapped comment. The row id is used directly as the
     * index into comments.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The dialog is built first because showCommentDialog replaces commentEdit; editing it
        // afterwards targets the box of the dialog now shown.
        showCommentDialog();
        //**回复中时清空并取消回复，否则回复所点的评论
        if (isReplying) {
            commentEdit.setText("");
            commentEdit.setHint("添加评论");
            commentEdit.clearFocus();
            isReplying = false;
            inputMethodManager.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
        } else {
            isReplying = true;
            commentEdit.setText("");
            commentEdit.setHint("回复@" + comments.get((int) id).getNickname());
            replyPrefix = "@" + comments.get((int) id).getNickname() + " ";
            commentEdit.requestFocus();
            replyCommentId = comments.get((int) id).getId();//**上级ID
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds a new bottom-anchored dialog on every call with a fresh edit box and send button; the
     * send button routes to the tv_send case of onClick.
     */
    public void showCommentDialog() {
        commentDialog = new Dialog(NewWorkDetailActivity.this, R.style.ButtonStyleAlertDialog);
        commentDialogView = LayoutInflater.from(NewWorkDetailActivity.this).inflate(R.layout.new_work_comment_dialog, null);
        commentEdit = (EditText) commentDialogView.findViewById(R.id.edit_content);
        sendText = (TextView) commentDialogView.findViewById(R.id.tv_send);
        commentDialog.setContentView(commentDialogView);
        sendText.setOnClickListener(this);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        // Width is set to the full display width so the dialog spans the screen at the bottom.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        commentDialog.show();
    }

    /**
     * 1 is the grid mode, matching showImageMode's initial state; 2 is the pager mode.
     */
    private int imageMode = 1;

    /**
     * The pager adapter is set only for more than one image; the dot indicator is attached as the
     * page change listener with the image count.
     */
    private void setupImagePager() {
        if (workEntity.getImages() != null && workEntity.getImages().size() > 1) {
            imagePagerAdapter = new MediaPagerAdapter(workEntity.getImages(), this);
            topPager.setAdapter(imagePagerAdapter);
        }
        if (workEntity.getImages().size() > 1) {
            topPager.setOnPageChangeListener(new DotIndicator(this, topPager, topIndicator, workEntity.getImages().size(), 1));
        }
    }

    /**
     * Shows the grid with the switch icon and hides the pager, filling the grid from the work's
     * images.
     */
    private void showImageMode() {
        switchImgsIcon.setVisibility(View.VISIBLE);
        twoToNineLayout.setVisibility(View.VISIBLE);
        pagerModeLayout.setVisibility(View.GONE);
        multiImageView.setVisibility(View.VISIBLE);
        multiImageView.setImagesData(workEntity.getImages());
    }

    /**
     * Set by the dialog buttons just before showDownloadWindow: 0 saves to the album, 1 and 2
     * share through PlatformShareHelper, 3 through QqShareHelper and 4 through WeiboShareHelper;
     * saveResult reads it after saving.
     */
    int shareMode = 0;

    /**
     * Nothing happens until an entity is loaded; the dialog is built once, so the edit entry
     * follows isOwner as it was at that first build.
     */
    private void showShareDialog() {
        if (workEntity == null && albumEntity == null) {
            return;
        }
        if (shareDialog == null) {
            boolean showEdit = false;
            if (workEntity != null) {
                showEdit = "1".equals(workEntity.getIsOwner());
            } else if (albumEntity != null) {
                showEdit = "1".equals(albumEntity.getIsOwner());
            }
            shareDialog = new ShareDialog(NewWorkDetailActivity.this, showEdit, true);
            // The first four entries share a web page or text link directly, with no snapshot.
            shareDialog.setWxListener(new ShareDialog.WxListener() {
                @Override
                public void onClick(View v) {
                    shareWebPageTo(1);
                }
            });
            shareDialog.setMomentsListener(new ShareDialog.MomentsListener() {
                @Override
                public void onClick(View v) {
                    shareWebPageTo(2);
                }
            });
            shareDialog.setQqListener(new ShareDialog.QqListener() {
                @Override
                public void onClick(View v) {
                    shareWebPage();
                }
            });
            shareDialog.setWeiboListener(new ShareDialog.WeiboListener() {
                @Override
                public void onClick(View v) {
                    shareText();
                }
            });
            // Download and the alternate share entries set shareMode first, because
            // showDownloadWindow and saveResult read it to decide between saving and sharing the
            // snapshot.
            shareDialog.setDownloadListener(new ShareDialog.DownloadListener() {
                @Override
                public void onClick(View v) {
                    shareMode = 0;
                    showDownloadWindow();
                }
            });
            shareDialog.setReportListener(new ShareDialog.ReportListener() {
                @Override
                public void onClick(View v) {
                    if (workEntity != null) {
                        startActivity(ReportFeedActivity.createReportIntent(NewWorkDetailActivity.this, workEntity.getObjectId()));
                    } else if (albumEntity != null) {
                        startActivity(ReportFeedActivity.createReportIntent(NewWorkDetailActivity.this, albumEntity.getObjectId()));
                    }
                }
            });
            shareDialog.setAltWxListener(new ShareDialog.AltWxListener() {
                @Override
                public void onClick(View v) {
                    shareMode = 1;
                    showDownloadWindow();
                }
            });
            shareDialog.setAltMomentsListener(new ShareDialog.AltMomentsListener() {
                @Override
                public void onClick(View v) {
                    shareMode = 2;
                    showDownloadWindow();
                }
            });
            shareDialog.setAltQqListener(new ShareDialog.AltQqListener() {
                @Override
                public void onClick(View v) {
                    shareMode = 3;
                    showDownloadWindow();
                }
            });
            shareDialog.setAltWeiboListener(new ShareDialog.AltWeiboListener() {
                @Override
                public void onClick(View v) {
                    shareMode = 4;
                    showDownloadWindow();
                }
            });
            // Editing opens WorkEditActivity; an "edit_success" event later makes onEventReceived
            // reload this screen.
            shareDialog.setEditListener(new ShareDialog.EditListener() {
                @Override
                public void onClick(View v) {
                    if (workEntity != null) {
                        startActivity(WorkEditActivity.workIntent(NewWorkDetailActivity.this, workEntity));
                    } else if (albumEntity != null) {
                        startActivity(WorkEditActivity.albumType1DetailIntent(NewWorkDetailActivity.this, albumEntity));
                    }
                }
            });

        }
        // Guards against showing the cached dialog twice.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * The text is title, share content and share URL concatenated with no separators, so "T", "C"
     * and "U" give "TCU".
     */
    private void shareText() {
        StringBuilder builder = new StringBuilder(getShareTitle());
        if (objectType.equals("230")) {
            builder.append(albumEntity.getShareContent());
            builder.append(albumEntity.getShareUrl());
        } else if (workEntity != null) {
            builder.append(workEntity.getShareContent());
            builder.append(workEntity.getShareUrl());
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(builder.toString());
        WeiboShareHelper.share(this, sp, null);
    }

    /**
     * Same text as shareText plus a local image file, the path returned by saveBitmap.
     */
    private void shareTextWithImage(String imagePath) {
        StringBuilder builder = new StringBuilder(getShareTitle());
        if (objectType.equals("230")) {
            builder.append(albumEntity.getShareContent());
            builder.append(albumEntity.getShareUrl());
        } else if (workEntity != null) {
            builder.append(workEntity.getShareContent());
            builder.append(workEntity.getShareUrl());
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(builder.toString());
        sp.setImagePath(imagePath);
        WeiboShareHelper.share(this, sp, null);
    }

    /**
     * The share URL goes into the title link, and the image is a remote URL from getShareImageUrl.
     */
    private void shareWebPage() {
        Platform.ShareParams sp = new Platform.ShareParams();
        //**网页地址（标题发连接）
        if ("230".equals(objectType)) {
            sp.setTitleUrl(albumEntity.getShareUrl());
            sp.setText(albumEntity.getShareContent());
        } else {
            sp.setTitleUrl(workEntity.getShareUrl());
            sp.setText(workEntity.getShareContent());
        }
        sp.setTitle(getShareTitle());

        sp.setImageUrl(getShareImageUrl());
        QqShareHelper.share(this, sp, null);
    }

    /**
     * Shares a web page to platform 1 or 2 as the share dialog buttons pass them, through
     * PlatformShareHelper.
     */
    private void shareWebPageTo(int platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if ("230".equals(objectType)) {
            sp.setUrl(albumEntity.getShareUrl());
            sp.setText(albumEntity.getShareContent());
        } else {
            sp.setUrl(workEntity.getShareUrl());
            sp.setText(workEntity.getShareContent());
        }
        sp.setTitle(getShareTitle());
        sp.setImageUrl(getShareImageUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, sp, null, platform);
    }

    /**
     * Shares the saved snapshot file as an image with the entity's content and title.
     */
    private void shareImageTo(int platform, String imagePath) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if ("230".equals(objectType)) {
            sp.setText(albumEntity.getShareContent());
        } else {
            sp.setText(workEntity.getShareContent());
        }
        sp.setTitle(getShareTitle());
        sp.setImagePath(imagePath);
        sp.setShareType(Platform.SHARE_IMAGE);
        PlatformShareHelper.share(this, sp, null, platform);
    }


    /**
     * Sends only the image path, with no text or title.
     */
    private void shareImage(String imagePath) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImagePath(imagePath);
        QqShareHelper.share(this, sp, null);
    }

    /**
     * An album uses its first photo, so its photo list must be non-empty; with no entity the URL
     * is empty.
     */
    private String getShareImageUrl() {
        if (workEntity != null) {
            return workEntity.getUrl();
        } else if (albumEntity != null) {
            return albumEntity.getPhotos().get(0).getUrl();
        }
        return "";
    }

    /**
     * Chooses the entity from the intent's objectType, not by which field is set.
     */
    private String getShareTitle() {
        if ("230".equals(objectType)) {
            return albumEntity.getShareTitle();
        } else {
            return workEntity.getShareTitle();
        }
    }

    /**
     * Builds a full-screen popup with the entity's name, tags, size and a QR code of the share URL
     * over a snapshot of the work area, then either waits for the save tap (mode 0) or saves and
     * shares on its own after 500 ms (modes 1 to 4).
     */
    private void showDownloadWindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.pop_down_window, null);
        View saveView = popupView.findViewById(R.id.root_view);
        TextView mTvName = popupView.findViewById(R.id.mTvName);
        TextView mTvTag = popupView.findViewById(R.id.mTvTag);
        TextView mTvSize = popupView.findViewById(R.id.mTvSize);
        ImageView mIvLogo = popupView.findViewById(R.id.mIvLogo);
        View mSaveView = popupView.findViewById(R.id.mSaveView);
        mIvLogo.setVisibility(View.VISIBLE);
        // In share modes the save row is made INVISIBLE, which keeps its space in the layout.
        if (shareMode > 0) {
            saveView.setVisibility(View.INVISIBLE);
        } else {
            saveView.setVisibility(View.VISIBLE);
        }
        String url = "";
        // This local objectType comes from the entity and hides the field of the same name for the
        // rest of the method.
        String objectType = "";
        String title = "";
        String nickname = "";
        if (workEntity != null) {
            objectType = workEntity.getObjectType();
            title = workEntity.getTitle();
            nickname = workEntity.getPublisher().getNickname();
            url = workEntity.getShareUrl();
        } else if (albumEntity != null) {
            objectType = albumEntity.getObjectType();
            title = albumEntity.getTitle();
            nickname = albumEntity.getPublisher().getNickname();
            url = albumEntity.getShareUrl();
        }

        // For 220 the size line reads like "60x40cm/Y年", and each tag is followed by one space.
        if (objectType.equals("220")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(title);
            mTvName.setText(stringBuilder.toString());
            StringBuilder mBuilder = new StringBuilder();
            if (workEntity.getTags() != null && workEntity.getTags().size() > 0) {
                for (String str : workEntity.getTags()) {
                    mBuilder.append(str + " ");
                }
            }
            mTvTag.setText(mBuilder);
            String sizeW = workEntity.getSize_w();
            String sizeH = workEntity.getSize_h();
            StringBuilder tempBuilder = new StringBuilder();
            tempBuilder.append(workEntity.getYear() + "年");
            mTvSize.setText(sizeW + "x" + sizeH + "cm" + "/" + tempBuilder);
        } else if (objectType.equals("230")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(title);
            mTvName.setText(stringBuilder.toString());
            mTvTag.setText(nickname);
            mTvSize.setVisibility(View.GONE);
        }
        // Copied into a final local so the lambda can capture it; the QR code is built on an io
        // thread and set on the main thread.
        String finalUrl = url;
        disposables.add(Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(s -> createQrBitmap(finalUrl))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> setBitmapIfPresent(mIvLogo, bitmap), NewWorkDetailActivity::onSubscribeError));

        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        SimpleDraweeView downimageView = (SimpleDraweeView) popupView.findViewById(R.id.down_image);
        // The snapshot comes from the wall for albums and the single-work area for 220; other
        // types return here, before the popup is shown.
        View snapshotSource;
        if (objectType.equals("230")) {
            snapshotSource = workWallLayout;
        } else if (objectType.equals("220")) {
            snapshotSource = rootView;
        } else {
            snapshotSource = null;
        }
        if (snapshotSource == null) return;


        // Turning on the drawing cache lets getDrawingCache return a bitmap of the view as
        // currently drawn; the preview view is resized to that bitmap.
        snapshotSource.setDrawingCacheEnabled(true);
        Bitmap bitmap = snapshotSource.getDrawingCache();
        downimageView.getLayoutParams().width = bitmap.getWidth();
        downimageView.getLayoutParams().height = bitmap.getHeight();
        downimageView.setImageBitmap(bitmap);
        // The alternate download row only dismisses the popup and shows a "coming soon" toast.
        popupView.findViewById(R.id.ll_down_clear).setOnClickListener(v -> {
            popupWindow.dismiss();
            ToastUtils.showClearToastOnApp("敬请期待~");
        });
        // Tapping anywhere on the popup background dismisses it.
        popupView.setOnClickListener(v -> popupWindow.dismiss());

        popupWindow.setWidth(ArtApplication.screenWidth);

        popupWindow.setHeight(ArtApplication.screenHeight);
        // Dismissal goes through onPopupDismissed, which finishes the activity when it was opened
        // with the download extra.
        popupWindow.setOnDismissListener(() -> onPopupDismissed());

        // The save row asks for storage permission before saving.
        popupView.findViewById(R.id.ll_down_normal).setOnClickListener(view -> onSaveMenuClick(mSaveView, popupWindow, view));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);

        // In share modes a progress dialog covers the 500 ms wait, after which saveAfterDelay
        // saves the snapshot and dismisses the popup; saveResult hides the progress dialog again.
        if (shareMode > 0) {
            showProgressDialog();
            Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> saveAfterDelay(mSaveView, popupWindow, aLong), err -> onTimerError(err));
            disposables.add(disposable);
        }
    }

    /**
     * Ignores timer errors, so a failed timer leaves the popup and progress dialog in place.
     */
    private static void onTimerError(Throwable err) throws Throwable {

    }

    /**
     * A null QR bitmap leaves the logo view's existing image.
     */
    private static void setBitmapIfPresent(ImageView mIvLogo, Bitmap bitmap) throws Throwable {
        if (bitmap != null) {
            mIvLogo.setImageBitmap(bitmap);
        }
    }

    /**
     * Used by the share modes: saves without compression and closes the popup while the save
     * continues in its own chain.
     */
    private void saveAfterDelay(View mSaveView, PopupWindow popupWindow, Long aLong) throws Throwable {
        saveViewToAlbum(mSaveView, false);
        popupWindow.dismiss();
    }

    /**
     * Builds the drawing cache and returns a Bitmap made from it.
     */
    private static Bitmap captureView(View mSaveView) throws Throwable {
        mSaveView.setDrawingCacheEnabled(true);
        mSaveView.buildDrawingCache();
        return Bitmap.createBitmap(mSaveView.getDrawingCache());
    }

    /**
     * An empty path does nothing; otherwise the progress dialog is closed for share modes and the
     * file is routed by shareMode, and mode 0 only shows a "saved to album" toast.
     */
    private void saveResult(String result) throws Throwable {
        if (StringUtils.isNotEmpty(result)) {
            if (shareMode > 0) {
                dismissProgressDialog();
            }
            switch (shareMode) {
                case 1:
                    shareImageTo(1, result);
                    break;
                case 2:
                    shareImageTo(2, result);
                    break;
                case 3:
                    shareImage(result);
                    break;
                case 4:
                    shareTextWithImage(result);
                    break;
                default:
                    ToastUtils.showClearToastOnApp("文件已保存到相册");
            }
        }
    }

    /**
     * The capture runs on the calling thread because there is no subscribeOn, keeping view access
     * on the main thread; saving runs on the computation scheduler and the result comes back on
     * the main thread.
     */
    private void saveViewToAlbum(View mSaveView, Boolean shouldCompress) {
        disposables.add(Observable.just(mSaveView)
                .map(v -> captureView(v))
                .observeOn(Schedulers.computation())
                .map(bitmap -> processBitmap(shouldCompress, bitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> saveResult(s), err -> onSaveError(err)));
    }

    /**
     * Returns the path string from ImageUtil.saveBitmap, which saveResult treats as empty on
     * failure.
     */
    private static String processBitmap(Boolean shouldCompress, Bitmap bitmap) throws Throwable {
        return ImageUtil.saveBitmap(bitmap, shouldCompress);
    }

    /**
     * Any error in capture or saving shows a "save failed" toast.
     */
    private static void onSaveError(Throwable err) throws Throwable {
        ToastUtils.showClearToastOnApp("文件保存失败");
    }


    /**
     * Runs 500 ms after data is bound; only launches with the download extra open the popup on
     * their own.
     */
    private void onDownloadTimer(Long aLong) throws Throwable {
        if (getIntent().hasExtra("extra_object_download")) {
            showDownloadWindow();
        }
    }

    /**
     * Only "edit_success" causes a reload; the comment event strings this activity posts are
     * ignored here.
     */
    private void onEventReceived(String event) throws Throwable {
        if (event.equals("edit_success")) {
            loadWorkDetail();
        }
    }

    /**
     * Once write permission is granted the snapshot is saved compressed and the popup is closed.
     */
    private void onSaveMenuClick(View mSaveView, PopupWindow popupWindow, View mIvLogo) {
        requestPermission(new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                saveViewToAlbum(mSaveView, true);
                popupWindow.dismiss();
            }
        }, R.string.writesd, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * A download-only launch ends when its popup is dismissed; normal launches stay open.
     */
    private void onPopupDismissed() {
        if (getIntent().hasExtra("extra_object_download")) {
            finish();
        }
    }

    /**
     * Closes the progress dialog and ends any refresh animation in progress.
     */
    @Override
    public void hideRefreshing() {
        dismissProgressDialog();
        if (getYScrollView != null && getYScrollView.isRefreshing()) {
            getYScrollView.onRefreshComplete();
        }
    }
}
