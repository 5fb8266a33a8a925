/*
 * Shows one tappable tile per category of a school column, pairing a fixed drawable with the
 * category's getIcon text. The row count comes from the column's category list, and each row is
 * bound by its index. Each row root carries that index as a tag, so the one shared click handler
 * can look the category up again and open the detail screen with it.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.uis.activity.PublicClassHeadDetailActivity;

public class PublicClassHeadAdapter extends RecyclerView.Adapter<PublicClassHeadAdapter.ViewHolder> implements View.OnClickListener {
    public SchoolColumnEntity column;
    private Context context;
    /**
     * Drawables are chosen by row index, not by category data, so row 0 gets the first entry and
     * row 4 the fifth.
     */
    private int[] classIcons = new int[]{R.drawable.publicclass_calligraphy, R.drawable.publicclass_chinese, R.drawable.publicclass_western,
            R.drawable.publicclass_print, R.drawable.publicclass_else};

    public PublicClassHeadAdapter(Context context, SchoolColumnEntity column) {
        this.context = context;
        this.column = column;

    }

    @NonNull
    @Override
    public PublicClassHeadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PublicClassHeadAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_publiclesson, null));
    }

    @Override
    public void onBindViewHolder(@NonNull PublicClassHeadAdapter.ViewHolder holder, int position) {

        holder.iv_classHead.setImageResource(classIcons[position]);
        holder.tv_className.setText(column.getCategories().get(position).getIcon());
        // onClick reads this tag back as an int, and setting it on every bind keeps a recycled
        // view pointing at its current row.
        holder.vRoot.setTag(position);
        holder.vRoot.setOnClickListener(this);


    }

    @Override
    public int getItemCount() {
        // A null category list yields zero rows, so bind and click are not reached for it.
        return column.getCategories() == null ? 0 : column.getCategories().size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_classHead)
        ImageView iv_classHead;
        @BindView(R.id.tv_className)
        TextView tv_className;
        @BindView(R.id.vRoot)
        View vRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onClick(View v) {
        // A tag of 2 selects the third category, and that index with its getIcon and getName
        // values goes into the detail intent.
        int position = (int) v.getTag();
        context.startActivity(PublicClassHeadDetailActivity.getStartIntent(context,
                position,
                column.getCategories().get(position).getIcon(),
                column.getCategories().get(position).getName()));
    }
}
