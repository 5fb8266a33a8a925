/*
 * Fills a ListView-style list with offer history rows: the bidder's head picture, nickname, price,
 * time and a status icon. getView inflates a row only when no recycled view is given and stores
 * its ViewHolder as the view's tag. Later calls take the holder back from that tag instead of
 * looking the views up again. getCount treats a null list as empty.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;

import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

public class OfferHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<OfferUserEntity> offers;

    public OfferHistoryAdapter(Context context, List<OfferUserEntity> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView and getItem are not asked for positions.
        return offers == null ? 0 : offers.size();
    }

    @Override
    public Object getItem(int position) {
        return offers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflates with no parent, so the row's root layout params from XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_offerhistory, null);
            viewHolder = new ViewHolder(convertView);
            // Keeping the holder as the tag lets a recycled convertView skip the view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (offers.get(position) != null) {
            viewHolder.offer_img.setImageURI(ImageUtil.buildUrlForView(offers.get(position).getHead_pic(), ImageConfig.defaultHeadImage, viewHolder.offer_img));
            viewHolder.offer_nickname.setText(offers.get(position).getNickname());
            // Prefixes the auction price with a yuan sign and a space, as in "¥ 120".
            viewHolder.offer_price.setText("¥ " + offers.get(position).getAuction_price());
            viewHolder.offer_time.setText(offers.get(position).getCreate_time());
            // Status "0", "1" and "2" select the out, lead and winner icons. Any other value clears
            // the icon.
            if (offers.get(position).getStatusName().equals("0")) {
                viewHolder.offer_status.setImageResource(R.drawable.offer_out);
            } else if (offers.get(position).getStatusName().equals("1")) {
                viewHolder.offer_status.setImageResource(R.drawable.offer_lead);
            } else if (offers.get(position).getStatusName().equals("2")) {
                viewHolder.offer_status.setImageResource(R.drawable.offer_winner);
            } else {
                viewHolder.offer_status.setImageDrawable(null);
            }
        }
        return convertView;
    }

    /**
     * Plain holder, not a RecyclerView one. ButterKnife fills its fields from the row view in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.offer_img)
        SimpleDraweeView offer_img;
        @BindView(R.id.offer_nickname)
        TextView offer_nickname;
        @BindView(R.id.offer_price)
        TextView offer_price;
        @BindView(R.id.offer_time)
        TextView offer_time;
        @BindView(R.id.offer_status)
        ImageView offer_status;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
