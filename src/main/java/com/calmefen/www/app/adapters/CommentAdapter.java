/*
 * Shows comments in a list adapter that reuses row views through a holder stored as each view's
 * tag. setComments swaps the backing list and redraws. getView fills the avatar, nickname, text,
 * time and member badge for each position.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.CommentEntity;

import app.util.ImageUtil;
import app.util.StringUtils;
import config.ImageConfig;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    /**
     * May be null, in which case getCount reports zero rows.
     */
    private List<CommentEntity> comments;
    private Context context;

    public CommentAdapter(Context context, List<CommentEntity> comments) {
        this.comments = comments;
        this.context = context;
    }

    /**
     * Replaces the list reference without copying it, then notifies the attached list so it
     * re-queries getCount and getView.
     */
    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position rather than the comment.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CommentHolder commentHolder = null;
        // A null view means there is no recycled row, so one is inflated and bound. bind stores
        // the holder as the tag, which the else branch reads back.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_work_detail_comment, null);
            commentHolder = CommentHolder.bind(view);
        } else {
            commentHolder = (CommentHolder) view.getTag();
            // Clears the recycled avatar before the new URL is set, so the previous row's image
            // does not linger.
            commentHolder.avatar.setImageBitmap(null);
            commentHolder.avatar.destroyDrawingCache();
        }

        commentHolder.content.setText(comments.get(i).getContent());
        commentHolder.avatar
                .setImageURI(ImageUtil.buildUrlForView(comments.get(i).getHead_pic(), ImageConfig.DEFAULT, commentHolder.avatar));
        commentHolder.nickname.setText(comments.get(i).getNickname());
        commentHolder.timeText.setText(comments.get(i).getCreate_time());
        // The badge shows only for a non-empty member value other than "0": "2" shows it, while ""
        // or "0" hides it. Both branches set visibility because rows are recycled.
        if (StringUtils.isNotEmpty(comments.get(i).getMember())
                && !comments.get(i).getMember().equals("0")) {
            commentHolder.memberIcon.setVisibility(View.VISIBLE);
        } else {
            commentHolder.memberIcon.setVisibility(View.GONE);
        }

        return view;
    }

    private static class CommentHolder {
        private SimpleDraweeView avatar;
        private TextView nickname;
        private TextView content;
        private TextView timeText;
        private ImageView memberIcon;

        /**
         * Looks up the row's child views once and attaches the holder with setTag, so recycled
         * views can recover it through getTag.
         */
        public static CommentHolder bind(View view) {
            CommentHolder viewHolder = new CommentHolder();
            viewHolder.avatar = (SimpleDraweeView) view.findViewById(R.id.iv_head_photo);
            viewHolder.nickname = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.content = (TextView) view.findViewById(R.id.tv_comment);
            viewHolder.timeText = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.memberIcon = (ImageView) view.findViewById(R.id.iv_membericon);
            view.setTag(viewHolder);
            return viewHolder;
        }
    }
}
