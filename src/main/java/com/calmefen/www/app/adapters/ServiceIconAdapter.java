/*
 * Fills a RecyclerView with local service icons, each with a name, an icon resource and a tips
 * line. All behavior is keyed on the displayed name. One name gets a fixed tips text. Three names
 * get click handlers: one opens authentication, one opens a web page at the current user's
 * getUcUrl, and one opens the gallery request screen.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.LocalIconEntity;
import com.calmefen.www.app.uis.activity.AuthenticationActivity;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.GalleryRequestActivity;

import java.util.List;

public class ServiceIconAdapter extends RecyclerView.Adapter<ServiceIconAdapter.ItemHolder> {
    private Context context;
    private List<LocalIconEntity> icons;

    public ServiceIconAdapter(Context context, List<LocalIconEntity> icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.name.setText(icons.get(position).getName());
        holder.icon.setImageResource(icons.get(position).getResID());

        // Names are matched as exact strings, and a null name throws on equals. Every other row
        // has its tips cleared, because a recycled holder may still show the text.
        if (icons.get(position).getName().equals("信用保证金")) {
            holder.tips.setText("未缴纳");
        } else {
            holder.tips.setText("");
        }

        if (icons.get(position).getName().equals("实名认证")) {
            // The listener is replaced on every bind, so the branch matched last decides what a
            // recycled container does.
            holder.container.setOnClickListener(v -> openAuthentication(v));
        } else if (icons.get(position).getName().equals("会员")) {
            holder.container.setOnClickListener(v -> openMembership(v));
        } else if (icons.get(position).getName().equals("画廊")) {
            holder.container.setOnClickListener(v -> openGallery(v));
        } else {
            // Clearing the listener stops a reused holder from keeping an earlier row's click
            // action.
            holder.container.setOnClickListener(null);
        }
    }

    private void openAuthentication(View v) {
        context.startActivity(AuthenticationActivity.createIntent(context));
    }

    private void openMembership(View v) {
        // The URL is read from the application's current user at tap time, not at bind time.
        context.startActivity(BaseWebViewActivity.newIntent(context, ArtApplication.getInstance().getUser().getUcUrl(), "会员中心"));
    }

    private void openGallery(View v) {
        context.startActivity(GalleryRequestActivity.createIntent(context));
    }

    @Override
    public int getItemCount() {
        return icons == null ? 0 : icons.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHolder holder;
        View v = LayoutInflater.from(context).inflate(R.layout.item_noopen, parent, false);
        holder = new ItemHolder(v);
        return holder;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView tips;
        ImageView icon;
        View container;

        public ItemHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ivResId);
            name = (TextView) itemView.findViewById(R.id.tvName);
            container = itemView.findViewById(R.id.ll_all);
            tips = (TextView) itemView.findViewById(R.id.tb_tips);
        }
    }
}
