/*
 * Drives the artist index list: one header row followed by one row per artist. Position 0 is
 * always the header. It holds a horizontal list of recommended users, a title, an authentication
 * link and a letter grid, whose choice is saved in preferences and passed on through
 * LetterSelectListener. Each later position p shows users.get(p - 1). A follow click asks the
 * application to change the follow state, and a row's follow icon is switched when a
 * FollowUpdateEntity arrives on RxBus. Until updateData supplies lists, only the header exists.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.FollowUpdateEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.MoreRecommendUserActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.widget.ListDividerDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.PreferenceUtils;
import app.util.RxBus;
import app.util.ToastUtils;

import config.ImageConfig;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 艺术家
 */
public class IndexArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Artist rows. Index i here is adapter position i + 1, because the header takes position 0.
     * Null means no artist rows.
     */
    private List<RecommendUser> users;
    /**
     * Users for the header's horizontal list, handed to a new IndexTopRecommendSubAdapter each
     * time the header binds.
     */
    private List<RecommendUser> topUsers;
    private Context context;

    /**
     * Receives the label picked in the letter grid. It may be null, and then a pick is only saved
     * to preferences.
     */
    private LetterSelectListener letterListener;

    /**
     * Subscription to follow updates on RxBus. It is created in the constructor and handed to
     * RxBus for disposal with the context.
     */
    private Disposable followDisposable;

    public IndexArtistAdapter(Context context, LetterSelectListener listener) {
        this.context = context;
        // The subscription must exist before the next line registers it for disposal; otherwise a
        // null Disposable would be passed.
        subscribeFollowUpdates();
        // The bus is global, so the subscription is disposed when the activity is destroyed.
        RxBus.disposeOnDestroy(context, followDisposable);
        this.letterListener = listener;
    }

    /**
     * Sets the follow flag to "1" or "0" on every artist with the event's uid and redraws each
     * match at position + 1 to skip the header. For example, a match at users index 2 redraws
     * adapter position 3. It does nothing while users is null.
     */
    private void applyFollowUpdate(FollowUpdateEntity followUpdateEntity) throws Throwable {
        if (users == null) return;
        for (int position = 0; position < users.size(); position++) {
            if (followUpdateEntity.getUid().equals(users.get(position).getUid())) {
                if (followUpdateEntity.isFollowed()) {
                    users.get(position).setIsFollowed("1");
                } else users.get(position).setIsFollowed("0");
                notifyItemChanged(position + 1);
            }
        }
    }

    private void subscribeFollowUpdates() {
        // Events are delivered on the main thread because the handler changes adapter data and
        // calls notifyItemChanged.
        followDisposable = RxBus.getInstance().toObservable(FollowUpdateEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::applyFollowUpdate);
    }

    /**
     * Passing two nulls clears only the artist rows and keeps the old topUsers. Any other call
     * replaces both lists, even when one of them is null. Either way the whole list is redrawn.
     */
    public void updateData(List<RecommendUser> users, List<RecommendUser> recommendUserList) {
        if (users == null && recommendUserList == null) {
            this.users = null;
        } else {
            this.topUsers = recommendUserList;
            this.users = users;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so a null or empty users list still gives a count of 1.
        return (users == null ? 0 : users.size()) + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            if (holder instanceof TopHolder) {
                TopHolder mHolder = (TopHolder) holder;
                // Both listeners route to this adapter's onClick, which tells views apart by id.
                mHolder.mLLAuthentic.setOnClickListener(this);
                mHolder.mTvMore.setOnClickListener(this);
                // A new layout manager and sub-adapter are built on every header bind, so each
                // notifyDataSetChanged rebuilds the recommend list from the current topUsers.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                IndexTopRecommendSubAdapter adapter = new IndexTopRecommendSubAdapter(context, topUsers);
                // The divider is 3 dp converted with the screen density; at a density of 2.0 it is
                // 6 px.
                ListDividerDecoration itemDecoration = new ListDividerDecoration(LinearLayoutManager.HORIZONTAL)
                        .setSize((int) (3 * ArtApplication.screenDensity)).setColor(context.getResources().getColor(R.color.default_background));
                // The divider is added only once, because a reused header holder keeps its
                // decorations and each extra add would stack another gap.
                if (mHolder.mRecommendRecycleView.getItemDecorationCount() == 0) {
                    mHolder.mRecommendRecycleView.addItemDecoration(itemDecoration);
                }
                mHolder.mRecommendRecycleView.setLayoutManager(layoutManager);
                mHolder.mRecommendRecycleView.setItemAnimator(null);
                mHolder.mRecommendRecycleView.setAdapter(adapter);

                mHolder.mTvTopTitle.setText("热门艺术家");
                // 字母索引列表
                mHolder.mRvAlphabet.setLayoutManager(new GridLayoutManager(context, 9));
                // The grid holds 27 cells: "全部" at index 0 and A to Z at 1 to 26. At 9 per row
                // they fill exactly three rows.
                List<String> letters = new ArrayList<>();
                letters.add("全部");
                for (char c = 'A'; c <= 'Z'; c++) {
                    letters.add(String.valueOf(c));
                }
                // AlphabetAdapter receives the grid itself so its click handler can uncheck the
                // other cells.
                mHolder.mRvAlphabet.setAdapter(new AlphabetAdapter(context, letters, mHolder.mRvAlphabet));
            }
        } else {
            // Converts the adapter position into an index into users; position 1 reads
            // users.get(0).
            position -= 1;
            if (holder instanceof ItemHolder) {
                ItemHolder mHolder = (ItemHolder) holder;
                // The users index is stored as the tag so onClick can find the artist. The follow
                // icon and the photo cells get the same tag.
                mHolder.mIvNewsAuthorHead.setTag(position);
                mHolder.mIvNewsAuthorHead.setOnClickListener(this);
                mHolder.mIvNewsAuthorHead.setImageURI(ImageUtil.buildUrlForView(users.get(position).getHead_pic(), ImageConfig.defaultImage, mHolder.mIvNewsAuthorHead));
                mHolder.mTvNick.setText(users.get(position).getNickname());
                mHolder.mTvNewAuthorFollew.setTag(position);
                mHolder.mTvNewAuthorFollew.setOnClickListener(this);
                // The footer text shows only for a user whose isEnd is "1".
                if (users.get(position).getIsEnd() != null && "1".equals(users.get(position).getIsEnd())) {
                    mHolder.footer.setVisibility(View.VISIBLE);
                } else {
                    mHolder.footer.setVisibility(View.GONE);
                }
                // A flag of "1" shows the followed drawable; null or any other value shows the
                // follow drawable.
                if (users.get(position).getIsFollowed() != null && users.get(position).getIsFollowed().equals("1")) {
                    mHolder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friended);
                } else {
                    mHolder.mTvNewAuthorFollew.setBackgroundResource(R.drawable.index_friend);
                }

                if ("1".equals(users.get(position).getMember()))
                    mHolder.mIvVip.setVisibility(View.VISIBLE);
                else
                    mHolder.mIvVip.setVisibility(View.GONE);

                // Photo cells are cleared first because holders are recycled. Otherwise a row with
                // fewer photos would keep the previous artist's images and click targets.
                mHolder.mIv1.setOnClickListener(null);
                mHolder.mIv1.setImageURI((String) null);
                mHolder.mIv2.setOnClickListener(null);
                mHolder.mIv2.setImageURI((String) null);
                mHolder.mIv3.setOnClickListener(null);
                mHolder.mIv3.setImageURI((String) null);
                if (users.get(position).getPhotos() != null) {
                    // Each of the three square cells gets one third of the screen width minus 30
                    // dp. At 1080 px with 30 dp = 90 px, that is (1080 - 90) / 3 = 330 px.
                    int width = (ArtApplication.screenWidth - ToastUtils.dipToPixels(30)) / 3;
                    mHolder.mIv1.getLayoutParams().width = width;
                    mHolder.mIv1.getLayoutParams().height = width;
                    mHolder.mIv2.getLayoutParams().width = width;
                    mHolder.mIv2.getLayoutParams().height = width;
                    mHolder.mIv3.getLayoutParams().width = width;
                    mHolder.mIv3.getLayoutParams().height = width;
                    List<RecommendUser.PhotosBean> photos = users.get(position).getPhotos();
                    if (photos != null) {
                        // Only as many cells as there are photos, up to three, get an image, a tag
                        // and a listener. Any photos beyond the third are not shown.
                        if (photos.size() >= 1) {
                            mHolder.mIv1.setOnClickListener(this);
                            mHolder.mIv1.setTag(position);
                            ArtLog.logError(ImageUtil.buildUrlForView(photos.get(0).getUrl(), ImageConfig.defaultImage, mHolder.mIv1));
                            mHolder.mIv1.setImageURI(ImageUtil.buildUrlForView(photos.get(0).getUrl(), ImageConfig.defaultImage, mHolder.mIv1));
                        }
                        if (photos.size() >= 2) {
                            mHolder.mIv2.setOnClickListener(this);
                            mHolder.mIv2.setTag(position);
                            mHolder.mIv2.setImageURI(ImageUtil.buildUrlForView(photos.get(1).getUrl(), ImageConfig.defaultImage, mHolder.mIv2));
                        }
                        if (photos.size() >= 3) {
                            mHolder.mIv3.setOnClickListener(this);
                            mHolder.mIv3.setTag(position);
                            mHolder.mIv3.setImageURI(ImageUtil.buildUrlForView(photos.get(2).getUrl(), ImageConfig.defaultImage, mHolder.mIv3));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // This check is a separate if, outside the else-if chain below, so the id is then compared
        // against the other ids too. The avatar id matches none of them.
        if (v.getId() == R.id.mIvNewsAuthorHead) {
            // The tag holds the users index set during binding. The jump intent is built from that
            // artist's uid and type.
            context.startActivity(JumpUtil.createJumpIntent(context, users.get((int) v.getTag()).getUid(), users.get((int) v.getTag()).getType()));
        }
        if (v.getId() == R.id.mTvMore) {
            context.startActivity(MoreRecommendUserActivity.createIntent(context));
        } else if (v.getId() == R.id.mIv1 || v.getId() == R.id.mIv2 || v.getId() == R.id.mIv3) {
            // A photo click opens the work detail for the photo in that cell, passing "220" and
            // the photo id. Cell mIv1 maps to photos index 0, mIv2 to 1 and mIv3 to 2.
            List<RecommendUser.PhotosBean> photos = users.get((int) v.getTag()).getPhotos();
            if (photos == null || photos.size() == 0) return;

            if (v.getId() == R.id.mIv1) {
                if (photos.size() >= 1) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photos.get(0).getId()));
                }
            } else if (v.getId() == R.id.mIv2) {
                if (photos.size() >= 2) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photos.get(1).getId()));
                }
            } else if (v.getId() == R.id.mIv3) {
                if (photos.size() >= 3) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photos.get(2).getId()));
                }
            }
        } else if (v.getId() == R.id.mLLAuthentic) {
            context.startActivity(BaseWebViewActivity.newIntent(context, ImageConfig.getAuthenticUrl(), ""));
        } else if (v.getId() == R.id.mTvNewAuthorFollew) {
            // A flag of "1" requests an unfollow and "0" a follow; null or any other flag does
            // nothing. The icon is not changed here: applyFollowUpdate and the next bind set it
            // from the flag.
            int position = (int) v.getTag();
            if (users.get(position).getIsFollowed() != null && users.get(position).getIsFollowed().equals("1")) {
                ArtApplication.getInstance().updateFollow(users.get(position).getUid(), false);
            } else if (users.get(position).getIsFollowed() != null && users.get(position).getIsFollowed().equals("0")) {
                ArtApplication.getInstance().updateFollow(users.get(position).getUid(), true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 builds artist rows and type 1 the header. Other types return null, which
        // getItemViewType never produces.
        if (viewType == 2) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_index_artist, parent, false);
            return new ItemHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.fragment_index_artist_top, parent, false);
            return new TopHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, matching the position - 1 shift in onBindViewHolder.
        if (position == 0) return 1;
        return 2;
    }

    /**
     * Holds one artist row's views. ButterKnife fills the fields in the constructor, so they are
     * set before the first bind.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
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
        ImageView mIvVip;
        @BindView(R.id.tv_footer)
        TextView footer;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the header row's views, filled in the same way when the holder is constructed.
     */
    public static class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvMore)
        TextView mTvMore;
        @BindView(R.id.mRecommendRecycleView)
        RecyclerView mRecommendRecycleView;
        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.mLLAuthentic)
        View mLLAuthentic;
        @BindView(R.id.mTvTopTitle)
        TextView mTvTopTitle;
        @BindView(R.id.rv_alphabet)
        RecyclerView mRvAlphabet;

        public TopHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner, non-static class, which lets its click handler reach the outer letterListener. The
     * selected index is kept in the "radioButton_position" preference rather than in the adapter,
     * so it outlives each new AlphabetAdapter made on a header bind.
     */
    public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.ViewHolder> {
        private Context context;
        private List<String> letters;
        private RecyclerView recyclerView;

        public AlphabetAdapter(Context context, List<String> letters, RecyclerView recyclerView) {
            this.context = context;
            this.letters = letters;
            this.recyclerView = recyclerView;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_letter, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The value is -1 when nothing has been stored yet. A cell whose position equals the
            // saved index is checked.
            int radioButton_pos = PreferenceUtils.getInt(context, "radioButton_position", -1);
            if (position == radioButton_pos) {
                holder.mTvLetter.setChecked(true);
            }
            holder.mTvLetter.setText(letters.get(position));
            // On first use, with nothing saved, the "全部" cell at 0 is checked and 0 is saved, so
            // later binds find a stored choice.
            if (position == 0 && radioButton_pos == -1) {
                holder.mTvLetter.setChecked(true);
                PreferenceUtils.putInt(context, "radioButton_position", 0);
            }
            holder.mTvLetter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the tapped index and unchecks every other child of the grid; the
                    // tapped RadioButton stays checked from the tap itself. Each child is cast to
                    // RadioButton, so the item_letter layout's root must be the RadioButton.
                    PreferenceUtils.putInt(context, "radioButton_position", position);
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        if (i != position)
                            ((RadioButton) recyclerView.getChildAt(i)).setChecked(false);
                    }
                    if (letterListener != null) {
                        // The listener receives the cell's label, either "全部" or a single capital
                        // letter.
                        letterListener.onLetterSelected(letters.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return letters.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_letter)
            RadioButton mTvLetter;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Callback for picks in the header's letter grid. The argument is the label of the tapped
     * cell.
     */
    public interface LetterSelectListener {
        void onLetterSelected(String letter);
    }
}
