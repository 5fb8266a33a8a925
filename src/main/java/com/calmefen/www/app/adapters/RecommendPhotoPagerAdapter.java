/*
 * Turns a flat list of recommended photos into pairs, one pair per pager page. The constructor
 * copies each complete pair into a DBRecommendPhoto. instantiateItem inflates a page for a pair
 * and wires both images to the work detail screen. destroyItem finds that page's views again
 * through the holder stored in the view's tag, so a page must come from instantiateItem before
 * destroyItem can handle it. The pairs are built once, so later changes to the caller's list do
 * not reach the pager.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.RecommendPhoto;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;

import config.ImageConfig;
import app.util.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pager showing recommended photos two per page. At most four pages are built, from the first
 * eight photos.
 */
public class RecommendPhotoPagerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    /**
     * Written only by the constructor and never changed afterwards, so the page count stays fixed
     * for the adapter's life.
     */
    private List<DBRecommendPhoto> photos = new ArrayList<DBRecommendPhoto>();
    private Context context;


    /**
     * photos must not be null, because its size is read at once. Only its first eight entries are
     * ever read.
     */
    public RecommendPhotoPagerAdapter(List<RecommendPhoto> photos, Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Pages are built only from complete pairs. With 5 photos you get 2 pages (0–1 and 2–3)
        // and photo 4 is dropped. Fewer than 2 photos gives no pages, and photos past index 7 are
        // ignored.
        if (photos.size() >= 2) {
            // The first page uses index 0 for the left fields and index 1 for the right ones.
            DBRecommendPhoto p = new DBRecommendPhoto();
            p.setUrl(photos.get(0).getUrl());
            p.setTitle(photos.get(0).getTitle());
            p.setObject_id(photos.get(0).getObject_id());
            p.setObject_type(photos.get(0).getObject_type());
            p.setUrl2(photos.get(1).getUrl());
            p.setTitle2(photos.get(1).getTitle());
            p.setObject_id2(photos.get(1).getObject_id());
            p.setObject_type2(photos.get(1).getObject_type());
            this.photos.add(p);
        }
        // The second page needs at least four photos. For example, 3 photos give one page, and
        // photo 2 is dropped.
        if (photos.size() >= 4) {
            DBRecommendPhoto p = new DBRecommendPhoto();
            p.setUrl(photos.get(2).getUrl());
            p.setTitle(photos.get(2).getTitle());
            p.setObject_id(photos.get(2).getObject_id());
            p.setObject_type(photos.get(2).getObject_type());
            p.setUrl2(photos.get(3).getUrl());
            p.setTitle2(photos.get(3).getTitle());
            p.setObject_id2(photos.get(3).getObject_id());
            p.setObject_type2(photos.get(3).getObject_type());
            this.photos.add(p);
        }
        // The third page uses indices 4 and 5. For example, 7 photos give three pages, and photo 6
        // is dropped.
        if (photos.size() >= 6) {
            DBRecommendPhoto p = new DBRecommendPhoto();
            p.setUrl(photos.get(4).getUrl());
            p.setTitle(photos.get(4).getTitle());
            p.setObject_id(photos.get(4).getObject_id());
            p.setObject_type(photos.get(4).getObject_type());
            p.setUrl2(photos.get(5).getUrl());
            p.setTitle2(photos.get(5).getTitle());
            p.setObject_id2(photos.get(5).getObject_id());
            p.setObject_type2(photos.get(5).getObject_type());
            this.photos.add(p);
        }
        // The fourth page uses indices 6 and 7. With 10 photos there are still four pages, and
        // photos 8 and 9 are never read.
        if (photos.size() >= 8) {
            DBRecommendPhoto p = new DBRecommendPhoto();
            p.setUrl(photos.get(6).getUrl());
            p.setTitle(photos.get(6).getTitle());
            p.setObject_id(photos.get(6).getObject_id());
            p.setObject_type(photos.get(6).getObject_type());
            p.setUrl2(photos.get(7).getUrl());
            p.setTitle2(photos.get(7).getTitle());
            p.setObject_id2(photos.get(7).getObject_id());
            p.setObject_type2(photos.get(7).getObject_type());
            this.photos.add(p);
        }
    }

    @Override
    public int getCount() {
        // This is the number of complete pairs copied in the constructor, from 0 to 4.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Each page is inflated fresh. bind stores the holder in the view's tag so that
        // destroyItem can find it again.
        View contentView = inflater.inflate(R.layout.item_recommend_today, null);
        PhotoViewHolder holder = PhotoViewHolder.bind(contentView);
        // The left view shows the pair's first url and the right view shows url2. Each URL is
        // built with its own target view passed in.
        holder.image1.setImageURI(ImageUtil.buildUrlForView(photos.get(position)
                .getUrl(), ImageConfig.DEFAULT_SIZE, holder.image1));
        holder.image2.setImageURI(ImageUtil.buildUrlForView(photos.get(position)
                .getUrl2(), ImageConfig.DEFAULT_SIZE, holder.image2));
        // The titles follow the same split: the first title goes under the left image and title2
        // under the right.
        holder.text1.setText(photos.get(position)
                .getTitle());
        holder.text2.setText(photos.get(position)
                .getTitle2());
        ((ViewPager) container).addView(contentView);
        // The left image opens the detail screen for the first photo's type and id. The right
        // image opens it for the "2" fields. position is captured per page.
        holder.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pair is looked up when the tap happens, using the captured position. Because
                // the list never changes after construction, this is always the page's own pair.
                context.startActivity(NewWorkDetailActivity.createIntent(context
                        , photos.get(position).getObject_type(), photos.get(position).getObject_id()));
            }
        });
        holder.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(NewWorkDetailActivity.createIntent(context
                        , photos.get(position).getObject_type2(), photos.get(position).getObject_id2()));
            }
        });
        // The view itself is the page's key object, which both isViewFromObject and destroyItem
        // rely on.
        return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This cast holds because instantiateItem returned the inflated view as the page object.
        View contentView = (View) object;
        // object is the contentView returned by instantiateItem, whose tag is the PhotoViewHolder.
        PhotoViewHolder holder = (PhotoViewHolder) contentView.getTag();
        // Both images are cleared before the page is removed from the pager.
        holder.image1.setImageBitmap(null);
        // The drawing cache of each image view is released along with its bitmap.
        holder.image1.destroyDrawingCache();
        holder.image2.setImageBitmap(null);
        holder.image2.destroyDrawingCache();
        ((ViewPager) container).removeView(contentView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * Holds the four views of one page. It is only created through bind.
     */
    private static class PhotoViewHolder {
        private SimpleDraweeView image1;
        private SimpleDraweeView image2;
        private TextView text1;
        private TextView text2;

        /**
         * Sets the holder as the view's tag, which destroyItem depends on.
         */
        public static PhotoViewHolder bind(View view) {
            PhotoViewHolder holder = new PhotoViewHolder();
            // These ids must exist in item_recommend_today. Otherwise findViewById returns null
            // and the first use of that field in instantiateItem throws.
            holder.image1 = (SimpleDraweeView) view.findViewById(R.id.today_img1);
            holder.image2 = (SimpleDraweeView) view.findViewById(R.id.today_img2);
            holder.text1 = (TextView) view.findViewById(R.id.today_text1);
            holder.text2 = (TextView) view.findViewById(R.id.today_text2);
            view.setTag(holder);
            return holder;
        }
    }

    /**
     * One pager page: the plain fields hold the left photo and the "2"-suffixed fields hold the
     * right one.
     */
    public static class DBRecommendPhoto implements Serializable {

        /**
         * The left photo's image address, which instantiateItem passes to buildUrlForView for the
         * left view.
         */
        private String url;

        /**
         * The caption shown under the left image.
         */
        private String title;

        /**
         * Passed with object_type to NewWorkDetailActivity.createIntent when the left image is
         * tapped.
         */
        private String object_id;

        private String object_type;

        /**
         * The right photo's image address, used for the right view.
         */
        private String url2;

        /**
         * The caption shown under the right image.
         */
        private String title2;

        /**
         * Passed with object_type2 to NewWorkDetailActivity.createIntent when the right image is
         * tapped.
         */
        private String object_id2;

        private String object_type2;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public String getObject_type() {
            return object_type;
        }

        public void setObject_type(String object_type) {
            this.object_type = object_type;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getTitle2() {
            return title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public String getObject_id2() {
            return object_id2;
        }

        public void setObject_id2(String object_id2) {
            this.object_id2 = object_id2;
        }

        public String getObject_type2() {
            return object_type2;
        }

        public void setObject_type2(String object_type2) {
            this.object_type2 = object_type2;
        }
    }
}
