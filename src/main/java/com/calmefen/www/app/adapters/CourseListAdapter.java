/*
 * Shows a list of courses in a RecyclerView, with one item_school_in row per entry of the list
 * handed to setCourses. Each row is bound to its course's thumbnail, title and teacher line, and
 * tapping a row opens LivingActivity for that course's object id. The adapter keeps the caller's
 * list itself, so clear empties that same list. The mode chosen at construction decides whether
 * rows show the live marker.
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
import com.calmefen.www.app.mvp.entity.CourseEntity;
import com.calmefen.www.app.uis.activity.LivingActivity;

import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    private Context context;
    private List<CourseEntity> courses;
    /**
     * Stays -1 unless the two-argument constructor gives a mode; only the value 1 has an effect in
     * onBindViewHolder.
     */
    private int mode = -1;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    public CourseListAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.iv_school_item)
        SimpleDraweeView iv_school_item;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_teacher)
        TextView tv_teacher;

        @BindView(R.id.mRootView)
        LinearLayout mRootView;

        @BindView(R.id.iv_living)
        ImageView ivLiving;
        @BindView(R.id.ll_playNumber)
        View palyNumber;
    }

    @Override
    public CourseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_school_in, parent, false));
    }

    public void clear() {
        // A null list is left as it is, since getItemCount already reports 0 for it.
        if (courses != null) courses.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.iv_school_item.setImageURI(ImageUtil.buildUrlForView(courses.get(position).getThumb(), ImageConfig.defaultConfig, holder.iv_school_item));
        // Expects every course to carry a publisher; the line joins the label, the nickname, two
        // spaces and the auth content.
        holder.tv_teacher.setText("老师:" + courses.get(position).getPublisher().getNickname() + "  " + courses.get(position).getPublisher().getAuthContent());
        holder.tv_title.setText(courses.get(position).getTitle());
        //隐藏播放数量
        holder.palyNumber.setVisibility(View.GONE);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the course through the position captured at bind time, from whatever list
                // is held when the tap happens.
                LivingActivity.startLivingActivity(context, courses.get(position).getObjectId());

            }
        });

        // The marker is only shown here and never hidden, so rows rely on the layout for its
        // default state.
        if (mode == 1) {
            holder.ivLiving.setVisibility(View.VISIBLE);
        }
    }

    public void setCourses(List<CourseEntity> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }
}
