/*
 * Binds a list of EventListEntity items to rows of a ListView-style BaseAdapter. getCount gives
 * the list size. getView inflates a row or reuses one, finds its five child views on every call,
 * and fills them from the entity at that position. The banner image is sized to the full screen
 * width at a 16:9 ratio before its URL is built. The list is held by reference, so changes the
 * caller makes to it show once the adapter is notified.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.EventListEntity;

import config.ImageConfig;
import app.util.ImageUtil;

import java.util.List;

public class EventListAdapter extends BaseAdapter {
    private Context context;
    private List<EventListEntity> events;

    public EventListAdapter(Context context, List<EventListEntity> events){
        this.context = context;
        this.events = events;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return events == null ? 0 : events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // The row is inflated without a parent, so the layout params on the row layout's root
            // are not applied. A recycled convertView skips inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_event_list, null);
        }
        // Child views are looked up on every bind rather than cached in a holder.
        SimpleDraweeView image = convertView.findViewById(R.id.eventlist_img);
        TextView typeText = convertView.findViewById(R.id.event_type);
        TextView nameText = convertView.findViewById(R.id.event_name);
        TextView placeText = convertView.findViewById(R.id.event_place);
        TextView seeNumText = convertView.findViewById(R.id.event_see_num);
        image.getLayoutParams().width = ArtApplication.screenWidth;
        // Height is computed in integer arithmetic. On a 1080 px wide screen, 1080 * 9 / 16 =
        // 607.5, which truncates to 607 px.
        image.getLayoutParams().height = ArtApplication.screenWidth * 9 / 16;
        // The image view is passed to the URL builder only after its layout params carry the new
        // size.
        image.setImageURI(ImageUtil.buildUrlForView(events.get(position).getDefaultImg(), ImageConfig.DEFAULT, image));
        // One specific type name hides the type label, and every other name is shown. equals is
        // called on the type name, so a null type name throws here.
        if(events.get(position).getTypeName().equals("普通活动")){
            typeText.setVisibility(View.GONE);
        }else {
            typeText.setText(events.get(position).getTypeName());
            typeText.setVisibility(View.VISIBLE);
        }
        nameText.setText(events.get(position).getTitle());
        placeText.setText(events.get(position).getProvinceName());
        seeNumText.setText(events.get(position).getViewNumber());
        return convertView;
    }
}
