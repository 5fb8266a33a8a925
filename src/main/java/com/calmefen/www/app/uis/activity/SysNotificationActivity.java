/*
 * Screen on the settings layout whose presenter is supplied by the injector; onCreate writes a
 * fixed title text into titleView.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter5;

import app.component.ActivityInjector;

public class SysNotificationActivity extends BaseMVPActivity<PlaceholderPresenter5> {

    TextView titleView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        // Passes this activity to the injector, which supplies the presenter for the generic base
        // class.
        injector.injectSysNotificationActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes titleView has been assigned by the time super.onCreate returns.
        titleView.setText("系統通知");
    }


}
