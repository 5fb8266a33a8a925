/*
 * Backs a RecyclerView list of bought videos. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills it from the FrameSetEntity at that position and stores the position on
 * the row root with this adapter as the click listener. setData swaps the whole list and redraws
 * every row.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.FrameSetEntity;

import config.ImageConfig;
import app.util.ImageUtil;

import java.util.List;

public class MyVideoBuyAdapters extends RecyclerView.Adapter<MyVideoBuyAdapters.ViewHolder> implements View.OnClickListener{

    private List<FrameSetEntity> videoList;

    /**
     * context is not stored. Inflation uses the parent's context instead.
     */
    public MyVideoBuyAdapters(Context context,List<FrameSetEntity> videoList) {
        this.videoList=videoList;
    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is bound
     * again. Passing null makes the list show no rows.
     */
    public void setData(List<FrameSetEntity> videoList){
        this.videoList=videoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // A null entry leaves the row's views as they were at their last bind.
        if (videoList.get(position)!=null&&videoList.size()!=0) {
            // The image path comes from the entry's title field and is turned into a URL sized for
            // the target view.
            viewHolder.iv_classHead.setImageURI(ImageUtil.buildUrlForView(videoList.get(position).getTitle(), ImageConfig.DEFAULT_STYLE,viewHolder.iv_classHead));
            viewHolder.tv_title.setText(videoList.get(position).getName());
            // A fixed label comes first, then the entry's label and caption separated by two
            // spaces, as in label "A" and caption "B" giving the label text, then "A  B".
            viewHolder.tv_teacher.setText("老师:" + videoList.get(position).getLabel() + "  " + videoList.get(position).getCaption());
            viewHolder.tv_playNumber.setText(videoList.get(position).getSubtitle());
            viewHolder.mRootView.setTag(position);
            viewHolder.mRootView.setOnClickListener(this);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attach lets RecyclerView add the row itself while the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_school_in,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs until setData supplies one.
        return videoList==null?0:videoList.size();
    }

    @Override
    public void onClick(View view) {
        ((Integer) view.getTag()).intValue();
    }

    /**
     * Static, so it holds no reference to the adapter. Its constructor binds all five views
     * through ButterKnife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_school_item)
        SimpleDraweeView iv_classHead;

        @BindView(R.id.tv_teacher)
        TextView tv_teacher;

        @BindView(R.id.tv_playNumber)
        TextView tv_playNumber;

        @BindView(R.id.mRootView)
        View mRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
