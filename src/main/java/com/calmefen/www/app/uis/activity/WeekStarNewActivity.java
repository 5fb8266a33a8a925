/*
 * Shows a screen with a title bar whose left button closes it, using the layout returned by
 * getLayoutId. onCreate relies on super.onCreate having set that layout and bound tv_title, since
 * it reads the field right after that call.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;

public class WeekStarNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ib_title_bar_left)
    ImageButton ib_title_bar_left;

    public static Intent newIntent(Context context) {
        return new Intent(context, WeekStarNewActivity.class);
    }

    /**
     * Only the back button is bound here; any other id falls through the switch and does nothing.
     */
    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId){
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view is made visible before the fixed title text is set.
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("本周之星");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_weekstar;
    }
}
