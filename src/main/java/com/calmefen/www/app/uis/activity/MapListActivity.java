/*
 * Shows an image gallery in a two-column staggered grid fed by MapListPresenter. Pull-down reloads
 * from cursor "0" and pull-up loads the next page from lastId. The presenter answers through
 * showMapList, which appends to sizeModels and tells the adapter which range was inserted, and
 * through showMoreMapList, which rebuilds sizeModels and the adapter from the list it receives.
 * Tapping the right-hand text shares the selected images: each URL is looked up in Fresco's disk
 * cache, copied under savePath as a .jpg file, and sent in one ACTION_SEND_MULTIPLE intent.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.cache.common.SimpleCacheKey;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MapListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.MapListEntity;
import com.calmefen.www.app.mvp.entity.SizeModel;
import com.calmefen.www.app.mvp.presenter.MapListPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;

import com.facebook.binaryresource.FileBinaryResource;

import app.util.FileUtil;
import app.util.ToastUtils;

import app.mvp.view.MapListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MapListActivity extends BaseMVPActivity<MapListPresenter> implements MapListView {

    @BindView(R.id.pullReRView)
    PullToRefreshRecycleView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.width_view)
    View widthview;

    @BindView(R.id.tv_right)
    TextView mRightView;

    /**
     * Folder that shared copies are written to; it stays empty until initViews sets it.
     */
    String savePath = "";

    /**
     * One URL and size per image, in the order the adapter shows them.
     */
    private List<SizeModel> sizeModels;
    private MapListAdapter adapter;
    /**
     * Paging cursor sent on pull-up; "0" asks for the first page, as onCreate and pull-down do.
     * Every showMoreMapList call and every showMapList call with data replace it with the id the
     * presenter passes.
     */
    private String lastId = "0";

    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, MapListActivity.class);
        return i;
    }

    /**
     * 把文件拷贝到指定的路径
     *
     * @param oldPath 原路径
     * @param newPath 新路径
     * @return 返回新路径，拷贝失败时返回 null
     */
    private String copyFile(String oldPath, String newPath) {

        // mkdir creates only the last path segment, so the parent of savePath must already exist
        // for the copy to succeed.
        if (!new File(savePath).exists()) {
            new File(savePath).mkdir();
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(oldPath);
            os = new FileOutputStream(newPath);

            // Copies in 2048-byte chunks. read returns -1 at end of file, and each write uses only
            // the bytes actually read.
            byte[] buffer = new byte[2048];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any read or write failure returns null, and shareImages then skips that image.
            return null;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return newPath;
    }

    private void setupAdapter(List<MapListEntity> list) {
        sizeModels = new ArrayList<>();
        SizeModel sizeModel;
        // Integer.parseInt throws NumberFormatException when a height or width string is not a
        // plain integer, so every entity must carry numeric sizes.
        for (int i = 0; i < list.size(); i++) {
            String height = list.get(i).getHeight();
            String width = list.get(i).getWidth();
            int heightInt = Integer.parseInt(height);
            int widthInt = Integer.parseInt(width);
            sizeModel = new SizeModel(list.get(i).getUrl(), heightInt, widthInt);
            sizeModels.add(sizeModel);
        }

        // The width of width_view is read at this moment and is 0 if that view has not been laid
        // out yet.
        adapter = new MapListAdapter(this, sizeModels, widthview.getWidth());
        mRecyclerView.getRefreshableView().setAdapter(adapter);
        mRecyclerView.getRefreshableView().setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.getRefreshableView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    private void initViews() {
        mRightView.setVisibility(View.VISIBLE);
        mRightView.setText("分享");
        mTitleView.setText("图库");
        mTitleView.setVisibility(View.VISIBLE);

        // BOTH enables both gestures, which map to onPullDownToRefresh and onPullUpToRefresh
        // below.
        mRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        presenter.loadMapList(lastId);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        presenter.loadMapList("0");
    }
});

