/*
 * Shows the user's orders in one fragment slot that a two-button tab group switches. The extra set
 * by createIntent turns on auction mode, which relabels the tabs and changes which fragment each
 * tab loads. onCreate reads the mode from the intent before setupTabs runs. setupTabs checks the
 * first tab, and that check already triggers onCheckedChanged, which picks and installs a fragment
 * based on the mode.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.AuctionMixedListFragment;
import com.calmefen.www.app.uis.fragment.AuctionPassedListFragment;
import com.calmefen.www.app.uis.fragment.EmptyOrderListFragment;
import com.calmefen.www.app.uis.fragment.OrderWaitCountFragment;

/**
 * 订单列表Activity，通过顶部标签切换列表
 */
public class OrderListActivity extends BaseActivity
    implements RadioGroup.OnCheckedChangeListener {

  /**
   * 以拍卖模式打开列表
   */
  public static Intent createIntent(Context context) {
    // The flag is read back in onCreate, and intents that lack it open the ordinary order list.
    Intent orderListIntent = new Intent( context, OrderListActivity.class );
    orderListIntent.putExtra( "extra_is_action", true );
    return orderListIntent;
  }

  @BindView(R.id.rg_tab_bar)
  RadioGroup mGrop;
  @BindView(R.id.rb_tab_buy)
  RadioButton mBuyButton;
  @BindView(R.id.rb_tab_send)
  RadioButton mSecondButton;
  private boolean isAction;

  private void setupTabs() {
    // The listener is set before the buy tab is checked, so this first check loads the initial
    // fragment.
    mGrop.setOnCheckedChangeListener( this );
    mBuyButton.setChecked( true );

    // Outside auction mode the tab labels stay as the layout defines them.
    if ( isAction ) {
      mBuyButton.setText( "我参与的" );
      mSecondButton.setText( "我发布的" );
    }
  }

  @OnClick(R.id.ib_title_bar_left)
  public void onClick(View view) {
    // Only the back button is bound to this method, and it closes the screen.
    if ( view.getId() == R.id.ib_title_bar_left ) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate( savedInstanceState );
    isAction = getIntent().getBooleanExtra( "extra_is_action", false );
    setupTabs();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_orderlist;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int id) {
    mvp.BaseFragment fragment;
    // Any id other than the buy tab, including the second tab, falls to the else branch.
    if ( id == R.id.rb_tab_buy ) {
      fragment = isAction?new AuctionPassedListFragment():new EmptyOrderListFragment();
    } else {
      fragment = isAction?new AuctionMixedListFragment():new OrderWaitCountFragment();
    }
    // A new fragment instance is created on every tab change and replaces whatever occupied
    // fragment_stub, so the old fragment's state is not kept when switching tabs.
    getSupportFragmentManager().beginTransaction().replace( R.id.fragment_stub, fragment ).commit();
  }
}
