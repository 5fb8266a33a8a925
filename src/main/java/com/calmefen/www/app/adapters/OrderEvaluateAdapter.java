/*
 * Feeds a list-backed view with one row per evaluation entry, showing the reviewer's avatar,
 * nickname and time, a buyer or seller tag, a star rating and the text. Rows are inflated once and
 * then reused through a ViewHolder kept in the row view's tag, whose fields ButterKnife fills from
 * the annotated ids. The list given to the constructor is held by reference, so later changes to
 * it show on the next redraw.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.OrderEvalusteEntity;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.StringUtils;

import java.util.List;

public class OrderEvaluateAdapter extends BaseAdapter {
    public OrderEvaluateAdapter(Context context, List<OrderEvalusteEntity.Evaluate> evaluates) {
        this.context = context;
        this.evaluates = evaluates;
    }

    private Context context;
    private List<OrderEvalusteEntity.Evaluate> evaluates;

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return evaluates == null ? 0 : evaluates.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entry, so anyone needing the evaluation must
        // index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row view is inflated only when there is no recycled one, and its holder is stored in
        // the tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_evaluate, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An is_owner of "0" shows the seller tag and any other value shows the buyer tag. Both
        // visibilities are set every time because a recycled row keeps the previous row's state.
        if (evaluates.get(position).getIs_owner().equals("0")) {
            holder.mTvBuyer.setVisibility(View.GONE);//买家标签
            holder.mTvSeller.setVisibility(View.VISIBLE);//卖家标签
        } else {
            holder.mTvBuyer.setVisibility(View.VISIBLE);//买家标签
            holder.mTvSeller.setVisibility(View.GONE);//卖家标签
        }
        holder.mHeadView.setImageURI(ImageUtil.buildUrlForView(evaluates.get(position).getHead_pic(),ImageConfig.THUMB_PARAMS,holder.mHeadView));
        holder.mTvNick.setText(evaluates.get(position).getNickname());
        holder.mTvTime.setText(evaluates.get(position).getCreate_time());
        // An empty star level gives zero stars, while a non-empty one is parsed as an integer,
        // e.g. "4" gives four stars. A non-numeric value throws NumberFormatException.
        if (StringUtils.isNotEmpty(evaluates.get(position).getStar_level()))
            holder.rbCovenantEvaluate.setRating(Integer.parseInt(evaluates.get(position).getStar_level()));
        else
            holder.rbCovenantEvaluate.setRating(0);
        holder.mTvEvaluate.setText(evaluates.get(position).getContent());
        return convertView;
    }

    /**
     * Holds the row's child views, which ButterKnife.bind looks up once in the constructor using
     * the ids in the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.mHeadView)
        SimpleDraweeView mHeadView;
        @BindView(R.id.mTvNick)
        TextView mTvNick;
        @BindView(R.id.mTvBuyer)
        TextView mTvBuyer;
        @BindView(R.id.mTvSeller)
        TextView mTvSeller;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.rb_covenant_evaluate)
        RatingBar rbCovenantEvaluate;
        @BindView(R.id.mTvEvaluate)
        TextView mTvEvaluate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
