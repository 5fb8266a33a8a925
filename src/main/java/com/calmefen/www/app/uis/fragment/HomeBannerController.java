/*
 * Runs a home screen ad carousel. bind wires a LoopViewPager, an IconPageIndicator and a pager
 * adapter over a list of HomeAdEntity into a given FixedAspectRatioFrameLayout. Each page shows
 * its ad image sized from the screen width and the container's aspect ratio, and a click opens a
 * screen chosen by the ad's jump type. An auto-scroll task reposts itself every 2500 ms to advance
 * the indicator, and page-change callbacks store the next index and stop or restart that task as
 * the user drags. bind must run first, because every other member reads the fields it sets.
 */
package com.calmefen.www.app.uis.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.HomeAdEntity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.EventActivity;
import com.calmefen.www.app.uis.activity.InviteActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.SpecialDetailActivity;
import com.calmefen.www.app.widget.bannerindicator.IconPageIndicator;
import com.calmefen.www.app.widget.indexcarousels.FixedAspectRatioFrameLayout;
import com.calmefen.www.app.widget.indexcarousels.LoopViewPager;
import com.calmefen.www.app.widget.tabpageindicator.IconProvider;

import java.util.List;

import app.util.JumpUtil;

public class HomeBannerController implements ViewPager.OnPageChangeListener {


    protected LoopViewPager viewPager;
    protected IconPageIndicator indicator;
    protected BannerPagerAdapter adapter;

    private Context context;
    /**
     * Index the auto-scroll task shows next; it only grows, and the task wraps it with a modulo.
     */
    private int currentItem;

    /**
     * Source of the aspect ratio used for page heights.
     */
    private FixedAspectRatioFrameLayout container;
    /**
     * Read live by the adapter and the click listeners, so they see whatever list bind last
     * stored.
     */
    private List<HomeAdEntity> ads;

    /**
     * Indicator icons by page index; the adapter wraps indices past the end with a modulo.
     */
    protected static int[] indicatorIcons = { R.drawable.bg_indic_banner, R.drawable.bg_indic_banner,
            R.drawable.bg_indic_banner, R.drawable.bg_indic_banner, R.drawable.bg_indic_banner,
            R.drawable.bg_indic_banner };

    /**
     * Holds a page's image view; create stores the holder as the page view's tag, which
     * destroyItem reads back.
     */
    private static class BannerViewHolder {
        private SimpleDraweeView photo;

        public static BannerViewHolder create(View view) {
            BannerViewHolder viewHolder = new BannerViewHolder();
            viewHolder.photo = (SimpleDraweeView) view.findViewById(R.id.iv_photo);
            view.setTag(viewHolder);
            return viewHolder;
        }
    }


    class BannerPagerAdapter extends PagerAdapter implements IconProvider {

        private final LayoutInflater inflater;


        public BannerPagerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getIconResId(int index) {
            // Example: with 6 icons, index 7 gives 7 % 6 = 1.
            return indicatorIcons[index % indicatorIcons.length];
        }

        // Releases the page's image and removes it from the pager
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            BannerViewHolder viewHolder = (BannerViewHolder) view.getTag();

            // Clears the image before the view is removed from the pager.
            viewHolder.photo.setImageBitmap(null);
            viewHolder.photo.destroyDrawingCache();

            ((ViewPager) container).removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return ads == null ? 0 : ads.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = inflater.inflate(R.layout.listitem_advertise, null);

            BannerViewHolder viewHolder = BannerViewHolder.create(view);
            // Width is the screen width and height is that width divided by the container's aspect
            // ratio, so a width of 1080 with a ratio of 2.0 gives 540.
            viewHolder.photo.getLayoutParams().width = ArtApplication.screenWidth;
            viewHolder.photo.getLayoutParams().height = (int) (ArtApplication.screenWidth / HomeBannerController.this.container.getAspectRatio());
            viewHolder.photo.setImageURI(ads.get(position).getUrl());
            ((ViewPager) container).addView(view);
            // The photo's tag carries this page's ad entity.
            viewHolder.photo.setTag(ads.get(position));

