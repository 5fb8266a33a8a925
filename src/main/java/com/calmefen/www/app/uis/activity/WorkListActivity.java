/*
 * Tabbed list of works: a ViewPager filled by TagPagerAdapter with a TabPageIndicator on top,
 * opening on a tab named by the starting Intent or after the user picks search conditions.
 * onCreate reads the extras, builds the pager, then subscribes to WorkSearchCondition events on
 * RxBus, which store the latest condition and switch to the tab whose id matches its category. In
 * condition mode it opens WorkSearchConditionActivity for a result and closes itself if that
 * screen is canceled. The stored condition and the mode flag are exposed through getters for other
 * components.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.TagPagerAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import com.calmefen.www.app.mvp.presenter.NoViewPresenter;
import com.calmefen.www.app.widget.tabpageindicator.TabPageIndicator;

import app.util.RxBus;
import app.component.ActivityInjector;
import io.reactivex.rxjava3.functions.Consumer;

public class WorkListActivity extends BaseMVPActivity<NoViewPresenter> {


    @BindView(R.id.indicator)
    TabPageIndicator mIndicator;
    @BindView(R.id.pager)
    ViewPager mFragmentPager;

    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.tv_right)
    TextView tv_right;

    private TagPagerAdapter pagerAdapter;
    /**
     * Both tags start empty but onCreate overwrites them with null when an extra is missing, so
     * every use checks for null and empty.
     */
    private String currentTag = "";
    private String twoClassTag = "";
    private WorkSearchCondition searchCondition;
    private boolean haveCondition = false;//是否有条件

    public static Intent createIntent(Context context, String workTag, String twoClassTag) {
        Intent intent = new Intent(context, WorkListActivity.class);
        intent.putExtra("current_tag", workTag);
        intent.putExtra("twoclass_tag", twoClassTag);
        return intent;
    }

    public static Intent createConditionIntent(Context context) {
        Intent intent = new Intent(context, WorkListActivity.class);
        intent.putExtra("extra_have_condition", true);
        return intent;
    }

    /**
     * Must run after initPager, since the subscriber loops over pagerAdapter; the subscription
     * goes into the base class's disposables.
     */
    private void subscribeConditionChanges() {
        disposables.add(RxBus.getInstance().toObservable(WorkSearchCondition.class)
                .subscribe(new Consumer<WorkSearchCondition>() {
                    @Override
                    public void accept(WorkSearchCondition condition) throws Throwable {
                        if (condition == null) {
                            return;
                        }
                        // The condition is stored before the tab changes, so anything reading
                        // getSearchCondition during the switch sees the new one.
                        searchCondition = condition;
                        // A category is matched against tag ids, not titles, and the first match
                        // wins; a non-empty category with no matching id leaves the current tab,
                        // while a null or empty category returns to tab 0.
                        if (condition.getCategory() != null && !condition.getCategory().equals("")) {
                            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                                if (condition.getCategory().equals(pagerAdapter.getTagId(i))) {
                                    mIndicator.setViewPager(mFragmentPager, i);
                                    return;
                                }
                            }
                        }else{
                            mIndicator.setViewPager(mFragmentPager, 0);
                        }

                    }
                }));
    }

    private void initPager() {
        mTitleView.setText("作品");
        mTitleView.setVisibility(View.VISIBLE);

        tv_right.setText("筛选");
        tv_right.setVisibility(View.VISIBLE);

        // A null or empty second-level tag is normalised to "" before it reaches the adapter.
        if (twoClassTag != null && !twoClassTag.equals("")) {
            pagerAdapter = new TagPagerAdapter(getSupportFragmentManager(), twoClassTag);
        } else {
            pagerAdapter = new TagPagerAdapter(getSupportFragmentManager(), "");
        }
        mFragmentPager.setAdapter(pagerAdapter);
        mIndicator.setViewPager(mFragmentPager);
        // The start tab is found by comparing page titles with currentTag; the loop does not stop,
        // so if two titles matched, the later index would be the one shown.
        if (currentTag != null && !currentTag.equals("")) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (currentTag.equals(pagerAdapter.getPageTitle(i))) {
                    mIndicator.setViewPager(mFragmentPager, i);
                }
            }
        }
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectWorkListActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23587 is the request code used in onCreate, so canceling the condition screen opened at
        // launch also closes this list; other results leave it open.
        if (requestCode == 23587 && resultCode == RESULT_CANCELED){
            finish();
        }
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;

            case R.id.tv_right:
                // Opened without a result here, so canceling does not close the list; a chosen
                // condition arrives only through the RxBus subscription.
                startActivity(WorkSearchConditionActivity.newIntent(this));
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            currentTag = getIntent().getStringExtra("current_tag");//当前页面
            twoClassTag = getIntent().getStringExtra("twoclass_tag");//二级分类
            haveCondition = getIntent().getBooleanExtra("extra_have_condition", false);
        }
        initPager();
        subscribeConditionChanges();
        // Launching the condition screen comes last, so the pager and the subscription are ready
        // when its result or event comes back.
        if (haveCondition) {
            startActivityForResult(WorkSearchConditionActivity.newIntent(this),23587);
        }
    }

    public WorkSearchCondition getSearchCondition() {
        return searchCondition;
    }

    public boolean isHaveCondition() {
        return haveCondition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_list;
    }
}
