/*
 * Shows a fixed information screen whose back button closes it and whose OK button opens
 * GuaranteePriceActivity on top of it.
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

public class SecurityInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SecurityInfoActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header title's text and visibility are set in code after super.onCreate.
        tvTitle.setText("消费保证金");
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumption_security;
    }

    @OnClick({R.id.ib_title_bar_left, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.btn_ok:
                // This screen is not finished here, so pressing back on the guarantee screen
                // returns to it.
                startActivity(GuaranteePriceActivity.newIntent(this));
                break;
        }
    }
}
