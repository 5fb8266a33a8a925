/*
 * Base for feed adapters that put one header row before the rows of a wrapped FeedAdapter, sharing
 * the context and recommended-user list with subclasses.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.mvp.entity.RecommendUser;

import java.util.List;

public abstract class BaseFeedAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected FeedAdapter feedAdapter;
    protected Context context;
    protected List<RecommendUser> users;
    protected static int headerType=0x111;

    public BaseFeedAdapter(FeedAdapter feedAdapter, Context context, List<RecommendUser> users) {
        this.feedAdapter = feedAdapter;
        this.context = context;
        this.users = users;
    }
    @Override
    public int getItemViewType(int position) {

        if(position==0){
            return headerType;
        }

        // Rows after the header shift down by one, so position 3 here asks the wrapped adapter for
        // the type of its position 2.
        return feedAdapter.getItemViewType(position-1);
    }

}
