/*
 * Lists share targets, each with an icon and a name, and reports taps. onBindViewHolder stores the
 * item's name as the root view's tag and makes this adapter its click listener. onClick reads the
 * name back and passes it, with the tapped view, to OnShareListener.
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

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.ShareItem;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> implements View.OnClickListener{

    private OnShareListener listener;
    private Context context;
    private List<ShareItem> shareItems;
    public ShareAdapter(Context context, OnShareListener listener, List<ShareItem> shareItems) {
        this.listener = listener;
        this.context = context;
        this.shareItems = shareItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is the item's name rather than its position, so the listener receives the same
        // string that tv_share displays.
        holder.mRootView.setTag(shareItems.get(position).getName());
        holder.mRootView.setOnClickListener(this);
        holder.img_share.setImageResource(shareItems.get(position).getIconRes());
        holder.tv_share.setText(shareItems.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return shareItems == null ? 0 : shareItems.size();
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // Only clicks whose view id is R.id.mRootView are forwarded, and any other id falls
        // through the switch and is ignored.
        switch (v.getId()) {
            case R.id.mRootView:
                // A null listener is allowed, and taps are then simply ignored.
                if (null != listener) {
                    listener.onShareClick(v, tag);
                }
                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_share)
        ImageView img_share;
        @BindView(R.id.tv_share)
        TextView tv_share;
        @BindView(R.id.mRootView)
        View mRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * shareTo receives the name of the ShareItem on the tapped row.
     */
    public interface OnShareListener {
        void onShareClick(View view, String shareTo);
    }
}
