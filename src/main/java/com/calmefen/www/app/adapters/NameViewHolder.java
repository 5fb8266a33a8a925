/*
 * Caches the name text view and the root view of a row, so a RecyclerView adapter can bind them
 * without looking them up again.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;

class NameViewHolder extends RecyclerView.ViewHolder {
    View rootView;//根布局
    TextView name;//名字

    public NameViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.tv_name);
        rootView = itemView.findViewById(R.id.root_view);
    }
}
