/*
 * Backs a list of virtual goods log entries. Each row shows the user's avatar, nickname, time,
 * goods name and image, a member badge, and an extra object image. getView inflates or reuses one
 * layout, stores the row position on the avatar and the object image, and onClick routes taps on
 * either one to the matching LogsClickListener method with that position.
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
import com.calmefen.www.app.mvp.entity.MyVgoodsLogsEntity;

import config.ImageConfig;
import app.util.ImageUtil;

import java.util.List;

public class MyVgoodsLogsAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * The caller's list is referenced, not copied, so the rows show its current contents when the
     * list redraws.
     */
    private List<MyVgoodsLogsEntity> logList;
    Context context;
    public interface LogsClickListener {
        void onHeadIconClick(int position);
        void onObjectUrlClick(int position);
    }
    LogsClickListener listener;
    public MyVgoodsLogsAdapter(Context context, List<MyVgoodsLogsEntity> logList,LogsClickListener listener) {
        this.context = context;
        this.logList = logList;
        this.listener=listener;
    }
    @Override
    public int getCount() {
        return logList==null?0:logList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the log entity.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = View.inflate(context, R.layout.item_vgoodslogs, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The position is set on each bind so that a recycled row's views point at the current
        // entry, not at a former one.
        holder.head_icon.setTag(i);
        holder.head_icon.setOnClickListener(this);
        holder.object_url.setTag(i);
        holder.object_url.setOnClickListener(this);
        // The member badge shows only when getMember is exactly "1", and it is hidden otherwise.
        // Both branches set it, because a reused row may carry the other state.
        if (logList.get(i).getMember().equals("1")){
            holder.vip_icon.setVisibility(View.VISIBLE);
        }else {
            holder.vip_icon.setVisibility(View.GONE);
        }
        holder.head_icon.setImageURI(ImageUtil.buildUrlForView(logList.get(i).getHead_pic(), ImageConfig.DEFAULT_STYLE, holder.head_icon));
        holder.vgoods_img.setImageURI(ImageUtil.buildUrlForView(logList.get(i).getVgoodsImg(), ImageConfig.GOODS_STYLE, holder.vgoods_img));
        // An empty object URL turns off clicks on the object image. getObjectUrl must be non-null
        // for equals to run.
        if (logList.get(i).getObjectUrl().equals("")){
            holder.object_url.setClickable(false);
        }else {
            // Clicks are turned back on for a non-empty URL, because the recycled view may have
            // had them turned off.
            holder.object_url.setClickable(true);
        }
        holder.object_url.setImageURI(ImageUtil.buildUrlForView(logList.get(i).getObjectUrl(), ImageConfig.DEFAULT_STYLE, holder.object_url));
        holder.bill_nickname.setText(logList.get(i).getNickname());
        holder.bill_time.setText(logList.get(i).getCreate_time());
        holder.bill_vgoodsname.setText(logList.get(i).getVgoodsName());
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_icon:
                // The tag is the Integer position stored in getView. The view id decides which
                // listener method receives it.
                listener.onHeadIconClick((Integer) view.getTag());
                break;
            case R.id.object_url:
                listener.onObjectUrlClick((Integer) view.getTag());
                break;
            default:break;
        }
    }

    public class ViewHolder {
        @BindView(R.id.head_icon)
        SimpleDraweeView head_icon;
        @BindView(R.id.bill_nickname)
        TextView bill_nickname;
        @BindView(R.id.object_url)
        SimpleDraweeView object_url;
        @BindView(R.id.bill_time)
        TextView bill_time;
        @BindView(R.id.vgoods_img)
        SimpleDraweeView vgoods_img;
        @BindView(R.id.vip_icon)
        ImageView vip_icon;
        @BindView(R.id.bill_vgoodsname)
        TextView bill_vgoodsname;
        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
