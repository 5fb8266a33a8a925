/*
 * Shows signed-up users in a list, each with an avatar, a nickname and a selection icon. Rows are
 * reused through a holder stored in the view tag. Tapping a row's follow area reports the row
 * position to OnFollowClickListener, and tapping the avatar opens the user through JumpUtil. The
 * caller decides what selection means by changing isselected and refreshing the list.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.CchatEntity;

import app.util.ImageUtil;
import app.util.JumpUtil;

import config.ImageConfig;

import java.util.List;

public class RemoveAdapter extends BaseAdapter implements View.OnClickListener {
    /*
     * 展示数据源
     */
    List<CchatEntity.SignupUserBean> users;
    /*
     * 上下文
     */
    Context context;
    /*
     * 关注列表监听
     */
    private OnFollowClickListener listener;

    /**
     * onClick calls the listener without a null check, so a listener must be passed here.
     */
    public RemoveAdapter(Context context, List<CchatEntity.SignupUserBean> users, OnFollowClickListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyconcernHolder holder;
        // Inflates only when there is no recycled view, and keeps the holder in the tag for later
        // reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_invitation_list, null);
            holder = new MyconcernHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyconcernHolder) convertView.getTag();
        }
        /*
         * 判断为他人之时  现实关注状态图标
         */
        if (users.get(position).getUid() != null && !users.get(position).getUid().equals("") && !users.get(position).getUid().equals(ArtApplication.getInstance().getUser().getUid())) {

            // Reached only when the uid is non-null, non-empty and different from the logged-in
            // user's uid held by ArtApplication. A null or empty uid goes to the hidden branch.
            holder.re_follow_item.setVisibility(View.VISIBLE);
        } else {
            /*
             * 自己隐藏关注图标
             */

            holder.re_follow_item.setVisibility(View.GONE);

        }


        holder.img_head_icon.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(), ImageConfig.defaultImage, holder.img_head_icon));

        holder.tv_nickname.setText(users.get(position).getNickname());
        // The member badge is hidden on every row.
        holder.iv_membericon.setVisibility(View.GONE);

        // The position is stored on the view so the shared onClick can tell which row was tapped.
        holder.re_follow_item.setTag(position);
        holder.re_follow_item.setOnClickListener(this);
        /**
         * 加入群组选中状态图标
         */
        if (users.get(position).isselected()) {
            // The icon follows the user's isselected flag, so it changes only after the data
            // changes and the list is refreshed.
            holder.img_conern.setImageResource(R.drawable.group_selected);
        } else {
            holder.img_conern.setImageResource(R.drawable.group_not_selected);
        }
       /*
       头像跳转
        */
        holder.img_head_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the user with their uid and type, read at click time for the position
                // captured when the row was bound.
                context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getUid(), users.get(position).getType()));

            }
        });
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_follow_item:
                // The tag holds the Integer position set in getView.
                listener.onFollowClick((Integer) v.getTag());
                break;
            default:
                break;
        }
    }

    public interface OnFollowClickListener {
        void onFollowClick(int position);
    }

    static class MyconcernHolder {
        @BindView(R.id.img_head_icon)
        SimpleDraweeView img_head_icon;
        @BindView(R.id.iv_membericon)
        ImageView iv_membericon;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.img_conern)
        ImageView img_conern;
        @BindView(R.id.re_follow_item)
        RelativeLayout re_follow_item;

        public MyconcernHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
