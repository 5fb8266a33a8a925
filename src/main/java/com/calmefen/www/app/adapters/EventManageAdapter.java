/*
 * Shows a list of SingUpListEntity rows, each with a head image, a nickname and agree and refuse
 * buttons, and reports button taps back to the caller by row position. getView inflates or
 * recycles a row, fills it and tags both buttons with the position. The adapter itself is the
 * click listener, and onClick reads the tag back and calls the matching OnActionListener method.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SingUpListEntity;

import java.util.List;

public class EventManageAdapter extends BaseAdapter implements View.OnClickListener{

    private Context context;
    private List<SingUpListEntity> entries;
    OnActionListener listener;
    public EventManageAdapter(Context _context, List<SingUpListEntity> entries,OnActionListener listener){
        this.context = _context;
        this.entries = entries;
        this.listener = listener;
    }
    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return entries==null?0:entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and given a holder as its tag; a recycled row reuses the
        // holder stored there.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_singupmanage,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.head_icon.setImageURI(entries.get(position).getHead_pic());
        holder.nick_name.setText(entries.get(position).getNickname());

        // The position is stored on the button because the shared onClick has no other way to know
        // which row was tapped. It is set again on every bind, since recycled rows change
        // position.
        holder.agree.setTag(position);
        holder.agree.setOnClickListener(this);

        holder.refuse.setTag(position);
        holder.refuse.setOnClickListener(this);
        return convertView;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; the Integer cast matches the tag set in getView.
        switch (v.getId()){
            case R.id.agree:
                listener.onAgree((Integer) v.getTag());
                break;
            case R.id.refuse:
                listener.onRefuse((Integer) v.getTag());
                break;
        }
    }

    /**
     * Caches the row's views so a recycled row skips the id lookups; ButterKnife fills the
     * annotated fields in the constructor.
     */
    static class ViewHolder{
        @BindView(R.id.head_icon)
        SimpleDraweeView head_icon;
        @BindView(R.id.vip_icon)
        ImageView vip_icon;
        @BindView(R.id.nick_name)
        TextView nick_name;
        @BindView(R.id.agree)
        TextView agree;
        @BindView(R.id.refuse)
        TextView refuse;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Callback that receives the row position of an agree or refuse tap.
     */
    public interface OnActionListener{
        void onAgree(int position);
        void onRefuse(int position);
    }
}
