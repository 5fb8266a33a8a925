/*
 * Lists special auction entries, and each row shows a cover, a title and a live countdown to the
 * entry's end time. Each holder owns at most one CountDownTimer. Binding stores the end time on
 * the holder and starts a timer, attaching the row restarts it, and detaching cancels it. Tapping
 * a row passes its stored position to the OnItemClickListener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.SpecialEntity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.TimeUtils;

public class SpecialListItemAdapter extends RecyclerView.Adapter<SpecialListItemAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<SpecialEntity> items;
    private Context context;
    private OnItemClickListener listener;

    public SpecialListItemAdapter(
            Context context,
            List<SpecialEntity> items,
            OnItemClickListener listener,
            String extra
    ) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        new CompositeDisposable();
    }

    public void setItems(List<SpecialEntity> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // pos is captured by the tag below, so it refers to the same item.
        int pos = holder.getAdapterPosition();
        holder.mTvTitle.setText(items.get(pos).getTitle());
        holder.mIvCover.getLayoutParams().width = ArtApplication.screenWidth;
        holder.mIvCover.setImageURI(ImageUtil.buildUrlForView(items.get(pos).getUrl(), ImageConfig.IMAGE_HOST, holder.mIvCover));
        holder.mRootView.setOnClickListener(this);
        holder.mRootView.setTag(pos);
        // The end time is kept on the holder so the attach listener can restart the countdown when
        // the row comes back to the window.
        holder.endTime = items.get(pos).getEndTime();
        startCountDown(holder);
    }

    /**
     * This runs from both binding and attaching, so the holder's previous timer must be stopped or
     * two timers would write the same text view.
     */
    private void startCountDown(ViewHolder holder) {
        // 复用的条目先停掉旧的倒计时
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        String endTime = holder.endTime;
        // endTime must be a numeric string of epoch seconds. It is scaled to milliseconds and the
        // current time is subtracted, so an end 90 seconds away gives 90000 ms with a tick every
        // 1000 ms. A past end time gives a non-positive length, and CountDownTimer.start then
        // calls onFinish at once.
        holder.countDownTimer = new CountDownTimer((Long.parseLong(endTime) * 1000) - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick works out the remaining time from endTime and the current time in
                // seconds, not from millisUntilFinished.
                holder.mTvCountDown.setText(TimeUtils.formatDuration(endTime, System.currentTimeMillis() / 1000));
            }

            @Override
            public void onFinish() {
                holder.mTvCountDown.setText("已结束");
            }
        }.start();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_auction_special, parent, false));
        holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A holder that has never been bound has no endTime and gets no timer.
                if (holder.endTime != null) {
                    startCountDown(holder);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The end time stays on the holder, so reattaching restarts the countdown.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRootView:
                // listener has no null check, so it must be supplied before any row is tapped.
                listener.onItemClick((int) v.getTag());
                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootView)
        View mRootView;

        @BindView(R.id.mTvCountDown)
        TextView mTvCountDown;

        @BindView(R.id.mIvCover)
        SimpleDraweeView mIvCover;

        @BindView(R.id.mTvTitle)
        TextView mTvTitle;

        /**
         * The timer currently writing mTvCountDown, or null before the first start. It is replaced
         * on every start.
         */
        CountDownTimer countDownTimer;

        String endTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
