/*
 * Search-entry screen: the back arrow closes it and the clear icon empties the search box. All
 * three clickable ids share one handler that branches on the view id.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;

public class GoodsHomeActivity extends BaseActivity {
    @BindView(R.id.search_words)
    EditText searchWords;

    /**
     * Takes no extras; nothing has to be passed in.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, GoodsHomeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodshome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.iv_left, R.id.iv_clear, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_clear:
                // Null text leaves the EditText empty.
                searchWords.setText(null);
                break;
            case R.id.tv_right:
                break;
        }

    }
}
