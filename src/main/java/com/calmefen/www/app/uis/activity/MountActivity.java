/*
 * Previews a photo mounted in a chosen frame and paper inside a background scene, and returns the
 * choice as JSON. onCreate asks the presenter for mount data by object id and type. showMount
 * stores that data, fills horizontal frame and paper lists whose adapters call back into this
 * activity, and draws the first preview. Each selection changes frameIndex or paperIndex and
 * re-runs the layout. Confirm serialises the current choice with computed prices into the
 * "extra_mount_info" result. The preview code indexes frames by frameIndex, so it needs a
 * non-empty frame list.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MountFrameAdapter;
import com.calmefen.www.app.adapters.MountPaperAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.MountEntity;
import com.calmefen.www.app.mvp.entity.MountInfo;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.mvp.presenter.MountPresenter;
import com.calmefen.www.app.widget.FrameShadowView;

import app.component.ActivityInjector;
import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;
import app.mvp.view.MountView;

import java.util.List;

public class MountActivity extends BaseMVPActivity<MountPresenter>
        implements MountView,
                MountFrameAdapter.FrameSelectListener,
                MountPaperAdapter.PaperSelectListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bg)
    SimpleDraweeView mBgImage;
    @BindView(R.id.iv_image)
    SimpleDraweeView mImage;
    @BindView(R.id.iv_front)
    SimpleDraweeView mFrontImage;
    @BindView(R.id.iv_frame)
    ImageView mFrameView;
    @BindView(R.id.iv_new_Frame)
    ImageView mNewFrame;
    @BindView(R.id.iv_shadow)
    FrameShadowView mShadowView;

    @BindView(R.id.paperRecycleView)
    RecyclerView paperRecycleView;
    @BindView(R.id.frameRecycleView)
    RecyclerView frameRecycleView;

    @BindView(R.id.tv_inside_frame)
    ImageView mInsideFrameView;

    MountFrameAdapter frameAdapter;
    MountPaperAdapter paperAdapter;

    /**
     * Null until showMount runs; buildMountInfoJson returns null while it is.
     */
    private MountEntity mountEntity;
    private List<WorkFrameEntity> frames;
    private BgMoudleEntity bgEntity;
    /**
     * Index of the selected frame in both frames and mountEntity.getFrames(). It starts at 0, so
     * the first frame is shown before any selection.
     */
    private int frameIndex = 0;
    /**
     * paperScale is the paper size as a fraction (size "120" gives 1.2) and stays 0 until a paper
     * is chosen. It reaches the layout helpers as text.
     */
    private float paperScale = 0, scale = 1.00f;
    /**
     * frameColor feeds the first render's inset and the inside border, and paperColor feeds the
     * inset on refreshes. insideColor is never changed here.
     */
    private String frameColor = "#FFFFFF", paperColor = "#FFFFFF", insideColor = "0";
    /**
     * Index of the selected paper. It starts at 0 and goes into the JSON even if the user never
     * picks a paper.
     */
    private int paperIndex = 0;

    public static Intent createIntent(Context packageContext, String objectId, String objectType) {
        Intent i = new Intent(packageContext, MountActivity.class);
        i.putExtra("extra_object_id", objectId);
        i.putExtra("extra_object_type", objectType);
        return i;
    }

    @Override
    public void showMount(MountEntity mountEntity) {
        this.mountEntity = mountEntity;
        this.bgEntity = mountEntity.getBg();
        this.frames = mountEntity.getFrames();
        frameAdapter = new MountFrameAdapter(this, mountEntity.getFrames(), this);
        frameRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameRecycleView.setAdapter(frameAdapter);

        paperAdapter = new MountPaperAdapter(this, mountEntity.getPapers(), this);
        paperRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        paperRecycleView.setAdapter(paperAdapter);

        renderPreview();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mount;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectMountActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The same two extras are read again when building the result JSON.
        presenter.loadMount(
                getIntent().getStringExtra("extra_object_id"),
                getIntent().getStringExtra("extra_object_type"));
    }

    /**
     * Returns null when no mount has loaded, and "" when anything in the block throws, such as an
     * out-of-range index or a non-numeric price or ratio. Either value makes onViewClicked finish
     * without setting a result.
     */
    private String buildMountInfoJson() {
        if (mountEntity == null) {
            return null;
        }
        try {
            final MountInfo info = new MountInfo();
            info.setObject_id(getIntent().getStringExtra("extra_object_id"));
            info.setObject_type(getIntent().getStringExtra("extra_object_type"));
            info.setPhoto(mountEntity.getPhoto());

            MountInfo.Frame frame = new MountInfo.Frame();
            frame.setId(mountEntity.getFrames().get(frameIndex).getId());
            frame.setThumb(mountEntity.getFrames().get(frameIndex).getThumb());
            frame.setUrl(mountEntity.getFrames().get(frameIndex).getUrl());
            frame.setTitle(mountEntity.getFrames().get(frameIndex).getTitle());
            frame.setPrice(mountEntity.getFrames().get(frameIndex).getPrice());
            info.setFrame(frame);

            info.setPaper(mountEntity.getPapers().get(paperIndex));

            // 外框价格
            float frameRatio = Float.parseFloat(mountEntity.getFrameRatio());
            float framePrice = Float.parseFloat(mountEntity.getFrames().get(frameIndex).getPrice());
            float frameTotalPrice = frameRatio * framePrice;
            // 内衬价格
            float paperRatio = Float.parseFloat(mountEntity.getPaperRatio());
            float paperPrice = Float.parseFloat(mountEntity.getPapers().get(paperIndex).getPrice());
            float paperTotalPrice = paperRatio * paperPrice;
            // 邮费
            float postPrice = Float.parseFloat(mountEntity.getPostage());

            // The mount price is frame ratio × frame price + paper ratio × paper price, formatted
            // by String.valueOf. Ratio "1.5" with frame price "100" gives 150 and ratio "2" with
            // paper price "20" gives 40, so mountPrice is "190.0"; a postage of "10" becomes
            // "10.0".
            info.setMountPrice(String.valueOf(frameTotalPrice + paperTotalPrice));
            info.setPostPrice(String.valueOf(postPrice));

            return new Gson()
                    .toJson(info);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * First full layout. Each LayoutHelper call returns the view to keep, so the fields are
     * reassigned in order. The frame area comes from the background's frame rectangle, and the
     * photo is centred, fitted to the frame width and placed using paperScale. The frame view is
     * scaled to the same rectangle, and the inner view is then inset inside it. Images load last,
     * after the layout is done.
     */
    private void renderPreview() {
        mFrameView =
                (ImageView)
                        LayoutHelper.layoutByScale(
                                mFrameView,
                                bgEntity.getWidth(),
                                bgEntity.getFrame_x(),
                                bgEntity.getFrame_y(),
                                bgEntity.getFrame_w(),
                                bgEntity.getFrame_h());

        mImage =
                LayoutHelper.centerDraweeScaled(
                        mImage,
                        mFrameView,
                        "1.00",
                        mountEntity.getPhoto().getWidth(),
                        mountEntity.getPhoto().getHeight());

        mImage =
                LayoutHelper.fitDraweeInside(mImage, mFrameView, frames.get(frameIndex).getWidth());

        mImage =
                LayoutHelper.layoutDraweeInFrame(
                        mImage,
                        mFrameView,
                        paperScale + "",
                        mountEntity.getPhoto().getWidth(),
                        mountEntity.getPhoto().getHeight(),
                        frames.get(frameIndex).getWidth(),
                        "1.0",
                        bgEntity.getIs_transparent());

        mNewFrame =
                (ImageView)
                        LayoutHelper.layoutScaled(
                                mNewFrame,
                                bgEntity.getWidth(),
                                bgEntity.getFrame_x(),
                                bgEntity.getFrame_y(),
                                bgEntity.getFrame_w(),
                                bgEntity.getFrame_h(),
                                frames.get(frameIndex).getWidth());

        // Only an opaque background ("0") wraps the frame around the photo; a transparent one
        // keeps the rectangle-based size.
        if (bgEntity.getIs_transparent().equals("0")) {
            mNewFrame =
                    (ImageView)
                            LayoutHelper.layoutAroundView(
                                    mNewFrame, mImage, frames.get(frameIndex).getWidth(), paperScale + "");
        }

        mFrameView =
                (ImageView)
                        LayoutHelper.layoutInset(
                                mFrameView, mNewFrame, frameColor, frames.get(frameIndex).getWidth());
        ImageUtil.loadWorkFrame(
                mNewFrame,
                MountActivity.this,
                frames.get(frameIndex).getId(),
                frames.get(frameIndex).getUrl(),
                mShadowView);
        mImage.setImageURI(mountEntity.getPhoto().getUrl());
    }

    private void initTitle() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.mount);
        tvRight.setText(R.string.sure);
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ib_title_bar_left) {
            finish();
        } else if (viewId == R.id.tv_right) {
            final String info = buildMountInfoJson();
            if (StringUtils.isNotEmpty(info)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("extra_mount_info", info);
                setResult(RESULT_OK, resultIntent);
            }
            finish();
        }
    }

    @Override
    public void onFrameSelected(int position) {
        this.frameIndex = position;
        refreshFrame();
    }

    /**
     * Loads the newly selected frame image and hides the shadow view, then re-runs the layout.
     * refreshPreview lays out the shadow again only when is_transparent is "0".
     */
    private void refreshFrame() {
        ImageUtil.loadWorkFrame(
                mNewFrame,
                MountActivity.this,
                frames.get(frameIndex).getId(),
                frames.get(frameIndex).getUrl(),
                mShadowView);
        mShadowView.setVisibility(View.GONE);
        refreshPreview();
    }

    /**
     * Borders the photo using frameColor and insideColor, so it must run after mImage is placed,
     * as refreshPreview does.
     */
    private void updateInsideFrame() {
        mInsideFrameView =
                (ImageView) LayoutHelper.layoutShadowBorder(mInsideFrameView, mImage, frameColor, insideColor);
    }

    /**
     * Lighter re-layout for selection changes. It skips the centring and fitting steps of the
     * first render, passes the current scale, redraws the inside border and uses paperColor for
     * the inset.
     */
    private void refreshPreview() {

        mFrameView =
                (ImageView)
                        LayoutHelper.layoutByScale(
                                mFrameView,
                                bgEntity.getWidth(),
                                bgEntity.getFrame_x(),
                                bgEntity.getFrame_y(),
                                bgEntity.getFrame_w(),
                                bgEntity.getFrame_h());

        mImage =
                LayoutHelper.layoutDraweeInFrame(
                        mImage,
                        mFrameView,
                        paperScale + "",
                        mountEntity.getPhoto().getWidth(),
                        mountEntity.getPhoto().getHeight(),
                        frames.get(frameIndex).getWidth(),
                        String.valueOf(scale),
                        bgEntity.getIs_transparent());

        updateInsideFrame();

        if (bgEntity.getIs_transparent().equals("0")) {
            mNewFrame =
                    (ImageView)
                            LayoutHelper.layoutAroundView(
                                    mNewFrame, mImage, frames.get(frameIndex).getWidth(), paperScale + "");
            LayoutHelper.layoutShadow(mShadowView, mNewFrame, frames.get(frameIndex).getLight());
        }

        mFrameView =
                (ImageView)
                        LayoutHelper.layoutInset(mFrameView, mNewFrame, paperColor, frames.get(frameIndex).getWidth());
    }

    /**
     * Turns the paper's size percentage into paperScale ("80" gives 0.8) and takes the paper's
     * colour if one is set. paperIndex is assigned before parsing, so a non-numeric size still
     * changes the paper written to the JSON, while the exception is swallowed and the preview is
     * not redrawn.
     */
    @Override
    public void onPaperSelected(int position) {
        final MountEntity.Paper paper = mountEntity.getPapers().get(position);
        this.paperIndex = position;
        try {
            paperScale = Integer.parseInt(paper.getSize()) / 100f;
            if (StringUtils.isNotEmpty(paper.getColor())) {
                paperColor = paper.getColor();
            }
            refreshPreview();
        } catch (Exception e) {
        }
    }
}
