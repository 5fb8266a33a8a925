/*
 * Hosts one of three list fragments in a single frame, chosen by the integer extra EXTRA_TYPE. The
 * values 110, 120 and 130 each set a title and fill the frame, and the same values decide which
 * publish screen the right-hand title button opens. initFragment() and the click handler each read
 * the extra again from the intent, so they agree as long as the intent is unchanged. An unknown
 * type leaves the frame empty and the button inert.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.ArticleListFragment;
import com.calmefen.www.app.uis.fragment.EventListFragment;
import com.calmefen.www.app.uis.fragment.HomeAuctionListFragment;

/**
 * 首页"竞拍","图文","活动"三个选项进入三个fragment
 */
public class IndexTypeActivity extends BaseActivity {

    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Shows the title and the 发布 button for every type, an unknown one included, before the
     * fragment is chosen.
     */
    private void initFragment() {
        mTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int type = getIntent().getIntExtra("EXTRA_TYPE",-1);
        // Any other value, including the default -1, adds no fragment and leaves the title text
        // unset. ft.commit() still runs.
        switch (type) {
            case 110:
                mTitle.setText("竞拍");
                // Uses replace rather than add, so the frame holds only this one fragment.
                ft.replace(R.id.mFrame,new HomeAuctionListFragment());
                break;
            case 120:
                mTitle.setText("图文");
                ft.replace(R.id.mFrame,new ArticleListFragment());
                break;
            case 130:
                mTitle.setText("活动");
                ft.replace(R.id.mFrame,new EventListFragment());
                break;
        }
        ft.commit();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_fragment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // Both ids come from the @OnClick list, and any other id falls through with nothing done.
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                // 发布页面
                Intent intent = null;
                int type = getIntent().getIntExtra("EXTRA_TYPE",-1);
                switch (type) {
                    case 110:
                        intent = ReleaseAuctionActivity.createIntent(this);
                        break;
                    case 120:
                        intent = ImageTextPublishActivity.createPublishIntent(this);
                        break;
                    case 130:
                        intent = ReleaseEventActivity.newIntent(this);
                        break;
                }
                if(intent != null) {
                    startActivity(intent);
                }
                break;
        }
    }

}
