/*
 * Shows a list of tags, each drawn with a trailing × and removed when tapped, plus an add cell
 * whose clicks go to an OnAddTagListener. getItemCount keeps one placeholder bean inside the
 * caller's own list, appending it when absent. onBindViewHolder tells the placeholder apart by
 * reference and shows the add button for it. Removal mutates the same shared list and then redraws
 * every row.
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

public class AuctionTagAdapter extends RecyclerView.Adapter<AuctionTagAdapter.ViewHolder> implements View.OnClickListener {


    private Context context;
    private List<SimpleBean> beans;
    /**
     * Compared by reference in onBindViewHolder, so a separate bean named add still shows as a
     * normal tag.
     */
    private SimpleBean addPlaceholder;
    private OnAddTagListener listener;


    public AuctionTagAdapter(Context context, List<SimpleBean> beans) {
        this.context = context;
        this.beans = beans;
        addPlaceholder = new SimpleBean();
        addPlaceholder.setName("add");
    }


    /**
     * SimpleBean has no equals, so contains and remove match by reference; a bean not in the list
     * only triggers the redraw.
     */
    public void removeTag(SimpleBean bean) {
        if (beans.contains(bean)) {
            beans.remove(bean);
        }
        super.notifyDataSetChanged();

    }

    /**
     * Null is accepted, since getItemCount replaces it with an empty list holding only the
     * placeholder.
     */
    public void setBeans(List<SimpleBean> beans) {
        this.beans = beans;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (beans.get(position) == addPlaceholder) {
            holder.mAddTag.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
            holder.mAddTag.setOnClickListener(this);
        } else {
            holder.mAddTag.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
            // For example, a bean named Oil shows as Oil ×.
            holder.textView.setText(beans.get(position).getName() + " ×");
        }
        // Set on every row, including the placeholder whose textView is hidden. The bean is looked
        // up at click time, so the click removes whatever bean then sits at the bound position.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeTag(beans.get(position));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params from the row's XML root are not applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_second_tags, null));
    }

    public void setListener(OnAddTagListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        // The "add" placeholder is always kept as an item of the list
        if (!beans.contains(addPlaceholder))
            beans.add(addPlaceholder);

        // beans cannot be null at this point, so the count is the list size including the
        // placeholder, at least 1.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onClick(View v) {
        // Only the add button is registered with this listener.
        switch (v.getId()) {
            case R.id.add_tag:
                if (listener != null) {
                    listener.onAddClick();

                }
                break;

        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when a tag is removed.
        return position;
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

    public interface OnAddTagListener {
        void onAddClick();
    }


    /**
     * A plain id and name holder that keeps Object reference equality, which removeTag and the
     * placeholder check rely on.
     */
    public static class SimpleBean implements Serializable{
        public SimpleBean() {
        }

        String id;
        String name;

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
}
