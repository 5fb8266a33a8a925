/*
 * Shows SizeModel search results in a RecyclerView, scaling each image to a fixed column width,
 * with a single-choice checkbox. setData replaces the list, clears the selection and redraws.
 * setItems only swaps the list. On each bind the adapter computes every item's scaled height,
 * sizes the image, loads its url, and colors the price by its text. In mode 0 the checkbox is
 * hidden, and a tap goes to SearchItemListener instead of moving the selection.
 */
package com.calmefen.www.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SizeModel;

import app.util.ImageUtil;

import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;

public class WorkSearchResultAdapter extends RecyclerView.Adapter<WorkSearchResultAdapter.ViewHolder> {

    private List<SizeModel> items;
    /**
     * The column width that every image is scaled to; both constructors replace the default.
     */
    private int imageWidth = 100;
    private Context context;
    /**
     * Rebuilt from scratch on each bind, with one scaled height per item index.
     */
    private List<Integer> heights;
    private int selectedPosition = -1;
    private SearchItemListener listener;
    /**
     * Stays -1 unless the four-argument constructor sets it; only the value 0 changes click
     * handling.
     */
    private int mode = -1;

    public WorkSearchResultAdapter(Context context, int width) {
        this.context = context;
        this.imageWidth = width;
    }

    public WorkSearchResultAdapter(Activity context, int width, int mode, SearchItemListener listener) {
        this.context = context;
        this.imageWidth = width;
        this.mode = mode;
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setData(List<SizeModel> data) {
        // Reset to -1 so that a selection index from the old list does not check a row in the new
        // one.
        selectedPosition = -1;
        this.items = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.art_img)
        SimpleDraweeView mImageView;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;
        @BindView(R.id.llInfo)
        View mInfoViwe;
        @BindView(R.id.mAuthorName)
        TextView mAuthorName;
        @BindView(R.id.mPrice)
        TextView mPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

            ViewGroup.LayoutParams param = holder.mImageView.getLayoutParams();

            // scale every item to the column width, keeping its aspect ratio
            heights = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                // The ratio is height over width in floating point. A width of 0 gives an infinite
                // or NaN ratio instead of throwing.
                double ratio = items.get(i).getHeight() / (double) (items.get(i).getWidth());

                // Example: with imageWidth 300, an item 400 wide and 600 tall gives a ratio of 1.5
                // and a height of 450. The int cast drops any fraction.
                heights.add((int) (imageWidth * ratio));
                // Writes the scaled size back into every model, so binding one row also changes
                // all the models.
                items.get(i).setSize(imageWidth, heights.get(i));
            }
            param.height = heights.get(position);
            // The width is read from the model after setSize has run on it in the loop above.
            param.width = items.get(position).getWidth();
            holder.mImageView.setLayoutParams(param);

            // The url is built from the view after its new layout params have been set.
            String url = ImageUtil.buildUrlForView(items.get(position).getUrl(), ImageConfig.DEFAULT_STYLE, holder.mImageView);
            holder.mImageView.setImageURI(url);
        holder.mCheckBox.setVisibility(View.VISIBLE);
        // The checkbox is made unclickable so that taps reach the row; its checked state only
        // follows selectedPosition.
        holder.mCheckBox.setClickable(false);
        if (position == selectedPosition) {
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(false);
        }
        holder.mInfoViwe.setVisibility(View.VISIBLE);
        holder.mAuthorName.setText(items.get(position).getOwerName());
        holder.mPrice.setText(items.get(position).getPrice());
        // Either of the two literal price texts is shown in gray; any other price is shown in red.
        if("已售出".equals(items.get(position).getPrice())|| "保密".equals(items.get(position).getPrice())){
            holder.mPrice.setTextColor(context.getResources().getColor(R.color.app_text_gray_1));
        }else{
            holder.mPrice.setTextColor(context.getResources().getColor(R.color.color_red_new1));
        }
        // A tap makes this row the selection and redraws all rows so that only it shows as
        // checked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                WorkSearchResultAdapter.this.notifyDataSetChanged();
            }
        });
        // In mode 0 this listener replaces the one above, so a tap reports the position and leaves
        // selectedPosition unchanged.
        if(mode == 0){
            holder.mCheckBox.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                        listener.onItemChosen(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Unlike setData, this neither resets selectedPosition nor notifies the adapter, so the caller
     * must refresh.
     */
    public void setItems(List<SizeModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    public interface SearchItemListener {
        void onItemChosen(int position);
    }
}
