/*
 * Single-choice list of user types, one row checked at a time: it copies the application-wide
 * types without the last entry, and setSelectedIndex moves the check and refreshes the list. The
 * row count comes from that trimmed copy while names come from ArtApplication.userTypes at the
 * same index, so rows line up with the shared list's first entries.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.UserTypeEntiry;

import java.util.ArrayList;
import java.util.List;

public class UserTypeAdapter extends BaseAdapter {

    private List<UserTypeEntiry> types = new ArrayList<>();
    private Context context;
    /**
     * Defaults to 0, so the first row shows as checked until setSelectedIndex is called.
     */
    private int selectedIndex;


    public UserTypeAdapter(Context context) {
        if (ArtApplication.userTypes != null) {
            types.addAll(ArtApplication.userTypes);
            // Drops the last entry, so with four shared types the list shows the first three.
            types.remove(types.size() - 1);
        }

        this.context = context;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (types == null) {
            return 0;
        }

        return types.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row index itself rather than the type entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserTypeViewHolder holder;

        View rowView = convertView;

        // The holder is kept in the view's tag so reused rows skip the view lookups.
        if (convertView == null) {
            holder = new UserTypeViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.item_select_user_type, null);
            holder.nameView = (TextView) rowView.findViewById(R.id.tv_type_name);

            rowView.findViewById(R.id.mRootView);
            holder.checkBox = (CheckBox) rowView.findViewById(R.id.cb_role);

            rowView.setTag(holder);
        } else {
            holder = (UserTypeViewHolder) convertView.getTag();
        }

        // Both branches set the box because a reused row may still be checked from another
        // position.
        if (selectedIndex == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Read from the shared list, not from types; both hold the same entries at indexes below
        // the trimmed count.
        holder.nameView.setText(ArtApplication.userTypes.get(position).getName());

        return rowView;
    }


    private static class UserTypeViewHolder {
        TextView nameView;
        CheckBox checkBox;
    }

}
