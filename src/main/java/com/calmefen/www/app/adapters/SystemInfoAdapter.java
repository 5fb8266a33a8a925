/*
 * Lists system messages with title, time and content, and makes each row a link whose target
 * depends on the item's object type code. setItems swaps in a whole new list and refreshes. The
 * click listener is rebuilt on every bind and looks the item up by its captured position when
 * tapped, so it reads whichever list is current at click time. Two codes open news details with
 * the message content. Four codes open work details with the code and the object id. Four single
 * codes open the artwork, event, auction and order screens. Any other code does nothing on tap.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SystemInfoEntity;
import com.calmefen.www.app.uis.activity.ArtworksActivity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.EventActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.NewsDetailsActivity;
import com.calmefen.www.app.uis.activity.OrderDetailActivity;

import java.util.List;

public class SystemInfoAdapter extends BaseAdapter {
    List<SystemInfoEntity> items;
    Context context;
    public SystemInfoAdapter(Context context, List<SystemInfoEntity> systeminfos) {
        this.items = systeminfos;
        this.context = context;
    }

    /**
     * The list reference is replaced, not copied. Passing null makes the list show as empty.
     */
    public void setItems(List<SystemInfoEntity> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        SystemInfoHolder holder = null;
        if (view == null) {
            // The row is inflated with a null root, so the root layout params are not applied. The
            // holder is made once per new view and stored in its tag.
            view =  View.inflate(context, R.layout.item_system_info, null);
            holder = SystemInfoHolder.create(view);
        }else{
            // Reused views carry the holder stored by SystemInfoHolder.create, so no view lookups
            // run again.
            holder = (SystemInfoHolder) view.getTag();
        }
        items.size();
        holder.title.setText(items.get(position).getTitle());
        holder.time.setText(items.get(position).getCreate_time());
        holder.text.setText(items.get(position).getContent());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The object type is compared with equals, so a null type throws when the row is
                // tapped.
                if(items.get(position).getObject_type().equals("0") ||
                        items.get(position).getObject_type().equals("100")){//新闻
                    context.startActivity(NewsDetailsActivity.newIntent(context, items.get(position).getContent()));
                }else if(items.get(position).getObject_type().equals("220") ||
                         items.get(position).getObject_type().equals("221") ||
                         items.get(position).getObject_type().equals("222") ||
                         items.get(position).getObject_type().equals("230")){//作品
                    // The matched code is passed on together with the object id.
                    context.startActivity(NewWorkDetailActivity.createIntent(context, items.get(position).getObject_type(), items.get(position).getObject_id()));
                }
                else if(items.get(position).getObject_type().equals("231")){//原作
                    // The third argument is false for every artwork opened from this list.
                    context.startActivity(ArtworksActivity.newIntent(context, items.get(position).getObject_id(), false));
                }else if(items.get(position).getObject_type().equals("210")){//活动
                    context.startActivity(EventActivity.newIntent(context, items.get(position).getObject_id()));
                }else if(items.get(position).getObject_type().equals("260")){//拍卖
                    context.startActivity(AutionDetailsActivity.newIntent(context,items.get(position).getObject_id()));
                }else if(items.get(position).getObject_type().equals("130")){//订单
                    context.startActivity(OrderDetailActivity.newIntent(context, items.get(position).getObject_id()));
                }
            }
        });
        return view;
    }
}
