/*
 * Shows the payment text that EventActivity passes in by intent and lets the user either close or
 * confirm. Closing simply finishes. Confirming sends a "signup_enter" broadcast limited to this
 * app's package, which EventActivity's receiver turns into a paid signup, and then finishes.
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

public class EventCostDialog extends BaseActivity implements View.OnClickListener {

    private final static String EXTRA_PAYSTR = "extra_paystr";

    @BindView(R.id.text_cost)
    TextView text_cost;

    private String payString = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text comes from createIntent, as EventActivity passed it, and is shown unchanged.
        payString = getIntent().getStringExtra(EXTRA_PAYSTR);
        text_cost.setText(payString);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.event_cost_dialog;
    }

    public static Intent createIntent(Context context, String paystr) {
        Intent intent = new Intent(context, EventCostDialog.class);
        intent.putExtra(EXTRA_PAYSTR, paystr);
        return intent;
    }

    @OnClick({R.id.finishButton, R.id.enter})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finishButton:
                // Closes without signing up, so no broadcast is sent.
                finish();
                break;
            case R.id.enter:
                // setPackage keeps the broadcast inside this app; finish then closes the dialog
                // after the confirm.
                Intent intent=new Intent();
                intent.setAction("signup_enter");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                finish();
                break;
        }
    }
}
