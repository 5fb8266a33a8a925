/*
 * Lets a user publish a picked photo as a framed work, previewing it laid over a background
 * template and collecting its name, size, year, tags, author, price and up to nine cropped extra
 * photos. Launch extras choose the mode: a custom-frame layout built once from those extras, or a
 * plain layout that the scale ruler, paper ruler, paper colour and paper radio group lay out again
 * on each change. The publish button checks the form and passes every value to the presenter. When
 * the presenter reports the saved work through showPhotoAdded, a share dialog offers SDK shares or
 * a poster popup. The pendingAction field tells the dialog's dismiss handler, the poster popup and
 * the save callback which of these paths is running.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.PhotoAddView;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PublishWorkTagAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.mvp.presenter.WorkPublishPresenter;
import com.calmefen.www.app.uis.dialog.ShareDialog;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.utils.permission.PermissionActivity;
import app.util.ImageUtil;
import app.util.ActivityStack;
import app.util.JumpUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import share.QqShareHelper;
import share.WeiboShareHelper;
import share.PlatformShareHelper;
import picker.YearPickerDialog;
import com.google.zxing.qrcode.QRCodeWriter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;
import com.calmefen.www.app.widget.AutoLineFeedLayoutManager;
import com.calmefen.www.app.widget.ColorSelectView;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.RulerView;
import com.calmefen.www.app.widget.WorkOutFrameView;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkPublishActivity extends ShowPickPhotoMVPActivity<WorkPublishPresenter> implements PhotoAddView {

    /**
     * Created on the first setupShareDialog call and reused afterwards, so its listeners keep the
     * entity from that first call.
     */
    private ShareDialog shareDialog;

    /**
     * 背景图
     */
    @BindView(R.id.iv_bg)
    SimpleDraweeView mBgImage;
    /**
     * 前景图,透明时显示
     */
    @BindView(R.id.iv_front)
    SimpleDraweeView mFrontImage;
    /**
     * 画框
     */
    @BindView(R.id.iv_frame)
    ImageView mFrameView;
    /**
     * 图片容器
     */
    @BindView(R.id.iv_image)
    SimpleDraweeView mImage;
    /**
     * 标题栏
     */
    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.scrollerview)
    ScrollView mScroller;
    /**
     * 名字
     */
    @BindView(R.id.ed_work_name)
    EditText mEdWorkName;
    /**
     * 宽度
     */
    @BindView(R.id.tv_work_width)
    EditText mEdWorkWidth;
    /**
     * 高度
     */
    @BindView(R.id.tv_work_height)
    EditText mEdorkHeight;
    /**
     * 比例
     */
    @BindView(R.id.tv_work_scal)
    TextView mTvSal;
    /**
     * 比例
     */
    @BindView(R.id.ruler_work_scal)
    RulerView mRulerScal;
    /**
     * 年代
     */
    @BindView(R.id.tv_work_year)
    TextView mTvWorkYear;
    /**
     * 标签列表
     */
    @BindView(R.id.recycle_tags)
    RecyclerView mTagGridView;
    /**
     * 是否上热销榜
     */
    @BindView(R.id.ck_hot)
    CheckBox mCKIsHot;
    /**
     * 创作感言
     */
    @BindView(R.id.ed_work_detail)
    EditText mEdWorkDetail;
    /**
     * 定价
     */
    @BindView(R.id.ed_work_price)
    EditText mEdWorkPrice;
    /**
     * 原作品选择
     */
    @BindView(R.id.llOldWorkSelect)
    View mOldWorkSelect;
    /**
     * 比例
     */
    @BindView(R.id.ll_work_scal)
    View mOldScaleView;
    /**
     * 比例说明
     */
    @BindView(R.id.mTvTips)
    View mTvTips;
    /**
     * 根布局
     */
    @BindView(R.id.rootview)
    View mRootView;
    /**
     * 作者
     */
    @BindView(R.id.ed_work_auther)
    EditText mEdWorkAuther;

    @BindView(R.id.rl_text_info)
    RelativeLayout mTvLayoutInfo;
    /**
     * 新框,个性化
     */
    @BindView(R.id.iv_new_Frame)
    ImageView mNewFrameView;

    /**
     * 框内影子,新框选择时显示
     */
    @BindView(R.id.iv_shadow)
    FrameShadowView mShadowView;

    @BindView(R.id.tv_inside_frame)
    ImageView mInsideFrameView;

    @BindView(R.id.tv_outside_frame)
    WorkOutFrameView mOutSideFrameView;


    @BindView(R.id.tv_work_paper_width)
    TextView mTvWorkPaperWidth;

    @BindView(R.id.ruler_work_paper_width)
    RulerView mRulerWorkPaperWidth;

    @BindView(R.id.is_work_paper)
    RadioGroup mIsWorkPaperRaGroup;

    @BindView(R.id.color_select_paper)
    ColorSelectView mColorSelectPaper;

    @BindView(R.id.img_1)
    SimpleDraweeView img_l;
    @BindView(R.id.img_2)
    SimpleDraweeView img_2;
    @BindView(R.id.img_3)
    SimpleDraweeView img_3;
    @BindView(R.id.img_4)
    SimpleDraweeView img_4;
    @BindView(R.id.img_5)
    SimpleDraweeView img_5;
    @BindView(R.id.img_6)
    SimpleDraweeView img_6;
    @BindView(R.id.img_7)
    SimpleDraweeView img_7;
    @BindView(R.id.img_8)
    SimpleDraweeView img_8;
    @BindView(R.id.img_9)
    SimpleDraweeView img_9;
    @BindView(R.id.img_ll_02)
    LinearLayout img_ll_02;
    @BindView(R.id.img_ll_03)
    LinearLayout img_ll_03;
    @BindView(R.id.iv_shadow_image)
    ImageView iv_shadow_image;
    @BindView(R.id.iv_shadow_image_line)
    ImageView iv_shadow_image_line;

    @BindView(R.id.iv_shadow_article)
    ImageView iv_shadow_article;
    @BindView(R.id.iv_shadow_article_line)
    ImageView iv_shadow_article_line;

    //存储图片路径
    private ArrayList<String> imagePaths=new ArrayList<>();
    /**
     * 模板信息
     */
    private BgMoudleEntity bgModule;
    /**
     * Local file path of the photo being published. It is displayed in the preview, measured for
     * imageWidth and imageHeight, and sent to the presenter on publish.
     */
    private String workPath;
    // 作品比例
    private float scale = 1;
    //作品宽高
    private int imageWidth;
    /**
     * Pixel size of the photo file, read once in readIntentExtras and passed as strings to the
     * LayoutHelper calls that place the image in the frame.
     */
    private int imageHeight;
    //衬纸宽度
    private int paperWidth = 0;
    /**
     * Set only by the radio group in plain mode. Together with scale and paperWidth it decides
     * whether updatePaperFrame shows the paper borders.
     */
    private boolean isOnPaper;
    /**
     * Kept as given when the intent carries no extra_new_color. In plain mode the colour picker
     * replaces it, and it is sent to the presenter on publish in both modes.
     */
    private String paperColor = "#000000";
    /**
     * Shares tagList with this activity. Every change to the list is pushed back through setTags
     * in onActivityResult.
     */
    private PublishWorkTagAdapter tagAdapter;
    /**
     * 标签集合
     */
    private List<PublishWorkTagAdapter.SimpleBean> tagList = new ArrayList<>();
    /**
     * True only for intents built by createNewFrameIntent. It selects the layered layout in
     * initViews and the publishPhotos or publishPhoto calls on publish.
     */
    private boolean isNewPublic;
    private String newFrameScale;
    private WorkFrameEntity newFrame;
    private String workScale;
    private String inFrameColor;
    private String inFrameWidth;
    /**
     * Set by showPhotoAdded before the share dialog opens. Every share method and the poster size
     * text read their title, content, URL and size from it.
     */
    PhotoAddResponseEntity shareEntity;


    /**
     * Built once in setupShareDialog and passed to every share helper. Each of its callbacks ends
     * the publish flow by clearing the activity stack and opening the jump target for the work's
     * uid.
     */
    PlatformActionListener shareListener;

    //操作方式
    int pendingAction = 0;

    /**
     * @param backModule 模板信息
     * @param photoPath  作品信息
     */
    public static Intent createIntent(Context context, BgMoudleEntity backModule, String photoPath) {
        // The same key strings are read back in readIntentExtras, so renaming one here without
        // renaming it there loses that value.
        Intent it = new Intent(context, WorkPublishActivity.class);
        // These keys must match the ones read in readIntentExtras. This intent carries no
        // custom-frame extras, so those fields read back as null (paperColor keeps its default)
        // and isNewPublic as false.
        it.putExtra("extra_work_back", backModule);
        it.putExtra("extra_work_path", photoPath);
        return it;
    }

    /**
     * 个性化定制
     */
    public static Intent createNewFrameIntent(Context c, BgMoudleEntity backModule, String photoPath, WorkFrameEntity newFrame, String newFrameScale, String paperColor
            , String workColor, String workSize, String workScale
    ) {
        // Only this builder sets extra_isnew_public to true, which is what switches the screen
        // into custom-frame mode.
        Intent it = new Intent(c, WorkPublishActivity.class);
        it.putExtra("extra_work_back", backModule);
        it.putExtra("extra_work_path", photoPath);
        it.putExtra("extra_new_frame", newFrame);
        it.putExtra("extra_new_frame_scale", newFrameScale);
        it.putExtra("extra_isnew_public", true);
        it.putExtra("extra_new_color", paperColor);
        it.putExtra("extra_new_inframe_color", workColor);
        it.putExtra("extra_inFrame_width", workSize);
        it.putExtra("extra_new_work_scale", workScale);
        return it;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // readIntentExtras must run before initViews, because initViews reads bgModule, workPath,
        // the image size and isNewPublic.
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        //模板信息
        bgModule = (BgMoudleEntity) getIntent().getSerializableExtra("extra_work_back");
        //是否定制模板
        isNewPublic = getIntent().getBooleanExtra("extra_isnew_public", false);
        //定制模板颜色
        if (getIntent().getStringExtra("extra_new_color") != null) {
            // The key is read a second time only when it is present, so a missing colour keeps the
            // "#000000" default rather than becoming null.
            paperColor = getIntent().getStringExtra("extra_new_color");
        }
        //定制模板实体
        newFrame = (WorkFrameEntity) getIntent().getSerializableExtra("extra_new_frame");
        //定制模板尺寸
        newFrameScale = getIntent().getStringExtra("extra_new_frame_scale");
        //定制底色
        inFrameColor = getIntent().getStringExtra("extra_new_inframe_color");
        //定制框宽
        inFrameWidth = getIntent().getStringExtra("extra_inFrame_width");
        //定制作品比例
        workScale = getIntent().getStringExtra("extra_new_work_scale");

        //作品信息
        workPath = getIntent().getStringExtra("extra_work_path");
        // Index 0 of the returned array is stored as the width and index 1 as the height. Both
        // feed every frame and image layout call below.
        int[] size = ImageFileUtils.getImageSize(workPath);
        //作品宽高
        imageWidth = size[0];
        imageHeight = size[1];
    }

    private void initViews() {
        // Both rulers start at matching values. The scale text shows "100", matching scale = 1,
        // and the paper width shows "0", matching paperWidth = 0.
        mTitleView.setText("发布作品");
        mTitleView.setVisibility(View.VISIBLE);
        mTvSal.setText("100");
        mTvWorkPaperWidth.setText("0");
        // Sizes the background or foreground template image before the frame is laid out, since
        // the frame is placed relative to the template's width.
        initBackground();

        //初始化作品尺寸框
        if (isNewPublic) {
            // Custom mode builds its layers once and attaches no ruler or colour listeners, so
            // scale, paperWidth and isOnPaper keep their defaults there.
            initFrameLayers();
        } else {
            initPlainFrame();
            updateImageLayout();
        }

        // Set after the layout branch so the photo loads into whatever view mImage refers to after
        // the LayoutHelper calls have run.
        mImage.setImageURI(ImageUtil.fileUri(workPath));
        mTvLayoutInfo.setVisibility(View.GONE);
        if (isNewPublic) {
            // The old-work picker, the scale ruler row and its tips are hidden in custom mode
            // because the frame size arrives from the launch extras.
            mOldWorkSelect.setVisibility(View.GONE);
            mOldScaleView.setVisibility(View.GONE);
            mTvTips.setVisibility(View.GONE);
        } else {
            // Any change of the paper choice redoes the whole plain layout, so the paper borders
            // appear or disappear at once.
            mIsWorkPaperRaGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_yes) {
                        isOnPaper = true;
                    } else if (checkedId == R.id.rb_no) {
                        isOnPaper = false;
                    }
                    refreshLayout();
                }
            });
            // Each ruler listener stores its value and calls refreshLayout. Moving either ruler
            // therefore relayouts the image and then the paper frame.
            mRulerWorkPaperWidth.initValues(0, 0, 10, 10);
            mRulerWorkPaperWidth.setValueChangeListener(value -> onPaperWidthChanged(value));
            mColorSelectPaper.setColorChangeListenre(color -> onPaperColorChanged(color));
            mRulerScal.initValues(100, 30, 100 , 10);
            mRulerScal.setValueChangeListener(value -> onScaleChanged(value));
        }

        // A tap on the adapter's add action opens the tag picker with request code 1. The result
        // comes back in onActivityResult.
        tagAdapter = new PublishWorkTagAdapter(this, tagList);
        tagAdapter.setListener(() -> openTagSelect());
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager(this, false);
        mTagGridView.setLayoutManager(autoLineFeedLayoutManager);
        mTagGridView.setAdapter(tagAdapter);
        mTagGridView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * 初始化作品尺寸框
     */
    private void initPlainFrame() {
        // The frame view is placed by the template's frame rectangle, scaled against the template
        // width. The returned view is stored back so later calls measure the placed frame.
        mFrameView = (ImageView) LayoutHelper.layoutByScale(mFrameView, bgModule.getWidth(), bgModule.getFrame_x(), bgModule.getFrame_y()
                , bgModule.getFrame_w(), bgModule.getFrame_h());
    }

    /**
     * Each LayoutHelper call returns a view that is stored back in its field before the next call
     * reads it. The order of the steps therefore matters: the image is placed first, then its
     * shadows, then the new frame around it, then the inset frame and the inner border.
     */
    private void initFrameLayers() {
        //作品尺寸框
        mFrameView = (ImageView) LayoutHelper.layoutByScale(mFrameView, bgModule.getWidth(), bgModule.getFrame_x(), bgModule.getFrame_y()
                , bgModule.getFrame_w(), bgModule.getFrame_h());
        //图片按照1.0的比例放在画框中
        String defaultWorkScale = "1.0";
        // The image is first centred at scale 1.0 in the frame. It is then fitted inside by the
        // frame width and finally placed by the custom frame scale and work scale.
        mImage = LayoutHelper.centerDraweeScaled(mImage, mFrameView, defaultWorkScale, "" + imageWidth, "" + imageHeight);
        mImage = LayoutHelper.fitDraweeInside(mImage, mFrameView, inFrameWidth);
        mImage = LayoutHelper.layoutDraweeInFrame(mImage, mFrameView, newFrameScale, "" + imageWidth, "" + imageHeight
                , newFrame.getWidth(), workScale, bgModule.getIs_transparent());
        iv_shadow_image = LayoutHelper.fitImageInside(iv_shadow_image, mFrameView, inFrameWidth);
        iv_shadow_image = LayoutHelper.layoutImageInFrame(iv_shadow_image, mFrameView, newFrameScale, "" + imageWidth, "" + imageHeight
                , newFrame.getWidth(), workScale, bgModule.getIs_transparent());
        //作品框阴影
        iv_shadow_image_line = LayoutHelper.layoutImageInFrame(iv_shadow_image_line, mFrameView, newFrameScale, "" + imageWidth, "" + imageHeight
                , newFrame.getWidth(), workScale, bgModule.getIs_transparent());

        //新框
        mNewFrameView = (ImageView) LayoutHelper.layoutScaled(mNewFrameView, bgModule.getWidth(), bgModule.getFrame_x(), bgModule.getFrame_y()
                , bgModule.getFrame_w(), bgModule.getFrame_h(), newFrame.getWidth());
        // A template whose transparency flag is "0" gets the new frame wrapped around the image
        // with the inner frame width. Any value other than "1" then wraps it again with the custom
        // frame's own width.
        if ("0".equals(bgModule.getIs_transparent())) {
            mNewFrameView = (ImageView) LayoutHelper.layoutAroundView(mNewFrameView, mImage, inFrameWidth, newFrameScale);
        }
        mFrameView = (ImageView) LayoutHelper.layoutInset(mFrameView, mNewFrameView, paperColor, inFrameWidth);
        if (!"1".equals(bgModule.getIs_transparent())) {
            mNewFrameView = (ImageView) LayoutHelper.layoutAroundView(mNewFrameView, mImage, newFrame.getWidth(), newFrameScale);
        }
        //作品尺寸框
        mFrameView = (ImageView) LayoutHelper.layoutInset(mFrameView, mNewFrameView, paperColor, inFrameWidth);
        // The shadow view follows the new frame's final bounds, so it must come after the last
        // layoutAroundView and layoutInset calls.
        LayoutHelper.layoutShadow(mShadowView, mNewFrameView, newFrame.getLight());
        ImageUtil.loadWorkFrame(mNewFrameView, WorkPublishActivity.this, newFrame.getId(), newFrame.getUrl(), mShadowView);
        // 内框
        mInsideFrameView = (ImageView) LayoutHelper.layoutShadowBorder(mInsideFrameView, mImage, inFrameColor, inFrameWidth);

        // Both this call and loadWorkFrame target mNewFrameView, this one from the frame entity's
        // local file path.
        ImageUtil.loadImageFile(mNewFrameView, newFrame.getLocalFilePath(), mShadowView);


    }

    /**
     * A template whose is_transparent is "1" is drawn in the foreground view and the background
     * view is hidden. Any other value, including empty or null, uses the background view instead.
     */
    private void initBackground() {
        //模板背景图
        if (bgModule != null && StringUtils.isNotEmpty(bgModule.getIs_transparent()) && bgModule.getIs_transparent().equals("1")) {
            mBgImage.setVisibility(View.GONE);
            mFrontImage.setVisibility(View.VISIBLE);
            // The view's height is set from the template's width-to-height ratio before the
            // thumbnail URL is built for it.
            mFrontImage = LayoutHelper.setHeightByRatio(mFrontImage, bgModule.getWidth(), bgModule.getHeight());
            mFrontImage.setImageURI(LayoutHelper.buildThumbUrl(mFrontImage, bgModule.getBg_url(), bgModule.getIs_transparent()));
        } else {
            mBgImage.setVisibility(View.VISIBLE);
            mFrontImage.setVisibility(View.GONE);
            mBgImage = LayoutHelper.setHeightByRatio(mBgImage, bgModule.getWidth(), bgModule.getHeight());
            mBgImage.setImageURI(LayoutHelper.buildThumbUrl(mBgImage, bgModule.getBg_url(), bgModule.getIs_transparent()));


        }
    }

    /**
     * Plain-mode relayout: the frame is placed from the template, then the image is centred in it
     * at the current scale. With scale 0.7 the string "0.7" is passed as the scale.
     */
    private void updateImageLayout() {
        //画框
        mFrameView = (ImageView) LayoutHelper.layoutByScale(mFrameView, bgModule.getWidth(), bgModule.getFrame_x(), bgModule.getFrame_y()
                , bgModule.getFrame_w(), bgModule.getFrame_h());
        //作品
        mImage = LayoutHelper.centerDraweeScaled(mImage, mFrameView, "" + scale, "" + imageWidth, "" + imageHeight);
    }

    /**
     * 分享弹窗
     */
    private void setupShareDialog(final PhotoAddResponseEntity entity) {
        // Both the listener and the dialog are created only once. A later call with another entity
        // just shows the existing dialog again.
        if (shareListener == null) {
            shareListener = new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> mExtrasMap) {
                    ToastUtils.showClearToastOnApp("分享成功！");
                    ActivityStack.getInstance().finishAllExceptMain();
                    startActivity(JumpUtil.createJumpIntent(WorkPublishActivity.this, entity.getUid(), ArtApplication.getInstance().getUser().getType()));
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    ToastUtils.showClearToastOnApp("分享失败！");
                    ActivityStack.getInstance().finishAllExceptMain();
                    startActivity(JumpUtil.createJumpIntent(WorkPublishActivity.this, entity.getUid(), ArtApplication.getInstance().getUser().getType()));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    ActivityStack.getInstance().finishAllExceptMain();
                    startActivity(JumpUtil.createJumpIntent(WorkPublishActivity.this, entity.getUid(), ArtApplication.getInstance().getUser().getType()));
                }
            };
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(WorkPublishActivity.this, true, true);
            shareDialog.setDismissListener(new ShareDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    // Every dialog button sets pendingAction to a non-zero value before acting.
                    // Only a dismiss without any choice, where the value is still 0, leaves the
                    // page here.
                    if (pendingAction == 0) {
                        ActivityStack.getInstance().finishAllExceptMain();
                        startActivity(JumpUtil.createJumpIntent(WorkPublishActivity.this, entity.getUid(), ArtApplication.getInstance().getUser().getType()));
                    }
                }
            });
            shareDialog.setWxListener(new ShareDialog.WxListener() {
                @Override
                public void onClick(View v) {
                    // Value 9 marks a direct share or plain poster save, which gets no delay and
                    // no loading indicator. Values 1 to 4 mark a poster to be captured and then
                    // shared to WeChat, Moments, QQ or Weibo, which onImageSaved maps back to a
                    // share method.
                    pendingAction = 9;
                    shareWeb(1);
                }
            });
            shareDialog.setMomentsListener(new ShareDialog.MomentsListener() {
                @Override
                public void onClick(View v) {
                    pendingAction = 9;
                    shareWeb(2);
                }
            });
            shareDialog.setQqListener(new ShareDialog.QqListener() {
                @Override
                public void onClick(View v) {
                    pendingAction = 9;
                    shareLink();
                }
            });
            shareDialog.setWeiboListener(new ShareDialog.WeiboListener() {
                @Override
                public void onClick(View v) {
                    pendingAction = 9;
                    shareText();
                }
            });
            shareDialog.setDownloadListener(new ShareDialog.DownloadListener() {
                @Override
                public void onClick(View v) {
                    pendingAction = 9;
                    showPosterPopup(entity);
                }
            });
            shareDialog.setAltWxListener(new ShareDialog.AltWxListener() {

                @Override
                public void onClick(View v) {

                    // The alt buttons open the poster popup with codes 1 to 4. showPosterPopup
                    // then captures and saves the card automatically after a delay, and
                    // onImageSaved shares the saved file.
                    pendingAction = 1;
                    showPosterPopup(entity);
                }
            });
            shareDialog.setAltMomentsListener(new ShareDialog.AltMomentsListener() {
                @Override
                public void onClick(View v) {
                    pendingAction = 2;
                    showPosterPopup(entity);
                }
            });
            shareDialog.setAltQqListener(new ShareDialog.AltQqListener() {
                @Override
                public void onClick(View v) {
                    pendingAction = 3;
                    showPosterPopup(entity);
                }
            });
            shareDialog.setAltWeiboListener(new ShareDialog.AltWeiboListener() {
                @Override
                public void onClick(View v) {
                    pendingAction = 4;
                    showPosterPopup(entity);
                }
            });
            shareDialog.setEditListener(new ShareDialog.EditListener() {
                @Override
                public void onClick(View v) {
                    // A work entity of object type "220" is rebuilt from the publish response.
                    // Buying is enabled only when the price field on this screen is not empty.
                    WorkEntity brother = new WorkEntity();
                    brother.setObjectType("220");
                    brother.setTitle(entity.getTitle());
                    brother.setPrice(entity.getPrice());
                    brother.setDescription(entity.getDescription());
                    brother.setObjectId(entity.getId());
                    if (StringUtils.isNotEmpty(mEdWorkPrice.getText().toString())) {
                        brother.setBuyEnable("1");
                    } else {
                        brother.setBuyEnable("0");
                    }
                    // The jump intent starts first and the edit screen second, so the edit screen
                    // ends up above the work's page.
                    ActivityStack.getInstance().finishAllExceptMain();
                    startActivity(JumpUtil.createJumpIntent(WorkPublishActivity.this,
                            entity.getUid(), ArtApplication.getInstance().getUser().getType()));
                    //开启编辑绘画作品
                    startActivity(WorkEditActivity.workIntent(WorkPublishActivity.this, brother));

                }
            });
        }
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    private String getShareTitle() {
        // Throws if shareEntity is still null, so every share method depends on showPhotoAdded
        // having run first.
        return shareEntity.getShareTitle();
    }

    /**
     * 链接
     */
    private void shareLink() {
        // QQ link share: the share URL becomes the title link and the work image URL becomes the
        // thumbnail.
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitleUrl(shareEntity.getShareUrl());
        params.setText(shareEntity.getShareContent());
        params.setTitle(getShareTitle());
        params.setImageUrl(shareEntity.getUrl());
        QqShareHelper.share(this, params, shareListener);

    }

    /**
     * 图片
     */
    private void shareImage(String filePath) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setImagePath(filePath);
        QqShareHelper.share(this, params, shareListener);
    }

    /**
     * 文本
     */
    private void shareText() {
        // The Weibo text is title, content and URL joined with no separators.
        StringBuilder sb = new StringBuilder(getShareTitle());
        PhotoAddResponseEntity entity = shareEntity;
        if (entity != null) {
            sb.append(entity.getShareContent());
            sb.append(shareEntity.getShareUrl());
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(sb.toString());
        WeiboShareHelper.share(this, params, shareListener);
    }

    /**
     * 文本和图片
     */
    private void shareTextWithImage(String filePath) {
        StringBuilder sb = new StringBuilder(getShareTitle());
        PhotoAddResponseEntity entity = shareEntity;
        if (entity != null) {
            sb.append(entity.getShareContent());
            sb.append(shareEntity.getShareUrl());
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(sb.toString());
        params.setImagePath(filePath);
        WeiboShareHelper.share(this, params, shareListener);
    }

    /**
     * 网页
     */
    private void shareWeb(int type) {
        // Type 1 or 2 is passed on to PlatformShareHelper, matching the WeChat and Moments buttons
        // in the dialog.
        Platform.ShareParams params = new Platform.ShareParams();
        params.setUrl(shareEntity.getShareUrl());
        params.setText(shareEntity.getShareContent());
        params.setTitle(getShareTitle());
        params.setImageUrl(shareEntity.getUrl());
        params.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, params, shareListener, type);
    }

    /**
     * 图片
     */
    private void shareImageWithType(int type, String imagePath) {
        // Used for the poster flows 1 and 2: the saved poster file is shared as an image with the
        // work's title and content.
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(shareEntity.getShareContent());
        params.setTitle(getShareTitle());
        params.setImagePath(imagePath);
        params.setShareType(Platform.SHARE_IMAGE);
        PlatformShareHelper.share(this, params, shareListener, type);
    }


    private void showPosterPopup(PhotoAddResponseEntity entity) {
        // Builds a full-screen poster card holding a snapshot of this screen, the work's name,
        // tags and size, and a QR code of its share link. For pendingAction 1 to 8 the card is
        // saved and shared automatically; otherwise it waits for the save button.
        LayoutInflater inflater = LayoutInflater.from(this);
        View popView = inflater.inflate(R.layout.pop_down_window, null);
        View rootView = popView.findViewById(R.id.root_view);
        TextView mTvName = popView.findViewById(R.id.mTvName);
        TextView mTvTag = popView.findViewById(R.id.mTvTag);
        TextView mTvSize = popView.findViewById(R.id.mTvSize);
        ImageView mIvLogo = popView.findViewById(R.id.mIvLogo);
        View normal_save = popView.findViewById(R.id.mSaveView);
        mIvLogo.setVisibility(View.VISIBLE);
        // Only the save buttons go INVISIBLE; they keep their space, and the card is still shown and captured.
        if (pendingAction > 0 && pendingAction < 9) {
            //准备分享
            rootView.setVisibility(View.INVISIBLE);
        } else {
            //正常显示
            rootView.setVisibility(View.VISIBLE);
        }
        // These stay empty when entity is null. firstType then never becomes "220", so the text
        // fields are left as inflated and the method returns before the popup is shown.
        String name = "";
        String shareurl = "";
        String firstType = "";
        if (entity != null) {
            name = entity.getTitle();
            mEdWorkName.getText().toString();
            //扫描跳转URL
            shareurl = entity.getShareUrl();
            //类型(220:作品）
            firstType = "220";
        }
        if (firstType.equals("220")) {
            mTvName.setText(new StringBuilder(name).toString());
            // Only tags with a non-empty id are listed, each name followed by a space, for example
            // "Oil Landscape ".
            StringBuilder labels = new StringBuilder();
            for (PublishWorkTagAdapter.SimpleBean lab : tagList) {
                if (StringUtils.isNotEmpty(lab.getId())) {
                    labels.append(lab.getName() + " ");
                }
            }
            mTvTag.setText(labels);
            // The size reads width x height in cm, for example 60 and 40 give "60x40cm".
            mTvSize.setText(shareEntity.getSize_w() + "x" + entity.getSize_h() + "cm");

        }
        // A final copy of the link, because the lambda below can only capture effectively final
        // locals.
        String finalShareurl = shareurl;
        // The QR bitmap is encoded on a computation thread and set on the main thread. An empty
        // link yields a null bitmap, which ends the stream in the error handler and leaves the
        // logo as inflated.
        disposables.add(Observable.just(shareurl)
                .subscribeOn(Schedulers.computation())
                .map((url) -> loadQrBitmap(finalShareurl, url))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> setBitmapIfNotNull(mIvLogo, b), t -> { }));
        // The fourth argument makes the popup focusable. Width and height are set again below to
        // the screen size stored on the application.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        SimpleDraweeView saveImage = popView.findViewById(R.id.down_image);
        View snapshotSource = null;
        View activityRoot = findViewById(R.id.rootview);

        if (firstType.equals("220")) {
            snapshotSource = activityRoot;
        }
        if (snapshotSource == null) {
            return;
        }
        // The activity root's drawing cache becomes the poster image, and the image view is sized
        // to the cache's pixel width and height.
        snapshotSource.setDrawingCacheEnabled(true);
        Bitmap drawingCache = snapshotSource.getDrawingCache();
        saveImage.getLayoutParams().width = drawingCache.getWidth();
        saveImage.getLayoutParams().height = drawingCache.getHeight();
        saveImage.setImageBitmap(drawingCache);
        // The "clear" save option only closes the popup and shows a coming-soon toast.
        popView.findViewById(R.id.ll_down_clear).setOnClickListener((view) -> showComingSoon(popupWindow, view));
        popupWindow.setWidth(ArtApplication.screenWidth);
        popupWindow.setHeight(ArtApplication.screenHeight);
        // The normal save waits for the storage permission and passes true to saveViewAsImage.
        popView.findViewById(R.id.ll_down_normal).setOnClickListener((view) -> onSaveClicked(normal_save, popupWindow, view));

        // The popup is anchored at the activity root's top-left corner, covering the screen.
        popupWindow.showAtLocation(activityRoot, Gravity.NO_GRAVITY, 0, 0);
        // For share codes 1 to 8 a loading indicator shows and the card is captured 500 ms later
        // on the main thread. The timer error handler shows the error message as a toast.
        if (pendingAction > 0 && pendingAction < 9) {
            showLoading();
            disposables.add(Observable
                    .timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> onSaveDelayed(normal_save, popupWindow, t), t -> showError(t)));
        }
    }

    private static void showError(Throwable t) throws Throwable {
        ToastUtils.showClearToastOnApp(t.getMessage());
    }

    /**
     * A null bitmap, from an empty link or an encoding failure, leaves the logo image as inflated.
     */
    private static void setBitmapIfNotNull(ImageView mIvLogo, Bitmap b) throws Throwable {
        if (b != null) {
            mIvLogo.setImageBitmap(b);
        }
    }

    /**
     * Captures the card's save view with false, then closes the popup. onImageSaved then shares
     * the saved file by pendingAction.
     */
    private void onSaveDelayed(View normal_save, PopupWindow popupWindow, Long t) throws Throwable {
        saveViewAsImage(normal_save, false);
        popupWindow.dismiss();
    }

    /**
     * Both arguments carry the same link. The one captured from showPosterPopup is the one
     * encoded.
     */
    private Bitmap loadQrBitmap(String shareurl, String url) throws Throwable {
        return generateQrBitmap(shareurl);
    }

    private static void showComingSoon(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        ToastUtils.showClearToastOnApp("敬请期待~");
    }


    /**
     * The capture and save run only from onGranted.
     */
    private void onSaveClicked(View normal_save, PopupWindow popupWindow, View view) {
        requestPermission(new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                saveViewAsImage(normal_save, true);
                popupWindow.dismiss();
            }
        }, R.string.writesd, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns null for a null or empty string and when the encoder throws WriterException.
     * Otherwise it returns a 500 by 500 ARGB bitmap.
     */
    public Bitmap generateQrBitmap(String content) {
        try {
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, 500, 500, hints);
            // The bitmap is filled row by row: module (x, y) goes to index y * 500 + x. For
            // example x = 3, y = 2 gives 1003. Set modules are opaque black and clear ones opaque
            // white.
            int[] pixels = new int[500 * 500];
            for (int y = 0; y < 500 ; y++) {
                for (int x = 0; x < 500; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * 500 + x] = 0xff000000;
                    } else {
                        pixels[y * 500 + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(500,
                    500,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, 500, 0, 0, 500, 500);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 档位选择
     */
    private void onScaleChanged(final float scale) {
        // The ruler works in percent: a value of 70 stores scale 0.7 and shows "70".
        this.scale = scale / 100;
        mTvSal.setText("" + (int) scale);
        refreshLayout();
    }


    private void onPaperWidthChanged(float width) {
        // Truncated to an int, so a ruler value of 12.6 shows and sends "12".
        this.paperWidth = (int) width;
        mTvWorkPaperWidth.setText("" + paperWidth);
        refreshLayout();
    }

    private void onPaperColorChanged(String color) {
        this.paperColor = color;
        refreshLayout();
    }

    private void openTagSelect() {
        startActivityForResult(WorkSelectTagActivity1.newIntent(this), 1);
    }

    private void onYearSelected(String year) {
        mTvWorkYear.setText(year + "年");
    }

    /**
     * The image is laid out first because the paper frames are placed around mImage's new bounds.
     */
    private void refreshLayout() {
        updateImageLayout();
        updatePaperFrame();
    }

    /**
     * 衬纸内外框
     */
    public void updatePaperFrame() {
        // Paper borders are shown only when paper is chosen, the scale is at most 1.0 and the
        // width is above zero. For example scale 1.2 or width 0 hides both views.
        if (isOnPaper && scale <= 1.0F && paperWidth > 0) {
            mInsideFrameView.setVisibility(View.VISIBLE);
            mOutSideFrameView.setVisibility(View.VISIBLE);
            mInsideFrameView = LayoutHelper.layoutFrameWithColor(mInsideFrameView, mImage, "" + paperWidth, paperColor);
            mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(mOutSideFrameView, mImage, "" + paperWidth, paperColor);
        } else {
            mInsideFrameView.setVisibility(View.GONE);
            mOutSideFrameView.setVisibility(View.GONE);
        }
    }

    private void saveViewAsImage(View view, Boolean isShare) {
        // The capture runs on the calling thread and the file write on the io scheduler. Only the
        // result callbacks run on the main thread.
        disposables.add(Observable.just(view)
                .map((v) -> captureView(v))
                .observeOn(Schedulers.io())
                .map((b) -> saveBitmapToFile(isShare, b))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> onImageSaved(path), e -> onSaveError(e)));
    }

    /**
     * Any failure in capturing or writing the file clears the activity stack and shows a
     * save-failed toast.
     */
    private static void onSaveError(Throwable e) throws Throwable {
        ActivityStack.getInstance().finishAllExceptMain();
        ToastUtils.showClearToastOnApp("文件保存失败");
    }

    /**
     * An empty path does nothing, so the loading indicator shown for codes 1 to 8 stays up in that
     * case.
     */
    private void onImageSaved(String path) throws Throwable {
        if (StringUtils.isNotEmpty(path)) {
            if (pendingAction > 0 && pendingAction < 9) {
                hideLoading();
            }
            // Codes 1 and 2 share the image to the platform type, 3 sends it to QQ and 4 sends it
            // with text to Weibo. Codes 0 and 9 only report the save to the gallery and clear the
            // stack.
            switch (pendingAction) {
                case 1:
                    shareImageWithType(1, path);
                    break;
                case 2:
                    shareImageWithType(2, path);
                    break;
                case 3:
                    shareImage(path);
                    break;
                case 4:
                    shareTextWithImage(path);
                    break;
                default:
                    ToastUtils.showClearToastOnApp("文件已保存到相册");
                    ActivityStack.getInstance().finishAllExceptMain();
                    break;
            }

        }
    }

    /**
     * Turns on the view's drawing cache and builds a bitmap from it. It runs on the thread that
     * subscribes, which is the main thread when called from the timer or permission callbacks.
     */
    private static Bitmap captureView(View v) throws Throwable {
        v.setDrawingCacheEnabled(true);
        return Bitmap.createBitmap(v.getDrawingCache());
    }

    private static String saveBitmapToFile(Boolean shared, Bitmap b) throws Throwable {
        return ImageUtil.saveBitmap(b, shared);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_publish;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectWorkPublishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //同时选择了两个标签
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            // The two tags from the picker are dropped when their ids already appear from index 1
            // onward, and the rest are appended in order. The whole list is then given back to the
            // adapter.
            String firstTag = data.getStringExtra("extra_firsttag_id");
            String firstTagName = data.getStringExtra("extra_firsttag_name");
            String secondTag = data.getStringExtra("extra_secondTag_Id");
            String secondTagName = data.getStringExtra("extra_secondtag_name");
            if (tagList.size() > 1) {
                for (int i = 1; i < tagList.size(); i++) {
                    if (tagList.get(i).getId().equals(firstTag)) {
                        firstTag = "";
                        break;
                    }
                }
            }
            if (tagList.size() > 1) {
                for (int i = 1; i < tagList.size(); i++) {
                    if (tagList.get(i).getId().equals(secondTag)) {
                        secondTag = "";
                        break;
                    }
                }
            }

            if (!firstTag.equals("")) {
                PublishWorkTagAdapter.SimpleBean firstSb = new PublishWorkTagAdapter.SimpleBean(firstTag, firstTagName);
                tagList.add(firstSb);
            }
            if (!secondTag.equals("")) {
                PublishWorkTagAdapter.SimpleBean secondsb = new PublishWorkTagAdapter.SimpleBean(secondTag, secondTagName);
                tagList.add(secondsb);
            }
            tagAdapter.setTags(tagList);
        }
        //自定义标签
        if (requestCode == 1 && resultCode == 4 && null != data) {
            // Request 1 with result code 4 carries one custom tag, which is checked against
            // entries from index 1 onward and appended when new.
            String customId = data.getStringExtra("extra_customtag_Id");
            String customName = data.getStringExtra("extra_customtag_name");
            if (tagList.size() > 0) {
                for (int i = 1; i < tagList.size(); i++) {
                    if (tagList.get(i).getId().equals(customId)) {
                        customId = "";
                        break;
                    }
                }
            }
            if (!customId.equals("")) {
                PublishWorkTagAdapter.SimpleBean customSb = new PublishWorkTagAdapter.SimpleBean(customId, customName);
                tagList.add(customSb);
            }
            tagAdapter.setTags(tagList);
        }

        //裁图保存视图
        if(resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop result is recorded in imagePaths. Its count picks the slot: the nth crop
            // fills img_n and makes it unclickable. For example the third crop fills img_3 and
            // reveals row img_ll_02, and the sixth reveals img_ll_03.
            final Uri resultUri = UCrop.getOutput(data);
            String path;
            path = ImageFileUtils.getPath(this, resultUri);
            imagePaths.add(path);
            if (imagePaths.size() == 1){
                img_l.setImageURI(resultUri);
                img_l.setClickable(false);
                img_2.setVisibility(View.VISIBLE);
            }else if (imagePaths.size() == 2){
                img_2.setImageURI(resultUri);
                img_2.setClickable(false);
                img_3.setVisibility(View.VISIBLE);
            }else if (imagePaths.size() == 3){
                img_3.setImageURI(resultUri);
                img_3.setClickable(false);
                img_ll_02.setVisibility(View.VISIBLE);
            }else if (imagePaths.size() == 4){
                img_4.setImageURI(resultUri);
                img_4.setClickable(false);
                img_5.setVisibility(View.VISIBLE);
            }else if (imagePaths.size() == 5){
                img_5.setImageURI(resultUri);
                img_5.setClickable(false);
                img_6.setVisibility(View.VISIBLE);
            }else if (imagePaths.size() == 6){
                img_6.setImageURI(resultUri);
                img_6.setClickable(false);
                img_ll_03.setVisibility(View.VISIBLE);
            }else if (imagePaths.size() == 7){
                img_7.setImageURI(resultUri);
                img_7.setClickable(false);
                img_8.setVisibility(View.VISIBLE);
            }else if (imagePaths.size() == 8){
                img_8.setImageURI(resultUri);
                img_8.setClickable(false);
                img_9.setVisibility(View.VISIBLE);
            }else if (imagePaths.size() == 9){
                img_9.setImageURI(resultUri);
                img_9.setClickable(false);
            }


        } else if(resultCode == UCrop.RESULT_ERROR) {
            // A crop error only shows a retry toast. No path is recorded.
            Toast.makeText(this,"截图失败，请重试~",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_work_year, R.id.ib_title_bar_left, R.id.tv_scoller_top, R.id.btn_publish
            , R.id.img_1, R.id.img_2, R.id.img_3,R.id.img_4,R.id.img_5,R.id.img_6,R.id.img_7,R.id.img_8,R.id.img_9})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each view id in the annotation list is routed here. All nine photo slots share one
            // case that opens the picker.
            case R.id.ib_title_bar_left: // 返回
                finish();
                break;
            case R.id.tv_work_year: // 作品时间
                new YearPickerDialog(WorkPublishActivity.this, year -> onYearSelected(year));
                break;
            case R.id.btn_publish://发布作品
                // Name, width and height are checked in that order, and the first empty one stops
                // publishing with its own toast.
                if (mEdWorkName.getText().toString().equals("")) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入作品名称");
                    return;
                }
                if (mEdWorkWidth.getText().toString().equals("")) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入作品宽");
                    return;
                }
                if (mEdorkHeight.getText().toString().equals("")) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入作品高");
                    return;
                }
                // The tags are written as a JSON-style array of quoted ids from index 1 onward,
                // and the trailing comma is cut off. With ids at positions 1 and 2 of "5" and "7"
                // the result is ["5","7"].
                StringBuilder builder = new StringBuilder("[");
                if (tagList.size() > 1) {
                    for (int i = 0; i < tagList.size(); i++) {
                        if (i != 0 && i >= 1) {
                            builder.append("\"");
                            builder.append(tagList.get(i).getId());
                            builder.append("\"");
                            builder.append(",");
                        }
                    }
                    StringBuilder tagsBuilder = new StringBuilder(builder.substring(0, builder.length() - 1));
                    tagsBuilder.append("]");
                    // Custom mode sends the frame extras and, when cropped photos exist, the path
                    // list through publishPhotos. Plain mode sends the paper flag, the scale
                    // string such as "0.7" and the paper width instead.
                    if (isNewPublic) {
                        //定制
                        if (imagePaths.size() > 0){
                            //上传图片
                            presenter.publishPhotos(bgModule, workPath, "1", tagsBuilder.toString(), mEdWorkName.getText().toString(), mEdWorkDetail.getText().toString()
                                    , mTvWorkYear.getText().toString(), mEdWorkWidth.getText().toString(), mEdorkHeight.getText().toString(),
                                    mCKIsHot.isChecked() ? "1" : "0", paperColor, mEdWorkPrice.getText().toString(), mEdWorkAuther.getText().toString()
                                    , newFrameScale, newFrame.getId(), inFrameColor, inFrameWidth, workScale ,imagePaths);
                        }else {
                            presenter.publishPhoto(bgModule, workPath, "1", tagsBuilder.toString(), mEdWorkName.getText().toString(), mEdWorkDetail.getText().toString()
                                    , mTvWorkYear.getText().toString(), mEdWorkWidth.getText().toString(), mEdorkHeight.getText().toString(),
                                    mCKIsHot.isChecked() ? "1" : "0", paperColor, mEdWorkPrice.getText().toString(), mEdWorkAuther.getText().toString()
                                    , newFrameScale, newFrame.getId(), inFrameColor, inFrameWidth, workScale ,"");
                        }
                    } else {
                        //普通
                        presenter.publishFromPath(bgModule, workPath, "1", tagsBuilder.toString(), mEdWorkName.getText().toString(), mEdWorkDetail.getText().toString()
                                , mTvWorkYear.getText().toString(), mEdWorkWidth.getText().toString(), mEdorkHeight.getText().toString(),
                                mCKIsHot.isChecked() ? "1" : "0", isOnPaper ? "1" : "0", paperColor, "" + scale, "" + paperWidth, mEdWorkAuther.getText().toString(), mEdWorkPrice.getText().toString());
                    }
                } else {
                    // With one tag or none in the list the publish stops here.
                    ToastUtils.showClearToast(getApplicationContext(), "请选择标签");
                    return;
                }

                break;
            case R.id.tv_scoller_top:
                mScroller.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.img_1:
            case R.id.img_2:
            case R.id.img_3:
            case R.id.img_4:
            case R.id.img_5:
            case R.id.img_6:
            case R.id.img_7:
            case R.id.img_8:
            case R.id.img_9:
                // The cropping itself follows in onPhotoPicked once a photo is chosen.
                showPhotoPickDialog(true, 0, 0, 0, 0);
            break;
        }
    }

    @Override
    public void showPhotoAdded(PhotoAddResponseEntity entity) {
        // Stored before the dialog opens, because every share method reads shareEntity. A user who
        // is not logged in gets no dialog.
        shareEntity = entity;
        if (ArtApplication.getInstance().isLoggedIn()) {
            setupShareDialog(entity);
        }
    }

    @Override
    public void onPhotoPicked(Uri mArtUri) {
        // The crop output goes to a new cache file named by the current time in milliseconds.
        // Free-style cropping lets the user pick any aspect ratio, and the result returns under
        // UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(mArtUri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))))
                ;
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

}
