/*
 * Lays out a RecyclerView of works as framed cards, one per EnjoyEntity. onBindViewHolder puts the
 * background into the front or back image depending on its transparency flag and sizes it from the
 * background's width and height. It then places the frame and the work image through LayoutHelper,
 * and adds the inner and outer mounting only when the entity is framed. A click on a card's root
 * view is passed to an OnWorkClickListener with the position read back from the view's tag.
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
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.widget.WorkOutFrameView;

import config.ImageConfig;

import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;

import java.util.List;

public class ProfileFeedWorkAdapter
        extends RecyclerView.Adapter<ProfileFeedWorkAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<EnjoyEntity> entities;
    /**
     * Clicks are forwarded only while this is non-null.
     */
    private OnWorkClickListener listener;

    public ProfileFeedWorkAdapter(Context context, List<EnjoyEntity> entities) {
        this.context = context;
        this.entities = entities;
    }


    @Override
    public void onBindViewHolder(ProfileFeedWorkAdapter.ViewHolder viewHolder, int i) {
        EnjoyEntity item = entities.get(i);

        // The tag and listener are set before the background check below, so a card whose entity
        // has no background still reports clicks with the right position.
        viewHolder.mRootView.setTag(i);
        viewHolder.mRootView.setOnClickListener(this);
        //防止出现特殊情况程序闪退
        if (item.getBg() == null) return;
        // Is_transparent equal to "1" draws the background in mFrontImage and hides mBgImage. Any
        // other value, including empty or null, uses mBgImage. Both branches set both
        // visibilities, so a recycled card never shows two backgrounds.
        if (StringUtils.isNotEmpty(item.getBg().getIs_transparent())
                && item.getBg().getIs_transparent().equals("1")) {

            viewHolder.mBgImage.setVisibility(View.GONE);
            viewHolder.mFrontImage.setVisibility(View.VISIBLE);
            // The helper's return value replaces the holder field, as with each LayoutHelper call
            // below, so later steps use the view it returns.
            viewHolder.mFrontImage = LayoutHelper.setHeightByRatio(
                    viewHolder.mFrontImage, item.getBg().getWidth(), item.getBg().getHeight());
            viewHolder.mFrontImage.setImageURI(LayoutHelper
                    .buildThumbUrlWithSuffix(viewHolder.mFrontImage, item.getBg().getBg_url(),
                            item.getBg().getIs_transparent(), item.getBg().getWatermark())
            );
        } else {

            viewHolder.mBgImage.setVisibility(View.VISIBLE);
            viewHolder.mFrontImage.setVisibility(View.GONE);
            viewHolder.mBgImage = LayoutHelper.setHeightByRatio(
                    viewHolder.mBgImage, item.getBg().getWidth(), item.getBg().getHeight());
            viewHolder.mBgImage.setImageURI(LayoutHelper
                    .buildThumbUrlWithSuffix(viewHolder.mBgImage, item.getBg().getBg_url(),
                            item.getBg().getIs_transparent(), item.getBg().getWatermark())
            );

        }
        //加载边框
        viewHolder.mFrameView = LayoutHelper.layoutFrame(viewHolder.mFrameView, item.getBg());

        //设置图片位置
        viewHolder.mImage = LayoutHelper.centerDraweeScaled(viewHolder.mImage,
                viewHolder.mFrameView, item.getScale(), item.getWidth(), item.getHeight());

        // mImage was positioned against mFrameView just above, and both mounting views are laid
        // out against mImage, so this block must follow the image placement. An isFrame value
        // other than "1" hides both mounting views.
        if (StringUtils.isNotEmpty(item.getIsFrame()) && item.getIsFrame().equals("1")) {
            //有装裱
            viewHolder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(viewHolder.mInsideFrameView
                    , viewHolder.mImage, item.getInSideFrameWidth(), item.getFrameBgColor());
            viewHolder.mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(viewHolder.mOutSideFrameView
                    , viewHolder.mImage, item.getInSideFrameWidth(), item.getFrameBgColor());

        } else {
            viewHolder.mInsideFrameView.setVisibility(View.GONE);
            viewHolder.mOutSideFrameView.setVisibility(View.GONE);
        }
        // The work image URL is built after mImage has been sized and placed, and the view itself
        // is passed to the helper.
        viewHolder.mImage.setImageURI(ImageUtil.buildUrlForView(
                item.getUrl(), ImageConfig.sizeSpec, viewHolder.mImage));
        // The info block is hidden for every card, and only the title text is set.
        viewHolder.mTvLayoutInfo.setVisibility(View.GONE);
        viewHolder.mTvTiltView.setText(item.getTitle());


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching gives the card layout params from the
        // RecyclerView, and the RecyclerView itself adds the card.
        return new ProfileFeedWorkAdapter
                .ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile_work_feed, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onClick(View v) {
        // Only clicks on rootview are handled. The tag is the Integer position stored when the
        // card was last bound.
        if (v.getId() == R.id.rootview && listener != null) {
            listener.onWorkClick((Integer) v.getTag());
        }
    }


    /**
     * Receives the adapter position of the tapped card.
     */
    public interface OnWorkClickListener {
        void onWorkClick(int position);
    }


    /**
     * onBindViewHolder reassigns several of these fields to the views that LayoutHelper returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        SimpleDraweeView mBgImage;
        @BindView(R.id.iv_front)
        SimpleDraweeView mFrontImage;
        @BindView(R.id.iv_image)
        SimpleDraweeView mImage;
        @BindView(R.id.rootview)
        View mRootView;
        @BindView(R.id.tv_inside_frame)
        ImageView mInsideFrameView;
        @BindView(R.id.tv_outside_frame)
        WorkOutFrameView mOutSideFrameView;
        @BindView(R.id.iv_frame)
        ImageView mFrameView;
        @BindView(R.id.rl_text_info)
        RelativeLayout mTvLayoutInfo;
        @BindView(R.id.tv_feed_work_info)
        TextView mTvInfoView;
        @BindView(R.id.tv_feed_work_name)
        TextView mTvTiltView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
