/*
 * Shows a list of comments, each rendered in one TextView as a dark nickname followed by gray
 * comment text. The list is kept as the reference passed in, and a null list shows zero rows. Each
 * bind builds two colored spans and appends them to the cleared view.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.FeedEntity;

import java.util.List;

import androidx.core.content.ContextCompat;

public class IndexRecoSubCommentAdaper extends RecyclerView.Adapter<IndexRecoSubCommentAdaper
        .ViewHolder> {
    private Context context;
    private List<FeedEntity.CommentsBean> comments;

    public IndexRecoSubCommentAdaper(Context context, List<FeedEntity.CommentsBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The full-width colon is part of the colored span: the nickname "Ann" gives "Ann：",
        // length 4, so the span covers 0 to 4.
        String name = comments.get(position).getNickname() + "：";
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.app_text_balck));
        SpannableString spannableString = new SpannableString(name);
        // EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from taking on the nickname
        // color.
        spannableString.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        String content = comments.get(position).getContent();
        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.app_text_gray_2));
        SpannableString spannableString1 = new SpannableString(content);
        // The span covers the whole content string, so the second append is gray from start to
        // end.
        spannableString1.setSpan(span1, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Clear text left over from a recycled view before appending.
        holder.tvComment.setText("");
        // Appending the content after the nickname keeps the two colors separate within the one
        // TextView.
        holder.tvComment.append(spannableString);
        holder.tvComment.append(spannableString1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout
                .item_index_re_sub_comment, parent, false));
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_index_re_sub_comment_tv)
        TextView tvComment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
