/*
 * Turns a list of Good items into a two-column staggered grid of sale cards. Each card is half the
 * screen wide, and its image height comes from the good's own proportions or a 4:3 default. The
 * mode set at construction decides which extra controls appear: set-top and edit, remove, or a
 * selection checkbox. Positions are stored as view tags so that the shared onClick can find the
 * good. Checked state lives on each Good, and selectAll, deselectAll and the checkbox all write it
 * there.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.uis.activity.GoodDetailActivity;
import com.calmefen.www.app.uis.activity.ReleaseAuctionActivity;

import java.util.List;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.facebook.drawee.drawable.ScalingUtils;

public class ShopSellAdapter extends RecyclerView.Adapter<ShopSellAdapter.ViewHolder> implements View.OnClickListener {

    private List<Good> goods;
    private Context context;
    /**
     * listener takes taps on cards whose object type is not "140", and topListener takes set-top
     * taps in mode 1. secondaryListener serves edit in mode 1, remove in mode 2 and unchecking in
     * mode 3.
     */
    private OnItemActionListener listener, topListener, secondaryListener;
    private int mode = -1; // 1 显示置顶/编辑，2 显示移除，3 显示勾选框

    /**
     * Leaves mode at -1, which matches no case in onBindViewHolder, so no mode-specific control is
     * shown or wired.
     */
    public ShopSellAdapter(Context context, List<Good> goods, OnItemActionListener listener) {
        this.context = context;
        this.goods = goods;
        this.listener = listener;
    }

    public ShopSellAdapter(Context context, List<Good> goods, OnItemActionListener listener, OnItemActionListener topListener, OnItemActionListener secondaryListener, int mode) {
        this.context = context;
        this.goods = goods;
        this.listener = listener;
        this.topListener = topListener;
        this.secondaryListener = secondaryListener;
        this.mode = mode;
    }

    public ShopSellAdapter(Context context,
                           List<Good> goods,
                           OnItemActionListener listener,
                           OnItemActionListener topListener,
                           OnItemActionListener secondaryListener,
                           int mode,
                           String ignored) {
        this.context = context;
        this.goods = goods;
        this.listener = listener;
        this.topListener = topListener;
        this.secondaryListener = secondaryListener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    /**
     * goods must be non-null here, unlike getItemCount, which treats null as empty. Every good is
     * checked, whatever its getUse() value, and then all rows are rebound.
     */
    public void selectAll() {
        for (Good g : goods) {
            g.setChecked(true);
        }
        super.notifyDataSetChanged();
    }

    public void deselectAll() {
        for (Good g : goods) {
            g.setChecked(false);
        }
        super.notifyDataSetChanged();
    }

    public List<Good> getGoods() {
        return goods;
    }

    public void setGoods(List<Good> goods) {
        this.goods = goods;
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_sell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each case only turns its own controls on. The lambdas capture the bound position and
        // pass it to the matching listener.
        switch (mode) {
            case 1:
                holder.selfView.setVisibility(View.VISIBLE);
                if (topListener != null)
                    holder.topView.setOnClickListener(v -> ShopSellAdapter.this.onTopClick(position, v));
                if (secondaryListener != null)
                    holder.editView.setOnClickListener(v -> ShopSellAdapter.this.onEditClick(position, v));
                break;
            case 2:
                holder.removeView.setVisibility(View.VISIBLE);
                if (secondaryListener != null)
                    holder.removeView.setOnClickListener(v -> ShopSellAdapter.this.onRemoveClick(position, v));
                break;
            case 3:
                holder.mCbSelect.setVisibility(View.VISIBLE);
                break;
        }

        holder.mTvPrice.setText(goods.get(position).getPriceStr()); // 作品价格
        holder.mTvTitle.setText(goods.get(position).getTitle()); // 作品标题
        // "1".equals tolerates a null flag and treats it as not promoted. The else branch hides
        // both views, so a recycled cell drops an earlier label.
        if ("1".equals(goods.get(position).getIsPromote())) { // 如果参加促销，显示打折标签
            holder.mPromotionView.setVisibility(View.VISIBLE);
            holder.mPromotionText.setVisibility(View.VISIBLE);
            holder.mPromotionText.setText(goods.get(position).getPromote());
        } else {
            holder.mPromotionView.setVisibility(View.GONE);
            holder.mPromotionText.setVisibility(View.GONE);
        }
        if ("1".equals(goods.get(position).getCouponEnable())) {
            holder.mCouponView.setVisibility(View.VISIBLE);
        } else {
            holder.mCouponView.setVisibility(View.GONE);
        }

        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; params from any
        // other manager throw ClassCastException here.
        RecyclerView.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.mRootView.getLayoutParams();
        // Even positions get 6 on the left and 3 on the right, and odd positions the reverse; both
        // get 6 below. Each value goes through ToastUtils.dipToPixelsFloat and is truncated to
        // int.
        if (position % 2 == 0) {
            lp.leftMargin = (int) ToastUtils.dipToPixelsFloat(6, context);
            lp.rightMargin = (int) ToastUtils.dipToPixelsFloat(3, context);
            lp.bottomMargin = (int) ToastUtils.dipToPixelsFloat(6, context);
        } else {
            lp.leftMargin = (int) ToastUtils.dipToPixelsFloat(3, context);
            lp.rightMargin = (int) ToastUtils.dipToPixelsFloat(6, context);
            lp.bottomMargin = (int) ToastUtils.dipToPixelsFloat(6, context);
        }
        // With screenWidth 1080 and margins coming out as 18 and 9, an even cell is 540 - 18 - 9 =
        // 513 wide.
        lp.width = ((ArtApplication.screenWidth / 2) - lp.leftMargin - lp.rightMargin);
        holder.mRootView.setLayoutParams(lp);

        ViewGroup.LayoutParams imgLp = holder.mIvImage.getLayoutParams();
        imgLp.width = lp.width;
        // Only the height string is tested, but both height and width are parsed. A good with a
        // height therefore needs integer width and height, with width non-zero. The multiply runs
        // before the integer divide, so 513 * 600 / 800 = 384.
        if (StringUtils.isNotEmpty(goods.get(position).getHeight())) { // 如果有高度，计算相应的高度
            imgLp.height = imgLp.width * Integer.parseInt(goods.get(position).getHeight()) / Integer.parseInt(goods.get(position).getWidth());
        } else { // 否则给默认4：3比例
            // Without a height, the image height is 0.75 of its width, so 513 * 0.75 = 384.75
            // truncates to 384. The image is then center-cropped to fill that box.
            imgLp.height = new Double(imgLp.width * 0.75).intValue();
            holder.mIvImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }
        holder.mIvImage.setLayoutParams(imgLp);
        holder.mIvImage.setImageURI(ImageUtil.buildSizedUrl(goods.get(position).getUrl(), ImageConfig.IMAGE_HOST, holder.mRootView.getLayoutParams().width, holder.mIvImage.getLayoutParams().height)); // 封面图

        holder.mRootView.setTag(position);
        holder.toSale.setTag(position);
        holder.toSale.setOnClickListener(this);
        holder.mRootView.setOnClickListener(this);
        // Removing the old listener first stops setChecked from firing the handler that a recycled
        // holder still holds for its previous position.
        holder.mCbSelect.setOnCheckedChangeListener(null);
        holder.mCbSelect.setChecked(goods.get(position).getChecked());
        holder.mCbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A good whose getUse() is false cannot stay checked. The box is forced off and a
                // toast is shown, and the Good's flag is left unchanged.
                if (goods.get(position).getUse()) {
                    goods.get(position).setChecked(isChecked);
                } else {
                    holder.mCbSelect.setChecked(false);
                    ToastUtils.showClearToast(context, "该作品已参加其他促销！");
                }

                // In selection mode, every uncheck reports the position to secondaryListener.
                if (mode == 3 && !isChecked) {
                    if (secondaryListener != null) {
                        secondaryListener.onItemAction(position);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_2sale:
                Good good = goods.get((int) v.getTag());
                // The current title is saved as the origin title before the good goes to
                // ReleaseAuctionActivity.createIntentForGood.
                good.setOriginTitle(good.getTitle());
                context.startActivity(ReleaseAuctionActivity.createIntentForGood(context, good));
                break;
            case R.id.rootView:
                // In selection mode, a tap anywhere on the card toggles the checkbox inside it,
                // which also runs the checkbox handler. The box's resulting state is then stored
                // on the good.
                if (mode == 3) {
                    CheckBox checkBox = v.findViewById(R.id.cb_select);
                    checkBox.setChecked(!checkBox.isChecked());
                    goods.get((int) v.getTag()).setChecked(checkBox.isChecked());
                } else {
                    // A good with object type "140" opens GoodDetailActivity by its object id, and
                    // the type must be non-null. Any other type goes to listener, if one is set.
                    if (goods.get((int) v.getTag()).getObject_type().equals("140")) {
                        context.startActivity(GoodDetailActivity.createIntent(context, goods.get((int) v.getTag()).getObject_id()));
                    } else {
                        if (listener != null) {
                            listener.onItemAction((int) v.getTag());
                        }
                    }
                }
                break;
        }
    }

    /**
     * onTopClick goes to topListener, while onEditClick and onRemoveClick both go to
     * secondaryListener. That listener can tell edit from remove only by the adapter's mode.
     */
    private void onTopClick(int i, View v) {
        topListener.onItemAction(i);
    }

    private void onEditClick(int i, View v) {
        secondaryListener.onItemAction(i);
    }

    private void onRemoveClick(int i, View v) {
        secondaryListener.onItemAction(i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        View mRootView;

        @BindView(R.id.iv_promotion)
        View mPromotionView;

        @BindView(R.id.tv_discount)
        TextView mPromotionText;

        @BindView(R.id.iv_quan)
        View mCouponView;

        @BindView(R.id.mIvImage)
        SimpleDraweeView mIvImage;

        @BindView(R.id.mTvTitle)
        TextView mTvTitle;

        @BindView(R.id.mTvPrice)
        TextView mTvPrice;

        @BindView(R.id.cb_select)
        CheckBox mCbSelect;

        @BindView(R.id.ll_self)
        View selfView;

        @BindView(R.id.ll_2sale)
        View toSale;

        @BindView(R.id.tv_remove)
        View removeView;

        @BindView(R.id.ll_set_top)
        View topView;

        @BindView(R.id.tv_edit)
        View editView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemActionListener {
        void onItemAction(int position);
    }
}
