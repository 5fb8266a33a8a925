/*
 * Menu screen with four tiles that each open GoodListActivity with a fixed string argument, plus a
 * back button that closes it. onCreate sets the title text.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;

public class StationeryActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stationery_prepare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar view is made visible explicitly after its text is set.
        title.setText("文房四宝");
        title.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.view_ink, R.id.view_paper,R.id.view_pen,R.id.view_stone,R.id.ib_title_bar_left})
    public void onClick(View v){
        // Each tile maps to one fixed argument: pen "12", ink "13", paper "14", stone "15". The
        // back button only finishes the activity.
        switch (v.getId()){
            case R.id.view_pen:
                this.startActivity(GoodListActivity.newIntent(this, "12"));
                break;
            case R.id.view_ink:
                this.startActivity(GoodListActivity.newIntent(this, "13"));
                break;
            case R.id.view_paper:
                this.startActivity(GoodListActivity.newIntent(this, "14"));
                break;
            case R.id.view_stone:
                this.startActivity(GoodListActivity.newIntent(this, "15"));
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

}
