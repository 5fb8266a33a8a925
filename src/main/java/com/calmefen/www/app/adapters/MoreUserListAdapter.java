/*
 * Shows user search results in a RecyclerView and opens the screen JumpUtil builds for a user when
 * that row is tapped. The constructor keeps the given list. Rows inflated from item_user_result
 * take avatar, nickname and description from the item at their position. A tap on the root layout
 * reads uid and objectType from that same item.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;

import java.util.List;

import app.util.JumpUtil;

public class MoreUserListAdapter extends RecyclerView.Adapter<MoreUserListAdapter.ViewHolder> {
    Context context;
    List<SearchNewEntity.UsersBean> users;

    public MoreUserListAdapter(Context context, List<SearchNewEntity.UsersBean> users) {
        this.context = context;
        this.users = users;
    }

    /**
     * The view argument is unused. The position is the one captured at bind, and the user is read
     * from the list at click time.
     */
    private void openUser(int position, View view) {
        context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getUid(),
                users.get(position).getObjectType()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // head_pic is loaded exactly as given, with no resizing through ImageUtil.
        holder.user_url.setImageURI(users.get(position).getHead_pic());
        holder.tv_nickname.setText(users.get(position).getNickname());
        // The view named user_type shows the user's desc value.
        holder.user_type.setText(users.get(position).getDesc());
        // The listener is replaced on every bind, so a recycled row opens the user it was last
        // bound to.
        holder.mRootView.setOnClickListener(view -> openUser(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_user_result, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return users == null ? 0 : users.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the user.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_url)
        SimpleDraweeView user_url;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.user_type)
        TextView user_type;
        @BindView(R.id.mRootView)
        LinearLayout mRootView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
