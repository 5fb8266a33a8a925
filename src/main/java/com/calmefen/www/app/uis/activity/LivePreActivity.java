/*
 * Hosts a CourseListFragment for course previews below a titled bar. It passes "type_preview" as
 * the fragment's course_type argument and places the fragment in the emptyView container. The back
 * button finishes the activity.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.CourseListFragment;

public class LivePreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleView;

    public static Intent newIntent(Context context) {
        return new Intent(context, LivePreActivity.class);
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view is used only after super.onCreate returns, so it must already be bound by
        // then.
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText("直播预告");

        CourseListFragment homeFragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        // Set before the transaction, so the fragment can read it from its arguments once it is
        // added.
        bundle.putString("course_type", "type_preview");
        homeFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in emptyView before adding this one.
        fragmentTransaction.replace(R.id.emptyView, homeFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_pre;
    }
}
