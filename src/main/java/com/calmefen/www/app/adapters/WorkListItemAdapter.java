/*
 * Feeds a RecyclerView list of works, each drawn from a WorkEntity, and routes taps on the like
 * icon, the row and the report button through one shared onClick. onBindViewHolder stores each
 * row's position as a view tag, and onClick reads it back to index entities, so the list must keep
 * the same order until a tap arrives. Works flagged as new mode show one thumbnail sized to the
 * screen width; the others build a layered picture of background, frame, inner image and shadow
 * through LayoutHelper. A like tap changes the entity's like flag and count in place and reports
 * to the LikeListener; the row shows the new values once it is bound again.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.ReportFeedActivity;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.WorkOutFrameView;

import dialog.ActionSheetDialog;

import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.LayoutHelper;
import app.util.StringUtils;

import java.util.List;

import config.ImageConfig;

public class WorkListItemAdapter extends RecyclerView.Adapter<WorkListItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Backing list, null until set; getItemCount treats null as empty. It is held by reference, so
     * the caller's later changes appear at the next bind.
     */
    private List<WorkEntity> entities;
    /**
     * May be null; like taps are then ignored entirely, with no change to the entity.
     */
    private LikeListener likeListener;
    private Context context;

    /**
     * Receives the object type, object id and adapter position of the tapped work; onUnlike is
     * chosen when the entity's isLike is "1", onLike otherwise.
     */
    public interface LikeListener {
        void onLike(String type, String id, int position);

        void onUnlike(String type, String id, int position);
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public interface ItemListener {
        void onItemSelected(int position);
    }

    public void setItemListener(ItemListener listener) {
    }

    public WorkListItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds an action sheet with one item that opens the report screen for the work at position,
     * plus a cancel button with no handler. The position is captured when the dialog is built and
     * indexes entities only when the item is chosen.
     */
    public void showReportDialog(int position) {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(context);
        builder.setLayout(R.layout.dialog_phone_layout);
        ActionSheetDialog dialog = builder.build();
        dialog.addItem(0, "举报", view -> {
            startReportFeed(position, view);
        }, 0);
        dialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        dialog.show();
    }

    private void startReportFeed(int position, View view) {
        // Only the entity's object id goes into the report intent; the clicked view is not used.
        context.startActivity(ReportFeedActivity.createReportIntent(context, entities.get(position).getObjectId()));
    }

    public void setEntities(List<WorkEntity> entities) {
        this.entities = entities;
        // Redraws every row, as any row may now show a different work.
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying, so the caller must call a notify method before the
     * RecyclerView reads the new contents.
     */
    public void replaceEntities(List<WorkEntity> entityList) {
        entities = entityList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WorkEntity entity = entities.get(position);
        // Tags carry the position for the shared onClick: the root and report views use the plain
        // tag, the like icon the keyed tag common_position_tag.
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
        // This title view is hidden for every row in both branches below.
        holder.mWorkTitleView.setVisibility(View.GONE);
        // Member and like flags are compared as the string "1"; a null publisher, member or isLike
        // value throws here.
        if (entity.getPublisher().getMember().equals("1")) {
            holder.mMemberView.setVisibility(View.VISIBLE);
        } else {
            holder.mMemberView.setVisibility(View.GONE);
        }
        if (entity.getIsLike().equals("1")) {
            holder.mIvLikeView.setImageResource(R.drawable.new_work_like);
        } else {
            holder.mIvLikeView.setImageResource(R.drawable.new_work_unlike);
        }
        holder.mIvLikeView.setOnClickListener(this);
        holder.iv_report.setOnClickListener(this);
        holder.iv_report.setTag(position);
        holder.mIvLikeView.setTag(R.id.common_position_tag, position);
        holder.tv_like_count.setText(entity.getLikeNumber());
        holder.tv_common_count.setText(entity.getCommentNumber());

        // The head picture URL is built for the target view's size with the HEAD_PIC config.
        holder.mHeadView.setImageURI(ImageUtil.buildUrlForView(entity.getPublisher().getHead_pic(), ImageConfig.HEAD_PIC, holder.mHeadView));
        // The head tap reads entities at click time, using the position captured at bind time, and
        // opens the publisher's page from uid and type.
        holder.mHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entities.get(position).getPublisher() != null)
                    context.startActivity(JumpUtil.createJumpIntent(context, entities.get(position).getPublisher().getUid(), entities.get(position).getPublisher().getType()));
                else
                    context.startActivity(JumpUtil.createJumpIntent(context, entities.get(position).getUid(), entities.get(position).getPublisher().getType()));
            }
        });

        holder.mTvNickName.setText(entity.getPublisher().getNickname());
        // Unlike the flags above, isFriends is null-checked, and null shows the not-friend icon.
        if (entities.get(position).getIsFriends() != null && entities.get(position).getIsFriends().equals("1")) {
            holder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friended);
        } else {
            holder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friend);
        }

        // Same element as entity; both names are used below.
        final WorkEntity detail = entities.get(position);

        // New-mode works show a single thumbnail and hide the older layered view.
        if (entities.get(position).getIsNewMod().equals("1")) {
            holder.mOldTitle.setVisibility(View.GONE);
            holder.mNewThumbView.setVisibility(View.VISIBLE);
            holder.mOlderWorkView.setVisibility(View.GONE);
            // Width and height fall back to 600 and 800 independently, so one unparsable value
            // keeps only its own default.
            float work_w = 600.0f, work_h = 800.0f;
            try {
                work_w = Float.parseFloat(entities.get(position).getThumb_w());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                work_h = Float.parseFloat(entities.get(position).getThumb_h());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps the thumbnail's aspect at full screen width; for a screen 1080 wide and a 600
            // by 900 thumb, 1080 / 600 * 900 gives a height of 1620, and with both defaults it is
            // 1440.
            int expectThumbHeight = (int) (ArtApplication.screenWidth / work_w * work_h);
            holder.mIvPhoto.getLayoutParams().width = ArtApplication.screenWidth;
            holder.mIvPhoto.getLayoutParams().height = expectThumbHeight;
            holder.mIvPhoto.setImageURI(ImageUtil.buildUrlForView(entities.get(position).getThumb(), ImageConfig.WORK_THUMB, holder.mIvPhoto));
            holder.mTvTitle.setText(entities.get(position).getTitle());
        } else {
            // setBackground needs API 16, so the old frame background is cleared only there before
            // the frame is hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.mNewFrame.setBackground(null);
            }
            holder.mNewFrame.setVisibility(View.GONE);
            holder.mOldTitle.setVisibility(View.VISIBLE);
            holder.mWorkTitleView.setVisibility(View.GONE);
            // An empty title is set explicitly so a recycled row does not keep the previous work's
            // title.
            if (StringUtils.isNotEmpty(entity.getTitle())) {
                holder.mTitleOldView.setText(entity.getTitle());
            } else {
                holder.mTitleOldView.setText("");
            }
            holder.mOlderWorkView.setVisibility(View.VISIBLE);
            holder.mNewThumbView.setVisibility(View.GONE);
            // A background marked transparent with "1" shows the front image instead of the
            // background image; either one is sized from the background's width and height ratio.
            if (StringUtils.isNotEmpty(detail.getBg().getIs_transparent()) && detail.getBg().getIs_transparent().equals("1")) {
                holder.mBgImage.setVisibility(View.GONE);
                holder.mFrontImage.setVisibility(View.VISIBLE);
                // LayoutHelper returns the view it laid out, and the holder field is replaced with
                // that return value.
                holder.mFrontImage = LayoutHelper.setHeightByRatio(holder.mFrontImage, detail.getBg().getWidth(), detail.getBg().getHeight());
                holder.mFrontImage.setImageURI(
                        LayoutHelper.buildThumbUrlWithSuffix(
                                holder.mFrontImage, detail.getBg().getBg_url(),
                                detail.getBg().getIs_transparent(), entity.getBg().getWatermark()));
            } else {
                holder.mBgImage.setVisibility(View.VISIBLE);
                holder.mFrontImage.setVisibility(View.GONE);
                holder.mBgImage = LayoutHelper.setHeightByRatio(holder.mBgImage, detail.getBg().getWidth(), detail.getBg().getHeight());
                holder.mBgImage.setImageURI(
                        LayoutHelper.buildThumbUrlWithSuffix(
                                holder.mBgImage, detail.getBg().getBg_url(),
                                detail.getBg().getIs_transparent(), detail.getBg().getWatermark()));
            }

            // 1. Prepare the frame layer
            holder.mFrameView = LayoutHelper.layoutFrame(holder.mFrameView, detail.getBg());
            // 2. Prepare the central drawee
            holder.mImage = LayoutHelper.centerDraweeScaled(holder.mImage, holder.mFrameView, detail.getScale(), detail.getThumb_w(), detail.getThumb_h());

            // A frame id that is present and not "0" selects the framed layout: the image is
            // fitted inside, the frame is placed from the background's frame coordinates, and the
            // frame view is inset around it.
            if (StringUtils.isNotEmpty(detail.getFrameId()) && !detail.getFrameId().equals("0")) {
                holder.mImage = LayoutHelper.fitDraweeInside(holder.mImage, holder.mFrameView, detail.getFrameInfo().getWidth());
                holder.mImage = LayoutHelper.layoutDraweeInFrame(holder.mImage, holder.mFrameView, detail.getFrameScale(), detail.getThumb_w(), detail.getThumb_h(), detail.getFrameInfo().getWidth(), detail.getScale(), detail.getBg().getIs_transparent());
                holder.mNewFrame = (ImageView) LayoutHelper.layoutScaled(holder.mNewFrame, detail.getBg().getWidth(),
                        detail.getBg().getFrame_x(), detail.getBg().getFrame_y(), detail.getBg().getFrame_w(), detail.getBg().getFrame_h(), detail.getFrameInfo().getWidth());
                // Only when is_transparent is exactly "0" is the frame laid out again around the
                // image itself.
                if ("0".equals(detail.getBg().getIs_transparent())) {
                    holder.mNewFrame = (ImageView) LayoutHelper.layoutAroundView(holder.mNewFrame, holder.mImage, detail.getFrameInfo().getWidth(), detail.getFrameScale());
                }
                holder.mFrameView = (ImageView) LayoutHelper.layoutInset(holder.mFrameView, holder.mNewFrame, detail.getFrameBgColor(), detail.getFrameInfo().getWidth());
                // The shadow is laid out only when the light value is not "0"; a null light value
                // throws here.
                if (!detail.getFrameInfo().getLight().equals("0")) {
                    LayoutHelper.layoutShadow(holder.mShadowView, holder.mNewFrame, detail.getFrameInfo().getLight());
                }
                // The frame image is loaded with the shadow view passed along as well.
                ImageUtil.loadWorkFrame(holder.mNewFrame, context, detail.getFrameId(), detail.getFrameInfo().getUrl(), holder.mShadowView);
                holder.mInsideFrameView = (ImageView) LayoutHelper.layoutShadowBorder(holder.mInsideFrameView, holder.mImage, detail.getInSideFrameColor(), detail.getInSideFrameWidth());
            } else {
                // Without a frame id, coloured inner and outer borders appear only when isFrame is
                // "1"; otherwise both border views are hidden.
                if (StringUtils.isNotEmpty(detail.getIsFrame()) && detail.getIsFrame().equals("1")) {
                    holder.mInsideFrameView = LayoutHelper.layoutFrameWithColor(holder.mInsideFrameView, holder.mImage, detail.getInSideFrameWidth(), detail.getFrameBgColor());
                    holder.mOutSideFrameView = LayoutHelper.layoutOutFrameWithColor(holder.mOutSideFrameView, holder.mImage, detail.getInSideFrameWidth(), detail.getFrameBgColor());
                } else {
                    holder.mInsideFrameView.setVisibility(View.GONE);
                    holder.mOutSideFrameView.setVisibility(View.GONE);
                }
            }
            // The main image is loaded last, after all sizing, with a URL scaled against the
            // background width.
            holder.mImage.setImageURI(ImageUtil.buildScaledUrl(detail.getThumb(), detail.getThumb_w(), detail.getThumb_h(), detail.getBg().getWidth()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item's root are not applied by the
        // inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_list, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onClick(View v) {
        // The switch keys on the clicked view's id; a view with no matching case does nothing.
        switch (v.getId()) {
            case R.id.iv_like:
                if (likeListener == null) break;
                // Read with the same key it was stored under in onBindViewHolder; the plain tag of
                // this view is not set.
                int position = (int) v.getTag(R.id.common_position_tag);
                // A missing or non-numeric count stays 0, so a like then stores "1" and an unlike
                // stores "-1".
                int likeCount = 0;
                try {
                    likeCount = Integer.parseInt(entities.get(position).getLikeNumber());
                } catch (ClassCastException c) {

                } catch (NullPointerException ne) {

                } catch (NumberFormatException nfe) {

                }

                // Toggles the like: isLike "1" unlikes and lowers the count by one, anything else,
                // including null or empty, likes and raises it by one; the listener is told before
                // the entity changes.
                if (StringUtils.isNotEmpty(entities.get(position).getIsLike()) && entities.get(position).getIsLike().equals("1")) {
                    likeListener.onUnlike(entities.get(position).getObjectType(), entities.get(position).getObjectId(), position);
                    entities.get(position).setIsLike("0");
                    entities.get(position).setLikeNumber(String.valueOf(likeCount - 1));

                } else {
                    likeListener.onLike(entities.get(position).getObjectType(), entities.get(position).getObjectId(), position);
                    entities.get(position).setIsLike("1");
                    entities.get(position).setLikeNumber(String.valueOf(likeCount + 1));

                }

                break;

            case R.id.ll_root_view:
                // The root view holds its position in the plain tag.
                int pos1 = (int) v.getTag();
                context.startActivity(NewWorkDetailActivity.createIntent(context, entities.get(pos1).getObjectType(), entities.get(pos1).getObjectId()));
                break;

            case R.id.iv_report:
                showReportDialog((int) v.getTag());
                break;
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; onBindViewHolder later replaces
     * several of them with the views LayoutHelper returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvNewAuthorFollew)
        ImageView mTvNewAuthorFollew;
        @BindView(R.id.rl_text_info)
        RelativeLayout mTvLayoutInfo;
        @BindView(R.id.tv_title)
        TextView mWorkTitleView;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;
        @BindView(R.id.mTvTitleOld)
        TextView mTitleOldView;
        @BindView(R.id.ll_root_view)
        View mRootView;
        @BindView(R.id.tv_name)
        TextView mTvNickName;
        @BindView(R.id.tv_like_count)
        TextView tv_like_count;
        @BindView(R.id.tv_common_count)
        TextView tv_common_count;
        @BindView(R.id.iv_like)
        ImageView mIvLikeView;
        @BindView(R.id.iv_report)
        LinearLayout iv_report;
        @BindView(R.id.iv_author_head)
        SimpleDraweeView mHeadView;
        @BindView(R.id.iv_membericon)
        ImageView mMemberView;
        @BindView(R.id.mOldTitle)
        View mOldTitle;
        @BindView(R.id.mIvPhoto)
        SimpleDraweeView mIvPhoto;
        @BindView(R.id.iv_bg)
        SimpleDraweeView mBgImage;
        @BindView(R.id.iv_front)
        SimpleDraweeView mFrontImage;
        @BindView(R.id.iv_image)
        SimpleDraweeView mImage;
        @BindView(R.id.iv_frame)
        ImageView mFrameView;
        @BindView(R.id.iv_new_Frame)
        ImageView mNewFrame;
        @BindView(R.id.iv_shadow)
        FrameShadowView mShadowView;
        @BindView(R.id.tv_inside_frame)
        ImageView mInsideFrameView;
        @BindView(R.id.tv_outside_frame)
        WorkOutFrameView mOutSideFrameView;
        @BindView(R.id.old_view_one_work)
        View mOlderWorkView;
        @BindView(R.id.mNewThumbView)
        View mNewThumbView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
