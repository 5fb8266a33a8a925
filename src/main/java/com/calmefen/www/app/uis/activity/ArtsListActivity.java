/*
 * Shows artist listings as tabbed pages: a ViewPager filled by ArtTagPagerAdapter, with a
 * TabPageIndicator kept in step with it. onCreate only runs initView, which sets the title, gives
 * the pager its adapter and then attaches the indicator to that pager.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ArtTagPagerAdapter;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.widget.tabpageindicator.TabPageIndicator;

public class ArtsListActivity extends BaseActivity {
    @BindView(R.id.indicator)
    TabPageIndicator mIndicator;
    @BindView(R.id.pager)
    ViewPager mFragmentPager;
    @BindView(R.id.tv_title)
    TextView mTitleView;

    private ArtTagPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arts_list;
    }

    private void initView(){
        mTitleView.setText("艺术家");
        mTitleView.setVisibility(View.VISIBLE);
        // The pages are fragments held by this activity's support fragment manager.
        pagerAdapter = new ArtTagPagerAdapter(getSupportFragmentManager());
        mFragmentPager.setAdapter(pagerAdapter);
        mIndicator.setViewPager(mFragmentPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Only the back button is routed here, so the switch has a single case, which closes the
     * screen.
     */
    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }
}
