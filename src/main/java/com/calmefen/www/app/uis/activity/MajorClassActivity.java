/*
 * Shows a course-listing screen driven by SchoolPresenter. onCreate triggers three loads, and
 * among the SchoolView callbacks only showSchoolColumn renders anything: it fills a horizontal
 * list and a non-scrolling vertical list from the same column entity. A banner turns automatically
 * once the screen resumes, and the title-bar back button finishes the activity.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PublicClassHeadAdapter;
import com.calmefen.www.app.adapters.PublicClassOutAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;
import com.calmefen.www.app.mvp.presenter.SchoolPresenter;

import app.component.ActivityInjector;
import app.mvp.view.SchoolView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 艺术学院-专业课
 */
public class MajorClassActivity extends BaseMVPActivity<SchoolPresenter> implements SchoolView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_publicclass)
    RecyclerView rc_publicclass;
    @BindView(R.id.scrolling_banner)
    ConvenientBanner scrolling_banner;
    @BindView(R.id.rc_out_reconment)
    RecyclerView rc_out_reconment;


    public MajorClassActivity() {
        new ArrayList<>();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MajorClassActivity.class);
        return intent;
    }

    /**
     * Uses presenter and the bound tv_title, so it depends on super.onCreate having set both. The
     * three loads report back through the SchoolView callbacks below, of which only
     * showSchoolColumn acts.
     */
    private void initViews() {
        presenter.loadSchoolIndex();
        presenter.loadColumnDetail();
        presenter.loadColumns();

        tv_title.setText("\u4e13\u4e1a\u8bfe");
        tv_title.setVisibility(View.VISIBLE);

    }


    @OnClick({R.id.ib_title_bar_left})
    public void click(View view) {

        switch (view.getId()) {

            case R.id.ib_title_bar_left:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectMajorClassActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_publiclesson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews follows super.onCreate so the views and presenter exist before the first loads
        // start.
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-turning is started again on each resume, with pages advancing every 3000 ms.
        scrolling_banner.startTurning(3000);

    }

    /**
     * Index data is accepted here and not shown on this screen.
     */
    @Override
    public void showSchoolIndex(SchoolIndexEntity schoolIndexEntity) {

    }

    @Override
    public void showSchoolColumn(SchoolColumnEntity entity) {
        // Each column result replaces both lists' layout managers and adapters with new ones built
        // from this entity, so a repeated load redraws rather than appends.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_publicclass.setLayoutManager(layoutManager);
        PublicClassHeadAdapter adapter = new PublicClassHeadAdapter(this, entity);
        rc_publicclass.setAdapter(adapter);

        // The second list keeps the default vertical layout, with canScrollVertically() overridden to return false.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        PublicClassOutAdapter publicClassOutAdapter = new PublicClassOutAdapter(this, entity);
        rc_out_reconment.setLayoutManager(layoutManager2);
        rc_out_reconment.setAdapter(publicClassOutAdapter);
    }

    /**
     * Group results, loading state and the empty state are accepted by the callbacks from here on
     * and change nothing on this screen.
     */
    @Override
    public void showGroups(List<FrameSetAltEntity> frameSetAltEntities, String department) {

    }

    @Override
    public void showMoreGroups(List<FrameSetAltEntity> frameSetAltEntities, String department) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSchoolEmpty() {

    }


    @Override
    public void showGroupResult(List<FrameSetAltEntity> data, String departmentName) {

    }

}
