/*
 * A bare RecyclerView.ViewHolder that only passes its item view to the superclass and declares no
 * view fields.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoDetailSelectAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected VideoDetailSelectAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
