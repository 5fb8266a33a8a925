/*
 * Shows a list of gifts. onCreate sets the title, shows the loading state and asks the presenter
 * to load gifts. The showIndexGifts callback receives the list, hides loading and fills the
 * RecyclerView through a GIftAcAdapter. The left title button finishes the activity.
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

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.GIftAcAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.IndexGiftEntity;
import com.calmefen.www.app.mvp.presenter.IndexGiftPresenter;

import app.component.ActivityInjector;
import app.mvp.view.IndexGiftView;

import java.util.List;

public class GiftsActivity extends BaseMVPActivity<IndexGiftPresenter> implements IndexGiftView {
    @BindView(R.id.mRecycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Replaced with a new adapter on each showIndexGifts call, so each result replaces the
     * previous list instead of adding to it.
     */
    GIftAcAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, GiftsActivity.class);
    }


    private void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("甄选礼物");
        showLoading();
    }


    @Override
    protected void inject(ActivityInjector buildInjector) {
        buildInjector.injectGiftsActivity(this);
    }

    @Override
    public void showIndexGifts(List<IndexGiftEntity> list) {
        this.hideLoading();
        adapter = new GIftAcAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(GiftsActivity.this));
        // A null item animator turns off RecyclerView's add, remove and change animations for this
        // list.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Making the title focusable and requesting focus moves focus onto the title after the
        // list is attached.
        tvTitle.setFocusable(true);
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocusFromTouch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_gift;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        presenter.loadIndexGifts();
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onclick(View v) {
        finish();
    }
}
