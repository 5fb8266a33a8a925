/*
 * Binds a list of feed entries to rows of one shared layout in a RecyclerView, showing one of
 * several panes per entry according to its object type code. onBindViewHolder first hides every
 * pane and rewires click targets, then a switch on getObjectType() fills only the pane for that
 * type. Rows are recycled, so this reset is what keeps a previous entry's content from showing.
 * Clicks go through the adapter itself as View.OnClickListener, which reads the position back from
 * view tags and forwards it to the ItemActionListener. For type 220 entries with a new-style
 * frame, the frame bitmap comes from a local store, a url-to-file cache, or an RxJava download
 * that writes the file and fills the cache, and it is drawn only while the row's mNewFrame tag
 * still equals the requested position.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.FrameCache;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;
import com.calmefen.www.app.widget.WorkOutFrameView;

import app.util.ArtLog;
import app.util.FileUtil;
import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;
import app.util.WallLayoutHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import config.ImageConfig;

import store.FrameCacheStore;
import store.WorkFrameStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ShopFeedAdapter extends RecyclerView.Adapter<ShopFeedAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The entries, indexed by adapter position. A null list is reported as zero rows. The list is
     * held by reference and not copied, so a caller that mutates it must notify the adapter.
     */
    private List<EnjoyEntity> items;

    /**
     * onClick skips forwarding when this is null, but the sale and set-top handlers call it
     * directly. Those two actions therefore need a non-null listener.
     */
    private ItemActionListener listener;


    /**
     * Every callback gets the position captured when the row was bound, taken either from a view
     * tag or from a lambda created in onBindViewHolder.
     */
    public interface ItemActionListener {
        void onMenuClick(int position, ViewHolder viewHolder);

        void onItemClick(int position);

        void onSaleClick(int position);

        void onSetTopClick(int position);
    }


    /**
     * The home tags minus two excluded names, built once by getFilteredTags in the constructor.
     * Case 231 of onBindViewHolder reads this field directly and relies on it being non-null.
     */
    private List<HomeTagsEntity.TagsBeanX> tags;

    public ShopFeedAdapter(Context context, List<EnjoyEntity> items, ItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Called here so tags exists before any bind. It copies the entries of
        // ArtApplication.homeTags as they are now, into a new list, so later changes to homeTags
        // are not seen.
        getFilteredTags();
    }

    /**
     * Downloads the frame on the io scheduler and delivers the file on the main thread, where
     * applyFrameBitmap draws it only if the holder still shows this position. A new OkHttpClient
     * is built on each call. The subscription is not stored, so a late result is filtered only by
     * that position check.
     */
    private void loadFrameImage(String url, ViewHolder holder, int position) {
        OkHttpClient client = new OkHttpClient();
        Observable.<File>create(emitter -> downloadImage(url, client, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        file -> applyFrameBitmap(holder, position, file),
                        ShopFeedAdapter::logDownloadError,
                        ShopFeedAdapter::onDownloadComplete
                );
    }

    /**
     * Memoised: the first call builds the list and later calls return the same instance. A null
     * homeTags yields an empty list. Entries whose name equals either of the two literal names are
     * dropped, so names [A, first literal, B] give [A, B].
     */
    private List<HomeTagsEntity.TagsBeanX> getFilteredTags() {
        if (tags != null) return tags;
        tags = new ArrayList<>();
        int n = (ArtApplication.homeTags == null) ? 0 : ArtApplication.homeTags.size();
        for (int i = 0; i < n; ++i) {
            if (!(ArtApplication.homeTags.get(i).getName().toString().equals("推荐") || ArtApplication.homeTags.get(i).getName().toString().equals("全部"))) {
                tags.add(ArtApplication.homeTags.get(i));
            }
        }
        return tags;
    }

    /**
     * Runs inside Observable.create on the io thread and reports only through the emitter: onNext
     * with the written file, or onError on a failed response or an IOException. The file is
     * written to the 2ArtFrame folder under the external files path and named after the url's last
     * path segment, so a url ending in /frames/f12.png is saved as f12.png.
     */
    private static void downloadImage(String url, OkHttpClient client, ObservableEmitter<File> emitter) throws Throwable {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response, and with it the body stream, on every exit,
        // including the paths that emit an error.
        try (Response response = client.newCall(request).execute()) {
            // A non-success status or a missing body goes to the else branch, which emits an error
            // that includes the status code.
            if (response.isSuccessful() && response.body() != null) {
                InputStream fis = response.body().byteStream();
                byte[] buf = new byte[10240];
                String dirPath = FileUtil.getExternalFilesPath("/" + "2ArtFrame");
                File file = new File(dirPath + "/" + url.split("/")[url.split("/").length - 1]);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    int n;
                    // read returns -1 at end of stream, which ends the loop. Only the n bytes
                    // actually read are copied out of the 10240-byte buffer.
                    while ((n = fis.read(buf)) > 0) {
                        fos.write(buf, 0, n);
                    }
                    emitter.onNext(file);
                    // Recording url to path lets later binds of the same frame url take the
                    // FrameCache branch in onBindViewHolder instead of downloading again.
                    FrameCacheStore frameCacheStore = new FrameCacheStore(ArtApplication.getInstance());
                    frameCacheStore.savePath(url, file.getAbsolutePath());
                } catch (IOException e) {
                    // A read or write failure lands here before savePath runs, so no cache entry
                    // is stored for this url and the next bind downloads again.
                    emitter.onError(e);
                }
            } else {
                ArtLog.logError("请求cdn获取相框失败");
                emitter.onError(new Exception("Failed to fetch image with status code " + response.code()));
            }
        } catch (IOException e) {
            // Covers failures of execute() itself. Anything other than an IOException escapes
            // downloadImage, and Observable.create routes it to onError.
            ArtLog.logError("IOException 异常");
            emitter.onError(e);
        }
    }

    /**
     * Guard for recycled rows. mNewFrame's tag holds the position most recently bound into this
     * holder, so if the holder has been rebound, nothing is drawn: a download requested for
     * position 3 on a holder now tagged 9 is dropped. onBindViewHolder sets this Integer tag
     * before any download starts.
     */
    private static void applyFrameBitmap(ViewHolder holder, int position, File file) throws Throwable {
        if (((Integer) holder.mNewFrame.getTag()).intValue() == position) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            ImageUtil.showBitmap(holder.mNewFrame, bitmap, holder.mShadowView);
        }
    }

    /**
     * Supplying an error handler means a failed download is only logged and never raised as an
     * unhandled RxJava error.
     */
    private static void logDownloadError(Throwable e) throws Throwable {
        ArtLog.logError("下载图片时发生错误: " + e.getMessage());
    }

    private static void onDownloadComplete() throws Throwable {
        ArtLog.logDebug("图片下载完成");
    }

    /**
     * The position comes from the lambda built in onBindViewHolder, captured at bind time. The
     * clicked view is not used.
     */
    private void onSaleClicked(int i, View view) {
        listener.onSaleClick(i);
    }

    private void onSetTopClicked(int i, View view) {
        listener.onSetTopClick(i);
    }

    @Override
    public int getItemCount() {
        // Treating null as empty lets the adapter exist before any data arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach the screen only after a
     * notify call.
     */
    public List<EnjoyEntity> getItems() {
        return items;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_rootview) {
            if (listener != null) {
                // The cast unboxes the Integer tag. A view with no position tag would throw here.
                listener.onItemClick((int) v.getTag());
            }
        } else if (v.getId() == R.id.show_menu || v.getId() == R.id.show_menu_2 || v.getId() == R.id.show_menu1 || v.getId() == R.id.show_menu_mImageTextCover) {
            if (listener != null) {
                listener.onMenuClick((int) v.getTag(R.id.common_position_tag), (ViewHolder) v.getTag(R.id.common_holder));
            }
        }
    }

    /**
     * Replaces the backing list and rebinds every row. No per-item difference is computed.
     */
    public void setItems(List<EnjoyEntity> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnjoyEntity entity = items.get(position);
        // The row root carries its position as its plain tag, which onClick reads back for item
        // clicks.
        holder.ll_rootview.setOnClickListener(this);
        holder.ll_rootview.setTag(position);

        holder.mInsideFrameView.setVisibility(View.GONE);
        holder.mOutSideFrameView.setVisibility(View.GONE);

        holder.oneWorkView.setVisibility(View.GONE);
        holder.multiView.setVisibility(View.GONE);
        holder.mWorkWall.setVisibility(View.GONE);
        holder.mImageTextRootView.setVisibility(View.GONE);
        // Clearing the wall and re-adding the background leaves the background as child 0. This is
        // why case 230 reads its photo slots at getChildAt(j + 1).
        holder.mWorkWall.removeAllViews();
        holder.mWorkWall.addView(holder.workWallBgImage);
        holder.mLlAlbumRoot.setVisibility(View.GONE);

        holder.mIvType.setOnClickListener(this);
        holder.mShowMenu.setOnClickListener(this);
        holder.mShowMenu1.setOnClickListener(this);
        holder.mShowMenu_in_album.setOnClickListener(this);
        holder.mShowMenu_in_text.setOnClickListener(this);
        // Positions go into the keyed slot common_position_tag so they don't clash with plain
        // tags. mShowMenu and mShowMenu1 also carry the holder, both under common_holder and as
        // their plain tag.
        holder.mIvType.setTag(R.id.common_position_tag, position);

        holder.mShowMenu.setTag(R.id.common_position_tag, position);
        holder.mShowMenu.setTag(R.id.common_holder, holder);
        holder.mShowMenu.setTag(holder);
        holder.mShowMenu1.setTag(R.id.common_position_tag, position);
        holder.mShowMenu1.setTag(R.id.common_holder, holder);
        holder.mShowMenu1.setTag(holder);
        holder.mShowMenu_in_album.setTag(R.id.common_position_tag, position);
        holder.mShowMenu_in_text.setTag(R.id.common_position_tag, position);

        holder.mNewFrame.setVisibility(View.GONE);
        // This position tag is what applyFrameBitmap and the local frame branches compare against
        // to tell whether a frame result still belongs to this row.
        holder.mNewFrame.setTag(position);
        holder.mNewFrame.setVisibility(View.GONE);
        holder.mShadowView.setVisibility(View.GONE);
        // An isOwner value of "1" shows the text menu with its fixed label. Any other value,
        // including null, shows the icon menu instead.
        if ("1".equals(items.get(position).getIsOwner())) {
            holder.mShowMenu.setText("编辑");
            holder.mShowMenu.setVisibility(View.VISIBLE);
            holder.mShowMenu1.setVisibility(View.GONE);
        } else {
            holder.mShowMenu.setVisibility(View.GONE);
            holder.mShowMenu1.setVisibility(View.VISIBLE);
        }
        // An unmatched type code leaves every pane hidden by the reset above. A null type code
        // throws, because a switch on a String dereferences it.
        switch (items.get(position).getObjectType()) {
            case "220":
                holder.mIvType.setImageResource(R.drawable.profile_feed_icon_work);
                holder.tv_title.setVisibility(View.GONE);
                holder.oneWorkView.setVisibility(View.VISIBLE);
                // A transparent background (is_transparent "1") is drawn in the front image and
                // any other background in the back image. The chosen view is resized to the
                // background's width/height ratio before buildThumbUrl is given that view.
                if (StringUtils.isNotEmpty(entity.getBg().getIs_transparent()) && entity.getBg().getIs_transparent().equals("1")) {
                    holder.mBgImage.setVisibility(View.GONE);
                    holder.mFrontImage.setVisibility(View.VISIBLE);
                    holder.mFrontImage = LayoutHelper.setHeightByRatio(holder.mFrontImage, entity.getBg().getWidth(), entity.getBg().getHeight());
                    String workFrameResourcePath = LayoutHelper.buildThumbUrl(holder.mFrontImage, entity.getBg().getBg_url(), entity.getBg().getIs_transparent());
                    holder.mFrontImage.setImageURI(workFrameResourcePath);
                } else {
                    holder.mBgImage.setVisibility(View.VISIBLE);
                    holder.mFrontImage.setVisibility(View.GONE);
                    holder.mBgImage = LayoutHelper.setHeightByRatio(holder.mBgImage, entity.getBg().getWidth(), entity.getBg().getHeight());
                    String workFrameResourcePath = LayoutHelper.buildThumbUrl(holder.mBgImage, entity.getBg().getBg_url(), entity.getBg().getIs_transparent());
                    holder.mBgImage.setImageURI(workFrameResourcePath);
                }
                holder.mFrameView = LayoutHelper.layoutFrame(holder.mFrameView, entity.getBg());
                holder.mImage = LayoutHelper.centerDraweeScaled(holder.mImage, holder.mFrameView, entity.getScale(), entity.getWidth(), entity.getHeight());
                // An empty or "0" frame id takes the old style: a coloured inside/outside frame
                // when isFrame is "1", otherwise none. Any other id takes the new-frame branch,
                // which needs getFrameInfo() and its light value to be non-null.
                if (!StringUtils.isNotEmpty(entity.getFrameId()) || entity.getFrameId().equals("0")) {
                    //旧相框

                    if (StringUtils.isNotEmpty(entity.getIsFrame()) && entity.getIsFrame().equals("1")) {
                        holder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(holder.mInsideFrameView, holder.mImage, entity.getInSideFrameWidth(), entity.getFrameBgColor());
                        holder.mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(holder.mOutSideFrameView, holder.mImage, entity.getInSideFrameWidth(), entity.getFrameBgColor());
                    } else {
                        holder.mInsideFrameView.setVisibility(View.GONE);
                        holder.mOutSideFrameView.setVisibility(View.GONE);
                    }
                } else {
                    //新相框
                    holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, entity.getFrameInfo().getWidth());
                    holder.mImage = LayoutHelper.layoutDraweeInFrame(holder.mImage, holder.mFrameView, entity.getFrameScale(), entity.getWidth(), entity.getHeight(), entity.getFrameInfo().getWidth(), entity.getScale(), entity.getBg().getIs_transparent());
                    holder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(holder.mNewFrame, entity.getBg().getWidth(), entity.getBg().getFrame_x(), entity.getBg().getFrame_y(), entity.getBg().getFrame_w(), entity.getBg().getFrame_h(), entity.getFrameInfo().getWidth());
                    if ("0".equals(entity.getBg().getIs_transparent())) {
                        holder.mNewFrame = (ImageView) LayoutHelper.layoutAroundView(holder.mNewFrame, holder.mImage, entity.getFrameInfo().getWidth(), entity.getFrameScale());
                    }
                    holder.mFrameView = (ImageView) LayoutHelper.layoutInset(holder.mFrameView, holder.mNewFrame, entity.getFrameBgColor(), entity.getFrameInfo().getWidth());
                    if (!entity.getFrameInfo().getLight().equals("0")) {
                        // Any light value other than "0" lays out the shadow around the new frame.
                        LayoutHelper.layoutShadow(holder.mShadowView, holder.mNewFrame, entity.getFrameInfo().getLight());
                    }
                    // The frame image comes from the first source that applies: a stored frame
                    // with a local file, then a FrameCache entry for the url whose file still
                    // exists, then a network download.
                    WorkFrameEntity frameEntity = new WorkFrameStore(context).findById(entity.getFrameId());

                    if (frameEntity != null) {
                        // A stored frame is decoded from its local file right here on the main
                        // thread, using the same position check as applyFrameBitmap.
                        if ((int) holder.mNewFrame.getTag() == position) {
                            Bitmap frameBitmap = BitmapFactory.decodeFile(frameEntity.getLocalFilePath());
                            ImageUtil.showBitmap(holder.mNewFrame, frameBitmap, holder.mShadowView);
                        } else {
                            ArtLog.logError(" 发挥了 返回了  不一致");
                        }
                    } else {
                        FrameCache frameCache = new FrameCacheStore(ArtApplication.getInstance()).getFrameCache(entity.getFrameInfo().getUrl());
                        if (frameCache != null) {
                            File file = new File(frameCache.getPath());
                            if (file.exists()) {
                                ArtLog.logError("本地缓存  去取出来的  " + frameCache.getPath() + "   " + entity.getFrameInfo().getUrl());
                                if ((int) holder.mNewFrame.getTag() == position) {
                                    Bitmap frameBitmap = BitmapFactory.decodeFile(frameCache.getPath());
                                    ImageUtil.showBitmap(holder.mNewFrame, frameBitmap, holder.mShadowView);
                                } else {
                                    ArtLog.logError("不一致后返回会");
                                }
                            } else {
                                // Both cache misses, an entry whose file no longer exists or no
                                // entry at all, fall back to the download, which saves a fresh
                                // cache entry on success.
                                loadFrameImage(entity.getFrameInfo().getUrl(), holder, position);
                            }
                        } else {
                            loadFrameImage(entity.getFrameInfo().getUrl(), holder, position);
                        }
                    }
                    holder.mInsideFrameView = (ImageView) LayoutHelper.layoutInsetBackground(holder.mInsideFrameView, holder.mImage, entity.getInSideFrameColor(), entity.getInSideFrameWidth());
                }
                // The artwork url is built only after the frame branches have finished resizing
                // mImage.
                holder.mImage.setImageURI(ImageUtil.buildUrlForView(entity.getUrl(), ImageConfig.imageStyle, holder.mImage));
                holder.mTitleView.setVisibility(View.VISIBLE);
                holder.mTitleView.setText(items.get(position).getTitle());
                // The info line is built from the first tag, then the size, then the year. Tags
                // [Oil] with size_w 60, size_h 40 and no year give "Oil  60x40cm/". The line
                // becomes visible only when there is at least one tag, even if size or year is
                // present.
                StringBuilder info = new StringBuilder();
                holder.mInfoView.setVisibility(View.GONE);
                holder.albumtype_ll.setVisibility(View.VISIBLE);
                holder.albumtype_buttom.setVisibility(View.GONE);
                if (items.get(position).getTags() != null && items.get(position).getTags().size() != 0) {
                    info.append(items.get(position).getTags().get(0)).append("  ");
                    holder.mInfoView.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isNotEmpty(items.get(position).getSize_w())) {
                    info.append(items.get(position).getSize_w()).append("x").append(items.get(position).getSize_h()).append("cm/");
                }
                if (StringUtils.isNotEmpty(items.get(position).getYear())) {
                    info.append(items.get(position).getYear());
                }
                holder.mInfoView.setText(info.toString());

                // The sale and set-top actions appear only for the logged-in user who owns the
                // work. The click lambdas below capture this bind's position.
                if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(entity.getUid())) {
                    holder.ll_2sale.setVisibility(View.VISIBLE);
                    holder.ll_set_top.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_2sale.setVisibility(View.GONE);
                    holder.ll_set_top.setVisibility(View.GONE);
                }
                holder.ll_2sale.setOnClickListener(e -> {
                    onSaleClicked(position, e);
                });
                holder.ll_set_top.setOnClickListener(e -> {
                    onSetTopClicked(position, e);
                });


                break;
            case "221":
                // only shown when the work has no background image
                if (entity.getBg() == null || !StringUtils.isNotEmpty(entity.getBg().getBg_url())) {
                    holder.oneWorkView.setVisibility(View.VISIBLE);
                    holder.mBgImage.setVisibility(View.GONE);
                    holder.mFrontImage.setVisibility(View.VISIBLE);
                    holder.mInsideFrameView.setVisibility(View.GONE);
                    holder.mOutSideFrameView.setVisibility(View.GONE);
                    holder.albumtype_ll.setVisibility(View.VISIBLE);
                    holder.albumtype_buttom.setVisibility(View.GONE);
                    // Only the front image is used here, sized by the work's own width and height
                    // rather than by a background.
                    LayoutHelper.setHeightByWidthRatio(holder.mFrontImage, entity.getWidth(), entity.getHeight());
                    holder.mFrontImage.setImageURI(ImageUtil.buildUrlForView(entity.getUrl(), ImageConfig.imageStyle, holder.mFrontImage));
                    holder.mTitleView.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(items.get(position).getTitle())) {
                        holder.mTitleView.setText(items.get(position).getTitle());
                    } else {
                        holder.mTitleView.setText("");
                    }
                    holder.mInfoView.setVisibility(View.GONE);
                }
                break;
            case "222":
                holder.mTitleView.setVisibility(View.VISIBLE);
                holder.mTitleView.setText(items.get(position).getTitle());
                holder.mInfoView.setVisibility(View.GONE);
                holder.multiView.setVisibility(View.VISIBLE);
                holder.albumtype_ll.setVisibility(View.VISIBLE);
                holder.albumtype_buttom.setVisibility(View.GONE);
                holder.multiView.setImagesData(entity.getImages());
                break;
            case "230":
                holder.mWorkWall.setVisibility(View.VISIBLE);
                holder.mIvType.setImageResource(R.drawable.profile_feed_icon_workwall);
                // The wall background is sized from the template's width and height, and its url
                // is built for that sized view.
                holder.workWallBgImage = WallLayoutHelper.setAspectRatioSize(holder.workWallBgImage, entity.getTemplateData().getWidth(), entity.getTemplateData().getHeight());
                holder.workWallBgImage.setImageURI(ImageUtil.buildViewSizedUrl(entity.getTemplateData().getUrl(), holder.workWallBgImage));
                // sizeList holds each photo's width and height in photo order. It is passed to
                // layoutFramesFit together with the template content.
                List<SimpleImageBean> sizeList = new ArrayList<>();
                for (int i = 0; i < entity.getPhotos().size(); i++) {
                    sizeList.add(new SimpleImageBean(entity.getPhotos().get(i).getWidth(), entity.getPhotos().get(i).getHeight()));
                }

                holder.mWorkWall = WallLayoutHelper.layoutFramesFit(context, holder.mWorkWall, entity.getTemplateData().getWidth(), entity.getTemplateData().getContent(), sizeList);
                holder.mTitleView.setVisibility(View.VISIBLE);
                holder.albumtype_ll.setVisibility(View.VISIBLE);
                holder.albumtype_buttom.setVisibility(View.GONE);
                holder.mTitleView.setText(items.get(position).getTitle());
                holder.mInfoView.setVisibility(View.GONE);
                // One pass per template slot; slot j is child j + 1. A slot is filled only when a
                // photo exists at that index with a non-empty url and the view has layout params.
                // With 4 slots and 3 photos, slot 3 stays empty and the position is logged. The
                // catch logs a failure in one slot, such as a missing child, and moves on to the
                // next.
                int j = 0;
                while (j < entity.getTemplateData().getContent().size()) {
                    SimpleDraweeView frameImg = (SimpleDraweeView) holder.mWorkWall.getChildAt(j + 1);
                    try {
                        if (entity.getPhotos() != null && entity.getPhotos().size() >= j + 1 && StringUtils.isNotEmpty(entity.getPhotos().get(j).getUrl()) && frameImg.getLayoutParams() != null) {
                            frameImg.setImageURI(ImageUtil.buildUrlForView(entity.getPhotos().get(j).getUrl(), ImageConfig.imageStyle, frameImg));
                        } else {
                            ArtLog.logError("有问题  " + position);
                        }
                    } catch (Exception e) {
                        ArtLog.logError("有问题  " + position);
                    }
                    j++;
                }
                break;
            case "231":
                holder.mLlAlbumRoot.setVisibility(View.VISIBLE);
                holder.mAlbumIvHead.setImageURI(ImageUtil.buildUrlForView(entity.getPublisher().getHead_pic(), ImageConfig.imageStyle, holder.mAlbumIvHead));
                if (StringUtils.isNotEmpty(entity.getPublisher().getMember()) && entity.getPublisher().getMember().equals("1")) {
                    holder.mAlbumIvVip.setVisibility(View.VISIBLE);
                } else {
                    holder.mAlbumIvVip.setVisibility(View.GONE);
                }

                // A cover without a url falls back to a bundled drawable, so the album never shows
                // an empty cover view.
                if (entity.getCoverInfo().getUrl() != null) {
                    holder.mAlbumIvCover.setImageURI(ImageUtil.buildUrlForView(entity.getCoverInfo().getUrl(), ImageConfig.imageStyle, holder.mAlbumIvCover));
                } else {
                    holder.mAlbumIvCover.setImageURI(ImageUtil.resourceUri(R.drawable.album_no_img, context));
                }
                holder.albumtype_ll.setVisibility(View.GONE);
                holder.albumtype_buttom.setVisibility(View.VISIBLE);
                holder.mShowMenu_in_album.setVisibility(View.GONE);
                holder.mAlbumTvTitle.setText(entity.getTitle());
                holder.mAlbumTvTag.setText("");
                // The loop scans every filtered tag and keeps the last one whose id matches. With
                // no match, the empty text set above stays.
                for (int i = 0, size = tags.size(); i < size; ++i) {
                    if (tags.get(i).getId().equals(entity.getTagid())) {
                        holder.mAlbumTvTag.setText(tags.get(i).getName());
                    }
                }
                // The photo count is wrapped in a fixed prefix and suffix.
                holder.mAlbumTvCount.setText("共" + entity.getNumPhotoes() + "幅");
                holder.mAlbumTvNick.setText(entity.getPublisher().getNickname());
                break;
            case "300":
                holder.mImageTextRootView.setVisibility(View.VISIBLE);
                // The thumb string is passed straight to setImageURI, without the view-sized url
                // building used by the other cases.
                holder.mImageTextCover.setImageURI(entity.getThumb());
                holder.mImageTextTitle.setText(entity.getTitle());
                holder.tv_describe_details.setText(entity.getDescription());
                holder.mImageTextTvCount.setText(entity.getViewNumber());
                holder.albumtype_ll.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType inflates the same layout. The parent supplies layout params, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile_feed, parent, false));
    }

    /**
     * Holds the views for every pane of the shared layout at once. ButterKnife fills the annotated
     * fields, so they cannot be private. onBindViewHolder reassigns several of them with the views
     * returned by LayoutHelper and WallLayoutHelper.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        public SimpleDraweeView mBgImage;
        @BindView(R.id.iv_new_Frame)
        public ImageView mNewFrame;
        @BindView(R.id.iv_front)
        public SimpleDraweeView mFrontImage;
        @BindView(R.id.iv_image)
        public SimpleDraweeView mImage;

        @BindView(R.id.rootview)
        public View oneWorkView;
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_frame)
        public ImageView mFrameView;

        @BindView(R.id.tv_inside_frame)
        public ImageView mInsideFrameView;
        @BindView(R.id.tv_outside_frame)
        public WorkOutFrameView mOutSideFrameView;

        @BindView(R.id.iv_shadow)
        public FrameShadowView mShadowView;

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

        @BindView(R.id.root_work_wall_view)
        public FrameLayout mWorkWall;
        @BindView(R.id.iv_bg_work_wall)
        public SimpleDraweeView workWallBgImage;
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
        public TextView mShowMenu;
        @BindView(R.id.show_menu1)
        public ImageView mShowMenu1;
        @BindView(R.id.show_menu_2)
        public ImageView mShowMenu_in_album;
        @BindView(R.id.show_menu_mImageTextCover)
        public ImageView mShowMenu_in_text;


        @BindView(R.id.mImageTextTitle)
        public TextView mImageTextTitle;
        @BindView(R.id.tv_describe_details)
        TextView tv_describe_details;
        @BindView(R.id.mImageTextTvCount)
        public TextView mImageTextTvCount;
        @BindView(R.id.ll_image_text_root)
        public View mImageTextRootView;
        @BindView(R.id.mImageTextCover)
        public SimpleDraweeView mImageTextCover;
        @BindView(R.id.ll_rootview)
        public View ll_rootview;
        @BindView(R.id.ll_2sale)
        public View ll_2sale;
        @BindView(R.id.ll_set_top)
        public View ll_set_top;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, so the same view references are kept across every
            // later rebind.
            ButterKnife.bind(this, itemView);
        }
    }
}
