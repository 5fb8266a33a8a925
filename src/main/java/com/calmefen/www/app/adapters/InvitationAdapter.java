/*
 * Fills a list of users for an invitation screen, one row each with avatar, nickname and a
 * selection toggle whose icon follows the user's isselected flag. Users whose uid appears in
 * signupUsers have the toggle hidden. A tap on a toggle passes the row position to the
 * FollowListener given to the constructor. A tap on an avatar opens that user's page through
 * JumpUtil.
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
import com.calmefen.www.app.mvp.entity.CchatEntity;
import com.calmefen.www.app.mvp.entity.User;
import app.util.JumpUtil;
import app.util.ImageUtil;

import config.ImageConfig;

import java.util.List;

public class InvitationAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<User> users;
    /**
     * Scanned in full for every row on each getView, and entries with a null uid are skipped.
     */
    List<CchatEntity.SignupUserBean> signupUsers;

    public InvitationAdapter(Context context, List<User> users, FollowListener listener, List<CchatEntity.SignupUserBean> signupUsers) {
        this.context = context;
        this.users = users;
        this.listener = listener;
        this.signupUsers = signupUsers;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyconcernHolder holder = null;
        // Rows are recycled through convertView, with the holder stored in the view's tag, so
        // ButterKnife binding runs only on first inflation.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_invitation_list, null);
            holder = new MyconcernHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyconcernHolder) convertView.getTag();
        }

        // 已报名的用户隐藏选择按钮
        holder.re_follow_item.setVisibility(View.VISIBLE);
        for (int i = 0; i < signupUsers.size(); i++) {
            if (signupUsers.get(i).getUid() != null) {

                if (signupUsers.get(i).getUid().equals(users.get(position).getUid())) {

                    holder.re_follow_item.setVisibility(View.GONE);
                }
            }

        }


        holder.img_head_icon.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(), ImageConfig.DEFAULT_SIZE, holder.img_head_icon));

        holder.tv_nickname.setText(users.get(position).getNickname());
        holder.iv_membericon.setVisibility(View.GONE);
        // The tag carries the position to onClick, which forwards it to the listener. Nothing in
        // this adapter changes isselected, so the icon changes only when the data is updated and
        // the list redrawn.
        holder.re_follow_item.setTag(position);
        holder.re_follow_item.setOnClickListener(this);
        if (users.get(position).isselected()) {
            holder.img_conern.setImageResource(R.drawable.group_selected);
        } else {
            holder.img_conern.setImageResource(R.drawable.group_not_selected);
        }
        // A new listener is made on each bind and captures this position, so the avatar opens the
        // user the row was last bound to.
        holder.img_head_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getUid(), users.get(position).getType()));
            }
        });
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.re_follow_item) {
            listener.onFollowClick((int) v.getTag());
        }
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

    private FollowListener listener;

    public interface FollowListener {
        void onFollowClick(int position);
    }

}
