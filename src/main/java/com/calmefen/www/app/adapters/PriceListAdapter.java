/*
 * Fills an adapter-view list of ranked users, one row per RankEntity, and the rank type given at
 * construction picks the score shown in each row. getView inflates item_pricelist only when no
 * recycled row is offered and keeps its ViewHolder in the row's tag. It then rewrites the row from
 * the entity at that position. The first three positions show place images and later ones show
 * their 1-based number as text. Each of these branches sets the visibility of both ranking views,
 * so a recycled row never shows both.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.RankEntity;

import config.ImageConfig;

import app.util.ImageUtil;

import java.util.List;

public class PriceListAdapter extends BaseAdapter {


    private Context context;
    private List<RankEntity> list;
    /**
     * Compared against rank_influence, rank_sales and rank_fans in getView, so it must be
     * non-null.
     */
    private String rankType;

    public PriceListAdapter(Context context, List<RankEntity> list, String rankType) {
        this.context = context;
        this.list = list;
        this.rankType = rankType;
    }


    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked for any position.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its holder in the tag, so the view lookups run
        // once per inflated row, not once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pricelist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For a null entry nothing below runs, and the row keeps the content it was last bound
        // with.
        if (list.get(position) != null) {
            holder.head_pic_img.setImageURI(ImageUtil.buildUrlForView(
                    list.get(position).getHead_pic(),
                    ImageConfig.sizeSpec, holder.head_pic_img));

            holder.nick_name.setText(list.get(position).getNickname());

            holder.authcontent_province.setVisibility(View.GONE);

            // For example, with rankType rank_sales and an order number of 12, view_number reads
            // the sales label, two spaces and then 12.
            if (rankType.equals("rank_influence")) {

                holder.view_number.setText("影响力  " + list.get(position).getRank());

            } else if (rankType.equals("rank_sales")) {
                holder.view_number.setText("销量  " + list.get(position).getOrderNumber());
            } else if (rankType.equals("rank_fans")) {
                holder.view_number.setText("粉丝  " + list.get(position).getFansNumber());
            }

            // Positions 0, 1 and 2 get the first, second and third place images. Position 5, for
            // instance, hides the image and shows the text 6.
            if (position == 0) {
                holder.ranking_img.setImageResource(R.drawable.price_list_1);
                holder.ranking_img.setVisibility(View.VISIBLE);
                holder.ranking_text.setVisibility(View.GONE);
            } else if (position == 1) {
                holder.ranking_img.setImageResource(R.drawable.price_list_2);
                holder.ranking_img.setVisibility(View.VISIBLE);
                holder.ranking_text.setVisibility(View.GONE);
            } else if (position == 2) {
                holder.ranking_img.setImageResource(R.drawable.price_list_3);
                holder.ranking_img.setVisibility(View.VISIBLE);
                holder.ranking_text.setVisibility(View.GONE);
            } else {
                holder.ranking_img.setVisibility(View.GONE);
                holder.ranking_text.setVisibility(View.VISIBLE);
                holder.ranking_text.setText((position + 1) + "");
            }

            // Only the member value "1" shows the VIP icon. getMember must be non-null because
            // equals is called on it.
            if (list.get(position).getMember().equals("1")) {
                //VIP
                holder.vip_icon.setVisibility(View.VISIBLE);
            } else {
                holder.vip_icon.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    /**
     * Holds one row's views. The constructor fills them through Butter Knife, which applies the
     * matching ViewBinding class for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.head_pic_img)
        SimpleDraweeView head_pic_img;
        @BindView(R.id.ranking_text)
        TextView ranking_text;
        @BindView(R.id.ranking_img)
        ImageView ranking_img;
        @BindView(R.id.nick_name)
        TextView nick_name;
        @BindView(R.id.authcontent_province)
        TextView authcontent_province;
        @BindView(R.id.view_number)
        TextView view_number;
        @BindView(R.id.vip_icon)
        ImageView vip_icon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
