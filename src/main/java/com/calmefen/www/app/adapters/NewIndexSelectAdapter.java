/*
 * Shows a list of recommended items in a RecyclerView, each row as either one full-width thumbnail
 * or a composed work view made of background, image, frame and shadow layers, with a title and
 * author line underneath. onCreateViewHolder inflates the row layout, and ViewHolder binds its
 * views through ButterKnife. onBindViewHolder picks the row mode from isNewMod. For other rows of
 * object type "220", it hands layout to bindItemContent, which sizes the layers through
 * LayoutHelper and loads images through ImageUtil. Each row's root view carries its position as a
 * tag. The adapter itself is the click listener for every row and reads that tag back to open
 * NewWorkDetailActivity.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.NewHomeEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.WorkOutFrameView;

import config.ImageConfig;

import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新首页 - 精选
 */
public class NewIndexSelectAdapter extends RecyclerView.Adapter<NewIndexSelectAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The list the rows are drawn from. The constructor replaces this initial empty list with the
     * caller's list reference, which may be null.
     */
    private List<NewHomeEntity.RecommendsBean> items = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list and context; the context inflates rows and starts the detail
     * activity on click.
     */
    public NewIndexSelectAdapter(List<NewHomeEntity.RecommendsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, so the parent's layout params apply
        // and RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_sub_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Falls back to a 600 by 800 ratio when the item's width or height is missing or not a
        // number. Parsing null or bad text throws, and the catch keeps the default.
        float reImageWidth = 600;
        float reImageHeight = 800;
        try {
            reImageWidth = Float.parseFloat(items.get(position).getWidth());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            reImageHeight = Float.parseFloat(items.get(position).getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isFrame = false;
        // Height that keeps the item's aspect ratio at full screen width. For example, a screen
        // width of 1080 with width 600 and height 800 gives 1080 / 600 * 800 = 1440. The division
        // is done in float because reImageWidth is a float.
        int viewOneWorkHeight = (int) (ArtApplication.screenWidth / reImageWidth * reImageHeight);

        // A null isNewMod or "0" selects the composed layout. Any other value, including an empty
        // string, selects the single thumbnail.
        if (items.get(position).getIsNewMod() != null && !"0".equals(items.get(position).getIsNewMod())) {
            isFrame = true;
        }
        if (isFrame) {
            holder.mNewThumbView.setVisibility(View.VISIBLE);
            holder.mOlderWorkView.setVisibility(View.GONE);
            // Sizes the thumbnail to screen width by the computed height before its image URI is
            // set.
            holder.mIvPhoto.getLayoutParams().width = ArtApplication.screenWidth;
            holder.mIvPhoto.getLayoutParams().height = viewOneWorkHeight;
            holder.mIvPhoto.setImageURI(ImageUtil.buildUrlForView(items.get(position).getThumb(), ImageConfig.defaultWorkImage, holder.mIvPhoto));
        } else {
            // setBackground exists only from API 16, so on older versions the frame view keeps its
            // background here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.mNewFrame.setBackground(null);
            }
            // Hides all three views first so a recycled holder does not show the previous row's
            // state. Only the "220" branch shows the old work view again.
            holder.mNewFrame.setVisibility(View.GONE);
            holder.mNewThumbView.setVisibility(View.GONE);
            holder.mOlderWorkView.setVisibility(View.GONE);
            // Only object type "220" fills and shows the older work view. For other types, it
            // stays hidden.
            if (items.get(position).getObjectType().equals("220")) {
                bindItemContent(holder, items.get(position));  // work类型
            }
        }

        //加标题，作者
        if (StringUtils.isNotEmpty(items.get(position).getTitle())) {
            holder.mBottomTitle.setText(items.get(position).getTitle() + " | " + items.get(position).getAuthor());
            holder.mBottomTitle.setVisibility(View.VISIBLE);
        } else {
            // Clears the text as well as hiding the view, so a recycled row keeps no earlier
            // title.
            holder.mBottomTitle.setText("");
            holder.mBottomTitle.setVisibility(View.GONE);
        }

        // Stores the position at bind time for onClick to read. One listener, the adapter, serves
        // every row.
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
    }

    /**
     * Lays out the composed work view for one bean. bean.getBg() is read with no null check.
     * getFrameInfo() is read only when a frame id is set. Several holder fields are replaced by
     * the views LayoutHelper returns, so each later step works on the result of the step before.
     */
    private void bindItemContent(ViewHolder holder, NewHomeEntity.RecommendsBean bean) {
        holder.mOlderWorkView.setVisibility(View.VISIBLE);
        // An is_transparent of "1" shows the front image over the work and hides the background.
        // Any other value, including empty, shows the background instead. Both are sized from the
        // background's width and height.
        if (StringUtils.isNotEmpty(bean.getBg().getIs_transparent()) && bean.getBg().getIs_transparent().equals("1")) {
            holder.mBgImage.setVisibility(View.GONE);
            holder.mFrontImage.setVisibility(View.VISIBLE);
            holder.mFrontImage = LayoutHelper.setHeightByRatio(holder.mFrontImage, bean.getBg().getWidth(), bean.getBg().getHeight());
            holder.mFrontImage.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(holder.mFrontImage, bean.getBg().getBg_url(), bean.getBg().getIs_transparent(), bean.getBg().getWatermark()));
        } else {
            holder.mBgImage.setVisibility(View.VISIBLE);
            holder.mFrontImage.setVisibility(View.GONE);
            holder.mBgImage = LayoutHelper.setHeightByRatio(holder.mBgImage, bean.getBg().getWidth(), bean.getBg().getHeight());
            holder.mBgImage.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(holder.mBgImage, bean.getBg().getBg_url(), bean.getBg().getIs_transparent(), bean.getBg().getWatermark()));
        }
        // The frame view is laid out from the background before the image and shadows are
        // centered, because those calls measure against mFrameView.
        holder.mFrameView = LayoutHelper.layoutFrame(holder.mFrameView, bean.getBg());

        // The image and both shadow images get the same scale and size, so the shadow layers line
        // up with the image.
        holder.mImage = LayoutHelper.centerDraweeScaled(holder.mImage, holder.mFrameView, bean.getScale(), bean.getWidth(), bean.getHeight());
        holder.iv_shadow_image = LayoutHelper.centerImageScaled(holder.iv_shadow_image, holder.mFrameView, bean.getScale(), bean.getWidth(), bean.getHeight());
        holder.iv_shadow_image_line = LayoutHelper.centerImageScaled(holder.iv_shadow_image_line, holder.mFrameView, bean.getScale(), bean.getWidth(), bean.getHeight());

        // Three cases: a frame id that is set and not "0" draws a loaded frame; otherwise isFrame
        // "1" draws colored inner and outer borders; otherwise both border views are hidden.
        if (StringUtils.isNotEmpty(bean.getFrameId()) && !bean.getFrameId().equals("0")) {
            // First fits the image inside the frame by the frame width, then positions it in the
            // frame using frame scale, work size and transparency. The shadow images below go
            // through the same two steps.
            holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, bean.getFrameInfo().getWidth());
            holder.mImage = LayoutHelper.layoutDraweeInFrame(holder.mImage, holder.mFrameView, bean.getFrameScale(), bean.getWidth(), bean.getHeight(), bean.getFrameInfo().getWidth(), bean.getScale(), bean.getBg().getIs_transparent());
            holder.iv_shadow_image = LayoutHelper.fitImageInside(holder.iv_shadow_image, holder.mFrameView, bean.getFrameInfo().getWidth());
            holder.iv_shadow_image_line = LayoutHelper.fitImageInside(holder.iv_shadow_image_line, holder.mFrameView, bean.getFrameInfo().getWidth());
            holder.iv_shadow_image = LayoutHelper.layoutImageInFrame(holder.iv_shadow_image, holder.mFrameView, bean.getFrameScale(), bean.getWidth(), bean.getHeight(), bean.getFrameInfo().getWidth(), bean.getScale(), bean.getBg().getIs_transparent());
            holder.iv_shadow_image_line = LayoutHelper.layoutImageInFrame(holder.iv_shadow_image_line, holder.mFrameView, bean.getFrameScale(), bean.getWidth(), bean.getHeight(), bean.getFrameInfo().getWidth(), bean.getScale(), bean.getBg().getIs_transparent());
            // Places the frame image from the background's frame rectangle, scaled by the frame
            // width. The result is cast back to ImageView to fit the field.
            holder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(holder.mNewFrame, bean.getBg().getWidth(), bean.getBg().getFrame_x(), bean.getBg().getFrame_y(), bean.getBg().getFrame_w(), bean.getBg().getFrame_h(), bean.getFrameInfo().getWidth());
            if ("0".equals(bean.getBg().getIs_transparent())) {  //不透明撑起frameView的宽度
                holder.mNewFrame = (ImageView) LayoutHelper.layoutAroundView(holder.mNewFrame, holder.mImage, bean.getFrameInfo().getWidth(), bean.getFrameScale());
            }
            // Runs after mNewFrame is placed, because the inset frame view is laid out inside it
            // with the frame background color.
            holder.mFrameView = (ImageView) LayoutHelper.layoutInset(holder.mFrameView, holder.mNewFrame, bean.getFrameBgColor(), bean.getFrameInfo().getWidth());
            if (!bean.getFrameInfo().getLight().equals("0")) {  //点亮度
                LayoutHelper.layoutShadow(holder.mShadowView, holder.mNewFrame, bean.getFrameInfo().getLight());
            }
            // Loads the frame picture into mNewFrame and passes the shadow view along with it.
            ImageUtil.loadWorkFrame(holder.mNewFrame, context, bean.getFrameId(), bean.getFrameInfo().getUrl(), holder.mShadowView);
            // Draws the inner border around the image with the bean's inside color and width.
            holder.mInsideFrameView = (ImageView) LayoutHelper.layoutShadowBorder(holder.mInsideFrameView, holder.mImage, bean.getInSideFrameColor(), bean.getInSideFrameWidth());
        } else if (StringUtils.isNotEmpty(bean.getIsFrame()) && bean.getIsFrame().equals("1")) {  //有内外边框
            holder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(holder.mInsideFrameView, holder.mImage, bean.getInSideFrameWidth(), bean.getFrameBgColor());
            holder.mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(holder.mOutSideFrameView, holder.mImage, bean.getInSideFrameWidth(), bean.getFrameBgColor());
        } else {  //没外边框
            holder.mInsideFrameView.setVisibility(View.GONE);
            holder.mOutSideFrameView.setVisibility(View.GONE);
        }

        // Sets the work image last, after its layout above. The URL is built from the thumb, the
        // work size and the background width.
        holder.mImage.setImageURI(ImageUtil.buildScaledUrl(bean.getThumb(), bean.getWidth(), bean.getHeight(), bean.getBg().getWidth()));
        //价格
        if (bean.getPrice() == null) {
            // A null price clears the text so a recycled row does not keep the old price.
            holder.tvPrice.setText("");
        } else {
            if (bean.getPrice().equals("保密")) {
                holder.tvPrice.setText(bean.getPrice());
            } else {
                holder.tvPrice.setText(bean.getPrice());
            }
        }

        // tv_title belongs to the composed view and is separate from the bottom title line set in
        // onBindViewHolder.
        holder.tv_title.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached with it.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the row's views as bound by ButterKnife. bindItemContent may replace the layout fields
     * with the views LayoutHelper returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.mBottomTitle)
        TextView mBottomTitle;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView and throws if the row layout lacks one of
            // the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer that onBindViewHolder stored as the tag, so the position is the one
        // the row had when it was last bound.
        int position = (int) view.getTag();
        // Opens the detail screen with the item's object type and object id.
        context.startActivity(NewWorkDetailActivity.createIntent(context, items.get(position).getObjectType(), items.get(position).getObjectId()));
    }
}
