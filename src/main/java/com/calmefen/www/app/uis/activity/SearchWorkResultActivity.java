/*
 * Shows a pageable two-column staggered grid of works matching the current WorkSearchCondition,
 * and returns the work the user picks to the caller. onCreate sets up the views, subscribes to
 * condition events on RxBus and loads the first page. Every load goes through loadPage, which
 * passes a page key and the current condition to the presenter. Results come back through
 * showPhotos, which appends a page to photos and sizes, or showMorePhotos, which replaces both.
 * Pull-down reloads page "0", pull-up requests the stored pageKey, and the filter button opens the
 * condition screen, whose posted conditions trigger a reload.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.WorkSearchResultAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchEntity.PhotosModel;
import com.calmefen.www.app.mvp.entity.SizeModel;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import com.calmefen.www.app.mvp.presenter.SearchWorkResultPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;
import app.mvp.view.PhotosView;
import app.util.RxBus;

import java.util.ArrayList;
import java.util.List;

public class SearchWorkResultActivity extends BaseMVPActivity<SearchWorkResultPresenter> implements PhotosView,
        PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;
    @BindView(R.id.tv_title)
    TextView mTitileView;
    @BindView(R.id.tv_right)
    TextView mRightText;

    RecyclerView recyclerView;
    /**
     * Key for the next page, as last passed back with results; "0" is the key every first-page
     * load uses.
     */
    protected String pageKey = "0";

    /**
     * Works in result order, including those whose height or width does not parse. sizes holds
     * only the parsable ones, so positions in the two lists can differ and photoAt maps between
     * them.
     */
    private List<PhotosModel> photos;

    /**
     * The adapter's items; the adapter's selected position refers to this list.
     */
    private List<SizeModel> sizes;

    private WorkSearchResultAdapter adapter;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SearchWorkResultActivity.class);
        return intent;
    }

    /**
     * Builds a SizeModel per work from its url, parsed height and width, owner name and price. A
     * work whose height or width is not an integer is logged and dropped. Example: three works
     * where the second has height "abc" yield two models, from the first and third works.
     */
    private List<SizeModel> convertToSizes(List<PhotosModel> photoslist) {
        ArrayList<SizeModel> sizeModels = new ArrayList<>();
        for (int i = 0; i < photoslist.size(); i++) {
            String height = photoslist.get(i).getHeight();
            String width = photoslist.get(i).getWidth();
            try {
                int h = Integer.valueOf(height);
                int w = Integer.valueOf(width);
                SizeModel sizeModel = new SizeModel(photoslist.get(i).getUrl(), h, w);
                sizeModel.setOwerName(photoslist.get(i).getOwerName());
                sizeModel.setPrice(photoslist.get(i).getPrice());
                sizeModels.add(sizeModel);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return sizeModels;
    }

    // Maps a position in sizes back to its work, skipping entries that convertToSizes skips.
    private PhotosModel photoAt(int position) {
        for (PhotosModel photo : photos) {
            try {
                Integer.valueOf(photo.getHeight());
                Integer.valueOf(photo.getWidth());
            } catch (NumberFormatException e) {
                continue;
            }
            // Counts down over parsable works only. With position 1 and an unparsable second work,
            // the third work is returned; a position past the last parsable work gives null.
            if (position-- == 0) {
                return photo;
            }
        }
        return null;
    }

    // Reloads the first page whenever new filter conditions are posted
    private void subscribeConditions() {
        // The subscription is added to the inherited disposables container, so its lifetime
        // follows that container.
        disposables.add(
                RxBus.getInstance().toObservable(WorkSearchCondition.class)
                        .subscribe((condition) -> {
                            onConditionChanged(condition);
                        }));
    }

    private void initViews() {
        mTitileView.setText("选择艺术作品");
        mTitileView.setVisibility(View.VISIBLE);
        mRightText.setText("筛选");
        mRightText.setVisibility(View.VISIBLE);
        // BOTH enables pull-down and pull-up, which call onPullDownToRefresh and onPullUpToRefresh
        // below.
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        // Half the screen width is given to the adapter, matching the two grid columns.
        adapter = new WorkSearchResultAdapter(this, ArtApplication.screenWidth / 2);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    private WorkSearchCondition condition = new WorkSearchCondition();

    /**
     * The condition is stored before loading, so loadPage sends the new filters; key "0" restarts
     * from the first page.
     */
    private void onConditionChanged(WorkSearchCondition condition) throws Throwable {
        this.condition = condition;
        loadPage("0");
    }

    // Appends a further page of results
    @Override
    public void showPhotos(List<PhotosModel> photoslist, String pagekey) {
        // Ends a pull indicator if the user started one, whether or not the page has items.
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }

        if (photoslist != null && photoslist.size() > 0) {
            // index is the old count, so only the new items are announced. Example: 10 existing
            // items and a page of 6 with 5 parsable gives an inserted range of 5 starting at 10.
            // An empty or null page leaves pageKey unchanged, so the next pull-up asks for the
            // same key.
            int index = sizes.size();
            pageKey = pagekey;
            photos.addAll(photoslist);
            sizes.addAll(convertToSizes(photoslist));
            adapter.setItems(sizes);
            adapter.notifyItemRangeInserted(index, sizes.size() - index);
            recyclerView.scrollBy(0, 1);
        }
    }

    // Replaces the shown results
    @Override
    public void showMorePhotos(List<PhotosModel> photos, String pagekey) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }

        // The given list becomes photos itself, and sizes is rebuilt from it.
        pageKey = pagekey;
        this.photos = photos;
        sizes = convertToSizes(this.photos);
        adapter.setData(sizes);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadPage("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadPage(pageKey);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectSearchWorkResultActivity(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mpullToRec.onRefreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_work_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        subscribeConditions();
        loadPage("0");
    }

    @OnClick({R.id.ib_title_bar_left, R.id.mBtnOk, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(WorkSearchConditionActivity.newIntent(this));
                break;
            case R.id.mBtnOk:
                // OK does nothing unless the selected position is at least 0 and below
                // sizes.size().
                if (adapter.getSelectedPosition() < 0 || adapter.getSelectedPosition() >= sizes.size()) {
                    return;
                }
                Intent intent = new Intent();
                // The selected position counts parsable works only, so it is translated through
                // photoAt before the work is returned under "extra_result_photomodel".
                intent.putExtra("extra_result_photomodel", photoAt(adapter.getSelectedPosition()));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Every page request passes through here with the current condition field.
     */
    protected void loadPage(String pagekey) {
        presenter.searchPhotos(pagekey, condition);
    }
}
