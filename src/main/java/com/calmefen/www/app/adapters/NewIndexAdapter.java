/*
 * Builds the home screen as one vertical list in which each row type from 0 to 8 appears at most
 * once: header, auctions, recommended works, week star, space, VR, article, special and gift. The
 * constructor copies viewTypes into the static itemTypes list and drops the optional rows whose
 * lists are null or empty. getItemCount and getItemViewType read that list, onCreateViewHolder
 * inflates one layout per type, and onBindViewHolder dispatches on the holder's class to a
 * matching bind method. Each bind method reads the shared NewHomeEntity, sizes views from
 * ArtApplication.screenWidth and wires clicks to the open methods, which start activities from
 * context.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.NewHomeEntity;
import com.calmefen.www.app.uis.activity.ArticleListActivity;
import com.calmefen.www.app.uis.activity.AuctionListActivity;
import com.calmefen.www.app.uis.activity.GiftsActivity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;
import com.calmefen.www.app.uis.activity.MainActivity;
import com.calmefen.www.app.uis.activity.MoreRecommendWorkActivity;
import com.calmefen.www.app.uis.activity.RandomImageActivity;
import com.calmefen.www.app.uis.activity.SpecialDetailActivity;
import com.calmefen.www.app.uis.activity.WeekStarNewActivity;
import com.calmefen.www.app.uis.fragment.HomeBannerController;
import com.calmefen.www.app.widget.indexcarousels.FixedAspectRatioFrameLayout;

import config.ImageConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain
 * RecyclerView.ViewHolder and casts it only after an instanceof check.
 */
public class NewIndexAdapter extends RecyclerView.Adapter {
    /**
     * Row types in display order; each value is both the view type and, before any removals, the
     * row's position. The constructor may remove 1, 3, 6 and 7, while 0, 2, 4, 5 and 8 always
     * remain.
     */
    private final static int[] viewTypes = {0, 1, 2, 3, 4, 5, 6, 7, 8};
    /**
     * This list is static, so every instance shares it. Each constructor clears and refills it,
     * and getItemCount and getItemViewType read whatever the most recent construction left.
     */
    private static final List<Integer> itemTypes = new ArrayList<>();

    private Context context;
    /**
     * The reply the rows are drawn from, held by reference. Bind methods and click handlers read
     * its contents at the time they run.
     */
    private NewHomeEntity home;

    /**
     * A single controller, created once per adapter and reused on every header bind.
     */
    private HomeBannerController bannerHelper;

    public NewIndexAdapter(Context context, NewHomeEntity home) {
        this.context = context;
        this.home = home;
        bannerHelper = new HomeBannerController();
        // Clearing first stops a second construction from appending another full set of nine types
        // after the old ones.
        itemTypes.clear();
        for (int i = 0; i < viewTypes.length; i++) {
            itemTypes.add(viewTypes[i]);
        }
        // Drop the auction, week-star, article and special-auction rows when the reply has none of
        // them (their binds read the first entry). remove(Integer) removes by value, so the other
        // rows keep their types.
        if (home.getAuctions() == null || home.getAuctions().size() == 0) {
            itemTypes.remove(Integer.valueOf(1));
        }
        if (home.getWeekStars() == null || home.getWeekStars().size() == 0) {
            itemTypes.remove(Integer.valueOf(3));
        }
        if (home.getArticles() == null || home.getArticles().size() == 0) {
            itemTypes.remove(Integer.valueOf(6));
        }
        if (home.getSpecials() == null || home.getSpecials().size() == 0) {
            itemTypes.remove(Integer.valueOf(7));
        }
    }

