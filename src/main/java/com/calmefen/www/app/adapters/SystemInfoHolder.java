/*
 * Holds the four views of a system message row, which create finds once. create stores the holder
 * in the row's tag so SystemInfoAdapter can fetch it back when the row view is reused.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmefen.www.app.R;

class SystemInfoHolder {
    TextView title;
    TextView time;
    TextView text;
    LinearLayout container;

    public static SystemInfoHolder create(View v) {
        SystemInfoHolder holder = new SystemInfoHolder();
        holder.title = v.findViewById(R.id.title);
        holder.time = v.findViewById(R.id.time);
        holder.text = v.findViewById(R.id.text);
        holder.container = v.findViewById(R.id.news_item);
        v.findViewById(R.id.view);
        v.setTag(holder);
        return holder;
    }
}
