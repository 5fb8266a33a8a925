/*
 * Hosts a two-step gallery request flow in a single container. showFillFragment and
 * showInfoFragment each swap a new fragment into fragment_stub and set the matching title.
 * currentFragment records which one is showing, so the back button steps from the info fragment to
 * the fill fragment and finishes the activity from the fill fragment. Both intent factories set
 * the pass extra to "1", and onCreate always opens the fill fragment.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AuthDataEntity;
import com.calmefen.www.app.mvp.entity.GalleryRequestEntity;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter4;
import com.calmefen.www.app.uis.fragment.GalleryFillFragment;
import com.calmefen.www.app.uis.fragment.GalleryInfoSHowFragment;

import app.component.ActivityInjector;

public class GalleryRequestActivity extends BaseMVPActivity<EmptyPresenter4> {


    /**
     * Starts empty for each activity instance and is public, so code that holds the activity can
     * read or fill it.
     */
    public GalleryRequestEntity requestEntity = new GalleryRequestEntity();
    public static String authenPassExtraKey = "extra_authen_pass";

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GalleryRequestActivity.class);
        intent.putExtra(authenPassExtraKey, "1");
        return intent;
    }


    public static Intent createIntentWithEntity(Context context, AuthDataEntity entity) {
        Intent intent = new Intent(context, GalleryRequestActivity.class);
        intent.putExtra("extra_authen_entity", entity);
        intent.putExtra(authenPassExtraKey, "1");


        return intent;
    }

    @Override
    protected void inject(ActivityInjector buildInjector) {
        buildInjector.injectGalleryRequestActivity(this);
    }


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private String authenPass;

    Fragment currentFragment;

    public void showFillFragment() {
        mTvTitle.setText("编辑画廊");
        // A new fragment is created on every call, so returning to this step does not reuse the
        // earlier instance.
        currentFragment = new GalleryFillFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_stub, currentFragment).commit();
    }

    public void showInfoFragment() {
        mTvTitle.setText(getResources().getString(R.string.gallery_post_request));
        currentFragment = new GalleryInfoSHowFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_stub, currentFragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery_request;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTvTitle.setVisibility(View.VISIBLE);

        // Both factories store "1" under this key, so the "0" branch is not taken for intents they
        // build.
        authenPass = getIntent().getStringExtra(authenPassExtraKey);
        if (authenPass.equals("0")) {
            AuthDataEntity entity =
                    (AuthDataEntity) getIntent().getSerializableExtra("extra_authen_entity");
        }
        showFillFragment();
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onViewClicked() {
        // The check is by type, so any fragment other than the info one, including null, leads to
        // finish.
        if (currentFragment instanceof GalleryInfoSHowFragment) {
            showFillFragment();
        }else {
            finish();
        }

    }

}
