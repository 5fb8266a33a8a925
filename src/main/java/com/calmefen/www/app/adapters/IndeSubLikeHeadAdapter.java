/*
 * Shows a short row of user avatars in one of two layouts chosen by displayMode. Mode 0, the
 * default from the two-argument constructor, inflates item_like_users_head and shows at most 8
 * users. In that mode members get a VIP badge, and tapping an avatar opens a screen for that user.
 * Any other mode inflates item_index_sub_like, shows at most 3 users, and has no badge or tap.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.User;

import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.StringUtils;

import java.util.List;

import config.ImageConfig;

public class IndeSubLikeHeadAdapter extends RecyclerView.Adapter<IndeSubLikeHeadAdapter.ViewHolder> {

    private Context context;

    private List<User> users;

    /**
     * Stays 0 unless the three-argument constructor sets it. Only zero versus non-zero matters.
     */
    private int displayMode;

    public IndeSubLikeHeadAdapter(Context context, List<User> users) {
        this.context = context;
        this.users = users;
    }

    public IndeSubLikeHeadAdapter(Context context, List<User> users, int displayMode) {
        this.context = context;
        this.users = users;
        this.displayMode = displayMode;
    }


    @Override
    public IndeSubLikeHeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (displayMode == 0) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_like_users_head, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_sub_like, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The badge shows only when the member flag equals "1" and the mode is 0. Every other case
        // sets it GONE, which also resets a recycled holder.
        if (users.get(position).getMember().equals("1") && displayMode == 0) {
            holder.mIvVip.setVisibility(View.VISIBLE);
        } else {
            holder.mIvVip.setVisibility(View.GONE);
        }

        // image
        holder.mIvHead.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(), ImageConfig.HEAD_SIZE, holder.mIvHead));

        // listener
        if (displayMode == 0) {
            // The tap opens a screen only when both uid and type are non-empty, using the intent
            // JumpUtil builds from them.
            holder.mIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isNotEmpty(users.get(position).getUid()) && StringUtils.isNotEmpty(users.get(position).getType())) {
                        context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getUid(), users.get(position).getType()));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (displayMode == 0) {
            // Caps the count by mode. With 12 users, mode 0 shows 8 and other modes show 3. With 5
            // users, it shows 5 or 3. A null list shows 0.
            return users != null ? (users.size() > 8 ? 8 : users.size()) : 0;
        } else {
            return users != null ? (users.size() > 3 ? 3 : users.size()) : 0;
        }
    }

    /**
     * ButterKnife.bind fills mIvHead and mIvVip from the row view passed to the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIvHead)
        SimpleDraweeView mIvHead;
        @BindView(R.id.mIvVip)
        ImageView mIvVip;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
