/*
 * Feeds a RecyclerView with a top row, one row per IndexGiftEntity, and a closing row whose button
 * opens PublishCustomActivity. Positions map to view types 0, 16 and 32, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder binds only item rows, shifting the position
 * down by one to index items. bindItem fills the title, the tips, a nested horizontal photo list
 * and the recommended work. For the work it chooses between a single scaled thumbnail and the
 * older framed layout that bindRecommend builds through LayoutHelper. Taps on an item row or on
 * its image open NewWorkDetailActivity for the recommend's object type and id.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.IndexGiftEntity;
import com.calmefen.www.app.mvp.entity.NewHomeEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.PublishCustomActivity;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.WorkOutFrameView;

import config.ImageConfig;

import java.util.List;

import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;

public class GIftAcAdapter extends RecyclerView.Adapter {
    Context context;
    List<IndexGiftEntity> items;
    public GIftAcAdapter(Context context, List<IndexGiftEntity> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the top and one for the tail, so three entries give 5 rows. A null list
        // gives a single row.
        return items==null?1:items.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, position 0 is the top (0), position 4, which is size+1, is the tail (32),
        // and positions 1 to 3 are items (16).
        if(position == 0){
            return 0;
        }else if(position == items.size()+1){
            return 32;
        }else {
            return 16;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Top and tail rows carry no per-position data, so only item rows are bound. Position 1
        // binds items index 0.
        if(holder instanceof ItemViewHolder){
            bindItem((ItemViewHolder)holder,position-1);
        }
    }
    private void openWorkDetail(int position,View view){
        // position is already an items index here, because bindItem received it after the minus
        // one.
        context.startActivity(NewWorkDetailActivity.createIntent(context,items.get(position).getRecommend().getObjectType(), items.get(position).getRecommend().getObjectId()));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The viewType values must match those returned by getItemViewType; any value other than 0
        // and 16 falls through to the tail layout.
        if(viewType == 0){
            viewHolder =  new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_gift,null,false));
        }else if(viewType == 16){
            viewHolder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift,parent,false));
        }else {
            viewHolder = new TailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tail_gift,parent,false));
        }
        return viewHolder;
    }
    void bindItem(ItemViewHolder viewHolder,int position){
        // The listener is set again on every bind because recycled holders move between positions;
        // the lambda captures this bind's position.
        viewHolder.mRootView.setOnClickListener(v->openWorkDetail(position,v));
        viewHolder.tvTitle.setText(items.get(position).getName());
        // An empty description hides the tips line entirely rather than leaving a blank gap.
        if(StringUtils.isNotEmpty(items.get(position).getDescription())){
            viewHolder.tvTips.setVisibility(View.VISIBLE);
            viewHolder.tvTips.setText(items.get(position).getDescription());
        }else {
            viewHolder.tvTips.setVisibility(View.GONE);
        }
        // A fresh horizontal layout manager and GiftSubAdaper are built on each bind, so the
        // nested list shows this entity's photos even in a recycled holder.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        viewHolder.subRecycleView.setLayoutManager(manager);
        GiftSubAdaper giftSubAdaper = new GiftSubAdaper(context,items.get(position).getPhotos());
        viewHolder.subRecycleView.setAdapter(giftSubAdaper);

        // These are the fallback sizes used when the recommend's width or height string is missing
        // or is not a number. Each parse is guarded on its own, so one bad value keeps the other.
        float imageWidth = 600;
        float imageHeight = 800;
        try {
            imageWidth  = Float.parseFloat(items.get(position).getRecommend().getWidth());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            imageHeight= Float.parseFloat(items.get(position).getRecommend().getHeight());
        }catch (Exception e){
            e.printStackTrace();
        }
        // The height keeps the image's aspect ratio at full screen width. With screenWidth 1080
        // and the fallback 600 by 800, heightSize is 1080 / 600 * 800 = 1440.
        int heightSize = (int) (ArtApplication.screenWidth/imageWidth*imageHeight);
        // A null or "0" isNewMod selects the older framed layout. Any other value shows the single
        // thumbnail sized by heightSize.
        if (items.get(position).getRecommend().getIsNewMod() == null ||
                "0".equals(items.get(position).getRecommend().getIsNewMod())) {
            // View.setBackground exists only from API 16, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.mNewFrame.setBackground(null);
            }
            viewHolder.mNewFrame.setVisibility(View.GONE);
            viewHolder.mNewThumbView.setVisibility(View.GONE);
            viewHolder.mOlderWorkView.setVisibility(View.VISIBLE);
            bindRecommend(viewHolder, items.get(position).getRecommend());
        } else {
            // The two layouts are toggled in both branches, so a recycled holder never shows both.
            viewHolder.mNewThumbView.setVisibility(View.VISIBLE);
            viewHolder.mOlderWorkView.setVisibility(View.GONE);
            // The thumbnail view is sized to the full screen width and to heightSize before being
            // passed, with the URL, to buildUrlForView.
            viewHolder.mIvPhoto.getLayoutParams().width = ArtApplication.screenWidth;
            viewHolder.mIvPhoto.getLayoutParams().height = heightSize;
            viewHolder.mIvPhoto.setImageURI(ImageUtil.buildUrlForView
                    (items.get(position).getRecommend().getThumb(), ImageConfig.DEFAULT_IMAGE, viewHolder.mIvPhoto));
        }
        // The image gets its own listener, which opens the same detail screen as the row click.
        viewHolder.mImage.setOnClickListener(v->openImageWorkDetail(position,v));
    }
    private void openImageWorkDetail(int position,View view){
        context.startActivity(NewWorkDetailActivity.createIntent(context, items.get(position).getRecommend().getObjectType(), items.get(position).getRecommend().getObjectId()));

    }
    /**
     * Lays out the older style of the recommended work. It places a background or transparent
     * front image and a frame view, centres and scales the work image and its shadow images,
     * applies one of three frame treatments, and finally loads the scaled work image. Several
     * LayoutHelper calls return a view that is stored back into the holder field, so later calls
     * here read what earlier ones returned.
     */
    private void bindRecommend(ItemViewHolder holder, NewHomeEntity.RecommendsBean recommendsBean) {
        holder.mOlderWorkView.setVisibility(View.VISIBLE);

        //设置背景图
        if (StringUtils.isNotEmpty(recommendsBean.getBg().getIs_transparent()) &&
                recommendsBean.getBg().getIs_transparent().equals("1")) {
            // When is_transparent is "1", the front image is shown and sized by the bg ratio.
            holder.mBgImage.setVisibility(View.GONE);
            holder.mFrontImage.setVisibility(View.VISIBLE);
            holder.mFrontImage = LayoutHelper.setHeightByRatio(holder.mFrontImage, recommendsBean.getBg().getWidth(), recommendsBean.getBg().getHeight());
            holder.mFrontImage.setImageURI(LayoutHelper.buildThumbUrl(holder.mFrontImage, recommendsBean.getBg().getBg_url(),recommendsBean.getBg().getIs_transparent()));
        } else {
            // In every other case, including an empty value, the background image is used instead.
            holder.mBgImage.setVisibility(View.VISIBLE);
            holder.mFrontImage.setVisibility(View.GONE);
            holder.mBgImage = LayoutHelper.setHeightByRatio(holder.mBgImage, recommendsBean.getBg().getWidth(), recommendsBean.getBg().getHeight());
            holder.mBgImage.setImageURI(LayoutHelper.buildThumbUrl(holder.mBgImage, recommendsBean.getBg().getBg_url(),recommendsBean.getBg().getIs_transparent()));
        }

        //设置画框
        holder.mFrameView = LayoutHelper.layoutFrame(holder.mFrameView, recommendsBean.getBg());

        // mFrameView is passed after layoutFrame has run above, so the work image and both shadow
        // images are centred against the frame set up from the bg data, all with the same scale
        // and size.
        holder.mImage = LayoutHelper.centerDraweeScaled(holder.mImage, holder.mFrameView, recommendsBean.getScale(), recommendsBean.getWidth(), recommendsBean.getHeight());
        holder.iv_shadow_image = LayoutHelper.centerImageScaled(holder.iv_shadow_image, holder.mFrameView, recommendsBean.getScale(), recommendsBean.getWidth(), recommendsBean.getHeight());
        holder.iv_shadow_image_line = LayoutHelper.centerImageScaled(holder.iv_shadow_image_line, holder.mFrameView, recommendsBean.getScale(), recommendsBean.getWidth(), recommendsBean.getHeight());
        if (StringUtils.isNotEmpty(recommendsBean.getFrameId())
                && !recommendsBean.getFrameId().equals("0")) {
            // A non-empty frameId other than "0" selects the full frame. The image is fitted
            // inside and laid out in the frame first, then the shadow images get the same two
            // steps so they stay aligned with it.
            holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, recommendsBean.getFrameInfo().getWidth());
            holder.mImage = LayoutHelper.layoutDraweeInFrame(holder.mImage, holder.mFrameView, recommendsBean.getFrameScale(), recommendsBean.getWidth(), recommendsBean.getHeight(), recommendsBean.getFrameInfo().getWidth(), recommendsBean.getScale(), recommendsBean.getBg().getIs_transparent());
            holder.iv_shadow_image = LayoutHelper.fitImageInside(holder.iv_shadow_image, holder.mFrameView, recommendsBean.getFrameInfo().getWidth());
            holder.iv_shadow_image_line = LayoutHelper.fitImageInside(holder.iv_shadow_image_line, holder.mFrameView, recommendsBean.getFrameInfo().getWidth());
            holder.iv_shadow_image = LayoutHelper.layoutImageInFrame(holder.iv_shadow_image, holder.mFrameView, recommendsBean.getFrameScale(), recommendsBean.getWidth(), recommendsBean.getHeight(), recommendsBean.getFrameInfo().getWidth(), recommendsBean.getScale(), recommendsBean.getBg().getIs_transparent());
            holder.iv_shadow_image_line = LayoutHelper.layoutImageInFrame(holder.iv_shadow_image_line, holder.mFrameView, recommendsBean.getFrameScale(), recommendsBean.getWidth(), recommendsBean.getHeight(), recommendsBean.getFrameInfo().getWidth(), recommendsBean.getScale(), recommendsBean.getBg().getIs_transparent());

            // mNewFrame is placed from the bg's frame_x, frame_y, frame_w and frame_h, with the
            // frame info width passed along.
            holder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(holder.mNewFrame, recommendsBean.getBg().getWidth(),
                    recommendsBean.getBg().getFrame_x(),
                    recommendsBean.getBg().getFrame_y(),
                    recommendsBean.getBg().getFrame_w(),
                    recommendsBean.getBg().getFrame_h(),
                    recommendsBean.getFrameInfo().getWidth());
            // Only an explicit "0" for is_transparent places the frame again around the image;
            // null or other values keep the placement from layoutScaled.
            if("0".equals(recommendsBean.getBg().getIs_transparent())){
                holder.mNewFrame = (ImageView) LayoutHelper.layoutAroundView(holder.mNewFrame, holder.mImage, 
                        recommendsBean.getFrameInfo().getWidth(),recommendsBean.getFrameScale());
            }
            // mFrameView is then laid out against the new frame with the frame background colour,
            // which is why mNewFrame is positioned before this call.
            holder.mFrameView = (ImageView) LayoutHelper.layoutInset(holder.mFrameView, holder.mNewFrame,
                    recommendsBean.getFrameBgColor(),
                    recommendsBean.getFrameInfo().getWidth());

            // A light value of "0" skips the shadow layout. getLight() needs to be non-null here,
            // as equals is called on it.
            if (!recommendsBean.getFrameInfo().getLight().equals("0")) {
                LayoutHelper.layoutShadow(
                        holder.mShadowView,
                        holder.mNewFrame,
                        recommendsBean.getFrameInfo().getLight()
                );
            }
            // Loads the frame image into mNewFrame, passing mShadowView along with the frame id
            // and URL.
            ImageUtil.loadWorkFrame(holder.mNewFrame, context, recommendsBean.getFrameId(),
                    recommendsBean.getFrameInfo().getUrl(), holder.mShadowView);

            // The inner border is laid out around mImage only after that image has reached its
            // final place in the frame.
            holder.mInsideFrameView = (ImageView)LayoutHelper.layoutShadowBorder(holder.mInsideFrameView, holder.mImage, recommendsBean.getInSideFrameColor(), recommendsBean.getInSideFrameWidth());
        } else if (StringUtils.isNotEmpty(recommendsBean.getIsFrame())
                && recommendsBean.getIsFrame().equals("1")) {

            // An isFrame of "1" without a frame id gives colour borders only, inside and outside,
            // sized by the inside frame width and coloured with the frame background colour.
            holder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(holder.mInsideFrameView, holder.mImage,
                    recommendsBean.getInSideFrameWidth(), recommendsBean.getFrameBgColor());

            holder.mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(holder.mOutSideFrameView, holder.mImage,
                    recommendsBean.getInSideFrameWidth(), recommendsBean.getFrameBgColor());
        } else {
            // With neither a frame nor a border, both border views are hidden, so a recycled
            // holder shows none left from an earlier row.
            holder.mInsideFrameView.setVisibility(View.GONE);
            holder.mOutSideFrameView.setVisibility(View.GONE);
        }

        // The work's thumbnail URL is built from its size and the bg width after all layout steps,
        // in every frame case.
        holder.mImage.setImageURI(ImageUtil.buildScaledUrl(recommendsBean.getThumb(), recommendsBean.getWidth(), recommendsBean.getHeight(), recommendsBean.getBg().getWidth()));

    }

    /**
     * Nothing binds this holder per position, so the top row shows what its layout defines.
     */
    class TopViewHolder extends RecyclerView.ViewHolder{
       @BindView(R.id.ivCover)
       ImageView imageView;
        @BindView(R.id.rootView)
        View roootView;
        TopViewHolder(View convertView){
            super(convertView);
            // Fills the annotated fields from itemView, the same view handed to super.
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * The click listener is set once at creation, since the tail row has no position data.
     */
    class TailViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.btn_customized)
        SimpleDraweeView simpleDraweeView;
        @BindView(R.id.rootView)
        View roootView;
        TailViewHolder(View convertView){
            super(convertView);
            ButterKnife.bind(this,itemView);
            simpleDraweeView.setOnClickListener(v->openCustomization());
        }
        private void openCustomization(){
                context.startActivity(PublishCustomActivity.newIntent(context));
         }


    }

    /**
     * Holds every view of an item row. bindItem and bindRecommend fill them, and bindRecommend
     * also replaces some fields with the views LayoutHelper returns.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.subRecycleView)
        RecyclerView subRecycleView;

        @BindView(R.id.mIvPhoto)
        SimpleDraweeView mIvPhoto;

        @BindView(R.id.old_view_one_work)
        View mOlderWorkView;

        @BindView(R.id.mNewThumbView)
        View mNewThumbView;

        @BindView(R.id.iv_bg)
        SimpleDraweeView mBgImage;

        @BindView(R.id.iv_front)
        SimpleDraweeView mFrontImage;

        @BindView(R.id.iv_image)
        SimpleDraweeView mImage;

        @BindView(R.id.iv_frame)
        ImageView mFrameView;

        @BindView(R.id.tv_inside_frame)
        ImageView mInsideFrameView;

        @BindView(R.id.tv_outside_frame)
        WorkOutFrameView mOutSideFrameView;

        @BindView(R.id.rl_text_info)
        RelativeLayout mTvLayoutInfo;
        @BindView(R.id.iv_new_Frame)
        ImageView mNewFrame;
        @BindView(R.id.iv_shadow)
        FrameShadowView mShadowView;


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_shadow_image)
        ImageView iv_shadow_image;
        @BindView(R.id.iv_shadow_image_line)
        ImageView iv_shadow_image_line;
        @BindView(R.id.iv_shadow_article)
        ImageView iv_shadow_article;
        @BindView(R.id.iv_shadow_article_line)
        ImageView iv_shadow_article_line;

        @BindView(R.id.mRootView)
        View mRootView;
         ItemViewHolder(View convertView){
            super(convertView);
            ButterKnife.bind(this,itemView);

        }

    }
}
