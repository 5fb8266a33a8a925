/*
 * Adapts a list of comment entries to rows built from the item_comment_all layout. getView reuses
 * recycled rows through a holder kept in the view's tag. It fills the avatar, image, nickname,
 * time and content from the entry at that position and attaches two click handlers: the avatar
 * opens the intent JumpUtil builds from the entry's uid and type, and the whole row opens
 * NewWorkDetailActivity for the entry's object type and id. The caller's list is kept by
 * reference, so changes to it appear after the host calls notifyDataSetChanged.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.CommentSendEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;

import config.ImageConfig;

import app.util.ImageUtil;
import app.util.JumpUtil;

import java.util.List;

public class SysCommentSendAdapter extends BaseAdapter {
    List<CommentSendEntity> items;
    Context context;
    public SysCommentSendAdapter(Context content, List<CommentSendEntity> items){
        this.items = items;
        this.context = content;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entity itself; position must lie in 0..getCount()-1.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id names a different entry after the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SysCommentHolder holder;
        // Only a new row is inflated and bound; a recycled row already carries its holder in its
        // tag, so the view lookups are skipped.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_comment_all, null);
            holder = new SysCommentHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (SysCommentHolder) convertView.getTag();
        }
        holder.civ_head_pic.setImageURI(ImageUtil.buildUrlForView(items.get(position).getHead_pic(), ImageConfig.DEFAULT_SIZE,holder.civ_head_pic ));
        // The listeners capture the final position and read items only when clicked, so they use
        // whatever entry sits at that index at click time.
        holder.civ_head_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(JumpUtil.createJumpIntent(context,items.get(position).getUid(),items.get(position).getType()));
            }
        });
        // A null or empty url shows the white color resource, so a recycled row never keeps the
        // previous entry's picture.
        if(items.get(position).getUrl() != null && !items.get(position).getUrl().equals("") ){
            holder.writing_img.setImageURI(ImageUtil.buildUrlForView(items.get(position).getUrl(), ImageConfig.DEFAULT_SIZE,holder.writing_img ));
        }else{
            holder.writing_img.setImageResource(R.color.white);
        }
        holder.re_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(NewWorkDetailActivity.createIntent(context,items.get(position).getObject_type(),items.get(position).getObject_id()));
            }
        });
        holder.tv_nickname.setText(items.get(position).getNickname());
        holder.tv_creat_time.setText(items.get(position).getCreate_time());
        holder.tv_content.setText(items.get(position).getContent());
        convertView.setTag(holder);
        return convertView;
    }

    static class SysCommentHolder
    {
        @BindView(R.id.civ_head_pic)
        SimpleDraweeView civ_head_pic;
        @BindView(R.id.writing_img)
        SimpleDraweeView writing_img;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_creat_time)
        TextView tv_creat_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.re_item)
        RelativeLayout re_item;
        public SysCommentHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
