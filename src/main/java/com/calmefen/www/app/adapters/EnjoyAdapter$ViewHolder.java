package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class EnjoyAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * The item view goes to RecyclerView.ViewHolder, which rejects a null one.
     */
    protected EnjoyAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
