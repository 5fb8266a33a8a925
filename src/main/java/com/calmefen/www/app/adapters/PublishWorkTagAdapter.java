/*
 * Shows tag chips in a RecyclerView and ends the list with one "add" chip. A sentinel SimpleBean
 * stands for that chip, and getItemCount appends it to the tags list when it is missing, so the
 * caller's list is changed in place. onBindViewHolder tells the sentinel apart by reference.
 * Tapping a normal chip removes that tag and refreshes the list. Tapping the add chip goes to the
 * OnAddClickListener given through setListener.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishWorkTagAdapter extends RecyclerView.Adapter<PublishWorkTagAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Serializable id and name pair for one tag. equals is not overridden, so contains and remove
     * in the adapter match only the same instance.
     */
    public static class SimpleBean implements Serializable {
        String id;
        String name;


        public SimpleBean() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SimpleBean(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Sentinel for the add chip, matched by identity. A real tag named "add" still shows as a
     * normal chip.
     */
    private SimpleBean addBean;
    private Context context;
    private List<SimpleBean> tags;
    private OnAddClickListener listener;

    public PublishWorkTagAdapter(Context context, List<SimpleBean> tags) {
        this.context = context;
        this.tags = tags;
        addBean = new SimpleBean();
        addBean.setName("add");
    }


    public void removeTag(SimpleBean tag) {
        if (tags.contains(tag)) {
            tags.remove(tag);
        }
        // Refreshes even when the tag was not in the list.
        notifyDataSetChanged();
    }

    public void setTags(List<SimpleBean> list) {
        // Only the reference is replaced. The next getItemCount call appends the sentinel to this
        // new list.
        tags = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the layout params of the XML root are not applied to the
        // item.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_second_tags, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The identity check picks what is shown: either only the add view, or only the name with
        // a trailing " ×".
        if (tags.get(position) == addBean) {
            viewHolder.mAddTag.setVisibility(View.VISIBLE);
            viewHolder.textView.setVisibility(View.GONE);
            viewHolder.mAddTag.setOnClickListener(this);
        } else {
            viewHolder.mAddTag.setVisibility(View.GONE);
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.textView.setText(tags.get(position).getName() + " ×");
        }
        // 移除某项
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, then removes that tag and
                // refreshes the whole list.
                removeTag(tags.get(position));
            }
        });
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag_name)
        TextView textView;
        @BindView(R.id.add_tag)
        TextView mAddTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one so the sentinel can still be added. The count is
        // therefore at least 1, for example 3 when there are two tags.
        if (this.tags == null) {
            tags = new ArrayList<>();
        }

        if (!tags.contains(addBean)) {
            tags.add(addBean);
        }
        return tags == null ? 0 : tags.size();
    }

    @Override
    public void onClick(View v) {
        // Only the add view registers this adapter as its click listener. If no listener has been
        // set, the tap does nothing.
        switch (v.getId()) {
            case R.id.add_tag: {
                if (listener != null) {
                    listener.onAddClick();
                }
                break;
            }
        }
    }

    @Override
    public long getItemId(int i) {
        // Uses the adapter position as the item id.
        return i;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
