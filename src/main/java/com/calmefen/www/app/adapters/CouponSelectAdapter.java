/*
 * Lists coupons with a checkable button on each row and tracks which rows are checked. Selection
 * lives in checkedStates, keyed by list position rather than by any coupon field. The constructor
 * marks every position unchecked, then marks the positions passed in selectedIds. Tapping a row
 * flips its entry and redraws all rows, and getSelectedIds reports the checked positions back to
 * the caller.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.CouPons;

import app.util.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.ImageConfig;

public class CouponSelectAdapter extends RecyclerView.Adapter<CouponSelectAdapter.ViewHold> implements View.OnClickListener{

    /**
     * Maps position to checked flag. onBindViewHolder unboxes the value at each bound position, so
     * every position in range needs an entry.
     */
    private Map<Integer,Boolean> checkedStates = new HashMap<>();

    private List<CouPons> coupons;
    private Context context;

    public CouponSelectAdapter(Context context, List<CouPons> mList, List<Integer> selectedIds) {
        this.context = context;
        this.coupons = mList;
        for (int i = 0; i < coupons.size(); i++) {
            checkedStates.put(i, false);
        }

        // Values in selectedIds are used directly as position keys. For example, [2] with three
        // coupons leaves {0:false, 1:false, 2:true}.
        if(selectedIds != null){
            for(int i=0;i<selectedIds.size();i++){
                checkedStates.put( selectedIds.get(i), true);
            }
        }
    }

    /**
     * Collects each key whose flag is true, in the map's iteration order, into a new list on every
     * call.
     */
    public List<Integer> getSelectedIds(){
        List<Integer> selectedIds = new ArrayList<>();
        for(Map.Entry<Integer, Boolean> stateEntry:checkedStates.entrySet()){
            if(stateEntry.getValue()){
                selectedIds.add(stateEntry.getKey());
            }
        }

        return selectedIds;
    }


    @Override
    public void onBindViewHolder(final ViewHold holder, int position) {
        // The position tag tells the single onClick handler which row was tapped.
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
        if (checkedStates.get(position))
            holder.mRdButton.setChecked(true);
        else holder.mRdButton.setChecked(false);

        String start = coupons.get(position).getCreate_time();
        String end = coupons.get(position).getExpired_time();
        holder.mTvDate.setText(start + " - " + end);
        holder.mTvName.setText(coupons.get(position).getVgoods_name());
        holder.mTvPrice.setText(coupons.get(position).getFree_money());
        holder.mIvPhoto.setImageURI(ImageUtil.buildUrlForView( coupons.get(position).getVgoods_img(), ImageConfig.defaultImage, holder.mIvPhoto));
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mRootView:
                int pos =(int) v.getTag();
                // Flips only the tapped row's flag, so several rows can be checked at once.
                // notifyDataSetChanged then rebinds every row so each button shows its flag.
                if (checkedStates.get(pos))
                    checkedStates.put(pos, false);
                else
                    checkedStates.put(pos, true);
                notifyDataSetChanged();
                break;

        }
    }

    static class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mTvDate)
        TextView mTvDate;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;
        @BindView(R.id.mRdButton)
        RadioButton mRdButton;
        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.mIvPhoto)
        SimpleDraweeView mIvPhoto;

        ViewHold(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