            //设置广告跳转
            if (ads.get(position).getJumpType() != null && !ads.get(position).getJumpType().equals("0")) {
                // A click listener is attached only when the jump type is set and is not "0";
                // other pages are not clickable.
                viewHolder.photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each jump type string picks a target screen and passes it the ad's jump
                        // value; a type that matches no branch makes the click do nothing. Types
                        // "1", "7" and "9" all use JumpUtil.createJumpIntent and differ only in
                        // its third argument.
                        if (ads.get(position).getJumpType().equals("1")) {
                            context.startActivity(JumpUtil.createJumpIntent(context, ads.get(position).getJump(), ""));

                        } else if (ads.get(position).getJumpType().equals("2")) {
                            context.startActivity(EventActivity.newIntent(context, ads.get(position).getJump()));

                            //其他链接
                        } else if (ads.get(position).getJumpType().equals("3")) {
                            context.startActivity(BaseWebViewActivity.newIntent(context, ads.get(position).getJump(),
                                    ads.get(position).getTitle()));

                            //作品预览
                        } else if (ads.get(position).getJumpType().equals("4")) {
                            // Types "4" and "6" both open NewWorkDetailActivity, with "220" and
                            // "230" as the first argument.
                            context.startActivity(NewWorkDetailActivity.createIntent(context, "220", ads.get(position).getJump()));

                            //跳转三方应用
                        } else if (ads.get(position).getJumpType().equals("5")) {
                            context.startActivity(JumpUtil.createIntentByType(context, ads.get(position).getJump(), "5"));

                        } else if (ads.get(position).getJumpType().equals("6")) {
                            context.startActivity(NewWorkDetailActivity.createIntent(context, "230", ads.get(position).getJump()));

                        } else if (ads.get(position).getJumpType().equals("7")) {
                            context.startActivity(JumpUtil.createJumpIntent(context, ads.get(position).getJump(), "9"));

                            //跳转拍卖作品详情
                        } else if (ads.get(position).getJumpType().equals("8")) {
                            context.startActivity(AutionDetailsActivity.newIntent(context, ads.get(position).getJump()));

                        } else if (ads.get(position).getJumpType().equals("9")) {
                            context.startActivity(JumpUtil.createJumpIntent(context, ads.get(position).getJump(), "10"));

                            //跳转专题详情页面
                        } else if (ads.get(position).getJumpType().equals("10")) {
                            context.startActivity(SpecialDetailActivity.newIntent(context, ads.get(position).getJump()));
                        } else if (ads.get(position).getJumpType().equals("go")) {
                            // "go" opens the invite screen without using the jump value.
                            context.startActivity(InviteActivity.newIntent(context));
                        }

                    }
                });

            }

            return view;
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Remembers the page after the selected one, where the auto scroll continues
    @Override
    public void onPageSelected(int position) {
        currentItem = position + 1;
    }

    // Auto scroll runs only while the pager is idle
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Every return to idle replaces any queued auto step with one 2500 ms later.
                viewPager.removeCallbacks(autoScrollTask);
                viewPager.postDelayed(autoScrollTask, 2500);
                break;

            case ViewPager.SCROLL_STATE_DRAGGING:
                // Dragging and settling both cancel any pending step; the task is posted again
                // only when the state returns to idle.
                viewPager.removeCallbacks(autoScrollTask);
                break;

            case ViewPager.SCROLL_STATE_SETTLING:
                viewPager.removeCallbacks(autoScrollTask);
                break;

        }

    }

    /**
     * Stores the context, container and ads that the adapter, the listeners and the task read
     * later, so it must be called before any of them run.
     */
    public void bind(FixedAspectRatioFrameLayout view, Context context, List<HomeAdEntity> ads) {
        this.context = context;
        this.container = view;
        TextView tv = (TextView) view.findViewById(R.id.tv_title);
        viewPager = (LoopViewPager) view.findViewById(R.id.viewpager);
        // ScalePageTransformer shrinks pages vertically as they move off centre; the page margin
        // of 15 is in pixels.
        viewPager.setPageTransformer(true, new ScalePageTransformer());
        viewPager.setPageMargin(15);
        indicator = (IconPageIndicator) view.findViewById(R.id.cicle_indicator);
        // Page-change callbacks are registered on the indicator, which is attached to the pager
        // below.
        indicator.setOnPageChangeListener(this);
        // The adapter is created even for an empty list, so autoScrollTask can call getCount on
        // it.
        adapter = new BannerPagerAdapter(context);
        this.ads = ads;
        // When ads are present the container is shown and the first auto step is queued 2500 ms
        // out; a null or empty list hides the container and queues no step.
        if (ads != null && ads.size() > 0) {
            view.setVisibility(View.VISIBLE);
            viewPager.setAdapter(adapter);
            indicator.setViewPager(viewPager);
            viewPager.postDelayed(autoScrollTask, 2500);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Each run moves the indicator to currentItem modulo the page count, then increments
     * currentItem and reposts itself. Example: with 3 pages and page 2 selected, currentItem is 3,
     * so the next run selects 3 % 3 = 0 and wraps to the first page. When the count is 0 it stops
     * without reposting.
     */
    private Runnable autoScrollTask = new Runnable() {

        @Override
        public void run() {
            if (adapter.getCount() > 0) {
                indicator.setCurrentItem(currentItem++ % adapter.getCount());
                viewPager.postDelayed(autoScrollTask, 2500);
            }
        }
    };

    public class ScalePageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            if (position >= -1 || position <= 1) {
                // Scale is 1 minus the distance from centre, with a floor of 0.8: position 0.1
                // gives 0.9, position 0.5 gives 0.8, and the centred page stays at 1.
                float scaleFactor = Math.max(0.8f, 1 - Math.abs(position));
                page.setScaleY(scaleFactor);

            }

        }
    }

}
