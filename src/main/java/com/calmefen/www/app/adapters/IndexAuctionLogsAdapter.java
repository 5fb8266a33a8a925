/*
 * Shows auction bid records, one row each, with the bidder's avatar, nickname, price and a status
 * badge. The adapter keeps the list it is given by reference, so later changes to it show up once
 * the caller notifies the adapter. A null list shows no rows.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.AuctionLogsEntity;

import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

public class IndexAuctionLogsAdapter extends RecyclerView.Adapter<IndexAuctionLogsAdapter.ViewHolder>{
    private Context context;
    private List<AuctionLogsEntity> logs;

    public IndexAuctionLogsAdapter(Context context, List<AuctionLogsEntity> logs) {
        this.context = context;
        this.logs = logs;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mIvHead.setImageURI(ImageUtil.buildUrlForView(logs.get(position).getHead_pic(), ImageConfig.defaultImage, holder.mIvHead));
        holder.mTvNick.setText(logs.get(position).getNickname());
        // The price follows a yuan sign and a space; a price of 1200 is shown as "¥ 1200".
        holder.mTvPrice.setText("¥ " + logs.get(position).getAuctionPrice());
        // Status "1" shows the lead badge, "2" the winner badge and "0" the out badge. Any other
        // value sets no image here.
        if (logs.get(position).getStatus().equals("1")) {
            holder.mIvStatus.setImageResource(R.drawable.offer_lead);
        } else if (logs.get(position).getStatus().equals("2")) {
            holder.mIvStatus.setImageResource(R.drawable.offer_winner);
        } else if (logs.get(position).getStatus().equals("0")) {
            holder.mIvStatus.setImageResource(R.drawable.offer_out);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_action_logs,parent,false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return logs == null ? 0 : logs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvHead)
        SimpleDraweeView mIvHead;
        @BindView(R.id.mTvNick)
        TextView mTvNick;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;
        @BindView(R.id.mIvStatus)
        ImageView mIvStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
