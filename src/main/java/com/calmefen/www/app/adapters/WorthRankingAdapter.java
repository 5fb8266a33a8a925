/*
 * Shows a ranked list of ShopRankEntity rows in a RecyclerView. Each row gets the entity image,
 * title, publisher nickname and view count, plus a rank marker. Positions 0 to 2 show one of three
 * medal drawables, and every later position shows its 1-based rank as text. Row roots carry their
 * position as a tag and use the adapter as their click listener, which passes the position to the
 * RankingClickListener given at construction.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.ShopRankEntity;

import app.util.ImageUtil;

import config.ImageConfig;

import java.util.List;

public class WorthRankingAdapter extends RecyclerView.Adapter<WorthRankingAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ShopRankEntity> rankList;
    private RankingClickListener listener;

    public WorthRankingAdapter(Context context, List<ShopRankEntity> rankList, RankingClickListener listener) {
        this.context = context;
        this.rankList = rankList;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.mRootView)
        View mRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Square corners are set on every bind, replacing any rounding that the layout or a
        // recycled row's hierarchy had.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0);
        roundingParams.setRoundAsCircle(false);
        holder.head_pic_img.getHierarchy().setRoundingParams(roundingParams);
        // The url is built from the entity url, the default style and the target view.
        String url = ImageUtil.buildUrlForView(rankList.get(position).getUrl(), ImageConfig.DEFAULT_STYLE, holder.head_pic_img);
        holder.head_pic_img.setImageURI(url);
        holder.nick_name.setText(rankList.get(position).getTitle());
        // The VIP icon is hidden for every row.
        holder.vip_icon.setVisibility(View.GONE);
        // Reads the nickname through getPublishe, so an entity without a publisher throws here.
        holder.authcontent_province.setText(rankList.get(position).getPublishe().getNickname());
        // Shows the view count after a fixed label.
        holder.view_number.setText("浏览  "+rankList.get(position).getViewNumber());
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
        // Example: position 0 shows price_list_1, position 1 shows price_list_2, and position 2
        // shows price_list_3; position 5 shows the text "6". Every branch sets both visibilities,
        // because a recycled row keeps the previous ones.
        if (position==0){
            holder.ranking_img.setImageResource(R.drawable.price_list_1);
            holder.ranking_img.setVisibility(View.VISIBLE);
            holder.ranking_text.setVisibility(View.GONE);
        }else if (position==1){
            holder.ranking_img.setImageResource(R.drawable.price_list_2);
            holder.ranking_img.setVisibility(View.VISIBLE);
            holder.ranking_text.setVisibility(View.GONE);
        }else if (position==2){
            holder.ranking_img.setImageResource(R.drawable.price_list_3);
            holder.ranking_img.setVisibility(View.VISIBLE);
            holder.ranking_text.setVisibility(View.GONE);
        }else{
            holder.ranking_img.setVisibility(View.GONE);
            holder.ranking_text.setVisibility(View.VISIBLE);
            // Joining with "" turns the number into text, since setText with a bare int would
            // treat it as a string resource id.
            holder.ranking_text.setText((position+1)+"");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_pricelist_new, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return rankList == null ? 0 : rankList.size();
    }

    @Override
    public void onClick(View view) {
        // Only the root id is forwarded, and its tag is the position stored at bind time.
        if (view.getId() == R.id.mRootView) {
            listener.onItemClick((int) view.getTag());
        }
    }
    public interface RankingClickListener {
        void onItemClick(int postion);
    }

}
