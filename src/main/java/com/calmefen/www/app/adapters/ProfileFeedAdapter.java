/*
 * Supplies a list view with profile feed entries and picks one row section for each entry based on
 * its object type string. getView reuses the Holder stored in a row's tag, hides every section,
 * then shows and fills only the section for the entry's type, so a recycled row never keeps the
 * previous entry's layout. For framed single works, the frame picture comes first from a local
 * work-frame store, then from a file cache keyed by URL, and otherwise from a download. The
 * download runs on an RxJava io thread, and its result is drawn on the main thread only if the row
 * still shows the same position. Menu taps go through onClick to a MenuClickListener, which must
 * be set before a menu is tapped because onClick calls it without a null check.
 */
package com.calmefen.www.app.adapters;

import static android.view.View.GONE;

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

import config.ImageConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import store.FrameCacheStore;
import store.WorkFrameStore;

import app.util.ArtLog;
import app.util.FileUtil;
import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;
import app.util.WallLayoutHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProfileFeedAdapter extends BaseAdapter implements View.OnClickListener {
    private List<EnjoyEntity> entities;
    private Context context;
    private Map<Integer, Integer> positionMap =new HashMap<>();
    private MenuClickListener menuClickListener;
    /**
     * Home tags minus two fixed names. getFilteredTags fills this once, from the constructor, and
     * the album section reads it to turn an entry's tag id into a name.
     */
    private List<HomeTagsEntity.TagsBeanX> tags;

    public ProfileFeedAdapter(Context context) {
        this.context = context;
        // Runs here so tags is non-null before any getView. It copies ArtApplication.homeTags as
        // they are at construction, so tags loaded later are not seen by this adapter.
        getFilteredTags();
    }

    /**
     * Starts an asynchronous download of one frame picture for the row at position. The Observable
     * does nothing until subscribe is called. downloadFrame then runs on an io thread, and the
     * file, error or completion is delivered on the main thread. There, showFrame checks that the
     * row was not recycled to another position. The returned subscription is not kept, so the
     * download runs to its end even if the row is reused.
     */
    private void loadFrameImage(String url, Holder holder, int position) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Observable.<File>create(emitter -> {
                    downloadFrame(url, okHttpClient, emitter);
                }).subscribeOn(Schedulers.io())//下载图片，iothread
                .observeOn(AndroidSchedulers.mainThread())//显示图片要再mainthread
                .subscribe(
                        file -> {
                            showFrame(holder, position, file);
                        },

                        e -> {
                            logDownloadError(e);
                        },

                        () -> {
                            logDownloadComplete();
                        }

                );
    }

    /**
     * Returns the cached list when one exists. Otherwise it builds the list from
     * ArtApplication.homeTags, skipping entries whose name equals either of two fixed labels. A
     * null homeTags gives an empty list, and that empty list is cached too, so later calls never
     * rebuild it.
     */
    private List<HomeTagsEntity.TagsBeanX> getFilteredTags() {
        if (tags != null) return tags;
        tags = new ArrayList<>();
        int size = ArtApplication.homeTags == null ? 0 : ArtApplication.homeTags.size();
        for (int i = 0; i < size; i++) {
            if (!ArtApplication.homeTags.get(i).getName().toString().equals("推荐") && !ArtApplication.homeTags.get(i).getName().toString().equals("全部")) {
                tags.add(ArtApplication.homeTags.get(i));
            }
        }
        return tags;
    }

    /**
     * Blocking download that runs inside the Observable. It streams the response body into a file
     * under the app's external frame directory. On success it emits the file and then completes. A
     * non-success status, a null body, or an IOException from the call or the write ends the
     * stream with onError instead.
     */
    private static void downloadFrame(String url, OkHttpClient okHttpClient, ObservableEmitter<File> emitter) throws Throwable {
        Request request = new Request.Builder().url(url).build();

        // try-with-resources closes the response, and with it the body stream, on every exit,
        // errors included.
        try (
                Response response = okHttpClient.newCall(request).execute()
        ) {
            if (response.isSuccessful() && response.body() != null) {
                InputStream inputStream = response.body().byteStream();
                // Copies at most 10240 bytes per read. read returns -1 at end of stream, which
                // ends the loop.
                byte[] buffer = new byte[10240];
                int read;
                // The file name is the URL's last path segment. For example, a URL ending in
                // /frames/f12.png gives f12.png, so two URLs with the same last segment share one
                // file.
                String fileName=url.split("/")[url.split("/").length-1];
                String rootDir=FileUtil.getExternalFilesPath("/2ArtFrame");
                File file = new File(rootDir+"/"+fileName);

                try(FileOutputStream fos = new FileOutputStream(file);) {
                    while ((read = inputStream.read(buffer)) > 0) {
                        fos.write(buffer, 0, read);
                    }
                    // The file is emitted before its path is saved in FrameCacheStore. Later binds
                    // of the same URL find that path and skip the download.
                    emitter.onNext(file);

                    new FrameCacheStore(ArtApplication.getInstance())
                            .savePath(url,file.getAbsolutePath());
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                }
            } else {
                ArtLog.logError("请求cdn获取相框失败");
                emitter.onError(new Exception("Failed to fetch image with status code " + response.code()));
            }
        } catch (IOException e) {
            ArtLog.logError("IOException 异常");
            emitter.onError(e);
        }
    }

    /**
     * Runs on the main thread with the downloaded file. mNewFrame's tag holds the position last
     * bound to this holder. If the download finishes after the row was recycled for another entry,
     * the result is logged and dropped instead of drawing the wrong frame. The tag is the Integer
     * set in getView, and comparing it with an int unboxes it.
     */
    private static void showFrame(Holder holder, int position, File file) throws Throwable {
        if ((((Integer) holder.mNewFrame.getTag()) == position)) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            ImageUtil.showBitmap(holder.mNewFrame, bitmap,holder.mShadowView);
        } else {
            ArtLog.logError("不要一直很返回i fanhiu ");
        }
    }

    /**
     * Declared to throw Throwable, which the RxJava 3 consumer lambda that calls it allows. The
     * same holds for logDownloadComplete.
     */
    private static void logDownloadError(Throwable throwable) throws Throwable {
        ArtLog.logError("下载图片时发生错误: " + throwable.getMessage());
    }

    private static void logDownloadComplete() throws Throwable {
        ArtLog.logDebug("图片下载完成");
    }

    static public class Holder {
        @BindView(R.id.iv_bg)
        public SimpleDraweeView mBgImage;
        @BindView(R.id.iv_front)
        public SimpleDraweeView mFrontImage;
        @BindView(R.id.iv_shadow)
        public FrameShadowView mShadowView;

        @BindView(R.id.iv_image)
        public
        SimpleDraweeView mImage;
        @BindView(R.id.iv_frame)
        public
        ImageView mFrameView;
        @BindView(R.id.tv_inside_frame)
        public
        ImageView mInsideFrameView;
        @BindView(R.id.tv_outside_frame)
        public
        WorkOutFrameView mOutSideFrameView;
        @BindView(R.id.rl_text_info)
        public
        RelativeLayout mTvLayoutInfo;
        @BindView(R.id.profile_tv_tilte)
        public
        TextView mTitleView;
        @BindView(R.id.profile_tv_info)
        public
        TextView mInfoView;
        @BindView(R.id.tv_show_type)
        public ImageView mIvType;
        @BindView(R.id.ngv1)
        public
        NineGridlayout multiView;
        @BindView(R.id.ll_album_root)
        public
        LinearLayout mLlAlbumRoot;

        @BindView(R.id.albumtype_ll)
        public
        LinearLayout albumtype_ll;

        @BindView(R.id.albumtype_buttom)
        public
        View albumtype_buttom;

        @BindView(R.id.show_menu)public
        ImageView mShowMenu;
        @BindView(R.id.root_work_wall_view)
        public
        FrameLayout mWorkWall;
        @BindView(R.id.rootview)
        public
        View oneWorkView;
        @BindView(R.id.iv_bg_work_wall)
        public
        SimpleDraweeView workWallBgImage;
        @BindView(R.id.mAlbumIvHead)
        public
        SimpleDraweeView mAlbumIvHead;
        @BindView(R.id.mAlbumIvVip)
       public ImageView mAlbumIvVip;
        @BindView(R.id.mAlbumIvCover)
        public
        SimpleDraweeView mAlbumIvCover;
        @BindView(R.id.mAlbumTvTitle)
        public
        TextView mAlbumTvTitle;
        @BindView(R.id.mAlbumTvTag)
        public
        TextView mAlbumTvTag;
        @BindView(R.id.mAlbumTvCount)
        public
        TextView mAlbumTvCount;
        @BindView(R.id.mAlbumNick)
        public
        TextView mAlbumTvNick;
        @BindView(R.id.show_menu_2)
        public ImageView mShowMenu_in_album;
        @BindView(R.id.mImageTextTitle)
        public
        TextView mImageTextTitle;
        @BindView(R.id.mImageTextTvCount)
        public
        TextView mImageTextTvCount;
        @BindView(R.id.ll_image_text_root)
        public
        View mImageTextRootView;
        @BindView(R.id.mImageTextCover)
        public
        SimpleDraweeView mImageTextCover;
        @BindView(R.id.show_menu_mImageTextCover)
        public ImageView mShowMenu_in_text;
        @BindView(R.id.tv_describe_details)
        public
        TextView tv_describe_details;
        @BindView(R.id.iv_new_Frame)
        public ImageView mNewFrame;
        @BindView(R.id.tv_title)
        TextView tv_title;


        /**
         * Fails with an exception if the view lacks any of the ids above. The view passed in must
         * hold all of them, such as the row that getView inflates.
         */
        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public List<EnjoyEntity> getEntities() {
        return entities;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows before setEntities is called.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int i) {
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so an entry's id changes when items before it are added or
        // removed.
        return i;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        Holder holder;
        // Inflates and binds a new row only when the list offers no recycled one; a recycled row
        // brings its Holder back through its tag.
        if (view == null) {
            // Inflated without a parent, so no parent supplies layout params for the root's
            // layout_ attributes.
            view = LayoutInflater.from(context).inflate(R.layout.item_profile_feed1, null);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        EnjoyEntity entity = entities.get(position);
        // Resets every section to hidden before the switch, because a recycled row may still show
        // the section of its previous entry. Each case then makes only its own section visible.
        holder.mInsideFrameView.setVisibility(View.GONE);
        holder.mOutSideFrameView.setVisibility(View.GONE);
        holder.oneWorkView.setVisibility(View.GONE);
        holder.multiView.setVisibility(View.GONE);
        holder.mWorkWall.setVisibility(View.GONE);
        holder.mImageTextRootView.setVisibility(View.GONE);
        // Clears wall frames left by a previous wall entry and puts the background image back. The
        // background is then always child 0, and photo frames added later start at index 1.
        holder.mWorkWall.removeAllViews();
        holder.mWorkWall.addView(holder.workWallBgImage);
        holder.mLlAlbumRoot.setVisibility(View.GONE);

        holder.mIvType.setOnClickListener(this);
        holder.mShowMenu.setOnClickListener(this);
        holder.mShowMenu_in_album.setOnClickListener(this);
        holder.mShowMenu_in_text.setOnClickListener(this);
        // Position is stored under the common_position_tag key so onClick can find the entry.
        // mShowMenu also gets the holder as its plain tag, which onClick passes on; the other two
        // menu buttons get no plain tag here.
        holder.mIvType.setTag(R.id.common_position_tag, position);
        holder.mShowMenu.setTag(R.id.common_position_tag, position);
        holder.mShowMenu.setTag(holder);
        holder.mShowMenu_in_album.setTag(R.id.common_position_tag, position);
        holder.mShowMenu_in_text.setTag(R.id.common_position_tag, position);

        holder.mNewFrame.setVisibility(GONE);
        // showFrame and the cache branches compare against this tag to drop frame pictures meant
        // for an earlier binding of this row.
        holder.mNewFrame.setTag(position);

        // Entries published by the logged-in user get the edit icon on two menus; all others get
        // the more icon. The album menu icon is not changed here.
        if (ArtApplication.getInstance().isLoggedIn() && entity.getUid().equals(ArtApplication.getInstance().getUser().getUid())) {
            holder.mShowMenu.setImageResource(R.drawable.profile_edit);
            holder.mShowMenu_in_text.setImageResource(R.drawable.profile_edit);
        } else {
            holder.mShowMenu.setImageResource(R.drawable.profile_more);
            holder.mShowMenu_in_text.setImageResource(R.drawable.profile_more);
        }
        holder.mNewFrame.setVisibility(GONE);
        holder.mShadowView.setVisibility(GONE);
        // An object type not listed below leaves every section reset above hidden.
        switch (entities.get(position).getObjectType()) {
            case "220":
                //背景。。。
            {
                holder.mIvType.setImageResource(R.drawable.profile_feed_icon_work);
                holder.oneWorkView.setVisibility(View.VISIBLE);
                holder.tv_title.setVisibility(GONE);
                // An is_transparent value of "1" shows the picture in mFrontImage and hides
                // mBgImage. Any other value, empty included, uses mBgImage. Either view is sized
                // from the background's width and height.
                if (StringUtils.isNotEmpty(entity.getBg().getIs_transparent()) && entity.getBg().getIs_transparent().equals("1")) {
                    holder.mBgImage.setVisibility(GONE);
                    holder.mFrontImage.setVisibility(View.VISIBLE);
                    holder.mFrontImage = LayoutHelper.setHeightByRatio(holder.mFrontImage, entity.getBg().getWidth(), entity.getBg().getHeight());
                    holder.mFrontImage.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(holder.mFrontImage,entity.getBg().getBg_url(),entity.getBg().getIs_transparent(),entity.getBg().getWatermark()));
                } else {
                    holder.mBgImage.setVisibility(View.VISIBLE);
                    holder.mFrontImage.setVisibility(GONE);
                    holder.mBgImage = LayoutHelper.setHeightByRatio(holder.mBgImage, entity.getBg().getWidth(), entity.getBg().getHeight());
                    holder.mBgImage.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(holder.mBgImage,entity.getBg().getBg_url(),entity.getBg().getIs_transparent(),entity.getBg().getWatermark()));
                }


                // Order matters here. The frame view is placed first, the work image is centred
                // relative to it, and the later frame steps size mNewFrame and mFrameView around
                // that image.
                holder.mFrameView = LayoutHelper.layoutFrame(holder.mFrameView, entity.getBg());
                holder.mImage = LayoutHelper.centerDraweeScaled(holder.mImage, holder.mFrameView, entity.getScale(), entity.getWidth(), entity.getHeight());

                // A frame id that is non-empty and not "0" selects the picture-frame path.
                // Otherwise an isFrame of "1" selects the coloured inside and outside frame views.
                // Otherwise both of those stay hidden.
                if (StringUtils.isNotEmpty(entity.getFrameId()) && !entity.getFrameId().equals("0")) {
                    holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, entity.getFrameInfo().getWidth());
                    holder.mImage = LayoutHelper.layoutDraweeInFrame(holder.mImage, holder.mFrameView, entity.getFrameScale(), entity.getWidth(), entity.getHeight(), entity.getFrameInfo().getWidth(), entity.getScale(), entity.getBg().getIs_transparent());
                    holder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(holder.mNewFrame, entity.getBg().getWidth(), entity.getBg().getFrame_x(), entity.getBg().getFrame_y(), entity.getBg().getFrame_w(), entity.getBg().getFrame_h(), entity.getFrameInfo().getWidth());
                    // Only an opaque background ("0") moves mNewFrame to surround the image. Other
                    // values keep the position taken from the background's frame rectangle just
                    // above.
                    if ("0".equals(entity.getBg().getIs_transparent())) {
                        holder.mNewFrame = (ImageView) LayoutHelper.layoutAroundView(holder.mNewFrame, holder.mImage, entity.getFrameInfo().getWidth(), entity.getFrameScale());
                    }
                    holder.mFrameView = (ImageView) LayoutHelper.layoutInset(holder.mFrameView, holder.mNewFrame, entity.getFrameBgColor(), entity.getFrameInfo().getWidth());
                // A light value other than "0" draws a shadow around mNewFrame through
                // mShadowView.
                if (!entity.getFrameInfo().getLight().equals("0")){
                    LayoutHelper.layoutShadow(holder.mShadowView, holder.mNewFrame,entity.getFrameInfo().getLight());
                }
                 // Frame image lookup order: the WorkFrameStore entry's local file first, then a
                 // FrameCacheStore path, and a download when neither entry exists or the cached file is gone.
                 FrameCache cache = null;
                      WorkFrameEntity savedFrame = new WorkFrameStore(context)
                            .findById(entity.getFrameId());
                    // A frame already saved in WorkFrameStore is decoded from its local file on
                    // the main thread during getView, with no network call.
                    if (savedFrame != null) {
                        if ((((Integer) holder.mNewFrame.getTag()) == position)) {
                            Bitmap bitmap = BitmapFactory.decodeFile(savedFrame.getLocalFilePath());
                            ImageUtil.showBitmap(holder.mNewFrame, bitmap,holder.mShadowView);
                        } else {
                            ArtLog.logError(" 发挥了 返回了  不一致");
                        }
                    } else {
                        //先查本地缓存，没有的话再下载

                           cache = new FrameCacheStore(ArtApplication.getInstance()).getFrameCache(entity.getFrameInfo().getUrl());
                        // A cache entry whose file was deleted still leads to a download. On
                        // success the download saves a new path for the same URL.
                        if (cache != null) {//不再去下载。
                            if (new File(cache.getPath()).exists()) {
                                ArtLog.logError("本地缓存  去取出来的  " + cache.getPath() + "   " + entity.getFrameInfo().getUrl());
                                if ((((Integer) holder.mNewFrame.getTag()) == position)) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(cache.getPath());
                                    ImageUtil.showBitmap(holder.mNewFrame, bitmap,holder.mShadowView);
                                } else {
                                    ArtLog.logError("不一致后返回会");
                                }
                            } else {
                                loadFrameImage(entity.getFrameInfo().getUrl(), holder, position);
                            }
                        } else {

                            loadFrameImage(entity.getFrameInfo().getUrl(), holder, position);

                        }

                    }

                    // After the picture frame is set, the inside frame view is laid out as a
                    // coloured backing around the image.
                    holder.mInsideFrameView = (ImageView) LayoutHelper.layoutInsetBackground(holder.mInsideFrameView, holder.mImage, entity.getInSideFrameColor(), entity.getInSideFrameWidth());
                } else if (StringUtils.isNotEmpty(entity.getIsFrame()) && entity.getIsFrame().equals("1")) {
                    holder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(holder.mInsideFrameView, holder.mImage, entity.getInSideFrameWidth(), entity.getFrameBgColor());
                    holder.mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(holder.mOutSideFrameView, holder.mImage, entity.getInSideFrameWidth(), entity.getFrameBgColor());
                } else {
                    holder.mInsideFrameView.setVisibility(GONE);
                    holder.mOutSideFrameView.setVisibility(GONE);
                }
                holder.mImage.setImageURI(ImageUtil.buildUrlForView(entity.getUrl(),ImageConfig.defaultConfig,holder.mImage));


                holder.mTitleView.setVisibility(View.VISIBLE);
                holder.mTitleView.setText(entities.get(position).getTitle());
                StringBuilder sb = new StringBuilder();

                holder.mInfoView.setVisibility(GONE);
                holder.albumtype_ll.setVisibility(View.VISIBLE);
                holder.albumtype_buttom.setVisibility(GONE);
                // Example: for tags ["Oil"], size_w "60", size_h "40" and an empty year, the text
                // is "Oil  60x40cm/". mInfoView becomes visible only when there is a first tag,
                // even though size and year are appended either way.
                if (entities.get(position).getTags() != null && entities.get(position).getTags().size() != 0) {
                    sb.append(entities.get(position).getTags().get(0));

                    sb.append("  ");
                    holder.mInfoView.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isNotEmpty(entities.get(position).getSize_w())) {
                    sb.append(entities.get(position).getSize_w());
                    sb.append("x");
                    sb.append(entities.get(position).getSize_h());
                    sb.append("cm/");

                }
                if (StringUtils.isNotEmpty(entities.get(position).getYear())) {
                    sb.append(entities.get(position).getYear());

                }
                holder.mInfoView.setText(sb.toString());


            }
            break;
            case "221"://高度根据原图比例
            {
                // With a background URL this type shows nothing, because every section was hidden
                // above. Only an entry without a background is drawn, with its height set from the
                // work's width-to-height ratio.
                if (entity.getBg() != null && StringUtils.isNotEmpty(entity.getBg().getBg_url())) {
                    //有背景图时不显示
                } else {
                    holder.oneWorkView.setVisibility(View.VISIBLE);
                    holder.mBgImage.setVisibility(GONE);
                    holder.mFrontImage.setVisibility(View.VISIBLE);
                    holder.mInsideFrameView.setVisibility(View.GONE);
                    holder.mOutSideFrameView.setVisibility(View.GONE);
                    holder.albumtype_ll.setVisibility(View.VISIBLE);
                    holder.albumtype_buttom.setVisibility(GONE);
                    LayoutHelper.setHeightByWidthRatio(holder.mFrontImage, entity.getWidth(), entity.getHeight());
                    holder.mFrontImage.setImageURI(ImageUtil.buildUrlForView(entity.getUrl(),ImageConfig.defaultConfig,holder.mFrontImage));

                    holder.mTitleView.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(entities.get(position).getTitle())) {
                        holder.mTitleView.setText(entities.get(position).getTitle());

                    } else {
                        // Cleared explicitly so a recycled row does not keep the previous title.
                        holder.mTitleView.setText("");
                    }

                    holder.mInfoView.setVisibility(GONE);
                }


            }
            break;

            case "230"://作品墙
            {


            	holder.mWorkWall.setVisibility(View.VISIBLE);

            	holder.mIvType.setImageResource(R.drawable.profile_feed_icon_workwall);

            	holder.workWallBgImage = WallLayoutHelper.setAspectRatioSize(holder.workWallBgImage, entity.getTemplateData().getWidth(),
            			entity.getTemplateData().getHeight());
            	holder.workWallBgImage.setImageURI(ImageUtil.buildViewSizedUrl(entity.getTemplateData().getUrl(),holder.workWallBgImage));

            	// 图
            	List<SimpleImageBean> list = new ArrayList<>();
            	// Builds one size bean per photo, in order; a null photo list gives an empty list.
            	for (int j = 0; entity.getPhotos() != null && j < entity.getPhotos().size(); j++) {
            		SimpleImageBean simpleImageBean = new SimpleImageBean(entity.getPhotos().get(j).getWidth(), entity.getPhotos().get(j).getHeight());
            		list.add(simpleImageBean);
            	}
            	// Places one frame per template content slot; the loop below fills those frames by
            	// index.
            	holder.mWorkWall = WallLayoutHelper.layoutFramesFit(context, holder.mWorkWall, entity.getTemplateData().getWidth(),
            			entity.getTemplateData().getContent(), list);

            	holder.mTitleView.setVisibility(View.VISIBLE);
            	holder.albumtype_ll.setVisibility(View.VISIBLE);
            	holder.albumtype_buttom.setVisibility(GONE);
            	holder.mTitleView.setText(entities.get(position).getTitle());
            	holder.mInfoView.setVisibility(GONE);

            	for (int i = 0; i < entity.getTemplateData().getContent().size(); i++) {

            		// Uses child i+1 because child 0 is the background re-added before the switch.
            		// A photo is loaded only when a photo exists at index i with a URL and its
            		// view has layout params. Otherwise, including when a missing child makes
            		// workPhoto null and the check throws inside the try, the position is logged
            		// and that slot stays empty.
            		SimpleDraweeView workPhoto = (SimpleDraweeView) holder.mWorkWall.getChildAt(i + 1);
            		try {
						if(entity.getPhotos()!=null&& entity.getPhotos().size()>=i+1&&StringUtils.isNotEmpty(entity.getPhotos().get(i).getUrl())&&workPhoto.getLayoutParams()!=null) {
							workPhoto.setImageURI(ImageUtil.buildUrlForView(entity.getPhotos().get(i).getUrl(),ImageConfig.defaultConfig,workPhoto));
						}else {
							ArtLog.logError("有问题  "+position);
						}
					}catch (Exception e){
						ArtLog.logError("有问题  "+position);
					}

            	}
            }
            break;
            case "231"://专辑类型
            {
                holder.mLlAlbumRoot.setVisibility(View.VISIBLE);
                holder.mAlbumIvHead.setImageURI(ImageUtil.buildUrlForView(entity.getPublisher().getHead_pic(),ImageConfig.defaultConfig,holder.mAlbumIvHead));

                if (StringUtils.isNotEmpty(entity.getPublisher().getMember()) && entity.getPublisher().getMember().equals("1")) {
                    holder.mAlbumIvVip.setVisibility(View.VISIBLE);
                } else {
                    holder.mAlbumIvVip.setVisibility(GONE);
                }
                // Only a null cover URL falls back to the bundled no-image drawable; an empty
                // string still goes through buildUrlForView.
                if (entity.getCoverInfo().getUrl() != null) {
                    holder.mAlbumIvCover.setImageURI(ImageUtil.buildUrlForView(entity.getCoverInfo().getUrl(),ImageConfig.defaultConfig,holder.mAlbumIvCover));

                }else {
                    holder.mAlbumIvCover.setImageURI(ImageUtil.resourceUri(R.drawable.album_no_img,context));

                }
                holder.albumtype_ll.setVisibility(GONE);
                holder.albumtype_buttom.setVisibility(View.VISIBLE);
                holder.mShowMenu_in_album.setVisibility(View.VISIBLE);
                holder.mAlbumTvTitle.setText(entity.getTitle());
                //fyi 循环取到tags
               int tagSize= this.tags.size();
                holder.mAlbumTvTag.setText("");
                for(int j=0;j<tagSize;j++){

                    if (this.tags.get(j).getId().equals(entity.getTagid())){
                        holder.mAlbumTvTag.setText(this.tags.get(j).getName());
                    }
                }

                holder.mAlbumTvCount.setText("共"+entity.getNumPhotoes()+"幅");
                holder.mAlbumTvNick.setText(entity.getPublisher().getNickname());


            }
            break;
            case "222":
            {
                holder.mTitleView.setVisibility(View.VISIBLE);
                holder.mTitleView.setText(entities.get(position).getTitle());
                holder.mInfoView.setVisibility(GONE);
                holder.multiView.setVisibility(View.VISIBLE);
                holder.albumtype_ll.setVisibility(View.VISIBLE);
                holder.albumtype_buttom.setVisibility(GONE);

                holder.multiView.setImagesData(entity.getImages());//设置图片的时候，没有宽高


            }
            break;
            case "300"://纯图文类型
            {
                // Shows the image-text card. Its cover URI is passed as the entry gives it,
                // without buildUrlForView.
                holder.mImageTextRootView.setVisibility(View.VISIBLE);
                holder.mImageTextCover.setImageURI(entity.getThumb());
                holder.tv_describe_details.setText(entity.getDescription());
                holder.mImageTextTitle.setText(entity.getTitle());
                holder.mImageTextTvCount.setText(entity.getViewNumber());
                holder.albumtype_ll.setVisibility(GONE);
            }
            break;


            default:
                break;
        }
        return view;
    }

    /**
     * Stores the given list reference, without copying it, and redraws. Later changes to that same
     * list appear only after another notify.
     */
    public void setEntities(List<EnjoyEntity> entities) {
        positionMap.clear();
        this.entities = entities;
        super.notifyDataSetChanged();
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void onClick(View view) {
        // Only the three menu ids are handled. Taps on mIvType, which also gets this listener,
        // fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.show_menu:
            case R.id.show_menu_2:
            case R.id.show_menu_mImageTextCover:
                // The position comes from the keyed tag set at the last bind. The holder argument
                // is the plain view tag, which getView sets only on show_menu.
                int clickedPosition = (int) view.getTag(R.id.common_position_tag);
                menuClickListener.onMenuClick(entities.get(clickedPosition), clickedPosition, (Holder) view.getTag());
                break;

            default:
                break;
        }
    }

    /**
     * Receives the tapped entry, its position and the row's holder so the caller can open a menu
     * for that entry.
     */
    public interface MenuClickListener {
        void onMenuClick(EnjoyEntity entitie, int position, Holder holder);
    }

}
