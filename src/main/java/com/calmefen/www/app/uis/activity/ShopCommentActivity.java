/*
 * Hosts a ShopCommentFragment under a fixed title. It forwards the extra_uid extra into the
 * fragment's arguments when present and finishes when the title-bar back button is tapped.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.ShopCommentFragment;

/**
 * 商铺全部评价
 */

public class ShopCommentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_title_bar_left)
    ImageButton ibTitleBarLeft;

    /**
     * Unlike ShopActivity's intent factories, this one adds no FLAG_ACTIVITY_NEW_TASK, so the
     * caller should be an activity.
     */
    public static Intent createIntent(Context context, String uid) {
        Intent intent = new Intent(context, ShopCommentActivity.class);
        intent.putExtra("extra_uid", uid);
        return intent;
    }


    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("店铺评价");
        ibTitleBarLeft.setOnClickListener(this::onBackClick);
        Fragment fragment = new ShopCommentFragment();
        Bundle bundle = new Bundle();
        // Without the extra, the fragment still receives an empty, non-null bundle.
        if (getIntent().hasExtra("extra_uid")){
            bundle.putString("extra_uid", getIntent().getStringExtra("extra_uid"));
        }

        fragment.setArguments(bundle);
        // Replaces whatever fragment currently sits in fragment_stub. It runs on every onCreate.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_stub, fragment)
                .commit();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_comment;
    }
}
