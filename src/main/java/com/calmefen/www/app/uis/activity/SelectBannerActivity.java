/*
 * Lets the user pick one banner image URL from a list fetched over the network and posts the
 * chosen Banner on RxBus. onCreate sets up the title bar and calls loadBanners. Its success
 * callback stores the URLs and only then calls setupList, so the list is built after the data
 * arrives. setupList wraps each URL in a Banner, checked at the position passed in the launch
 * intent, and routes adapter clicks to selectBanner, which moves the single checked flag. The
 * right title action posts selectedBanner and closes the screen.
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

import api.StoreApi;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.BannerAdapter;
import com.calmefen.www.app.base.BaseActivity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.RxBus;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectBannerActivity extends BaseActivity
        implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    RecyclerView recyclerView;
    BannerAdapter adapter;
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * URL strings from the listMappings call; null until onSuccess assigns them, and setupList
     * builds no adapter while it is null.
     */
    private List<String> bannerUrls;
    private List<Banner> banners;
    /**
     * Banner posted on RxBus by the right title action; it stays null if the launch position
     * matches no index and no row is tapped.
     */
    private Banner selectedBanner;
    /**
     * Index of the checked banner; it starts from the intent extra and is then updated by
     * selectBanner.
     */
    int selectedPosition;

    /**
     * Puts position under the "OBJECT" extra; setupList reads it back with 0 as the default.
     */
    public static Intent newIntent(Context context, int position) {
        Intent intent = new Intent(context, SelectBannerActivity.class);
        intent.putExtra("OBJECT", position);
        return intent;
    }

    /**
     * Configures pull-to-refresh in both directions with this activity as listener, gives the
     * inner RecyclerView a vertical layout, then builds one Banner per URL and attaches the
     * adapter.
     */
    private void setupList() {
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // A missing extra defaults to index 0, so the first banner is preselected.
        selectedPosition = getIntent().getIntExtra("OBJECT", 0);
        if (bannerUrls != null) {
            banners = new ArrayList<>();
            for (int i = 0; i < bannerUrls.size(); i++) {
                // banners grows by one each iteration, so banners.get(i) is the Banner just added.
                // Example: position 2 with three URLs checks only the third Banner.
                if (selectedPosition == i) {
                    banners.add(new Banner(bannerUrls.get(i), true, i));
                    selectedBanner = banners.get(i);

                } else
                    banners.add(new Banner(bannerUrls.get(i), false, i));
            }
            adapter = new BannerAdapter(banners);
            adapter.setListener((position) -> selectBanner(position));
        }
        // When bannerUrls is null, adapter is still null here and the list shows no rows.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets checked on the new row and clears the old one, but only if the old index is inside the
     * list, since the launch position may exceed it. It then redraws all rows and records the new
     * selection. Tapping the row that is already selected does nothing.
     */
    private void selectBanner(int position) {
        if (position != selectedPosition) {
            banners.get(position).checked = true;
            if (selectedPosition >= 0 && selectedPosition < banners.size())
                banners.get(selectedPosition).checked = false;
            selectedPosition = position;
            adapter.notifyDataSetChanged();
            selectedBanner = banners.get(position);
        }

    }

    /**
     * Both pull directions only call onRefreshComplete() when isRefreshing() is true. The list is not fetched again.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if (mpullToRec != null) {
            if (mpullToRec.isRefreshing())
                mpullToRec.onRefreshComplete();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if (mpullToRec != null) {
            if (mpullToRec.isRefreshing())
                mpullToRec.onRefreshComplete();
        }
    }

    /**
     * Shows the progress dialog, requests the "pbannars" mapping list through StoreApi, and keeps
     * the subscription in the base class's disposables.
     */
    public void loadBanners() {
        showProgressDialog();
        this.disposables.add(RetrofitClient.create(StoreApi.class)
                .listMappings("pbannars")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<String>>() {

                    @Override
                    protected void onFinished() {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(List<String> items) {
                        // The dialog is also dismissed in onFinished; here it is closed before the
                        // list is built.
                        dismissProgressDialog();
                        bannerUrls = items;
                        // setupList reads bannerUrls, so the field must be assigned first.
                        setupList();
                    }

                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("促销banner选择");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        // The fetch starts after the title views are set; rows appear only when onSuccess runs.
        loadBanners();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                // RxBus subscribers receive the Banner object itself, and then the screen closes.
                RxBus.getInstance().post(selectedBanner);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_list;
    }


    /**
     * Row model: img holds the URL, id the list index and checked whether the row is selected. It
     * is a non-static inner class, so each instance also references the enclosing activity.
     */
    public class Banner implements Serializable {

        private final static long serialVersionUID = 1L;
        private String img;
        private boolean checked;
        private int id;

        public Banner(String img, boolean checked, int id) {
            this.img = img;
            this.checked = checked;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

}
