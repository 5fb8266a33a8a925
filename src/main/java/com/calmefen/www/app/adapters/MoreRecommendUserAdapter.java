/*
 * Displays recommended artists, each row with avatar, nickname, VIP badge, a follow toggle and up
 * to three photo thumbnails. Taps on those views all go through the adapter's single onClick,
 * which finds the user from the row position stored in each view's tag. A follow tap only calls
 * ArtApplication.updateFollow. The row changes when a FollowUpdateEntity arrives on RxBus:
 * updateFollowState writes "1" or "0" into matching users and redraws. The subscription is made in
 * the constructor and handed to RxBus.disposeOnDestroy with the context.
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
import com.calmefen.www.app.uis.activity.MoreRecommendUserActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;

import config.ImageConfig;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.RxBus;
import app.util.ToastUtils;

/**
 * 推荐艺术家adapter
 */


public class MoreRecommendUserAdapter extends RecyclerView.Adapter<MoreRecommendUserAdapter.ItemHolder> implements View.OnClickListener{
    private Context context;
    private List<RecommendUser> users;
    /**
     * Holds the RxBus subscription handle. It must already be set when disposeOnDestroy receives
     * it, which is why subscribeFollowUpdates runs first in the constructor.
     */
    private Disposable followDisposable;

    public MoreRecommendUserAdapter(Context context) {
        this.context = context;
        subscribeFollowUpdates();
        // The bus is global, so the subscription is disposed when the activity is destroyed.
        RxBus.disposeOnDestroy(context, followDisposable);
    }
    /**
     * Compares the event uid against every user, so repeated entries for the same artist are all
     * updated, with one notifyDataSetChanged per match. For example, an event with uid "7" and
     * followed true, on a list holding uid "7" at index 2, sets that user's isFollowed to "1". The
     * rebind then draws index_friended. With no list set, the event is ignored.
     */
    private void updateFollowState(FollowUpdateEntity entity) throws Throwable {
        if (users == null) {
            return;
        }
        for (int i = 0; i < users.size(); i++) {
            if (entity.getUid().equals(users.get(i).getUid())) {

                if (entity.isFollowed()) {
                    users.get(i).setIsFollowed("1");
                } else {
                    users.get(i).setIsFollowed("0");
                }
                notifyDataSetChanged();
            }
        }
    }