    @Override
    public int getItemCount() {
        // One row per remaining type. That is 9 when all four optional lists have data, and 5 when
        // all four are null or empty.
        return itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position indexes the trimmed list. For example, with no auctions and no articles the
        // list is [0, 2, 3, 4, 5, 7, 8], so position 1 yields type 2, the recommended-works row.
        return itemTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, which onCreateViewHolder chose from the view type. Each
        // bind method then reads home directly rather than a per-position item.
        if (holder instanceof HeadViewHolder) {
            bindHead((HeadViewHolder) holder);
        } else if (holder instanceof AuctionViewHolder) {
            bindAuction((AuctionViewHolder) holder);
        } else if (holder instanceof SelectViewHolder) {
            bindSelect((SelectViewHolder) holder, position);
        } else if (holder instanceof WeekStartViewHolder) {
            bindWeekStart((WeekStartViewHolder) holder, position);
        } else if (holder instanceof SpaceViewHolder) {
            bindSpace((SpaceViewHolder) holder);
        } else if (holder instanceof VRViewHolder) {
            bindVr((VRViewHolder) holder);
        } else if (holder instanceof ArticleViewHolder) {
            bindArticle((ArticleViewHolder) holder);
        } else if (holder instanceof SpecialViewHolder) {
            bindSpecial((SpecialViewHolder) holder);
        } else if (holder instanceof GiftViewHolder) {
            bindGift((GiftViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every case inflates into parent with attachToRoot false, because RecyclerView adds the
        // row view itself. Only types 0 and 5 pass extra constructor arguments, and the VR holder
        // receives home.getVr() when it is created.
        switch (viewType) {
            case 0:
                holder = new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_head, parent, false), context);
                break;
            case 1:
                holder = new AuctionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_auction, parent, false));
                break;
            case 2:
                holder = new SelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_selection, parent, false));
                break;
            case 3:
                holder = new WeekStartViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_week_start, parent, false));
                break;
            case 4:
                holder = new SpaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_space, parent, false));
                break;
            case 5:
                holder = new VRViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_vr, parent, false), context, home.getVr());
                break;
            case 6:
                holder = new ArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_article, parent, false));
                break;
            case 7:
                holder = new SpecialViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_special, parent, false));
                break;
            case 8:
                holder = new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_gift, parent, false));
                break;
            default:
                // A bare View with no binding. itemTypes holds only 0 to 8, so getItemViewType
                // never leads here.
                holder = new EmptyViewHolder(new View(context));
        }
        return holder;
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mBannerView)
        FixedAspectRatioFrameLayout mBannerView;
        @BindView(R.id.rySecondView)
        RecyclerView rySecondsView;

        private HeadViewHolder(View itemView, Context context) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView and throws if a required
            // id is missing. The same call appears in each holder below.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Runs on every bind of the header row. The banner list goes to the shared bannerHelper, and
     * the strip gets a fresh horizontal LinearLayoutManager and a new IndexSecondsAdapter each
     * time.
     */
    private void bindHead(HeadViewHolder holder) {
        bannerHelper.bind(holder.mBannerView, context, home.getBannars());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rySecondsView.setLayoutManager(manager);
        holder.rySecondsView.setAdapter(new IndexSecondsAdapter(context));
    }

    static class AuctionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.auction_viePager)
        ViewPager auctionViePager;
        @BindView(R.id.ll_indication)
        LinearLayout llIndication;
        @BindView(R.id.more_rl_action)
        View moreRlaction;

        AuctionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Splits the auctions into pages of four, sizes the pager for one or two rows of items, builds
     * one indicator dot per page and keeps the lit dot in step with the page.
     */
    private void bindAuction(final AuctionViewHolder holder) {
        // Returns before touching any view when the list is null; the constructor already drops
        // this row when the list is empty.
        if (home.getAuctions() == null) return;
        // As an example, if screenWidth is 1080 and dipToPixels(30) returns 90, itemWidth is (1080
        // - 90) / 2 - 50 = 445 pixels. Integer division drops any odd half pixel.
        int itemWidth = (ArtApplication.screenWidth - ToastUtils.dipToPixels(30)) / (2) - 50;
        int pagerSize;
        // This is the ceiling of size / 4: 4 auctions give 1 page, 5 give 5 / 4 + 1 = 2 pages, and
        // 8 give 2 pages.
        if (home.getAuctions().size() % 4 == 0) {
            pagerSize = home.getAuctions().size() / 4;
        } else {
            pagerSize = home.getAuctions().size() / 4 + 1;
        }
        // One or two auctions fit in a single row, so the pager is itemWidth plus dipToPixels(50)
        // tall. Three or more use two rows: twice itemWidth plus dipToPixels(100). The height is
        // written into the existing layout params.
        if (home.getAuctions().size() <= 2) {
            holder.auctionViePager.getLayoutParams().height = itemWidth + ToastUtils.dipToPixels(50);
        } else {
            holder.auctionViePager.getLayoutParams().height = (itemWidth * 2 + ToastUtils.dipToPixels(100));
        }
        holder.auctionViePager.setAdapter(new AuctionPagerAdapter(context, home.getAuctions(),
                pagerSize));
        // A recycled holder still carries the dots from its previous bind, so they are removed
        // before the new ones are added.
        holder.llIndication.removeAllViews();
        for (int i = 0; i < pagerSize; i++) {
            View v = new View(context);
            v.setBackgroundResource(R.drawable.new_index_auction_indication);
            v.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new
                    LinearLayout.LayoutParams(ToastUtils.dipToPixels(10),
                    ToastUtils.dipToPixels(10));
            // Each dot after the first is spaced from its neighbour by a left margin of
            // dipToPixels(5).
            if (i != 0) {
                layoutParams.leftMargin = ToastUtils.dipToPixels(5);
            }
            holder.llIndication.addView(v, layoutParams);
        }
        // The dot for page 0 starts lit. The guard keeps getChildAt(0) from being called when
        // there are no pages.
        if (pagerSize > 0) {
            holder.llIndication.getChildAt(0).setEnabled(true);
        }
        // A single page needs no indicator, so the strip is hidden.
        if (pagerSize <= 1) {
            holder.llIndication.setVisibility(View.GONE);
        }
        holder.auctionViePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < holder.llIndication.getChildCount(); i++) {
                    holder.llIndication.getChildAt(i).setEnabled(false);
                }
                holder.llIndication.getChildAt(position).setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The "more" view opens the full auction list.
        holder.moreRlaction.setOnClickListener(v -> openAuctionList(v));
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.more_rl_work)
        View moreWorkView;
        @BindView(R.id.mRecycleView)
        RecyclerView recyclerView;

        SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows home.getRecommends() as a vertical list, with a new layout manager and adapter created
     * on each bind. The "more" view opens the recommended-works screen.
     */
    private void bindSelect(final SelectViewHolder holder, int position) {
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(new NewIndexSelectAdapter(home.getRecommends(), context));
        holder.moreWorkView.setOnClickListener(v -> openMoreWork(v));
    }

    static class WeekStartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvWeekStartHead)
        SimpleDraweeView mIvWeekStartHead;
        @BindView(R.id.week_niackname)
        TextView weekNiackname;
        @BindView(R.id.week_desc)
        TextView weekDesc;
        @BindView(R.id.mWeekStartPhotoRecycle)
        RecyclerView mWeekStartPhotoRecycle;
        @BindView(R.id.more_week)
        View moreWeek;
        @BindView(R.id.week_rl)
        LinearLayout ll_week;

        WeekStartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindWeekStart(WeekStartViewHolder holder, int position) {
        // Only the first week star is shown (the row exists only when there is one). The click
        // handlers read the same entry again when tapped.
        holder.mIvWeekStartHead.setImageURI(ImageUtil.buildUrlForView(home.getWeekStars().get(0).getHead_pic(), ImageConfig.DEFAULT_STYLE, holder.mIvWeekStartHead));
        holder.ll_week.setOnClickListener(v -> openWeekStarDetail(v));
        holder.weekNiackname.setText(home.getWeekStars().get(0).getNickname());
        holder.weekDesc.setText(home.getWeekStars().get(0).getHot_desc());
        // The first week star's photos scroll horizontally in their own RecyclerView, using a
        // fresh manager and adapter on each bind.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mWeekStartPhotoRecycle.setLayoutManager(manager);
        holder.mWeekStartPhotoRecycle.setAdapter(new WeekStarsPhotoAdapter(context, home.getWeekStars().get(0).getPhotos()));
        // The "more" view opens the week-star list, while the container opened above leads to this
        // star's own page.
        holder.moreWeek.setOnClickListener(v -> openWeekStarList(v));
    }

    static class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        SimpleDraweeView mImage;
        @BindView(R.id.english)
        TextView englishTv;
        @BindView(R.id.intr)
        TextView intrTv;
        @BindView(R.id.mountView)
        View mountView;
        @BindView(R.id.mRv)
        RelativeLayout mRv;
        @BindView(R.id.rootView)
        View rootView;

        public SpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindSpace(SpaceViewHolder holder) {
        // Full screen width, height scaled by 780/750
        float width = ArtApplication.screenWidth;
        // The width is a float, so the division keeps its fraction. A 1080-pixel width gives 1080
        // / 750 * 780 = 1123.2, which the casts below truncate to 1123.
        float height = (width / 750) * 780;
        // mImage and mRv are given identical pixel sizes.
        holder.mImage.getLayoutParams().width = (int) width;
        holder.mRv.getLayoutParams().width = (int) width;
        holder.mImage.getLayoutParams().height = (int) height;
        holder.mRv.getLayoutParams().height = (int) height;
        // With autoplay set on the Fresco controller, an animated image at the space URL starts
        // playing once it has loaded.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(home.getSpeaces().getUrl()))
                .setAutoPlayAnimations(true)
                .build();
        holder.mImage.setController(controller);
        holder.englishTv.setText(home.getSpeaces().getEnglish());
        holder.intrTv.setText(home.getSpeaces().getIntr());
        // Tapping mRv follows the space entry's jump link through JumpUtil. Tapping mountView
        // switches the host MainActivity to its mount tab.
        holder.mRv.setOnClickListener(v -> openSpaceLink(v));
        holder.mountView.setOnClickListener(v -> openMountTab(v));
    }

    static class VRViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_bg)
        SimpleDraweeView mBgImage;
        @BindView(R.id.intr)
        TextView intrTv;
        @BindView(R.id.english)
        TextView englishTv;
        @BindView(R.id.tvSelectBg)
        View tvSelectBg;
        @BindView(R.id.tvSelectWork)
        View tvSelectWork;
        @BindView(R.id.tvMount)
        TextView tvMount;
        @BindView(R.id.mRv)
        RelativeLayout mRv;
        @BindView(R.id.rootView)
        View rootView;

        @BindView(R.id.randomView)
        View randomView;

        public VRViewHolder(View itemView, Context context, NewHomeEntity.VrBean vrBean) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void onClick(View v) {
            if (v.getId() != R.id.tvSelectWork && v.getId() != R.id.tvSelectBg && v.getId() != R.id.tvMount) {
                v.getId();
            }
        }
    }

    /**
     * Uses the same 750-to-780 sizing and Fresco autoplay setup as bindSpace, but fed from
     * home.getVr(). mRv follows the VR jump link, and tvSelectWork, tvSelectBg and randomView
     * share a single listener.
     */
    private void bindVr(final VRViewHolder holder) {
        // Full screen width, height scaled by 780/750
        float width = ArtApplication.screenWidth;
        float height = (width / 750) * 780;
        holder.mBgImage.getLayoutParams().width = (int) width;
        holder.mRv.getLayoutParams().width = (int) width;
        holder.mBgImage.getLayoutParams().height = (int) height;
        holder.mRv.getLayoutParams().height = (int) height;
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(home.getVr().getUrl()))
                .setAutoPlayAnimations(true)
                .build();
        holder.mBgImage.setController(controller);
        holder.englishTv.setText(home.getVr().getEnglish());
        holder.intrTv.setText(home.getVr().getIntr());
        holder.mRv.setOnClickListener(v -> openVrLink(v));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads home.getVr() at tap time and opens RandomImageActivity with its object id,
                // object type, URL, buy flag and thumbnail.
                context.startActivity(RandomImageActivity.createIntentFromDetails(context, home.getVr().getObjecctId(), home.getVr().getObjecctType(), home.getVr().getUrl(), home.getVr().getBuyEnable(), home.getVr().getThumb()));
            }
        };
        holder.tvSelectWork.setOnClickListener(listener);
        holder.tvSelectBg.setOnClickListener(listener);
        holder.randomView.setOnClickListener(listener);
    }

    static class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.more_rl_article)
        View moreArticle;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindArticle(final ArticleViewHolder holder) {
        holder.ivCover.getLayoutParams().width = ArtApplication.screenWidth - ToastUtils.dipToPixels(20);
        // The cover spans the screen width less 20dp. Only the first article is shown (the row
        // exists only when there is one).
        holder.ivCover.setImageURI(ImageUtil.buildUrlForView(home.getArticles().get(0).getThumb(), ImageConfig.DEFAULT_STYLE, holder.ivCover));
        holder.tvTips.setText(home.getArticles().get(0).getTitle());
        // The "more" view opens the article list, and tapping the cover opens the first article's
        // detail page by its object id.
        holder.moreArticle.setOnClickListener(v -> openArticleList(v));
        holder.ivCover.setOnClickListener(v -> openArticleDetail(v));
    }

    static class SpecialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        SpecialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * FIT_XY stretches the thumbnail to the cover's bounds without keeping its aspect ratio. The
     * list check repeats the constructor's condition. When it holds, the title is hidden and only
     * the first special's cover is shown and made clickable.
     */
    private void bindSpecial(final SpecialViewHolder holder) {
        holder.ivCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        if (home.getSpecials() != null && home.getSpecials().size() > 0) {
            // The thumbnail string goes to setImageURI as it is, without the
            // ImageUtil.buildUrlForView step used for the article and week-star images.
            holder.ivCover.setImageURI(home.getSpecials().get(0).getThumb());
            holder.tvTitle.setVisibility(View.GONE);
            holder.ivCover.setOnClickListener(v -> openSpecialDetail(v));
        }
    }

    static class GiftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover)
        ImageView ivCover;

        public GiftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only the click is wired here; nothing is loaded into ivCover by this method.
     */
    private void bindGift(GiftViewHolder holder) {
        holder.ivCover.setOnClickListener(v -> openGiftList(v));
    }

    /**
     * Holds the bare View created for types outside 0 to 8; onBindViewHolder has no branch for it,
     * so such a row is left as created.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void openMoreWork(View view) {
        // Each open method starts its screen from context with an intent built by the target
        // activity class or by JumpUtil.
        context.startActivity(MoreRecommendWorkActivity.createIntent(context));
    }

    private void openAuctionList(View view) {
        context.startActivity(AuctionListActivity.createIntent(context));
    }

    private void openWeekStarList(View view) {
        context.startActivity(WeekStarNewActivity.newIntent(context));
    }

    private void openVrLink(View view) {
        // The jump target and jump type are read from home.getVr() when the view is tapped, not
        // when the row was bound.
        context.startActivity(JumpUtil.createIntentByType(context, home.getVr().getJump(), home.getVr().getJumpType()));
    }

    private void openSpaceLink(View view) {
        context.startActivity(JumpUtil.createIntentByType(context, home.getSpeaces().getJump(), home.getSpeaces().getJumpType()));
    }

    private void openWeekStarDetail(View view) {
        // Opens the profile-type page of the first week star, built by JumpUtil from that entry's
        // uid and type.
        context.startActivity(JumpUtil.createJumpIntent(context,
                home.getWeekStars().get(0).getUid(),
                home.getWeekStars().get(0).getType()));
    }

    private void openMountTab(View view) {
        ((MainActivity) context).switchToMountTab();
    }

    private void openArticleList(View view) {
        context.startActivity(ArticleListActivity.newIntent(context));
    }

    private void openGiftList(View view) {
        context.startActivity(GiftsActivity.createIntent(context));
    }

    private void openArticleDetail(View view) {
        // Uses the first article's object id, the same entry whose cover and title the row shows.
        context.startActivity(ImageTextShowActivity.createIntent(context, home.getArticles().get(0).getObjectId()));
    }

    private void openSpecialDetail(View view) {
        // Uses the first special's object id, matching the thumbnail bindSpecial put on the cover.
        context.startActivity(SpecialDetailActivity.newIntent(context,
                home.getSpecials().get(0).getObjectId()));
    }
}
