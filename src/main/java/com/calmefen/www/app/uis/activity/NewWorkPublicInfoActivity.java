/*
 * An activity screen that supplies only its layout resource through getLayoutId(). Its onCreate
 * adds nothing beyond the base class call.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;

public class NewWorkPublicInfoActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_work_public_info;
    }
}
