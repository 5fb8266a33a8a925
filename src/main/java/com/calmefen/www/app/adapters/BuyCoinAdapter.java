/*
 * Backs a list of coin packages shown as rows of an AdapterView, each row showing the coin amount,
 * the price, a selection state and optional bonus text. getView reuses recycled rows through a
 * Viewholder kept in the row's tag. Each row forwards taps on its container to an
 * OnCoinClickListener with the row position. getCoins returns the same list object the adapter
 * reads from.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.ExchangeSettingEntity;

import java.util.List;

public class BuyCoinAdapter extends BaseAdapter implements View.OnClickListener {
    private OnCoinClickListener listener;
    private List<ExchangeSettingEntity> coins;
    private Context context;

    public BuyCoinAdapter(Context context, List<ExchangeSettingEntity> coins, OnCoinClickListener listener) {
        this.context = context;
        this.coins = coins;
        this.listener = listener;
    }

    public List<ExchangeSettingEntity> getCoins() {
        return coins;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return coins == null ? 0 : coins.size();
    }

    @Override
    public Object getItem(int i) {
        return coins.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Viewholder viewholder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_buycoin, null);
            viewholder = new Viewholder(view);
            view.setTag(viewholder);
        } else {
            viewholder = (Viewholder) view.getTag();
        }
        // Refreshing the position tag on each bind keeps recycled rows from reporting their
        // previous item; onClick reads it back.
        viewholder.item_re.setTag(i);
        viewholder.item_re.setOnClickListener(this);
        // For example c 100 and m 10 render as "100铜板" and "¥10 元".
        viewholder.coin_text.setText(coins.get(i).getC() + "铜板");
        viewholder.money_text.setText("¥" + coins.get(i).getM() + " 元");
        // Both branches set a background, and below both set visibility and an image, so a
        // recycled row never keeps the look of its previous item.
        if (coins.get(i).isselected()) {
            viewholder.money_text.setBackgroundResource(R.drawable.rect_gray_fb400);
        } else {
            viewholder.money_text.setBackgroundResource(R.drawable.rect_gray_5f5f5f);
        }
        if (coins.get(i).getS().equals("")) {
            viewholder.s_text.setVisibility(View.GONE);
            viewholder.bg_img.setImageDrawable(context.getResources().getDrawable(R.drawable.bugcoin_no_s));
        } else {
            viewholder.s_text.setVisibility(View.VISIBLE);
            viewholder.s_text.setText("送" + coins.get(i).getS());
            viewholder.bg_img.setImageDrawable(context.getResources().getDrawable(R.drawable.buycoin_has_s));
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_re:
                // The tag was boxed as an Integer in getView, so this cast unboxes the row
                // position.
                listener.onCoinClick((int) view.getTag());
                break;
        }
    }

    public interface OnCoinClickListener {
        void onCoinClick(int position);
    }

    static class Viewholder {
        @BindView(R.id.bg_img)
        ImageView bg_img;
        @BindView(R.id.coin_text)
        TextView coin_text;
        @BindView(R.id.money_text)
        TextView money_text;
        @BindView(R.id.s_text)
        TextView s_text;
        @BindView(R.id.item_re)
        RelativeLayout item_re;

        public Viewholder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