// savePath is set only here, so copyFile depends on initViews having run.
savePath = FileUtil.getExternalFilesPath("/2ArtShare");
    }

    private void shareImages(List<String> imageUrls) {
    ArrayList<Uri> imageUris = new ArrayList<>();

    for(int i=0; i < imageUrls.size(); i++) {
        // Only images already in Fresco's main disk cache can be shared. The cache is keyed by the
        // plain URL, and a URL with no cached file is skipped.
        FileBinaryResource cached = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(imageUrls.get(i)));
        Uri uri;

        if (cached != null) {

            // The file name joins the current time in milliseconds with the loop index, such as
            // <millis>_2.jpg for the third URL, so copies made in one loop get distinct names.
            String copiedPath = copyFile(cached.getFile().getAbsolutePath(), savePath + "/" + System.currentTimeMillis() + "_" + i + ".jpg");
            if (copiedPath != null) {
                uri = Uri.fromFile(new File(copiedPath));
                imageUris.add(uri);
            }
        }

    }

    Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // All copied files go out together as one list under EXTRA_STREAM. The intent is started
        // even when no image could be copied.
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.setType("image/*");
        startActivity(shareIntent);
    }

    @Override
    public void showMapList(List<MapListEntity> list, String lastId) {

        // Stops the pull-to-refresh spinner whether or not data arrived.
        if(mRecyclerView != null && mRecyclerView.isRefreshing()) {
            mRecyclerView.onRefreshComplete();
}

        // A null or empty page leaves lastId and the list unchanged.
        if(list != null && list.size() > 0) {
        // Relies on setupAdapter having already created sizeModels and adapter. The old size is
        // where the inserted range starts: with 10 items and 5 new ones, positions 10 to 14 are
        // announced.
        int size = sizeModels.size();

        this.lastId = lastId;

        SizeModel sizeModel;
        for (int i = 0; i < list.size(); i++) {
            String height = list.get(i).getHeight();
            String width = list.get(i).getWidth();
            int heightInt = Integer.parseInt(height);
            int widthInt = Integer.parseInt(width);
            sizeModel = new SizeModel(list.get(i).getUrl(), heightInt, widthInt);
            sizeModels.add(sizeModel);
        }

        adapter.setSizes(sizeModels);
        adapter.notifyItemRangeInserted(size, list.size());

        mRecyclerView.scrollBy(0,1);
        }
        }

    @Override
    public void showMoreMapList(List<MapListEntity> list, String lastId) {

        if(mRecyclerView != null && mRecyclerView.isRefreshing()) {
            mRecyclerView.onRefreshComplete();
        }

        this.lastId = lastId;

        // Builds a fresh sizeModels and a new adapter, dropping the items shown before.
        setupAdapter(list);
        adapter.setSizes(sizeModels);
    }

    /** The end of a request: stops the loading state without hideLoading's "no more" toast. */
    @Override
    public void dismissLoading() {
        super.hideLoading();
        if (mRecyclerView != null && mRecyclerView.isRefreshing()) {
            mRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void hideLoading() {

        if(mRecyclerView != null && mRecyclerView.isRefreshing()) {
            mRecyclerView.onRefreshComplete();
        }

        // Every hideLoading call shows the no-more-images toast, so a request that only needs to
        // end uses dismissLoading.
        ToastUtils.showClearToast(getApplicationContext(),"已无更多图片了~");
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectMapListActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                // With no adapter yet or nothing selected, no share intent is built.
                if(adapter == null || adapter.getSelectedList().size() == 0) {
                    return;
                }

                List<String> selectedUrls = new LinkedList();

                for(int i=0; i<adapter.getSelectedList().size(); i++) {
                    // getSelectedList holds positions into getUrls, so each selected position is
                    // turned into its URL.
                    selectedUrls.add(adapter.getUrls().get(adapter.getSelectedList().get(i)));
                }

                shareImages(selectedUrls);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews also sets savePath and the refresh listener before the first request is sent.
        initViews();

        // 请求数据
        presenter.loadMapList("0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maplist;
    }

}
