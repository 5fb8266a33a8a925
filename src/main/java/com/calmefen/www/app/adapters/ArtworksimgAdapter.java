/*
 * Shows artwork images in a RecyclerView, each sized from its SizeModel so the image keeps its
 * aspect ratio at the fixed imageWidth. onBindViewHolder scales the models, sets the row's layout
 * size and then loads the URL through ImageUtil. When placeholderFirst is true, position 0 shows
 * an upload drawable instead of an image. Clicks and long clicks go to the optional
 * ItemClickListener, which is attached only to rows bound after setOnItemClickListener has been
 * called.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SizeModel;

import config.ImageConfig;
import app.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ArtworksimgAdapter extends
        RecyclerView.Adapter<ArtworksimgAdapter.ViewHolder> {

    private ItemClickListener listener;
    private Context context;
    private List<SizeModel> sizes;
    private List<Integer> heights;
    private int imageWidth = 100;
    private boolean placeholderFirst=false;

    public interface ItemClickListener {
        /**
         * 普通的点击事情
         * @param view 点击的控件
         * @param position 点击的位置
         */
        void onItemClick(View view, int position);

        /**
         * 长安的点击事情
         * @param view 点击的控件
         * @param position 点击的位置
         */
        void onItemLongClick(View view, int position);
    }

    public ArtworksimgAdapter(Context context, List<SizeModel> sizes,int imageWidth,boolean placeholderFirst) {
        this.context = context;
        this.sizes = sizes;
        this.imageWidth=imageWidth;
        this.placeholderFirst=placeholderFirst;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //设置图片的宽高
        ViewGroup.LayoutParams param = holder.mImageView.getLayoutParams();
        heights=new ArrayList<>();
        for (int i=0;i<sizes.size();i++){
            // Height follows the model's ratio at imageWidth; e.g. imageWidth 300 and a model of
            // 800x600 give 300*(600/800.0)=225. The double division keeps the fraction and the int
            // cast truncates it.
            heights.add((int)(imageWidth*(sizes.get(i).getHeight()/ (double)sizes.get(i).getWidth())));
            // The scaled size goes back into every model on each bind, not only into the model at
            // this position.
            sizes.get(i).setSize(imageWidth,heights.get(i));
        }
        param.height = heights.get(position);
        // The width is read after setSize has run on this model.
        param.width = sizes.get(position).getWidth();
        holder.mImageView.setLayoutParams(param);

        // Holders are reused, and position 0 may have replaced the background with the upload
        // drawable, so the background saved at creation is put back first.
        holder.mImageView.setBackground(holder.background);
        if(placeholderFirst){
            if(position==0){
                // Clearing the controller drops any image a reused holder was still showing, so
                // only the placeholder background is visible.
                holder.mImageView.setController(null);
                holder.mImageView.setBackgroundResource(R.drawable.albumupload);
            }else {
                holder.mImageView.setImageURI(ImageUtil.buildUrlForView(sizes
                                .get(position).getUrl(), ImageConfig.DEFAULT_SIZE,
                        holder.mImageView));
            }
        }else {
            holder.mImageView.setImageURI(ImageUtil.buildUrlForView(sizes
                            .get(position).getUrl(), ImageConfig.DEFAULT_SIZE,
                    holder.mImageView));
        }

        // 如果设置了回调，则设置点击事件
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of using the bound one, so the
                    // reported index follows later moves.
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    listener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so no normal click fires after it.
                    return true;
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.item_artworks_img, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.art_img)
        SimpleDraweeView mImageView;

        final Drawable background;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Kept so onBindViewHolder can restore the layout's own background.
            background = mImageView.getBackground();
        }
    }

}
