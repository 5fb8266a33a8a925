/*
 * Shows a RecyclerView list of week-star entries: the first row as a banner with a wide picture,
 * each later row with a follow toggle, and every row with a horizontal strip of photo thumbnails.
 * onBindViewHolder fills a row through bindItem, which builds the strip through bindWeekImages and
 * configureGrid. Follow taps are handed to ArtApplication.updateFollow, and the row label changes
 * only when a FollowUpdateEntity reaches onFollowUpdate over RxBus. onFollowUpdate rewrites
 * isFollowed in the shared list and redraws the matching rows. The list passed to the constructor
 * is kept by reference, so entries changed here are the caller's entries.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.FollowUpdateEntity;
import com.calmefen.www.app.mvp.entity.WeekStarEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.fragment.WeekStarFragment;

import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import config.ImageConfig;

import java.util.ArrayList;
import java.util.List;

public class WeekStarListAdapter extends RecyclerView.Adapter<WeekStarListAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the gallery adapter made by the latest bindWeekImages call; each bind replaces it, so
     * it does not belong to any one row.
     */
    private ImageGalleryAdapter imageAdapter;
    private List<WeekStarEntity> weekStars;
    /**
     * Used only by configureGrid to reach the activity's display, so the fragment must be attached
     * whenever rows are bound.
     */
    private WeekStarFragment fragment;
    /**
     * Subscription to follow updates, created in the constructor.
     */
    private Disposable followDisposable;

    public WeekStarListAdapter(Context context, WeekStarFragment fragment, List<WeekStarEntity> weekStars) {
        super();
        this.context = context;
        this.fragment = fragment;
        this.weekStars = weekStars;
        // The subscription is made in the constructor, so any FollowUpdateEntity posted on RxBus
        // updates matching rows until the activity is destroyed, when it is disposed.
        subscribeFollowUpdates();
        RxBus.disposeOnDestroy(context, followDisposable);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        System.out.println(weekStars.size() + "");
        bindItem(holder, position);
        // The listener captures the position given at bind time and opens the intent JumpUtil
        // builds from that entry's uid and type.
        holder.week_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(JumpUtil.createJumpIntent(context, weekStars.get(position).getUid(), weekStars.get(position).getType()));
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 2 for every row after the first, and 1 for row 0,
        // which gets the first-row layout. Inflating with a null parent means layout_ attributes
        // on the layout's root are ignored.
        if (viewType == 2) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_week_star, null));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weekstar_first, null));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return weekStars == null ? 0 : weekStars.size();
    }


    /**
     * ButterKnife fills these fields from the generated binding class when the holder is created.
     * Both layouts must contain all seven ids, since each binding is required.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.week_rl)
        RelativeLayout week_rl;
        @BindView(R.id.week_imgs)
        GridView week_imgs;
        @BindView(R.id.week_nobg_img)
        SimpleDraweeView week_nobg_img;
        @BindView(R.id.week_icon)
        SimpleDraweeView week_icon;
        @BindView(R.id.week_niackname)
        TextView week_niackname;
        @BindView(R.id.follow_text)
        TextView follow_text;
        @BindView(R.id.week_desc)
        TextView week_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Fills one row from weekStars, and the row type decides between banner and follow toggle. The
     * banner image is made visible on row 0 and set to GONE on every other row, so reused holders
     * do not keep it.
     */
    private void bindItem(final ViewHolder holder, final int position) {
        holder.week_icon.setImageURI(ImageUtil.buildUrlForView(weekStars.get(position).getHead_pic(), ImageConfig.DEFAULT_STYLE, holder.week_icon));
        holder.week_niackname.setText(weekStars.get(position).getNickname());
        holder.week_desc.setText(weekStars.get(position).getHot_desc());

        if (getItemViewType(position) == 1) {

            holder.week_nobg_img.setVisibility(View.VISIBLE);
            // The banner fills the screen width at a 160:100 ratio. With integer maths, a width of
            // 1080 px gives 1080 * 100 / 160 = 675 px of height.
            holder.week_nobg_img.getLayoutParams().width = ArtApplication.screenWidth;
            holder.week_nobg_img.getLayoutParams().height = ArtApplication.screenWidth * 100/ 160;
            holder.week_nobg_img.setImageURI(ImageUtil.buildUrlForView(weekStars.get(position).getUrl(), ImageConfig.DEFAULT_STYLE, holder.week_nobg_img));
            holder.week_nobg_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The banner opens the work detail screen for the entry's object_id.
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", weekStars.get(position).getObject_id()));
                }
            });
        } else {

            // Only the string "1" counts as followed; null or any other value shows the follow
            // prompt.
            if ("1".equals(weekStars.get(position).getIsFollowed())) {
                holder.follow_text.setText("已关注");
                holder.follow_text.setTextColor(context.getResources().getColor(R.color.app_text_gray_2));
            } else {
                holder.follow_text.setTextColor(context.getResources().getColor(R.color.app_text_balck));
                holder.follow_text.setText("+关注");
            }
            holder.follow_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for the opposite of the current state. The list is not changed here;
                    // the label updates once a matching FollowUpdateEntity reaches onFollowUpdate.
                    ArtApplication.getInstance().updateFollow(weekStars.get(position).getUid(), !("1".equals(weekStars.get(position).getIsFollowed())));
                }
            });
            holder.week_nobg_img.setVisibility(View.GONE);
        }
        // An empty photo list clears the grid instead of setting it up.
        if (weekStars.get(position).getPhotos().size() > 0) {
            bindWeekImages(holder, position);
        } else {
            holder.week_imgs.setAdapter(null);
            holder.week_imgs.setOnItemClickListener(null);
        }
    }

    /**
     * Row 0 is type 1 and every other position is type 2, the values that onCreateViewHolder and
     * bindItem branch on.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 加载图片
     */
    private void bindWeekImages(ViewHolder holder, final int position) {
        // Collects the photo URLs in list order, so grid index i is photo i.
        List<String> images = new ArrayList<>();
        final List<WeekStarEntity.PhotoBean> photos_beans = weekStars.get(position).getPhotos();
        for (int i = 0; i < photos_beans.size(); i++) {
            images.add(photos_beans.get(i).getUrl());
        }
        // Each column is 130 dp wide and there is one column per photo, so all thumbnails sit in a
        // single row.
        configureGrid(holder.week_imgs, (int) 130, images.size());
        imageAdapter = new ImageGalleryAdapter(context, images);
        holder.week_imgs.setAdapter(imageAdapter);
        holder.week_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position_child, long id) {
                // position_child is the grid index, and it maps onto photos_beans because images
                // was built in the same order.
                context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photos_beans.get(position_child).getId()));
            }
        });
    }

    /**
     * 配置网格显示信息
     */
    private void configureGrid(GridView grid, int dps, int size) {
        // dp are converted to pixels using the density of the display from fragment.getActivity(). For
        // example, 3 images at density 2.0 give a 780 px grid with 260 px columns.
        DisplayMetrics metrics = new DisplayMetrics();
        // getActivity() returns null when the fragment is detached, so this line needs an attached
        // fragment.
        Display display =
                fragment.getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        float density = metrics.density;
        grid.setLayoutParams(new LinearLayout.LayoutParams((int) (dps * size * density), LinearLayout.LayoutParams.MATCH_PARENT));
        grid.setColumnWidth((int) (dps * density));
        grid.setHorizontalSpacing(2);
        // NO_STRETCH keeps each column at the width set above instead of widening it to fill spare
        // space.
        grid.setStretchMode(GridView.NO_STRETCH);
        grid.setNumColumns(size);
    }

    private void subscribeFollowUpdates() {
        // Events are delivered on the main thread, so onFollowUpdate can change the list and call
        // notifyItemChanged directly.
        followDisposable = RxBus.getInstance().toObservable(FollowUpdateEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowUpdate);
    }

    /**
     * Scans the whole list and updates every row whose uid matches, so a user listed twice is
     * updated in both rows. isFollowed is stored as "1" or "0", the same strings bindItem checks.
     */
    private void onFollowUpdate(FollowUpdateEntity entity) {
        if (weekStars == null) {
            return;
        }
        for (int i = 0; i < weekStars.size(); i++) {
            if (entity.getUid().equals(weekStars.get(i).getUid())) {
                if (entity.isFollowed()) {
                    weekStars.get(i).setIsFollowed("1");
                } else {
                    weekStars.get(i).setIsFollowed("0");
                }
                notifyItemChanged(i);

            }
        }
    }
}
