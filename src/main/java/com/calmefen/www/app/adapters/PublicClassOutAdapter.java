/*
 * Builds one section per category of a school column: a title from the category's getIcon, a
 * two-column grid of that category's children, and a more link. Each bind creates a fresh grid
 * adapter and hands it the whole category list plus the section index, so the grid reads its own
 * category's children. Tapping the more link opens the list screen for that category, found
 * through the index stored as the link's tag.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.uis.activity.PublicListActivity;

public class PublicClassOutAdapter extends RecyclerView.Adapter<PublicClassOutAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Holds the index of the last tapped more link; it is written and read only inside onClick.
     */
    private int clickedPosition;
    private SchoolColumnEntity column;

    public PublicClassOutAdapter(Context context, SchoolColumnEntity column) {
        this.context = context;
        this.column = column;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching keeps the layout params set in the row
        // layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_school_publicclass, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_title.setText(column.getCategories().get(position).getIcon());

        // The grid gets the index rather than the category and reaches the children through the
        // shared list, so section 1 shows the second category's children.
        PublicClassRecommendAdapter recommendAdapter = new PublicClassRecommendAdapter(context, column.getCategories(), position);
        holder.rc_public_content.setLayoutManager(new GridLayoutManager(context, 2));
        holder.rc_public_content.setAdapter(recommendAdapter);

        holder.tv_more.setOnClickListener(this);
        holder.tv_more.setTag(position);


    }

    @Override
    public int getItemCount() {
        return column.getCategories() == null ? 0 : column.getCategories().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rc_public_content)
        RecyclerView rc_public_content;
        @BindView(R.id.tv_more)
        TextView tv_more;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onClick(View v) {
        clickedPosition = (int) v.getTag();

        context.startActivity (PublicListActivity.newIntent(context,column.getCategories().get(clickedPosition).getName(),column.getCategories().get(clickedPosition).getIcon()));

    }

}
