/*
 * Shows one good's detail screen. onCreate reads the good id from the launching intent and asks
 * the presenter to load it. The presenter answers through showGoodDetailComment, which stores the
 * entity in detail and then fills the banner, the info block, the key selectors and the detail
 * images. Picks in the key list fill selectedKeys, and updateSelectedSku matches them against the
 * SKU list to set selectedSku and the shown price; the buy click needs a login and a matched SKU.
 * Following, unfollowing and posting comments go through the presenter and come back through the
 * view callbacks. Most click branches read detail, so they depend on that first callback having
 * run.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CommentPagerAdapter;
import com.calmefen.www.app.adapters.CrownAdapter;
import com.calmefen.www.app.adapters.DetailImageAdapter;
import com.calmefen.www.app.adapters.KeyGroupAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;
import com.calmefen.www.app.mvp.entity.GoodUser;
import com.calmefen.www.app.mvp.presenter.GoodDetailPresenter;
import com.calmefen.www.app.widget.WorkDetailViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.util.ImageUtil;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.GoodDetailCommentView;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailActivity extends BaseMVPActivity<GoodDetailPresenter> implements GoodDetailCommentView, View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.imageSlider)
    com.bigkoo.convenientbanner.ConvenientBanner scrolling_banner;
    @BindView(R.id.work_title1)
    TextView tv_title;
    @BindView(R.id.follow_text)
    TextView follow_text;
    @BindView(R.id.mTvAuthorName)
    TextView mTvAuthorName;
    @BindView(R.id.iv_member)
    ImageView mMemberIcon;
    @BindView(R.id.iv_shenfen)
    ImageView iv_shenfen;
    @BindView(R.id.rv_shop_level)
    RecyclerView rvShopLevel;
    @BindView(R.id.work_price1)
    TextView mTvPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.white_top)
    RelativeLayout white_top;
    @BindView(R.id.transparent_top)
    RelativeLayout transparent_top;
    @BindView(R.id.getyscrollview)
    PullToRefreshScrollView getYScrollView;
    @BindView(R.id.titleView)
    LinearLayout titleView;

    @BindView(R.id.ll_ll1)
    View view1;
    @BindView(R.id.ll_ll2)
    View view2;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.mIvAuthorHead)
    SimpleDraweeView mIvAuthorHead;
    @BindView(R.id.tv_work_detail_new_describetion)
    TextView tv_work_detail_new_describetion;
    @BindView(R.id.ll_like)
    View viewLike;
    @BindView(R.id.gift_imgs)
    View viewGift;
    @BindView(R.id.ll_work_comment_more)
    LinearLayout ll_work_comment_more;
    @BindView(R.id.detail_imgs_recycleview)
    RecyclerView detail_imgs_recycleview;
    @BindView(R.id.et_comment)
    EditText et_comment;

    @BindView(R.id.rv_keys)
    RecyclerView rvKeys;
    KeyGroupAdapter keyAdapter;

    private String goodId;
    GoodDetailEntity detail;

    @BindView(R.id.mWorkViewPager)
    WorkDetailViewPager mDetailViewPager;


    public List<CommentEntity> comments;

    /**
     * The extra key "extra_gid" is read back in onCreate, so both places must use the same string.
     */
    public static Intent createIntent(Context context, String goodId) {
        Intent intent = new Intent(context, GoodDetailActivity.class);
        intent.putExtra("extra_gid", goodId);
        return intent;
    }

    /**
     * Reads the detail field rather than a parameter, so it only works after showGoodDetailComment
     * has assigned it. Nested scrolling is turned off so the list does not handle drags as a
     * nested scroller and the enclosing pull-to-refresh scroll view scrolls the page.
     */
    private void setupDetailImages() {
        DetailImageAdapter detailImageAdapter = new DetailImageAdapter(detail.getImgs());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        detail_imgs_recycleview.setLayoutManager(manager);
        detail_imgs_recycleview.setAdapter(detailImageAdapter);
        detail_imgs_recycleview.setNestedScrollingEnabled(false);
    }
    /**
     * One slot per key group, created in bindBasicInfo; a null or empty slot means that group has
     * no pick yet. It stays null when the good has no keys.
     */
    String[] selectedKeys;

    /**
     * Null until the picked keys fully match one SKU; the buy branch of onClick refuses to
     * continue while it is null.
     */
    GoodDetailEntity.SkusBean selectedSku;

    /**
     * Stores the pick for key group index and then rematches the SKU list. The index must fall
     * inside selectedKeys.
     */
    private void onKeySelected(GoodDetailEntity detail, int index, String key) {
        selectedKeys[index] = key;
        updateSelectedSku(detail);
    }

    /**
     * Fills every view that comes straight from the entity and sets up the key selector, the
     * comment pager and the detail image list.
     */
    private void bindBasicInfo(GoodDetailEntity detail) {
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_title.getLayoutParams();
        // Changes the existing layout params object in place; 20 is in raw pixels, not dp.
        layoutParams.setMargins(0, 20, 0, 0);

        tv_title.setText(detail.getTitle());
        mTvAuthorName.setText(detail.getPublisher().getNickname());
        // Only the exact string "1" shows the member icon; null, empty or any other value hides
        // it. The check below uses the same rule for the authentication badge.
        if (StringUtils.isNotEmpty(detail.getPublisher().getMember()) && detail.getPublisher().getMember().equals("1")) {
            mMemberIcon.setVisibility(View.VISIBLE);
        } else {
            mMemberIcon.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(detail.getPublisher().getAuthentication()) && detail.getPublisher().getAuthentication().equals("1")) {
            iv_shenfen.setVisibility(View.VISIBLE);
        } else {
            iv_shenfen.setVisibility(View.GONE);
        }

        // The level text is filled but kept hidden; the level is shown as the crown list below.
        tv_level.setVisibility(View.GONE);
        tv_level.setText("LV." + detail.getPublisher().getCurrLevel());

        // parseInt throws NumberFormatException when the current level is null or not a plain
        // decimal integer, which stops the rest of the binding.
        Integer level = Integer.parseInt(detail.getPublisher().getCurrLevel());
        rvShopLevel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvShopLevel.setAdapter(new CrownAdapter(level, this));

        rvShopLevel.setVisibility(View.VISIBLE);
        // The base price is shown first; updateSelectedSku replaces it once a SKU matches.
        mTvPrice.setText("¥" + detail.getPrice());
        mTvPrice.setVisibility(View.VISIBLE);
        mIvAuthorHead.setImageURI(ImageUtil.buildUrlForView(detail.getPublisher().getHead_pic(), ImageConfig.AVATAR, mIvAuthorHead));
        tv_work_detail_new_describetion.setText(detail.getDescription());

        viewLike.setVisibility(View.GONE);
        viewGift.setVisibility(View.GONE);

        //SKU的选项卡
        if(detail.getKeys() != null && detail.getKeys().size() > 0){
            // A fresh array on every bind, so picks from an earlier load are dropped. With no keys
            // the selector is never set up.
            selectedKeys = new String[detail.getKeys().size()];
            rvKeys.setLayoutManager(new LinearLayoutManager(this));
            // The lambda captures this detail parameter, so later picks match against the entity
            // that was bound here.
            keyAdapter = new KeyGroupAdapter(this, detail.getKeys(), (index, key)-> onKeySelected(detail, index, key));
            rvKeys.setAdapter(keyAdapter);
        }

        mDetailViewPager.setAdapter(new CommentPagerAdapter(getSupportFragmentManager(), "", ""));
        setupDetailImages();
    }

    /**
     * Uses the same image list as the detail image list below, one banner page per image.
     */
    private void setupBanner(GoodDetailEntity detail) {
        scrolling_banner.setVisibility(View.VISIBLE);
        scrolling_banner.setPages(new CBViewHolderCreator<BannerHolder>() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerHolder();
                    }
                },
                detail.getImgs())
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }


    /**
     * The view made in createView() is stored on the holder and reused by UpdateUI(), so each holder binds into
     * the one view it created.
     */
    private class BannerHolder implements Holder<GoodDetailEntity.ImgsBean> {
        /**
         * Set in createView and read by UpdateUI.
         */
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, GoodDetailEntity.ImgsBean data) {
            imageView.setImageURI(data.getUrl());
        }
    }

    /**
     * Resets to the base price, then scans every SKU. For each one, k walks its kv list while the
     * matching selectedKeys slot is filled and stops at the first difference. A SKU counts as
     * matched when k reaches the kv size of the first SKU. With picks {"red", null}, k stops at 1
     * and 1 != 2, so nothing matches and the base price stays. With {"red", "M"} and a SKU kv of
     * ["red", "M"], k reaches 2 and that SKU's price is shown. A later match overwrites an earlier
     * one.
     */
    private void updateSelectedSku(GoodDetailEntity detail){
        selectedSku = null;
        mTvPrice.setText("¥" + detail.getPrice());
        for(int i = 0; i < detail.getSkus().size(); i++){
            int k = 0;
            for(; k < detail.getSkus().get(i).getKv().size() && StringUtils.isNotEmpty(selectedKeys[k]); k++){
                if (!detail.getSkus().get(i).getKv().get(k).equals(selectedKeys[k])){
                    break;
                }
            }

            if(k == detail.getSkus().get(0).getKv().size()){
                selectedSku = detail.getSkus().get(i);
                mTvPrice.setText(new StringBuffer().append("¥").append(selectedSku.getPrice()));
            }
        }
    }

    /**
     * Only the exact value "1" counts as followed, which sets the followed label and the gray
     * color; null or any other value sets the follow label in black. Needs detail to be non-null.
     */
    private void updateFollowState(){
        if (StringUtils.isNotEmpty(detail.getIsFollow()) && detail.getIsFollow().equals("1")) {
            follow_text.setText("已关注");
            follow_text.setTextColor(getResources().getColor(R.color.app_text_gray_2));
        } else {
            follow_text.setTextColor(getResources().getColor(R.color.app_text_balck));
            follow_text.setText("关注");
        }
    }

    @Override
    public void showGoodDetailComment(GoodDetailEntity detail) {
        this.detail = detail;

        setupBanner(detail);
        bindBasicInfo(detail);
        updateFollowState();
    }

    @Override
    public void showCommentList(List<CommentEntity> commentModel, String total) {
        comments = commentModel;
        if (comments != null && comments.size() > 0) {
            ll_work_comment_more.setVisibility(View.VISIBLE);
        } else {
            ll_work_comment_more.setVisibility(View.GONE);
        }
        RxBus.getInstance().post("action_update_comment");
    }

    @Override
    public void showLoading() {
        detail.setIsFollow("0");
        updateFollowState();
    }

    @Override
    public void hideLoading() {
        detail.setIsFollow("1");
        updateFollowState();
    }


    @Override
    public void showCommentItem(CommentEntity comment) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.add(0, comment);
        et_comment.setText("");
        et_comment.setHint("请在这里收入你想要说的~");
        RxBus.getInstance().post("action_more_comment");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stationrtydetails;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectGoodDetailActivity(this);
    }

    /**
     * Cross-fades the two title bars over the first 500 px of scroll, with alpha equal to scrollY/600.
     * At 300 px both bars sit at alpha 0.5. At 360 px alpha reaches 0.6, and the white bar replaces
     * the transparent one on a black background. Past 500 px nothing is updated, so the bars keep
     * the last state set at or below 500.
     */
    public void updateTitleAlpha(int scrollY) {
        float alphaScaleFactor = 1.0f / 600;
        float alpha = alphaScaleFactor * scrollY;
        if (scrollY <= 500) {
            transparent_top.setAlpha(1.0f - alpha);
            white_top.setAlpha(alpha);
            if (alpha >= 0.60) {
                white_top.setVisibility(View.VISIBLE);
                transparent_top.setVisibility(View.GONE);
                titleView.setBackgroundColor(getResources().getColor(R.color.black));
            } else {
                white_top.setVisibility(View.GONE);
                transparent_top.setVisibility(View.VISIBLE);
                // #00000000 has zero alpha, so below the 0.6 threshold the title area lets the
                // content show through.
                titleView.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }



    @Override
    @OnClick({R.id.bug_work, R.id.nickname_ll, R.id.ib_title_bar_left1, R.id.ib_title_bar_left, R.id.follow_text, R.id.tv_work_comment_more, R.id.tv_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bug_work:
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    Intent intent = LoginActivity.newIntent(this);
                    startActivity(intent);
                    return;
                }
                // The order needs a SKU, so a missing match shows a toast and stops before the
                // order screen opens.
                if (selectedSku == null){
                    ToastUtils.showClearToastOnApp("请选择规格！");
                    return;
                }

                startActivity(GoodCreateOrderActivity.createIntent(this, detail.getObjectId(), selectedSku.getSkuid()));
                break;
            case R.id.ib_title_bar_left:
            case R.id.ib_title_bar_left1:
                finish();
                break;
            case R.id.nickname_ll:
                startActivity(ShopActivity.createIntentWithSid(this, detail.getPublisher().getUid(), "1"));
                break;
            case R.id.follow_text:
                // "1".equals treats a null flag as not followed, so an unset state leads to
                // followUser.
                if ("1".equals(detail.getIsFollow())) {
                    presenter.unfollowUser(detail.getPublisher().getUid());
                } else {
                    presenter.followUser(detail.getPublisher().getUid());
                }
                break;
            case R.id.tv_work_comment_more:
                startActivity(WorkCommentListActivity.newIntent(this, detail.getObjectType(), detail.getObjectId()));
                break;
            case R.id.tv_comment:
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    Intent intent = LoginActivity.newIntent(this);
                    startActivity(intent);
                    return;
                }
                // Whitespace-only input counts as empty and gets a toast. A reply prepends
                // replyPrefix and passes replyToId; a plain comment passes an empty parent id.
                if (StringUtils.isNotEmpty(et_comment.getText().toString().trim())) {
                    if (replying) {
                        presenter.addComment(detail.getObjectType(), detail.getObjectId(), replyPrefix + et_comment.getText().toString().trim(), replyToId);
                    } else {
                        presenter.addComment(detail.getObjectType(), detail.getObjectId(), et_comment.getText().toString().trim(), "");
                    }
                } else {
                    Toast.makeText(this, "请输入留言", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tv_send:
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    Intent intent = LoginActivity.newIntent(this);
                    startActivity(intent);
                    return;
                }
                // dialogEdit and commentDialog are set by showCommentDialog, the only place this
                // listener is registered, so they exist here. The dialog closes after the send,
                // and only the reply path clears replying.
                if (StringUtils.isNotEmpty(dialogEdit.getText().toString().trim())) {
                    if (replying) {
                        presenter.addComment(detail.getObjectType(), detail.getObjectId(), replyPrefix + dialogEdit.getText().toString().trim(), replyToId);
                        commentDialog.dismiss();
                        replying = false;
                    } else {
                        presenter.addComment(detail.getObjectType(), detail.getObjectId(), dialogEdit.getText().toString().trim(), "");
                        commentDialog.dismiss();
                    }
                } else {
                    Toast.makeText(this, "请输入留言", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, goodId stays null and null is passed to the presenter.
        if (getIntent().hasExtra("extra_gid")) {
            goodId = getIntent().getStringExtra("extra_gid");
        }
        // The listener is attached before loading starts, so the title bars follow the scroll from
        // the first frame.
        setupScrollListener();
        presenter.loadGoodDetail(goodId);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        showCommentDialog();
        if (dialogEdit.hasFocus()) {
            dialogEdit.setText("");
            dialogEdit.setHint("添加评论");
            dialogEdit.clearFocus();
            replying = false;
            inputMethodManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);//强制隐藏键盘
        } else {
            replying = true;
            dialogEdit.setText("");
            dialogEdit.setHint("回复@" + comments.get((int) id).getNickname());
            replyPrefix = "@" + comments.get((int) id).getNickname() + " ";
            dialogEdit.requestFocus();
            replyToId = comments.get((int) id).getId();
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setupScrollListener() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bars keep their starting state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getYScrollView.getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Passes the new position, capped at 500 so a fast fling still sets the final state.
                    updateTitleAlpha(Math.min(scrollY, 500));
                }
            });
        }
    }


    /**
     * Replaced by each showCommentDialog call; read by the tv_send branch and by onItemClick.
     */
    private Dialog commentDialog;
    private View dialogView;
    private EditText dialogEdit;
    private TextView dialogSend;


    /**
     * Reply state: onItemClick sets it, and sends prepend replyPrefix and pass replyToId as the
     * parent id.
     */
    private String replyPrefix;
    private String replyToId;
    private boolean replying;

    /**
     * Inflates a new dialog layout on every call and sends its send-button clicks to onClick (the
     * tv_send case). The window sits at the bottom, spans the full display width and has no offset
     * from the bottom edge.
     */
    public void showCommentDialog() {
        commentDialog = new Dialog(this, R.style.ButtonStyleAlertDialog);
        dialogView = LayoutInflater.from(this).inflate(R.layout.new_work_comment_dialog, null);
        dialogEdit = (EditText) dialogView.findViewById(R.id.edit_content);
        dialogSend = (TextView) dialogView.findViewById(R.id.tv_send);
        commentDialog.setContentView(dialogView);
        dialogSend.setOnClickListener(GoodDetailActivity.this);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;//设置Dialog距离底部的距离
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        commentDialog.show();
    }

    public List<GoodUser> getGoodUsers() {
        return null;
    }
}
