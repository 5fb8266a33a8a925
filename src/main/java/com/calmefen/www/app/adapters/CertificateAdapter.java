/*
 * Shows images in a RecyclerView at a fixed width, with each height scaled to keep the image's
 * aspect ratio. onBindViewHolder derives every item's height from the SizeModel list and writes
 * the scaled size back into each model. It then sizes the bound image view and loads a sized URL
 * built by ImageUtil. An optional OnItemClickListener receives the clicked view and its current
 * layout position.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SizeModel;

import app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    private Context context;
    private List<SizeModel> sizes;
    private List<Integer> itemHeights;
    private int imageWidth = 100;
    private OnItemClickListener itemClickListener;

    public CertificateAdapter(Context context, List<SizeModel> sizes, int imageWidth) {
        this.context = context;
        this.sizes = sizes;
        this.imageWidth = imageWidth;
    }


    @Override
    public void onBindViewHolder(@NonNull final CertificateAdapter.ViewHolder holder, final int position) {
        ViewGroup.LayoutParams para = holder.mImageView.getLayoutParams();
        // The height list is rebuilt from all models on each bind, so it always matches the
        // current list size. For imageWidth 300 and a 400 by 600 model, the height is (int)(300 *
        // 600.0 / 400) = 450.
        itemHeights = new ArrayList<>();
        for (int i = 0; i < sizes.size(); i++) {
            // The double cast keeps the ratio fractional; integer division would turn 600/400 into
            // 1.
            itemHeights.add((int) (imageWidth * ((double) sizes.get(i).getHeight() / sizes.get(i).getWidth())));
            sizes.get(i).setSize(imageWidth, itemHeights.get(i));
        }
        para.height = itemHeights.get(position);
        holder.mImageView.setLayoutParams(para);
        holder.mImageView.setImageURI(ImageUtil.buildSizedUrl(sizes.get(position).getUrl(), ImageConfig.DEFAULT, sizes.get(position).getWidth(), sizes.get(position).getHeight()));
        // Rows get a click handler only if a listener was set when they were bound, so
        // setOnItemClickListener needs to be called before binding.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the position at click time reports where the item is now, not where
                    // it was bound.
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public CertificateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_artworks_img, viewGroup, false);
        return new ViewHolder(view);
    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.art_img)
        SimpleDraweeView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
