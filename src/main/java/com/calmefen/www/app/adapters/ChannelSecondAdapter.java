/*
 * Lists SecondChannel names in a RecyclerView, each item showing its add icon with the delete icon
 * hidden. Taps on an item's channel text go through the adapter's own onClick. That handler reads
 * the item position stored in the view's tag and passes it to the OnChannelClickListener when one
 * was given.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SecondChannel;

import java.util.List;

public class ChannelSecondAdapter extends RecyclerView.Adapter<ChannelSecondAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private OnChannelClickListener listener;
    private List<SecondChannel> channels;

    public ChannelSecondAdapter(Context context, List<SecondChannel> channels, OnChannelClickListener listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Both icons' visibility is set on every bind, so a recycled holder always shows the add
        // state.
        viewHolder.mIvAdd.setVisibility(View.VISIBLE);
        viewHolder.tvChannel.setText(channels.get(i).getName());
        viewHolder.ivDelete.setVisibility(View.GONE);
        // The tag is refreshed on each bind because recycled holders would otherwise keep the
        // position of their previous item.
        viewHolder.tvChannel.setTag(i);
        viewHolder.tvChannel.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_channel, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvChannel:
                // A null listener is allowed; taps are then ignored.
                if (listener != null) {
                    listener.onChannelClick((int) view.getTag());
                }
                break;
        }
    }

    public interface OnChannelClickListener {
        void onChannelClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvChannel)
        TextView tvChannel;
        @BindView(R.id.mIvAdd)
        ImageView mIvAdd;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
