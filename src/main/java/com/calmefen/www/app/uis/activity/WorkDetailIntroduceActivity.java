/*
 * Shows a text passed through newIntent's extra, or an empty-state view when that text is null or
 * empty. The title is the same fixed text whether or not content exists.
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

import app.util.StringUtils;

public class WorkDetailIntroduceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.mTv)
    TextView mTv;

    @BindView(R.id.mIvNoDataView) View mIvNoDataView;

    public static Intent newIntent(Context context, String str) {
        Intent intent = new Intent(context, WorkDetailIntroduceActivity.class);
        intent.putExtra("extra_show_text", str);
        return intent;
    }

    /**
     * No id check is needed, because only the back button is bound to this method.
     */
    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String introduce = getIntent().getStringExtra("extra_show_text");
        // For a null or empty extra, mTv keeps its text from the layout and only the empty view is
        // shown.
        if (StringUtils.isNotEmpty(introduce)) {
            mTv.setText(introduce);
            mIvNoDataView.setVisibility(View.GONE);
        } else {
            mIvNoDataView.setVisibility(View.VISIBLE);
        }
        tv_title.setText("购买帮助");
        tv_title.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_introduce;
    }
}
