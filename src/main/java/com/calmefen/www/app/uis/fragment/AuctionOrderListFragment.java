/*
 * Shows a pull-to-refresh list of auction orders and routes row actions to
 * AuctionOrderListPresenter. onCreateView builds the list once, reads the status and type
 * arguments and asks for the first page from index "0". Pulling down asks again from "0" and
 * pulling up asks from lastIndex. The presenter answers through the view callbacks:
 * showAuctionInfos appends a page and stores its index, showMoreAuctionInfos replaces the whole
 * list, and showAuctionInfo swaps in one refreshed order. Shipping and receipt confirmations both
 * end by reloading one order through loadAuctionDetail.
 */
package com.calmefen.www.app.uis.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuctionItemAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;
import com.calmefen.www.app.mvp.presenter.AuctionOrderListPresenter;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.OrderDetailActivity;
import com.calmefen.www.app.uis.dialog.SendGoodDialog;
import com.calmefen.www.app.widget.ListDividerDecoration;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.AuctionInfoView;

import java.util.ArrayList;
import java.util.List;

public class AuctionOrderListFragment extends BaseMVPFragment<AuctionOrderListPresenter> implements AuctionInfoView, PullToRefreshBase.OnRefreshListener2<RecyclerView>,
        AuctionItemAdapter.OnItemActionListener {
    PullToRefreshRecycleView refreshLayout;
    RecyclerView recyclerView;

    /**
     * Sent unchanged as the last argument of every loadAuctions request.
     */
    protected String listType = "7";
    /**
     * Start index for the next pull-up request. It begins at "0" and is replaced by the index
     * passed to showMoreAuctionInfos, or to showAuctionInfos for non-empty pages only.
     */
    protected String lastIndex = "0";
    private String auctionStatus;
    private String auctionType;
    private AuctionItemAdapter adapter;
    /**
     * Backs the adapter. Every position from an adapter callback indexes this list, so it must
     * stay in step with the rows on screen.
     */
    private List<AuctionInfoEntity> auctionList = new ArrayList<>();
    /**
     * Kept so the confirm handler can read the express number and the selected company from the
     * dialog that is open.
     */
    private SendGoodDialog sendGoodDialog;

    /**
     * Must run after rootView is inflated, because it casts rootView to LinearLayout and adds the
     * refresh view to it.
     */
    private void initRecycler() {
        refreshLayout = new PullToRefreshRecycleView(getContext());
        // The pull-to-refresh view fills the root in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ((LinearLayout) rootView).addView(refreshLayout, params);
        // BOTH turns on both gestures. onPullDownToRefresh reloads from "0" and onPullUpToRefresh continues from lastIndex.
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = refreshLayout.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AuctionItemAdapter(getActivity());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // The divider size is 5 times ArtApplication.screenDensity, truncated to int. With 1.5
        // that gives 7.5, which becomes 7.
        ListDividerDecoration dividerDecoration =
                new ListDividerDecoration(RecyclerView.VERTICAL).setSize((int) (5 * ArtApplication.screenDensity)).setColor(getResources().getColor(R.color.app_divier_color_1));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Shipping is submitted only when the dialog has a non-empty express number and a selected
     * company (index above -1). Otherwise the dialog stays open and a toast asks for complete
     * input. position indexes auctionList and selectPosition indexes companyEntityList.
     */
    private void onSendGoodConfirm(int position, List<ExpressCompanyEntity> companyEntityList,View v) {
        String sendCode = sendGoodDialog.getExpressNum();
        int selectPosition = sendGoodDialog.getSelectedPosition();
        if (StringUtils.isNotEmpty(sendCode) && selectPosition > -1) {
            presenter.shipOrder(auctionList.get(position).getOrderId(), companyEntityList.get(selectPosition).getId(), sendCode);
            sendGoodDialog.dismiss();
        }else {
            ToastUtils.showClearToast(getActivity(),"请完善信息！");
        }
    }

    private void requestAuctions(String startIndex) {
        presenter.loadAuctions(auctionType, auctionStatus, startIndex, listType);
    }

    private void confirmAuction(String orderId) {
        presenter.loadAuctionDetail(orderId);
    }
    /**
     * 显示拍卖订单
     *
     * @param auctions
     * @param startIndex
     */
    @Override
    public void showAuctionInfos(List<AuctionInfoEntity> auctions, String startIndex) {
        // Any running refresh is ended first, so a null or empty page still stops the indicator.
        if (refreshLayout!= null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
        // A null or empty page changes nothing else, so lastIndex keeps its old value and the next
        // pull-up asks for the same start again.
        if(auctions != null && auctions.size()>0) {
            int afterSize = auctionList.size();
            this.lastIndex = startIndex;
            this.auctionList.addAll(auctions);
            adapter.setItems(auctionList);
            // The inserted range starts at the old size. With 10 rows and 5 new ones, rows 10 to
            // 14 are announced.
            adapter.notifyItemRangeInserted(afterSize, auctions.size());
            recyclerView.scrollBy(0, 1);
        }
    }



    /**
     * Unlike showAuctionInfos, this sets lastIndex unconditionally and makes auctionList the
     * passed list object itself, then redraws through updateItems.
     */
    @Override
    public void showMoreAuctionInfos(List<AuctionInfoEntity> auctions, String startIndex) {
        if (refreshLayout!= null&& refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
        this.lastIndex = startIndex;
        this.auctionList = auctions;
        adapter.updateItems(auctionList);
    }

    /**
     * 显示拍卖信息
     * @param auction
     */
    @Override
    public void showAuctionInfo(AuctionInfoEntity auction) {
        // Linear search by order id. The first match is replaced in place and only that row is
        // rebound, and an order not in the list is ignored.
        int position = -1;
        int size=auctionList.size();
        for (int i=0;i<size;i++){
            if (auction.getOrderId().equals(auctionList.get(i).getOrderId())){
                position = i;
                break;
            }
        }
        if (position!= -1) {
            auctionList.set(position,auction);
            adapter.notifyItemChanged(position);
        }
    }
    @Override
    public void onOrderShipped(String s) {
        confirmAuction(s);
    }

    @Override
    public void showOrderReceive(String orderId, OrderReceiveData order) {
        confirmAuction(orderId);
    }

    @Override
    public void stopRefreshing() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached rootView is detached from its old parent so it can be
        // attached again. List state and data are kept and no new request is made.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Arguments are read and the first load is made only on first creation, and
            // getArguments() must be non-null here.
            rootView = inflater.inflate(R.layout.no_view, null);
            auctionStatus = getArguments().getString("extra_auction_status");
            auctionType = getArguments().getString("extra_auction_type");
            initRecycler();
            requestAuctions("0");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adapter is null only if initRecycler never ran.
        if (adapter != null) {
            adapter.disposeAll();
        }
    }

    @Override
    public void onConfirmReceipt(int position) {
        presenter.receiveOrder(auctionList.get(position).getOrderId());
    }

    @Override
    public void onShip(int position) {
        // Only the row position is sent. showExpressCompanies receives a position with the
        // companies, and its confirm handler uses that position as the auctionList index.
        presenter.loadExpressCompanies(position);
    }

    @Override
    public void showExpressCompanies(List<ExpressCompanyEntity> companyEntityList, int position) {
        // The dialog returned by show() is stored for onSendGoodConfirm to read. The lambda
        // captures position and the company list for later lookup.
        sendGoodDialog = new SendGoodDialog(getActivity(), v -> onSendGoodConfirm(position, companyEntityList,v), companyEntityList).show();
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectAuctionOrderListFragment(this);
    }

    @Override
    public void onPay(int position) {
        // Paying opens the order detail screen for the row's order id.
        Intent intent = OrderDetailActivity.newIntent(getActivity(), auctionList.get(position).getOrderId());
        startActivity(intent);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Continues from the index stored by the last page.
        requestAuctions(lastIndex);
    }

    @Override
    public void onItemClick(int position) {
        // Opens details by the row's auction id, not its order id.
        Intent intent = AutionDetailsActivity.newIntent(getActivity(), auctionList.get(position).getAuctionId());
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Restarts from index "0".
        requestAuctions("0");
    }
}
