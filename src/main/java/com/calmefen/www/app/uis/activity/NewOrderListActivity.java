/*
 * Hosts one order-list fragment under a title bar, choosing the fragment from the optional
 * "top_pos" int extra. onCreate calls setupFragment, which sets the title and puts the chosen
 * fragment into R.id.fragment_stub. The back button finishes the activity.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.BuyerOrderListFragment;
import com.calmefen.www.app.uis.fragment.MyOrderListFragment;
import com.calmefen.www.app.uis.fragment.OrderListFragment;
import com.calmefen.www.app.uis.fragment.OrderWaitCountFragment;
import com.calmefen.www.app.uis.fragment.SellerOrderListFragment;

public class NewOrderListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Without "top_pos", the screen shows OrderWaitCountFragment.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, NewOrderListActivity.class);
        return intent;
    }

    /**
     * Stores position under "top_pos", which setupFragment maps to a fragment.
     */
    public static Intent newIntentAtPosition(Context context, int position) {
        Intent intent = new Intent(context, NewOrderListActivity.class);
        intent.putExtra("top_pos", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragment();
    }

    private void setupFragment() {
        tv_title.setText("我的订单");
        tv_title.setVisibility(View.VISIBLE);
        // The default when no extra is given, or when the extra holds an unmatched value.
        OrderListFragment fragment = new OrderWaitCountFragment();
        if (getIntent().hasExtra("top_pos")) {
            int pos = getIntent().getIntExtra("top_pos", -1);
            // 0, 1 and 2 pick the my, buyer and seller order-list fragments. Any other value, for
            // example 5 or the fallback -1, goes to default and keeps OrderWaitCountFragment.
            switch (pos) {
                case 0:
                    fragment = new MyOrderListFragment();
                    break;
                case 1:
                    fragment = new BuyerOrderListFragment();
                    break;
                case 2:
                    fragment = new SellerOrderListFragment();
                    break;
                default:
                    break;
            }
        }

        // replace removes any fragment already in fragment_stub. The transaction is not added to
        // the back stack, so pressing back leaves the activity rather than undoing the fragment
        // change.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_stub, fragment).commit();
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order_list2;
    }
}
