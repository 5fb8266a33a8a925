/*
 * Lists visitor entries, each in an item_visitor row showing an avatar loaded from the entry's
 * head_pic, the nickname and the update time. The list starts null, which getItemCount treats as
 * empty, until one of the two setters supplies it.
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
import com.calmefen.www.app.mvp.entity.VisitorEntity;

import config.ImageConfig;

import app.util.ImageUtil;

import java.util.List;

@SuppressWarnings({"all"})
public class VisitorLogAdapter extends RecyclerView.Adapter<VisitorLogAdapter.ViewHolder> {

    private Context context;
    private List<VisitorEntity> visitors;

    public VisitorLogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public VisitorLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VisitorLogAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_visitor, parent, false));
    }

    // Replaces the list and redraws every row through notifyDataSetChanged.
    public void setVisitors(List<VisitorEntity> visitors){
        this.visitors = visitors;
        super.notifyDataSetChanged();
    }

    // Replaces the list without notifying, so the RecyclerView keeps showing the old rows until
    // the caller sends its own change notification.
    public void setVisitorsQuietly(List<VisitorEntity> visitors){
        this.visitors = visitors;
    }

    @Override
    public void onBindViewHolder(VisitorLogAdapter.ViewHolder holder, int position) {
        // The avatar, name and time are set on every bind, so a reused holder shows none of these
        // values from its previous position.
        holder.mIvHead.setImageURI(ImageUtil.buildUrlForView(visitors.get(position).getHead_pic(),ImageConfig.DEFAULT_SIZE,holder.mIvHead));
        holder.mTvName.setText(visitors.get(position).getNickname());
        holder.mTvTime.setText(visitors.get(position).getUpdate_time());
    }

    @Override
    public int getItemCount() {
        // Before either setter runs, the list is null and zero rows are reported.
        return visitors == null ? 0 : visitors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvHead)
        SimpleDraweeView mIvHead;
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.mTvFrom)
        TextView mTvFrom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
