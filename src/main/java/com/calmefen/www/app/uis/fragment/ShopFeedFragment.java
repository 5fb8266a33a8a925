/*
 * Shows a paged list of EnjoyEntity items for the user id passed in the "extra_uid" argument, in a
 * pull-to-refresh RecyclerView that is built in code and added to the bound ll_group layout. The
 * first page is requested with cursor "0" when the view is first created. The presenter answers
 * through onFeedLoaded, which replaces the list, or onFeedAppended, which adds to it and stores
 * the cursor that the next pull-up sends. Tapping an item opens a screen chosen by its object type
 * code, and the menu builds an action sheet whose items depend on login state, ownership and type.
 * Edited items come back through onActivityResult and are patched in place, and the download popup
 * previews the item's view and saves a snapshot to a file after a storage permission is granted.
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
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ShopFeedAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import app.component.FragmentComponent;
import dialog.ActionSheetDialog;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.presenter.ShopDynamicPresenter;
import com.calmefen.www.app.uis.activity.ArtworksActivity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.ReportFeedActivity;
import com.calmefen.www.app.uis.activity.WorkEditActivity;
import app.util.ImageUtil;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;

public class ShopFeedFragment extends BaseMVPFragment<ShopDynamicPresenter> implements ShopDynamicView, PullToRefreshBase.OnRefreshListener2<RecyclerView>, ShopFeedAdapter.ItemActionListener {

	PullToRefreshRecycleView refreshLayout;
	RecyclerView recyclerView;
	/**
	 * Null until onFeedLoaded assigns the loaded list; onFeedAppended adds to this same list in
	 * place and then notifies the adapter by range, and the click and menu handlers index into it
	 * by adapter position.
	 */
	private List<EnjoyEntity> entities;
	private ShopFeedAdapter adapter;
	@BindView(R.id.ll_group)
	LinearLayout mRootGroup;
	/**
	 * Cursor sent with the next pull-up; "0" asks for the first page and is also what the initial
	 * load and pull-down send.
	 */
	protected String pageCursor = "0";
	/**
	 * Owner of the feed, read from the "extra_uid" argument and compared with the logged-in user's
	 * uid to decide owner-only menu items and the flag passed to ArtworksActivity.
	 */
	private String uid;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root view outlives view recreation: when it already exists it is only detached from
		// its old parent so it can be returned again, and binding, list setup and the first load
		// run just once.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(R.layout.fragment_store_sell, null);
			ButterKnife.bind(this, rootView);

			// Arguments must be set before the view is first created, since getArguments() is
			// dereferenced directly here.
			uid = getArguments().getString("extra_uid");
			initRecyclerView();
			loadFeed("0");
		}

		return rootView;
	}

	/**
	 * mRootGroup must already be bound, because the list is added under it with full size and a
	 * 10dp top margin. Mode PULL_FROM_END enables only the pull-up gesture, which loads the next
	 * page through onPullUpToRefresh.
	 */
	private void initRecyclerView() {
		refreshLayout = new PullToRefreshRecycleView(getContext());
		refreshLayout.setBackgroundColor(Color.WHITE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.setMargins(0, (int) (ToastUtils.dipToPixelsFloat(10, getActivity())), 0, 0);
		mRootGroup.addView(refreshLayout, params);
		refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		refreshLayout.setOnRefreshListener(this);
		recyclerView = refreshLayout.getRefreshableView();

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);

		// entities is still null at this point; the adapter gets its data later through setItems.
		adapter = new ShopFeedAdapter(getActivity(), entities, this);
		recyclerView.setAdapter(adapter);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
	}

	/**
	 * Results are delivered asynchronously to the view callbacks in this class, not returned here.
	 */
	protected void loadFeed(String cursor) {
		presenter.loadEnjoyList(uid, cursor);
	}

	@Override
	public void stopRefreshing() {
		refreshLayout.onRefreshComplete();
	}

	@Override
	public void onFeedLoaded(List<EnjoyEntity> entities, String cursor) {
		// refreshLayout is null until initRecyclerView runs, so the indicator is only cleared when
		// the list exists and a refresh is showing.
		if (refreshLayout != null && refreshLayout.isRefreshing()) {
			refreshLayout.onRefreshComplete();
		}

		pageCursor = cursor;
		this.entities = entities;
		adapter.setItems(entities);
	}

	@Override
	protected void inject(FragmentComponent fragmentComponent) {
		fragmentComponent.injectShopFeedFragment(this);
	}

	@Override
	public void onFeedAppended(List<EnjoyEntity> entities, String cursor) {
		if (refreshLayout != null && refreshLayout.isRefreshing()) {
			refreshLayout.onRefreshComplete();
		}

		// A null or empty page changes nothing, not even pageCursor, so the next pull-up sends the
		// same cursor again.
		if (entities != null && entities.size() > 0) {
			int size = this.entities.size();
			pageCursor = cursor;
			this.entities.addAll(entities);
			// size is read before addAll so the range starts at the old end: 10 existing items
			// plus 5 new ones notifies positions 10 to 14.
			adapter.notifyItemRangeInserted(size, entities.size());
			recyclerView.scrollBy(0, 1);
		}
	}

	@Override
	public void onReload() {
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		loadFeed("0");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		loadFeed(pageCursor);
	}

	@Override
	public void onItemClick(int position) {
		// Routes by type code: "231" opens ArtworksActivity with true as its last argument only
		// when the logged-in user's uid equals this feed's uid, "300" opens ImageTextShowActivity
		// by object id, and any other type opens NewWorkDetailActivity with type and id.
		if (entities.get(position).getObjectType().equals("231")) {
			if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(uid)) {
				startActivity(ArtworksActivity.newIntent(getActivity(), entities.get(position).getAlbumId(), true));
			} else {
				startActivity(ArtworksActivity.newIntent(getActivity(), entities.get(position).getAlbumId(), false));
			}
		} else if (entities.get(position).getObjectType().equals("300")) {
			startActivity(ImageTextShowActivity.createIntent(getActivity(), entities.get(position).getObjectId()));
		} else {
			startActivity(NewWorkDetailActivity.createIntent(getActivity(), entities.get(position).getObjectType(), entities.get(position).getObjectId()));
		}
	}

	@Override
	public void onMenuClick(int position, ShopFeedAdapter.ViewHolder viewHolder) {
		// The items come from four separate checks, so several can show together: report for a
		// logged-in viewer who is not the owner, edit for the owner on types "230" and "220",
		// delete for the owner on any type, and download for anyone on "220" and "230". A
		// logged-out user on a "220" item sees only download and cancel.
		EnjoyEntity enjoyEntity = entities.get(position);
		ActionSheetDialog.Builder shareDialogBuilder = new ActionSheetDialog.Builder(getActivity());
		shareDialogBuilder.setLayout(R.layout.dialog_phone_layout);
		ActionSheetDialog shareDialog = shareDialogBuilder.build();

		if (ArtApplication.getInstance().isLoggedIn() && !ArtApplication.getInstance().getUser().getUid().equals(uid)) {
			shareDialog.addItem(0, "举报", v -> reportWork(position, v), 0);
		}

		if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(uid) && (enjoyEntity.getObjectType().equals("230") || enjoyEntity.getObjectType().equals("220"))) {
			shareDialog.addItem(0, "编辑", v -> editWork(enjoyEntity, v), 0);
		}

		if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(uid)) {
			shareDialog.addItem(0, "删除", v -> deleteWork(enjoyEntity, position, v), 0);
		}

		if (entities.get(position).getObjectType().equals("220") || entities.get(position).getObjectType().equals("230")) {
			shareDialog.addItem(0, "下载", v -> downloadWork(position, viewHolder, v), 0);
		}

		shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
		shareDialog.show();
	}

	private void reportWork(int position, View v) {
		startActivity(ReportFeedActivity.createReportIntent(getActivity(), entities.get(position).getObjectId()));
	}

	private void editWork(EnjoyEntity entity, View v) {
		// Request code 500 is what onActivityResult checks before applying the returned values.
		startActivityForResult(WorkEditActivity.enjoyIntent(getActivity(), entity), 500);
	}

	private void deleteWork(EnjoyEntity enjoyEntity, int position, View v) {
		// Types "230" and "231" are deleted as albums by id alone. Every other type goes through
		// deleteMedia together with its type.
		if (enjoyEntity.getObjectType().equals("230") || enjoyEntity.getObjectType().equals("231")) {
			presenter.deleteAlbum(enjoyEntity.getObjectId(), position);
		} else {
			presenter.deleteMedia(enjoyEntity.getObjectType(), enjoyEntity.getObjectId(), position);
		}
	}

	private void downloadWork(int position, ShopFeedAdapter.ViewHolder viewHolder, View v) {
		showDownloadPopup(position, viewHolder);
	}

	@Override
	public void onItemRemoved(int position) {
		// Removes by index from the adapter's own list and redraws the whole list; position is the
		// index captured when the menu was opened.
		adapter.getItems().remove(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onSaleClick(int position) {
	}

	@Override
	public void onSetTopClick(int position) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every entry matching both object id and object type takes title, price, description and
		// buy flag from the returned entity and is redrawn on its own; other fields keep their
		// values.
		if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
			EnjoyEntity newEnjoyEntity = (EnjoyEntity) data.getSerializableExtra("extra_work_entity");
			for (int i = 0; i < entities.size(); i++) {
				if (entities.get(i).getObjectId().equals(newEnjoyEntity.getObjectId()) && entities.get(i).getObjectType().equals(newEnjoyEntity.getObjectType())) {
					entities.get(i).setTitle(newEnjoyEntity.getTitle());
					entities.get(i).setPrice(newEnjoyEntity.getPrice());
					entities.get(i).setDescription(newEnjoyEntity.getDescription());
					entities.get(i).setBuyEnable(newEnjoyEntity.getBuyEnable());
					adapter.notifyItemChanged(i);
				}
			}
		}
	}

	/**
	 * For "220" the name line is the title in 《》 plus · and the publisher nickname, the tag is the
	 * first tag when there is one, and the size reads width x height in cm. For "230" the name is
	 * the title in 《》, the tag line is the nickname with a fixed suffix, and the size line is
	 * hidden.
	 */
	private void showDownloadPopup(int position, ShopFeedAdapter.ViewHolder viewHolder) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View contentView = inflater.inflate(R.layout.pop_down_window, null);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.findViewById(R.id.down_load_title).getLayoutParams();
		layoutParams.topMargin = ToastUtils.dipToPixelsRounded(40);
		TextView mTvName = (TextView) contentView.findViewById(R.id.mTvName);
		TextView mTvTag = (TextView) contentView.findViewById(R.id.mTvTag);
		TextView mTvSize = (TextView) contentView.findViewById(R.id.mTvSize);
		View mSaveView = contentView.findViewById(R.id.mSaveView);

		if (entities.get(position).getObjectType().equals("220")) {
			StringBuilder title = new StringBuilder();
			title = title.append("《");
			if (entities.get(position).getTags().size() > 0) {
				mTvTag.setText(entities.get(position).getTags().get(0));
			}
			title = title.append(entities.get(position).getTitle()).append("》").append("·").append(entities.get(position).getPublisher().getNickname());
			mTvName.setText(title.toString());

			StringBuilder size = new StringBuilder();
			size = size.append(entities.get(position).getSize_w()).append(" x ").append(entities.get(position).getSize_h()).append("cm");
			mTvSize.setText(size.toString());
		} else if (entities.get(position).getObjectType().equals("230")) {
			mTvName.setText("《" + entities.get(position).getTitle() + "》");
			StringBuilder title = new StringBuilder();
			title = title.append(entities.get(position).getPublisher().getNickname()).append("作品系列");
			mTvTag.setText(title.toString());
			mTvSize.setVisibility(View.GONE);
		}

		/**
		 * 自定义layout实例化PopupWindow，创建出来PopupWindow对象
		 */
		final PopupWindow mPopupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
		contentView.findViewById(R.id.ll_down_normal).setOnClickListener(v ->
				requestSaveWithPermission(mSaveView, mPopupWindow, v));

		SimpleDraweeView downImage = (SimpleDraweeView) contentView.findViewById(R.id.down_image);
		View captureView;
		switch (entities.get(position).getObjectType()) {
			case "220":
				captureView = viewHolder.oneWorkView;
				break;
			case "230":
				captureView = viewHolder.mWorkWall;
				break;
			default:
				captureView = null;
		}
		// Only "220" and "230" have a view to capture; any other type returns here, so no popup is
		// shown.
		if (captureView == null) return;
		// 启用View的绘图缓存
		captureView.setDrawingCacheEnabled(true);
		// Unlike captureView, this bitmap is not passed through createBitmap; its pixel width and
		// height set the preview's size.
		Bitmap bitmap = captureView.getDrawingCache();
		// 将Bitmap设置给图像View
		downImage.getLayoutParams().width = bitmap.getWidth();
		downImage.getLayoutParams().height = bitmap.getHeight();
		downImage.setImageBitmap(bitmap);
		// The second option only dismisses with a toast, and a tap elsewhere on the content
		// dismisses the popup.
		contentView.findViewById(R.id.ll_down_clear).setOnClickListener(v -> showComingSoon(mPopupWindow, v));
		contentView.setOnClickListener(v -> dismissPopup(mPopupWindow, v));

		// Width and height are reset to the full screen size kept in ArtApplication, replacing the
		// constructor's wrap-content height, and the popup is placed at the top-left of rootView's
		// window.
		mPopupWindow.setWidth(ArtApplication.screenWidth);
		mPopupWindow.setHeight(ArtApplication.screenHeight);
		mPopupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
	}

	/**
	 * The save runs only once WRITE_EXTERNAL_STORAGE is granted; the popup closes right after the
	 * save is started, not when the file is written.
	 */
	private void requestSaveWithPermission(View mSaveView, PopupWindow mPopupWindow, View v) {
		requestPermissionsWithRationale(new PermissionCallback() {
			@Override
			public void onGranted() {
				saveViewAsImage(mSaveView);
				mPopupWindow.dismiss();
			}
		}, R.string.writesd, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	private void saveViewAsImage(View mSaveView) {
		// The capture runs on the calling thread and the file write on the io scheduler, and the
		// toasts run on the main thread. The subscription is kept in disposables.
		disposables.add(Observable.just(mSaveView)
				.map(ShopFeedFragment::captureView)
				.observeOn(Schedulers.io())
				.map(ShopFeedFragment::saveBitmap)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(ShopFeedFragment::onSaveSuccess, ShopFeedFragment::onSaveError)
		);
	}

	private static Bitmap captureView(View view) throws Throwable {
		// 启用View的绘图缓存
		view.setDrawingCacheEnabled(true);
		return Bitmap.createBitmap(view.getDrawingCache());
	}

	/**
	 * The returned string is appended to the saved-to toast text in onSaveSuccess.
	 */
	private static String saveBitmap(Bitmap bitmap) throws Throwable {
		return ImageUtil.saveBitmap(bitmap, true);
	}

	private static void onSaveSuccess(String result) throws Throwable {
		// An empty result shows no toast at all, while an exception anywhere in the chain shows
		// the failure toast instead.
		if (StringUtils.isNotEmpty(result)) {
			StringBuilder toastText = new StringBuilder();
			toastText = toastText.append("文件已保存到").append(result);
			ToastUtils.showClearToastOnApp(toastText.toString());
		}
	}

	private static void onSaveError(Throwable throwable) throws Throwable {
		ToastUtils.showClearToastOnApp("文件保存失败");
	}

	private static void showComingSoon(PopupWindow mPopupWindow, View v) {
		mPopupWindow.dismiss();
		ToastUtils.showClearToastOnApp("敬请期待~");
	}

	private static void dismissPopup(PopupWindow mPopupWindow, View v) {
		mPopupWindow.dismiss();
	}
}
