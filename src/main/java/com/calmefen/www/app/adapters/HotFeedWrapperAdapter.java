/*
 * Puts one header row in front of a wrapped feed adapter. Position 0 is the header, and every
 * later position is passed to the feed adapter shifted down by one. The header shows a banner view
 * built from the banner list, an authentication entry, a "more" link and a horizontal strip of
 * recommended users, which is hidden when there are none. View creation uses the header layout for
 * headerType and otherwise delegates to the feed adapter. Clicks on the two header entries come
 * back to this adapter's onClick.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.BannarEntity;
import com.calmefen.www.app.mvp.entity.HomeAdEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.MoreRecommendUserActivity;
import com.calmefen.www.app.uis.fragment.HomeBannerController;
import com.calmefen.www.app.widget.ListDividerDecoration;
import com.calmefen.www.app.widget.indexcarousels.FixedAspectRatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

public class HotFeedWrapperAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private List<BannarEntity> banners;

    /**
     * One controller is reused for every header bind and is given the current banner list each
     * time.
     */
    HomeBannerController bannerBinder =new HomeBannerController();

    /**
     * The feed adapter, context and user list go to the base class, whose feedAdapter, context and
     * users fields are used below.
     */
    public HotFeedWrapperAdapter(Context c, FeedAdapter feedAdapter, List<RecommendUser> users,List<BannarEntity> banners) {
        super(feedAdapter, c,users);
        this.banners=banners;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerType) {
            View view = LayoutInflater.from(context).inflate(R.layout.top_hot_feed, parent, false);
            return new TopHolder(view);
        } else {
            return feedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so a feed of 10 items yields 11 rows.
        return feedAdapter.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position != 0) {
            // Shifts back by one so the feed adapter sees its own indices; row 3 binds feed item
            // 2.
            feedAdapter.onBindViewHolder(viewHolder, position - 1);
        } else {
            if (viewHolder instanceof TopHolder) {
                // A null list and an empty list both hide the recommendation block.
                if (users==null || users.size()==0){
                    ((TopHolder) viewHolder).ll_recomends.setVisibility(View.GONE);
                }else {
                    ((TopHolder) viewHolder).ll_recomends.setVisibility(View.VISIBLE);
                }
                ((TopHolder) viewHolder).mLLAuthentic.setOnClickListener(this);
                bindBanner((TopHolder) viewHolder);
                ((TopHolder) viewHolder).mTvMore.setOnClickListener(this);
                // A new layout manager and sub-adapter are created on every header bind, so the
                // strip always shows the current user list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                IndexTopRecommendSubAdapter subAdapter = new IndexTopRecommendSubAdapter(context, users);
                // Divider thickness is 3 px per density unit, for example 6 px at density 2.0.
                ListDividerDecoration itemDecoration = new ListDividerDecoration(LinearLayoutManager.HORIZONTAL).setSize((int) (3*ArtApplication.screenDensity)).setColor(context.getResources().getColor(R.color.default_background));

                // The divider is only added when none exists, so rebinding the same header does
                // not stack dividers.
                if (((TopHolder) viewHolder).mRecommendRecycleView.getItemDecorationCount() == 0) {
                    ((TopHolder) viewHolder).mRecommendRecycleView.addItemDecoration(itemDecoration);
                }
                ((TopHolder) viewHolder).mRecommendRecycleView.setLayoutManager(linearLayoutManager);
                ((TopHolder) viewHolder).mRecommendRecycleView.setAdapter(subAdapter);
            }
        }
    }

    /**
     * Converts each banner into a HomeAdEntity carrying its URL, jump type and jump target, then
     * passes the list to the banner controller; banners must be non-null here.
     */
    private void bindBanner(TopHolder topHolder) {
        List<HomeAdEntity> files=new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            files.add(new HomeAdEntity(banners.get(i).getUrl(),banners.get(i).getJumpType(),banners.get(i).getJump()));
        }
        topHolder.mBannerView.setScale(6.5f);
        bannerBinder.bind(topHolder.mBannerView,context,files);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view do nothing.
        if (v.getId()==R.id.mLLAuthentic){
            context.startActivity(BaseWebViewActivity.newIntent(context, ImageConfig.getAuthenticUrl(),""));
        }else if (v.getId()==R.id.mTvMore){
            context.startActivity(MoreRecommendUserActivity.createIntent(context));
        }
    }

    public static class TopHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mBannerView)
        FixedAspectRatioFrameLayout mBannerView;
        //认证
        @BindView(R.id.mLLAuthentic)
        LinearLayout mLLAuthentic;
        @BindView(R.id.mTvTopTitle)
        TextView mTvTopTitle;
        @BindView(R.id.mTvMore)
        TextView mTvMore;
        @BindView(R.id.more_week)
        RelativeLayout moreWeek;
        @BindView(R.id.mRecommendRecycleView)
        RecyclerView mRecommendRecycleView;
        @BindView(R.id.mRootView)
        LinearLayout mRootView;
        @BindView(R.id.ll_recomends)
        LinearLayout ll_recomends;
        public TopHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
