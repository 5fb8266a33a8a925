/*
 * Provides a BaseAdapter of recommended users, showing each one's avatar and nickname. Rows are
 * inflated once and then reused, with the holder kept in the view tag. Tapping an avatar starts
 * the intent that JumpUtil builds from the user's jump value and a code taken from the jump type.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.TwoStageEntity;

import app.util.ImageUtil;
import app.util.JumpUtil;

import config.ImageConfig;

import java.util.List;

public class RecommendUserAdapter extends BaseAdapter {
    private Context context;
    private List<TwoStageEntity.Stageuser> users;

    public RecommendUserAdapter(Context context, List<TwoStageEntity.Stageuser> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int i) {
        // Calls get directly, so an index outside the list throws.
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. Otherwise the holder stored
        // in its tag is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recommenduser,viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.user_icon.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(), ImageConfig.defaultImage,holder.user_icon));
        holder.user_name.setText(users.get(position).getNickname());
        holder.user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the jump type to a code for JumpUtil: "7" gives "9", "9" gives "10", and
                // any other type gives "". For example, a user with type "9" opens with code "10".
                // A null jump type throws here.
                if (users.get(position).getJump_type().equals("7")){
                    context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getJump(),"9"));
                }
                else {
                    if (users.get(position).getJump_type().equals("9")){
                        context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getJump(),"10"));
                    }
                    else {
                        context.startActivity(JumpUtil.createJumpIntent(context, users.get(position).getJump(),""));
                    }
                }


            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.user_icon)
        SimpleDraweeView user_icon;
        @BindView(R.id.user_name)
        TextView user_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
