/*
 * Lists teachers in a RecyclerView from one of two sources chosen by fromList. The first is a
 * ProductEntity list, which setItems can replace. The second is the teachers list of a
 * SchoolIndexEntity, capped at four rows. Each row shows a sized avatar, the nickname and the auth
 * content. A tap reads the row's position tag and starts the intent that JumpUtil.createJumpIntent
 * builds from the uid and type in the same source.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;
import com.calmefen.www.app.mvp.entity.ProductEntity;

import app.util.ImageUtil;
import app.util.JumpUtil;

import java.util.List;

import config.ImageConfig;

public class SchoolIndexTeacherAdapter extends RecyclerView.Adapter<SchoolIndexTeacherAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    private SchoolIndexEntity indexEntity;
    /**
     * A boxed Boolean that is unboxed in bind, count and click, so null throws
     * NullPointerException. Each constructor sets only one of indexEntity and dataList, so
     * fromList must match the source that was passed.
     */
    private Boolean fromList;
    private List<ProductEntity> dataList;
    public SchoolIndexTeacherAdapter(Context context, SchoolIndexEntity indexEntity, Boolean fromList) {
        this.context = context;
        this.indexEntity = indexEntity;
        this.fromList = fromList;
    }

    public SchoolIndexTeacherAdapter(Context context, List<ProductEntity> dataList, Boolean fromList) {
        this.context = context;
        this.dataList = dataList;
        this.fromList = fromList;
    }

    /**
     * Swaps the list and redraws all rows. Passing null makes getItemCount return 0 in list mode.
     */
    public void setItems(List<ProductEntity> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (fromList) {
            if (dataList != null) {
                holder.sd_head.setImageURI(ImageUtil.buildUrlForView(dataList.get(position).getHeadPic(), ImageConfig.THUMB_SIZE, holder.sd_head));
                holder.tv_name.setText(dataList.get(position).getNickname());
                holder.tv_content.setText(dataList.get(position).getAuthContent());
            }
        } else {
            // get(position) is evaluated before the size test. position stays in range because
            // getItemCount never exceeds the list size.
            if (indexEntity.getTeachers().get(position) != null && indexEntity.getTeachers().size() > 0) {
                holder.sd_head.setImageURI(ImageUtil.buildUrlForView(indexEntity.getTeachers().get(position).getHead_pic(), ImageConfig.THUMB_SIZE, holder.sd_head));
                holder.tv_name.setText(indexEntity.getTeachers().get(position).getNickname());
                holder.tv_content.setText(indexEntity.getTeachers().get(position).getAuthContent());
            }
        }
        // The position stored here at bind time is what onClick uses as the index into the active
        // source.
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // In index mode, 7 teachers give 4 rows and 2 teachers give 2 rows. In list mode, a null
        // list gives 0 rows.
        if (fromList) {
            return dataList == null ? 0 : dataList.size();
        } else {
            // Outside list mode at most 4 teachers are shown.
            return Math.min(4, indexEntity.getTeachers().size());
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer stored in onBindViewHolder, unboxed here.
        int position = (int)v.getTag();
        if (fromList) {
            context.startActivity(JumpUtil.createJumpIntent(context, dataList.get(position).getUid(), dataList.get(position).getType()));
        } else {
            // Index mode reads the same teachers list that getItemCount capped, so position is
            // always below 4 here.
            context.startActivity(JumpUtil.createJumpIntent(context, indexEntity.getTeachers().get(position).getUid(), indexEntity.getTeachers().get(position).getType()));
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sd_head)
        SimpleDraweeView sd_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.mRootView)
        LinearLayout mRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
