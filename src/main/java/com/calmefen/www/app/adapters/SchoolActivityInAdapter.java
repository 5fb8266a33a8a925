/*
 * A RecyclerView adapter that shows one of three lists from a SchoolIndexEntity: lives, opens or
 * majors, chosen by tabType. getItemCount and onBindViewHolder both branch on the same tabType, so
 * each row position indexes the same list. Each row shows a sized thumbnail, a title, a teacher
 * line and a count. Each root view carries its position as a tag and this adapter as its click
 * listener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;
import com.calmefen.www.app.uis.activity.SchoolActivity;

import app.util.ImageUtil;

import config.ImageConfig;

public class SchoolActivityInAdapter extends RecyclerView.Adapter<SchoolActivityInAdapter.ViewHolder> implements View.OnClickListener{

    /**
     * Must be non-null whenever tabType matches one of the three SchoolActivity types, because
     * getItemCount dereferences it.
     */
    private SchoolIndexEntity indexEntity;
    /**
     * Compared only against SchoolActivity.TYPE_LIVE, TYPE_PUBLIC and TYPE_OTHER. Any other value,
     * or null, gives an empty list.
     */
    private String tabType;
    public SchoolActivityInAdapter(Context context, String tabType, SchoolIndexEntity indexEntity) {
        this.tabType = tabType;
        this.indexEntity = indexEntity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_in, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag and listener are set on every bind, because holders are reused for different
        // positions.
        holder.mRootView.setOnClickListener(this);
        holder.mRootView.setTag(position);
        // The null test covers only the element at position. getLives() itself is dereferenced
        // first, and getItemCount only returns a non-zero count when it is non-null.
        if (SchoolActivity.TYPE_LIVE.equals(this.tabType) && null != indexEntity.getLives().get(position)) {
            holder.iv_school_item.setImageURI(ImageUtil.buildUrlForView(indexEntity.getLives().get(position).getThumb(), ImageConfig.THUMB_SIZE, holder.iv_school_item));
            holder.tv_title.setText(indexEntity.getLives().get(position).getTitle());
            // For a publisher with nickname A and city B, the line reads "老师:A  B", with two
            // spaces before the city.
            holder.tv_teacher.setText("老师:" + indexEntity.getLives().get(position).getPublisher().getNickname() + "  " + indexEntity.getLives().get(position).getPublisher().getCityName());
            holder.tv_playNumber.setText(indexEntity.getLives().get(position).getPublisher().getNum() + "人");
            // Status "2" shows the iv_living badge and every other status hides it. getStatus must
            // not return null.
            if (indexEntity.getLives().get(position).getStatus().equals("2")) {
                holder.iv_living.setVisibility(View.VISIBLE);
            } else {
                // The badge is hidden explicitly because a recycled holder may still show it from
                // a live row.
                holder.iv_living.setVisibility(View.GONE);
            }
        } else if (SchoolActivity.TYPE_PUBLIC.equals(this.tabType) && null != indexEntity.getOpens().get(position)) {
            holder.iv_school_item.setImageURI(ImageUtil.buildUrlForView(indexEntity.getOpens().get(position).getThumb(), ImageConfig.THUMB_SIZE, holder.iv_school_item));
            holder.tv_title.setText(indexEntity.getOpens().get(position).getTitle());
            // Public and other rows build the teacher line from the author and author content
            // rather than from a publisher object.
            holder.tv_teacher.setText("老师:" + indexEntity.getOpens().get(position).getAuthor() + "  " + indexEntity.getOpens().get(position).getAuthorContent());
            // Public and other rows show the view number followed by 次, whereas live rows show the
            // publisher's number followed by 人.
            holder.tv_playNumber.setText(indexEntity.getOpens().get(position).getViewNumber() + "次");
        } else if (SchoolActivity.TYPE_OTHER.equals(this.tabType) && null != indexEntity.getMajors().get(position)) {
            holder.iv_school_item.setImageURI(ImageUtil.buildUrlForView(indexEntity.getMajors().get(position).getThumb(), ImageConfig.THUMB_SIZE, holder.iv_school_item));
            holder.tv_title.setText(indexEntity.getMajors().get(position).getTitle());
            holder.tv_teacher.setText("老师:" + indexEntity.getMajors().get(position).getAuthor() + "  " + indexEntity.getMajors().get(position).getAuthorContent());
            holder.tv_playNumber.setText(indexEntity.getMajors().get(position).getViewNumber() + "次");
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null tabType leaves count at 0, so no binding happens at all.
        if (null != tabType) {
            if (SchoolActivity.TYPE_LIVE.equals(tabType)) {
                count = indexEntity.getLives() != null ? indexEntity.getLives().size() : 0;
            } else if (SchoolActivity.TYPE_PUBLIC.equals(tabType)) {
                count = indexEntity.getOpens() != null ? indexEntity.getOpens().size() : 0;
            } else if (SchoolActivity.TYPE_OTHER.equals(tabType)) {
                count = indexEntity.getMajors() != null ? indexEntity.getMajors().size() : 0;
            }
        }
        return count;
    }

    @Override
    public void onClick(View v) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_school_item)
        SimpleDraweeView iv_school_item;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_teacher)
        TextView tv_teacher;
        @BindView(R.id.tv_playNumber)
        TextView tv_playNumber;
        @BindView(R.id.mRootView)
        LinearLayout mRootView;
        @BindView(R.id.iv_living)
        ImageView iv_living;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