    private void subscribeFollowUpdates() {
        // Delivers events on the main thread, so the list and notifyDataSetChanged are only
        // touched from the UI thread.
        followDisposable = RxBus.getInstance().toObservable(FollowUpdateEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity->updateFollowState(entity));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The avatar, follow button and photos all share this adapter as listener and carry the
        // row position as an Integer tag, which onClick casts back.
        holder.mIvNewsAuthorHead.setOnClickListener(this);
        holder.mIvNewsAuthorHead.setTag(Integer.valueOf(position));
        holder.mIvNewsAuthorHead.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic()
                , ImageConfig.DEFAULT_SIZE, holder.mIvNewsAuthorHead));

        holder.mTvNick.setText(users.get(position).getNickname());

        // A member value of "1" shows the VIP badge, while null or any other value hides it. Both
        // branches are needed because rows are recycled.
        if (users.get(position).getMember()!=null&&users.get(position).getMember().equals("1")){
            holder.mIvVip.setVisibility(View.VISIBLE);
        }else {
            holder.mIvVip.setVisibility(View.GONE);
        }
        // An isFollowed value of "1" draws index_friended; anything else, including null, draws
        // index_friend.
        if (users.get(position).getIsFollowed()!=null&&users.get(position).getIsFollowed().equals("1")){
            holder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friended);
        }else {
            holder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friend);
        }
        holder.mTvNewAuthorFollew.setOnClickListener(this);
        holder.mTvNewAuthorFollew.setTag(Integer.valueOf(position));

        // Resets all three thumbnails first, so a recycled row keeps no earlier pictures, tags or
        // click targets. Only the slots that have photos are armed again below.
        holder.mIv1.setOnClickListener(null);
        holder.mIv1.setTag(null);
        holder.mIv1.setImageURI((String) null);
        holder.mIv2.setOnClickListener(null);
        holder.mIv2.setTag(null);
        holder.mIv2.setImageURI((String) null);
        holder.mIv3.setOnClickListener(null);
        holder.mIv3.setTag(null);
        holder.mIv3.setImageURI((String) null);
        if (users.get(position).getPhotos() != null) {
            // Each thumbnail is a square one third of the screen width after 30dp is taken off,
            // and integer division truncates. For example, a screen width of 1080 with
            // dipToPixels(30) of 90 gives sides of (1080 - 90) / 3 = 330 px.
            int width = (ArtApplication.screenWidth - ToastUtils.dipToPixels(30)) / 3;
            holder.mIv1.getLayoutParams().width = width;
            holder.mIv1.getLayoutParams().height = width;
            holder.mIv2.getLayoutParams().width = width;
            holder.mIv2.getLayoutParams().height = width;
            holder.mIv3.getLayoutParams().width = width;
            holder.mIv3.getLayoutParams().height = width;
            List<RecommendUser.PhotosBean> photosBeanList=  users.get(position).getPhotos();
            if(photosBeanList!=null){
                // Slots fill in order. One photo arms mIv1, two arm mIv1 and mIv2, and three or
                // more arm all three; photos after the third are not shown.
                if (photosBeanList.size() >= 1) {
                    holder.mIv1.setOnClickListener(this);
                    holder.mIv1.setTag(Integer.valueOf(position));
                    // Writes the first thumbnail's URL to the error log before the same URL is
                    // loaded.
                    ArtLog.logError(ImageUtil.buildUrlForView(photosBeanList.get(0).getUrl(),
                            ImageConfig.DEFAULT_SIZE, holder.mIv1));
                    holder.mIv1.setImageURI(ImageUtil.buildUrlForView(photosBeanList.get(0).getUrl(),
                            ImageConfig.DEFAULT_SIZE, holder.mIv1));
                }
                if (photosBeanList.size() >= 2) {
                    holder.mIv2.setOnClickListener(this);
                    holder.mIv2.setTag(Integer.valueOf(position));
                    holder.mIv2.setImageURI(ImageUtil.buildUrlForView(photosBeanList.get(1).getUrl(),
                            ImageConfig.DEFAULT_SIZE, holder.mIv2));
                }


                if (photosBeanList.size() >= 3) {
                    holder.mIv3.setOnClickListener(this);
                    holder.mIv3.setTag(Integer.valueOf(position));
                    holder.mIv3.setImageURI(ImageUtil.buildUrlForView(photosBeanList.get(2).getUrl()
                            , ImageConfig.DEFAULT_SIZE, holder.mIv3));
                }
            }

        }
    }

    @Override
    public MoreRecommendUserAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_artist, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Only swaps the list. Rows are redrawn once the caller notifies the adapter or a follow event
     * triggers notifyDataSetChanged.
     */
    public void setUsers(List<RecommendUser> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onClick(View view) {

        // A view with id mTvMore opens MoreRecommendUserActivity and needs no position tag.
        if (view.getId() == R.id.mTvMore) {
            context.startActivity(MoreRecommendUserActivity.createIntent(context));
        } else if (view.getId() == R.id.mIv1 || view.getId() == R.id.mIv2 || view.getId()==R.id.mIv3) {

            // The tag set during binding selects the row. A missing or empty photo list ends the
            // click.
            List<RecommendUser.PhotosBean> photosBeanList=  users.get((Integer) view.getTag()).getPhotos();
            if (photosBeanList == null || photosBeanList.size() == 0) {
                return;
            }

            // Each thumbnail opens the photo at its own slot index with NewWorkDetailActivity,
            // passing "220" as the first argument. The size checks skip a slot whose photo is no
            // longer in the list.
            if(view.getId() == R.id.mIv1){
                if (photosBeanList.size() >= 1) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photosBeanList.get(0).getId()));
                }
            }else  if(view.getId() == R.id.mIv2){
                if (photosBeanList != null && photosBeanList.size() >= 2) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photosBeanList.get(1).getId()));
                }
            }else  if(view.getId() == R.id.mIv3){
                if (photosBeanList != null && photosBeanList.size() >= 3) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photosBeanList.get(2).getId()));
                }
            }
        } else if (view.getId() == R.id.mIvNewsAuthorHead) {//艺术家头像

            context.startActivity(JumpUtil.createJumpIntent(context, users.get((Integer) view.getTag()).getUid(),
                    users.get((Integer) view.getTag()).getType()));
        } else if (view.getId() == R.id.mTvNewAuthorFollew) {//点击关注或取消关注
            // Requests the opposite of the current state: null or anything but "1" asks to follow,
            // and "1" asks to unfollow. This method never changes isFollowed itself; the row
            // updates in updateFollowState when a FollowUpdateEntity arrives.
            int position = (Integer) view.getTag();

            if (users.get(position).getIsFollowed() == null||!"1".equals(users.get(position).getIsFollowed())) {
                ArtApplication.getInstance().updateFollow(users.get(position).getUid(), true);
            } else {
                ArtApplication.getInstance().updateFollow(users.get(position).getUid(), false);
            }

        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mIvNewsAuthorHead)
        SimpleDraweeView mIvNewsAuthorHead;
        @BindView(R.id.mIvVip)
        ImageView mIvVip;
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
        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the seven annotated fields through
            // MoreRecommendUserAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }


}
