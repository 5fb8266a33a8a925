/*
 * Builds ViewPager pages for a mixed list of images and videos, inflating a fresh page per item.
 * The constructor collects the non-video items into a separate list, so the full-screen image
 * viewer receives only images. instantiateItem binds each page by sizing the photo to fit the
 * pager, loading its URL and wiring a tap that opens the image viewer or the video player.
 * destroyItem clears the image and detaches the page, using the holder that PageHolder.bind stored
 * as the view tag.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.uis.activity.ImgViewPager;
import com.calmefen.www.app.uis.activity.VideoPlayActivity;
import app.util.ArtLog;
import app.util.ImageUtil;
import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;

public class MediaPagerAdapter extends PagerAdapter {

	/**
	 * The full page list, held by reference; getCount reads its size directly.
	 */
	private List<SimpleImageBean> items;
	private final LayoutInflater inflater;
	private Context context;

	private String videoUrl;
	private int mediaWidth;
	private int mediaHeight;

	private boolean videoInline = true;
	/**
	 * Items whose isVideo flag is null or "0", in list order. It supplies the URL list and start
	 * index for the image viewer.
	 */
	private List<SimpleImageBean> images = new ArrayList<>();

	public MediaPagerAdapter(List<SimpleImageBean> items, Context context) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(this.context);

		videoInline = true;
		// items must be non-null here. Any isVideo value other than null or "0", such as "1",
		// keeps the item out of the images list.
		for (int i=0; i<items.size(); i++){
			if (items.get(i).getIsVideo() == null || "0".equals(items.get(i).getIsVideo())){
				images.add(items.get(i));
			}
		}
	}

	private void bindVideoPage(ViewGroup viewPager, PageHolder pageHolder, View view){
		pageHolder.playIcon.setVisibility(View.VISIBLE);
		SimpleImageBean simpleImageBean = new SimpleImageBean();
		for (int i=0; i<items.size(); i++){
			if (items.get(i).getIsVideo() != null && items.get(i).getIsVideo().equals("1")){
				simpleImageBean = items.get(i);
			}
		}
		int videoWidth = Integer.parseInt(simpleImageBean.getWidth());
		int videoHeight = Integer.parseInt(simpleImageBean.getHeight());
		// Fit the cover into the pager while keeping its aspect ratio
		if (videoWidth <= viewPager.getWidth() && videoHeight <= viewPager.getHeight()){
			pageHolder.photo.getLayoutParams().width = videoWidth;
			pageHolder.photo.getLayoutParams().height = videoHeight;
		} else if (videoWidth > viewPager.getWidth() && videoHeight > viewPager.getHeight()){
			pageHolder.photo.getLayoutParams().width = viewPager.getWidth();
			pageHolder.photo.getLayoutParams().height = viewPager.getWidth() * videoHeight / videoWidth;

			if (viewPager.getWidth() * videoHeight / videoWidth > viewPager.getHeight()){
				pageHolder.photo.getLayoutParams().width = viewPager.getHeight() * videoWidth / videoHeight;
				pageHolder.photo.getLayoutParams().height = viewPager.getHeight();
			}
		} else if (videoWidth > viewPager.getWidth() && videoHeight < viewPager.getHeight()){
			pageHolder.photo.getLayoutParams().width = viewPager.getWidth();
			pageHolder.photo.getLayoutParams().height = viewPager.getWidth() * videoHeight / videoWidth;
		} else if (videoWidth < viewPager.getWidth() && videoHeight > viewPager.getHeight()){
			pageHolder.photo.getLayoutParams().width = viewPager.getHeight() * videoWidth / videoHeight;
			pageHolder.photo.getLayoutParams().height = viewPager.getHeight();
		}
		pageHolder.photo.setImageURI(
				ImageUtil.buildUrlForView(simpleImageBean.getUrl(), ImageConfig.DEFAULT, pageHolder.photo));
		viewPager.addView(view);
		pageHolder.photo.setTag(simpleImageBean);

		pageHolder.photo.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
                context.startActivity(VideoPlayActivity.newIntent(context, videoUrl));
            }
        });
		
	}

	/**
	 * Configures the page for the item at position. The isVideo flag picks the play icon and the
	 * tap target, then the photo is sized, loaded and added to the container, and the item is
	 * stored as the photo's tag.
	 */
	private void bindItemPage(ViewGroup viewPager, final int position,PageHolder pageHolder, View view){
		if (null == items.get(position).getIsVideo() || items.get(position).getIsVideo().equals("0")){
			pageHolder.playIcon.setVisibility(View.GONE);
			pageHolder.photo.setOnClickListener(new View.OnClickListener() {
				@Override
                public void onClick(View v) {
					List<String> strings = new ArrayList<>();
					// The URL list is built at tap time from the image-only list. The start index
					// is the tapped item's place in that list, so for items [image A, video, image
					// B], tapping B opens index 1.
					for (int i=0; i<images.size(); i++){
						strings.add(images.get(i).getUrl());
					}
					context.startActivity(ImgViewPager.newIntent(context, strings, images.indexOf(items.get(position))));
				}
			});
		} else {
			pageHolder.playIcon.setVisibility(View.VISIBLE);
			
			pageHolder.photo.setOnClickListener(new View.OnClickListener() {
				@Override
                public void onClick(View v) {
                    context.startActivity(VideoPlayActivity.newIntent(context, items.get(position).getVideoUrl()));
                }
            });
		}
		// Width and height arrive as strings. Integers are tried first; on failure both are
		// re-parsed as doubles and truncated, so "640.5" becomes 640. If that also fails, the
		// fields keep the values from the previously bound page.
		try{
			mediaWidth =Integer.parseInt(items.get(position).getWidth());
			mediaHeight =Integer.parseInt(items.get(position).getHeight());
		}catch (NumberFormatException e){
			e.printStackTrace();
			try {
				mediaWidth = Double.valueOf(items.get(position).getWidth()).intValue();
				mediaHeight = Double.valueOf(items.get(position).getHeight()).intValue();
			}catch (Exception e2){
				e.printStackTrace();
			}
		}

		// Fit the image into the pager while keeping its aspect ratio
		if (mediaWidth <= viewPager.getWidth() && mediaHeight <= viewPager.getHeight()){
			pageHolder.photo.getLayoutParams().width = mediaWidth;
			pageHolder.photo.getLayoutParams().height = mediaHeight;
		} else if (mediaWidth > viewPager.getWidth() && mediaHeight > viewPager.getHeight()){
			pageHolder.photo.getLayoutParams().width = viewPager.getWidth();
			pageHolder.photo.getLayoutParams().height = viewPager.getWidth() * mediaHeight / mediaWidth;

			// Both sides too big: fit to width first, then refit to height if still too tall. For
			// a 1080x1920 pager and a 2000x4000 image, fitting to width gives 1080x2160, which
			// exceeds 1920, so the result becomes 960x1920.
			if (viewPager.getWidth() * mediaHeight / mediaWidth > viewPager.getHeight()){
				pageHolder.photo.getLayoutParams().width = viewPager.getHeight() * mediaWidth / mediaHeight;
				pageHolder.photo.getLayoutParams().height = viewPager.getHeight();
			}
		} else if (mediaWidth > viewPager.getWidth() && mediaHeight < viewPager.getHeight()){
			// Wide but short: scale to the pager width, so 2160x1000 in a 1080x1920 pager becomes
			// 1080x500. If one side exactly equals the pager's and the other exceeds it, no branch
			// matches, and the inflated layout size is kept.
			pageHolder.photo.getLayoutParams().width = viewPager.getWidth();
			pageHolder.photo.getLayoutParams().height = viewPager.getWidth() * mediaHeight / mediaWidth;
		} else if (mediaWidth < viewPager.getWidth() && mediaHeight > viewPager.getHeight()){
			pageHolder.photo.getLayoutParams().width = viewPager.getHeight() * mediaWidth / mediaHeight;
			pageHolder.photo.getLayoutParams().height = viewPager.getHeight();
		}
		pageHolder.photo.setImageURI(
				ImageUtil.buildUrlForView(items.get(position).getUrl(), ImageConfig.DEFAULT, pageHolder.photo));
		// The page is added to the container inside the bind step, so instantiateItem only has to
		// return it.
		viewPager.addView(view);
		pageHolder.photo.setTag(items.get(position));
	}

	@Override
	public int getCount() {
		// A null list gives zero pages.
		return items == null ? 0 : items.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// object is the view returned by instantiateItem, so it can be cast and its holder read
		// from the tag.
		View view = (View) object;
		PageHolder pageHolder = (PageHolder) view.getTag();
		// Drops the page's bitmap before the view is removed.
		pageHolder.photo.setImageBitmap(null);
		pageHolder.photo.destroyDrawingCache();
		((ViewPager) container).removeView(view);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ArtLog.logError("viewpager  -----》" + position);
		// Each page gets a freshly inflated view; pages are not recycled.
		View view = inflater.inflate(R.layout.item_video_paper, null);
		PageHolder pageHolder = PageHolder.bind(view);
		// videoInline is set true in the constructor, so page positions map one to one onto items.
		if (videoInline){
			bindItemPage(container, position, pageHolder, view);
		} else {
			if (position == 0){
				bindVideoPage(container, pageHolder, view);
			} else {
				bindItemPage(container, position - 1, pageHolder, view);
			}
		}
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their own view, matching what instantiateItem returns.
		return view == object;
	}

	private static class PageHolder {
		private SimpleDraweeView photo;
		private ImageView playIcon;

		public static PageHolder bind(View view) {
			PageHolder viewHolder = new PageHolder();
			viewHolder.photo = (SimpleDraweeView) view.findViewById(R.id.iv_photo);
			viewHolder.playIcon = (ImageView) view.findViewById(R.id.bofang_icon);
			view.setTag(viewHolder);
			return viewHolder;
		}
	}

}
