/*
 * Shows the image at the given URL full screen in a zoomable PhotoView loaded by Glide. Tapping
 * the image closes the screen with its own exit animation.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;

public class BigHeadActivity extends BaseActivity{

    @BindView(R.id.iv_head_expand)
    PhotoView iv_head;

    /**
     * Extra key for the URL, shared by newIntent and loadImage.
     */
    private static String imageUrl = "big_head_url";

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, BigHeadActivity.class);
        intent.putExtra(imageUrl, url);

        return intent;
    }

    @OnClick({R.id.iv_head_expand})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_expand :
                finish();
                // Called right after finish, so closing uses bighead_out_anim and no entering
                // animation.
                overridePendingTransition(0,R.anim.bighead_out_anim);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImage();
    }

    private void loadImage() {
        String url = getIntent().getStringExtra(imageUrl);

        // Glide ties this load to the activity's lifecycle.
        Glide.with(this).load(url).into(iv_head);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_head;
    }

}
