/*
 * Shows a list of users, each with an avatar, nickname and member badge. getView inflates one row
 * layout or reuses a recycled row through the holder kept in its tag, then fills it from the User
 * at that position. The adapter holds the caller's list by reference and has no click handling of
 * its own.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.User;

import config.ImageConfig;
import app.util.ImageUtil;

import java.util.List;

public class MyconcernListAdapter extends BaseAdapter {

    Context context;
    List<User> userList;

    public MyconcernListAdapter(Context context, List<User> userList) {
        this.context = context;
        this.userList = userList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are never asked for a position.
        return userList==null?0:userList.size();
    }

    @Override
    public Object getItem(int i) {
        // Unlike getItemId, this returns the User entity itself.
        return userList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyconcernHolder holder;

        // A new row is bound once and its holder is saved as the tag. Reused rows fetch that
        // holder back.
        if (view == null) {
            view = View.inflate(context, R.layout.item_myconern_list, null);
            holder = new MyconcernHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyconcernHolder) view.getTag();
        }
        holder.img_head_icon.setImageURI(ImageUtil.buildUrlForView(userList.get(i).getHead_pic(), ImageConfig.DEFAULT_STYLE, holder.img_head_icon));
        holder.tv_nickname.setText(userList.get(i).getNickname());
        // The concern icon is hidden on every row of this list.
        holder.img_conern.setVisibility(View.GONE);
        // The badge shows only when getMember equals "1", and it is hidden otherwise. Setting both
        // states matters because the row may be reused.
        if (userList.get(i).getMember().equals("1")){
            holder.iv_membericon.setVisibility(View.VISIBLE);
        }else {
            holder.iv_membericon.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Static holder. Its constructor binds the four views through ButterKnife.
     */
    static class MyconcernHolder{
        @BindView(R.id.img_head_icon)
        SimpleDraweeView img_head_icon;
        @BindView(R.id.iv_membericon)
        ImageView iv_membericon;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.img_conern)
        ImageView img_conern;
        public MyconcernHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
