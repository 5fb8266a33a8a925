/*
 * Lists users with avatar and nickname in a RecyclerView, and tapping an avatar starts the screen
 * JumpUtil builds from that user's uid and type. The list is supplied after construction. setUsers
 * also redraws every row, while setUsersQuietly only swaps the reference and leaves redrawing to
 * the caller. Until either is called the list is null and getItemCount reports zero.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.User;

import config.ImageConfig;

import java.util.List;

import app.util.ImageUtil;
import app.util.JumpUtil;

public class MoreInviteAdapter extends RecyclerView.Adapter<MoreInviteAdapter.ViewHolder> {
    private List<User> users;
    private Context context;
    public MoreInviteAdapter(Context context) {
        this.context = context;
    }

    public void setUsers(List<User> users) {
        this.users = users;
        // Makes the RecyclerView rebind every row from the new list, including a change in row
        // count.
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvName.setText(users.get(position).getNickname());
        // The avatar URL is built by ImageUtil.buildUrlForView from head_pic, the default image
        // size and the target view.
        holder.mIvHead.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(),
                ImageConfig.DEFAULT_SIZE, holder.mIvHead));

        holder.mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the user at click time, using the position captured at bind, so it sees
                // whatever list users holds at that moment.
                context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getUid(),
                        users.get(position).getType()));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_more_invite, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    /**
     * Nothing is notified, so visible rows keep showing the old data until the caller notifies the
     * adapter.
     */
    public void setUsersQuietly(List<User> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvHead)
        SimpleDraweeView mIvHead;
        @BindView(R.id.mTvName)
        TextView mTvName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
