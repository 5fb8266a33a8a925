/*
 * Backs a list of chat items, each row showing a cover image, a title, the publisher's head
 * picture and up to six avatars of signed-up users. getView inflates a row only when no recycled
 * view is given, keeps the bound ViewHolder in the row's tag, and then rebinds every field from
 * the CchatEntity at that position. Image addresses go through ImageUtil.buildUrlForView with
 * ImageConfig.DEFAULT and the target view before they are set on each SimpleDraweeView.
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
import com.calmefen.www.app.mvp.entity.CchatEntity;

import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

import com.zhy.autolayout.utils.AutoUtils;

public class CchatListAdapter extends BaseAdapter {
    private Context context;
    private List<CchatEntity> chats;

    public CchatListAdapter(Context context, List<CchatEntity> chats) {
        this.context = context;
        this.chats = chats;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return chats == null ? 0 : chats.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return chats.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating against the parent without attaching gives the root the parent's layout
            // params, while the AdapterView stays in charge of adding it.
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_chat, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            // Scaling runs only when a row is inflated, so recycled rows are not passed through it
            // again.
            AutoUtils.autoSize(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.chat_bg_img.setImageURI(ImageUtil.buildUrlForView(chats.get(i).getDefaultImg(), ImageConfig.DEFAULT, viewHolder.chat_bg_img));
        viewHolder.chat_master.setImageURI(ImageUtil.buildUrlForView(chats.get(i).getPublisher().getHead_pic(), ImageConfig.DEFAULT, viewHolder.chat_master));
        viewHolder.chat_name.setText(chats.get(i).getTitle());
        // All six avatar slots are hidden first so that a recycled row does not keep avatars from
        // its previous item. The checks below then reveal the first min(n, 6) slots. For example,
        // 3 signed-up users show img_1 to img_3 and leave img_4 to img_6 hidden, while 8 users
        // show only the first six.
        viewHolder.img_1.setVisibility(View.GONE);
        viewHolder.img_2.setVisibility(View.GONE);
        viewHolder.img_3.setVisibility(View.GONE);
        viewHolder.img_4.setVisibility(View.GONE);
        viewHolder.img_5.setVisibility(View.GONE);
        viewHolder.img_6.setVisibility(View.GONE);
        // Each threshold check pairs slot k with list index k - 1, so the avatars follow the order
        // of getSignupUsers.
        if (chats.get(i).getSignupUsers().size() >= 1) {
            viewHolder.img_1.setVisibility(View.VISIBLE);
            viewHolder.img_1.setImageURI(ImageUtil.buildUrlForView(chats.get(i).getSignupUsers().get(0).getHead_pic(), ImageConfig.DEFAULT, viewHolder.img_1));
        }
        if (chats.get(i).getSignupUsers().size() >= 2) {
            viewHolder.img_2.setVisibility(View.VISIBLE);
            viewHolder.img_2.setImageURI(ImageUtil.buildUrlForView(chats.get(i).getSignupUsers().get(1).getHead_pic(), ImageConfig.DEFAULT, viewHolder.img_2));
        }
        if (chats.get(i).getSignupUsers().size() >= 3) {
            viewHolder.img_3.setVisibility(View.VISIBLE);
            viewHolder.img_3.setImageURI(ImageUtil.buildUrlForView(chats.get(i).getSignupUsers().get(2).getHead_pic(), ImageConfig.DEFAULT, viewHolder.img_3));
        }
        if (chats.get(i).getSignupUsers().size() >= 4) {
            viewHolder.img_4.setVisibility(View.VISIBLE);
            viewHolder.img_4.setImageURI(ImageUtil.buildUrlForView(chats.get(i).getSignupUsers().get(3).getHead_pic(), ImageConfig.DEFAULT, viewHolder.img_4));
        }
        if (chats.get(i).getSignupUsers().size() >= 5) {
            viewHolder.img_5.setVisibility(View.VISIBLE);
            viewHolder.img_5.setImageURI(ImageUtil.buildUrlForView(chats.get(i).getSignupUsers().get(4).getHead_pic(), ImageConfig.DEFAULT, viewHolder.img_5));
        }
        if (chats.get(i).getSignupUsers().size() >= 6) {
            viewHolder.img_6.setVisibility(View.VISIBLE);
            viewHolder.img_6.setImageURI(ImageUtil.buildUrlForView(chats.get(i).getSignupUsers().get(5).getHead_pic(), ImageConfig.DEFAULT, viewHolder.img_6));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.chat_bg_img)
        SimpleDraweeView chat_bg_img;
        @BindView(R.id.chat_name)
        TextView chat_name;
        @BindView(R.id.chat_master)
        SimpleDraweeView chat_master;
        @BindView(R.id.img_1)
        SimpleDraweeView img_1;
        @BindView(R.id.img_2)
        SimpleDraweeView img_2;
        @BindView(R.id.img_3)
        SimpleDraweeView img_3;
        @BindView(R.id.img_4)
        SimpleDraweeView img_4;
        @BindView(R.id.img_5)
        SimpleDraweeView img_5;
        @BindView(R.id.img_6)
        SimpleDraweeView img_6;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
