/*
 * Puts a recommended-users header at position 0 in front of a wrapped feed adapter, which shifts
 * every feed position by one. Item counts, view types, holder creation and binding each first
 * check the position or type, then either handle the header or delegate to feedAdapter with the
 * position minus one. The header holds its own horizontal RecyclerView, which gets a fresh
 * sub-adapter on every bind. Its more link opens the recommended-users screen through onClick.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.uis.activity.MoreRecommendUserActivity;
import com.calmefen.www.app.widget.ListDividerDecoration;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public class IndexFollowAdapterWrapper extends BaseFeedAdapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    public IndexFollowAdapterWrapper(Context context,
                                     FeedAdapter feedAdapter,
                                     List<RecommendUser> users) {
        // context, feedAdapter and users are handed to the base class, and the methods below read
        // them from there as fields.
        super(feedAdapter, context, users);
        new CompositeDisposable();
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the header: a feed of 10 items gives 11, and an empty feed
        // still gives 1, so the header still appears.
        return feedAdapter.getItemCount() + 1;
    }

    // Position 0 is the recommended-users header; all later positions map to the wrapped feed adapter.
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = headerType;
        } else {
            viewType = feedAdapter.getItemViewType(position - 1);
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            if (holder instanceof RecommendViewHolder) {
                // With no recommended users the header row is still bound, but its list section is
                // hidden with GONE so it takes no space.
                if (users == null || users.size() == 0) {
                    ((RecommendViewHolder) holder).ll_recomends.setVisibility(View.GONE);

                } else {
                    ((RecommendViewHolder) holder).ll_recomends.setVisibility(View.VISIBLE);
                }
                ((RecommendViewHolder) holder).mTvMore.setTag(position);
                ((RecommendViewHolder) holder).mTvMore.setOnClickListener(this);

                // A new layout manager and sub-adapter are built on each bind, so the horizontal
                // list always reflects the current users list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                IndexTopRecommendSubAdapter recommendAdapter = new IndexTopRecommendSubAdapter(context, users);

                // The divider width is 3 scaled by screen density and truncated: a density of 2.75
                // gives 8.25, which is cast to 8 px.
                ListDividerDecoration itemDecoration =
                        new ListDividerDecoration(LinearLayoutManager.HORIZONTAL).setSize((int) (3 * ArtApplication.screenDensity))
                                .setColor(context.getResources().getColor(R.color.default_background));
                // The header may be bound again; add the divider only once.
                if (((RecommendViewHolder) holder).mRecommendRecycleView.getItemDecorationCount() == 0) {
                    ((RecommendViewHolder) holder).mRecommendRecycleView.addItemDecoration(itemDecoration);
                }

                ((RecommendViewHolder) holder).mRecommendRecycleView.setLayoutManager(layoutManager);
                ((RecommendViewHolder) holder).mRecommendRecycleView.setItemAnimator(null);
                ((RecommendViewHolder) holder).mRecommendRecycleView.setAdapter(recommendAdapter);
            }
            // Returning here keeps the header position from also being passed to the feed adapter.
            return;
        }
        // Feed positions are offset by one, so list position 3 binds feed item 2.
        feedAdapter.onBindViewHolder(holder, position - 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvMore:
                context.startActivity(MoreRecommendUserActivity.createIntent(context));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Any view type other than headerType is created by the wrapped feed adapter, so feed view
        // types must differ from headerType.
        if (i == headerType) {
            return new RecommendViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.fragment_index_recommand, viewGroup, false));
        }
        return feedAdapter.onCreateViewHolder(viewGroup, i);
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvMore)
        TextView mTvMore;
        @BindView(R.id.mRecommendRecycleView)
        RecyclerView mRecommendRecycleView;
        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.ll_recomends)
        LinearLayout ll_recomends;

        public RecommendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
