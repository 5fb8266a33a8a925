/*
 * Builds a grid of virtual goods from an inflated layout and binds each cell's image, name and
 * price through an inner adapter. A cell tap stores its position, reports the good to the
 * OnGoodSelectedListener and refreshes the grid, so that the bind pass tints only the selected
 * cell. Each cell carries a holder as its tag, which links the shared click listener back to the
 * good's position.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.VirtualGood;

import java.util.List;

import config.ImageConfig;

public class RewardItemView implements View.OnClickListener
{


    /**
     * The holder is reused along with its cell, so position is rewritten on every bind to track
     * the good currently shown.
     */
    class GoodViewHolder {

        private SimpleDraweeView imageView;
        private TextView nameView;
        private TextView priceView;
        private View itemView;
        private int position;

    }

    /**
     * Fields are assigned before the adapter is attached because the adapter's methods read
     * context and goods.
     */
    public RewardItemView(Context context, List<VirtualGood> goods, OnGoodSelectedListener listener)
    {
           this.context = context;
           this.goods = goods;
           this.listener = listener;
             LayoutInflater inflater = LayoutInflater.from(context);
              View view = inflater.inflate(R.layout.dialog_reward_item_gridview, null);
              gridView = view.findViewById(R.id.gv_gridview);
              adapter = new GoodsAdapter();
              gridView.setAdapter(adapter);

    }

    public View getGridView() {
        return gridView;
    }

    @Override
    public void onClick(View v) {
        // The tag is the holder set in getView, so its position names the good this cell showed at
        // its last bind.
        GoodViewHolder goodViewHolder = (GoodViewHolder) v.getTag();
        this.selectedPosition = goodViewHolder.position;
        listener.onGoodSelected(goodViewHolder.position, goods.get(goodViewHolder.position));
        adapter.notifyDataSetChanged();
        //按压效果
        v.setBackgroundColor(Color.parseColor("#77000000"));
    }

    class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null goods list shows an empty grid.
            return goods==null ? 0 : goods.size();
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

            if(convertView==null){
                convertView = LayoutInflater.from(context).inflate(R.layout.dialog_gridview_item, null);
                GoodViewHolder holder = new GoodViewHolder();
                holder.imageView = convertView.findViewById(R.id.iv_image);
                holder.nameView = convertView.findViewById(R.id.tv_naem);
                holder.priceView = convertView.findViewById(R.id.tv_money);
                holder.itemView = convertView;
                convertView.setTag(holder);
            }
            GoodViewHolder holder = (GoodViewHolder) convertView.getTag();
                // 图片尚未测量出尺寸时先刷新，等有尺寸后再按尺寸加载
                if(holder.imageView.getHeight()==0||holder.imageView.getWidth()==0){
                    notifyDataSetChanged();
                }else{
                    String url =ImageUtil.buildUrlForView(goods.get(position).getVgoodsImg(),  ImageConfig.REWARD_ICON, holder.imageView);
                    holder.imageView.setImageURI(url);
            }
            // Only non-empty values are written, so a reused cell keeps its earlier text when a
            // good's name or price is empty.
            if(StringUtils.isNotEmpty(goods.get(position).getVgoodsName())){
                holder.nameView.setText(goods.get(position).getVgoodsName());
            }
            if(StringUtils.isNotEmpty(goods.get(position).getFreeCoin())){
                holder.priceView.setText(goods.get(position).getFreeCoin());
            }
            holder.position = position;
            holder.itemView.setTag(holder);

            holder.itemView.setOnClickListener(RewardItemView.this);
            // selectedPosition starts at -1, so no cell is tinted until a tap. The selected cell
            // gets a semi-transparent black background and all others a fully transparent one.
            if (selectedPosition == position){
                holder.itemView.setBackgroundColor(Color.parseColor("#77000000"));
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#00000000"));
            }
            return convertView;
        }
}
       public interface OnGoodSelectedListener
       {

             /**
              * Receives the tapped cell's position together with the good at that position.
              */
             void onGoodSelected(int position, VirtualGood good);

       }

    private Context context;
    private GoodsAdapter adapter;
    private OnGoodSelectedListener listener;
    private List<VirtualGood> goods;
    private GridView gridView;
    private int selectedPosition = -1;

}
