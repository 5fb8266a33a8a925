/*
 * Shows a set of user avatars, with a VIP badge for users whose member value is "1". Position 7 is
 * special: it shows a like image in place of the avatar and badge. When type is 2, that image
 * opens MyconcernActivity with mode 4 and the whole user list. Tapping an avatar opens the jump
 * intent built from that user's uid and type.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.uis.activity.MyconcernActivity;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.JumpUtil;

import java.util.List;

public class UserAvatarAdapter extends BaseAdapter {
    private Context context;
    private List<User> users;
    /**
     * Only the value 2 is tested. Any other value makes the like image non-clickable.
     */
    private int type = 1;

    public UserAvatarAdapter(Context context, List<User> users, int type) {
        this.context = context;
        this.users = users;
        this.type = type;
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The row is inflated with a null parent. A recycled view skips inflation.
            view = LayoutInflater.from(context).inflate(R.layout.item_new_signhead, null);
        }
        SimpleDraweeView mIv = view.findViewById(R.id.iv_photo);
        ImageView vipImg = view.findViewById(R.id.vip_img);
        ImageView likeImage = view.findViewById(R.id.img_likeuser);
        // Member is null-checked before equals, so a missing value just hides the badge.
        if (users.get(position).getMember() != null && users.get(position).getMember().equals("1")) {
            vipImg.setVisibility(View.VISIBLE);
        } else {
            vipImg.setVisibility(View.GONE);
        }
        // The eighth cell, index 7, always shows the like image. Its avatar and badge are hidden,
        // although the user's picture URL is still set below.
        if (position == 7) {
            likeImage.setVisibility(View.VISIBLE);
            mIv.setVisibility(View.GONE);
            vipImg.setVisibility(View.GONE);
        } else {
            likeImage.setVisibility(View.GONE);
            mIv.setVisibility(View.VISIBLE);
        }
        mIv.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(), ImageConfig.DEFAULT, mIv));
        if (type == 2) {
            likeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The full users list is passed, not just this cell's user.
                    context.startActivity(MyconcernActivity.newIntentWithUsers(context, 4, users));
                }
            });
        }else{
            likeImage.setClickable(false);
        }
        mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured as final, so each avatar opens the user bound to its own
                // cell.
                context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getUid(), users.get(position).getType()));
            }
        });
        return view;
    }
}
