package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.NewHomeEntity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.util.ImageUtil;
import app.util.ToastUtils;
import config.ImageConfig;

/**
 * The home page's auction carousel: pageCount pages of up to four auctions each, two per row.
 * Each cell shows the cover, title and price and opens the auction's detail when tapped.
 */
public class AuctionPagerAdapter extends PagerAdapter {

    private static final int PER_PAGE = 4;
    private static final int PER_ROW = 2;

    private final Context context;
    private final List<NewHomeEntity.AuctionBean> auctions;
    private final int pageCount;

    public AuctionPagerAdapter(Context context, List<NewHomeEntity.AuctionBean> auctions, int pageCount) {
        this.context = context;
        this.auctions = auctions;
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same cell width NewIndexAdapter sizes the pager with.
        int cellWidth = (ArtApplication.screenWidth - ToastUtils.dipToPixels(30)) / 2 - 50;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        int end = Math.min(auctions.size(), (position + 1) * PER_PAGE);
        for (int i = position * PER_PAGE; i < end; i++) {
            if ((i - position * PER_PAGE) % PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                page.addView(row);
            }
            row.addView(createCell(auctions.get(i), cellWidth),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        container.addView(page);
        return page;
    }

    private View createCell(NewHomeEntity.AuctionBean auction, int cellWidth) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        int padding = ToastUtils.dipToPixels(5);
        cell.setPadding(padding, padding, padding, padding);
        SimpleDraweeView cover = new SimpleDraweeView(context);
        cell.addView(cover, new LinearLayout.LayoutParams(cellWidth, cellWidth));
        cover.setImageURI(ImageUtil.buildSizedUrl(auction.getThumb(), ImageConfig.DEFAULT_SIZE, cellWidth, cellWidth));
        TextView title = new TextView(context);
        title.setSingleLine();
        title.setText(auction.getTitle());
        title.setTextColor(ContextCompat.getColor(context, R.color.app_text_balck));
        cell.addView(title);
        TextView price = new TextView(context);
        price.setText(auction.getPriceStr());
        price.setTextColor(ContextCompat.getColor(context, R.color.color_red_new));
        cell.addView(price);
        cell.setOnClickListener(v -> context.startActivity(AutionDetailsActivity.newIntent(context, auction.getObjectId())));
        return cell;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
