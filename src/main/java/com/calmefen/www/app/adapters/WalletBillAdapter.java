/*
 * Renders wallet bill entries into item_wallet_bill rows, each showing the entry's type name, a
 * signed amount, the time, a labelled balance and a description. The amount comes from money when
 * the entry has it and otherwise from coin. An income value of "1" gives a leading plus in one
 * color; any other value gives a minus in another. The balance follows the same money-then-coin
 * choice. Rows are reused through a holder stored in the view tag, as in the other BaseAdapter
 * here.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.WalletBillEntity;

import java.util.List;

@SuppressWarnings("all")
public class WalletBillAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference from the constructor; a null list shows no rows.
     */
    private List<WalletBillEntity> bills;
    public WalletBillAdapter(Context context, List<WalletBillEntity> bills){
        this.context = context;
        this.bills = bills;
    }
    @Override
    public int getCount() {
        return bills == null ? 0 : bills.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the bill entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound; a recycled one brings its holder back from its
        // tag.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_wallet_bill, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bill_title.setText(bills.get(position).getObjectTypeName());
        // Money takes precedence, and coin is used only when money is null. For example, money
        // null, coin "30" and income "0" shows "-30".
        if(bills.get(position).getMoney() != null){
            // equals is called on the income value, so it must be non-null; "1" means income, and
            // anything else is shown as outgoing. For example, money "12.50" with income "1" shows
            // "+12.50".
            if(bills.get(position).getIncome().equals("1")){
                StringBuffer sb = new StringBuffer();
                sb.append("+").append(bills.get(position).getMoney());
                viewHolder.bill_money.setText(sb);
                // Both sign branches set a color, so a recycled row never keeps the other sign's
                // color.
                viewHolder.bill_money.setTextColor(Color.parseColor("#ffffb400"));
            }else{
                StringBuffer sb = new StringBuffer();
                sb.append("-").append(bills.get(position).getMoney());
                viewHolder.bill_money.setText(sb);
                viewHolder.bill_money.setTextColor(Color.parseColor("#ff363636"));
            }
        }else{
            viewHolder.bill_money.setText(bills.get(position).getCoin());
            if(bills.get(position).getIncome().equals("1")){
                StringBuffer sb = new StringBuffer();
                sb.append("+").append(bills.get(position).getCoin());
                viewHolder.bill_money.setText(sb);
                viewHolder.bill_money.setTextColor(Color.parseColor("#ffffb400"));
            }else{
                StringBuffer sb = new StringBuffer();
                sb.append("-").append(bills.get(position).getCoin());
                viewHolder.bill_money.setText(sb);
                viewHolder.bill_money.setTextColor(Color.parseColor("#ff363636"));
            }
        }
        viewHolder.bill_time.setText(bills.get(position).getCreate_time());
        // The balance prefers the money balance and falls back to the coin balance when it is
        // null.
        if(bills.get(position).getBalanceMoney() != null){
            viewHolder.bill_balance.setText("余额："+ bills.get(position).getBalanceMoney());
        }else{
            viewHolder.bill_balance.setText("余额："+ bills.get(position).getBalanceCoin());
        }
        viewHolder.bill_description.setText(bills.get(position).getDescription());
        return convertView;
    }
    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder{
        @BindView(R.id.bill_title)
        TextView bill_title;
        @BindView(R.id.bill_money)
        TextView bill_money;
        @BindView(R.id.bill_time)
        TextView bill_time;
        @BindView(R.id.bill_balance)
        TextView bill_balance;
        @BindView(R.id.bill_description)
        TextView bill_description;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
