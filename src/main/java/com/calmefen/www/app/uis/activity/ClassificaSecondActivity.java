/*
 * Shows a second-level classification screen: it reads a tid and a title from the launching
 * intent, shows the title in the bar, and hosts a PrimaryClassificationFragment in mFrameLayout,
 * passing both values on as fragment arguments. The title-bar back button finishes the activity,
 * and the right-hand text opens a WorkListActivity condition screen.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.PrimaryClassificationFragment;

public class ClassificaSecondActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Callers should start this screen through this method so the extra keys match the ones read
     * in setupViews.
     */
    public static Intent newIntent(Context context, String tid, String tonClassName) {

        Intent intent = new Intent(context, ClassificaSecondActivity.class);
        intent.putExtra("extra_onclassname", tonClassName);
        intent.putExtra("extra_tid", tid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_second;
    }

    /**
     * Bound to both ids, so the switch picks the action by view id; any other id falls through
     * with no effect.
     */
    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(WorkListActivity.createConditionIntent(ClassificaSecondActivity.this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because setupViews dereferences tvTitle and the other bound
        // fields.
        setupViews();
    }

    private void setupViews() {
        String tonClassName = getIntent().getStringExtra("extra_onclassname");
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(tonClassName);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("筛选");
        Fragment fragment = new PrimaryClassificationFragment();
        Bundle bundle = new Bundle();
        // The same keys are reused for the fragment, so a missing tid extra reaches it as null
        // instead of failing here.
        bundle.putString("extra_tid", getIntent()
                .getStringExtra("extra_tid"));
        bundle.putString("extra_onclassname", tonClassName);
        fragment.setArguments(bundle);
        // Each onCreate, including after recreation, commits a new fragment that replaces whatever
        // is in mFrameLayout.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrameLayout, fragment).commit();
    }
}
