/*
 * Feeds a RecyclerView with mixed feed items, choosing one of six row layouts from each item's
 * objectType string and binding images, publisher, likes, comments and follow state into it.
 * getItemViewType maps the type string to an int, and onCreateViewHolder inflates the matching
 * layout, which ButterKnife binds into a holder. onBindViewHolder then computes a screen-wide
 * image height from the thumbnail size and hands off to the per-type bind code. Taps on rows,
 * author heads, like icons and follow buttons all reach this adapter's onClick, which reads the
 * position stored in the view's tag and forwards to a FeedActionListener or to
 * ArtApplication.updateFollow. Follow changes come back as FollowUpdateEntity events on RxBus,
 * which update isFriends in the shared list and refresh matching rows.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.FollowUpdateEntity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;
import com.calmefen.www.app.widget.WorkOutFrameView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import config.ImageConfig;

import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.WallLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself so one listener instance serves every clickable view in
 * every row; the view id and the position tag tell the clicks apart.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used to inflate rows and to build the nested like, comment and offer list adapters.
     */
    private Context context;
    /**
     * Receives item, author and like taps from onClick, which uses it without a null check, so it
     * must be set whenever rows can be tapped.
     */
    private FeedActionListener listener;
    /**
     * Held by reference, not copied: onFollowUpdated writes isFriends into these same objects.
     * Null until setFeedItems or replaceItems runs, which makes getItemCount return 0.
     */
    private List<FeedEntity> entities;
    /**
     * Filled once by loadTags from ArtApplication.homeTags.
     */
    private List<HomeTagsEntity.TagsBeanX> tags;
    /**
     * When true, News and Works rows show the create time in place of the follow button; Album
     * rows always show the follow button.
     */
    private boolean showTime = false;

    /**
     * Subscription to FollowUpdateEntity events, set by subscribeFollowUpdates and handed to RxBus
     * for disposal.
     */
    private Disposable followDisposable;

    public FeedAdapter(Context context, FeedActionListener listener, boolean showTime) {
        this.context = context;
        this.listener = listener;
        this.showTime = showTime;
        loadTags();
        // Must run before the next line, which reads followDisposable; in the other order RxBus
        // would be handed null instead of the subscription.
        subscribeFollowUpdates();
        // The bus is global, so the subscription is disposed when the activity is destroyed.
        RxBus.disposeOnDestroy(context, followDisposable);
    }

    /**
     * Binds an album row (type 231). onBindViewHolder sets the head's position tag before this
     * runs, and the follow button is tagged here, so onClick can find the item for either tap.
     */
    private void bindAlbum(AlbumViewHolder viewHolder, FeedEntity feedEntity, int position) {
            if(feedEntity.getPublisher() != null){
                // entities.get(position) is the same item as feedEntity; a member value of "1"
                // shows the VIP badge, anything else hides it.
                if(entities.get(position).getPublisher().getMember().equals("1")){
                    viewHolder.mIvVip.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.mIvVip.setVisibility(View.GONE);
                }
                viewHolder.mIvNewsAuthorHead.setOnClickListener(this);
                viewHolder.mTvNick.setText(feedEntity.getPublisher().getNickname());
                viewHolder.mIvNewsAuthorHead.setImageURI(ImageUtil.buildUrlForView(feedEntity.getPublisher().getHead_pic(), ImageConfig.THUMB_STYLE, viewHolder.mIvNewsAuthorHead));
            }
            // The follow button is shown regardless of showTime, unlike News and Works rows.
            viewHolder.mTvTime.setVisibility(View.GONE);
            viewHolder.mTvNewAuthorFollew.setVisibility(View.VISIBLE);
            viewHolder.mTvNewAuthorFollew.setOnClickListener(this);
            viewHolder.mTvNewAuthorFollew.setTag(position);
            // A null isFriends counts as not following.
            if(feedEntity.getIsFriends() != null && feedEntity.getIsFriends().equals("1")) {
                viewHolder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friended);
            }else{
                viewHolder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friend);
            }
            // The cover gets the raw thumb URL, without the ImageUtil size style used for the
            // head.
            viewHolder.mAlbumIvCover.setImageURI(feedEntity.getThumb());
            viewHolder.mAlbumTvTitle.setText(feedEntity.getTitle());
            // Shows the photo count, e.g. 12 photos gives 共12幅.
            viewHolder.mAlbumTvCount.setText("共"+feedEntity.getNumPhotoes()+"幅");
            viewHolder.mAlbumTvTag.setText("");
    }

    /**
     * Binds an auction row (type 260): a 1.6:1 cover under its status and title, with the bid log
     * list only when logs exist.
     */
    private void bindAuction(AuctionViewHolder viewHolder, FeedEntity feedEntity) {
        // Screen width less a 20dp margin. Example: on a 1080px screen, if dipToPixels(20) returns
        // 60, the cover is 1020 wide and (int)(1020 / 1.6) = 637 high.
        int imageWidth = ArtApplication.screenWidth -  ToastUtils.dipToPixels(20);

        viewHolder.mIvChinaActionBack.getLayoutParams().width =  imageWidth;
        viewHolder.mIvChinaActionBack.getLayoutParams().height = (int)(imageWidth / 1.6);

        viewHolder.mIvChinaActionBack.setImageURI(ImageUtil.buildUrlForView(feedEntity.getThumb(), ImageConfig.COVER_STYLE, viewHolder.mIvChinaActionBack));
        viewHolder.mTvChinaAuctionStatus.setText(feedEntity.getStatusName());
        viewHolder.mTvChinaAcutionTitle.setText(feedEntity.getTitle());

        // Each bind builds a new layout manager and IndexAuctionLogsAdapter, so a recycled holder
        // always lists this item's logs; null or empty logs hide the list and its more link.
        if(feedEntity.getLogs() != null && feedEntity.getLogs().size() != 0){
            viewHolder.mChinaAuctionOfferRecycleView.setVisibility(View.VISIBLE);
            viewHolder.mChinaAuctionOfferRecycleView.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.mChinaAuctionOfferRecycleView.setItemAnimator(new DefaultItemAnimator());
            IndexAuctionLogsAdapter indexAuctionLogsAdapter = new IndexAuctionLogsAdapter(context, feedEntity.getLogs());
            viewHolder.mChinaAuctionOfferRecycleView.setAdapter(indexAuctionLogsAdapter);
            // Keeps the inner offer list out of nested scrolling with the feed around it.
            viewHolder.mChinaAuctionOfferRecycleView.setNestedScrollingEnabled(false);
            viewHolder.mTvChinaAuctionOfferMore.setVisibility(View.VISIBLE);

        }else{
            viewHolder.mChinaAuctionOfferRecycleView.setVisibility(View.GONE);
            viewHolder.mTvChinaAuctionOfferMore.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a custom request row (type 250) with the same 1.6:1 cover sizing as bindAuction and
     * the budget prefixed by 预算：.
     */
    private void bindCustom(CustomViewHolder viewHolder, FeedEntity feedEntity) {
        int imageWidth = ArtApplication.screenWidth - ToastUtils.dipToPixels(20);

        viewHolder.mIvCustomBack.getLayoutParams().width = imageWidth;
        viewHolder.mIvCustomBack.getLayoutParams().height = (int) (imageWidth / 1.6);

        viewHolder.mIvCustomBack.setImageURI(ImageUtil.buildUrlForView(feedEntity.getThumb(), ImageConfig.COVER_STYLE, viewHolder.mIvCustomBack));
        viewHolder.mCustomTvTitle.setText(feedEntity.getTitle());
        viewHolder.mCustomTvBudget.setText("预算："+feedEntity.getMoney());
    }

    /**
     * Caches the home tags once, leaving out the "推荐" and "全部" entries.
     */
    private List<HomeTagsEntity.TagsBeanX> loadTags() {
        // Later calls return the cached list. A null ArtApplication.homeTags gives an empty list,
        // which is cached too, so tags loaded afterwards are not picked up.
        if(tags != null){
            return tags;
        }
        tags = new ArrayList<>();

        int len = ArtApplication.homeTags == null ? 0 : ArtApplication.homeTags.size();
        for (int i = 0; i < len; i++) {
            // Names are compared exactly; every other tag is copied in its original order.
            if ((ArtApplication.homeTags.get(i).getName().toString().equals("推荐")
                    || ArtApplication.homeTags.get(i).getName().toString().equals("全部"))) {
                continue;
            }
            tags.add(ArtApplication.homeTags.get(i));
        }
        return tags;
    }


    /**
     * Handles a follow change from the bus. Every row whose publisher uid matches gets isFriends
     * set to "1" or "0" and is rebound, so several rows by one author all switch their follow
     * icon. Rows without a publisher are skipped.
     */
    private void onFollowUpdated(FollowUpdateEntity entity){
        // An event can arrive before any list is set.
        if(entities == null) return;
        for (int i = 0;i<entities.size();i++){
            if(entities.get(i).getPublisher() != null && entity.getUid().equals(entities.get(i).getPublisher().getUid())){
                if(entity.isFollowed()){
                    entities.get(i).setIsFriends("1");
                }else{
                    entities.get(i).setIsFriends("0");
                }
                // notifyItemChanged makes the bind code reread isFriends and pick index_friended
                // or index_friend.
                notifyItemChanged(i);
            }
        }
    }
    /**
     * Lays out a single work with its background, frame, mat and shadow.
     */
    private void bindWorkContent(WorksViewHolder viewHolder, FeedEntity response) {
        // With both a price and a title, tv_title carries the title and the three other title
        // views are hidden.
        if(StringUtils.isNotEmpty(response.getPriceStr()) && StringUtils.isNotEmpty(response.getTitle())){
            viewHolder.tv_title.setText(response.getTitle());
            viewHolder.tv_title.setVisibility(View.VISIBLE);
            viewHolder.mBottomTitle.setVisibility(View.GONE);
            viewHolder.mTvTitle.setVisibility(View.GONE);
            viewHolder.mDynamicTitle.setVisibility(View.GONE);
        }

        // getBg() is used with no null check, so every item routed here needs a bg. is_transparent
        // "1" puts the picture on mFrontImage, anything else on mBgImage; the chosen view is sized
        // from the bg's width and height and the other is hidden.
        if(StringUtils.isNotEmpty(response.getBg().getIs_transparent())&&response.getBg().getIs_transparent().equals("1")){
            viewHolder.mBgImage.setVisibility(View.GONE);
            viewHolder.mFrontImage.setVisibility(View.VISIBLE);
            viewHolder.mFrontImage = LayoutHelper.setHeightByRatio(viewHolder.mFrontImage, response.getBg().getWidth(), response.getBg().getHeight());
            viewHolder.mFrontImage.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(viewHolder.mFrontImage, response.getBg().getBg_url(), response.getBg().getIs_transparent(), response.getBg().getWatermark()));
        }else{
            viewHolder.mBgImage.setVisibility(View.VISIBLE);
            viewHolder.mFrontImage.setVisibility(View.GONE);
            viewHolder.mBgImage = LayoutHelper.setHeightByRatio(viewHolder.mBgImage, response.getBg().getWidth(), response.getBg().getHeight());
            viewHolder.mBgImage.setImageURI(LayoutHelper.buildThumbUrlWithSuffix(viewHolder.mBgImage, response.getBg().getBg_url(), response.getBg().getIs_transparent(), response.getBg().getWatermark()));
        }
        // Every LayoutHelper result is stored back into the holder field, and later steps read
        // those fields, so each step works on the view the previous helper returned.
        viewHolder.mFrameView = LayoutHelper.layoutFrame(viewHolder.mFrameView, response.getBg());
        viewHolder.mImage = LayoutHelper.centerDraweeScaled(viewHolder.mImage, viewHolder.mFrameView, response.getScale(), response.getThumb_w(), response.getThumb_h());

        // A non-empty frameId other than "0" selects the framed layout. Otherwise isFrame "1"
        // draws plain coloured borders, and any other case hides both border views.
        if (StringUtils.isNotEmpty(response.getFrameId()) && !response.getFrameId().equals("0")){
                //如果有扳
                viewHolder.mImage = LayoutHelper.fitDraweeInside(viewHolder.mImage, viewHolder.mFrameView, response.getFrameInfo().getWidth());
                // The picture is placed before the frame, mat and inner border, because those are
                // laid out relative to mImage.
                viewHolder.mImage = LayoutHelper.layoutDraweeInFrame(viewHolder.mImage, viewHolder.mFrameView, response.getFrameScale(), response.getThumb_w(), response.getThumb_h(), response.getFrameInfo().getWidth(), response.getScale(), response.getBg().getIs_transparent());

                // Deal FrameView
                viewHolder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(viewHolder.mNewFrame, response.getBg().getWidth(), response.getBg().getFrame_x(), response.getBg().getFrame_y(), response.getBg().getFrame_w(), response.getBg().getFrame_h(), response.getFrameInfo().getWidth());
                // The frame is wrapped around the picture, using the frame width and frame scale,
                // only when the background is opaque.
                if(response.getBg().getIs_transparent().equals("0")) {
                    // 边距
                    viewHolder.mNewFrame = (ImageView) LayoutHelper.layoutAroundView(viewHolder.mNewFrame, viewHolder.mImage, response.getFrameInfo().getWidth(), response.getFrameScale());
                }
                // mat bg
                viewHolder.mFrameView = (ImageView) LayoutHelper.layoutInset(viewHolder.mFrameView, viewHolder.mNewFrame, response.getFrameBgColor(), response.getFrameInfo().getWidth());
                // Shadow
                if (!response.getFrameInfo().getLight().equals("0")){
                    // The shadow is laid out against mNewFrame, so it follows the frame's layout;
                    // a light value of "0" leaves it untouched.
                    LayoutHelper.layoutShadow(viewHolder.mShadowView, viewHolder.mNewFrame, response.getFrameInfo().getLight());
                }
                // The frame image is loaded only once mNewFrame and mShadowView have their layout;
                // the shadow view is passed along with it.
                ImageUtil.loadWorkFrame(viewHolder.mNewFrame, context, response.getFrameId(), response.getFrameInfo().getUrl(), viewHolder.mShadowView);

                // inside frame
                viewHolder.mInsideFrameView = (ImageView) LayoutHelper.layoutShadowBorder(viewHolder.mInsideFrameView, viewHolder.mImage, response.getInSideFrameColor(), response.getInSideFrameWidth());
            }else if (StringUtils.isNotEmpty(response.getIsFrame()) && response.getIsFrame().equals("1")) {
                // 边框处理
                viewHolder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(viewHolder.mInsideFrameView, viewHolder.mImage, response.getInSideFrameWidth(), response.getFrameBgColor());
                viewHolder.mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(viewHolder.mOutSideFrameView, viewHolder.mImage, response.getInSideFrameWidth(), response.getFrameBgColor());
            }else{
                viewHolder.mInsideFrameView.setVisibility(View.GONE);
                viewHolder.mOutSideFrameView.setVisibility(View.GONE);
            }
        // The picture URL is built last, once mImage has its final size, and is scaled from the
        // thumb size and the bg width.
        viewHolder.mImage.setImageURI(ImageUtil.buildScaledUrl(response.getThumb(), response.getThumb_w(), response.getThumb_h(), response.getBg().getWidth()));
    }



    /**
     * Events are delivered on the Android main thread because onFollowUpdated changes the list and
     * calls notifyItemChanged, which RecyclerView expects on the UI thread.
     */
    private void subscribeFollowUpdates() {
        followDisposable = RxBus.getInstance().toObservable(FollowUpdateEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> onFollowUpdated(entity));
    }

    /**
     * Binds a single image post (type 221): the thumb alone on mFrontImage, with its height set
     * from the thumb's aspect ratio and the background and both borders hidden.
     */
    private void bindImage(WorksViewHolder viewHolder, int position){

        final FeedEntity response = entities.get(position);

        viewHolder.mBgImage.setVisibility(View.GONE);
        viewHolder.mFrontImage.setVisibility(View.VISIBLE);
        viewHolder.mInsideFrameView.setVisibility(View.GONE);
        viewHolder.mOutSideFrameView.setVisibility(View.GONE);

        LayoutHelper.setHeightByWidthRatio(viewHolder.mFrontImage, response.getThumb_w(), response.getThumb_h());

        viewHolder.mFrontImage.setImageURI(ImageUtil.buildUrlForView(response.getThumb(),ImageConfig.THUMB_STYLE, viewHolder.mFrontImage));
    }

    /**
     * Set up Wall album
     */
    private void bindWorkWall(WorksViewHolder viewHolder, int position) {
        // removeAllViews also detaches the background, so it is added back at once as child 0. The
        // photo frames added by layoutFramesFit follow it, which is why slot i is read from child
        // i + 1.
        viewHolder.mWorkWall.removeAllViews();
        viewHolder.mWorkWall.addView(viewHolder.workWallBgImage);
        FeedEntity feedEntity = entities.get(position);
        viewHolder.mWorkWall.setVisibility(View.VISIBLE);
        // Without a template width the background keeps its current size and no frames are laid
        // out.
        if(feedEntity.getTemplateData().getWidth()!= null)
            viewHolder.workWallBgImage = WallLayoutHelper.setAspectRatioSize(viewHolder.workWallBgImage,feedEntity.getTemplateData().getWidth(),feedEntity.getTemplateData().getHeight());
        viewHolder.workWallBgImage.setImageURI(ImageUtil.buildViewSizedUrl(feedEntity.getTemplateData().getUrl(), viewHolder.workWallBgImage));
        if(feedEntity.getTemplateData().getWidth() != null && feedEntity.getTemplateData().getContent() != null){

            List<SimpleImageBean> mWallImages = new ArrayList<>();
            // Each photo must be an EnjoyEntity.photos; only its width and height go to the frame
            // layout.
            for(int i = 0;i<feedEntity.getPhotos().size();i++){
                mWallImages.add(new SimpleImageBean(((EnjoyEntity.photos) feedEntity.getPhotos().get(i)).getWidth(),((EnjoyEntity.photos) feedEntity.getPhotos().get(i)).getHeight()));
            }
            viewHolder.mWorkWall = WallLayoutHelper.layoutFramesFit(context, viewHolder.mWorkWall, feedEntity.getTemplateData().getWidth(), feedEntity.getTemplateData().getContent(), mWallImages);
        }
        if(feedEntity.getTemplateData().getContent() != null){
            for(int i = 0; i < feedEntity.getTemplateData().getContent().size(); i ++){
                if(i <= viewHolder.mWorkWall.getChildCount()){
                    SimpleDraweeView imageView = (SimpleDraweeView)viewHolder.mWorkWall.getChildAt(i + 1);
                    // Slots with no matching photo get no image URL set here.
                    if(i < feedEntity.getPhotos().size()){
                        imageView.setImageURI(ImageUtil.buildUrlForView(((EnjoyEntity.photos) feedEntity.getPhotos().get(i)).getUrl(), ImageConfig.THUMB_STYLE, imageView));
                    }
                }
            }
        }
    }

    /**
     * Binds the Works layout. It serves object types 220, 230, 222 and 221, and any type not
     * mapped elsewhere. isNewMod "0" shows the work on its background, any other value the
     * thumbnail alone. height is the screen-width image height computed in onBindViewHolder.
     */
    private void bindWorksCell(WorksViewHolder viewHolder,int position,int height){
        // "0".equals is null-safe, so a null isNewMod takes the new style branch.
        if("0".equals(entities.get(position).getIsNewMod())){
            // The holder may be recycled from another item, so the frame bitmap, the frame
            // background and all optional sections are reset before the type decides what to show.
            viewHolder.mNewFrame.setImageBitmap(null);
            // View.setBackground exists from API 16 (JELLY_BEAN), so older devices skip it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            viewHolder.mNewFrame.setBackground(null);
            viewHolder.mNewFrame.setVisibility(View.GONE);
            viewHolder.mNewThumbView.setVisibility(View.GONE);
            viewHolder.mOlderWorkView.setVisibility(View.GONE);
            viewHolder.mWorkWall.setVisibility(View.GONE);
            viewHolder.multiView.setVisibility(View.GONE);
            viewHolder.mDynamicTitle.setVisibility(View.GONE);
            viewHolder.onclik_view.setVisibility(View.VISIBLE);
            viewHolder.mTvTitle.setVisibility(View.GONE);
            viewHolder.mBottomTitle.setVisibility(View.GONE);

            // 220 goes to bindWorkContent, 230 to bindWorkWall, 222 to the nine-grid and 221 to
            // bindImage; any other type routed here gets none of these sections.
            if(entities.get(position).getObjectType().equals("220")){
                viewHolder.mOlderWorkView.setVisibility(View.VISIBLE);
                bindWorkContent(viewHolder,entities.get(position));
            }else if(entities.get(position).getObjectType().equals("230")){
                viewHolder.mWorkWall.setVisibility(View.VISIBLE);
                viewHolder.mBottomTitle.setVisibility(View.VISIBLE);
                bindWorkWall(viewHolder,position);
            }else if(entities.get(position).getObjectType().equals("222")){//多图动态
                viewHolder.multiView.setVisibility(View.VISIBLE);
                viewHolder.mDynamicTitle.setVisibility(View.VISIBLE);
                viewHolder.onclik_view.setVisibility(View.VISIBLE);
                viewHolder.multiView.setImagesData(entities.get(position).getImages());
            }else if(entities.get(position).getObjectType().equals("221")){//单图动态

                viewHolder.mOlderWorkView.setVisibility(View.VISIBLE);
                bindImage(viewHolder,position);
            }

            // mDynamicTitle gets the text for every type but is visible only for 222.
            viewHolder.mDynamicTitle.setText(entities.get(position).getTitle());

            // Without a title the row falls back to the screen-wide thumbnail. mNewThumbView
            // replaces mOlderWorkView and is sized to screen width by the height passed in from
            // onBindViewHolder.
            if(StringUtils.isNotEmpty(entities.get(position).getTitle())){
                viewHolder.tv_title.setText(entities.get(position).getTitle());
                viewHolder.tv_title.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mNewThumbView.setVisibility(View.VISIBLE);
                viewHolder.mOlderWorkView.setVisibility(View.GONE);
                viewHolder.mIvPhoto.getLayoutParams().width = ArtApplication.screenWidth;
                viewHolder.mIvPhoto.getLayoutParams().height = height;
                viewHolder.mIvPhoto.setImageURI(ImageUtil.buildUrlForView(entities.get(position).getThumb(), ImageConfig.COVER_STYLE, viewHolder.mIvPhoto));
                viewHolder.mTvTitle.setText(entities.get(position).getTitle());
                viewHolder.mTvTitle.setVisibility(View.GONE);
            }
        } else {
            // New style: the thumbnail alone, screen-wide, with the title on it.
            viewHolder.mNewFrame.setVisibility(View.GONE);
            viewHolder.mOlderWorkView.setVisibility(View.GONE);
            viewHolder.mWorkWall.setVisibility(View.GONE);
            viewHolder.multiView.setVisibility(View.GONE);
            viewHolder.mDynamicTitle.setVisibility(View.GONE);
            viewHolder.mBottomTitle.setVisibility(View.GONE);
            viewHolder.mNewThumbView.setVisibility(View.VISIBLE);
            viewHolder.mIvPhoto.getLayoutParams().width = ArtApplication.screenWidth;
            viewHolder.mIvPhoto.getLayoutParams().height = height;
            viewHolder.mIvPhoto.setImageURI(ImageUtil.buildUrlForView(entities.get(position).getThumb(), ImageConfig.COVER_STYLE, viewHolder.mIvPhoto));
            viewHolder.mTvTitle.setVisibility(View.VISIBLE);
        }
        { // both styles: titles, publisher, likes, follow and buy

            // on the front work
            if(StringUtils.isNotEmpty(entities.get(position).getTitle())){
                viewHolder.mTvTitle.setText(entities.get(position).getTitle());
                viewHolder.mBottomTitle.setText(entities.get(position).getTitle());
            }else{
                // An empty title hides both title views, whatever the branch above showed.
                viewHolder.mTvTitle.setVisibility(View.GONE);
                viewHolder.mBottomTitle.setVisibility(View.GONE);
            }
            if(entities.get(position).getPublisher() != null){
                if(entities.get(position).getPublisher().getMember().equals("1")){
                    viewHolder.mIvVip.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.mIvVip.setVisibility(View.GONE);
                }
                // The tag holds the adapter position; onClick reads it to find the publisher.
                viewHolder.mIvNewsAuthorHead.setTag(position);
                viewHolder.mIvNewsAuthorHead.setOnClickListener(this);
                viewHolder.mTvNick.setText(entities.get(position).getPublisher().getNickname());
                viewHolder.mIvNewsAuthorHead.setImageURI(ImageUtil.buildUrlForView(entities.get(position).getPublisher().getHead_pic(), ImageConfig.THUMB_STYLE, viewHolder.mIvNewsAuthorHead));
            }
            // A null isLike is drawn as not liked, and onClick then sends neither onLike nor
            // onUnlike.
            if(entities.get(position).getIsLike() != null&&entities.get(position).getIsLike().equals("1")){
                viewHolder.mIvLike.setImageResource(R.drawable.new_work_like);
            }else {
                viewHolder.mIvLike.setImageResource(R.drawable.new_work_unlike);
            }
            viewHolder.mIvLike.setTag(position);
            viewHolder.mIvLike.setOnClickListener(this);

            viewHolder.mTvLikeCount.setText(entities.get(position).getLikeNumber());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.mLikeRecycleView.setLayoutManager(layoutManager);
            // A fresh adapter on every bind keeps the like heads matched to this item on a
            // recycled holder.
            IndeSubLikeHeadAdapter indeSubLikeHeadAdapter = new IndeSubLikeHeadAdapter(context, entities.get(position).getLikeUsers(), 0);
            viewHolder.mLikeRecycleView.setAdapter(indeSubLikeHeadAdapter);

            // Comments show only when commentNumber is non-empty and not "0"; e.g. "5" gives 5条评论
            // above the list.
            if(StringUtils.isNotEmpty(entities.get(position).getCommentNumber()) && !entities.get(position).getCommentNumber().equals("0")){
                viewHolder.mCommentView.setVisibility(View.VISIBLE);
                viewHolder.mCommentsRecycle.setLayoutManager(new LinearLayoutManager(context));
                IndexRecoSubCommentAdaper indexRecommedWorkAdapter = new  IndexRecoSubCommentAdaper(context, entities.get(position).getComments());
                viewHolder.mCommentsRecycle.setAdapter(indexRecommedWorkAdapter);

                viewHolder.TvCommentNumber.setText(entities.get(position).getCommentNumber()+"条评论");
            }else{
                viewHolder.mCommentView.setVisibility(View.GONE);
            }

            viewHolder.mRootView.setTag(position);
            viewHolder.mRootView.setOnClickListener(this);
            viewHolder.mTvNewAuthorFollew.setTag(position);
            viewHolder.mTvNewAuthorFollew.setOnClickListener(this);
            if(entities.get(position).getIsFriends() != null && entities.get(position).getIsFriends().equals("1")) {
                viewHolder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friended);
            }else{
                viewHolder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friend);
            }
            // The buy area shows only when buyEnable is "1".
            if(entities.get(position).getBuyEnable() != null && entities.get(position).getBuyEnable().equals("1")){
                viewHolder.mLLBuy.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mLLBuy.setVisibility(View.GONE);
            }
            if(entities.get(position).getBuyEnable() != null && entities.get(position).getBuyEnable().equals("1")){
                viewHolder.mLLBuy.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mLLBuy.setVisibility(View.GONE);
            }

            // showTime hides the follow button and shows create_time. Otherwise the follow button
            // is re-tagged and shown, with its icon already chosen above.
            if(showTime){
                viewHolder.mTvNewAuthorFollew.setVisibility(View.GONE);
                viewHolder.mTvTime.setVisibility(View.VISIBLE);
                viewHolder.mTvTime.setText(entities.get(position).getCreate_time());
            }else{
                viewHolder.mTvTime.setVisibility(View.GONE);
                viewHolder.mTvNewAuthorFollew.setVisibility(View.VISIBLE);
                viewHolder.mTvNewAuthorFollew.setTag(position);
                viewHolder.mTvNewAuthorFollew.setOnClickListener(this);
            }
        }
    }

    @Override
    public int getItemCount() {

        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps objectType strings to view types: 300 News, 261 Special, 260 Auction, 231 Album,
        // 250 Custom, and every other string 3, which onCreateViewHolder serves with the Works
        // layout. objectType must not be null, as a switch on a null String throws
        // NullPointerException.
        switch (entities.get(position).getObjectType()){
            case "300":
                return 1;
            case "261":
                return 2;
            case "260":
                return 4;
            case "231":
                return 5;
            case "250":
                return 6;
        }
        return 3;
    }

    /**
     * Stores the list by reference without notifying; the caller must notify the adapter after
     * setting it.
     */
    public void setFeedItems(List<FeedEntity> feedItems) {
        this.entities = feedItems;
    }

    /**
     * Same as setFeedItems: swaps the reference and leaves notification to the caller.
     */
    public void replaceItems(List<FeedEntity> items) {
        entities = items;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Defaults used when thumb_w or thumb_h is missing or not a number; any parse exception
        // keeps the default.
        float thumbWidth = 600;
        float thumbHeight = 800;

        try{
            thumbWidth = Float.parseFloat(entities.get(position).getThumb_w());
        }catch (Exception e){ }
        try{
            thumbHeight = Float.parseFloat(entities.get(position).getThumb_h());
        }catch (Exception e){ }

        // Height of a screen-wide image at the thumb's aspect ratio. Example: a 1080 screen and a
        // 1200x1600 thumb give 1080 / 1200 * 1600 = 1440, as do the 600x800 defaults. A thumb
        // width of 0 yields Infinity, which the int cast turns into Integer.MAX_VALUE.
        int imageHeight = (int)(ArtApplication.screenWidth / thumbWidth * thumbHeight);

        // The six holder classes are distinct, so exactly one of these branches runs per bind.
        if(holder instanceof NewsViewHolder){

            NewsViewHolder viewHolder = (NewsViewHolder)holder;

            viewHolder.mRootView.setTag(position);
            viewHolder.mRootView.setOnClickListener(this);

            if(entities.get(position).getPublisher() != null){
                if(entities.get(position).getPublisher().getMember().equals("1")){
                    viewHolder.mIvVip.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.mIvVip.setVisibility(View.GONE);
                }
                viewHolder.mIvNewsAuthorHead.setOnClickListener(this);
                viewHolder.mIvNewsAuthorHead.setTag(position);
                viewHolder.mTvNick.setText(entities.get(position).getPublisher().getNickname());
                viewHolder.mIvNewsAuthorHead.setImageURI(ImageUtil.buildUrlForView(entities.get(position).getPublisher().getHead_pic(), ImageConfig.THUMB_STYLE, viewHolder.mIvNewsAuthorHead));
            }
            viewHolder.mImageTextCover.getLayoutParams().width = ArtApplication.screenWidth;
            viewHolder.mImageTextCover.getLayoutParams().height = imageHeight;
            viewHolder.mImageTextCover.setImageURI(ImageUtil.buildUrlForView(entities.get(position).getThumb(), ImageConfig.THUMB_STYLE, viewHolder.mImageTextCover));
            viewHolder.tv_describe_details.setText(entities.get(position).getDescription());
            viewHolder.mImageTextTitle.setText(entities.get(position).getTitle());
            viewHolder.mImageTextTvCount.setText(entities.get(position).getViewNumber());
            viewHolder.mRootView.setOnClickListener(this);
            viewHolder.mRootView.setTag(position);
            // Unlike Works rows, the follow icon here is updated only when the button is shown.
            if(showTime){
                viewHolder.mTvNewAuthorFollew.setVisibility(View.GONE);
                viewHolder.mTvTime.setVisibility(View.VISIBLE);
                viewHolder.mTvTime.setText(entities.get(position).getCreate_time());

            }else{
                viewHolder.mTvTime.setVisibility(View.GONE);
                viewHolder.mTvNewAuthorFollew.setVisibility(View.VISIBLE);
                viewHolder.mTvNewAuthorFollew.setTag(position);
                viewHolder.mTvNewAuthorFollew.setOnClickListener(this);
                if(entities.get(position).getIsFriends() != null && entities.get(position).getIsFriends().equals("1")) {
                    viewHolder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friended);
                }else{
                    viewHolder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friend);
                }
            }
        }
        // Special rows (type 261) show the thumb screen-wide at the computed height.
        if(holder instanceof SpecialViewHolder){
            SpecialViewHolder viewHolder = (SpecialViewHolder)holder;
            viewHolder.mRootView.setTag(position);
            viewHolder.mRootView.setOnClickListener(this);
            viewHolder.mIvPhoto.getLayoutParams().width = ArtApplication.screenWidth;
            viewHolder.mIvPhoto.getLayoutParams().height = imageHeight;
            viewHolder.mIvPhoto.setImageURI(ImageUtil.buildUrlForView(entities.get(position).getThumb(), ImageConfig.THUMB_STYLE, viewHolder.mIvPhoto));
            viewHolder.mRootView.setOnClickListener(this);
            viewHolder.mRootView.setTag(position);
        }
        if(holder instanceof WorksViewHolder){
            WorksViewHolder viewHolder = (WorksViewHolder)holder;
            bindWorksCell(viewHolder,position, imageHeight);
        }
        if(holder instanceof AuctionViewHolder){
            AuctionViewHolder viewHolder = (AuctionViewHolder)holder;
            // The more auction bar is always hidden in this feed.
            viewHolder.moreAuction.setVisibility(View.GONE);
            viewHolder.mRootView.setTag(position);
            viewHolder.mRootView.setOnClickListener(this);

            bindAuction(viewHolder, entities.get(position));
        }
        if(holder instanceof AlbumViewHolder){
            AlbumViewHolder viewHolder = (AlbumViewHolder)holder;
            viewHolder.mRootView.setTag(position);
            viewHolder.mRootView.setOnClickListener(this);
            // The head's tag must be set here because bindAlbum attaches the click listener
            // without setting it.
            viewHolder.mIvNewsAuthorHead.setTag(position);
            bindAlbum(viewHolder, entities.get(position), position);
        }
        if(holder instanceof CustomViewHolder){
            CustomViewHolder customViewHolder = (CustomViewHolder)holder;
            customViewHolder.mRootView.setTag(position);
            customViewHolder.mRootView.setOnClickListener(this);
            bindCustom(customViewHolder, entities.get(position));
        }
    }


    @Override
    public void onClick(View v) {

            // Every tag read here is the adapter position stored at bind time, boxed as Integer,
            // so it matches entities only while the list isn't changed without a notify and
            // rebind. mRootView shares one id across all row layouts, so a tap on any row ends
            // here.
            if(v.getId() == R.id.mRootView){
                listener.onItemClick((int)v.getTag(),entities.get((int)v.getTag()).getObjectId());

            }else if(v.getId() == R.id.mIvNewsAuthorHead){
                // getPublisher() is used without a check, so the head is tappable only on rows
                // whose publisher was present at bind.
                int position = (int)v.getTag();
                listener.onAuthorClick(entities.get(position).getPublisher().getUid(),entities.get(position).getPublisher().getType());

            }else if(v.getId() == R.id.mIvLike){
                // isLike "0" sends onLike and "1" sends onUnlike; any other value, including null,
                // does nothing. isLike itself is not changed here; the listener gets the position
                // to update the row.
                int position = (int)v.getTag();
                if(entities.get(position).getIsLike() != null && entities.get(position).getIsLike().equals("0")){

                    listener.onLike(entities.get(position).getObjectType(), entities.get(position).getObjectId(), position);

                }else if(entities.get(position).getIsLike() != null && entities.get(position).getIsLike().equals("1")){

                    listener.onUnlike(entities.get(position).getObjectType(), entities.get(position).getObjectId(), position);
                }
            }else if(v.getId() == R.id.mTvNewAuthorFollew){
                // isFriends is not changed here; it changes only when a FollowUpdateEntity reaches
                // onFollowUpdated. A null or unknown isFriends does nothing.
                int position = (int)v.getTag();
                if(entities.get(position).getIsFriends() != null && entities.get(position).getIsFriends().equals("1")) {

                    ArtApplication.getInstance().updateFollow(entities.get(position).getPublisher().getUid(), false);

                }else if(entities.get(position).getIsFriends() != null && entities.get(position).getIsFriends().equals("0")){

                    ArtApplication.getInstance().updateFollow(entities.get(position).getPublisher().getUid(), true);
                }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Layouts are inflated against parent with attachToRoot false, so they get the parent's
        // layout params while RecyclerView does the attaching.
        LayoutInflater inflater = LayoutInflater.from(context);
        if(viewType == 1){
            View view = inflater.inflate(R.layout.item_feed_information,parent,false);
            return new NewsViewHolder(view);
        }
        if(viewType == 2){
            View view = inflater.inflate(R.layout.item_index_special, parent, false);
            return new SpecialViewHolder(view);
        }
        if(viewType == 4){
            View view = inflater.inflate(R.layout.item_feed_auction, parent, false);
            return new AuctionViewHolder(view);
        }
        if(viewType == 5){
            View view = inflater.inflate(R.layout.item_feed_album, parent, false);
            return new AlbumViewHolder(view);
        }
        if(viewType == 6){
            View view = inflater.inflate(R.layout.item_feed_custom, parent, false);
            return new CustomViewHolder(view);
        }

        // View type 3 and any value not matched above use the Works layout.
        View view = inflater.inflate(R.layout.item_index_recommands_works,parent,false);
        return new WorksViewHolder(view);
    }

    /**
     * Holder for News rows (type 300). ButterKnife.bind in the constructor fills the annotated
     * fields, which stay package-private so the binding class in this package can assign them.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.mIvNewsAuthorHead)
        SimpleDraweeView mIvNewsAuthorHead;
        @BindView(R.id.mTvNewAuthorFollew)
        ImageView mTvNewAuthorFollew;
        @BindView(R.id.mTvNick)
        TextView mTvNick;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.mImageTextTitle)
        TextView mImageTextTitle;
        @BindView(R.id.mImageTextTvCount)
        TextView mImageTextTvCount;
        @BindView(R.id.mImageTextCover)
        SimpleDraweeView mImageTextCover;
        @BindView(R.id.tv_describe_details)
        TextView tv_describe_details;
        @BindView(R.id.mIvVip)
        View mIvVip;

        public NewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for Special rows (type 261).
     */
    public static class SpecialViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.mIvPhoto)
        SimpleDraweeView mIvPhoto;
        @BindView(R.id.mTvAcutionSpecialName)
        TextView mTvAcutionSpecialName;

        public SpecialViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder shared by every type that getItemViewType maps to 3, so one holder may show a framed
     * work, a wall, a grid or a thumbnail in turn; bindWorksCell resets its sections on each bind.
     */
    public static class WorksViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mTvNewAuthorFollew)
        ImageView mTvNewAuthorFollew;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.mIvPhoto)
        SimpleDraweeView mIvPhoto;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;
        @BindView(R.id.mIvLike)
        ImageView mIvLike;
        @BindView(R.id.mLikeRecycleView)
        RecyclerView mLikeRecycleView;
        @BindView(R.id.mCommentsRecycle)
        RecyclerView mCommentsRecycle;
        @BindView(R.id.TvCommentNumber)
        TextView TvCommentNumber;
        @BindView(R.id.mTvNick)
        TextView mTvNick;
        @BindView(R.id.mTvLikeCount)
        TextView mTvLikeCount;
        @BindView(R.id.mLLBuy)
        LinearLayout mLLBuy;
        @BindView(R.id.mIvNewsAuthorHead)
        SimpleDraweeView mIvNewsAuthorHead;
        @BindView(R.id.mCommentView)
        View mCommentView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        /**
         * Container of the framed and single-image views. Field names need not match ids, since
         * binding goes by the id in the annotation.
         */
        @BindView(R.id.old_view_one_work)
        View mOlderWorkView;
        @BindView(R.id.mNewThumbView)
        View mNewThumbView;
        @BindView(R.id.iv_bg)
        SimpleDraweeView mBgImage;
        @BindView(R.id.iv_front)
        SimpleDraweeView mFrontImage;
        @BindView(R.id.iv_image)
        SimpleDraweeView mImage;
        @BindView(R.id.iv_frame)
        ImageView mFrameView;
        @BindView(R.id.tv_inside_frame)
        ImageView mInsideFrameView;
        @BindView(R.id.tv_outside_frame)
        WorkOutFrameView mOutSideFrameView;
        @BindView(R.id.rl_text_info)
        RelativeLayout mTvLayoutInfo;
        @BindView(R.id.iv_new_Frame)
        ImageView mNewFrame;
        @BindView(R.id.iv_shadow)
        FrameShadowView mShadowView;
        @BindView(R.id.iv_bg_work_wall)
        SimpleDraweeView workWallBgImage;
        /**
         * Child 0 is always workWallBgImage; bindWorkWall adds the photo frames after it.
         */
        @BindView(R.id.root_work_wall_view)
        FrameLayout mWorkWall;
        @BindView(R.id.mBottomTitle) TextView mBottomTitle;
        /**
         * Nine-grid that shows the images of type 222 posts.
         */
        @BindView(R.id.ngv1)
        NineGridlayout multiView;
        @BindView(R.id.onclik_view)
        View onclik_view;
        @BindView(R.id.mIvVip)
        View mIvVip;
        @BindView(R.id.mDynamicTitle)TextView mDynamicTitle;
        public WorksViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for Auction rows (type 260).
     */
    public static class AuctionViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mTvChinaAuctionMore)
        TextView mTvChinaAuctionMore;
        @BindView(R.id.mIvChinaActionBack)
        SimpleDraweeView mIvChinaActionBack;
        @BindView(R.id.mTvChinaAuctionStatus)
        TextView mTvChinaAuctionStatus;
        @BindView(R.id.mTvChinaAcutionTitle)
        TextView mTvChinaAcutionTitle;
        @BindView(R.id.mChinaAuctionOfferRecycleView)
        RecyclerView mChinaAuctionOfferRecycleView;
        @BindView(R.id.mTvChinaAuctionOfferMore)
        TextView mTvChinaAuctionOfferMore;
        @BindView(R.id.mLLChinaActionOffer)
        LinearLayout mLLChinaActionOffer;
        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.more_auction)
        RelativeLayout moreAuction;

        public AuctionViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Holder for Album rows (type 231). Its root is bound as a LinearLayout, so the album layout's
     * mRootView must be one.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mIvNewsAuthorHead)
        SimpleDraweeView mIvNewsAuthorHead;
        @BindView(R.id.mTvNick)
        TextView mTvNick;
        @BindView(R.id.mTvNewAuthorFollew)
        ImageView mTvNewAuthorFollew;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.mAlbumIvCover)
        SimpleDraweeView mAlbumIvCover;
        @BindView(R.id.mAlbumTvTitle)
        TextView mAlbumTvTitle;
        @BindView(R.id.mAlbumTvTag)
        TextView mAlbumTvTag;
        @BindView(R.id.mAlbumTvCount)
        TextView mAlbumTvCount;
        @BindView(R.id.mRootView)
        LinearLayout mRootView;
        @BindView(R.id.mIvVip)
        View mIvVip;

        public AlbumViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Holder for Custom rows (type 250).
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mIvCustomBack)
        SimpleDraweeView mIvCustomBack;
        @BindView(R.id.mCustomTvTitle)
        TextView mCustomTvTitle;
        @BindView(R.id.mCustomTvBudget)
        TextView mCustomTvBudget;
        @BindView(R.id.mLLcustomTouch)
        LinearLayout mLLcustomTouch;
        @BindView(R.id.mRootView)
        LinearLayout mRootView;

        public CustomViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Callbacks fired from onClick. onLike and onUnlike pass the adapter position so the caller
     * can refresh that row.
     */
    public interface FeedActionListener {

        void onAuthorClick(String uid, String authorType);
        void onLike(String type, String objectId, int position);
        void onUnlike(String type, String objectId, int position);
        /**
         * pos is the tapped row's adapter position and objectid its item's objectId.
         */
        void onItemClick(int pos,String objectid);
    }
}
