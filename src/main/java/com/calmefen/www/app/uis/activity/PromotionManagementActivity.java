/*
 * Lists the promotions for the id passed as "extra_sid" and lets the user delete one or go on to
 * create a new one. Each resume and each finished delete ask the presenter to reload.
 * showPromotions then rebuilds the list from the result and shows a no-data text when it is empty.
 * The delete callback in each row goes to the presenter, and onPromotionDeleted reloads the list.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.PromotionPresenter;
import app.mvp.view.PromotionView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PromotionAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.PromotionInfoNewEntity;

import java.util.List;

public class PromotionManagementActivity extends BaseMVPActivity<PromotionPresenter> implements PromotionView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_promotion)
    RecyclerView rvPromotion;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    PromotionAdapter adapter;


    /**
     * The sid is stored under "extra_sid", which every load and the create screen read back.
     */
    public static Intent getStartIntent(Context context, String sid) {
        Intent intent = new Intent(context, PromotionManagementActivity.class);
        intent.putExtra("extra_sid", sid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_management;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectPromotionManagementActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("促销管理");
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list both on first show and after returning from
        // the create screen.
        presenter.loadPromotions(getIntent().getStringExtra("extra_sid"));
    }

    /**
     * Deleting a promotion asks the presenter to delete it by id.
     */
    private void deletePromotion(String id) {
        presenter.deletePromotion(id);
    }

     @Override
    public void showPromotions(List<PromotionInfoNewEntity> promotions) {
        // On a null result nothing changes; an empty one shows the no-data text and no rows.
        if (promotions != null) {
            tvNodata.setVisibility(promotions.size() > 0 ? View.GONE : View.VISIBLE);
            // A new adapter and a new layout manager are set on every load.
            adapter = new PromotionAdapter(this, promotions, 1, (id) -> deletePromotion(id));
            rvPromotion.setLayoutManager(new LinearLayoutManager(this));
            rvPromotion.setAdapter(adapter);
        }
    }

    @Override
    public void onPromotionDeleted() {
        // After a delete, the whole list is fetched again instead of the row being removed
        // locally.
        presenter.loadPromotions(getIntent().getStringExtra("extra_sid"));
    }

    @OnClick({R.id.ib_title_bar_left, R.id.go2create})
    public void onViewClicked(View view) {
        // Create opens the creation screen for the same sid, the back button finishes the
        // activity, and any other id does nothing.
        switch (view.getId()) {
            case R.id.go2create:
                startActivity(CreatePromotionActivity.createIntentWithSid(this, getIntent().getStringExtra("extra_sid")));
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }
}
