/*
 * Lists background scenes for one work. Each row draws the scene, the work's own image placed in
 * the scene's frame, an optional price badge and, for light values "1" and "2", a decorative frame
 * with a shadow. The constructor starts two background loads from WorkFrameStore, for keys "1" and
 * "2", and keeps the first frame of each; when either one arrives, all rows are rebound.
 * onBindViewHolder does the layout through LayoutHelper calls and writes the views they return
 * back into the holder. Row taps report the position to the listener set with
 * setItemClickListener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.widget.FrameShadowView;

import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import store.WorkFrameStore;

public class WorkBgSelectAdapter extends RecyclerView.Adapter<WorkBgSelectAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaces the list and redraws every row, whereas setBgModules replaces the list without
     * redrawing.
     */
    public void refreshData(List<BgMoudleEntity> bgModules) {
        this.bgModules = bgModules;
        notifyDataSetChanged();
    }


    /**
     * ButterKnife fills these fields from the generated binding class, so item_work must contain
     * every id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        SimpleDraweeView mBgImage;
        @BindView(R.id.iv_front)
        SimpleDraweeView mFrontImage;
        @BindView(R.id.rootview)
        View mRootView;
        @BindView(R.id.divider_view)
        View divider_view;

        @BindView(R.id.divider_view_new)
        View divider_view_new;

        @BindView(R.id.iv_frame)
        ImageView mFrameView;//边框索引

        @BindView(R.id.iv_new_Frame)
        ImageView mNewFrame;//边框

        @BindView(R.id.iv_shadow)
        FrameShadowView mShadowView;//阴影/高光
        @BindView(R.id.iv_image)
        SimpleDraweeView mImage;

        @BindView(R.id.scene_selection)
        ImageView scene_selection;

        @BindView(R.id.scene_top_left)
        ImageView scene_top_left;
        @BindView(R.id.scene_top_right)
        RelativeLayout scene_top_right;
        @BindView(R.id.scene_top_text)
        TextView scene_top_text;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Key of the work's image: it gives both the pixel size from ImageFileUtils and the file URI
     * loaded into each row.
     */
    private String sizeKey;

    private List<BgMoudleEntity> bgModules;
    private Context context;
    /**
     * Must be set before any row is tapped, because onClick calls it without a null check.
     */
    private WorkListItemAdapter.ItemListener itemClickListener;
    /**
     * First frame loaded for key "1" and used by rows with light "1"; it stays null until the
     * background load succeeds.
     */
    private WorkFrameEntity frameEntityOne;
    /**
     * First frame loaded for key "2" and used by rows with light "2"; it stays null until that
     * load succeeds.
     */
    private WorkFrameEntity frameEntityTwo;

    public WorkBgSelectAdapter(Context context, List<BgMoudleEntity> list, String sizekey) {
        bgModules = list;
        this.context = context;
        this.sizeKey = sizekey;
        WorkFrameStore store = new WorkFrameStore(context);
        // Runs the store query on the io scheduler and hands the list back on the main thread. The
        // error handler does nothing, so a failed load leaves the frame null.
        Observable.just(store).subscribeOn(Schedulers.io())
                .map(WorkBgSelectAdapter::loadFirstFrames)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setFirstFrame, throwable -> { });
        Observable.just(store).subscribeOn(Schedulers.io())
                .map(WorkBgSelectAdapter::loadSecondFrames)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSecondFrame, throwable -> { });
    }


    private static List<WorkFrameEntity> loadFirstFrames(WorkFrameStore store) {
        return store.fetchFrames("1");
    }

    private void setFirstFrame(List<WorkFrameEntity> list) {
        // Only a non-empty result is taken, and only its first entry. The full redraw lets rows
        // that stopped early for lack of this frame bind again.
        if (list != null && list.size() > 0) {
            frameEntityOne = list.get(0);
            notifyDataSetChanged();
        }
    }

    private static List<WorkFrameEntity> loadSecondFrames(WorkFrameStore store) {
        return store.fetchFrames("2");
    }

    private void setSecondFrame(List<WorkFrameEntity> list) {
        if (list != null && list.size() > 0) {
            frameEntityTwo = list.get(0);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return bgModules == null ? 0 : bgModules.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BgMoudleEntity bgModule = bgModules.get(position);
        // The position is stored as the tag because one adapter-wide listener serves every row,
        // and onClick reads it back.
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
        holder.scene_selection.setVisibility(View.VISIBLE);
        holder.divider_view.setVisibility(View.GONE);
        holder.divider_view_new.setVisibility(View.VISIBLE);


        // A null price or "0" hides
        // the badge; any other value shows it with the amount.
        if (bgModule.getGoldCoin() != null) {
            if (bgModule.getGoldCoin().equals("0")) {
                holder.scene_top_right.setVisibility(View.GONE);
                holder.scene_top_left.setVisibility(View.GONE);
            } else {
                holder.scene_top_right.setVisibility(View.VISIBLE);
                holder.scene_top_left.setVisibility(View.VISIBLE);
                holder.scene_top_text.setText(bgModule.getGoldCoin() + "铜板");
            }
        } else {
            holder.scene_top_right.setVisibility(View.GONE);
            holder.scene_top_left.setVisibility(View.GONE);
        }
        // Only "1" counts as transparent: such scenes draw into the front image and the others
        // into the background image, with the unused view hidden.
        if (StringUtils.isNotEmpty(bgModule.getIs_transparent()) && bgModule.getIs_transparent().equals("1")) {//背景透明
            holder.mBgImage.setVisibility(View.GONE);
            holder.mFrontImage.setVisibility(View.VISIBLE);
            // The LayoutHelper result is stored back into the holder field, so later steps use
            // whatever view it returns.
            holder.mFrontImage = LayoutHelper.setHeightByRatio(holder.mFrontImage, bgModule.getWidth(), bgModule.getHeight());
            holder.mFrontImage.setImageURI(LayoutHelper.buildThumbUrl(holder.mFrontImage, bgModule.getBg_url(), bgModule.getIs_transparent()));
        } else {
            holder.mBgImage.setVisibility(View.VISIBLE);
            holder.mFrontImage.setVisibility(View.GONE);
            holder.mBgImage = LayoutHelper.setHeightByRatio(holder.mBgImage, bgModule.getWidth(), bgModule.getHeight());
            holder.mBgImage.setImageURI(LayoutHelper.buildThumbUrl(holder.mBgImage, bgModule.getBg_url(), bgModule.getIs_transparent()));
        }

        //重新计算frame显示位置和大小
        holder.mFrameView = (ImageView) LayoutHelper.layoutByScale(holder.mFrameView, bgModule.getWidth(), bgModule.getFrame_x(), bgModule.getFrame_y(), bgModule.getFrame_w(), bgModule.getFrame_h());
        //裁切原图
        int[] imageSize = ImageFileUtils.getImageSize(sizeKey);
        // imageSize holds the width and height returned for sizeKey, passed on as strings.
        holder.mImage = LayoutHelper.centerDraweeScaled(holder.mImage, holder.mFrameView, "1.00", imageSize[0] + "", imageSize[1] + "");

        // A null, empty or "0" light means no decorative frame: the shadow view is hidden and the
        // image loads at the end.
        if (StringUtils.isNotEmpty(bgModules.get(position).getLight()) && !bgModules.get(position).getLight().equals("0")) {

            if (bgModules.get(position).getLight().equals("1")) {
                // If this frame has not loaded yet, binding stops here, before the image URI at
                // the end is set. The notifyDataSetChanged in setFirstFrame rebinds the row later.
                if (frameEntityOne == null) {
                    return;
                }
                holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, frameEntityOne.getWidth());
                //重新计算原图的位置，大小，和旋转角度
                holder.mImage = LayoutHelper.layoutDraweeInFrame(holder.mImage, holder.mFrameView, "0", imageSize[0] + "", imageSize[1] + "", frameEntityOne.getWidth(), "1.0", bgModules.get(position).getIs_transparent());
                //背景框大小的重新计算
                holder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(holder.mNewFrame, bgModule.getWidth(), bgModule.getFrame_x(), bgModule.getFrame_y(), bgModule.getFrame_w(), bgModule.getFrame_h(), frameEntityOne.getWidth());
            } else if (bgModules.get(position).getLight().equals("2")) {
                // Same early stop for light "2", which waits for setSecondFrame.
                if (frameEntityTwo == null) {
                    return;
                }
                holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, frameEntityTwo.getWidth());
                //重新计算原图的位置，大小，和旋转角度
                holder.mImage = LayoutHelper.layoutDraweeInFrame(holder.mImage, holder.mFrameView, "0", imageSize[0] + "", imageSize[1] + "", frameEntityTwo.getWidth(), "1.0", bgModules.get(position).getIs_transparent());
                //背景框大小的重新计算
                holder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(holder.mNewFrame, bgModule.getWidth(), bgModule.getFrame_x(), bgModule.getFrame_y(), bgModule.getFrame_w(), bgModule.getFrame_h(), frameEntityTwo.getWidth());
            }

            // For scenes whose is_transparent is "0", the frame is laid out once more around the
            // placed image.
            if ("0".equals(bgModule.getIs_transparent())) {//背景防透明
                if (bgModules.get(position).getLight().equals("1")) {
                    holder.mNewFrame = (ImageView) LayoutHelper.layoutAroundView(holder.mNewFrame, holder.mImage,
                            frameEntityOne.getWidth(), "0");
                } else if (bgModules.get(position).getLight().equals("2")) {
                    holder.mNewFrame = (ImageView) LayoutHelper.layoutAroundView(holder.mNewFrame, holder.mImage,
                            frameEntityTwo.getWidth(), "0");
                }
            }


            if (bgModules.get(position).getLight().equals("1")) {
                ImageUtil.loadWorkFrame(holder.mNewFrame, context, frameEntityOne.getId(), frameEntityOne.getUrl(), holder.mShadowView);
            } else if (bgModules.get(position).getLight().equals("2")) {
                ImageUtil.loadWorkFrame(holder.mNewFrame, context, frameEntityTwo.getId(), frameEntityTwo.getUrl(), holder.mShadowView);
            }
            // layoutShadow gets the raw light value. For light values other than "1" or "2", the
            // frame steps above are skipped but this call still runs.
            holder.mShadowView = LayoutHelper.layoutShadow(holder.mShadowView, holder.mNewFrame, bgModules.get(position).getLight());

        } else {
            holder.mShadowView.setVisibility(View.GONE);
        }


        // Loads the work's file, and is reached only when the light branch did not return early.
        holder.mImage.setImageURI(ImageUtil.fileUri(sizeKey));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the root of item_work are ignored.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work, null));
    }

    public void setItemClickListener(WorkListItemAdapter.ItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setBgModules(List<BgMoudleEntity> bgModules) {
        this.bgModules = bgModules;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rootview) {
            // The cast to int works because onBindViewHolder set the tag to the row position.
            itemClickListener.onItemSelected((int) v.getTag());
        }
    }
}
