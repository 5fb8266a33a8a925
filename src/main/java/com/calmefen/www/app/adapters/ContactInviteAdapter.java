/*
 * Shows phone contacts as rows that either invite a contact without an account or follow or
 * unfollow a registered one. Follow labels are kept in step with FollowUpdateEntity events posted
 * on the RxBus. When a row is bound, an id of "0" picks the invite layout and any other id picks
 * the profile layout with a follow status. A tap on the status view either calls InviteListener or
 * asks ArtApplication.updateFollow to change the follow. The row repaints only when the resulting
 * update comes back through updateFollowState. The bus subscription starts in the constructor, is
 * disposed on detach and is renewed on reattach.
 */
package com.calmefen.www.app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.ConstactEntity;

import app.util.ImageUtil;
import app.util.RxBus;
import app.util.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import config.ImageConfig;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ContactInviteAdapter extends RecyclerView.Adapter<ContactInviteAdapter.ViewHolder> implements View.OnClickListener {

    Context context;

    /**
     * The caller's list is kept by reference and its entries are changed in place by
     * updateFollowState, so the caller sees the new isFollowed values too.
     */
    List<ConstactEntity> contacts;

    InviteListener listener;

    /**
     * Holds the current bus subscription, or a disposed one after the adapter leaves its
     * RecyclerView.
     */
    private Disposable followDisposable;

    public ContactInviteAdapter(List<ConstactEntity> mList, Context context, InviteListener listener) {
        this.contacts = mList;
        this.context = context;
        this.listener = listener;
        subscribeFollowUpdates();
    }

    /**
     * It is declared to throw Throwable so that it fits RxJava 3's Consumer as a method reference.
     * Every contact whose id equals the update's uid is rewritten and notified, so duplicate ids
     * all change. For example, uid "42" with followed true sets isFollowed to "1" at each matching
     * index.
     */
    private void updateFollowState(com.calmefen.www.app.mvp.entity.FollowUpdateEntity followUpdateEntity) throws Throwable {
        if (contacts == null) return;
        for (int i = 0; i < contacts.size(); i++) {
            if (followUpdateEntity.getUid().equals(contacts.get(i).getId())) {
                if (followUpdateEntity.isFollowed())
                    contacts.get(i).setIsFollowed("1");
                else contacts.get(i).setIsFollowed("0");
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Results are observed on the main thread because updateFollowState calls notifyItemChanged.
     * The returned subscription is kept so it can be disposed when the adapter leaves its
     * RecyclerView, and it is renewed when the adapter is attached again.
     */
    @SuppressLint("CheckResult")
    private void subscribeFollowUpdates() {
        followDisposable = RxBus.getInstance().toObservable(com.calmefen.www.app.mvp.entity.FollowUpdateEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateFollowState);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // It subscribes again only when the earlier subscription is gone. The first attach after
        // construction therefore keeps the constructor's subscription instead of adding a second
        // one.
        if (followDisposable == null || followDisposable.isDisposed()) subscribeFollowUpdates();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposing here stops bus events from calling notifyItemChanged on an adapter that is no
        // longer shown.
        if (followDisposable != null) followDisposable.dispose();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An id of "0" marks a contact without an account. Only the phone-book name is shown, and
        // its last character stands in for the avatar.
        if (contacts.get(position).getId().equals("0")) {
            holder.mTvName.setText(contacts.get(position).getName());
            holder.mTvPhoneName.setVisibility(View.GONE);
            holder.mIvHead.setVisibility(View.GONE);
            holder.mTvNoHead.setVisibility(View.VISIBLE);
            // substring(length - 1, length) keeps only the final character, so the name "Lin Tao"
            // yields "o".
            holder.mTvNoHead.setText(contacts.get(position).getName().substring(contacts.get(position).getName().length() - 1, contacts.get(position).getName().length()));
            holder.mTvStatus.setText("邀请");
            holder.mTvStatus.setBackgroundResource(R.drawable.rect_gray);
            holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.app_black));
        } else {
            holder.mTvName.setText(contacts.get(position).getNickname());
            holder.mIvHead.setVisibility(View.VISIBLE);
            holder.mTvNoHead.setVisibility(View.GONE);
            ImageUtil.buildUrlForView(contacts.get(position).getHead_pic(), ImageConfig.defaultImage, holder.mIvHead);
            holder.mTvPhoneName.setVisibility(View.VISIBLE);
            holder.mTvPhoneName.setText("手机联系人 : " + contacts.get(position).getName());
            // isFollowed is a string flag. "1" shows the followed label with the background
            // cleared (resource 0), "0" shows the follow-button style, and any other value leaves
            // the label empty.
            if (contacts.get(position).getIsFollowed().equals("1")) {
                holder.mTvStatus.setText("已关注");
                holder.mTvStatus.setBackgroundResource(0);
                holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.app_text_gray_1));
            } else if (contacts.get(position).getIsFollowed().equals("0")) {
                holder.mTvStatus.setText("关注");
                holder.mTvStatus.setBackgroundResource(R.drawable.rect_gray_app_black);
                holder.mTvStatus.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.mTvStatus.setText("");
            }
        }

        // The position is stored on the view at every bind, so onClick reads the position from the
        // row's latest bind through one shared listener.
        holder.mTvStatus.setTag(position);
        holder.mTvStatus.setOnClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_constactinvite, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public void onClick(View v) {
        // Tags are set only in onBindViewHolder, so this cast relies on the view having been
        // bound.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.mTvStatus:
                // A registered contact (id other than "0") routes the click to the follow toggle.
                // This handler does not change isFollowed itself; the row changes only when a
                // FollowUpdateEntity reaches updateFollowState.
                if (!contacts.get(position).getId().equals("0")) {
                    // The requested state is the opposite of the current flag: "1" asks to
                    // unfollow, and any other value asks to follow.
                    if (contacts.get(position).getIsFollowed().equals("1")) {
                        ArtApplication.getInstance().updateFollow(contacts.get(position).getId(), false);
                    } else {
                        ArtApplication.getInstance().updateFollow(contacts.get(position).getId(), true);
                    }
                } else listener.onInviteClick((int) v.getTag());
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIvHead)
        SimpleDraweeView mIvHead;
        @BindView(R.id.mTvNoHead)
        TextView mTvNoHead;
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mTvPhoneName)
        TextView mTvPhoneName;
        @BindView(R.id.mTvStatus)
        TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface InviteListener {
        void onInviteClick(int pos);
    }
}
