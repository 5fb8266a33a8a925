package com.calmefen.www.app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no fields. The constructor passes a null item view.
 */
public class MajorTopSelectAdapter$ViewHolder extends RecyclerView.ViewHolder {

        protected MajorTopSelectAdapter$ViewHolder() {
            super(null);
        }

    }
