/*
 * Shows the public class screen. On create it asks the presenter for the school index and for the
 * column details, then fills two lists from the column result. showSchoolColumn puts the same
 * column entity into a horizontal list and a vertical list, each with a different adapter. The
 * other view callbacks, including the index result, do nothing here.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.SchoolPresenter;
import app.mvp.view.SchoolView;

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
import com.calmefen.www.app.adapters.PublicClassHeadAdapter;
import com.calmefen.www.app.adapters.PublicClassOutAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;

import java.util.List;

public class PublicClassActivity extends BaseMVPActivity<SchoolPresenter> implements SchoolView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_publicclass)
    RecyclerView rc_publicclass;
    @BindView(R.id.rc_out_reconment)
    RecyclerView rc_out_reconment;

    /**
     * Needs no extras, since the screen loads everything itself.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PublicClassActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_publiclesson;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectPublicClassActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left})
    public void click(View v) {
        if (v.getId() == R.id.ib_title_bar_left) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews uses the presenter and the bound title view, so it runs after super.onCreate.
        initViews();
    }

    /**
     * The title is shown with fixed text whatever the loads return.
     */
    private void initViews() {
        //查询首页信息
        presenter.loadSchoolIndex();
        //查询栏目信息id
        presenter.loadColumnDetail();
        tv_title.setText("视频");
        tv_title.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The index result is ignored; only the column result changes the screen.
     */
    @Override
    public void showSchoolIndex(SchoolIndexEntity index) {
    }

    /**
     * Each call replaces both adapters and both layout managers, so a repeated result redraws the
     * lists rather than adding to them.
     */
    @Override
    public void showSchoolColumn(SchoolColumnEntity column) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_publicclass.setLayoutManager(manager);
        PublicClassHeadAdapter schoolColumnAdapter = new PublicClassHeadAdapter(this, column);
        rc_publicclass.setAdapter(schoolColumnAdapter);
        PublicClassOutAdapter publicClassOutAdapter = new PublicClassOutAdapter(this, column);
        rc_out_reconment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_out_reconment.setAdapter(publicClassOutAdapter);
    }

    /**
     * Empty results, group pages and hideLoading have no effect on this screen.
     */
    @Override
    public void onSchoolEmpty() {
    }

    @Override
    public void showGroups(List<FrameSetAltEntity> frameSets, String nextCursor) {
    }

    @Override
    public void showGroupResult(List<FrameSetAltEntity> frameSets, String nextCursor) {
    }

    @Override
    public void showMoreGroups(List<FrameSetAltEntity> frameSets, String nextCursor) {
    }

    @Override
    public void hideLoading() {
    }
}
