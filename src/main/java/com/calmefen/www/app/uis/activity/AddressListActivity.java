/*
 * Shows the user's saved addresses in a list and lets them add, delete or mark a default address.
 * When opened in picking mode, the user can also choose one address and send it back to the
 * caller. onCreate reads the mode flag, sets the title, registers a broadcast receiver and asks
 * the injected presenter to load. The presenter answers through showAddresses, which builds a
 * fresh adapter; row actions go to the presenter, whose callbacks onSelectAddress and
 * onDeleteAddress change the adapter's list in place and refresh it. The receiver stays registered
 * from onCreate to onDestroy and reloads the list on each "add_success" broadcast.
 */
package com.calmefen.www.app.uis.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AddressListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.presenter.AddressListPresenter;

import app.component.ActivityInjector;
import dialog.ActionSheetDialog;
import app.util.ToastUtils;
import app.mvp.view.AddressListView;

import java.util.List;

public class AddressListActivity extends BaseMVPActivity<AddressListPresenter> implements AddressListView, AddressListAdapter.OnAddressActionListener {

    @BindView(R.id.address_list)
    ListView address_list;
    @BindView(R.id.add_new_re)
    RelativeLayout add_new_re;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * True when the screen is opened for picking an address. It is read from the "is_from" extra
     * in onCreate and passed to the adapter, so it must be set before showAddresses builds the
     * adapter.
     */
    private boolean isFrom = false;
    /**
     * Latest list handed over by the presenter; row indexes coming from the adapter are looked up
     * here.
     */
    private List<AddressEntity> addresses;

    /**
     * Row tapped last in picking mode. It stays null until a row is tapped, and while it is null
     * the right title button only shows a toast.
     */
    private AddressEntity selectedAddress;

    AddressListAdapter adapter;

    /**
     * Pass true when the caller expects a chosen address back through setResult.
     */
    public static Intent newIntent(Context context, boolean isFrom) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("is_from", isFrom);
        return intent;
    }

    /**
     * Each load replaces the adapter, so a reload after a broadcast rebuilds the list from
     * scratch.
     */
    private void initAdapter(List<AddressEntity> addresses) {
        adapter = new AddressListAdapter(this, addresses, isFrom, AddressListActivity.this);
        address_list.setAdapter(adapter);
    }

    /**
     * The right-hand text button is shown only in picking mode; otherwise it keeps the visibility
     * the layout gives it.
     */
    private void initTitle() {
        title.setText("地址管理");
        title.setVisibility(View.VISIBLE);
        if (isFrom){
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText("选择");
        }
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectAddressListActivity(this);
    }

    @OnClick({R.id.add_new_re,R.id.ib_title_bar_left,R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_new_re:
                Intent intent = AddressActivity.newIntent(AddressListActivity.this);
                startActivity(intent);
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
            // Returns the chosen address under "extra_address" with RESULT_OK, so the caller reads
            // it in onActivityResult.
            case R.id.tv_right:
                if(selectedAddress!=null){
                    Intent result = new Intent();
                    result.putExtra("extra_address", selectedAddress);
                    setResult(RESULT_OK, result);
                    finish();
                }else {
                    ToastUtils.showClearToast(getApplicationContext(),"您还未选择任何地址!");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresslist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTitle and before the first load, because both read isFrom.
        isFrom = getIntent().getBooleanExtra("is_from", false);
        initTitle();
        // Registered before the first load, so an address added from AddressActivity while this
        // screen exists always triggers a reload.
        registerAddSuccessReceiver();
        presenter.loadAddresses();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(addSuccessReceiver);
    }

    /**
     * Opens an action sheet with a single delete item; deletion starts only when that item is
     * tapped, and cancel does nothing.
     */
    @Override
    public void onAddressDelete(int index) {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
        builder.setLayout(R.layout.dialog_phone_layout);
        ActionSheetDialog dialog = builder.build();
        dialog.addItem(0, "删除", (v) -> {
            deleteAddress(index, v);
        }, 0);
        dialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        dialog.show();
    }

    private void deleteAddress(int position, View view) {
        AddressEntity addressEntity = addresses.get(position);
        // The row position is sent along so the presenter can hand it back to onDeleteAddress,
        // which removes the same row.
        presenter.deleteAddress(addressEntity.getAddressId(), position);
    }

    @Override
    public void showAddresses(List<AddressEntity> addresses) {
        this.addresses = addresses;
        initAdapter(addresses);
    }

    @Override
    public void onSetDefault(int index) {
        AddressEntity addressEntity = addresses.get(index);
        presenter.setDefaultAddress(addressEntity.getAddressId(), index);
    }

    /**
     * Marks only this row with defaults "1" and every other row with "0". For example, choosing
     * index 2 of 4 rows leaves rows 0, 1 and 3 at "0".
     */
    @Override
    public void onSelectAddress(int index) {
        for (int i = 0; i < adapter.getAddresses().size(); i++) {
            adapter.getAddresses().get(i).setDefaults("0");
        }
        adapter.getAddresses().get(index).setDefaults("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteAddress(int index) {
        adapter.getAddresses().remove(index);
        adapter.notifyDataSetChanged();
    }

    /**
     * Single selection: clears isselected on all rows, sets it on this row, and remembers the
     * address for the select button.
     */
    @Override
    public void onAddressEnter(int index) {
        for (int i = 0; i < adapter.getAddresses().size(); i++) {
            adapter.getAddresses().get(i).setIsselected(false);
        }
        adapter.getAddresses().get(index).setIsselected(true);
        adapter.notifyDataSetChanged();

        selectedAddress = addresses.get(index);
    }

    public void registerAddSuccessReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("add_success");
        registerReceiver(addSuccessReceiver, intentFilter);
    }

    /**
     * Created together with the activity, so the same instance is both registered and
     * unregistered.
     */
    AddSuccessReceiver addSuccessReceiver = new AddSuccessReceiver();

    // Reloads the address list once a new address has been added
    class AddSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already admits only "add_success", so this check is a second guard.
            if (intent.getAction().equals("add_success")) {
                presenter.loadAddresses();
            }
        }
    }
}
