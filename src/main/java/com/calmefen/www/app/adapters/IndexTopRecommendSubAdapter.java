/*
 * Shows recommended users in a RecyclerView, one row per user with avatar, nickname, follow
 * toggle, VIP badge and up to three photo thumbnails. Binding tags every clickable view with its
 * row position, and the adapter itself, as the single click listener, reads that tag back to find
 * the user. A follow tap calls ArtApplication.updateFollow. The row's follow flag changes only
 * when a FollowUpdateEntity arrives on the RxBus subscription made in the constructor, and that
 * event also refreshes the matching rows.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.FollowUpdateEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;

import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import config.ImageConfig;

import java.util.List;

/**
 * 推荐用户
 */
public class IndexTopRecommendSubAdapter extends RecyclerView.Adapter<IndexTopRecommendSubAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * The list is used as given, and its items are changed in place when follow events arrive. A
     * null list yields zero rows.
     */
    private List<RecommendUser> recommendUsers;
    private Context context;
    /**
     * Assigned by subscribeFollowUpdates and kept so the subscription can be handed over for
     * disposal.
     */
    private Disposable followDisposable;

    public IndexTopRecommendSubAdapter(Context context, List<RecommendUser> recommendUsers) {
        this.context = context;
        this.recommendUsers = recommendUsers;
        // The subscription must exist before the next call, otherwise followDisposable would still
        // be null when it is handed over.
        subscribeFollowUpdates();
        // The bus is global, so the subscription is disposed when the activity is destroyed.
        RxBus.disposeOnDestroy(context, followDisposable);
    }

    private void subscribeFollowUpdates() {
        // observeOn moves handling onto the main thread, where notifyItemChanged and the view
        // updates it triggers must run.
        followDisposable = RxBus.getInstance().toObservable(FollowUpdateEntity.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowUpdate);
    }

    // 监听关注状态
    private void onFollowUpdate(FollowUpdateEntity event) throws Throwable {
        // 遍历列表，判断各用户uid
        if (recommendUsers == null) {
            return;
        }
        // Every row whose uid matches is updated, so a user listed twice gets both rows refreshed.
        // For example, an event for uid "u" with followed true sets "1" on each such row and
        // redraws it.
        for (int i = 0; i < recommendUsers.size(); i++) {
            if (event.getUid().equals(recommendUsers.get(i).getUid())) {

                if (event.isFollowed()) {
                    recommendUsers.get(i).setIsFollowed("1");
                } else {
                    recommendUsers.get(i).setIsFollowed("0");
                }
                // 符合则更新关注状态
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        //头像
        holder.mIvNewsAuthorHead.setTag(position);
        holder.mIvNewsAuthorHead.setOnClickListener(this);
        holder.mIvNewsAuthorHead.setImageURI(ImageUtil.buildUrlForView(recommendUsers.get(position).getHead_pic(), ImageConfig.DEFAULT_SIZE, holder.mIvNewsAuthorHead));
        //昵称
        holder.mTvNick.setText(recommendUsers.get(position).getNickname());
        //去关注

        holder.mTvNewAuthorFollew.setOnClickListener(this);
        holder.mTvNewAuthorFollew.setTag(position);
        //是否关注
        if (recommendUsers.get(position).getIsFollowed() != null && recommendUsers.get(position).getIsFollowed().equals("1")) {//已关注 显示已关注
            holder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friended);
        } else {//未关注 显示关注
            holder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friend);
        }
        //是否是vip
        if (recommendUsers.get(position).getMember().equals("1")) {
            holder.mIvVip.setVisibility(View.VISIBLE);
        } else {
            holder.mIvVip.setVisibility(View.GONE);
        }
        //图片
        holder.mIv1.setImageURI((String) null);
        holder.mIv2.setImageURI((String) null);
        holder.mIv3.setImageURI((String) null);
        if (recommendUsers.get(position).getPhotos() != null) {

            List<RecommendUser.PhotosBean> photos = recommendUsers.get(position).getPhotos();
            if (photos != null) {
                // Only the first three photos are shown. With two photos, mIv1 and mIv2 load and
                // mIv3 stays blank, and any photos past the third are ignored.
                if (photos.size() >= 1) {
                    holder.mIv1.setOnClickListener(this);
                    holder.mIv1.setTag(position);
                    holder.mIv1.setImageURI(ImageUtil.buildUrlForView(photos.get(0).getUrl(), ImageConfig.DEFAULT_SIZE, holder.mIv1));

                }
                if (photos.size() >= 2) {
                    holder.mIv2.setOnClickListener(this);
                    holder.mIv2.setTag(position);
                    holder.mIv2.setImageURI(ImageUtil.buildUrlForView(photos.get(1).getUrl(), ImageConfig.DEFAULT_SIZE, holder.mIv2));

                }
                if (photos.size() >= 3) {
                    holder.mIv3.setOnClickListener(this);
                    holder.mIv3.setTag(position);
                    holder.mIv3.setImageURI(ImageUtil.buildUrlForView(photos.get(2).getUrl(), ImageConfig.DEFAULT_SIZE, holder.mIv3));

                }

            }
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the item take the parent's layout
        // params, while RecyclerView does the attaching itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_top_recommend, parent, false));

        return holder;
    }

    @Override
    public int getItemCount() {
        return recommendUsers == null ? 0 : recommendUsers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvNewsAuthorHead)
        SimpleDraweeView mIvNewsAuthorHead;
        @BindView(R.id.mTvNick)
        TextView mTvNick;
        @BindView(R.id.mTvNewAuthorFollew)
        ImageView mTvNewAuthorFollew;
        @BindView(R.id.mIv1)
        SimpleDraweeView mIv1;
        @BindView(R.id.mIv2)
        SimpleDraweeView mIv2;
        @BindView(R.id.mIv3)
        SimpleDraweeView mIv3;
        @BindView(R.id.mIvVip)
        View mIvVip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, and the row comes from the position tag set in onBindViewHolder.
        if (v.getId() == R.id.mIv1 || v.getId() == R.id.mIv2 || v.getId() == R.id.mIv3) {
            List<RecommendUser.PhotosBean> photos = recommendUsers.get((Integer) v.getTag()).getPhotos();
            if (photos == null || photos.size() == 0) {
                return;
            }
            // Each thumbnail opens the detail screen for the photo at the same index, behind the
            // same size check used when binding.
            if (v.getId() == R.id.mIv1) {
                if (photos.size() >= 1) {

                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photos.get(0).getId()));
                }

            } else if (v.getId() == R.id.mIv2) {//第二张图片
                if (photos.size() >= 2) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photos.get(1).getId()));
                }

            } else if (v.getId() == R.id.mIv3) {//第三张图片
                if (photos.size() >= 3) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photos.get(2).getId()));
                }
            }
        } else if (v.getId() == R.id.mIvNewsAuthorHead) {//去他人主页


            context.startActivity(JumpUtil.createJumpIntent(context, recommendUsers.get((Integer) v.getTag()).getUid(), recommendUsers.get((Integer) v.getTag()).getType()));

        } else if (v.getId() == R.id.mTvNewAuthorFollew) {//关注
            // A tap requests the opposite state: "1" asks to unfollow and "0" asks to follow,
            // while null or any other value does nothing. The local flag and icon stay as they are
            // until onFollowUpdate receives a FollowUpdateEntity for this uid.
            int pos = (int) v.getTag();
            if ("1".equals(recommendUsers.get(pos).getIsFollowed())) {
                ArtApplication.getInstance().updateFollow(recommendUsers.get(pos).getUid(), false);
            } else if ("0".equals(recommendUsers.get(pos).getIsFollowed())) {
                ArtApplication.getInstance().updateFollow(recommendUsers.get(pos).getUid(), true);
            }

        }
    }
}
