/*
 * Base for goods lists in a two-column staggered grid with pull-up paging; subclasses give the
 * category through getTypeId and set themselves up in initData before the list is built. Goods
 * come either from a list and cursor saved in preferences under "in_goods" and "in_index", reused
 * only when no promoteId argument was given, or from the presenter, which loads by keyword or by
 * category. Each loaded or appended good gets its checked and usable flags by comparing its
 * promote id with promoteId. saveAndGetCheckedIds gathers checked ids and writes the whole list
 * and cursor back, which also makes onResume skip its reload.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ShopSellAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import app.component.FragmentComponent;
import dialog.ActionSheetDialog;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.presenter.GoodsListPresenter;
import app.mvp.view.ShopSellView;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.SelectPromotionActivity;
import com.calmefen.www.app.uis.activity.WorkEditActivity;
import app.util.PreferenceUtils;
import app.util.ToastUtils;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public abstract class ShopSellBaseFragment extends BaseMVPFragment<GoodsListPresenter> implements ShopSellView, PullToRefreshBase.OnRefreshListener2<RecyclerView>, ShopSellAdapter.OnItemActionListener {


    protected List<Good> goods; // used to store loaded goods
    RecyclerView recyclerView;
    PullToRefreshRecycleView refreshLayout;
    protected String pageCursor = "0";
    /**
     * "-1" means none; otherwise it is the keyword for loadGoods and the value that promote flags
     * are compared with.
     */
    protected String promoteId = "-1";
    @BindView(R.id.ll_group)
    LinearLayout mRootGroup;
    private String uid;
    private List<String> checkedIds;
    /**
     * From the "type" argument, -1 when absent; it picks the adapter setup and what item actions
     * do: 3 removes the item in SelectPromotionActivity, 1 opens the goods menu, and 2 stops the
     * detail screen from opening.
     */
    int type;
    private ShopSellAdapter adapter;

    protected abstract String getTypeId();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is reused across view recreation; setup and the first load run only when
        // it is first inflated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_store_sell, null);
            ButterKnife.bind(this, rootView);

            uid = getArguments().getString("extra_uid");
            // initData runs before initRecyclerView, so anything a subclass sets there is in place
            // for the first loadGoods call.
            initData();
            initRecyclerView();
        }

        return rootView;
    }


    private void initRecyclerView() {
        refreshLayout = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(ToastUtils.dipToPixels(5), ToastUtils.dipToPixels(10), 0, 0);
        mRootGroup.addView(refreshLayout, params);
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = refreshLayout.getRefreshableView();
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        type = getArguments().getInt("type", -1);
        promoteId = getArguments().getString("promoteId", "-1");
        String json = PreferenceUtils.getString(getContext(), "in_goods", "");
        try {
            // The saved list is used only when it exists and no promoteId was passed; a JSON parse
            // failure also falls back to null, which triggers a first-page load below.
            if (!"".equals(json) && promoteId.equals("-1")) {
                Gson gson = new Gson();
                goods = gson.fromJson(json, new TypeToken<List<Good>>() {
                }.getType());
                pageCursor = PreferenceUtils.getString(getContext(), "in_index", "0");
            } else {
                goods = null;
            }
        } catch (Exception e) {
            goods = null;
        }
        // Type -1 gets the plain adapter; otherwise a given promoteId is passed as a final
        // argument; otherwise the two callbacks are passed with type only.
        if (type == -1) {
            adapter = new ShopSellAdapter(getActivity(), goods, this);
        } else if (!promoteId.equals("-1")) {
            adapter = new ShopSellAdapter(getActivity(), goods, this, i -> onGoodsClick(i), i -> onPromoteGoodsClick(i), type, promoteId);
        } else {
            adapter = new ShopSellAdapter(getActivity(), goods, this, i -> onGoodsTap(i), i -> onPromoteGoodsTap(i), type);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (goods == null) {
            loadGoods("0");
        }
    }

    private void onGoodsClick(int i) {
        presenter.toggleTop(goods.get(i).getObject_type(), goods.get(i).getObject_id());
    }

    private void onPromoteGoodsClick(int position) {
        if (type == 3) {
            // For type 3 the host activity must be a SelectPromotionActivity; any exception from
            // the cast or the removal is swallowed and nothing else happens.
            try {
                ((SelectPromotionActivity) getActivity()).removeItem(goods.get(position).getObject_id());
            } catch (Exception e) {
            }
        } else {
            if (type == 1) {
                showGoodsMenu(position);
            }
        }
    }

    private void onGoodsTap(int i) {
        presenter.toggleTop(goods.get(i).getObject_type(), goods.get(i).getObject_id());
    }

    private void onPromoteGoodsTap(int position) {
        if (type == 3) {
            try {
                ((SelectPromotionActivity) getActivity()).removeItem(goods.get(position).getObject_id());
            } catch (Exception e) {
            }
        } else if (type == 1) {
            showGoodsMenu(position);
        }

    }

    @Override
    public void scrollToTop() {
        // The reload answers later, so the smooth scroll acts on the list as it is now.
        loadGoods("0");
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        String json = PreferenceUtils.getString(getContext(), "in_goods", "");
        // promoteId is replaced by the "extra_tid" argument, and kept when that is absent. The first
        // page is reloaded only when nothing is saved under "in_goods".
        promoteId = getArguments().getString("extra_tid", promoteId);
        if ("".equals(json)) {
            loadGoods("0");
        }
    }

    protected void loadGoods(String cursor) {
        // Category "-1" with a promoteId loads by keyword, any other category loads by category
        // and ignores promoteId, and category "-1" with promoteId "-1" sends no request.
        if (getTypeId().equals("-1") && !"-1".equals(promoteId)) {
            presenter.loadGoodsByKeyword(uid, promoteId, cursor);
        } else if (!getTypeId().equals("-1")) {
            presenter.loadGoodsByCategory(uid, getTypeId(), cursor);
        }
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void onGoodsLoaded(List<Good> goods, String cursor) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }

        pageCursor = cursor;
        this.goods = goods;
        // Promoted goods are checked and usable only when their promote id equals promoteId, and
        // are otherwise unusable with checked left as is; goods not promoted are unchecked but
        // usable. With promoteId "7", a good promoted under "7" is checked and usable, one under
        // "8" is unusable.
        for (Good good : goods) {
            if ("1".equals(good.getIsPromote())) {
                if (good.getPromoteId().equals(promoteId)) {
                    good.setUse(true);
                    good.setChecked(true);
                } else {
                    good.setUse(false);
                }
            } else {
                good.setChecked(false);
                good.setUse(true);
            }
        }
        adapter.setGoods(this.goods);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectShopSellBaseFragment(this);
    }

    @Override
    public void onGoodsAppended(List<Good> goods, String cursor) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }

        if (goods != null && goods.size() > 0) {
            // The list is read back from the adapter so new goods go into the list it shows; size
            // is read before addAll, so 20 existing plus 10 new notifies positions 20 to 29.
            this.goods = adapter.getGoods();
            int size = this.goods.size();
            pageCursor = cursor;
            for (Good good : goods) {
                if ("1".equals(good.getIsPromote())) {
                    if (good.getPromoteId().equals(promoteId)) {
                        good.setUse(true);
                        good.setChecked(true);
                    } else {
                        good.setUse(false);
                    }
                } else {
                    good.setChecked(false);
                    good.setUse(true);
                }
            }
            this.goods.addAll(goods);
            adapter.notifyItemRangeInserted(size, goods.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadGoods("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadGoods(pageCursor);
    }

    public void selectAll() {
        adapter.deselectAll();
    }

    public void deselectAll() {
        adapter.selectAll();
    }

    public List<String> saveAndGetCheckedIds() {
        // Ids come only from goods whose checked flag is true, in list order, and the whole list,
        // checked or not, is saved with the current cursor.
        checkedIds = new ArrayList<>();
        List<Good> tmpGoods = adapter.getGoods();
        for (Good good : tmpGoods) {
            if (good.getChecked()) {
                checkedIds.add(good.getObject_id());
            }
        }

        Gson gson = new Gson();
        String list = gson.toJson(tmpGoods);
        PreferenceUtils.putString(getContext(), "in_goods", list);
        PreferenceUtils.putString(getContext(), "in_index", pageCursor);

        return checkedIds;
    }

    @Override
    public void onItemAction(int position) {
        // Type 2 never opens the detail screen; every other type, -1 included, does.
        if (type != 2) {
            startActivity(NewWorkDetailActivity.createIntent(getActivity(), goods.get(position).getObject_type(), goods.get(position).getObject_id()));
        }
    }

    void showGoodsMenu(int position) {
        Good good = goods.get(position);
        // 弹窗
        ActionSheetDialog.Builder shareDialogBuilder = new ActionSheetDialog.Builder(getActivity());
        shareDialogBuilder.setLayout(R.layout.dialog_phone_layout);
        ActionSheetDialog shareDialog = shareDialogBuilder.build();
        shareDialog.addItem(0, "编辑", v -> editGood(good, v), 0);
        shareDialog.addItem(0, "下载", v -> downloadGood(position, v), 0);
        shareDialog.addItem(0, "删除", v -> deleteGood(good, position, v), 0);
        shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        shareDialog.show();
    }

    private void editGood(Good good, View v) {
        // The buy flag is always set to "1", and the editor is started without a request code, so
        // edits are not patched back into this list.
        WorkEntity workEntity = new WorkEntity();
        workEntity.setObjectId(good.getObject_id());
        workEntity.setObjectType(good.getObject_type());
        workEntity.setTitle(good.getTitle());
        workEntity.setPrice(good.getPrice());
        workEntity.setBuyEnable("1");
        getActivity().startActivity(WorkEditActivity.workIntent(getActivity(), workEntity));
    }

    private void downloadGood(int position, View view) {
        startActivity(NewWorkDetailActivity.createDownloadIntent(getActivity(), goods.get(position).getObject_type(), goods.get(position).getObject_id(), "1"));
    }

    private void deleteGood(Good good, int position, View v) {
        // position goes with type and id; the item leaves the list only when onItemRemoved is
        // called with it.
        presenter.deleteGood(good.getObject_type(), good.getObject_id(), position);
    }

    @Override
    public void onItemRemoved(int position) {
        // Removes by index from goods and then redraws the whole list.
        goods.remove(position);
        adapter.notifyDataSetChanged();
    }

}
