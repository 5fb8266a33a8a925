package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.LocalIconEntity;

import java.util.List;

/**
 * The row of services a profile has opened (membership, gallery, certified artist, deposit), each
 * as its icon and name.
 */
public class OpenIconAdapter extends RecyclerView.Adapter<OpenIconAdapter.IconHolder> {

    private final Context context;
    private final List<LocalIconEntity> icons;

    public OpenIconAdapter(Context context, List<LocalIconEntity> icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconHolder(LayoutInflater.from(context).inflate(R.layout.item_noopen, parent, false));
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        holder.icon.setImageResource(icons.get(position).getResID());
        holder.name.setText(icons.get(position).getName());
        // These are opened services, so the "not yet" note of the shared row layout stays hidden.
        holder.tips.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return icons == null ? 0 : icons.size();
    }

    static class IconHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView tips;

        IconHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivResId);
            name = itemView.findViewById(R.id.tvName);
            tips = itemView.findViewById(R.id.tb_tips);
        }
    }
}
