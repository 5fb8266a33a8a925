/*
 * Screen for choosing search conditions. In onCreate the presenter is asked for the conditions,
 * and the answer comes back through showNetSearchCondition, which builds the list adapter from it.
 * Two exits return data. Pressing Enter in the keyword box finishes with result code 1 and the
 * typed text as an extra. The OK button takes the condition from the adapter, adds the keyword,
 * posts it on RxBus and finishes with RESULT_OK. Until conditions arrive the adapter is null, and
 * OK does nothing.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.RxBus;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ConditionAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.NetSearchConditionEntity;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import com.calmefen.www.app.mvp.presenter.NetSearchPresenter;
import com.calmefen.www.app.widget.ListDividerDecoration;

import app.component.ActivityInjector;

import app.mvp.view.NetSearchView;

public class WorkSearchConditionActivity extends BaseMVPActivity<NetSearchPresenter> implements NetSearchView {


    @BindView(R.id.search_words)
    EditText search_words;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    /**
     * Set only by showNetSearchCondition, just before setupRecycleView passes it to the adapter.
     */
    private NetSearchConditionEntity searchCondition;

    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, WorkSearchConditionActivity.class);
        return intent;
    }

    /**
     * Matches any key event whose code is Enter, without checking the action. Returning true
     * consumes the key. Result code 1 differs from RESULT_OK (-1), so the caller can tell a plain
     * keyword search from the OK path.
     */
    private void setupSearchWordsListener(){
        search_words.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER){
                    Intent intent = new Intent();
                    intent.putExtra("extra_words",search_words.getText().toString());
                    setResult(1,intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Null until the first showNetSearchCondition. onViewClicked checks for this before reading
     * conditions.
     */
    private ConditionAdapter adapter;

    /**
     * Divider thickness is 10 scaled by screen density; for example, density 3.0 gives 30 px. The
     * adapter is built from whatever searchCondition holds at the time of the call.
     */
    private void setupRecycleView(){
        mRecycleView.setLayoutManager((new LinearLayoutManager(this)));
        //设置LayoutManager为LinearLayoutManager
        ListDividerDecoration listDecoration = new ListDividerDecoration(1)
                .setSize((int)(10* ArtApplication.screenDensity))
                .setColor(getResources().getColor(R.color.app_divier_color_1));
        mRecycleView.addItemDecoration(listDecoration);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        //设置ItemAnimator
        adapter = new ConditionAdapter(this,searchCondition);
        mRecycleView.setAdapter(adapter);
    }


    /**
     * tv_right finishes without setting a result. mBtnOk is the only path that posts a condition.
     */
    @OnClick({R.id.tv_right,R.id.mBtnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.mBtnOk:{
                // Before the conditions load there is no adapter, so OK leaves the screen open and
                // posts nothing.
                if (adapter == null)
                    return;
                WorkSearchCondition cond = adapter.getSearchCondition();
                if(search_words.getText() != null)
                    cond.setKeyWord(search_words.getText().toString());
                // The condition goes to subscribers through RxBus, not through the result Intent.
                // RESULT_OK is sent with no data.
                RxBus.getInstance().post(cond);
                setResult(RESULT_OK);
                finish();
            }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_condition;
    }


    @Override
    public void showNetSearchCondition(NetSearchConditionEntity condition) {
        this.searchCondition = condition;
        setupRecycleView();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectWorkSearchConditionActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSearchWordsListener();
        // Only the presence of the type extra matters, not its value. With it, the load is
        // requested for "1"; without it, the unscoped load is used.
        if(getIntent().hasExtra("type")){
            presenter.loadNetSearchConditionFor("1");
        }else{
            presenter.loadNetSearchCondition();
        }
    }
}
