/*
 * Lists mount paper options by title, with one kept selected. Each bind tags the root view with
 * its position and makes the adapter its click listener. A click stores that tag in selectedIndex,
 * refreshes all rows so the styling moves, and reports the position to PaperSelectListener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.MountEntity;

import java.util.List;

public class MountPaperAdapter extends RecyclerView.Adapter<MountPaperAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<MountEntity.Paper> papers;
    /**
     * Index of the highlighted paper, initially 0, so the first paper appears chosen before any
     * tap.
     */
    private int selectedIndex = 0;
    private PaperSelectListener listener;

    public interface PaperSelectListener {
        void onPaperSelected(int position);
    }

    public MountPaperAdapter(Context context, List<MountEntity.Paper> papers, PaperSelectListener listener) {
        this.context = context;
        this.papers = papers;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The position tag is rewritten on every bind because holders are recycled across
        // positions.
        viewHolder.rootView.setTag(i);
        viewHolder.rootView.setOnClickListener(this);

        viewHolder.tvName.setText(papers.get(i).getTitle());

        // The selected row gets a black background with white text, and other rows a transparent
        // gray background with app_text_gray_1 text. Both branches set both values, so reused rows
        // never keep the wrong style.
        if (selectedIndex == i) {
            viewHolder.tvName.setBackgroundResource(R.drawable.bg_rectangle_black);
            viewHolder.tvName.setTextColor(Color.WHITE);
        } else {
            viewHolder.tvName.setBackgroundResource(R.drawable.transparent_gray_rectangle);
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.app_text_gray_1));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_mount_paper, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return papers == null ? 0 : papers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        View rootView;
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rootView:
                // Reads back the Integer position stored as the tag in onBindViewHolder.
                selectedIndex = (int) view.getTag();
                // Full refresh, so both the previously and newly selected rows are restyled.
                notifyDataSetChanged();
                // Without a listener, the selection still changes visually.
                if (listener != null) {
                    listener.onPaperSelected(selectedIndex);
                }
                break;
        }
    }
}
