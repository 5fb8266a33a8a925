/*
 * Shows the account's phone number and Wx binding state, and opens the password, phone and Wx
 * binding screens. updateWxBindStatus draws the Wx row at start-up and again whenever the RxBus
 * carries the bind-success string, so the row switches to the bound state without reopening the
 * screen.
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
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import app.util.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 账号安全
 *
 */
public class SafeActivity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView mTitleView;
  @BindView(R.id.mTvWxStatus)
  TextView mTvWxStatus;
  @BindView(R.id.phone_number)
  TextView phone_number;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_safe;
  }

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, SafeActivity.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    subscribeRxBus();
  }

  private void subscribeRxBus() {
    // Results are observed on the main thread because onBusEvent updates views; the subscription
    // goes into the base class's disposables.
    disposables.add(RxBus.getInstance().toObservable(String.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(event -> onBusEvent(event)));
  }

  private void initViews() {
    mTitleView.setText("账号安全");
    mTitleView.setVisibility(View.VISIBLE);
    // A null or empty mobile leaves the phone text as the layout set it.
    if (ArtApplication.getInstance().getUser().getMobile() != null
        && !"".equals(ArtApplication.getInstance().getUser().getMobile())) {
      phone_number.setText(ArtApplication.getInstance().getUser().getMobile());
    }

    updateWxBindStatus();
  }

  private void onBusEvent(String event) {
    // Any other String event on the bus is ignored.
    if (event.equals("rx_bus_bind_wx_success")) {
      updateWxBindStatus();
    }
  }

  private void updateWxBindStatus() {
    // Only the value "1" counts as bound; then the row's listener is removed so tapping it does
    // nothing, and otherwise tapping it opens WXBindActivity.
    if (ArtApplication.getInstance().getUser().getHasBindWx() != null
        && ArtApplication.getInstance().getUser().getHasBindWx().equals("1")) {
      mTvWxStatus.setText("已关联");
      findViewById(R.id.rl_bind_wx).setOnClickListener(null);
    } else {
      mTvWxStatus.setText("未关联");
      findViewById(R.id.rl_bind_wx).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivity(WXBindActivity.newIntent(SafeActivity.this));
        }
      });
    }
  }

  @OnClick(value = {R.id.ib_title_bar_left, R.id.rl_modify_password, R.id.rl_binding_phone})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ib_title_bar_left:
        finish();
        break;
      case R.id.rl_modify_password:
        // The application context is passed to the newIntent factories here, while the bind row
        // uses the activity.
        startActivity(ModifyPasswordActivity.newIntent(getApplicationContext()));
        break;
      case R.id.rl_binding_phone:
        startActivity(ChangeMobileActivity.newIntent(getApplicationContext()));
        break;
    }
  }
}
