/*
 * Drives a fixed row of four tabs whose labels are set in the constructor. Each bind sets the
 * label, gravity, indicator size and side padding from the position, then colors the label and
 * shows the indicator only for selectedIndex. A tap on a tab's root view reads the position back
 * from its tag, moves selectedIndex, redraws all rows and then tells the OnTabSelectedListener.
 * setSelectedIndex moves the selection from code without calling the listener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class IndexIndiactorAdapter extends RecyclerView.Adapter<IndexIndiactorAdapter
        .ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<String> tabNames;
    /**
     * Position of the highlighted tab; it starts on the first tab.
     */
    private int selectedIndex = 0;


   private OnTabSelectedListener listener;

    public IndexIndiactorAdapter(Context context,OnTabSelectedListener listener) {
        this.context = context;
        tabNames = new ArrayList<>();
        tabNames.add("精选");
        tabNames.add("热门");
        tabNames.add("排行榜");
        tabNames.add("艺术家");
       this.listener=listener;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag carries the position so that onClick can tell which tab was tapped.
        holder.mRootView.setOnClickListener(IndexIndiactorAdapter.this);
        holder.mRootView.setTag(position);
        holder.mTvName.setText(tabNames.get(position));
        // The indicator is 32 dp by 2 dp and the side gap is 15 dp, each converted to pixels for
        // this screen.
        int indicatorWidth = DensityUtils.dpToPx(context, 32.0F), indicatorHeight = DensityUtils.dpToPx(context, 2.0F),padding= DensityUtils.dpToPx(context, 15.0F);
        // Only the first tab is left-aligned, with its indicator at the left; the last tab and the
        // middle tabs are all centered.
        if (position == 0) {
            holder.mTvName.setGravity(Gravity.LEFT);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            params.gravity = Gravity.LEFT;
            holder.line.setLayoutParams(params);
        }else if(position==getItemCount()-1){
            holder.mTvName.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            holder.line.setLayoutParams(params);
        } else {
            holder.mTvName.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            holder.line.setLayoutParams(params);
        }

        // Padding is reset first because views are recycled; without this, a holder reused at
        // position 0 or 3 would keep the padding it had at position 1 or 2.
        holder.mTabLL.setPadding(0,0,0,0);
        // The second tab gets right padding and the third gets left padding, so 30 dp in total
        // separates those two tabs.
        if (position == 1) {
            holder.mTabLL.setPadding(0,0,padding,0);
        }
        if(position==2){
            holder.mTabLL.setPadding(padding,0,0,0);
        }
        if (selectedIndex == position) {
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.app_text_gray_1));
            // INVISIBLE rather than GONE keeps the line's space, so row heights stay the same when
            // the selection moves.
            holder.line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_indiactor,
                parent, false));
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabNames == null ? 0 : tabNames.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRootView:
                // The tag set in onBindViewHolder is the adapter position, and unboxing it gives
                // the new selection.
                selectedIndex = (int) v.getTag();
                notifyDataSetChanged();
                if (tabNames != null) {
                    listener.onTabSelected(selectedIndex);

                }

                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.tab_ll)
        View mTabLL;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnTabSelectedListener{
        void onTabSelected(int index);
    }
}
