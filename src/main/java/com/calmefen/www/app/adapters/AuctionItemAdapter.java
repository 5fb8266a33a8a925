/*
 * Fills a list of auction orders, one row per item with its cover, title, publisher nickname, size
 * and end time, while the item's opCode picks the status view, the action button and whether a
 * per-second countdown runs. onBindViewHolder reads from items, stores the position in rootView's
 * tag for onClick, and starts RxJava interval timers that advance the item's currentTimestamp each
 * second and redraw the remaining time. Those timers are kept in a map keyed by position, which
 * disposeAll and updateItems empty. Clicks reach an OnItemActionListener as positions, and a null
 * list shows a single no-data row.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;

import app.util.ImageUtil;
import app.util.TimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import config.ImageConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AuctionItemAdapter extends RecyclerView.Adapter<AuctionItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Used to inflate rows and to read the black color that opCode 4 applies.
     */
    private Context context;
    /**
     * Null until setItems or updateItems runs; while null the adapter shows one no-data row.
     */
    private List<AuctionInfoEntity> items;

    /**
     * Must be set before any row or button is clicked, because the click handlers call it
     * directly.
     */
    private OnItemActionListener listener;
    // Countdown subscriptions keyed by adapter position
    private Map<Integer, Disposable> disposables = new HashMap<>();

    public AuctionItemAdapter(Context context) {
        new CompositeDisposable();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_auction, parent, false));
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every status view is reset to its default before the opCode switch, because holders are
     * reused and would otherwise keep the state drawn for an earlier row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // With no list, getItemCount reports 1, so position 0 lands here and shows the no-data
        // layout in place of the row.
        if (items == null) {
            holder.rootView.setVisibility(View.GONE);
            holder.mIvNoData.setVisibility(View.VISIBLE);
            return;

        }


        holder.mIvNoData.setVisibility(View.GONE);
        holder.rootView.setVisibility(View.VISIBLE);
        holder.rootView.setOnClickListener(this);
        // onClick reads this tag back as the item index; it is the position at bind time.
        holder.rootView.setTag(position);
        // Removing, not just disposing, keeps the map from holding a dead timer for this position.
        Disposable running = disposables.remove(position);
        if (running != null) running.dispose();

        // Only the first image URL is shown, so getImgUrls must hold at least one entry.
        holder.ivCover.setImageURI(ImageUtil.buildUrlForView(items.get(position).getImgUrls().get(0).getUrl(), ImageConfig.DEFAULT_SIZE, holder.ivCover));

        holder.mWorkName.setText(items.get(position).getTitle());
        holder.mAuthorName.setText(items.get(position).getPublisher().getNickname());

        // Width comes before height, each followed by cm; for example, width 60 and height 80 give
        // 60cmX80cm.
        StringBuilder builder = new StringBuilder().append(items.get(position).getWidth()).append("cm").append("X").append(items.get(position).getHeight()).append("cm");

        holder.mTvWorkSize.setText(builder.toString());

        holder.mIvSuccess.setVisibility(View.GONE);
        holder.mTvTime.setVisibility(View.VISIBLE);
        // timeColors is the layout's own color, which undoes the black that case 4 may have set on
        // a reused holder.
        holder.mTvTime.setTextColor(holder.timeColors);
        holder.mTvTime.setText(TimeUtils.formatTimestampDate(items.get(position).getEndTime()));
        holder.mTvTimeTips.setVisibility(View.GONE);
        holder.mIVCenterStatus.setVisibility(View.GONE);
        holder.mIVCenterStatus.setImageBitmap(null);
        holder.mIVBottomStatus.setVisibility(View.GONE);

        holder.mTvServerStatus.setVisibility(View.VISIBLE);
        holder.mTvServerStatus.setText(items.get(position).getOpName());

        // Codes 1, 2, 30 and 31 start a countdown, and 4 marks success. Codes 30, 31 and 32 swap
        // the server status for an action button, while 5, 6 and 7 show a centre stamp; any other
        // code keeps the defaults set above.
        switch (items.get(position).getOpCode()) {
            case "1":

                holder.mTvTimeTips.setVisibility(View.VISIBLE);
                // The remaining time comes from endTime and the item's currentTimestamp, which the
                // timer below advances.
                holder.mTvTime.setText(TimeUtils.formatDuration(items.get(position).getEndTime(), items.get(position).getCurrentTimestamp()));

                // At most one timer runs per position. Binding disposes the earlier timer for the
                // position first, so each bind starts one fresh timer for the current holder.
                if (disposables.get(position) == null) {
                    Disposable dispose = Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                // The clock advances on the item itself, even while its row is off
                                // screen, so a later bind shows the advanced value.
                                // currentTimestamp must parse as a long, e.g. 1700 becomes 1701
                                // after one tick; a parse failure goes to the empty error handler
                                // and ends the timer.
                                items.get(position).setCurrentTimestamp("" + (Long.parseLong(items.get(position).getCurrentTimestamp()) + 1));
                                // The redraw is skipped when the holder now shows another
                                // position, so a recycled holder never gets this item's time.
                                if (holder.getAdapterPosition() != position) return;


                                holder.mTvTime.setText(TimeUtils.formatDuration(items.get(position).getEndTime(), items.get(position).getCurrentTimestamp()));


                            }, throwable -> {

                            });

                    // Stored so the next bind of this position, disposeAll or updateItems can stop
                    // it.
                    disposables.put(position, dispose);


                }
                break;
            // Same countdown as case 1.
            case "2":

                holder.mTvTimeTips.setVisibility(View.VISIBLE);
                holder.mTvTime.setText(TimeUtils.formatDuration(items.get(position).getEndTime(), items.get(position).getCurrentTimestamp()));

                if (disposables.get(position) == null) {
                    Disposable dispose = Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                items.get(position).setCurrentTimestamp("" + (Long.parseLong(items.get(position).getCurrentTimestamp()) + 1));
                                if (holder.getAdapterPosition() != position) return;


                                holder.mTvTime.setText(TimeUtils.formatDuration(items.get(position).getEndTime(), items.get(position).getCurrentTimestamp()));


                            }, throwable -> {

                            });

                    disposables.put(position, dispose);


                }
                break;
            case "4":

                // Black time text for this code; the reset above restores the layout color on the
                // next bind.
                holder.mTvTime.setTextColor(context.getResources().getColor(R.color.app_black));
                holder.mIvSuccess.setVisibility(View.VISIBLE);
                break;
            case "30":

                holder.mTvServerStatus.setVisibility(View.GONE);
                holder.mIVBottomStatus.setVisibility(View.VISIBLE);
                // The action button replaces the server status text, and its click passes the
                // bound position to onPay.
                holder.mIVBottomStatus.setText("付款");
                holder.mIVBottomStatus.setOnClickListener(v -> onPayClick(position, v));


                holder.mTvTimeTips.setVisibility(View.VISIBLE);
                holder.mTvTime.setText(TimeUtils.formatDuration(items.get(position).getEndTime(), items.get(position).getCurrentTimestamp()));

                if (disposables.get(position) == null) {
                    Disposable dispose = Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {

                                items.get(position).setCurrentTimestamp("" + (Long.parseLong(items.get(position).getCurrentTimestamp()) + 1));


                                if (holder.getAdapterPosition() != position) return;
                                holder.mTvTime.setText(TimeUtils.formatDuration(items.get(position).getEndTime(), items.get(position).getCurrentTimestamp()));
                                // The time view is shown again on every tick, unlike in cases 1
                                // and 2.
                                holder.mTvTime.setVisibility(View.VISIBLE);
                            }, throwable -> {

                            });

                    disposables.put(position, dispose);


                }


                break;


            case "31":


                holder.mTvServerStatus.setVisibility(View.GONE);
                // Same layout and countdown as case 30, with onShip as the action.
                holder.mIVBottomStatus.setText("去发货");
                holder.mIVBottomStatus.setVisibility(View.VISIBLE);
                holder.mIVBottomStatus.setOnClickListener(v -> onShipClick(position, v));


                holder.mTvTimeTips.setVisibility(View.VISIBLE);
                holder.mTvTime.setText(TimeUtils.formatDuration(items.get(position).getEndTime(), items.get(position).getCurrentTimestamp()));

                if (disposables.get(position) == null) {
                    Disposable dispose = Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {

                                items.get(position).setCurrentTimestamp("" + (Long.parseLong(items.get(position).getCurrentTimestamp()) + 1));


                                if (holder.getAdapterPosition() != position) return;
                                holder.mTvTime.setText(TimeUtils.formatDuration(items.get(position).getEndTime(), items.get(position).getCurrentTimestamp()));
                                holder.mTvTime.setVisibility(View.VISIBLE);
                            }, throwable -> {

                            });

                    disposables.put(position, dispose);


                }


                break;


            case "32":

                holder.mTvServerStatus.setVisibility(View.GONE);
                // This confirm-receipt button has no countdown, so the time keeps the formatted
                // end time set above.
                holder.mIVBottomStatus.setText("确定收货");
                holder.mIVBottomStatus.setVisibility(View.VISIBLE);
                holder.mIVBottomStatus.setOnClickListener(v -> onConfirmReceiptClick(position, v));


                break;

            // Cases 7, 5 and 6 each set one stamp drawable as the centre image's background.
            case "7":
                holder.mIVCenterStatus.setVisibility(View.VISIBLE);
                holder.mIVCenterStatus.setBackgroundResource(R.drawable.auction_order_pass);
                break;

            case "5":
                holder.mIVCenterStatus.setVisibility(View.VISIBLE);
                holder.mIVCenterStatus.setBackgroundResource(R.drawable.auction_order_fail);
                break;


            case "6":
                holder.mIVCenterStatus.setVisibility(View.VISIBLE);
                holder.mIVCenterStatus.setBackgroundResource(R.drawable.auction_order_liupai);
                break;

        }

    }

    /**
     * Each action helper ignores the clicked view and passes only the position to the listener.
     */
    private void onPayClick(int position, View v) {
        listener.onPay(position);
    }

    private void onShipClick(int position, View v) {
        listener.onShip(position);

    }


    private void onConfirmReceiptClick(int position, View v) {
        listener.onConfirmReceipt(position);

    }

    @Override
    public int getItemCount() {
        // One row stands in for a null list so the no-data view can be shown; an empty list gives
        // zero rows.
        return items == null ? 1 : items.size();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.root_view:
                int position = (Integer) v.getTag();
                listener.onItemClick(position);

                break;

        }
    }

    /**
     * Unlike updateItems, this neither redraws nor stops timers, so the caller must notify the
     * adapter.
     */
    public void setItems(List<AuctionInfoEntity> items) {
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivCover)
        SimpleDraweeView ivCover;

        @BindView(R.id.mTvWorkSize)
        TextView mTvWorkSize;

        @BindView(R.id.mWorkName)
        TextView mWorkName;

        @BindView(R.id.mTvUserName)
        TextView mAuthorName;

        @BindView(R.id.mIvSuccess)
        ImageView mIvSuccess;

        @BindView(R.id.mTvTimeTip)
        TextView mTvTimeTips;


        @BindView(R.id.mTvTime)
        TextView mTvTime;

        @BindView(R.id.tvServerStatus)
        TextView mTvServerStatus;


        @BindView(R.id.mIVBottomStatus)
        TextView mIVBottomStatus;


        @BindView(R.id.mIVCenterStatus)
        ImageView mIVCenterStatus;

        @BindView(R.id.mIvNoData)
        RelativeLayout mIvNoData;

        @BindView(R.id.root_view)
        View rootView;

        /**
         * Read once per holder, before any bind recolors mTvTime, so onBindViewHolder can undo
         * case 4's black text.
         */
        final ColorStateList timeColors;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which is what assigns mTvTime.
            timeColors = mTvTime.getTextColors();
        }
    }

    /**
     * Entries stay in the map after disposal; a later bind at the same position replaces its entry
     * with a new timer.
     */
    public void disposeAll() {
        // Every stored timer is disposed, including ones already disposed, since an RxJava dispose
        // can be repeated.
        for (Map.Entry<Integer, Disposable> entry : disposables.entrySet()) {
            entry.getValue().dispose();
        }
    }

    /**
     * Every callback receives an adapter position that indexes items.
     */
    public interface OnItemActionListener {

        void onConfirmReceipt(int position);

        void onShip(int position);

        void onPay(int position);

        void onItemClick(int position);

    }


    /**
     * Replaces the list and redraws every row. Existing timers are disposed; binding starts new ones.
     */
    public void updateItems(List<AuctionInfoEntity> items) {
        this.items = items;
        disposeAll();
        // Emptying the map after disposal lets each position start a new timer when the rows are
        // redrawn.
        disposables.clear();
        super.notifyDataSetChanged();
    }
}
