package com.calmefen.www.app.adapters;

import androidx.recyclerview.widget.RecyclerView;

class EnjoyAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * RecyclerView.ViewHolder rejects a null item view, so this constructor always throws.
     */
    protected EnjoyAdapter$ViewHolder() {
        super(null);
    }
}
