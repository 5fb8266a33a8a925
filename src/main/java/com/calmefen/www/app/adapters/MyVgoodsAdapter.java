/*
 * Backs a list of owned virtual goods and draws each entry as either a goods row or a coupon row,
 * chosen by the entry's type field. getItemViewType picks the row kind, and getView inflates or
 * reuses the matching layout and fills it from the entry at that position. The exchange button on
 * goods rows reports its row position through ExchangeListener. The list reference passed in is
 * kept as is, so the adapter shows later changes to that list only after it is told to refresh.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.VgoodsEntity;

import config.ImageConfig;
import app.util.ImageUtil;

import java.util.List;

public class MyVgoodsAdapter extends BaseAdapter implements View.OnClickListener {
    private List<VgoodsEntity> vgoodsList;
    Context context;
    public interface ExchangeListener {
        /**
         * position is the index into the adapter's list of the row whose exchange button was
         * tapped.
         */
        void onExchange(int position);
    }
    ExchangeListener listener;
    public MyVgoodsAdapter(Context context, List<VgoodsEntity> vgoodsList,ExchangeListener listener) {
        this.context=context;
        this.vgoodsList=vgoodsList;
        this.listener=listener;
    }
    @Override
    public int getCount() {
        // A null list is shown as empty, but the other methods index the list directly.
        return vgoodsList==null?0:vgoodsList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, rather than the entity.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public int getViewTypeCount() {
        // Two row kinds exist: 0 for goods rows and 1 for coupon rows. The list keeps recycled
        // views separately per kind, so a convertView reaching getView came from the same kind,
        // and the holder casts on the tag match.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "1" selects the coupon layout, and any other value, such as "0" or
        // "2", gives a goods row. getVgoods_type must not return null here.
        if (vgoodsList.get(position).getVgoods_type().equals("1")){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int itemViewType=getItemViewType(i);
        switch (itemViewType){
            case 0:
                ViewHolder holder;
                // view is null when no recycled row is available. The new holder is stored as the
                // tag, so later reuse of this row skips the id lookups.
                if (view==null){
                    view=View.inflate(context, R.layout.item_myvgoods,null);
                    holder=new ViewHolder(view);
                    view.setTag(holder);
                }else {
                    holder=(ViewHolder) view.getTag();
                }
                // The position is written on the button at every bind because a recycled row's
                // button still carries the position of the entry it showed before. onClick reads
                // it back.
                holder.vgoods_exchange.setTag(i);
                holder.vgoods_exchange.setOnClickListener(this);
                // The coin amount is followed by a unit suffix. For example, free_coin 30 displays
                // as "30" plus that suffix.
                holder.vgoods_free_coin.setText(vgoodsList.get(i).getFree_coin()+"铜板");
                holder.vgoods_name.setText(vgoodsList.get(i).getVgoods_name());
                // The count is padded with a full-width space on each side, followed by a unit
                // word.
                holder.vgoods_count.setText("　"+vgoodsList.get(i).getCount()+"　个");
                holder.tv_past.setText("距离"+vgoodsList.get(i).getBetweendays()+"天到期");
                // Visibility is set again on each bind so that a reused row always shows the
                // expiry line.
                holder.tv_past.setVisibility(View.VISIBLE);
                holder.vgoods_icon.setImageURI(ImageUtil.buildUrlForView(vgoodsList.get(i).getVgoods_img(), ImageConfig.GOODS_STYLE,holder.vgoods_icon));
                break;
            case 1:
                CouPonListViewHolder obj=null;
                if (view==null){
                    view=View.inflate(context,R.layout.item_coupon,null);
                    obj=new CouPonListViewHolder(view);
                    view.setTag(obj);
                }else {
                    obj= (CouPonListViewHolder) view.getTag();
                }
                // The selection radio button from the shared coupon layout is hidden on every
                // coupon row here.
                obj.mRdButton.setVisibility(View.GONE);
                obj.mIvPhoto.setImageURI(ImageUtil.buildUrlForView(vgoodsList.get(i).getVgoods_img(), ImageConfig.DEFAULT_STYLE,obj.mIvPhoto));
                obj.mTvName.setText(vgoodsList.get(i).getVgoods_name());
                obj.mTvPrice.setText(vgoodsList.get(i).getFree_money()+"元");
                obj.mValueDate.setText(vgoodsList.get(i).getBetweendays()+"天后到期");
                // The validity span is shown as create time and expiry time joined by "-", in the
                // form "A-B".
                obj.mTvDate.setText(vgoodsList.get(i).getCreate_time()+"-"+vgoodsList.get(i).getExpired_time());
                obj.mValueDate.setVisibility(View.VISIBLE);
                obj.mDiverView.setVisibility(View.VISIBLE);
                break;
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.vgoods_exchange:
                // The tag is the Integer set in getView, and the cast unboxes it into the row
                // position. listener must be non-null by the time an exchange button is tapped.
                listener.onExchange((int)view.getTag());
                break;
        }
    }

    /**
     * Goods row views. The constructor binds all six fields at once through ButterKnife, and the
     * bind fails if the row lacks any id.
     */
    public class ViewHolder{
        @BindView(R.id.vgoods_free_coin)
        TextView vgoods_free_coin;
        @BindView(R.id.vgoods_name)
        TextView vgoods_name;
        @BindView(R.id.vgoods_count)
        TextView vgoods_count;
        @BindView(R.id.vgoods_exchange)
        TextView vgoods_exchange;
        @BindView(R.id.vgoods_icon)
        SimpleDraweeView vgoods_icon;
        @BindView(R.id.tv_past)
        TextView tv_past;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Coupon row views, filled in by the same ButterKnife bind in the constructor.
     */
    public class CouPonListViewHolder {
        @BindView(R.id.mTvName)
         TextView mTvName;
        @BindView(R.id.mTvDate)
         TextView mTvDate;
        @BindView(R.id.mValueDate)
         TextView mValueDate;
        @BindView(R.id.mTvPrice)
         TextView mTvPrice;
        @BindView(R.id.mRdButton)
        RadioButton mRdButton;
        @BindView(R.id.mRootView)
         View mRootView;
        @BindView(R.id.mIvPhoto)
        SimpleDraweeView mIvPhoto;
        @BindView(R.id.mDiverView)
         View mDiverView;

        CouPonListViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
