package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no fields. The constructor passes the item view to super.
 */
public class MajorTopSelectAdapter$ViewHolder extends RecyclerView.ViewHolder {

        protected MajorTopSelectAdapter$ViewHolder(View itemView) {
            super(itemView);
        }

    }
