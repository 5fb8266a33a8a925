/*
 * Shows a MyReleaseEventFragment page and a MySignupEventFragment page in a ViewPager under two
 * tab labels, whose colours mark the page in view. setupViewPager fills the pager in onCreate. Tab
 * clicks move the pager, and swipes report back through onPageSelected, so both paths end in
 * updateTabStyles. The title bar's right button opens ReleaseEventActivity, and the left one
 * closes the screen.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FragmentListPagerAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter5;
import com.calmefen.www.app.uis.fragment.MyReleaseEventFragment;
import com.calmefen.www.app.uis.fragment.MySignupEventFragment;

import app.component.ActivityInjector;

import java.util.ArrayList;
import java.util.List;

public class MyEventActivity extends BaseMVPActivity<EmptyPresenter5> implements View.OnClickListener ,ViewPager.OnPageChangeListener{
    @BindView(R.id.vp_enjoy)
    ViewPager mFragmentPager;
    @BindView(R.id.release_event)
    TextView release_event;
    @BindView(R.id.signup_event)
    TextView signup_event;
    private FragmentListPagerAdapter adapter;
    /**
     * The order fixes the page index: 0 is MyReleaseEventFragment and 1 is MySignupEventFragment,
     * matching the two tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs when a swipe or setCurrentItem changes the page, which keeps the tab colours in step
     * with the pager.
     */
    @Override
    public void onPageSelected(int position) {
        updateTabStyles(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Index 0 highlights release_event with white text on the gray left shape and gives
     * signup_event the plain style; index 1 does the reverse. Any other index leaves both tabs as
     * they are.
     */
    private void updateTabStyles(int index) {
        if (index == 0) {
            release_event.setTextColor(getResources().getColor(R.color.white));
            release_event.setBackgroundResource(R.drawable.rect_left_gray2);
            signup_event.setTextColor(getResources().getColor(R.color.app_black));
            signup_event.setBackgroundResource(R.drawable.rect_right_white2);
        }else if (index == 1) {
            release_event.setTextColor(getResources().getColor(R.color.app_black));
            release_event.setBackgroundResource(R.drawable.rect_left_white2);
            signup_event.setTextColor(getResources().getColor(R.color.white));
            signup_event.setBackgroundResource(R.drawable.rect_right_gray2);
        }

    }
    /**
     * Needs mFragmentPager to be bound by the time super.onCreate returns. It must be called once,
     * because each call adds two more fragments to the list.
     */
    private void setupViewPager() {
        fragments.add(new MyReleaseEventFragment());
        fragments.add(new MySignupEventFragment());
        adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mFragmentPager.setOffscreenPageLimit(0);
        mFragmentPager.setAdapter(adapter);
        mFragmentPager.setOnPageChangeListener(this);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectMyEventActivity(this);
    }

    /**
     * Tab clicks also set the style directly, so the tabs update even when the page is already
     * selected and onPageSelected does not fire.
     */
    @Override
    @OnClick({R.id.ib_title_bar_left, R.id.tv_right, R.id.release_event ,R.id.signup_event})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
            case R.id.release_event:
                mFragmentPager.setCurrentItem(0);
                updateTabStyles(0);
                break;
            case R.id.signup_event:
                mFragmentPager.setCurrentItem(1);
                updateTabStyles(1);
                break;
            case R.id.tv_right:
                startActivity(ReleaseEventActivity.newIntent(this));
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myevent;
    }
}
