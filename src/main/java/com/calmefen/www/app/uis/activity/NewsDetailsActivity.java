/*
 * Shows the text of one message: newIntent stores the text under the "extra_news" key, onCreate
 * reads it back and fills the two text views, and the title-bar back button closes the screen.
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

public class NewsDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitile;


    @BindView(R.id.tv_news)
    TextView mTvNews;

    String newsContent = "";


    /**
     * Callers should start this screen through this method, because onCreate reads the same
     * "extra_news" key.
     */
    public static Intent newIntent(Context context, String msgContent) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("extra_news", msgContent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsContent = getIntent().getStringExtra("extra_news");
        updateViews();
    }

    private void updateViews() {
        // Sets fixed title text and makes the title visible.
        mTvTitile.setText("消息详情");
        mTvTitile.setVisibility(View.VISIBLE);
        mTvNews.setText(newsContent);
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onclick(View v) {
        switch (v.getId()) {
            // The back button is the only view routed to this handler, so it is the only case.
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain tv_title, tv_news and ib_title_bar_left, because the binding
        // requires all three.
        return R.layout.activity_news_details;
    }
}
