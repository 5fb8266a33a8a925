/*
 * Builds a framing preview where the image at the path from the intent is shown on a background
 * entity, with a chosen frame, paper margin, paper color, inner-frame color and a light option,
 * and then passes those choices to the next publish screen. onCreate reads the extras, asks the
 * presenter for frames, and wires the rulers, seek bars and color lists. The showWorkFrames
 * callback then builds the frame list, the background and the first preview. After that, each
 * control writes one field and calls refreshPreview or refreshNewFrame. Those methods re-run
 * LayoutHelper on the shared views in a fixed order and store each returned view back into its
 * field.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.WorkPublishColorAdapter;
import com.calmefen.www.app.adapters.WorkPublishFrameAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.mvp.presenter.WorkFramePresenter;
import com.calmefen.www.app.uis.dialog.ImageDialog;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.RulerView;
import com.calmefen.www.app.widget.WidthSelectView;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.mvp.view.WorkFrameView;
import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.PreferenceUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four listener interfaces, so the adapters and the width selector call straight back
 * into this activity. All selection state lives in the private fields below.
 */
public class NewWorkPublishActivity extends BaseMVPActivity<WorkFramePresenter> implements WorkFrameView, WorkPublishFrameAdapter.FrameClickListener, WidthSelectView.OnSelectListener, WorkPublishColorAdapter.ColorListener {

    /**
     * The extra keys must match the ones readIntentExtras reads. The entity is read back with
     * getSerializableExtra, so it has to travel as a Serializable.
     */
    public static Intent createIntent(Context context, BgMoudleEntity entity, String path) {
        Intent intent = new Intent(context, NewWorkPublishActivity.class);
        intent.putExtra("extra_work_back", entity);
        intent.putExtra("extra_work_path", path);
        return intent;
    }

