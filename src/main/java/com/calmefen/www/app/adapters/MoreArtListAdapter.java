/*
 * Shows article search results in a RecyclerView and opens an article's detail screen when its row
 * is tapped. The list passed to the constructor is kept as the data source. getItemCount reads its
 * size, onCreateViewHolder inflates item_art_result rows whose views ViewHolder binds, and
 * onBindViewHolder fills thumbnail, title and author from the item at the row's position.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;

import java.util.List;

//作品搜索结果
public class MoreArtListAdapter extends RecyclerView.Adapter<MoreArtListAdapter.ViewHolder> {
    List<SearchNewEntity.ArticlesBean> articles;
    Context context;

    public MoreArtListAdapter(Context context, List<SearchNewEntity.ArticlesBean> articles) {
        this.context = context;
        this.articles = articles;
    }

    /**
     * Uses the position captured when the row was bound and reads the objectId from the list at
     * click time; the view argument is not used.
     */
    private void openArticle(int position, View view) {
        context.startActivity(ImageTextShowActivity.createIntent(context,
                articles.get(position).getObjectId()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.work_url.setImageURI(articles.get(position).getThumb());
        holder.tv_workname.setText(articles.get(position).getTitle());
        holder.tv_creat_name.setText(articles.get(position).getAuthor());
        // The listener is replaced on every bind, so a recycled row always opens the article it
        // was last bound to.
        holder.mRootView.setOnClickListener(view -> openArticle(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_art_result, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of failing.
        return articles == null ? 0 : articles.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot in the list rather than the article in
        // it.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_url)
        SimpleDraweeView work_url;
        @BindView(R.id.tv_nickname)
        TextView tv_workname;
        @BindView(R.id.user_type)
        TextView tv_creat_name;

        @BindView(R.id.mRootView)
        LinearLayout mRootView;

        ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields from the row view through
            // MoreArtListAdapter$ViewHolder_ViewBinding; they stay null until this call.
            ButterKnife.bind(this, view);

        }
    }

}
