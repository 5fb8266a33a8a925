/*
 * Lists reward gifts, one row per GoodUser, showing the gift image, sender avatar, nickname, gift
 * name, time and a member badge. A new row gets a GiftUserHolder through bind, and reused rows
 * read the holder back from the view tag. Each bind stores the current GoodUser on the holder, and
 * the remaining views are filled from it.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.GoodUser;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.StringUtils;

import java.util.List;

/**
 * 打赏礼物列表
 */
public class RewardGiftAdapter extends BaseAdapter {
    List<GoodUser> gifts;
    LayoutInflater inflater;

    public RewardGiftAdapter(Context context, List<GoodUser> gifts) {
        this.gifts = gifts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftUserHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_mediadetail_rewardgift, parent, false);
            holder = GiftUserHolder.bind(convertView);
        } else {
            holder = (GiftUserHolder) convertView.getTag();
            // A reused row's head image is cleared before the new URL is set, so the previous
            // sender's avatar is not left in place.
            holder.headImage.setImageBitmap(null);
            holder.headImage.destroyDrawingCache();
        }
        holder.user = gifts.get(position);
        // The gift image is requested at a tenth of the screen width in both sides. On a 1080 px
        // screen, "@108w_108h_1o_.png" is appended to the goods image URL. A null goods image
        // throws in the StringBuilder constructor.
        int imgWidth = ArtApplication.screenWidth / 10;
        int imgHeight = ArtApplication.screenWidth / 10;
        holder.giftImage.setImageURI(new StringBuilder(holder.user.getGoodsImg()).append("@").append(imgWidth).append("w_").append(imgHeight).append("h_1o_.png").toString());
        holder.headImage.setImageURI(ImageUtil.buildUrlForView(holder.user.getHead_pic(), ImageConfig.DEFAULT, holder.headImage));
        // The uid is stored under the common_uid_tag key, which is separate from the view's plain
        // tag.
        holder.headImage.setTag(R.id.common_uid_tag, holder.user.getUid());

        holder.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.nameText.setText(holder.user.getNickname());
        holder.giftNameText.setText(holder.user.getGoodsName());
        holder.timeText.setText(holder.user.getCreate_time());
        // The badge shows for any non-empty member value other than "0". The else branch resets a
        // recycled row that showed the badge before.
        if (StringUtils.isNotEmpty(holder.user.getMember()) && !holder.user.getMember().equals("0")) {
            holder.memberIcon.setVisibility(View.VISIBLE);
        } else {
            holder.memberIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
