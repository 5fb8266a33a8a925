/*
 * Lets the user rate an order and add a comment. The order id arrives through newIntent.
 * Submitting passes the id, the rating bar's progress and the trimmed text to EvaluatePresenter.
 * When the presenter reports completion through showEvaluateOver, the screen returns RESULT_OK
 * with the same order id and finishes.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import app.mvp.view.OrderEvaluateOverView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.OrderEvaluateOverMessageEntity;
import com.calmefen.www.app.mvp.presenter.EvaluatePresenter;

/**
 * 评价
 */


public class EvaluateActivity extends BaseMVPActivity<EvaluatePresenter> implements OrderEvaluateOverView{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_satisfaction)
    RatingBar mRbSatisfaction;
    @BindView(R.id.ed_context)
    EditText mEdContext;
    private String orderId;

    /**
     * The key "extra_evaluate_orderId" is used both for this launch extra and for the result extra
     * in showEvaluateOver.
     */
    public static Intent newIntent(Context context, String orderId){
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("extra_evaluate_orderId",orderId);
        return intent;
    }


    private void initTitle() {
        tvTitle.setText("订单评价");
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectEvaluateActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left,R.id.tvSubmmit})
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.ib_title_bar_left){
            finish();
        }else if(id == R.id.tvSubmmit) {
            // The rating is sent as the decimal string of getProgress(), e.g. progress 4 becomes
            // "4". Empty comment text is not blocked here.
            presenter.submitEvaluation(orderId,String.valueOf(mRbSatisfaction.getProgress()),mEdContext.getText().toString().trim());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any submit can happen, since onClick sends this value.
        orderId = getIntent().getStringExtra("extra_evaluate_orderId");
        initTitle();
    }

    @Override
    public void showEvaluateOver(OrderEvaluateOverMessageEntity messageEntity) {
        Intent intent = new Intent();
        intent.putExtra("extra_evaluate_orderId",orderId);
        setResult(RESULT_OK,intent);
        finish();
    }
}
