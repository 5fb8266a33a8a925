/*
 * Supplies first-level home tags to an AdapterView through BaseAdapter. The one-argument
 * constructor copies ArtApplication.homeTags, leaving out any tag named 全部 and the currently
 * selected home tag. The three-argument constructor wraps a list the caller passes in and, unless
 * told not to, appends a "custom" tag to it. getView reuses item views through ViewHolder, fills
 * in the name and image, and switches visibility between the llCustom block and the image-and-name
 * pair based on the tag's id.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;

import java.util.ArrayList;
import java.util.List;

public class FirstLevelTagAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so getCount returns 0 when homeTags is null. The three-argument
     * constructor replaces it with the caller's own list.
     */
    List<HomeTagsEntity.TagsBeanX> tags = new ArrayList<>();
    Context context;
    private HomeTagsEntity.TagsBeanX customTag;

    public FirstLevelTagAdapter(Context context){
        this.context = context;
        if(ArtApplication.homeTags != null){
            int len = ArtApplication.homeTags .size();
            for(int i=0;i<len;i++){
                // Every element of homeTags needs a non-null name, or equals throws
                // NullPointerException.
                if(!ArtApplication.homeTags.get(i).getName().equals("全部")){
                    tags.add(ArtApplication.homeTags.get(i));
                }
            }
            // remove drops only the first element that equals the selected tag under the entity's
            // equals, so a duplicate would stay in the list.
            if(tags != null && tags.contains(ArtApplication.selectedHomeTag)){
                tags.remove(ArtApplication.selectedHomeTag);
            }
        }
    }

    public FirstLevelTagAdapter(Context context, List<HomeTagsEntity.TagsBeanX> tags, String isShowCustom){
        this.context = context;
        // The caller's list is stored by reference, so adding customTag below also grows the
        // caller's list.
        this.tags = tags;
        customTag = new HomeTagsEntity.TagsBeanX();
        customTag.setId("custom");
        customTag.setName("自定义");
        // Only the exact string "0" suppresses the custom tag. A null or any other value, such as
        // "1", appends it as the last item.
        if(!"0".equals(isShowCustom)){
            this.tags.add(customTag);
        }
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tag_select1, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This runs for every position, including the custom tag, which has no image set on it.
        viewHolder.tvName.setText(tags.get(position).getName());
        viewHolder.ivImage.setImageURI(tags.get(position).getImage());
        // Both branches set all three visibilities, because a recycled convertView keeps whatever
        // state its previous position left.
        if(tags.get(position).getId() == "custom"){
            viewHolder.llCustom.setVisibility(View.VISIBLE);
            viewHolder.ivImage.setVisibility(View.GONE);
            viewHolder.tvName.setVisibility(View.GONE);
        }
        else{
            viewHolder.llCustom.setVisibility(View.GONE);
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            viewHolder.tvName.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        SimpleDraweeView ivImage;
        @BindView(R.id.ll_custom)
        LinearLayout llCustom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
