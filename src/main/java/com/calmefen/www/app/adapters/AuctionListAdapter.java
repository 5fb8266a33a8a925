package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.AuctionEntity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.util.ImageUtil;
import app.util.ToastUtils;
import config.ImageConfig;

/**
 * Auction lots in a two-column grid: a square cover, the title and the price. Tapping a lot opens
 * its auction detail. The list is shared with the caller, which appends and notifies.
 */
public class AuctionListAdapter extends RecyclerView.Adapter<AuctionListAdapter.ItemHolder> {

    private final Context context;
    private final List<AuctionEntity> auctions;

    public AuctionListAdapter(Context context, List<AuctionEntity> auctions) {
        this.context = context;
        this.auctions = auctions;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = ToastUtils.dipToPixels(5);
        // Half the screen less the padding on both sides of a cell.
        int coverSize = ArtApplication.screenWidth / 2 - padding * 2;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setPadding(padding, padding, padding, padding);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        SimpleDraweeView cover = new SimpleDraweeView(context);
        cell.addView(cover, new LinearLayout.LayoutParams(coverSize, coverSize));
        TextView title = new TextView(context);
        title.setSingleLine();
        title.setTextColor(ContextCompat.getColor(context, R.color.app_text_balck));
        cell.addView(title);
        TextView price = new TextView(context);
        price.setGravity(Gravity.START);
        price.setTextColor(ContextCompat.getColor(context, R.color.color_red_new));
        cell.addView(price);
        return new ItemHolder(cell, cover, title, price);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        AuctionEntity auction = auctions.get(position);
        ViewGroup.LayoutParams params = holder.cover.getLayoutParams();
        holder.cover.setImageURI(ImageUtil.buildSizedUrl(auction.getThumb(), ImageConfig.DEFAULT_SIZE, params.width, params.height));
        holder.title.setText(auction.getTitle());
        holder.price.setText(auction.getPriceStr());
        holder.itemView.setOnClickListener(v -> context.startActivity(AutionDetailsActivity.newIntent(context, auction.getObjectId())));
    }

    @Override
    public int getItemCount() {
        return auctions == null ? 0 : auctions.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView cover;
        final TextView title;
        final TextView price;

        ItemHolder(View itemView, SimpleDraweeView cover, TextView title, TextView price) {
            super(itemView);
            this.cover = cover;
            this.title = title;
            this.price = price;
        }
    }
}
