/*
 * Shows a list of addresses as rows with receiver and mobile, address text, a default-address
 * badge, and enter and delete controls. getView reuses rows through a Viewholder kept in the
 * view's tag. It tags each clickable child with the row position and routes all three clicks to
 * this adapter's onClick. onClick reads the position back and forwards it to
 * OnAddressActionListener. The list is held by reference, so changes made through getAddresses
 * show after the adapter is notified.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.AddressEntity;

import java.util.List;

public class AddressListAdapter extends BaseAdapter implements View.OnClickListener {
    private List<AddressEntity> addresses;
    private Context context;
    private boolean showEnterIcon;

    public AddressListAdapter(Context context, List<AddressEntity> addresses, boolean showEnterIcon, OnAddressActionListener actionListener) {
        this.showEnterIcon = false;
        this.context = context;
        this.addresses = addresses;
        this.showEnterIcon = showEnterIcon;
        this.actionListener = actionListener;
    }

    public List<AddressEntity> getAddresses() {
        return addresses;
    }

    /**
     * Called in onClick without a null check, so it must be supplied for any tap to work.
     */
    private OnAddressActionListener actionListener;

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView do not check it and rely on being asked
        // only for positions below this count.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder viewholder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_addresslist, null);
            viewholder = new Viewholder(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        // Positions are set on every bind because a recycled row still carries the tags of the
        // position it last showed.
        viewholder.address_enter.setTag(position);
        viewholder.default_address.setTag(position);
        viewholder.address_delete.setTag(position);
        viewholder.address_enter.setOnClickListener(this);
        viewholder.default_address.setOnClickListener(this);
        viewholder.address_delete.setOnClickListener(this);
        // GONE, unlike INVISIBLE, frees the icon's space in the row.
        if (showEnterIcon) {
            viewholder.address_enter.setVisibility(View.VISIBLE);
        } else {
            viewholder.address_enter.setVisibility(View.GONE);
        }
        // The selected flag picks the icon independently of whether the icon is visible.
        if (addresses.get(position).isselected()) {
            viewholder.address_enter.setImageDrawable(context.getResources().getDrawable(R.mipmap.address_enter));
        } else {
            viewholder.address_enter.setImageDrawable(context.getResources().getDrawable(R.mipmap.address_noenter));
        }
        // Receiver and mobile share one TextView, joined by a separator character.
        viewholder.receiver_mobile.setText(addresses.get(position).getReceiver() + "　" + addresses.get(position).getMobile());
        viewholder.address_text.setText(addresses.get(position).getAddress());
        // Only the exact string "1" marks the default address, which gets the default label in
        // white on a dark background. Null or any other value shows the set-as-default prompt in
        // dark text on a gray background.
        if (addresses.get(position).getDefaults() != null && addresses.get(position).getDefaults().equals("1")) {
            viewholder.default_address.setText("默认地址");
            viewholder.default_address.setTextColor(context.getResources().getColor(R.color.white));
            viewholder.default_address.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rect_gray_app_black));
        } else {
            viewholder.default_address.setText("设为默认");
            viewholder.default_address.setTextColor(context.getResources().getColor(R.color.app_black));
            viewholder.default_address.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rect_gray));
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the tags hold boxed positions set in getView, and the cast
        // unboxes them.
        switch (v.getId()) {
            case R.id.address_enter:
                actionListener.onAddressEnter((int) v.getTag());
                break;
            case R.id.address_delete:
                actionListener.onAddressDelete((int) v.getTag());
                break;
            case R.id.default_address:
                actionListener.onSetDefault((int) v.getTag());
                break;
        }
    }


    /**
     * Its fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    static class Viewholder {
        @BindView(R.id.receiver_mobile)
        TextView receiver_mobile;
        @BindView(R.id.address_text)
        TextView address_text;
        @BindView(R.id.default_address)
        TextView default_address;
        @BindView(R.id.address_enter)
        ImageView address_enter;
        @BindView(R.id.address_delete)
        ImageButton address_delete;

        public Viewholder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAddressActionListener {
        void onAddressDelete(int postion);

        void onSetDefault(int postion);

        void onAddressEnter(int postion);
    }
}
