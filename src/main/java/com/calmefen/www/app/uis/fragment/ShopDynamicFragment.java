/*
 * Shows a user's feed of works in a pull-to-refresh list, loads it page by page through the
 * presenter, and sends row taps and menu choices to other screens or to presenter calls. The
 * presenter reports back through onFeedLoaded, which replaces the list, and onFeedAppended, which
 * adds a page and moves the cursor used by the next pull-up. The entities field is shared by every
 * row handler, each of which indexes it by adapter position, so it has to stay in step with what
 * the adapter shows. The download path copies a row's rendered view into a full-screen popup and
 * saves a chosen view as an image off the main thread.
 */
package com.calmefen.www.app.uis.fragment;

import app.mvp.view.ShopDynamicView;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import app.component.FragmentComponent;
import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ShopFeedAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.presenter.ShopDynamicPresenter;
import com.calmefen.www.app.uis.activity.ArtworksActivity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.ReleaseAuctionActivity;
import com.calmefen.www.app.uis.activity.ReportFeedActivity;
import com.calmefen.www.app.uis.activity.WorkEditActivity;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import dialog.ActionSheetDialog;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ShopDynamicFragment extends BaseMVPFragment<ShopDynamicPresenter> implements
        ShopDynamicView, PullToRefreshBase.OnRefreshListener2<RecyclerView>, ShopFeedAdapter.ItemActionListener {

    /**
     * Last id of the newest page received, passed to the next pull-up load; "0" is what the code
     * passes to load the first page.
     */
    protected String cursor = "0";

    PullToRefreshRecycleView refreshView;

    RecyclerView recyclerView;

    private List<EnjoyEntity> entities;
    private ShopFeedAdapter adapter;
    /**
     * Id of the feed's owner, read from the arguments; it is compared with the logged-in user's
     * uid to decide which menu items appear and whether the album screen opens with its true flag.
     */
    private String userId;
    @BindView(R.id.ll_group)
    LinearLayout mRootGroup;
    /**
     * Passed unchanged, together with objectType, to every presenter load.
     */
    private String tid;
    private String objectType;

    /**
     * Every load goes through here, so the owner id, tid and objectType from the arguments go with
     * each page request; lastId "0" requests the first page.
     */
    protected void loadFeed(String lastId) {
        presenter.loadEnjoyListPaged(userId, lastId, tid, objectType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused; when the fragment's view is created again, the cached
        // root is detached from its old parent first, because Android will not add a view that
        // still has a parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_store_sell, null);
            // Binding must run before initRecyclerView, which adds the list to mRootGroup.
            ButterKnife.bind(this, rootView);
            userId = getArguments().getString("extra_uid");
            tid = getArguments().getString("extra_tid");
            objectType = getArguments().getString("extra_object_type");
            initRecyclerView();
            loadFeed("0");
        }
        return rootView;
    }

    @Override
    public void onReload() {
        loadFeed("0");
    }

    @Override
    public void onFeedAppended(List<EnjoyEntity> entities, String lastId) {
        // Stops the pull-up spinner even when the page is empty, so an empty last page still ends
        // the refresh.
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        if (entities != null && entities.size() > 0) {
            // The start index is taken before addAll; with 20 rows shown and a 10-row page, rows
            // 20 to 29 are reported as inserted.
            final int startIndex = this.entities.size();

            // The cursor only moves when the page has rows, so an empty page leaves the next
            // pull-up asking with the same id.
            this.cursor = lastId;
            this.entities.addAll(entities);

            adapter.notifyItemRangeInserted(startIndex, entities.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void onFeedLoaded(List<EnjoyEntity> entities, String lastId) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }

        // Replaces the list and cursor outright, which is how onReload and the first load start
        // over.
        this.cursor = lastId;
        this.entities = entities;
        adapter.setItems(entities);
    }

    @Override
    public void stopRefreshing() {
        // Unlike the feed callbacks, this ends the refresh without checking that one is running.
        refreshView.onRefreshComplete();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectShopDynamicFragment(this);
    }

    @Override
    public void onItemClick(int pos) {
        // Type "231" opens the album screen by album id, "300" opens ImageTextShowActivity by
        // object id, and any other type opens the work detail screen with its type and id.
        if (entities.get(pos).getObjectType().equals("231")) {
            // The flag passed to the album screen is true only when a user is logged in and is the
            // feed's owner.
            if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(userId)) {
                Intent intent = ArtworksActivity.newIntent(getContext(), entities.get(pos).getAlbumId(), true);
                startActivity(intent);
            } else {
                Intent intent = ArtworksActivity.newIntent(getContext(), entities.get(pos).getAlbumId(), false);
                startActivity(intent);
            }
        } else if (entities.get(pos).getObjectType().equals("300")) {
            Intent intent = ImageTextShowActivity.createIntent(getContext(), entities.get(pos).getObjectId());
            startActivity(intent);
        } else {
            Intent intent = NewWorkDetailActivity.createIntent(getContext(),
                    entities.get(pos).getObjectType(), entities.get(pos).getObjectId());
            startActivity(intent);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadFeed("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadFeed(cursor);
    }

    @Override
    public void onMenuClick(final int pos, ShopFeedAdapter.ViewHolder holder) {
        EnjoyEntity entity = entities.get(pos);
        // Items are added only when their conditions hold: for example, a logged-in owner looking
        // at a "220" row gets edit, delete and download, while a logged-in visitor gets report and
        // download. Cancel is always added.
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(getContext());
        builder.setLayout(R.layout.dialog_phone_layout);
        ActionSheetDialog dialog = builder.build();
        // 举报
        if (ArtApplication.getInstance().isLoggedIn() &&
                !ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            dialog.addItem(0, "举报", view -> reportEntity(pos, view), 0);
        }

        // 编辑作品
        if (ArtApplication.getInstance().isLoggedIn() &&
                ArtApplication.getInstance().getUser().getUid().equals(userId) &&
                (entity.getObjectType().equals("230") || entity.getObjectType().equals("220"))) {
            dialog.addItem(0, "编辑", view -> editEntity(entity, view), 0);
        }

        if (ArtApplication.getInstance().isLoggedIn() &&
                ArtApplication.getInstance().getUser().getUid().equals(userId)) {
            dialog.addItem(0, "删除", view -> deleteEntity(entity, pos, view), 0);
        }

        // 下载
        if (entities.get(pos).getObjectType().equals("220") || entities.get(pos).getObjectType().equals("230")) {
            // Download depends only on the row type, not on login.
            dialog.addItem(0, "下载", view -> downloadEntity(pos, holder, view), 0);
        }

        dialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);

        dialog.show();
    }

    @Override
    public void onSaleClick(int pos) {
        // Copies the row's size, id, type, url and titles into a Good for the auction release
        // screen.
        Good good = new Good();
        EnjoyEntity entity = entities.get(pos);
        good.setWidth(entity.getWidth());
        good.setHeight(entity.getHeight());
        good.setObject_id(entity.getObjectId());
        good.setObject_type(entity.getObjectType());
        good.setUrl(entity.getUrl());
        good.setTitle(entity.getTitle());
        good.setOriginTitle(entity.getOriginTitle());
        getContext().startActivity(ReleaseAuctionActivity.createIntentForGood(getContext(), good));
    }

    @Override
    public void onSetTopClick(int pos) {
        presenter.setTop(entities.get(pos).getObjectType(), entities.get(pos).getObjectId());
    }

    @Override
    public void onItemRemoved(int pos) {
        // Removes the row by position from the adapter's own list and redraws the whole list.
        adapter.getItems().remove(pos);
        adapter.notifyDataSetChanged();
    }

    private void reportEntity(int pos, View anchor) {
        startActivity(ReportFeedActivity.createReportIntent(getContext(), entities.get(pos).getObjectId()));
    }

    private void editEntity(EnjoyEntity entity, View view) {
        // Request code 500 is the one onActivityResult checks to take back the edited work.
        startActivityForResult(WorkEditActivity.enjoyIntent(getContext(), entity), 500);
    }

    private void deleteEntity(EnjoyEntity entity, int pos, View anchor) {
        // Types "230" and "231" go through deleteAlbum, and every other type goes through
        // deleteMedia. The row position travels with the request.
        if (entity.getObjectType().equals("230") || entity.getObjectType().equals("231")) {
            presenter.deleteAlbum(entity.getObjectId(), pos);
        } else {
            presenter.deleteMedia(entity.getObjectType(), entity.getObjectId(), pos);
        }
    }

    private void downloadEntity(int pos, ShopFeedAdapter.ViewHolder holder, View anchor) {
        showDownloadPopup(pos, holder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the edit screen that report success and carry data are applied.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            EnjoyEntity entity = (EnjoyEntity) data.getSerializableExtra("extra_work_entity");
            // Every row with the same object id and type gets the edited title, price, description
            // and buy flag, then the whole list is redrawn.
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).getObjectId().equals(entity.getObjectId())
                        && entities.get(i).getObjectType().equals(entity.getObjectType())) {
                    entities.get(i).setTitle(entity.getTitle());
                    entities.get(i).setPrice(entity.getPrice());
                    entities.get(i).setDescription(entity.getDescription());
                    entities.get(i).setBuyEnable(entity.getBuyEnable());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void showDownloadPopup(int pos, ShopFeedAdapter.ViewHolder holder) {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.pop_down_window, null);
        // The popup's title sits 40 dp from the top of its layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.findViewById(R.id.down_load_title).getLayoutParams();
        layoutParams.topMargin = ToastUtils.dipToPixelsRounded(40);
        TextView mTvName = (TextView) container.findViewById(R.id.mTvName);
        TextView mTvTag = (TextView) container.findViewById(R.id.mTvTag);
        TextView mTvSize = (TextView) container.findViewById(R.id.mTvSize);
        View mSaveView = container.findViewById(R.id.mSaveView);

        // For "220" the name reads as 《title》·nickname, the tag shows the first tag if there is
        // one, and the size shows as width x height cm; for "230" the tag is the publisher's
        // nickname with a series suffix and the size line is hidden.
        if (entities.get(pos).getObjectType().equals("220")) {
            final StringBuilder title = new StringBuilder();
            title.append("《");
            if (entities.get(pos).getTags().size() > 0) {
                mTvTag.setText(entities.get(pos).getTags().get(0));
            }
            title.append(entities.get(pos).getTitle()).append("》");
            title.append("·").append(entities.get(pos).getPublisher().getNickname());
            mTvName.setText(title.toString());
            mTvSize.setText(new StringBuilder(entities.get(pos).getSize_w()).append(" x ").append(entities.get(pos).getSize_h()).append("cm").toString());
        } else if (entities.get(pos).getObjectType().equals("230")) {
            mTvName.setText("《" + entities.get(pos).getTitle() + "》");
            mTvTag.setText(new StringBuilder(entities.get(pos).getPublisher().getNickname()).append("作品系列").toString());
            mTvSize.setVisibility(View.GONE);
        }

        // Created as focusable; the popup is sized to the full screen further down.
        final PopupWindow popupWindow = new PopupWindow(container,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        container.findViewById(R.id.ll_down_normal).setOnClickListener(view ->
                onDownloadClick(mSaveView, popupWindow, view));
        container.findViewById(R.id.ll_down_clear).setOnClickListener(view ->
                onComingSoonClick(popupWindow, view));
        // A tap on the popup's background closes it without saving.
        container.setOnClickListener(view -> onDismissClick(popupWindow, view));
        SimpleDraweeView downImage = (SimpleDraweeView) container.findViewById(R.id.down_image);

        View view = null;
        // Only "220" and "230" rows have a view to copy; any other type returns before the popup
        // is shown.
        switch (entities.get(pos).getObjectType()) {
            case "220":
                view = holder.oneWorkView;
                break;
            case "230":
                view = holder.mWorkWall;
                break;
        }
        if (view == null) return;
        // The preview is the row's drawing cache bitmap, and the preview image takes that bitmap's
        // pixel width and height.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        downImage.getLayoutParams().width = bitmap.getWidth();
        downImage.getLayoutParams().height = bitmap.getHeight();
        downImage.setImageBitmap(bitmap);
        popupWindow.setWidth(ArtApplication.screenWidth);
        popupWindow.setHeight(ArtApplication.screenHeight);

        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
    }

    private void onDownloadClick(View saveView, PopupWindow popupWindow, View view) {
        // The image is saved, and the popup closed, only after write-storage permission is
        // granted.
        requestPermissionsWithRationale(new PermissionCallback() {
            @Override
            public void onGranted() {
                saveViewAsImage(saveView);
                popupWindow.dismiss();
            }
        }, R.string.writesd, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void onDismissClick(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    private static void onComingSoonClick(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        ToastUtils.showClearToastOnApp("敬请期待~");
    }

    private static void onSaveSuccess(String file) throws Throwable {
        // When StringUtils.isNotEmpty rejects the returned path, no toast is shown.
        if (!StringUtils.isNotEmpty(file)) {
            return;
        }

        ToastUtils.showClearToastOnApp("文件已保存到" + file);
    }

    private static String saveBitmap(Bitmap bitmap) throws Throwable {
        return ImageUtil.saveBitmap(bitmap, true);
    }

    private static Bitmap captureView(View view) throws Throwable {
        view.setDrawingCacheEnabled(true);
        // Builds a new bitmap from the view's drawing cache so that the io step works on its own
        // bitmap.
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    private static void onSaveError(Throwable throwable) throws Throwable {
        ToastUtils.showClearToastOnApp("文件保存失败");
    }

    /**
     * The capture runs on the calling thread and the save on the io scheduler, and the result
     * toast is delivered on the main thread. A throw in either step ends in onSaveError. The
     * subscription is kept in disposables.
     */
    private void saveViewAsImage(View view) {
        disposables.add(Observable.just(view)
                .map(ShopDynamicFragment::captureView)
                .observeOn(Schedulers.io())
                .map(ShopDynamicFragment::saveBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShopDynamicFragment::onSaveSuccess, ShopDynamicFragment::onSaveError));
    }

    private void initRecyclerView() {
        // The pull-to-refresh list is built in code and added to mRootGroup with a 10 dp top
        // margin.
        refreshView = new PullToRefreshRecycleView(getActivity());
        refreshView.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, (int) ToastUtils.dipToPixelsFloat(10, getContext()), 0, 0);
        mRootGroup.addView(refreshView, layoutParams);

        // The list is set to pull from the end, so the pull-up handler loads the next page from
        // the cursor.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshView.setOnRefreshListener(this);

        recyclerView = refreshView.getRefreshableView();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopFeedAdapter(getContext(), entities, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
