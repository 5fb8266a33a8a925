/*
 * Lets the user pick coupons from a list given by the caller and returns the choice as an activity
 * result. createIntent stores the coupon list and the already-selected indexes as Serializable
 * extras. onCreate reads them back under the same keys before initView builds the adapter. On the
 * confirm text, the adapter's selected ids are returned under extra_select_index, or null when
 * none are picked. The back button finishes without setting a result.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CouponSelectAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.CouPons;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter;
import com.calmefen.www.app.widget.ListDividerDecoration;

import java.io.Serializable;
import java.util.List;

/**
 * 选择优惠券列表页
 */

public class CouponListActivity extends BaseMVPActivity<PlaceholderPresenter> {

    private CouponSelectAdapter couponAdapter;
    private List<CouPons> coupons;
    /**
     * Indexes the caller had already selected. They are given to the adapter, which holds the live
     * selection.
     */
    private List<Integer> selectedIndexes;

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    public static Intent createIntent(final Context context, List<CouPons> coupons, List<Integer> indexList) {
        Intent mIntent = new Intent(context, CouponListActivity.class);
        // The casts need the passed lists to be Serializable, for example an ArrayList. Otherwise
        // the cast throws ClassCastException.
        mIntent.putExtra("extra_coupon_list", (Serializable) coupons);
        mIntent.putExtra("extra_select_index", (Serializable) indexList);
        return mIntent;
    }

    private void initView() {
        mTvTitle.setText("使用优惠券");
        mTvTitle.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponSelectAdapter(this, coupons, selectedIndexes);
        this.mRecycleView.setAdapter(couponAdapter);
        final ListDividerDecoration mDivider = new ListDividerDecoration(1)
                .setSize((int) (5 * ArtApplication.screenDensity))
                .setColor(getResources().getColor(R.color.default_background));
        mRecycleView.addItemDecoration(mDivider);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectCouponListActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView because the adapter is built from these lists. An intent made
        // without createIntent leaves them null.
        coupons = (List<CouPons>) getIntent().getSerializableExtra("extra_coupon_list");
        selectedIndexes = (List<Integer>) getIntent().getSerializableExtra("extra_select_index");
        initView();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                if (couponAdapter != null) {
                    // This local shadows the field, so the caller's original indexes stay in the
                    // field.
                    List<Integer> selectedIndexes = couponAdapter.getSelectedIds();
                    // An empty selection still returns RESULT_OK, with a null extra. That lets the
                    // caller tell clearing every coupon apart from backing out, which sets no
                    // result.
                    if (selectedIndexes.size() > 0) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("extra_select_index", (Serializable) selectedIndexes);
                        setResult(RESULT_OK, mIntent);
                    } else {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("extra_select_index", (Serializable) null);
                        setResult(RESULT_OK, mIntent);
                    }
                }
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponlist;
    }
}
