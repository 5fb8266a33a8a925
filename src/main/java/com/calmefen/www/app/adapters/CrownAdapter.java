package com.calmefen.www.app.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A shop's level as a row of gold crowns, one per level (level 3 shows three). A level below 1
 * shows none.
 */
public class CrownAdapter extends RecyclerView.Adapter<CrownAdapter.CrownHolder> {

    private static final int GOLD = 0xFFE6A23C;

    private final int level;
    private final Context context;

    public CrownAdapter(Integer level, Context context) {
        this.level = level == null ? 0 : Math.max(0, level);
        this.context = context;
    }

    @Override
    public CrownHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView crown = new TextView(context);
        crown.setText("\u265B");
        crown.setTextColor(GOLD);
        crown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new CrownHolder(crown);
    }

    @Override
    public void onBindViewHolder(CrownHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return level;
    }

    static class CrownHolder extends RecyclerView.ViewHolder {
        CrownHolder(View itemView) {
            super(itemView);
        }
    }
}
