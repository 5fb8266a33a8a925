/*
 * RecyclerView adapter for a multi-select photo grid. Each SizeModel is shown at a fixed width,
 * with its height kept to the photo's aspect ratio and a check mark showing its selection state.
 * Selection is keyed by adapter position in two structures: selectedStates holds the state of each
 * bound position, and selectedList holds the picks in order, capped at nine. getSelectedList and
 * getUrls hand these picks, and the image URL built for each bound position, to the caller.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SizeModel;

import config.ImageConfig;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.ViewHolder> {
    /**
     * Display width applied to every item; the constructor overwrites the default of 100.
     */
    private int width = 100;

    private List<SizeModel> sizes;
    private List<Integer> heights;
    private Context context;
    /**
     * URL built for each position when it is bound; positions never bound have no entry.
     */
    private Map<Integer, String> urls = new HashMap<>();
    private Map<Integer, Boolean> selectedStates = new HashMap<>();
    /**
     * Selected positions in the order they were picked.
     */
    private List<Integer> selectedList = new LinkedList<>();

    public MapListAdapter(Context context, List<SizeModel> sizes, int w) {

        this.context = context;
        this.sizes = sizes;
        this.width = w;

    }

    public List<Integer> getSelectedList() {
        return selectedList;
    }

    public Map<Integer, String> getUrls() {
        return urls;
    }

    public void setSizes(List<SizeModel> photos) {
        // The selection maps and urls are left as they are, still keyed by positions in the
        // previous list.
        sizes = photos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MapListAdapter.ViewHolder viewHolder, final int i) {
        ViewGroup.LayoutParams params = viewHolder.mImageView.getLayoutParams();
        heights = new ArrayList<>();
        // Every bind recomputes the heights for the whole list and rewrites each model's size. For
        // example, width 300 and a 4000×3000 photo give 300 × 0.75 = 225, and the int cast
        // truncates any fraction.
        for (int j = 0; j < sizes.size(); j++) {
            heights.add((int) (width * ((double) sizes.get(j).getHeight() / sizes.get(j).getWidth())));
            sizes.get(j).setSize(width, heights.get(j));

        }

        params.height = heights.get(i);
        // The width is read back from the model after setSize above.
        params.width = sizes.get(i).getWidth();
        viewHolder.mImageView.setLayoutParams(params);

        // The URL is recorded so the caller can map selected positions to their images.
        urls.put(i, ImageUtil.buildUrlForView(sizes.get(i).getUrl(), ImageConfig.IMAGE_STYLE, viewHolder.mImageView));
        viewHolder.mImageView.setImageURI(ImageUtil.buildUrlForView(sizes.get(i).getUrl(), ImageConfig.IMAGE_STYLE, viewHolder.mImageView));
        // The first bind of a position records it as unselected; later binds show the stored
        // state.
        if (!selectedStates.containsKey(i)) {
            selectedStates.put(i, false);
            viewHolder.img_sel.setImageResource(R.drawable.pay_unsel);
        } else {
            if (selectedStates.get(i)) {
                viewHolder.img_sel.setImageResource(R.drawable.pay_sel);
            } else {
                viewHolder.img_sel.setImageResource(R.drawable.pay_unsel);
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                 @Override
            public void onClick(View v) {
                if (selectedStates.get(i)) {
                    ArtLog.logError("取消选择" + i);

                    // The Integer cast selects remove(Object), which removes position i by value
                    // rather than removing the element at index i.
                    selectedList.remove((Integer) i);
                    selectedStates.put(i, false);
                } else {
                    // A tenth pick shows a toast and returns, leaving the selection unchanged.
                    if(selectedList.size()>=9){
                        ToastUtils.showClearToastOnApp("最多选择九张~");
                        return;
                    }
                    ArtLog.logError("选了" + i);
                    selectedList.add(i);
                    selectedStates.put(i, true);
                }
                ArtLog.logError("选择的是" + selectedList.toString());
                // Only this row is rebound, so its check mark picks up the new state.
                notifyItemChanged(i);
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_maplist_img, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // sizes is read without a null check, so the constructor and setSizes must receive a
        // non-null list.
        return sizes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.art_img)
        SimpleDraweeView mImageView;
        @BindView(R.id.img_sel)
        ImageView img_sel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The selection marker is made visible in every row when its holder is created.
            img_sel.setVisibility(View.VISIBLE);
        }

    }
}
