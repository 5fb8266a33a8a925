/*
 * Shows a list of feed entries in a RecyclerView, each inflated from one shared item layout whose
 * sections are switched on or off per entry. setFeeds stores the list, onBindViewHolder turns the
 * thumb size into a row height, and bindItem then picks a display mode from isNewMod and
 * objectType. In the old mode it is a framed work (bindWorks), a work wall (bindWorkWall), a
 * multi-image grid, or a front-image thumb (bindFrontImage); in the new mode it is a full-width
 * photo. Then it fills the parts common to all modes: publisher, likes, comments, buy and follow.
 * Holders are recycled, so each bind resets the visibility of the sections it may have shown
 * before. Clicks come back to onClick with the row position stored as the view tag and go to
 * OnItemActionListener or to ArtApplication.updateFollow.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;
import com.calmefen.www.app.widget.WorkOutFrameView;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;
import app.util.WallLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter itself is the click listener for every clickable view in every row, so onClick has
 * to tell the views apart by id.
 */
public class CollectionListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Null until setFeeds is called, which getItemCount reports as zero rows; the positions stored
     * as view tags are indexes into this list.
     */
    List<FeedEntity> feeds;
    private OnItemActionListener listener;
    private Context context;

    /**
     * No feed list is taken here, so nothing is shown until setFeeds supplies one.
     */
    public CollectionListAdapter(Context context, OnItemActionListener listener) {
        this.context = context;
        this.listener = listener;


    }

    /**
     * Lays out one framed work: it sizes the background or front image from the bg ratio, places
     * the frame area and the artwork image inside it, then adds a picture frame, a colored border
     * or nothing. The artwork URL is set last, after all layout. getBg() is dereferenced without a
     * null check, so every entity passed here needs a bg.
     */
    private void bindWorks(CollectionListAdapter.WorksViewHolder holder, FeedEntity entity) {
        holder.mOlderWorkView.setVisibility(View.VISIBLE);
        // Only the exact string "1" picks the front image; an empty, missing or any other value
        // takes the background branch.
        if (StringUtils.isNotEmpty(entity.getBg().getIs_transparent()) &&
                entity.getBg().getIs_transparent().equals("1")) {
            holder.mBgImage.setVisibility(View.GONE);
            holder.mFrontImage.setVisibility(View.VISIBLE);

            //layout front image
            holder.mFrontImage = LayoutHelper
                    .setHeightByRatio(holder.mFrontImage,
                            entity.getBg().getWidth(),
                            entity.getBg().getHeight());

            // The URL is built from the view only after setHeightByRatio has run on it, together
            // with the transparency flag.
            holder.mFrontImage.setImageURI(
                    LayoutHelper.buildThumbUrl(
                            holder.mFrontImage,
                            entity.getBg().getBg_url(),
                            entity.getBg().getIs_transparent()
                    ));
        } else {
            holder.mBgImage.setVisibility(View.VISIBLE);
            holder.mFrontImage.setVisibility(View.GONE);

            //layout bg image
            holder.mBgImage = LayoutHelper
                    .setHeightByRatio(holder.mBgImage,
                            entity.getBg().getWidth(),
                            entity.getBg().getHeight());
            holder.mBgImage.setImageURI(LayoutHelper.buildThumbUrl(holder.mBgImage, entity.getBg().getBg_url(), entity.getBg().getIs_transparent()));
        }

        //画框
        holder.mFrameView = LayoutHelper.layoutFrame(holder.mFrameView, entity.getBg());
        holder.mImage = LayoutHelper.centerDraweeScaled(holder.mImage,
                holder.mFrameView,
                entity.getScale(),
                entity.getThumb_w(),
                entity.getThumb_h());

        // A frame id that is empty or "0" means no picture frame and takes the border branch
        // below; any other id draws a loaded frame around the image.
        if (StringUtils.isNotEmpty(entity.getFrameId()) && !(entity.getFrameId().equals("0"))) {
            // The image is first fitted inside the frame using the frame width, then repositioned
            // with the frame scale, thumb size and work scale; layoutDraweeInFrame works on the
            // already fitted view.
            holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, entity.getFrameInfo().getWidth());
            holder.mImage = LayoutHelper
                    .layoutDraweeInFrame(holder.mImage,
                            holder.mFrameView,
                            entity.getFrameScale(),
                            entity.getThumb_w(),
                            entity.getThumb_h(),
                            entity.getFrameInfo().getWidth(),
                            entity.getScale(),
                            entity.getBg().getIs_transparent());
            // Places the new frame from the bg frame rectangle (frame_x, frame_y, frame_w,
            // frame_h), scaled against the bg width and padded by the frame width.
            holder.mNewFrame = (ImageView) LayoutHelper
                    .layoutScaled(holder.mNewFrame,
                            entity.getBg().getWidth(),
                            entity.getBg().getFrame_x(),
                            entity.getBg().getFrame_y(),
                            entity.getBg().getFrame_w(),
                            entity.getBg().getFrame_h(),
                            entity.getFrameInfo().getWidth());

            // Only "0" re-lays the frame around mImage; for "1" the frame keeps the rectangle
            // placement from the line above.
            if (entity.getBg().getIs_transparent().equals("0")) { //如果画门有透明区域就不画画框
                holder.mNewFrame = (ImageView) LayoutHelper
                        .layoutAroundView(holder.mNewFrame,
                                holder.mImage,
                                entity.getFrameInfo().getWidth(),
                                entity.getFrameScale());
            }
            //画框
            holder.mFrameView = (ImageView) LayoutHelper.layoutInset(holder.mFrameView,
                    holder.mNewFrame,
                    entity.getFrameBgColor(),
                    entity.getFrameInfo().getWidth());

            // A light value of "0" skips the shadow layout; any other value is passed to
            // layoutShadow as it stands.
            if (!(entity.getFrameInfo().getLight().equals("0"))) {
                LayoutHelper.layoutShadow(holder.mShadowView, holder.mNewFrame, entity.getFrameInfo().getLight());
            }

            // The frame image loader gets the frame id, its URL and the shadow view, so the frame
            // and the shadow are loaded together.
            ImageUtil.loadWorkFrame(holder.mNewFrame,
                    context,
                    entity.getFrameId(),
                    entity.getFrameInfo().getUrl(),
                    holder.mShadowView);
            // The inner border is drawn around the final mImage, so it must come after every step
            // that moves the image.
            holder.mInsideFrameView = (ImageView) LayoutHelper.layoutShadowBorder(
                    holder.mInsideFrameView,
                    holder.mImage,
                    entity.getInSideFrameColor(),
                    entity.getInSideFrameWidth());

        } else {
            // With no picture frame, isFrame "1" draws both the inner and the outer border in the
            // frame background color; otherwise both are hidden, so a recycled holder does not
            // keep the borders of an earlier item.
            if (StringUtils.isNotEmpty(entity.getIsFrame()) && entity.getIsFrame().equals("1")) {
                holder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(holder.mInsideFrameView, holder.mImage,
                        entity.getInSideFrameWidth(),
                        entity.getFrameBgColor());
                holder.mOutSideFrameView = LayoutHelper
                        .layoutOutFrameWithColor(holder.mOutSideFrameView,
                                holder.mImage,
                                entity.getInSideFrameWidth(),
                                entity.getFrameBgColor());
            } else {
                holder.mInsideFrameView.setVisibility(View.GONE);
                holder.mOutSideFrameView.setVisibility(View.GONE);
            }
        }

        // The artwork URL is built from the thumb and its size, scaled against the bg width, after
        // every layout call above.
        holder.mImage.setImageURI(ImageUtil.buildScaledUrl(entity.getThumb(),
                entity.getThumb_w(),
                entity.getThumb_h(),
                entity.getBg().getWidth()
        ));
    }

    /**
     * Shows a work as a single front image sized to its thumb's width-to-height ratio, hiding the
     * background and both borders that bindWorks may have shown on this holder earlier.
     */
    private void bindFrontImage(CollectionListAdapter.WorksViewHolder holder, int i) {
        FeedEntity entity = feeds.get(i);
        holder.mBgImage.setVisibility(View.GONE);
        holder.mFrontImage.setVisibility(View.VISIBLE);

        holder.mInsideFrameView.setVisibility(View.GONE);
        holder.mOutSideFrameView.setVisibility(View.GONE);

        //layout front image
        LayoutHelper
                .setHeightByWidthRatio(holder.mFrontImage,
                        entity.getThumb_w(),
                        entity.getThumb_h());
        // The URL is built for the view's size at thumb resolution, after the ratio helper has run
        // on the view.
        holder.mFrontImage.setImageURI(
                ImageUtil.buildUrlForView(
                        entity.getThumb(),
                        ImageConfig.thumbSize,
                        holder.mFrontImage
                ));
    }

    /**
     * Rebuilds a work wall in mWorkWall: it clears the wall, puts the background back as child 0,
     * sizes it from the template, adds photo frames through layoutFramesFit, and then loads each
     * photo into its frame child.
     */
    private void bindWorkWall(CollectionListAdapter.WorksViewHolder holder, int i) {

        // Clearing drops the frame views added by an earlier bind of this recycled holder;
        // re-adding the background keeps it at index 0, which the i1 + 1 offset below relies on.
        holder.mWorkWall.removeAllViews();
        holder.mWorkWall.addView(holder.workWallBgImage);

        FeedEntity entity = feeds.get(i);
        holder.mWorkWall.setVisibility(View.VISIBLE);
        // Without a template width the background keeps its current size; the height is not
        // checked on its own.
        if (entity.getTemplateData().getWidth() != null) {
            holder.workWallBgImage = WallLayoutHelper.setAspectRatioSize(holder.workWallBgImage,
                    entity.getTemplateData().getWidth(),
                    entity.getTemplateData().getHeight());
        }

        // The background URL is built from the view, after the aspect-ratio sizing above.
        holder.workWallBgImage.setImageURI(
                ImageUtil.buildViewSizedUrl(
                        entity.getTemplateData().getUrl(),
                        holder.workWallBgImage
                ));


        if (entity.getTemplateData().getWidth() != null &&
                entity.getTemplateData().getContent() != null) {
            // One width and height pair per photo, in the photos' order, so index j here matches
            // photo j later.
            List<SimpleImageBean> simpleImageBeans = new ArrayList<>();
            for (int j = 0; j < entity.getPhotos().size(); j++) {
                simpleImageBeans.add(new SimpleImageBean(entity.getPhotos().get(j).getWidth(), entity.getPhotos().get(j).getHeight()));
            }
            // Frames are added only when both the template width and the content are present;
            // otherwise the wall holds just the background child.
            holder.mWorkWall = WallLayoutHelper.layoutFramesFit(context,
                    holder.mWorkWall,
                    entity.getTemplateData().getWidth(),
                    entity.getTemplateData().getContent(),
                    simpleImageBeans);
        }


        if (entity.getTemplateData().getContent() != null) {
            // Three limits apply together: the content size, the child count and the photo count.
            // Example: 4 content slots, a child count of 4 (background plus 3 frames) and 2 photos
            // give i1 = 0 and 1 loaded, i1 = 2 left empty, and i1 = 3 skipped.
            for (int i1 = 0; i1 < entity.getTemplateData().getContent().size(); i1++) {
                // child 0 is the wall background, photo frames follow it
                if (i1 + 1 < holder.mWorkWall.getChildCount()) {
                    // The cast needs every frame child added by layoutFramesFit to be a
                    // SimpleDraweeView; any other view class throws ClassCastException.
                    SimpleDraweeView draweeView = (SimpleDraweeView) holder.mWorkWall.getChildAt(i1 + 1);
                    if (i1 < entity.getPhotos().size())
                        draweeView.setImageURI(ImageUtil.buildUrlForView(entity.getPhotos().get(i1).getUrl(), ImageConfig.thumbSize, draweeView));

                }
            }
        }
    }

    /**
     * Chooses the display mode, then fills the parts shared by all modes; height is used only by
     * the new-mode photo.
     */
    private void bindItem(CollectionListAdapter.WorksViewHolder holder, int i, int height) {
        // Written as "0".equals, so a null isNewMod is not an error and goes to the new-mode
        // branch, like any value other than "0".
        if ("0".equals(feeds.get(i).getIsNewMod())) { // 老款
            // Clears the new-style frame's bitmap and background before hiding it; setBackground
            // exists only from API 16, hence the version guard.
            holder.mNewFrame.setImageBitmap(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.mNewFrame.setBackground(null);
            }
            // Every old-mode section is hidden first, and the matching objectType shows only its
            // own; an unknown type leaves all of them hidden, apart from onclik_view.
            holder.mNewFrame.setVisibility(View.GONE);
            holder.mNewThumbView.setVisibility(View.GONE);
            holder.mOlderWorkView.setVisibility(View.GONE);
            holder.mWorkWall.setVisibility(View.GONE);
            holder.multiView.setVisibility(View.GONE);
            holder.mDynamicTitle.setVisibility(View.GONE);
            holder.onclik_view.setVisibility(View.VISIBLE);
            holder.mTvTitle.setVisibility(View.GONE);
            holder.mBottomTitle.setVisibility(View.GONE);
            // objectType must not be null for old-mode items, since equals is called on it.
            if (feeds.get(i).getObjectType().equals("220")) { // 方框作品
                holder.mOlderWorkView.setVisibility(View.VISIBLE);
                bindWorks(holder, feeds.get(i));
                holder.mTvTitle.setVisibility(View.VISIBLE);
            } else if (feeds.get(i).getObjectType().equals("230")) { // 画墙作品
                holder.mWorkWall.setVisibility(View.VISIBLE);
                holder.mBottomTitle.setVisibility(View.VISIBLE);
                bindWorkWall(holder, i);
            } else if (feeds.get(i).getObjectType().equals("222")) {  //老款 动态
                holder.multiView.setVisibility(View.VISIBLE);
                holder.mDynamicTitle.setVisibility(View.VISIBLE);
                holder.onclik_view.setVisibility(View.VISIBLE);
                holder.multiView.setImagesData(feeds.get(i).getImages());
            } else if (feeds.get(i).getObjectType().equals("221")) {
                holder.mOlderWorkView.setVisibility(View.VISIBLE);
                bindFrontImage(holder, i); // 背景透明的作品
            }
            // The dynamic title text is set for every old-mode type but is visible only for "222".
            holder.mDynamicTitle.setText(feeds.get(i).getTitle());
            if (StringUtils.isNotEmpty(feeds.get(i).getTitle())) {
                holder.tv_title.setText(feeds.get(i).getTitle());
                holder.tv_title.setVisibility(View.VISIBLE);
            } else {
                holder.tv_title.setText("");
                holder.tv_title.setVisibility(View.GONE);
            }
        } else { // new 款
            // New mode: the photo spans the screen width with the height from onBindViewHolder;
            // for example, screenWidth 1080 with a 600x800 thumb gives 1080 / 600 * 800 = 1440.
            holder.mNewThumbView.setVisibility(View.VISIBLE);
            holder.mOlderWorkView.setVisibility(View.GONE);
            holder.mWorkWall.setVisibility(View.GONE);
            holder.multiView.setVisibility(View.GONE);
            holder.mDynamicTitle.setVisibility(View.GONE);
            holder.mBottomTitle.setVisibility(View.GONE);
            // The layout params are sized before the URL is built, so buildUrlForView sees the new
            // size.
            holder.mIvPhoto.getLayoutParams().width = ArtApplication.screenWidth;
            holder.mIvPhoto.getLayoutParams().height = height;
            holder.mIvPhoto.setImageURI(ImageUtil.buildUrlForView(feeds.get(i).getThumb(), ImageConfig.photoSize, holder.mIvPhoto));
            holder.mTvTitle.setText(feeds.get(i).getTitle());
            holder.mTvTitle.setVisibility(View.VISIBLE);
        }
        // An empty title hides both titles whatever the mode branch set; a non-empty title only
        // sets the text, so mBottomTitle stays hidden outside the "230" wall.
        if (StringUtils.isNotEmpty(feeds.get(i).getTitle())) {
            holder.mTvTitle.setText(feeds.get(i).getTitle());
            holder.mBottomTitle.setText(feeds.get(i).getTitle());
        } else {
            holder.mTvTitle.setVisibility(View.GONE);
            holder.mBottomTitle.setVisibility(View.GONE);
        }
        // When the publisher is null, the badge, nick and head views are left as they were.
        if (feeds.get(i).getPublisher() != null) {
            // getMember() is dereferenced with equals, so a publisher needs a non-null member
            // value; only "1" shows the badge.
            if (feeds.get(i).getPublisher().getMember().equals("1")) {
                holder.mIvVip.setVisibility(View.VISIBLE);
            } else {
                holder.mIvVip.setVisibility(View.GONE);
            }
            // The row position is stored as an Integer tag, and onClick reads it back as the index
            // into feeds.
            holder.mIvNewsAuthorHead.setTag(i);
            holder.mIvNewsAuthorHead.setOnClickListener(this);
            holder.mTvNick.setText(feeds.get(i).getPublisher().getNickname());
            holder.mIvNewsAuthorHead.setImageURI(ImageUtil.buildUrlForView(feeds.get(i).getPublisher().getHead_pic(),
                    ImageConfig.thumbSize,
                    holder.mIvNewsAuthorHead));
        }
        // Only "1" shows the liked icon; null or any other value shows the unliked one.
        if (feeds.get(i).getIsLike() != null && feeds.get(i).getIsLike().equals("1")) {
            holder.mIvLike.setImageResource(R.drawable.new_work_like);
        } else {
            holder.mIvLike.setImageResource(R.drawable.new_work_unlike);
        }


        holder.mIvLike.setTag(i);
        holder.mIvLike.setOnClickListener(this);
        holder.mTvLikeCount.setText(feeds.get(i).getLikeNumber());
        // A new horizontal LayoutManager and a new adapter are made on every bind, because the
        // like-user list differs per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mLikeRecycleView.setLayoutManager(linearLayoutManager);
        holder.mLikeRecycleView.setAdapter(new IndeSubLikeHeadAdapter(context, feeds.get(i).getLikeUsers()));
        // A comment count that StringUtils reports as empty, or that equals "0", hides the whole
        // comment block.
        if (!StringUtils.isNotEmpty(feeds.get(i).getCommentNumber()) || feeds.get(i).getCommentNumber().equals("0")) {
            holder.mCommentView.setVisibility(View.GONE);
        } else {
            holder.mCommentView.setVisibility(View.VISIBLE);
            holder.mCommentsRecycle.setLayoutManager(new LinearLayoutManager(context));
            holder.mCommentsRecycle.setAdapter(new IndexRecoSubCommentAdaper(context, feeds.get(i).getComments()));
            // The count is shown with a fixed Chinese suffix, e.g. "12" becomes "12条评论".
            holder.TvCommentNumber.setText(feeds.get(i).getCommentNumber() + "条评论");
        }

        // A click anywhere on the row root opens the work through onClick.
        holder.mRootView.setTag(i);
        holder.mRootView.setOnClickListener(this);


        holder.mTvNewAuthorFollew.setTag(i);
        holder.mTvNewAuthorFollew.setOnClickListener(this);
        // Only "1" shows the followed background; null or any other value shows the follow one.
        if (feeds.get(i).getIsFriends() != null && feeds.get(i).getIsFriends().equals("1")) {
            holder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friended);
        } else {
            holder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friend);
        }


        // Only "1" shows the buy area; any other value or null hides it.
        if (feeds.get(i).getBuyEnable() != null && feeds.get(i).getBuyEnable().equals("1")) {
            holder.mLLBuy.setVisibility(View.VISIBLE);
        } else {
            holder.mLLBuy.setVisibility(View.GONE);
        }


        if (feeds.get(i).getBuyEnable() != null && feeds.get(i).getBuyEnable().equals("1")) {
            holder.mLLBuy.setVisibility(View.VISIBLE);
        } else {
            holder.mLLBuy.setVisibility(View.GONE);
        }
        holder.mTvNewAuthorFollew.setTag(i);
        holder.mTvNewAuthorFollew.setOnClickListener(this);
    }

    /**
     * Keeps the given list by reference and redraws every row; passing null empties the list.
     */
    public void setFeeds(List<FeedEntity> feeds) {
        this.feeds = feeds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feeds == null ? 0 : feeds.size();
    }

    /**
     * Parses the thumb size into a row height and binds the row; the height only matters for
     * new-mode items.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        float thumbWidth;
        float thumbHeight;
        try {
            thumbWidth = Float.parseFloat(feeds.get(i).getThumb_w());
        } catch (Exception e) {
            e.printStackTrace();
            // The fallbacks 600 and 800 give a 3:4 shape; any parse failure, including a null
            // string, uses them. For example, a screenWidth of 1080 gives 1440.
            thumbWidth = 600;
        }
        try {
            thumbHeight = Float.parseFloat(feeds.get(i).getThumb_h());
        } catch (Exception e) {
            e.printStackTrace();
            thumbHeight = 800;
        }
        // A width of "0" parses without an exception, so no fallback is used; with a positive
        // height the float result is infinite, and the int cast gives Integer.MAX_VALUE.
        int itemHeight = (int) (ArtApplication.screenWidth / thumbWidth * thumbHeight);

        // onCreateViewHolder always returns a WorksViewHolder, so in practice this check always
        // passes.
        if (holder instanceof WorksViewHolder) {
            bindItem(((WorksViewHolder) holder), i, itemHeight);
        }
    }

    /**
     * Dispatches by view id; each clickable view carries its row position as an Integer tag set in
     * bindItem.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.mRootView) { // 整个作品的点击, 进入作品详情
            // Sends the position and the object id of the clicked row to the host.
            listener.openWork((Integer) v.getTag(), feeds.get((Integer) v.getTag()).getObjectId());
        } else if (v.getId() == R.id.mIvNewsAuthorHead) { //头像点击
            int index = (int) v.getTag();
            // Assumes the entry still has a publisher, since the head listener is attached only in
            // the publisher branch of bindItem.
            listener.openUserProfile(feeds.get(index).getPublisher().getUid(), feeds.get(index).getPublisher().getType());
        } else if (v.getId() == R.id.mIvLike) {
            int index = (int) v.getTag();
            // isLike "0" asks to like and "1" asks to unlike; null or any other value does
            // nothing. The local isLike is not changed here.
            if (feeds.get(index).getIsLike() != null && feeds.get(index).getIsLike().equals("0")) {
                listener.likeWork(feeds.get(index).getObjectType(), feeds.get(index).getObjectId(), index);
            } else if (feeds.get(index).getIsLike() != null && feeds.get(index).getIsLike().equals("1")) {
                listener.unlikeWork(feeds.get(index).getObjectType(), feeds.get(index).getObjectId(), index);
            }
        } else if (v.getId() == R.id.mTvNewAuthorFollew) {
            int index = (int) v.getTag();
            // Without a publisher there is no uid to follow, so the click is ignored.
            if (feeds.get(index).getPublisher() == null) {
                return;
            }
            // Toggles the follow state of the publisher through the application object: "1"
            // unfollows, "0" follows, and other values do nothing; the listener is not told.
            if (feeds.get(index).getIsFriends() != null && feeds.get(index).getIsFriends().equals("1")) {
                ArtApplication.getInstance().updateFollow(feeds.get(index).getPublisher().getUid(), false);
            } else if (feeds.get(index).getIsFriends() != null && feeds.get(index).getIsFriends().equals("0")) {
                ArtApplication.getInstance().updateFollow(feeds.get(index).getPublisher().getUid(), true);
            }
        }
    }

    /**
     * The view type is ignored: every row inflates the same layout, with attachToRoot false
     * because RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View v = layoutInflater.inflate(R.layout.item_index_recommands_works, parent, false);
        return new CollectionListAdapter.WorksViewHolder(v);

    }

    /**
     * Holds the views of every display mode of the shared layout; bindItem decides which of them
     * are visible for a row.
     */
    public static class WorksViewHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.mLikeView)
        View mLikeView;

        @BindView(R.id.tv_title)
        TextView tv_title;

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
        //内侧画框
        @BindView(R.id.tv_inside_frame)
        ImageView mInsideFrameView;

        @BindView(R.id.tv_outside_frame)
        WorkOutFrameView mOutSideFrameView;

        @BindView(R.id.rl_text_info)
        RelativeLayout mTvLayoutInfo;
        //新款画框
        @BindView(R.id.iv_new_Frame)
        ImageView mNewFrame;
        //阴影View
        @BindView(R.id.iv_shadow)
        FrameShadowView mShadowView;

        @BindView(R.id.iv_bg_work_wall)
        SimpleDraweeView workWallBgImage;
        @BindView(R.id.root_work_wall_view)
        FrameLayout mWorkWall;
        @BindView(R.id.mBottomTitle)
        TextView mBottomTitle;

        @BindView(R.id.ngv1)
        NineGridlayout multiView;
        @BindView(R.id.onclik_view)
        View onclik_view;
        @BindView(R.id.mIvVip) //会员标识
        View mIvVip;
        @BindView(R.id.mDynamicTitle)
        TextView mDynamicTitle;

        @BindView(R.id.BottomWhite) //底下白边
        View BottomWhite;

        public WorksViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; this must happen before bindItem touches
            // any field.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callbacks to the host screen; positoin and i are indexes into the adapter's current feeds
     * list.
     */
    public interface OnItemActionListener {
        void likeWork(String type, String objectId, int positoin); //点赞
        void unlikeWork(String type, String objectId, int positoin); //取消点赞
        void openUserProfile(String uid, String type); // 进入个人主页
        void openWork(int i, String objectId); // 打开作品主页
    }

}
