/*
 * Shows a row of user avatars plus an add entry. The constructor appends one shared placeholder
 * User to the caller's own list, so that same list object grows by one item. Binding and clicks
 * tell the placeholder apart from real users by identity. Each avatar stores its position as a tag
 * and sends its clicks to this adapter. The adapter calls the AddListener only when the tapped
 * position holds the placeholder, and taps on real avatars do nothing here.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.User;

import config.ImageConfig;
import app.util.ImageUtil;

import java.util.List;

public class InviteHeadAdapter extends RecyclerView.Adapter<InviteHeadAdapter.AvatarHolder> implements View.OnClickListener {
    private Context context;
    private List<User> users;
    /**
     * Sentinel entry, recognised by identity (==, !=) rather than by content. One for all adapters,
     * so a list already given to an adapter is not given a second one.
     */
    private static final User addPlaceholder = new User();
    private AddListener addListener;

    public InviteHeadAdapter(Context context, List<User> users, AddListener listener) {
        this.context = context;
        this.users = users;
        this.addListener = listener;
        // A list that already holds the shared placeholder, for example from an earlier adapter,
        // is left as it is, so it does not get a second add entry.
        if (this.users != null && !users.contains(addPlaceholder)) {
            users.add(addPlaceholder);
        }
    }

    @Override
    public void onBindViewHolder(AvatarHolder holder, int position) {
        // For real users the background resource is cleared before the head picture URL is loaded.
        if (users.get(position) != addPlaceholder) {
            holder.avatar.setBackgroundResource(0);
            holder.avatar.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(), ImageConfig.DEFAULT, holder.avatar));
        } else {
            // The placeholder shows a local drawable centred inside the avatar view instead of a
            // remote image.
            holder.avatar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.avatar.setImageResource(R.drawable.right_arrow);
        }
        // The tag holds the bound position, which onClick casts back to int to find the entry.
        holder.avatar.setTag(position);
        holder.avatar.setOnClickListener(this);
    }

    @Override
    public AvatarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarHolder holder;
        View v = LayoutInflater.from(context).inflate(R.layout.item_invite_hor, parent, false);
        holder = new AvatarHolder(v);
        return holder;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clicks are handled only for the avatar view id, the one view this adapter registers
            // itself on.
            case R.id.mIvHead://头像
                int position = (int) view.getTag();
                if (users.get(position) == addPlaceholder) {
                    // The listener is optional. When it is null, taps on the add entry are
                    // ignored.
                    if (addListener != null){
                        addListener.onAddClick();
                    }
                }
                break;
        }
    }

    public interface AddListener {
        void onAddClick();
    }

    static class AvatarHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView avatar;

        public AvatarHolder(View itemView) {
            super(itemView);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.mIvHead);
        }
    }

}
