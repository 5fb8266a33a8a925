/*
 * Shows a fixed row of five category buttons. titles and ids are parallel arrays indexed by
 * position, and a tap opens the category screen with the matching id and title.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.uis.activity.ClassificaSecondActivity;

import app.util.ToastUtils;

public class IndexSecondsAdapter extends RecyclerView.Adapter<IndexSecondsAdapter.ViewHolder> implements View.OnClickListener {

    private String[] titles = {"国画", "书法", "西画", "版画", "其他"};
    private String[] ids = {"6", "8", "7", "13", "20"};
    private Context context;

    public IndexSecondsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each cell gets one fifth of the screen width left after dipToPixels(75) is taken off:
        // with screenWidth 1080 and dipToPixels(75) returning 225, each cell is (1080 - 225) / 5 =
        // 171 px.
        holder.rootView.getLayoutParams().width = (ArtApplication.screenWidth - ToastUtils.dipToPixels(75)) / 5;
        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(IndexSecondsAdapter.this);
        holder.textView.setText(titles[position]);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_second, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count follows titles, so ids must have at least as many entries.
        return titles.length;
    }

    @Override
    public void onClick(View v) {
        // The tag is the bound position, which picks the same index in both ids and titles.
        int index = (int) v.getTag();
        context.startActivity(ClassificaSecondActivity.newIntent(context, ids[index], titles[index]));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView textView;
        @BindView(R.id.rootView)
        View rootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
