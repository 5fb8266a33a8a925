/*
 * Shows a list of honor images given as strings. Strings starting with http are loaded through
 * ImageUtil.buildUrlForView at the default size, and any other string goes through
 * ImageUtil.fileUri as a local file. setHonors swaps the list and redraws every row, and a null
 * list shows no rows.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

import app.util.ImageUtil;

import config.ImageConfig;

import java.util.List;

public class AuthenHonorAdapter extends RecyclerView.Adapter<AuthenHonorAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero and onBindViewHolder is never reached.
     */
    private List<String> honors;

    public AuthenHonorAdapter(Context context, List<String> honors) {
        this.context = context;
        this.honors = honors;
    }

    public void setHonors(List<String> honors) {
        this.honors = honors;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Remote images are loaded by URL, anything else as a local file
        if (honors.get(position).startsWith("http")) {
            // The prefix test is case sensitive, so a string starting with HTTP takes the file
            // branch.
            holder.mIv.setImageURI(ImageUtil.buildUrlForView(honors.get(position), ImageConfig.DEFAULT_SIZE, holder.mIv));
        } else {
            holder.mIv.setImageURI(ImageUtil.fileUri(honors.get(position)));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_honor, parent, false));
    }

    @Override
    public int getItemCount() {
        return honors == null ? 0 : honors.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIv)
        SimpleDraweeView mIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
