/*
 * Shows wall background choices from WorkWallBgEntity rows in a RecyclerView. Each bind uses
 * WallLayoutHelper to size the background to the entity's width and height, builds a url from the
 * sized view and loads it. It also shows a coin badge unless the coin value is "0". Row roots
 * carry their position as a tag and use the adapter as their click listener, which passes the
 * position to the WallClickListener set through setOnItemClickListener.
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
import com.calmefen.www.app.mvp.entity.WorkWallBgEntity;

import app.util.ImageUtil;
import app.util.WallLayoutHelper;

import java.util.List;

public class WorkWallBackAdapter extends RecyclerView.Adapter<WorkWallBackAdapter.ViewHolder> implements View.OnClickListener {

    private List<WorkWallBgEntity> items;
    private Context context;
    /**
     * Set only through setOnItemClickListener and null until that call.
     */
    private WallClickListener listener;

    public WorkWallBackAdapter(Context context, List<WorkWallBgEntity> list) {
        this.context = context;
        this.items = list;
    }

    public void setItems(List<WorkWallBgEntity> items) {
        // Replaces the list and redraws immediately, unlike assigning it through the constructor
        // alone.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The helper's return value replaces the holder field, so the steps below use whatever
        // view it returns.
        holder.mBgImage = WallLayoutHelper.setAspectRatioSize(holder.mBgImage, items.get(position).getWidth(),
                items.get(position).getHeight());
        // Sizing runs first, so the url is built from the view's new dimensions.
        String url = ImageUtil.buildViewSizedUrl(items.get(position).getUrl(), holder.mBgImage);
        holder.mBgImage.setImageURI(url);
        holder.scene_selection.setVisibility(View.VISIBLE);
        holder.divider_view.setVisibility(View.VISIBLE);
        // The value is compared as a string, so only exactly "0" hides the badge; a null value
        // throws here. Both branches set visibility because a recycled row keeps its previous
        // badge state.
        if (items.get(position).getGoldCoin().equals("0")) {
            holder.scene_top_left.setVisibility(View.GONE);
            holder.scene_top_right.setVisibility(View.GONE);
        } else {
            holder.scene_top_left.setVisibility(View.VISIBLE);
            holder.scene_top_right.setVisibility(View.VISIBLE);
            // Shows the coin value followed by a fixed text suffix.
            holder.scene_top_text.setText(items.get(position).getGoldCoin() + "铜板");
        }
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the item's root element are not
        // taken from a parent.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.work_wall_item, null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg_work_wall)
        SimpleDraweeView mBgImage;

        @BindView(R.id.root_work_wall_view)
        View mRootView;

        @BindView(R.id.divider_view)
        View divider_view;

        @BindView(R.id.scene_selection)
        ImageView scene_selection;

        @BindView(R.id.scene_top_left)
        ImageView scene_top_left;

        @BindView(R.id.scene_top_right)
        RelativeLayout scene_top_right;

        @BindView(R.id.scene_top_text)
        TextView scene_top_text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(WallClickListener listener) {
        this.listener = listener;
    }

    public interface WallClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View view) {
        // Only the root id is forwarded, and its tag holds the position stored at bind time.
        if (view.getId() == R.id.root_work_wall_view) {
            listener.onItemClick((int) view.getTag());
        }
    }
}
