/*
 * Shows categories in a RecyclerView. Each row has an icon, a name, a group of work thumbnails and
 * a more link. onBindViewHolder empties img_group and adds one SimpleDraweeView per work in the
 * item's list. Every thumbnail is sized to the shared imageHeight, and its width follows the
 * work's aspect ratio. Tapping a thumbnail opens that work's detail screen, and tapping more opens
 * the work list for this adapter's category and the item's name.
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
import com.calmefen.www.app.mvp.entity.PrimaryEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.WorkListActivity;

import config.ImageConfig;

import app.util.ImageUtil;

import java.util.List;

public class PrimaryimgAdapter extends RecyclerView.Adapter<PrimaryimgAdapter.ViewHolder> {


    private Context context;
    private List<PrimaryEntity.PrimaryItem> items;
    /**
     * Thumbnail height in pixels, used for every row. The constructor always replaces the 360
     * initializer.
     */
    private int imageHeight = 360;
    /**
     * Passed unchanged to WorkListActivity.createIntent when more is tapped.
     */
    private String category;


    public PrimaryimgAdapter(Context context, List<PrimaryEntity.PrimaryItem> items, int imageHeight, String category) {
        this.context = context;
        this.items = items;
        this.imageHeight = imageHeight;
        this.category = category;
    }

    private void openWorkList(int position, View view) {
        context.startActivity(WorkListActivity.createIntent(context, category,
                items.get(position).getName()));
    }

    @Override
    public void onBindViewHolder(final PrimaryimgAdapter.ViewHolder holder, int postion) {
        holder.primary_icon.setImageURI(items.get(postion).getImage());
        holder.primary_name.setText(items.get(postion).getName());
        // Rows are recycled, so the previous item's thumbnails must be removed before new ones are
        // added.
        holder.img_group.removeAllViews();

        for (int i = 0; i < items.get(postion).getLists().size(); i++) {
            //动态添加view
            final SimpleDraweeView view = new SimpleDraweeView(context);
            // Each list element is cast to WorkEntity, and its width and height arrive as strings.
            // A non-numeric string throws NumberFormatException.
            int imageWidth = Integer.parseInt(((WorkEntity) items.get(postion).getLists().get(i)).getWidth());
            int images_height = Integer.parseInt(((WorkEntity) items.get(postion).getLists().get(i)).getHeight());

            // Integer math keeps the aspect ratio at the fixed height. With imageHeight 360 and a
            // 1200 by 800 work, the width is 360 * 1200 / 800 = 540. A height of 0 throws
            // ArithmeticException.
            int width = imageHeight * imageWidth / images_height;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, imageHeight);
            // The 10-pixel right padding separates neighbouring thumbnails.
            view.setPadding(0,0,10,0);
            view.setLayoutParams(layoutParams);

            view.setImageURI(ImageUtil.buildUrlForView(
                    ((WorkEntity) items.get(postion).getLists().get(i)).getUrl(), ImageConfig.sizeSpec, view));

            // Held in a final local so each click listener keeps its own thumbnail's id.
            final String workId = ((WorkEntity) items.get(postion).getLists().get(i)).getId();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", workId));
                }
            });
            holder.img_group.addView(view);
        }

        // The lambda captures the position used for this bind, so the list opened is for the item
        // bound here.
        holder.mTvMore.setOnClickListener(v -> openWorkList(postion, v));
    }

    @Override
    public PrimaryimgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_primaryclass, null));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.primary_icon)
        SimpleDraweeView primary_icon;
        @BindView(R.id.primary_name)
        TextView primary_name;
        @BindView(R.id.img_group)
        LinearLayout img_group;
        @BindView(R.id.mTvMore)
        View mTvMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
