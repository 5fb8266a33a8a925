/*
 * Shows orders in a RecyclerView, one card per order with creation time, amount, nickname and
 * goods name, plus a cover image or a thumbnail grid chosen by object type and action buttons
 * chosen by operation code. The adapter is itself the click listener for every clickable child.
 * Each child carries its adapter position in its tag, and onClick maps the view id to one call on
 * the OrderActionListener. setOperateListener must be called before any click arrives, since
 * onClick uses the listener directly. While no list is set, the adapter reports one item and binds
 * it as an empty-data placeholder.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.widget.ArtDialog;
import com.calmefen.www.app.widget.LikeGridView;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.StringUtils;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Null until setList or setListQuietly supplies a list, and while it is null the adapter shows
     * a single placeholder row.
     */
    private List<OrderEntity> orders;
    /**
     * Receives every row action. It must be set before the user can tap a row.
     */
    private OrderActionListener listener;
    private Context context;

    public OrderItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reached only after the user confirms the delete dialog. The position comes from the tag set
     * on the delete icon during binding.
     */
    private void onDeleteClicked(View view) {
        int position = (int) view.getTag();
        listener.onDelete(position);
    }

    /**
     * Replaces the list reference and asks RecyclerView to rebind every row. The log lines print
     * identity hashes showing which list instance is now held.
     */
    public void setList(List<OrderEntity> orders) {
        this.orders = orders;
        super.notifyDataSetChanged();
        Log.e("list地址:  ", "list地址:     " + System.identityHashCode(orders));
        Log.e("mList地址:  ", "mList地址:     " + System.identityHashCode(this.orders));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.e("mList地址:  ", "onBindViewHolder.mList地址:     " + System.identityHashCode(orders));
        // Reset first because a recycled holder may have been hidden for an unknown object type
        // further down.
        holder.itemView.setVisibility(View.VISIBLE);
        // With no list, getItemCount returns 1, so position 0 lands here and shows the placeholder
        // image instead of the order card.
        if (orders == null) {
            holder.rootView.setVisibility(View.GONE);
            holder.mIvNoData.setVisibility(View.VISIBLE);
            return;
        }

        holder.mIvNoData.setVisibility(View.GONE);
        holder.rootView.setVisibility(View.VISIBLE);
        // Positions are stored in tags at bind time, so a click reports the position from the last
        // bind, and onClick reads it back as an Integer.
        holder.rootView.setOnClickListener(this);
        holder.rootView.setTag(position);
        holder.tvOrderCreateTime.setText(orders.get(position).getCreate_time());
        // Appends the yuan character to the amount, e.g. "120.00" is shown as "120.00元".
        holder.mWorkMoney.setText(new StringBuilder(orders.get(position).getNeedPayAmount()).append("元") );
        holder.mWorkAuthNick.setText(orders.get(position).getUserinfo().getNickname());
        holder.mWorkName.setText(orders.get(position).getGoodsName());
        // Grid, cover and size are hidden by default and only the matching object type below turns
        // its own views back on, so a recycled row keeps no images from a previous order.
        holder.gridVIew.setVisibility(View.GONE);
        holder.ivCover.setVisibility(View.GONE);
        holder.mTvWorkSize.setVisibility(View.INVISIBLE);
        // Only a canDelete of exactly "1" shows the delete icon, and the value must be non-null
        // because equals is called on it.
        if (orders.get(position).getCanDelete().equals("1")) {//是否可删除
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(this);
            holder.deleteView.setTag(position);
        } else
            holder.deleteView.setVisibility(View.GONE);

        // Object types 220 and 140 show the first thumbnail as the cover, with its size text.
        // These types need a non-empty thumbs list because get(0) is read directly.
        if (orders.get(position).getObjectType().equals("220") || orders.get(position).getObjectType().equals("140")) {
            holder.ivCover.setVisibility(View.VISIBLE);
            holder.ivCover.setImageURI(ImageUtil.buildUrlForView(((OrderEntity.ThumbsBean) orders.get(position).getThumbs().get(0)).getUrl(),ImageConfig.THUMB_PARAMS,holder.ivCover));
            holder.mTvWorkSize.setVisibility(View.VISIBLE);
            holder.mTvWorkSize.setText(((OrderEntity.ThumbsBean) orders.get(position).getThumbs().get(0)).getYearWHStr());
            // Any goods number other than "0" replaces the size text with a count, e.g. "2" is
            // shown as "×2".
            if (!"0".equals(orders.get(position).getGoodsNumber()))
                holder.mTvWorkSize.setText("×" + orders.get(position).getGoodsNumber());
        }else if (orders.get(position).getObjectType().equals("230")) {
            holder.gridVIew.setVisibility(View.VISIBLE);
            if(orders.get(position).getThumbs() != null){
                holder.gridVIew.setAdapter(new PhotoPreviewAdapter(orders.get(position).getThumbs(),context));
            }
        }else if (orders.get(position).getObjectType().equals("260")) {
            holder.ivCover.setVisibility(View.VISIBLE);
            holder.ivCover.setImageURI(ImageUtil.buildUrlForView(((OrderEntity.ThumbsBean) orders.get(position).getThumbs().get(0)).getUrl(),ImageConfig.THUMB_PARAMS,holder.ivCover));
            holder.mTvWorkSize.setVisibility(View.VISIBLE);
            holder.mTvWorkSize.setText(((OrderEntity.ThumbsBean) orders.get(position).getThumbs().get(0)).getYearWHStr());
        }else if(orders.get(position).getObjectType().equals("120")){
            holder.ivCover.setVisibility(View.VISIBLE);
            holder.ivCover.setImageURI(ImageUtil.buildUrlForView(((OrderEntity.ThumbsBean) orders.get(position).getThumbs().get(0)).getUrl(),ImageConfig.THUMB_PARAMS,holder.ivCover));
        }else{
            holder.itemView.setVisibility(View.GONE);
        }
        // Every button and the status text are hidden before the switch so each opCode case shows
        // only its own. The container starts visible, and only case 0 hides it.
        holder.mOpcodeButton.setVisibility(View.VISIBLE);
        holder.tvPay.setVisibility(View.GONE);
        holder.tvCancle.setVisibility(View.GONE);
        holder.tvReceive.setVisibility(View.GONE);
        holder.tvBalance.setVisibility(View.GONE);
        holder.tvEvaluate.setVisibility(View.GONE);
        holder.tvSend.setVisibility(View.GONE);
        holder.tvSeeEvaluate.setVisibility(View.GONE);
        holder.mTvStatus.setVisibility(View.GONE);

        // An opCode outside "0" to "6" matches no case, which leaves the container visible with
        // all its buttons hidden. A null opCode throws NullPointerException in the string switch.
        switch (orders.get(position).getOpCode()) {
            case "0"://0:无任何操作（显示订单状态）
                holder.mOpcodeButton.setVisibility(View.GONE);
                holder.mTvStatus.setVisibility(View.VISIBLE);
                holder.mTvStatus.setText(orders.get(position).getStatusName());
                break;
            // Payment can show two buttons, with value1 labelling pay and value2 labelling cancel.
            // Each one appears only when its label is non-empty, and both stay hidden when opName
            // is null.
            case "1"://1:付款（付款 取消订单）
                holder.tvPay.setOnClickListener(this);
                holder.tvPay.setTag(position);
                holder.tvCancle.setOnClickListener(this);
                holder.tvCancle.setTag(position);
                if (orders.get(position).getOpName() != null) {
                    if (StringUtils.isNotEmpty(orders.get(position).getOpName().getValue1())) {
                        holder.tvPay.setText(orders.get(position).getOpName().getValue1());
                        holder.tvPay.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.isNotEmpty(orders.get(position).getOpName().getValue2())) {
                        holder.tvCancle.setText(orders.get(position).getOpName().getValue2());
                        holder.tvCancle.setVisibility(View.VISIBLE);
                    }
                }
                break;

            // Cases "2" to "6" each show one button labelled by value1, and only when opName and
            // value1 are both present. The click listener is attached even when the button stays
            // hidden.
            case "2"://2:发货
                holder.tvSend.setTag(position);
                holder.tvSend.setOnClickListener(this);
                if (orders.get(position).getOpName() != null && StringUtils.isNotEmpty(orders.get(position).getOpName().getValue1())) {
                    holder.tvSend.setVisibility(View.VISIBLE);
                    holder.tvSend.setText(orders.get(position).getOpName().getValue1());
                }
                break;
            case "3"://3:收货(确认收货)
                holder.tvReceive.setTag(position);
                holder.tvReceive.setOnClickListener(this);
                if (orders.get(position).getOpName() != null && StringUtils.isNotEmpty(orders.get(position).getOpName().getValue1())) {
                    holder.tvReceive.setText(orders.get(position).getOpName().getValue1());
                    holder.tvReceive.setVisibility(View.VISIBLE);
                }
                break;
            case "4"://4:补款
                holder.tvBalance.setOnClickListener(this);
                holder.tvBalance.setTag(position);
                if (orders.get(position).getOpName() != null && StringUtils.isNotEmpty(orders.get(position).getOpName().getValue1())) {
                    holder.tvBalance.setVisibility(View.VISIBLE);
                    holder.tvBalance.setText(orders.get(position).getOpName().getValue1());
                }
                break;
            case "5"://5:评价
                holder.tvEvaluate.setOnClickListener(this);
                holder.tvEvaluate.setTag(position);
                if (orders.get(position).getOpName() != null && StringUtils.isNotEmpty(orders.get(position).getOpName().getValue1())) {
                    holder.tvEvaluate.setVisibility(View.VISIBLE);
                    holder.tvEvaluate.setText(orders.get(position).getOpName().getValue1());
                }
                break;
            case "6"://6：查看评价
                holder.tvSeeEvaluate.setOnClickListener(this);
                holder.tvSeeEvaluate.setTag(position);
                if (orders.get(position).getOpName() != null && StringUtils.isNotEmpty(orders.get(position).getOpName().getValue1())) {
                    holder.tvSeeEvaluate.setVisibility(View.VISIBLE);
                    holder.tvSeeEvaluate.setText(orders.get(position).getOpName().getValue1());
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches item views itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOperateListener(OrderActionListener listener) {
        this.listener = listener;
    }


    /**
     * 只替换数据源，不通知刷新
     */
    public void setListQuietly(List<OrderEntity> orders) {
        // Until the caller notifies the adapter, rows already on screen keep showing the old data
        // and stale positions.
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        // A null list reports one item rather than zero so the placeholder row can be bound.
        return orders == null ? 1 : orders.size();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and each listener call receives the position stored
        // in that view's tag.
        switch (v.getId()) {
            case R.id.root_view:
                this.listener.onItemClick(((Integer) v.getTag()).intValue());
                break;
            case R.id.mIvDelete:
                // Delete asks for confirmation first. The listener is reached only through
                // onDeleteClicked when OK is pressed, and the cancel button carries no action.
                new ArtDialog(this.context)
                        .setMessage("确定删除？")
                        .setCancelButton("取消", null)
                        .setOkButton("确定", () -> onDeleteClicked(v))
                        .show();
                break;
            case R.id.tvCancle://取消订单
                this.listener.onCancel(((Integer) v.getTag()).intValue());
                break;
            case R.id.tvPay://付款
                this.listener.onPay(((Integer) v.getTag()).intValue());
                break;
            case R.id.tvReceive://确认收货
                this.listener.onReceive(((Integer) v.getTag()).intValue());
                break;
            case R.id.tvEvaluate://评价
                this.listener.onEvaluate(((Integer) v.getTag()).intValue());
                break;
            case R.id.tvBalance://补款
                this.listener.onBalance(((Integer) v.getTag()).intValue());
                break;
            case R.id.tvSend:
                this.listener.onSend(((Integer) v.getTag()).intValue());
                break;
            case R.id.tvSeeEvaluate:
                this.listener.onSeeEvaluate(((Integer) v.getTag()).intValue());
                break;
            default:
                break;
        }
    }
    /**
     * Holds the order card's child views, bound once by ButterKnife when onCreateViewHolder
     * creates the holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        View rootView;
        @BindView(R.id.gridVIew)
        LikeGridView gridVIew;
        @BindView(R.id.ivCover)
        SimpleDraweeView ivCover;
        @BindView(R.id.mWorkName)
        TextView mWorkName;
        @BindView(R.id.mTvAuthNick)
        TextView mWorkAuthNick;
        @BindView(R.id.mTvWorkSize)
        TextView mTvWorkSize;
        @BindView(R.id.mTvPriceCount)
        TextView mWorkMoney;
        @BindView(R.id.mTvStatus)
        TextView mTvStatus;
        @BindView(R.id.tvOrderCreateTime)
        TextView tvOrderCreateTime;
        @BindView(R.id.tvCancle)
        TextView tvCancle;
        @BindView(R.id.tvPay)
        TextView tvPay;
        @BindView(R.id.opcodeButton)
        View mOpcodeButton;
        @BindView(R.id.tvReceive)
        TextView tvReceive;
        @BindView(R.id.tvBalance)
        TextView tvBalance;
        @BindView(R.id.tvEvaluate)
        TextView tvEvaluate;
        @BindView(R.id.tvSend)
        TextView tvSend;
        @BindView(R.id.tvSeeEvaluate)
        TextView tvSeeEvaluate;
        @BindView(R.id.mIvDelete)
        ImageView deleteView;
        /**
         * Shown instead of the card only while the adapter has no list.
         */
        @BindView(R.id.mIvNoData)//数据为空时默认的view
        ImageView mIvNoData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callbacks for user actions on an order card, each given the adapter position that was
     * captured in a view tag at bind time.
     */
    public interface OrderActionListener {
        void onDelete(int position);

        void onEvaluate(int position);//评价

        void onReceive(int position);

        void onSend(int position);//发货

        void onCancel(int position);

        void onItemClick(int position);//点击订单信息

        void onBalance(int position);

        void onPay(int position);

        /**
         * Takes an Integer rather than an int, but onClick passes the same unboxed tag value,
         * which is autoboxed here.
         */
        void onSeeEvaluate(Integer position);//查看评价
    }
}
