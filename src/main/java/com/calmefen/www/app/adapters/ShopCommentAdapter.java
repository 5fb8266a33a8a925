/*
 * Shows shop comments in a RecyclerView, with one row per CommentEntity. Rows are inflated from
 * item_store_comment and get their views through the ButterKnife holder. onBindViewHolder then
 * copies the entity's content, head picture, nickname, time, star rating and member flag into
 * those views. setComments swaps in a new backing list and redraws every row.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.CommentEntity;

import java.util.List;

import config.ImageConfig;
import app.util.ImageUtil;

public class ShopCommentAdapter extends RecyclerView.Adapter<ShopCommentAdapter.ViewHolder> {
    private List<CommentEntity> comments;
    private Context context;

    public ShopCommentAdapter(Context context, List<CommentEntity> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * Keeps the given list itself, not a copy. A null list is allowed and shows as zero rows.
     */
    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.mTvEvaluate.setText(comments.get(position).getContent()); // 评价内容
        holder.mHeadView.setImageURI(ImageUtil.buildUrlForView(comments.get(position).getHead_pic(), ImageConfig.IMAGE_HOST, holder.mHeadView)); // 评论人头像
        holder.mTvNick.setText(comments.get(position).getNickname()); // 评论人昵称
        holder.mTvTime.setText(comments.get(position).getCreate_time()); // 评论时间
        // The star level string must parse as a float, so "4.5" gives four and a half stars. A
        // null or non-numeric string throws here.
        holder.rbCovenantEvaluate.setRating(Float.parseFloat(comments.get(position).getStarLevel())); // 评分
        // Both branches set the visibility, so a recycled row never keeps the VIP badge of its
        // previous comment. Only the exact string "1" shows the badge, and a null member value
        // throws here.
        if (comments.get(position).getMember().equals("1")) {
            holder.mIvVip.setVisibility(View.VISIBLE);
        } else {
            holder.mIvVip.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mHeadView)
        SimpleDraweeView mHeadView;
        @BindView(R.id.mTvNick)
        TextView mTvNick;
        @BindView(R.id.mTvBuyer)
        TextView mTvBuyer;
        @BindView(R.id.mTvSeller)
        TextView mTvSeller;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.rb_covenant_evaluate)
        RatingBar rbCovenantEvaluate;
        @BindView(R.id.mTvEvaluate)
        TextView mTvEvaluate;
        @BindView(R.id.mIvVip)
        ImageView mIvVip;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds ShopCommentAdapter$ViewHolder_ViewBinding for this holder and
            // fills the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
