/*
 * Fills a list view with profile feed entries and sends taps on their buttons to a listener.
 * getView reuses one holder per recycled row. It first hides and resets every section and click
 * target, then shows only the section that matches the entry's object type: single work, plain
 * image, work wall, image grid, album or article. Custom frame images come from a saved frame, a
 * cached file or an async download. A downloaded image is drawn only if the row still shows the
 * same position. onClick reads the row position stored on the tapped view and either calls the
 * listener, starts an activity, or re-sorts the list after pinning an item.
 */
package com.calmefen.www.app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import store.FrameCacheStore;
import store.WorkFrameStore;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.FrameCache;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.uis.activity.ReleaseAuctionActivity;
import com.calmefen.www.app.uis.activity.WorkEditActivity;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;
import com.calmefen.www.app.widget.WorkOutFrameView;

import config.ImageConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.ArtLog;
import app.util.FileUtil;
import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;
import app.util.WallLayoutHelper;

/**
 * One instance serves as the click listener for every button in every row. onClick tells the
 * buttons apart by view id and finds the row through the position tag set in getView.
 */
public class AuthenProfileFeedAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * Null until setItems is called; getCount then reports zero rows, so getView is not reached
	 * while the list is null.
	 */
	private List<EnjoyEntity> items;
	private Context context;
	private Map<Integer,Integer> positions=new HashMap<>();
	/**
	 * The menu, like and collect paths of onClick call this listener without a null check, so it
	 * must be set before those buttons can be tapped.
	 */
	private ItemActionListener listener;
	/**
	 * Computed once in the constructor from the application's home tags. The album case of getView
	 * looks up tag names here by id.
	 */
	private List<HomeTagsEntity.TagsBeanX> tags;
	public AuthenProfileFeedAdapter(Context context) {
		super();
		this.context = context;
		// tags is still null at this point, so getFilteredTags builds the list instead of
		// returning early.
		tags = getFilteredTags();
	}

	/**
	 * Downloads the frame image on the I/O scheduler and delivers the file on the main thread.
	 * showDownloadedFrame can then touch the row's views. Each call creates its own OkHttpClient.
	 */
	@SuppressLint("CheckResult")
	private void loadFrameImage(String url,Holder holder,final int position) {
		OkHttpClient client = new OkHttpClient();
		Observable.<File>create(emitter -> downloadFrame(url, client, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(file -> showDownloadedFrame(holder, position, file), error ->showDownloadError(error), () -> showDownloadComplete());
	}

	/**
	 * Returns the cached list if one exists. Otherwise it copies every home tag except those whose
	 * name equals either of the two fixed labels.
	 */
	private List<HomeTagsEntity.TagsBeanX> getFilteredTags() {
		if(tags != null){
			return tags;
		}else{
			tags = new ArrayList<>();
		}
		// A null global tag list counts as zero tags, leaving an empty filtered list.
		int count = ArtApplication.homeTags == null ? 0 : ArtApplication.homeTags.size();
		for(int i = 0; i < count; ++i){
			if(!ArtApplication.homeTags.get(i).getName().toString().equals("推荐") &&
					!ArtApplication.homeTags.get(i).getName().toString().equals("全部")){
				tags.add(ArtApplication.homeTags.get(i));
			}
		}
		return tags;
	}

	/**
	 * Streams the response body to a file in the app's external files folder and emits that file.
	 * It then records url-to-path in the frame cache so later rows can reuse the file. Failures
	 * are reported through onError instead of being thrown.
	 */
	private static void downloadFrame(String url, OkHttpClient client, ObservableEmitter<File> emitter) throws Throwable {
		// 创建请求
		Request request = new Request.Builder()
				.url(url)
				.build();
		try (Response response = client.newCall(request).execute()) {
			if (response.isSuccessful() && response.body() != null) {
				// 获取输入流
				InputStream inputStream = response.body().byteStream();
				// 读取数据到缓冲区
				byte[] buffer = new byte[1024 * 10]; // 使用10KB缓冲区
				int bytesRead;
				// 保存到文件
				String path = FileUtil.getExternalFilesPath("/2ArtFrame");
				// The file name is the last path segment of the url. For example, a url ending in
				// "/frames/f1.png" is saved as "f1.png", so two urls with the same last segment
				// share one file.
				File file = new File(path + "/" + url.split("/")[url.split("/").length - 1]);
				try (FileOutputStream outputStream = new FileOutputStream(file)) {
					// read returns -1 at end of stream, which ends the loop. The buffer is 10 KB,
					// so a 25 KB body takes three reads of 10, 10 and 5 KB.
					while ((bytesRead = inputStream.read(buffer)) > 0) {
						outputStream.write(buffer, 0, bytesRead);
					}
					// The file is emitted before the cache entry is written. onComplete comes only
					// after the entry is stored.
					emitter.onNext(file);
					new FrameCacheStore(ArtApplication.getInstance()).savePath(url, file.getAbsolutePath());
					emitter.onComplete();
				} catch (IOException e) {
					emitter.onError(e);
				}
			} else {
				ArtLog.logError("请求cdn获取相框失败");
				// A non-success status or a missing body becomes an error that carries the HTTP
				// status code.
				emitter.onError(new Exception("Failed to fetch image with status code " + response.code()));
			}
		} catch (IOException e) {
			ArtLog.logError("IOException 异常");
			emitter.onError(e);
		}
	}

	/**
	 * The row's frame view carries the position it was last bound to. If the row has been recycled
	 * for another position before the download ends, the bitmap is not drawn; this keeps a late
	 * download off the wrong item.
	 */
	private static void showDownloadedFrame(Holder holder, int position, File file) throws Throwable {
		// 将下载的图片设置到 ImageView
		if (holder.mNewFrame.getTag() != null && (Integer) holder.mNewFrame.getTag() == position) {
			Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
			ImageUtil.showBitmap(holder.mNewFrame, bitmap, holder.mShadowView);
		} else {
			ArtLog.logError("不要一直很返回...");
		}
	}

	private static void showDownloadError(Throwable error) throws Throwable {
		// 这里是处理错误的地方
		ArtLog.logError("下载图片时发生错误: " + error.getMessage());
	}

	private static void showDownloadComplete() throws Throwable {
		ArtLog.logDebug("图片下载完成");
	}

	/**
	 * Sorts by EnjoyEntity's own ordering and redraws. Positions stored on views are refreshed
	 * because every visible row is rebound.
	 */
	private void sortAndRefresh() {
		Collections.sort(items);
		notifyDataSetChanged();
	}

	public List<EnjoyEntity> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the list position as the id, so ids change whenever the list is re-sorted or
		// replaced.
		return position;
	}

	/**
	 * Rows are recycled, so every visibility, listener, tag and image that any case may change is
	 * reset first. The switch then turns on only the current entry's section.
	 */
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		Holder holder = null;
		if(view==null){
			// The row is inflated without a parent, so the layout's root size settings are not
			// applied against the list.
			view= LayoutInflater.from(context).inflate(R.layout.item_auth_profile_feed, null);
			holder = new Holder(view);
			view.setTag(holder);
		}else{
			holder = (Holder) view.getTag();
		}
		EnjoyEntity entity = items.get(position);
		holder.mInsideFrameView.setVisibility(View.GONE);
		holder.mOutSideFrameView.setVisibility(View.GONE);
		holder.oneWorkView.setVisibility(View.GONE);
		holder.multiView.setVisibility(View.GONE);
		holder.mWorkWall.setVisibility(View.GONE);
		holder.mImageTextRootView.setVisibility(View.GONE);
		// Clearing the wall and re-adding its background image puts the background at child index
		// 0. The work wall case relies on this when it reads photo views at index i + 1.
		holder.mWorkWall.removeAllViews();
		holder.mWorkWall.addView(holder.workWallBgImage);
		holder.mLlAlbumRoot.setVisibility(View.GONE);
		holder.mIvType.setOnClickListener(this);
		holder.mShowMenu.setOnClickListener(this);
		holder.tvSendAuction.setOnClickListener(this);
		holder.mShowMenu_in_album.setOnClickListener(this);
		holder.mShowMenu_in_text.setOnClickListener(this);
		// The position tags are what onClick reads to find the item. A view without one leaves
		// position at -1.
		holder.mIvType.setTag(R.id.common_position_tag, position);
		holder.mShowMenu.setTag(R.id.common_position_tag, position);
		holder.tvSendAuction.setTag(R.id.common_position_tag, position);
		// The plain tag of the main menu view holds the holder itself, which onClick passes on
		// with onShowMenu.
		holder.mShowMenu.setTag(holder);
		holder.mShowMenu_in_album.setTag(R.id.common_position_tag, position);
		holder.mShowMenu_in_text.setTag(R.id.common_position_tag, position);
		holder.mNewFrame.setVisibility(View.GONE);
		// This tag is the position check used by showDownloadedFrame and the saved-frame paths
		// below.
		holder.mNewFrame.setTag(position);
		// The view count line shows only when visitor counting equals "1". A null value hides it.
		if(items.get(position).getVisitorEnable()!=null && items.get(position).getVisitorEnable().equals("1")){
			holder.mInfoView.setText("浏览"+items.get(position).getViewNumber());
			holder.albumtype_ll.setVisibility(View.VISIBLE);
			holder.mInfoView.setVisibility(View.VISIBLE);
		}else{
			holder.albumtype_ll.setVisibility(View.GONE);
			holder.mInfoView.setVisibility(View.GONE);
		}
		// The signed-in owner of the entry gets edit, pin and auction buttons. Everyone else gets
		// like and collect buttons.
		if(ArtApplication.getInstance().isLoggedIn() && entity.getUid().equals(ArtApplication.getInstance().getUser().getUid())){
			holder.mShowMenu.setImageResource(R.drawable.profile_edit);
			holder.mShowMenu.setImageResource(R.drawable.profile_edit);
			holder.mTvLike.setVisibility(View.GONE);
			holder.tvCollect.setVisibility(View.GONE);
			holder.ivLike.setVisibility(View.GONE);
			holder.ivCollect.setVisibility(View.GONE);
			holder.tvSendAuction.setVisibility(View.VISIBLE);
			holder.tvTop.setVisibility(View.VISIBLE);
			holder.tvTop.setTag(R.id.common_position_tag,position);
			holder.tvTop.setOnClickListener(this);
			holder.tvEdit.setVisibility(View.VISIBLE);
			holder.tvEdit.setOnClickListener(this);
			holder.tvEdit.setTag(R.id.common_position_tag,position);
		}else{
			holder.tvTop.setVisibility(View.GONE);
			holder.tvEdit.setVisibility(View.GONE);
			holder.tvSendAuction.setVisibility(View.GONE);
			holder.mTvLike.setVisibility(View.VISIBLE);
			holder.ivLike.setVisibility(View.VISIBLE);
			holder.mTvLike.setOnClickListener(this);
			holder.ivLike.setOnClickListener(this);
			holder.mTvLike.setTag(R.id.common_position_tag,position);
			holder.ivLike.setTag(R.id.common_position_tag,position);
			// A null like flag falls into the else branch and shows the liked icon. onClick
			// matches this, so tapping then calls onUnlike.
			if(items.get(position).getIsLike()!=null&&!items.get(position).getIsLike().equals("1")){
				holder.ivLike.setImageResource(R.drawable.new_work_unlike);
			}else{
				holder.ivLike.setImageResource(R.drawable.new_work_like);
			}
			holder.ivCollect.setOnClickListener(this);
			holder.tvCollect.setOnClickListener(this);
			holder.tvCollect.setTag(R.id.common_position_tag,position);
			holder.ivCollect.setTag(R.id.common_position_tag,position);
			holder.tvCollect.setVisibility(View.VISIBLE);
			holder.ivCollect.setVisibility(View.VISIBLE);
			// The favorite flag is compared without a null check, so entries shown to other users
			// must carry it.
			if(!items.get(position).getIsFavorite().equals("1")){
				holder.tvCollect.setText("收藏");
				holder.ivCollect.setImageResource(R.drawable.profile_collect);
			}else{
				holder.tvCollect.setText("已收藏");
				holder.ivCollect.setImageResource(R.drawable.my_collection);
			}
			holder.mTvLike.setText(items.get(position).getLikeNumber());
			holder.mShowMenu.setImageResource(R.drawable.profile_more);
			holder.mShowMenu_in_text.setImageResource(R.drawable.profile_more);
		}
		holder.mNewFrame.setVisibility(View.GONE);
		holder.mShadowView.setVisibility(View.GONE);

		// The object type string picks the section to show; an unknown type leaves every section
		// hidden.
		switch (items.get(position).getObjectType()) {
			case "220":
				holder.mIvType.setImageResource(R.drawable.profile_feed_icon_work);
				holder.oneWorkView.setVisibility(View.VISIBLE);
				holder.tv_title.setVisibility(View.GONE);
				// A transparent background ("1") is shown in the front image view and an opaque
				// one in the background view; the other view is hidden.
				if(StringUtils.isNotEmpty(entity.getBg().getIs_transparent()) && entity.getBg().getIs_transparent().equals("1")){
					holder.mBgImage.setVisibility(View.GONE);
					holder.mFrontImage.setVisibility(View.VISIBLE);
					// The holder field is replaced by whatever view the helper returns, so all
					// later steps use that view.
					holder.mFrontImage = LayoutHelper.setHeightByRatio(holder.mFrontImage, entity.getBg().getWidth(), entity.getBg().getHeight());
					holder.mFrontImage.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(holder.mFrontImage, entity.getBg().getBg_url(),entity.getBg().getIs_transparent(),entity.getBg().getWatermark()));
				}else{
					holder.mBgImage.setVisibility(View.VISIBLE);
					holder.mFrontImage.setVisibility(View.GONE);
					holder.mBgImage = LayoutHelper.setHeightByRatio(holder.mBgImage, entity.getBg().getWidth(), entity.getBg().getHeight());
					holder.mBgImage.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(holder.mBgImage, entity.getBg().getBg_url(),entity.getBg().getIs_transparent(),entity.getBg().getWatermark()));
				}
				holder.mFrameView = LayoutHelper.layoutFrame(holder.mFrameView, entity.getBg());
				holder.mImage = LayoutHelper.centerDraweeScaled(holder.mImage, holder.mFrameView, entity.getScale(), entity.getWidth(), entity.getHeight());

				// 添加自定义相框
				if(StringUtils.isNotEmpty(entity.getFrameId())&&!entity.getFrameId().equals("0")){
					holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, entity.getFrameInfo().getWidth());
					holder.mImage = LayoutHelper.layoutDraweeInFrame(holder.mImage, holder.mFrameView, entity.getFrameScale(), entity.getWidth(), entity.getHeight(), entity.getFrameInfo().getWidth(), entity.getScale(), entity.getBg().getIs_transparent());
					holder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(holder.mNewFrame,entity.getBg().getWidth(),entity.getBg().getFrame_x(),entity.getBg().getFrame_y(),entity.getBg().getFrame_w(),entity.getBg().getFrame_h(),entity.getFrameInfo().getWidth());
					// The frame is placed around the work image only when the background is opaque
					// ("0").
					if(entity.getBg().getIs_transparent().equals("0")){
						holder.mNewFrame =(ImageView)  LayoutHelper.layoutAroundView(holder.mNewFrame, holder.mImage, entity.getFrameInfo().getWidth(), entity.getFrameScale());
					}
					holder.mFrameView = (ImageView) LayoutHelper.layoutInset(holder.mFrameView, holder.mNewFrame, entity.getFrameBgColor(),entity.getFrameInfo().getWidth());
					// Any light value other than "0" also lays out the shadow under the frame.
					if(!entity.getFrameInfo().getLight().equals("0")){
						LayoutHelper.layoutShadow(holder.mShadowView, holder.mNewFrame, entity.getFrameInfo().getLight());
					}
					WorkFrameStore workFrameStore = new WorkFrameStore(context);
					// The frame image is looked up in order: saved frame by id, then the cache
					// entry by url whose file still exists, then a network download.
					WorkFrameEntity savedFrame = workFrameStore.findById(entity.getFrameId());
					if(savedFrame!=null){
						if(position == ((Integer) holder.mNewFrame.getTag())){
							// 显示下载的相框图片...
							Bitmap bitmap = BitmapFactory.decodeFile(savedFrame.getLocalFilePath());
							ImageUtil.showBitmap(holder.mNewFrame, bitmap, holder.mShadowView);
						}else{
							ArtLog.logError(" 发挥了 返回了  不一致");
						}
					}else{
						FrameCache frameCache=new FrameCacheStore(ArtApplication.getInstance()).getFrameCache(entity.getFrameInfo().getUrl());
						if (frameCache!=null){
							// A cache entry whose file has been deleted is treated like no entry
							// and triggers a fresh download.
							if (new File(frameCache.getPath()).exists()){
								ArtLog.logError("本地缓存  去取出来的  "+frameCache.getPath()+"   "+entity.getFrameInfo().getUrl());
								if(position == ((Integer) holder.mNewFrame.getTag())){
							       // 显示下载的相框图片...
							       Bitmap bitmap = BitmapFactory.decodeFile(frameCache.getPath());
							       ImageUtil.showBitmap(holder.mNewFrame, bitmap, holder.mShadowView);
								}else{
									ArtLog.logError("不一致后返回会");
								}
							}else{
								loadFrameImage(entity.getFrameInfo().getUrl(), holder,position);
							}
						}else{
							loadFrameImage(entity.getFrameInfo().getUrl(), holder,position);
						}
					}
					holder.mInsideFrameView = (ImageView) LayoutHelper.layoutShadowBorder(holder.mInsideFrameView, holder.mImage, entity.getInSideFrameColor(),entity.getInSideFrameWidth());
				}else if (StringUtils.isNotEmpty(entity.getIsFrame()) && entity.getIsFrame().equals("1")) {
					holder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(holder.mInsideFrameView, holder.mImage, entity.getInSideFrameWidth(), entity.getFrameBgColor());
					holder.mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(holder.mOutSideFrameView, holder.mImage, entity.getInSideFrameWidth(), entity.getFrameBgColor());
				}else{
					holder.mInsideFrameView.setVisibility(View.GONE);
					holder.mOutSideFrameView.setVisibility(View.GONE);
				}
				holder.mImage.setImageURI(ImageUtil.buildUrlForView(entity.getUrl(), ImageConfig.defaultImage, holder.mImage));
				holder.mTitleView.setVisibility(View.VISIBLE);
				holder.mTitleView.setText(items.get(position).getTitle());
				holder.albumtype_buttom.setVisibility(View.GONE);
				break;
			case "221":
				// This case fills the front image only when there is no background or its url is
				// empty. Otherwise it ends with all sections still hidden.
				if(entity.getBg()==null || !StringUtils.isNotEmpty(entity.getBg().getBg_url())){
					holder.oneWorkView.setVisibility(View.VISIBLE);
					holder.mBgImage.setVisibility(View.GONE);
					holder.mFrontImage.setVisibility(View.VISIBLE);
					holder.mInsideFrameView.setVisibility(View.GONE);
					holder.mOutSideFrameView.setVisibility(View.GONE);
					holder.albumtype_buttom.setVisibility(View.GONE);
					LayoutHelper.setHeightByWidthRatio(holder.mFrontImage, entity.getWidth(), entity.getHeight());
					holder.mFrontImage.setImageURI(ImageUtil.buildUrlForView(entity.getUrl(), ImageConfig.defaultImage,  holder.mFrontImage));
					holder.mTitleView.setVisibility(View.VISIBLE);
					if(StringUtils.isNotEmpty(items.get(position).getTitle())){
						holder.mTitleView.setText(items.get(position).getTitle());
					}else{
						holder.mTitleView.setText("");
					}
					break;
				}
				break;
			case "230":
				holder.mWorkWall.setVisibility(View.VISIBLE);
                holder.mIvType.setImageResource(R.drawable.profile_feed_icon_workwall);
				// The wall background is sized to the template's aspect ratio, and its image url
				// is built for the view's size.
				holder.workWallBgImage = WallLayoutHelper.setAspectRatioSize(holder.workWallBgImage, entity.getTemplateData().getWidth(),entity.getTemplateData().getHeight());
				holder.workWallBgImage.setImageURI(ImageUtil.buildViewSizedUrl(entity.getTemplateData().getUrl(),holder.workWallBgImage));
				List<SimpleImageBean> list = new ArrayList<>();
				// Photo sizes are collected for the frame layout; null photos give an empty list.
				for (int i = 0; entity.getPhotos() != null && i < entity.getPhotos().size(); i++) {
					list.add(new SimpleImageBean(((EnjoyEntity.photos) entity.getPhotos().get(i)).getWidth(), ((EnjoyEntity.photos) entity.getPhotos().get(i)).getHeight()));
				}
				holder.mWorkWall = WallLayoutHelper.layoutFramesFit(context, holder.mWorkWall, entity.getTemplateData().getWidth(),entity.getTemplateData().getContent(), list);
				holder.mTitleView.setVisibility(View.VISIBLE);
				holder.albumtype_buttom.setVisibility(View.GONE);
				holder.mTitleView.setText(items.get(position).getTitle());
				// Slots follow the template content count. Slot i is child i + 1, skipping the
				// background at index 0.
				for (int i = 0; i < entity.getTemplateData().getContent().size(); i++) {
					SimpleDraweeView album_image = (SimpleDraweeView) holder.mWorkWall.getChildAt(i + 1);
					try {
						// A missing photo, an empty url or a slot without layout params is only
						// logged. The catch also absorbs errors such as a non-image child, so the
						// remaining slots are still filled.
						if (entity.getPhotos() != null && entity.getPhotos().size() >= i + 1 && StringUtils.isNotEmpty(((EnjoyEntity.photos) entity.getPhotos().get(i)).getUrl()) && album_image.getLayoutParams() != null) {
							album_image.setImageURI(ImageUtil.buildUrlForView(((EnjoyEntity.photos) entity.getPhotos().get(i)).getUrl(), ImageConfig.defaultImage, album_image));
						}else{
							ArtLog.logError("有问题  "+position);
						}
					}catch (Exception e){
							ArtLog.logError("有问题  "+position);
					}
				}
				break;
			case "222":
				holder.mTitleView.setVisibility(View.VISIBLE);
				holder.mTitleView.setText(items.get(position).getTitle());
				holder.multiView.setVisibility(View.VISIBLE);
				holder.albumtype_buttom.setVisibility(View.GONE);
				holder.multiView.setImagesData(entity.getImages());
				break;
			case "231":
				holder.mLlAlbumRoot.setVisibility(View.VISIBLE);
				holder.mAlbumIvHead.setImageURI(ImageUtil.buildUrlForView(entity.getPublisher().getHead_pic(), ImageConfig.defaultImage,  holder.mAlbumIvHead));
				if (StringUtils.isNotEmpty(entity.getPublisher().getMember()) && entity.getPublisher().getMember().equals("1")) {
					holder.mAlbumIvVip.setVisibility(View.VISIBLE);
				} else {
					holder.mAlbumIvVip.setVisibility(View.GONE);
				}
				// A null cover url shows the built-in "no image" placeholder instead.
				if (entity.getCoverInfo().getUrl() != null) {
					holder.mAlbumIvCover.setImageURI(ImageUtil.buildUrlForView(entity.getCoverInfo().getUrl(), ImageConfig.defaultImage,  holder.mAlbumIvCover));
				} else {
					holder.mAlbumIvCover.setImageURI(ImageUtil.resourceUri(R.drawable.album_no_img,context));
				}
				holder.albumtype_buttom.setVisibility(View.VISIBLE);
				holder.mShowMenu_in_album.setVisibility(View.VISIBLE);//显示三个点
				holder.mAlbumTvTitle.setText(entity.getTitle());
				// If several tags share the id, the last match wins. If none match, the label
				// is left empty.
				holder.mAlbumTvTag.setText("");
				int size = tags.size();
				for (int i = 0; i < size; i++) {
					if (tags.get(i).getId().equals(entity.getTagid())) {
						holder.mAlbumTvTag.setText(tags.get(i).getName());
					}
				}
				// For example, 12 photos give the label "共12幅".
				holder.mAlbumTvCount.setText("共" + entity.getNumPhotoes() + "幅");
				holder.mAlbumTvNick.setText(entity.getPublisher().getNickname());
				break;
			case "300":
				holder.mImageTextRootView.setVisibility(View.VISIBLE);
				holder.mImageTextCover.setImageURI(entity.getThumb());
				holder.tv_describe_details.setText(entity.getDescription());
				holder.mImageTextTitle.setText(entity.getTitle());
				holder.mImageTextTvCount.setText(entity.getViewNumber());
				break;
			default:
				break;
		}

		return view;
	}

	/**
	 * Stores the given list itself and redraws. Later changes to that list show up on the next
	 * redraw.
	 */
	public void setItems(List<EnjoyEntity> list) {
		positions.clear();
		this.items = list;
		super.notifyDataSetChanged();

	}


	/**
	 * Copies only id, type, title, price and buy flag into the edit screen's work entity.
	 */
	void editWork(int position) {
		WorkEntity workEntity=new WorkEntity();
		workEntity.setObjectId(items.get(position).getObjectId());
		workEntity.setObjectType(items.get(position).getObjectType());
		workEntity.setTitle(items.get(position).getTitle());
		workEntity.setPrice(items.get(position).getPrice());
		workEntity.setBuyEnable(items.get(position).getBuyEnable());
		context.startActivity(WorkEditActivity.workIntent(context,workEntity));
	}

	/**
	 * Fields are filled by ButterKnife from the layout ids in the annotations. The generated
	 * binding class must list the same ids and types.
	 */
	public static class Holder{
		@BindView(R.id.iv_bg)
		public SimpleDraweeView mBgImage;
		@BindView(R.id.iv_front)
		public SimpleDraweeView mFrontImage;
		@BindView(R.id.iv_image)
		public SimpleDraweeView mImage;
		@BindView(R.id.rootview)
		public View oneWorkView;
		@BindView(R.id.iv_frame)
		public ImageView mFrameView;
		@BindView(R.id.tv_inside_frame)
		public ImageView mInsideFrameView;
		@BindView(R.id.tv_outside_frame)
		public WorkOutFrameView mOutSideFrameView;
		@BindView(R.id.rl_text_info)
		public RelativeLayout mTvLayoutInfo;
		@BindView(R.id.ngv1)
		public NineGridlayout multiView;
		@BindView(R.id.ll_album_root)
		public LinearLayout mLlAlbumRoot;
		@BindView(R.id.albumtype_ll)
		public LinearLayout albumtype_ll;
		@BindView(R.id.albumtype_buttom)
		public View albumtype_buttom;
		@BindView(R.id.iv_bg_work_wall)
		public SimpleDraweeView workWallBgImage;
		@BindView(R.id.root_work_wall_view)
		public FrameLayout mWorkWall;
		@BindView(R.id.tv_show_type)
		public ImageView mIvType;
		@BindView(R.id.profile_tv_tilte)
		public TextView mTitleView;
		@BindView(R.id.profile_tv_info)
		public TextView mInfoView;
		@BindView(R.id.mAlbumIvHead)
		public SimpleDraweeView mAlbumIvHead;
		@BindView(R.id.mAlbumIvVip)
		public ImageView mAlbumIvVip;
		@BindView(R.id.mAlbumIvCover)
		public SimpleDraweeView mAlbumIvCover;
		@BindView(R.id.mAlbumTvTitle)
		public TextView mAlbumTvTitle;
		@BindView(R.id.mAlbumTvTag)
		public TextView mAlbumTvTag;
		@BindView(R.id.mAlbumTvCount)
		public TextView mAlbumTvCount;
		@BindView(R.id.mAlbumNick)
		public TextView mAlbumTvNick;
		@BindView(R.id.show_menu)
		public ImageView mShowMenu;
		@BindView(R.id.show_menu_2)
		public ImageView mShowMenu_in_album;
		@BindView(R.id.show_menu_mImageTextCover)
		public ImageView mShowMenu_in_text;
		//资讯文章
		@BindView(R.id.mImageTextCover)
        public SimpleDraweeView  mImageTextCover;
		@BindView(R.id.mImageTextTitle)
        public TextView mImageTextTitle;
        @BindView(R.id.mImageTextTvCount)
        public TextView mImageTextTvCount;
        @BindView(R.id.ll_image_text_root)
        public View  mImageTextRootView;
		@BindView(R.id.tv_describe_details)
        public TextView  tv_describe_details;
		@BindView(R.id.iv_new_Frame)
		public ImageView mNewFrame;
		@BindView(R.id.iv_shadow)
		public FrameShadowView mShadowView;
		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.tvEdit)
		TextView tvEdit;
		@BindView(R.id.tvTop)
		TextView tvTop;
		@BindView(R.id.tvSendAuction)
		TextView tvSendAuction;
		@BindView(R.id.tvCollect)
		TextView tvCollect;
		@BindView(R.id.mTvLike)
		TextView mTvLike;
		@BindView(R.id.iv_like)
		ImageView ivLike;
		@BindView(R.id.iv_collect)
		ImageView ivCollect;

		/**
		 * The Unbinder returned by bind is not kept, so these bindings are never cleared from
		 * here.
		 */
		public Holder(View view){
			ButterKnife.bind(this, view);
		}
	}

	public void setListener(ItemActionListener listener) {
		this.listener=listener;
	}

	/**
	 * position stays -1 for a view without a position tag, and every branch that reads items
	 * checks for that first.
	 */
	@Override
	public void onClick(View v) {
		int position = -1;
		if (v.getTag(R.id.common_position_tag) != null) {
			position = (int) v.getTag(R.id.common_position_tag);
		}switch (v.getId()) {

			case R.id.show_menu:
			case R.id.show_menu_2:
			case R.id.show_menu_mImageTextCover:
				if(position != -1){
					// The holder passed is the view's plain tag. getView sets that only on the
					// main menu view, not on the album or article menus.
					this.listener.onShowMenu(items.get(position), position,(Holder)v.getTag());
				}
				break;
			case R.id.tvEdit:
				if(position != -1){
					editWork(position);
				}
				break;
			case R.id.tvSendAuction:
				// The Good is built before the position check, but the auction screen is started
				// only for a valid position.
				Good good = new Good();
				if(position != -1){
					good.setTitle(items.get(position).getTitle());
					good.setUrl(items.get(position).getUrl());
					good.setObject_id(items.get(position).getObjectId());
					good.setObject_type(items.get(position).getObjectType());
					good.setWidth(items.get(position).getWidth());
					good.setHeight(items.get(position).getHeight());
					good.setOriginTitle(items.get(position).getOriginTitle());
					context.startActivity(ReleaseAuctionActivity.createIntentForGood(context, good));
				}
				break;
			case R.id.iv_collect:
			case R.id.tvCollect:
				if(position != -1){
					// A favorite flag other than "1" means not collected yet, so the tap collects;
					// otherwise it uncollects.
					if(!items.get(position).getIsFavorite().equals("1")){
						this.listener.onCollect(items.get(position), position);
					}else{
						this.listener.onUncollect(items.get(position), position);
					}
				}
				break;
			case R.id.mTvLike:
			case R.id.iv_like:
				if(position != -1){
					// Same rule as getView: only a non-null flag other than "1" counts as not
					// liked. A null flag calls onUnlike.
					if(items.get(position).getIsLike()!=null&&!items.get(position).getIsLike().equals("1")){
						this.listener.onLike(items.get(position), position);
					}else{
						this.listener.onUnlike(items.get(position), position);
					}
				}
				break;
			case R.id.tvTop:
				//置顶
				if(position != -1){
					EnjoyEntity topEntity = items.get(position);
					topEntity.setTop(1);
					topEntity.setTime(System.currentTimeMillis());
					sortAndRefresh();
					if(this.listener != null){
						this.listener.onSetTop(topEntity, position);
					}
				}
				break;
		}
	}

	/**
	 * Callbacks for row actions; each receives the entry and the row position it was tapped at.
	 */
	public static interface ItemActionListener{
		public void onLike(EnjoyEntity enjoyEntity, int position);
		public void onUnlike(EnjoyEntity enjoyEntity, int position);
		public void onCollect(EnjoyEntity enjoyEntity, int position);
		public void onUncollect(EnjoyEntity enjoyEntity, int position);
		public void onShowMenu(EnjoyEntity enjoyEntity, int position,Holder holder);
		public void onSetTop(EnjoyEntity enjoyEntity, int position);

	}

}
