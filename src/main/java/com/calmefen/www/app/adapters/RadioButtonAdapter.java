/*
 * Shows RadioButtonEntity rows as a single-choice list of radio buttons, for a ListView-style
 * adapter. The selection lives in each entity's checked flag, not in the adapter. Tapping a row
 * clears every flag, sets the tapped one and redraws the list. It then sends a broadcast with
 * action "Classification" that carries the row's tag id under "class_tagid". The constructor keeps
 * a reference to the caller's list, so later edits to that list show up after
 * notifyDataSetChanged.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.RadioButtonEntity;

import java.util.List;

public class RadioButtonAdapter  extends BaseAdapter {
    Context context;
    List<RadioButtonEntity> items;
    LayoutInflater inflater;
    public RadioButtonAdapter(Context context , List<RadioButtonEntity> list){
        inflater = LayoutInflater.from(context);
        this.items = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for an index at or past the end instead of throwing.
        if(i<items.size())
        return items.get(i);
        else return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Rows are recycled. A new row is inflated and its children are cached in an ItemHolder
        // stored as the view tag. A reused row gets its holder back from that tag.
        ItemHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_create_album_list, viewGroup, false);
            holder = new ItemHolder();
            holder.radioButton = (RadioButton) view.findViewById(R.id.item_rb);
            holder.dividerView = view.findViewById(R.id.divider_view);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }
        if(position<items.size()) {
            // Only the first row hides its divider, so dividers appear between rows but not above
            // the top one.
            if (position==0) holder.dividerView.setVisibility(View.GONE);
            else holder.dividerView.setVisibility(View.VISIBLE);

            holder.radioButton.setText(items.get(position).getTitle());
            // A new listener is attached on every bind so that it captures this bind's position; a
            // recycled button would otherwise report the row it showed before.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every flag before setting one keeps at most one entity checked.
                    // notifyDataSetChanged then rebinds the rows so each button matches its flag.
                    for(int i=0;i<items.size();i++){
                        items.get(i).setChecked(false);
                    }
                    items.get(position).setChecked(true);
                    RadioButtonAdapter.this.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.setAction("Classification");
                    intent.putExtra("class_tagid", items.get(position).getTagid());
                    context.sendBroadcast(intent);

                }
            });
            // Both branches set the state explicitly, because a recycled button keeps whatever
            // checked state it showed for its previous row.
            if (items.get(position).isChecked()) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
        }

        return view;
    }

    class ItemHolder{
        RadioButton radioButton;
        View dividerView;
    }
}
