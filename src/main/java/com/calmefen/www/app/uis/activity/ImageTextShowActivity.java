/*
 * Shows an article's title, author, content blocks, comments and recommended reading, in one of
 * two modes chosen by the intent. Normal mode takes an article id and asks the presenter to load
 * it; the result arrives through showImageText. Preview mode takes the serialized ImageTextEntity
 * from the publish screen and binds it at once, hides recommendations and comment entry, and
 * returns RESULT_OK from its finish button. Both paths end in bindArticle, which fills the header
 * and decodes the JSON content into blocks. Once an article is bound and not in preview, the share
 * button offers QQ, two PlatformShareHelper types and Weibo.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ImageTextDetailView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CommentAdapter;
import com.calmefen.www.app.adapters.ImageTextItemAdapter;
import com.calmefen.www.app.adapters.RecommendAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import com.calmefen.www.app.mvp.presenter.ImageTextAcPresenter;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter;
import app.util.ArtLog;
import app.util.JumpUtil;
import com.calmefen.www.app.widget.ListViewInScroller;

import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import dialog.ActionSheetDialog;

import java.util.List;

/**
 * 文章详情
 */

public class ImageTextShowActivity extends BaseMVPActivity<ImageTextPresenter>
        implements ImageTextDetailView {

    @BindView(R.id.mIvHead)
    SimpleDraweeView mIvHead;
    @BindView(R.id.mIvVip)
    ImageView mIvVip;
    @BindView(R.id.mTvNick)
    TextView mTvNick;
    @BindView(R.id.mIvDesc)
    TextView mIvDesc;
    @BindView(R.id.mRecycleView)
    RecyclerView mImageTextRecycleView;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mTvSeeCount)
    TextView mTvSeeCount;
    @BindView(R.id.mTvArticleTitle)
    TextView mTvArticleTitle;

    @BindView(R.id.mCommentsView)
    ListViewInScroller mCommentRecycleView;
    @BindView(R.id.mRecommendRecycle)
    RecyclerView mRecommendRecycle;

    @BindView(R.id.mCommentTvCount)
    TextView mCommentTvCount;

    @BindView(R.id.mllComments)
    LinearLayout mllComments;

    @BindView(R.id.iv_right_top)
    ImageView mRightTopView;
    @BindView(R.id.mllRecommends)
    View mllRecommends;
    @BindView(R.id.mLLAddCommon)
    View mLLAddCommon;

    //title
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_right)
    TextView mTvRight;


    private ImageTextItemAdapter contentAdapter;
    private CommentAdapter commentAdapter;
    private RecommendAdapter recommendAdapter;

    /**
     * Read from the intent and null in preview mode; it is passed on to the comment input screen.
     */
    private String articleId;
    /**
     * Set in onCreate before initViews and loadArticle, because both branch on it.
     */
    private boolean isPreview = false;
    /**
     * Null until bound; the profile and share handlers return early while it is null.
     */
    private ImageTextEntity entity;
    private ActionSheetDialog shareDialog;


    /**
     * Normal-mode entry: carries only the article id for the presenter to load.
     */
    public static Intent createIntent(Context context, String articleId) {
        Intent intent = new Intent(context, ImageTextShowActivity.class);
        intent.putExtra("extra_article_id", articleId);
        return intent;
    }

    /**
     * Preview entry: loadArticle reads the entity back with getSerializableExtra, so no network
     * load happens.
     */
    public static Intent createPreviewIntent(Context context, boolean isPreview, ImageTextEntity entity) {
        Intent intent = new Intent(context, ImageTextShowActivity.class);
        intent.putExtra("extra_article_is_priview", isPreview);
        intent.putExtra("extra_article_entity", entity);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_image_text;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initViews and loadArticle, which both depend on the mode.
        isPreview = getIntent().getBooleanExtra("extra_article_is_priview", false);
        initViews();
        loadArticle();
    }

    private void bindArticle() {
        mTvArticleTitle.setText(entity.getTitle());
        mTvNick.setText("作者：" + entity.getPublisher().getNickname());
        mTvSeeCount.setText(entity.getView_number());
        mTvTime.setText(entity.getCreate_time());
        mIvHead.setImageURI(entity.getPublisher().getHead_pic());
        // The VIP badge shows only when member equals "1"; null or any other value hides it.
        if (entity.getPublisher().getMember() != null && entity.getPublisher().getMember().equals("1")) {
            mIvVip.setVisibility(View.VISIBLE);
        } else {
            mIvVip.setVisibility(View.GONE);
        }
        mIvDesc.setText(entity.getPublisher().getAuthContent());

        // The comment row becomes visible only for a non-null count other than "0"; otherwise its
        // visibility stays as the layout sets it.
        if (entity.getComment_number()!=null&&!entity.getComment_number().equals("0")){
            mCommentTvCount.setText(entity.getComment_number());
            mllComments.setVisibility(View.VISIBLE);
        }

        Gson gson = new Gson();
        // content is the JSON list of AddEntity built by the publish screen. The anonymous
        // TypeToken subclass keeps the generic list type for Gson.
        List<ImageTextAcPresenter.AddEntity> entityList = gson.fromJson(entity.getContent(), new TypeToken<List<ImageTextAcPresenter.AddEntity>>() {
        }.getType());

        //正文
        ArtLog.logError("11111111 长度是  "+entityList.size());
        // Switches off the list's own vertical scrolling, so its rows are laid out in full.
        mImageTextRecycleView.setLayoutManager(new LinearLayoutManager(ImageTextShowActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter gets the blocks decoded from the content JSON.
        contentAdapter = new ImageTextItemAdapter(entityList, ImageTextShowActivity.this);
        mImageTextRecycleView.setAdapter(contentAdapter);
        mImageTextRecycleView.setItemAnimator(new DefaultItemAnimator());

        //评论
        commentAdapter = new CommentAdapter(this,entity.getComments());
        // Comments and recommendations both come from fields of the bound entity.
        mCommentRecycleView.setAdapter(commentAdapter);
        //推荐阅读
        mRecommendRecycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recommendAdapter = new RecommendAdapter(this, entity.getRecommend());
        mRecommendRecycle.setAdapter(recommendAdapter);
        mRecommendRecycle.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void showImageText(ImageTextEntity entity) {
        // Normal-mode callback from the presenter; it stores the article, then binds it.
        this.entity = entity;
        bindArticle();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectImageTextShowActivity(this);
    }

    private void loadArticle() {
        articleId = getIntent().getStringExtra("extra_article_id");
        // Preview binds right away from the intent extra; normal mode waits for showImageText.
        if (isPreview) {
            entity = (ImageTextEntity) getIntent().getSerializableExtra("extra_article_entity");
            bindArticle();
        } else {
            presenter.loadImageText(articleId);
        }
    }

    private void initViews() {
        mTitleView.setText("文章详情");
        mTitleView.setVisibility(View.VISIBLE);
        // Normal mode shows recommendations and the share icon. Preview hides recommendations and
        // comment entry and shows a finish button instead.
        if (!isPreview) {
            mllRecommends.setVisibility(View.VISIBLE);
            mRightTopView.setImageResource(R.drawable.profile_share);
            mRightTopView.setVisibility(View.VISIBLE);
        } else {
            mllRecommends.setVisibility(View.GONE);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText("完成");
            mLLAddCommon.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ib_title_bar_left, R.id.iv_right_top, R.id.mRlProfile,
            R.id.tv_right, R.id.mLLAddCommon, R.id.mllComments, R.id.mllRecommends})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.mRlProfile:
                //跳转个人
                if (entity==null){
                    return;
                }
                startActivity(JumpUtil.createJumpIntent(this,entity.getPublisher().getUid(),entity.getPublisher().getType()));
                break;
            case R.id.tv_right:
                // This button is visible only in preview; RESULT_OK tells the publish screen,
                // which started this one with 0x111, to publish.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_right_top:
                //分享
                if (entity == null) {
                    return;
                }
                // A preview has no published article, so sharing stops here.
                if (!isShareAvailable()) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.mLLAddCommon:
                // Opens comment input with "300" and the article id, under request code 0x111.
                startActivityForResult(InputCommonActivity.newIntent(this, "300",articleId), 0x111);
                break;
            case R.id.mllComments:
                startActivity(CommentsActivity.createIntent(this, entity.getObjectId(), entity.getObjectType()));
                break;
            case R.id.mllRecommends:
                startActivity(ArticleListActivity.newIntent(ImageTextShowActivity.this));
                break;
        }
    }

    /**
     * A preview (the article is not published yet) has nothing to share.
     */
    private boolean isShareAvailable() {
        return !isPreview;
    }

    private void showShareDialog() {
        // Built once with four share entries and a cancel button, then reused.
        if (shareDialog == null) {
            final ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            builder.setLayout(R.layout.dialog_phone_layout);
            shareDialog = builder.build();
            shareDialog.addItem(0, R.string.share_qq, (View v) -> onShareQq(v), 0);
            shareDialog.addItem(0, R.string.share_moments, (View v) -> onShareMoments(v), 0);
            shareDialog.addItem(0, R.string.share_timeline, (View v) -> onShareTimeline(v), 0);
            shareDialog.addItem(0, R.string.share_sina_weibo, (View v) -> onShareWeibo(v), 0);
            shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        }
        // Prevents showing the sheet twice.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }

    }

    private void onShareQq(View v) {
        shareArticle();
    }

    // 朋友圈分享
    private void onShareMoments(View v) {
        shareWithType(2);
    }

    private void onShareTimeline(View v) {
        shareWithType(1);
    }

    //微博分享
    private void onShareWeibo(View v) {
        shareText();
    }

    private void shareArticle() {
        if (entity == null) {
            return;
        }
        final Platform.ShareParams params = new Platform.ShareParams();
        // QQ share uses the article url as the title link and the author's avatar as the image.
        params.setTitleUrl(entity.getUrl());
        params.setText(entity.getDescription());
        params.setTitle(entity.getTitle());
        params.setImageUrl(entity.getPublisher().getHead_pic());
        QqShareHelper.share(this, params, null);
    }

    private void shareText() {
        if (entity == null) {
            return;
        }
        // Title, description and url are joined with no separator; "A", "B" and "u" give "ABu".
        StringBuilder text = new StringBuilder(entity.getTitle());
        text.append(entity.getDescription());
        text.append(entity.getUrl());
        final Platform.ShareParams params = new Platform.ShareParams();
        params.setText(text.toString());
        WeiboShareHelper.share(this, params, null);
    }

    /**
     * Shares the article as a webpage; moments passes type 2 and timeline passes type 1 to
     * PlatformShareHelper.
     */
    private void shareWithType(final int type) {
        if (entity == null) {
            return;
        }
        final Platform.ShareParams params = new Platform.ShareParams();
        params.setUrl(entity.getUrl());
        params.setText(entity.getDescription());
        params.setTitle(entity.getTitle());
        params.setImageUrl(entity.getPublisher().getHead_pic());
        params.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, params, null, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