    /**
     * ButterKnife fills these fields from activity_newwork_publish. Several of them, such as
     * mFrameView, mImage, mNewFrame and mFrontImage, are later replaced by whatever LayoutHelper
     * returns, so read them from the field after a refresh.
     */
    @BindView(R.id.iv_bg)
    SimpleDraweeView mBgImage;
    @BindView(R.id.mColorRecycle)
    RecyclerView mColorRecycle;
    @BindView(R.id.mFrameRecycle)
    RecyclerView mFrameRecycle;
    @BindView(R.id.frameRuleView)
    RulerView mFrameRule;
    @BindView(R.id.iv_frame)
    ImageView mFrameView;
    @BindView(R.id.frameVies)
    View mFrameViews;
    @BindView(R.id.mFrameWidthNew)
    TextView mFrameWidthNew;
    @BindView(R.id.mFrame_seekBar)
    SeekBar mFrame_seekBar;
    @BindView(R.id.iv_front)
    SimpleDraweeView mFrontImage;
    @BindView(R.id.mIVColorSelect)
    ImageView mIVColorSelect;
    @BindView(R.id.mIVWidthSelect)
    ImageView mIVWidthSelect;
    @BindView(R.id.iv_image)
    SimpleDraweeView mImage;
    @BindView(R.id.mInFrameColorRecycle)
    RecyclerView mInFrameColorRecycle;
    @BindView(R.id.in_frameSelectView)
    View mInFrameSelectView;
    @BindView(R.id.mInWidthSelect)
    WidthSelectView mInWidthSelect;
    @BindView(R.id.tv_inside_frame)
    ImageView mInsideFrameView;
    @BindView(R.id.mIVFrameSelect)
    ImageView mIvFrameSelect;
    @BindView(R.id.iv_new_Frame)
    ImageView mNewFrame;
    @BindView(R.id.paperViews)
    View mPagerVies;
    @BindView(R.id.mPaperWidthNew)
    TextView mPaperWidthNew;
    @BindView(R.id.mPaper_seekBar)
    SeekBar mPaper_seekBar;
    @BindView(R.id.tv_right)
    TextView mRightText;
    @BindView(R.id.ruleView)
    RulerView mRuleView;
    @BindView(R.id.mScrollView)
    View mScrollView;
    @BindView(R.id.mRlSelectViews)
    View mSelectViews;
    @BindView(R.id.iv_shadow)
    FrameShadowView mShadowView;
    @BindView(R.id.mTVColorSelect)
    TextView mTVColorSelect;
    @BindView(R.id.mTvWidth)
    TextView mTVWidth;
    @BindView(R.id.mTVWidthSelect)
    TextView mTVWidthSelect;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.mTvFrameSelect)
    TextView mTvFrameSelect;
    @BindView(R.id.mFrameWidth)
    TextView mTvFrameWidth;
    @BindView(R.id.mllFrameSelect)
    View mllFrameSelect;
    @BindView(R.id.mllWidthSelectView)
    View mllWidthSelectView;

    private WorkPublishColorAdapter paperColorAdapter;
    private WorkPublishColorAdapter inFrameColorAdapter;
    private WorkPublishFrameAdapter frameAdapter;
    private int[] imageSize;
    private String paperWidthText;

    /**
     * inFrameColors points to the same list object as paperColors, so a position from either color
     * adapter indexes the same entries.
     */
    private List<String> paperColors = ImageConfig.colors ;
    private List<String> inFrameColors = paperColors ;
    /**
     * Starts empty and is replaced by showWorkFrames. Every get(selectedIndex) sits behind an
     * isEmpty or size check.
     */
    private List<WorkFrameEntity> frameList =new ArrayList<>();
    private String paperColor ="#FFFFFF";
    private String frameColor ="#FFFFFF";
    /**
     * Set to slider or ruler value divided by 100, so 25 becomes 0.25. It stays 0 until a paper
     * control moves.
     */
    private float paperScale =0;
    /**
     * Set to (100 - value) / 100, so 30 becomes 0.7. The default 1.0 matches a value of 0.
     */
    private float frameScale = 1.0F;
    /**
     * Index into frameList. onFrameClick sets it, and showWorkFrames resets it to 0.
     */
    private int selectedIndex =0;
    /**
     * Filled with "0" to "3" in readIntentExtras and handed to mInWidthSelect.
     */
    private List<String> widthOptions = new ArrayList<>();
    /**
     * The value last chosen in mInWidthSelect via onSelect. It starts as "0", which is the first
     * option.
     */
    private String selectedLight = "0";
    private BgMoudleEntity bgEntity;
    private String workPath;

    @BindView(R.id.iv_shadow_article)
    ImageView iv_shadow_article;
    @BindView(R.id.iv_shadow_image)
    ImageView iv_shadow_image;
    @BindView(R.id.iv_shadow_article_line)
    ImageView iv_shadow_article_line;
    @BindView(R.id.iv_shadow_image_line)
    ImageView iv_shadow_image_line;
    /**
     * 初始化色彩列表
     */
    private void initColorRecycler(){
        // Passing this activity as listener routes color taps to onColorSelected or
        // onColorDeselected. This adapter is built with flag false and the in-frame one with true.
        paperColorAdapter = new WorkPublishColorAdapter(this,paperColors,this,false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mColorRecycle.setLayoutManager(mLayoutManager);
        mColorRecycle.setAdapter(paperColorAdapter);
        mColorRecycle.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * 初始化画框列表
     */
    private void initFrameRecycler(){
        // Built only once frames exist, from loadInitialData. The adapter therefore receives
        // whichever list showWorkFrames has just stored in frameList.
        frameAdapter = new WorkPublishFrameAdapter(this,frameList,this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFrameRecycle.setLayoutManager(mLayoutManager);
        mFrameRecycle.setAdapter(frameAdapter);
        mFrameRecycle.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * 初始化框内的色彩
     */
    private void initInFrameColorRecycler(){
        inFrameColorAdapter = new WorkPublishColorAdapter(this,inFrameColors,this,true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mInFrameColorRecycle.setLayoutManager(mLayoutManager);
        mInFrameColorRecycle.setAdapter(inFrameColorAdapter);
        mInFrameColorRecycle.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Loads the selected frame's local image into mNewFrame, with the shadow view passed along,
     * then re-lays out everything. selectedIndex must already be a valid position.
     */
    private void showSelectedFrame(){
        ImageUtil.loadImageFile(mNewFrame, this.frameList.get(this.selectedIndex).getLocalFilePath(), this.mShadowView);
        refreshPreview();
    }

    /**
     * A lighter update used when the frame color or light option changes. It re-lays out the
     * padded inner group and, for opaque backgrounds only, moves mNewFrame around mImage using
     * selectedLight and repositions the shadow. It then insets mFrameView inside mNewFrame with
     * paperColor.
     */
    private void refreshNewFrame(){
        if (frameList.isEmpty()) {
            return;
        }
        mInsideFrameView = (ImageView)LayoutHelper.layoutPaddedGroup(this.mInsideFrameView, this.mImage, iv_shadow_image,iv_shadow_image_line, this.frameColor,
                this.selectedLight, this.mFrameView);
        if ("0".equals(bgEntity.getIs_transparent())) {
            this.mNewFrame = ((ImageView)LayoutHelper.layoutAroundViewWithOffset(this.mNewFrame, this.mImage, (this.frameList.get(this.selectedIndex)).getWidth(), "" + this.paperScale, this.selectedLight));
            LayoutHelper.layoutShadow(this.mShadowView, this.mNewFrame, (this.frameList.get(this.selectedIndex)).getLight());
        }
        mFrameView = (ImageView)LayoutHelper.layoutInsetBackground(mFrameView, mNewFrame, paperColor, (this.frameList.get(this.selectedIndex)).getWidth());
    }

    /**
     * 刷新数据
     */
    private void refreshPreview(){
        // Both a loaded frame and a non-empty size array are needed. Otherwise a long toast asks
        // the user to pick the image again and nothing moves.
        if(frameList.size()>0&&imageSize.length>0){
            // Order matters here. mFrameView is placed from the entity's frame rectangle first,
            // because mImage and both shadow image views are then laid out relative to it. After
            // that come refreshNewFrame, the surrounding frame, the inset and the shadow.
            mFrameView = (ImageView)
                    LayoutHelper.layoutByScale(this.mFrameView, this.bgEntity.getWidth(), this.bgEntity.getFrame_x(), this.bgEntity.getFrame_y(),
                            this.bgEntity.getFrame_w(), this.bgEntity.getFrame_h());
            // Numbers are passed as strings. For example, paperScale 0.25 becomes "0.25" and a
            // size array {1200, 800} becomes "1200" and "800".
            mImage = LayoutHelper.layoutDraweeInFrame(mImage, this.mFrameView, paperScale+"",imageSize[0]+"",imageSize[1]+"", (this.frameList.get(this.selectedIndex)).getWidth(), String.valueOf(this.frameScale),
                    bgEntity.getIs_transparent());

            iv_shadow_image = LayoutHelper.layoutImageInFrame(this.iv_shadow_image, this.mFrameView, this.paperScale +"",
                    this.imageSize[0]+"", this.imageSize[1]+"", (this.frameList.get(this.selectedIndex)).getWidth(), String.valueOf(this.frameScale),
                    this.bgEntity.getIs_transparent());

            iv_shadow_image_line = LayoutHelper.layoutImageInFrame(this.iv_shadow_image_line, this.mFrameView, this.paperScale +"",
                    this.imageSize[0]+"", this.imageSize[1]+"", (this.frameList.get(this.selectedIndex)).getWidth(), String.valueOf(this.frameScale),
                    this.bgEntity.getIs_transparent());
            refreshNewFrame();
            // Runs only when is_transparent is exactly "0". "0".equals also tolerates a null
            // value, and any other value leaves mNewFrame where it already was.
            if ("0".equals(bgEntity.getIs_transparent())) {
                this.mNewFrame = ((ImageView)LayoutHelper.layoutAroundView(this.mNewFrame, this.mImage, (this.frameList.get(this.selectedIndex)).getWidth(), "" + this.paperScale));
                LayoutHelper.layoutShadow(this.mShadowView, this.mNewFrame, (this.frameList.get(this.selectedIndex)).getLight());
            }
            this.mFrameView = (ImageView)LayoutHelper.layoutInset(this.mFrameView, this.mNewFrame, this.paperColor, (this.frameList.get(this.selectedIndex)).getWidth());
            // The shadow is laid out again unconditionally, so it follows mNewFrame even for
            // transparent backgrounds.
            LayoutHelper.layoutShadow(this.mShadowView, this.mNewFrame, (this.frameList.get(this.selectedIndex)).getLight());
        }else{
            Toast.makeText(this,"请重新选择图片~", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads both extras, measures the picked image, fills the light options and requests frames
     * for the entity's light value, or "" when no entity came in.
     */
    private void readIntentExtras()
    {
        // This uses presenter and the bound views, so it must run after super.onCreate.
        this.bgEntity = (BgMoudleEntity)getIntent().getSerializableExtra("extra_work_back");
        this.workPath = getIntent().getStringExtra("extra_work_path");
        // refreshPreview and setupInitialPreview read indexes 0 and 1 of this array only after
        // checking that it is non-empty.
        this.imageSize = ImageFileUtils.getImageSize(this.workPath);
        this.widthOptions.add("0");
        this.widthOptions.add("1");
        this.widthOptions.add("2");
        this.widthOptions.add("3");
        if (this.bgEntity!= null)
            presenter.loadWorkFrames(this.bgEntity.getLight());
        else
            presenter.loadWorkFrames("");
    }

    private void showGuideDialog()
    {
        // The guide shows while the "guide_work_public" preference is true, which is also the
        // default when it is absent. The same key is handed to ImageDialog.
        if (PreferenceUtils.getBoolean(this, "guide_work_public", true)) {
            new ImageDialog(this, R.drawable.guide_work_publish, "guide_work_public").show();
        }
    }


    /**
     * The first full layout, run once frames arrive; it returns when there is no entity. Unlike
     * refreshPreview, it uses fixed scales "1.00" and "1.0" instead of frameScale and places
     * mNewFrame from the entity rectangle via layoutScaled. It insets with frameColor, loads the
     * frame image, shows the shadow view and finally sets the picked image.
     */
    private void setupInitialPreview() {
        if (bgEntity == null) {
            return;
        }
        if(frameList.size()>0&&imageSize.length>0){
            mFrameView = (ImageView)
                    LayoutHelper.layoutByScale(this.mFrameView, this.bgEntity.getWidth(), this.bgEntity.getFrame_x(), this.bgEntity.getFrame_y(),
                            this.bgEntity.getFrame_w(), this.bgEntity.getFrame_h());

            // mImage passes through three LayoutHelper calls in turn, and each call takes the
            // result of the previous one.
            mImage = LayoutHelper.centerDraweeScaled(this.mImage, this.mFrameView, "1.00", this.imageSize[0]+"", this.imageSize[1]+"");
            mImage = LayoutHelper.fitDraweeInside(this.mImage, this.mFrameView, this.frameList.get(this.selectedIndex).getWidth());

            mImage = LayoutHelper.layoutDraweeInFrame(this.mImage, this.mFrameView, this.paperScale +"",
                    this.imageSize[0]+"", this.imageSize[1]+"", this.frameList.get(this.selectedIndex).getWidth(),"1.0",
                    this.bgEntity.getIs_transparent());

            this.mNewFrame = ((ImageView)LayoutHelper.layoutScaled(this.mNewFrame, this.bgEntity.getWidth(), this.bgEntity.getFrame_x(), this.bgEntity.getFrame_y(),
                    this.bgEntity.getFrame_w(), this.bgEntity.getFrame_h(), this.frameList.get(this.selectedIndex).getWidth()));
            if ("0".equals(this.bgEntity.getIs_transparent())) {
                this.mNewFrame = ((ImageView)LayoutHelper.layoutAroundView(this.mNewFrame, this.mImage, this.frameList.get(this.selectedIndex).getWidth(), "" + this.paperScale));
            }
            this.mFrameView = ((ImageView)LayoutHelper.layoutInset(this.mFrameView, this.mNewFrame, this.frameColor, this.frameList.get(this.selectedIndex).getWidth()));
            LayoutHelper.layoutShadow(this.mShadowView, this.mNewFrame, this.frameList.get(this.selectedIndex).getLight());
            ImageUtil.loadImageFile(this.mNewFrame, this.frameList.get(this.selectedIndex).getLocalFilePath(), this.mShadowView);
            // The shadow view first becomes visible here, after its position has been set.
            this.mShadowView.setVisibility(View.VISIBLE);
            this.mImage.setImageURI(ImageUtil.fileUri(this.workPath));
        }else{
            Toast.makeText(this,"请重新选择图片~", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Sets up the title bar, tabs, rulers, seek bars and both color lists. The frame list is set
     * up later, in loadInitialData.
     */
    private void initViews() {
        showGuideDialog();
        this.mTitleView.setText("发布作品");
        this.mTitleView.setVisibility(View.VISIBLE);
        this.mRightText.setVisibility(View.VISIBLE);
        this.mRightText.setText("下一步");
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        this.mRightText.setTextColor(-1);
        // Triggers the frame tab branch of onClick directly, so only the frame panel is visible at
        // start.
        onClick(this.mllFrameSelect);
        this.mInWidthSelect.setValues(this.widthOptions);
        this.mInWidthSelect.setListener(this);
        // Frame ruler values go to onFrameScaleChanged and paper ruler values go to
        // onPaperScaleChanged. Each of these writes the same field as the matching seek bar, so
        // the control moved last wins.
        this.mFrameRule.initValues(0, 0, 80, 10);
        RulerView.ValueChangeListener frameRuleListener = new RulerView.ValueChangeListener()
        {
            public void onValueChange(float value)
            {
                NewWorkPublishActivity.this.onFrameScaleChanged(value);
            }
        };
        this.mFrameRule.setValueChangeListener(frameRuleListener);
        this.mRuleView.initValues(0, 0, 20, 10);
        RulerView.ValueChangeListener paperRuleListener = new RulerView.ValueChangeListener()
        {
            public void onValueChange(float value)
            {
                NewWorkPublishActivity.this.onPaperScaleChanged(value);
            }
        };
        this.mRuleView.setValueChangeListener(paperRuleListener);
        // Older devices get the custom seek bar progress and thumb drawables set here in code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.mFrame_seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_style));
            this.mFrame_seekBar.setThumb(getResources().getDrawable(R.drawable.thumb_selector));
            this.mPaper_seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_style));
            this.mPaper_seekBar.setThumb(getResources().getDrawable(R.drawable.thumb_selector));
        }
        this.mFrame_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // The same formula as onFrameScaleChanged: a progress of 20 gives (100 - 20) / 100
                // = 0.8.
                NewWorkPublishActivity.this.frameScale = ((100F + -progress) / 100.0F);
                NewWorkPublishActivity.this.mFrameWidthNew.setText(String.valueOf(progress));
                NewWorkPublishActivity.this.refreshPreview();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {}

            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        this.mPaper_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // A progress of 15 gives 0.15. paperWidthText keeps the raw digits "15".
                NewWorkPublishActivity.this.paperScale = (progress / 100.0F);
                NewWorkPublishActivity.this.paperWidthText = String.valueOf(progress);
                NewWorkPublishActivity.this.mPaperWidthNew.setText(String.valueOf(progress));
                NewWorkPublishActivity.this.refreshPreview();
            }

            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
        initColorRecycler();
        initInFrameColorRecycler();
    }

    /**
     * Only an is_transparent value of "1" uses the front image. A null, empty or any other value
     * uses the background image, and the view not used is hidden.
     */
    private void loadBackground()
    {
        if (this.bgEntity == null) {
            return;
        }
        if (StringUtils.isNotEmpty(this.bgEntity.getIs_transparent())&& this.bgEntity.getIs_transparent().equals("1")) {
            this.mBgImage.setVisibility(View.GONE);
            this.mFrontImage.setVisibility(View.VISIBLE);
            // The height is set from the entity's width-to-height ratio before the URL is loaded
            // into the view.
            this.mFrontImage = LayoutHelper.setHeightByRatio(this.mFrontImage, this.bgEntity.getWidth(), this.bgEntity.getHeight());
            this.mFrontImage.setImageURI(LayoutHelper.buildThumbUrl(this.mFrontImage, this.bgEntity.getBg_url(), this.bgEntity.getIs_transparent()));
        } else {
            this.mBgImage.setVisibility(View.VISIBLE);
            this.mFrontImage.setVisibility(View.GONE);
            this.mBgImage = LayoutHelper.setHeightByRatio(this.mBgImage, this.bgEntity.getWidth(), this.bgEntity.getHeight());
            this.mBgImage.setImageURI(LayoutHelper.buildThumbUrl(this.mBgImage, this.bgEntity.getBg_url(), this.bgEntity.getIs_transparent()));
        }
    }

    /**
     * The order is adapter first, then background, then the first preview built on the freshly
     * loaded frameList.
     */
    private void loadInitialData(){
        initFrameRecycler();
        loadBackground();
        setupInitialPreview();
    }


    /**
     * A ruler value of 35.6 gives frameScale 0.644, and the label shows "35" because the int cast
     * truncates.
     */
    private void onFrameScaleChanged(float value)
    {
        this.frameScale = ((100.0F - value) / 100.0F);
        this.mTvFrameWidth.setText(String.valueOf((int)value));
        refreshPreview();
    }

    /**
     * A value of 12.5 gives paperScale 0.125 and the label "12".
     */
    private void onPaperScaleChanged(float value)
    {
        this.paperScale = (value / 100.0F);
        this.mTVWidth.setText(String.valueOf((int)value));
        refreshPreview();
    }


    /**
     * An empty result keeps the previous list. If that list was already filled, the whole screen
     * is rebuilt again with selection back at 0. If the first result is empty, nothing is built,
     * and later refresh calls stop at their guards.
     */
    @Override
    public void showWorkFrames(List<WorkFrameEntity> list) {
        if(list.size()>0){
            this.frameList = list;
        }
        if(frameList!=null && frameList.size()>0) {
            selectedIndex = 0;
            loadInitialData();
        }
    }

    @Override
    public void onFrameClick(int position) {
        // The position comes from frameAdapter, which indexes the same frameList.
        this.selectedIndex = position;
        showSelectedFrame();
    }


    /**
     * 画框颜色
     * @param position
     */
    @Override
    public void onColorSelected(int position) {
        // Only refreshNewFrame runs here, because this color feeds the padded inner group and not
        // the rest of the layout.
        this.frameColor = this.inFrameColors.get(position) ;
        refreshNewFrame();
    }

    /**
     * 画纸颜色
     * @param position
     */
    @Override
    public void onColorDeselected(int position) {
        this.paperColor = this.paperColors.get(position);
        // Paints mFrameView directly without a re-layout. The stored value is also used by later
        // refreshes and passed to the next screen. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        mFrameView.setBackgroundColor(Color.parseColor(paperColor));
    }


    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectNewWorkPublishActivity(this) ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newwork_publish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then readIntentExtras, which requests frames, and then
        // initViews.
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
    }


    @Override
    public void onSelect(int position, String value) {
        // The value is one of the widthOptions strings, for example "2". refreshNewFrame then
        // re-lays out the inner group and the frame offset with it.
        this.selectedLight = value;
        refreshNewFrame();
    }

    @OnClick({R.id.ib_title_bar_left,R.id.mllFrameSelect,R.id.mllColorSelect,R.id.mllWidthSelect,R.id.tv_right})
    public void onClick(View v){
        NewWorkPublishActivity activity = this ;
        // Each tab branch shows exactly one of mFrameViews, mPagerVies and mInFrameSelectView and
        // hides the other two. It also swaps the three icons, turns the chosen label black and
        // turns the other two gray.
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
            case R.id.mllFrameSelect:
                this.mFrameViews.setVisibility(View.VISIBLE);
                this.mPagerVies.setVisibility(View.GONE);
                this.mInFrameSelectView.setVisibility(View.GONE);
                this.mIvFrameSelect.setImageResource(R.drawable.frame_select);
                this.mIVColorSelect.setImageResource(R.drawable.paper_un_select);
                this.mIVWidthSelect.setImageResource(R.drawable.inframe_un_select);
                this.mTvFrameSelect.setTextColor(Color.BLACK);
                this.mTVColorSelect.setTextColor(this.getResources().getColor(R.color.app_text_gray_2));
                this.mTVWidthSelect.setTextColor(this.getResources().getColor(R.color.app_text_gray_2));
                break;
            case R.id.mllColorSelect:
                this.mFrameViews.setVisibility(View.GONE);
                this.mPagerVies.setVisibility(View.VISIBLE);
                this.mInFrameSelectView.setVisibility(View.GONE);
                this.mIvFrameSelect.setImageResource(R.drawable.frame_un_select);
                this.mIVColorSelect.setImageResource(R.drawable.paper_select);
                this.mIVWidthSelect.setImageResource(R.drawable.inframe_un_select);
                this.mTVColorSelect.setTextColor(Color.BLACK);
                this.mTvFrameSelect.setTextColor(this.getResources().getColor(R.color.app_text_gray_2));
                this.mTVWidthSelect.setTextColor(this.getResources().getColor(R.color.app_text_gray_2));
                break;
            case R.id.mllWidthSelect:
                this.mFrameViews.setVisibility(View.GONE);
                this.mPagerVies.setVisibility(View.GONE);
                this.mInFrameSelectView.setVisibility(View.VISIBLE);
                this.mIvFrameSelect.setImageResource(R.drawable.frame_un_select);
                this.mIVColorSelect.setImageResource(R.drawable.paper_un_select);
                this.mIVWidthSelect.setImageResource(R.drawable.inframe_select);
                this.mTVWidthSelect.setTextColor(Color.BLACK);
                this.mTVColorSelect.setTextColor(activity.getResources().getColor(R.color.app_text_gray_2));
                this.mTvFrameSelect.setTextColor(activity.getResources().getColor(R.color.app_text_gray_2));
                break;
            case R.id.tv_right:
                // no frame to pass on until the frame list has loaded
                if (bgEntity == null || frameList.isEmpty()) {
                    return;
                }
                // The float scales travel as strings, for example 0.25 becomes "0.25" and 1.0
                // becomes "1.0", together with the selected frame entity and both colors.
                this.startActivity(WorkPublishActivity.createNewFrameIntent(this, this.bgEntity, this.workPath, frameList.get(this.selectedIndex), this.paperScale + "", this.paperColor, this.frameColor, this.selectedLight, this.frameScale + ""));
                break;
            default:
                break;
        }
    }


}
