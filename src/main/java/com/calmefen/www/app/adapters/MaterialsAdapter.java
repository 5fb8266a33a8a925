/*
 * RecyclerView adapter that lists material names from the shared ArtApplication.materials list as
 * tappable labels, with one of them highlighted. Each label carries its position as a tag. A tap
 * records that position as selectedIndex and passes it to the listener. The next bind draws the
 * selected row as white text on a black background and the other rows as gray text on the default
 * background.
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
import com.calmefen.www.app.mvp.entity.MaterialEntity;

import java.util.List;

public class MaterialsAdapter extends RecyclerView.Adapter<MaterialsAdapter.ViewHolder> implements View.OnClickListener {

     static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTv)
        TextView mTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    private Context context;


    public interface OnMaterialClickListener {
        /**
         * Receives the adapter position of the tapped label.
         */
        void onMaterialClick(int customerId);
    }

    private OnMaterialClickListener clickListener;

    public MaterialsAdapter(Context context, OnMaterialClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * The ArtApplication.materials list, read again on each count (it is replaced when the
     * settings arrive).
     */
    List<MaterialEntity> materials = ArtApplication.materials;
    /**
     * -1 means nothing is selected, since no row position matches it.
     */
    int selectedIndex = -1;

    @Override
    public void onBindViewHolder(MaterialsAdapter.ViewHolder viewHolder, int i) {
        viewHolder.mTv.setTag(i);
        viewHolder.mTv.setOnClickListener(this);
        viewHolder.mTv.setText(materials.get(i).getName());

        if(selectedIndex==i){
            viewHolder.mTv.setTextColor(0xFFFFFFFF);
            viewHolder.mTv.setBackgroundResource(R.drawable.bg_black_small);
        }else{
            viewHolder.mTv.setTextColor(context.getResources().getColor(R.color.app_text_gray_1));
            viewHolder.mTv.setBackgroundResource(R.drawable.second_condition_back);
        }
    }


    @Override
    public MaterialsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        //加载view
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_materials, null);
        // Inflated with no parent, so the layout_ attributes on the root of item_materials are not
        // applied.
        return new MaterialsAdapter.ViewHolder(rootView);
    }


    @Override
    public int getItemCount() {
        materials = ArtApplication.materials;
        // A null list counts as empty; onBindViewHolder indexes the field refreshed here.
        return materials == null ? 0 : materials.size();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mTv) {
            // selectedIndex changes without notifying the adapter, so the highlight moves only
            // when the rows are next bound.
            selectedIndex =(int)view.getTag();
            clickListener.onMaterialClick((int) view.getTag());
        }
    }

}
