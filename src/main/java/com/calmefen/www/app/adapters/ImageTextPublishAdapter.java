/*
 * Shows an editable list of image-and-text entries and passes each button tap to a listener by row
 * position. Each bind tags every button with the row index and routes all clicks to the one
 * onClick, which picks the callback by view id. Typed text is written straight back into the
 * caller's list through a per-row TextWatcher. That watcher is kept in the EditText's tag, so a
 * recycled row can drop its old watcher before it is rebound.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.ImageTextItemEntitiy;

import app.util.ImageUtil;
import app.util.StringUtils;

import java.util.LinkedList;

public class ImageTextPublishAdapter extends RecyclerView.Adapter<ImageTextPublishAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The adapter uses the caller's list directly, and typing changes its entries in place through
     * setTxt.
     */
    private LinkedList<ImageTextItemEntitiy> items;
    public ItemActionListener listener;

    public ImageTextPublishAdapter(Context context, LinkedList<ImageTextItemEntitiy> items, ItemActionListener listener) {

        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ImageTextPublishAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageTextPublishAdapter.ViewHolder holder, final int position) {

        // Each tag holds the bind-time index. After a move or removal it stays stale until this
        // row is bound again.
        holder.mTvAddItem.setTag(position);
        holder.mTvAddItem.setOnClickListener(this);

        holder.mIvClose.setTag(position);
        holder.mIvClose.setOnClickListener(this);

        holder.mIvAdd.setTag(position);
        holder.mIvAdd.setOnClickListener(this);

        holder.mUpView.setTag(position);
        holder.mUpView.setOnClickListener(this);

        holder.mDownView.setTag(position);
        holder.mDownView.setOnClickListener(this);

        // The old watcher must come off before setText. Otherwise setText would fire it and copy
        // this row's text into the item at the row's previous position.
        if(holder.mEdContent.getTag() instanceof TextWatcher){
            holder.mEdContent.removeTextChangedListener((TextWatcher) holder.mEdContent.getTag());
        }

        // A null text shows as an empty field.
        holder.mEdContent.setText(items.get(position).getTxt() == null ? "" : items.get(position).getTxt());

        TextWatcher tw = new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the whole current text into the item at the captured
                // position.
                items.get(position).setTxt(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        };

        holder.mEdContent.addTextChangedListener(tw);
        // The tag holds this watcher so the next bind of the recycled holder can remove it.
        holder.mEdContent.setTag(tw);

        // set image
        if(StringUtils.isNotEmpty(items.get(position).getLocalPath())){
            holder.mIvAdd.setImageURI(ImageUtil.fileUri(items.get(position).getLocalPath()));
        }else{
            holder.mIvAdd.setImageURI(ImageUtil.resourceUri(R.drawable.add_dark, context));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        // Every view that uses this listener gets an Integer tag in onBindViewHolder, so the cast
        // holds for them.
        int position = (Integer) v.getTag();
        switch (v.getId()) {
            case R.id.mIvUP:
                listener.onItemMoveUp(position);
                break;
            case R.id.mIvDown:
                listener.onItemMoveDown(position);
                break;
            case R.id.mIvClose:
                listener.onImageRemove(position);
                break;
            case R.id.mTvAddItem:
                listener.onAddItem(position);
                break;
            case R.id.mIvAdd:
                listener.onImageAdd(position);
                break;
            // Ids not listed here are ignored.
            default:
                break;
        }
    }

    /**
     * Each callback receives the row index tagged at bind time.
     */
    public interface ItemActionListener {
        void onItemMoveUp(int position);

        void onItemMoveDown(int position);

        void onImageRemove(int position);

        void onAddItem(int position);

        void onImageAdd(int position);
    }

    /**
     * ButterKnife.bind fills these fields in the constructor. mUpView and mDownView map to the ids
     * mIvUP and mIvDown.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIvClose)
        View mIvClose;
        @BindView(R.id.mIvAdd)
        SimpleDraweeView mIvAdd;
        @BindView(R.id.mEdContent)
        EditText mEdContent;
        @BindView(R.id.mTvAddItem)
        TextView mTvAddItem;
        @BindView(R.id.mIvUP)
        View mUpView;
        @BindView(R.id.mIvDown)
        View mDownView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
