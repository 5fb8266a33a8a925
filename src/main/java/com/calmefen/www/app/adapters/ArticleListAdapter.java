/*
 * Shows ImageTextEntity articles in a RecyclerView, using a big layout for rows at positions 0, 4,
 * 8 and so on, and a normal layout for the rest. setItems swaps the list and redraws every row.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills cover, title and subtitle. The adapter is itself the click listener of
 * every row: it tags the root view with its position and hands that position to ItemClickListener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;

import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ViewHolder> implements
        View.OnClickListener {
    private Context context;

    private ItemClickListener listener;
    private List<ImageTextEntity> items;

    public ArticleListAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<ImageTextEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int i) {

        holder.mCoverImage.setImageURI(items.get(i).getThumb());
        holder.mTvTitle.setText(items.get(i).getTitle());
        holder.mTvSeeCount.setText(items.get(i).getView_number());
        // The view count is set but then hidden on every row.
        holder.mTvSeeCount.setVisibility(View.GONE);
        // Big rows, where the position is a multiple of 4, show the description in the nickname
        // slot. Other rows show the publisher's nickname, so getPublisher must not be null for
        // them.
        if (i%4 == 0){
            holder.mTvPublishNick.setText(items.get(i).getDescription());

        }else {
            holder.mTvPublishNick.setText(items.get(i).getPublisher().getNickname());

        }

        holder.mRootView.setOnClickListener(this);
        // onClick reads this tag back as the position; a rebind of a reused holder overwrites it.
        holder.mRootView.setTag(i);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 2, for positions not divisible by 4, gets item_article, and any other type gets
        // item_article_big; e.g. position 5 gives 5%4=1, type 2, item_article.
        if (i == 2) {
            return new ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_article, null));
        }else{
            return new ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_article_big, null));

        }


    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems, counts as empty.
        return null != items ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return (position%4 == 0)?1:2;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.item_root_view:
                // The tag is always an Integer set in onBindViewHolder, so the cast unboxes to the
                // row position.
                listener.onItemClick((Integer) view.getTag());
                break;

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mCoverImage)
        SimpleDraweeView mCoverImage; //封面图



        @BindView(R.id.mTvTitle)
        TextView mTvTitle;

        @BindView(R.id.mTvPublishNick)
        TextView mTvPublishNick;

        @BindView(R.id.mTvSeeCount)
        TextView mTvSeeCount; //浏览量
        @BindView(R.id.item_root_view)
        View mRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickListener {

        void onItemClick(int position);
    }
}
