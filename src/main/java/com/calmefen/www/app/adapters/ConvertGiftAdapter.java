/*
 * Lists exchangeable gifts in two alternating row styles and opens the exchange screen for a
 * tapped gift. updateGifts supplies the list and the exchange type, swapping both and redrawing
 * every row. Until it runs, gifts is null and the list shows nothing. Row parity decides the view
 * type, and that type selects both the holder created in onCreateViewHolder and the cast in
 * onBindViewHolder, so the two methods must keep the same mapping.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.ConversionGigtEntity$DataBean;
import com.calmefen.www.app.uis.activity.ExchangeCointoMoneyActivity;

import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

public class ConvertGiftAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<ConversionGigtEntity$DataBean> gifts;

    private Context context;

    /**
     * Passed unchanged to ExchangeCointoMoneyActivity.createIntent on click; updateGifts may
     * replace it along with the list.
     */
    private String exchangeType;

    public ConvertGiftAdapter(Context context, String exchangeType) {
        this.context = context;
        this.exchangeType = exchangeType;
    }

    public void updateGifts(List<ConversionGigtEntity$DataBean> mList, String exchangeType) {
        this.gifts = mList;
        this.exchangeType = exchangeType;
        // The whole list reference is replaced, so a full refresh is used rather than per-item
        // notifications.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 通过判断显示类型，来创建不同的View
        if (position % 2 == 0) {
            // Even positions give type 0 and odd positions type 1; for example, position 3 gives 3
            // % 2 = 1.
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, which matches the type the holder was created
        // for, so the casts below line up with onCreateViewHolder.
        int type = getItemViewType(position);
        switch (type) {
            case 0:

                RightWorksViewHolder rightWorksViewHolder = (RightWorksViewHolder) holder;
                // Storing the position as the tag lets one shared listener find the tapped gift in
                // onClick.
                rightWorksViewHolder.right_RootView.setTag(position);
                rightWorksViewHolder.right_RootView.setOnClickListener(this);
                rightWorksViewHolder.right_RootView.setBackgroundResource(R.color.text_right);
                rightWorksViewHolder.sd_gift.setImageURI(ImageUtil.buildUrlForView( gifts.get(position).getVgoodsImg(), ImageConfig.defaultImage, rightWorksViewHolder.sd_gift));
                rightWorksViewHolder.tv_gift_name.setText(gifts.get(position).getVgoodsName());
                rightWorksViewHolder.tv_coppernumber.setText( gifts.get(position).getFreeCoin() + "铜板");
                break;
            case 1:

                LeftWorksViewHolder leftWorksViewHolder = (LeftWorksViewHolder) holder;
                leftWorksViewHolder.left_RootView.setTag(position);
                leftWorksViewHolder.left_RootView.setOnClickListener(this);
                leftWorksViewHolder.left_RootView.setBackgroundResource(R.color.text_left);
                leftWorksViewHolder.sd_gift.setImageURI(ImageUtil.buildUrlForView( gifts.get(position).getVgoodsImg(), ImageConfig.defaultImage, leftWorksViewHolder.sd_gift));
                leftWorksViewHolder.tv_gift_name.setText(gifts.get(position).getVgoodsName());
                leftWorksViewHolder.tv_coppernumber.setText( gifts.get(position).getFreeCoin() + "铜板");

                break;

            // Never reached, since getItemViewType returns only 0 or 1.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Reads gifts at the tag position, so the tag must come from a bind against the current
        // list.
        context.startActivity(ExchangeCointoMoneyActivity.createIntent(context, exchangeType, gifts.get(position)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 (even rows) gets the right-hand layout and holder; any other type gets the
        // left-hand ones.
        if (viewType == 0) {
            return new RightWorksViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_convert_right, parent, false));
        } else {
            return new LeftWorksViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_convert_left, parent, false));
        }
    }

    public static class RightWorksViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sd_gift)
        SimpleDraweeView sd_gift;
        @BindView(R.id.tv_gift_name)
        TextView tv_gift_name;
        @BindView(R.id.tv_coppernumber)
        TextView tv_coppernumber;
        @BindView(R.id.right_RootView)
        LinearLayout right_RootView;

        public RightWorksViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public static class LeftWorksViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sd_gift)
        SimpleDraweeView sd_gift;
        @BindView(R.id.tv_gift_name)
        TextView tv_gift_name;
        @BindView(R.id.tv_coppernumber)
        TextView tv_coppernumber;
        @BindView(R.id.left_RootView)
        LinearLayout left_RootView;

        public LeftWorksViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
