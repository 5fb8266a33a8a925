/*
 * Shows a list of strings as numbered lines: one gray, padded TextView is built in code per row,
 * and binding prefixes each string with its one-based position.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;

import java.util.List;

import app.util.ToastUtils;

/**
 * The numbered notes shown above an application form: "1. …", "2. …".
 */
public class TipAdapter extends RecyclerView.Adapter<TipAdapter.TipHolder> {

    /**
     * Kept by reference, not copied, and may be null, which reads as an empty list.
     */
    private final List<String> tips;

    public TipAdapter(List<String> tips) {
        this.tips = tips;
    }

    @Override
    public TipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // 4 dp above and below, turned into pixels so the gap scales with screen density.
        int padding = ToastUtils.dipToPixels(4);
        text.setPadding(0, padding, 0, padding);
        text.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.app_text_gray_1));
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TipHolder(text);
    }

    /**
     * Position 2 shows "3. " followed by the third string.
     */
    @Override
    public void onBindViewHolder(TipHolder holder, int position) {
        ((TextView) holder.itemView).setText((position + 1) + ". " + tips.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return tips == null ? 0 : tips.size();
    }

    static class TipHolder extends RecyclerView.ViewHolder {
        TipHolder(View itemView) {
            super(itemView);
        }
    }
}
