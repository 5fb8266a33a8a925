/*
 * Hosts two tabs that each show a fresh CourseFragment in fragment_stub. The fragment's
 * "college_type" argument is "college_help" for the help tab and "college_course" for any other
 * checked id. Each tab change builds a new fragment and replaces the previous one; no instance is
 * reused. The live-creation button is hidden on the help tab and shown otherwise, and it opens
 * LivingCreateActivity.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.CourseFragment;

public class CollegeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_tab_bar)
    RadioGroup mGrop;
    @BindView(R.id.rb_tab_help)
    RadioButton mRBTabHelp;
    @BindView(R.id.rb_tab_course)
    RadioButton mRBTabCourse;
    @BindView(R.id.tv_to_living)
    TextView mTvToLiving;

    public static Intent createIntent(Context context) {
        return new Intent(context, CollegeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs() ;
    }

    private void initTabs() {
        // The listener is registered before setChecked so the check can reach onCheckedChanged and
        // place the first fragment.
        mGrop.setOnCheckedChangeListener(this);
        mRBTabHelp.setChecked(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Fragment fragment  ;
        // Any id other than the help tab, not only the course tab, takes the course branch.
        if(checkedId == R.id.rb_tab_help){
            fragment = new CourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("college_type","college_help");
            fragment.setArguments(bundle);
            mTvToLiving.setVisibility(View.GONE);
        }else{
            fragment = new CourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("college_type","college_course");
            fragment.setArguments(bundle);
            mTvToLiving.setVisibility(View.VISIBLE);
        }
        // replace removes whatever fragment the stub held; commit schedules the transaction rather
        // than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_stub, fragment)
                .commit();
    }

    /**
     * Both ids share this method; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.ib_title_bar_left, R.id.tv_to_living})
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.ib_title_bar_left:
               finish();
               break;
           case R.id.tv_to_living:
               startActivity(LivingCreateActivity.newIntent(this));
               break;
       }

    }
}
