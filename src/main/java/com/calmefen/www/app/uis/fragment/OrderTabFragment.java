/*
 * Shows one tab of orders in a pull-to-refresh list and turns row actions (cancel, pay, send,
 * receive, complete, delete, evaluate) into OrderTabPresenter calls or activity launches.
 * onCreateView reads the tab position and list type once, builds the list and requests from "0".
 * onResume and pull-down request from "0" again, and pull-up requests from lastIndex. showOrders
 * replaces the list, onLoadMore appends a page and updateOrder swaps one order in place. Success
 * callbacks, and OK results from the pay and evaluate screens, go through removeOrder, which drops
 * the order on every tab except "0" and reloads it there.
 */
package com.calmefen.www.app.uis.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.OrderItemAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;
import com.calmefen.www.app.mvp.presenter.OrderTabPresenter;
import com.calmefen.www.app.uis.activity.EvaluateActivity;
import com.calmefen.www.app.uis.activity.OrderDetailActivity;
import com.calmefen.www.app.uis.activity.OrderEvaluateListActivity;
import com.calmefen.www.app.uis.activity.PayActivity;
import com.calmefen.www.app.uis.dialog.OrderDialog;
import com.calmefen.www.app.uis.dialog.SendGoodDialog;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.OrderTabView;

import java.util.ArrayList;
import java.util.List;

public class OrderTabFragment extends BaseMVPFragment<OrderTabPresenter> implements OrderTabView, PullToRefreshBase.OnRefreshListener2<RecyclerView>,
        OrderItemAdapter.OrderActionListener {


    PullToRefreshRecycleView refreshLayout;
    RecyclerView recyclerView;

    /**
     * Read from "extra_list_type" and sent as the first loadOrders argument.
     */
    private String listType;
    /**
     * Tab key from the "extra_posetion" argument. It is sent with each request and, in
     * removeOrder, decides between removing and reloading an order. Inside removeOrder's if-block
     * a local int of the same name shadows it.
     */
    private String position;
    /**
     * Sent unchanged as the last loadOrders argument.
     */
    protected String statusFilter = "7";
    /**
     * Start index for the next pull-up. showOrders always sets it, and onLoadMore sets it only for
     * non-empty pages.
     */
    protected String lastIndex = "0";
    private OrderDialog orderDialog;
    private SendGoodDialog sendGoodDialog;
    private OrderItemAdapter adapter;
    /**
     * Backs the adapter. Every position passed to the action callbacks indexes this list.
     */
    private List<OrderEntity> orderList= new ArrayList<>() ;


    private void initRecycler() {
        refreshLayout = new PullToRefreshRecycleView(getContext());
        // The cast needs rootView to be a LinearLayout, and onCreateView sets it before this runs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ((LinearLayout) rootView).addView(refreshLayout, params);
        // Both pull gestures are enabled: down reloads from "0" and up continues from lastIndex.
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = refreshLayout.getRefreshableView();
        adapter = new OrderItemAdapter(getActivity());
        adapter.setOperateListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void onCancelOrderConfirm(int pos, View view) {
        // The trimmed reason may be empty. The cancel request is sent and the dialog dismissed
        // either way.
        String reason = orderDialog.getEditContext().getText().toString().trim();
        presenter.cancelOrder(orderList.get(pos).getOrderId(), reason);
        orderDialog.dismiss();
    }
    /**
     * The order is sent only with a non-empty express number and a selected company (index above
     * -1). Otherwise the dialog stays open and a toast asks for complete input. position indexes
     * orderList and selectPosition indexes companyEntityList.
     */
    private void onSendGoodConfirm(int position, List<ExpressCompanyEntity> companyEntityList,View v) {
        String sendCode = sendGoodDialog.getExpressNum();
        int selectPosition = sendGoodDialog.getSelectedPosition();
        if (StringUtils.isNotEmpty(sendCode) && selectPosition > -1) {
            presenter.sendOrder(orderList.get(position).getOrderId(), companyEntityList.get(selectPosition).getId(), sendCode);
            sendGoodDialog.dismiss();
        }else {
            ToastUtils.showClearToast(getActivity(),"请完善信息！");
        }
    }

    /**
     * 请求订单
     *
     * @param startIndex
     */
    private void requestOrders(String startIndex) {
        // Argument order is list type, tab position, start index, then status filter.
        presenter.loadOrders(listType, position, startIndex, statusFilter);
    }

    // Outside tab "0" the order leaves the list; on tab "0" it is reloaded instead.
    private void removeOrder(String orderId) {
        if (!position.equals("0")) {
            // The search keeps the first matching id. For example, an id found at index 2 of 5
            // rows removes row 2 and leaves 4.
            int position=-1;
            int size=orderList.size();
            for (int i=0;i<size;i++){
                if (orderId.equals(orderList.get(i).getOrderId())){
                    position = i;
                    break;
                }
            }
            if (position!=-1) {
                orderList.remove(position);
                adapter.notifyItemRemoved(position);
                // The adapter gets the shortened list after the removal is announced. An id not
                // found leaves list and adapter untouched.
                adapter.setList(orderList);
            }
        } else {
            // On tab "0" the order stays in the list and is requested again from the presenter.
            presenter.loadOrder(orderId);
        }
    }

    @Override
    public void onCancel(int position) {
        // Only opens the confirmation dialog, whose submit callback captures the row position.
        // Nothing is sent until the user submits.
        orderDialog = new OrderDialog(getActivity(), view -> onCancelOrderConfirm(position, view)).setTitleText("确定取消?").setEditHint("请输入原因……").setSubmitText("确定").showCloseButton().show();

    }

    @Override
    public void onBalance(int position) {
        presenter.completeOrder(orderList.get(position).getOrderId());
    }

    @Override
    public void onPay(int position) {
        Intent intent = null;
        // A positive advance pay id selects the intent that carries it, and zero or below selects
        // the coupons-only intent. For example "12" goes to the advert intent and "0" to the
        // coupons intent. Integer.valueOf and Float.parseFloat throw on non-numeric strings. Both
        // intents get the constant 1102 plus the order's amount, id, coupons and user money.
        if (Integer.valueOf(orderList.get(position).getAdvancePayId()) > 0) {
            intent = PayActivity.createPayIntentWithAdvert(getActivity(), "订单支付", Float.parseFloat(orderList.get(position).getNeedPayAmount()), orderList.get(position).getAdvancePayId(), 1102, orderList.get(position).getOrderId(), orderList.get(position).getCoupons(), orderList.get(position).getUserMoney());
        } else {
            intent = PayActivity.createPayIntentWithCoupons(getActivity(), "订单支付", Float.parseFloat(orderList.get(position).getNeedPayAmount()), 1102, orderList.get(position).getOrderId(), orderList.get(position).getCoupons(), orderList.get(position).getUserMoney());
        }
        // Request code 1929 is matched in onActivityResult, which removes the paid order on
        // RESULT_OK.
        startActivityForResult(intent, 1929);
    }

    @Override
    public void onReceive(int position) {
        presenter.receiveOrder(orderList.get(position).getOrderId());
    }

    @Override
    public void onSend(int position) {
        // Only the row position goes to the presenter. showSendGoodDialog receives a position with
        // the companies, and its confirm handler indexes orderList with it.
        presenter.loadExpressCompanies(position);
    }

    @Override
    public void onDelete(int position) {
        presenter.deleteOrder(orderList.get(position).getOrderId());
    }

    @Override
    public void onEvaluate(int position) {
        Intent intent = EvaluateActivity.newIntent(getActivity(), orderList.get(position).getOrderId());
        // Request code 1936 is matched in onActivityResult to remove the evaluated order on
        // RESULT_OK.
        startActivityForResult(intent, 1936);
    }

    @Override
    public void onLoadMore(List<OrderEntity> list,String startIndex) {
        // The refresh indicator is cleared before the empty check, so an empty page still stops
        // it.
        if (refreshLayout!= null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
       // A null or empty page leaves lastIndex and the rows unchanged. Otherwise rows are appended
       // and announced from the old size, so 20 rows plus 10 announces 20 to 29. The list is
       // handed over with setListQuietly and followed by an explicit range insert.
       if(list != null && list.size()>0) {
           int afterSize = orderList.size();
           this.lastIndex = startIndex;
           this.orderList.addAll(list);
           adapter.setListQuietly(orderList);
           adapter.notifyItemRangeInserted(afterSize, list.size());
           recyclerView.scrollBy(0, 1);
       }
    }

    @Override
    public void showOrders(List<OrderEntity> list, String startIndex) {
        if (refreshLayout!= null&& refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
        // Set even for an empty or null page, unlike onLoadMore.
        this.lastIndex = startIndex;
        // orderList becomes the passed list itself (a new empty one for null), so later appends,
        // removals and set() calls go into that same list object.
        this.orderList = list != null ? list : new ArrayList<>();
        // Logs the list's identity hash at error level on every full load.
        Log.e("更新前mList地址:  ","更新前mList地址:     "+System.identityHashCode(orderList));
        adapter.setList(orderList);
    }

    @Override
    public void stopRefreshing() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
    }

    /**
     * 显示运送公司
     *
     * @param results
     * @param position
     */
    @Override
    public void showSendGoodDialog(List<ExpressCompanyEntity> results, int position) {
        sendGoodDialog = new SendGoodDialog(getActivity(), v -> onSendGoodConfirm(position, results,v), results).show();
    }



    @Override
    public void onReceiveSuccess(String orderId, OrderReceiveData receive) {
        // This callback and the four below each call removeOrder, so tab "0" reloads the order and
        // other tabs drop its row.
        removeOrder(orderId);
    }

    @Override
    public void onCompleteSuccess(String orderId) {
        removeOrder(orderId);
    }

    @Override
    public void onDeleteOrder(String orderId) {
        removeOrder(orderId);
    }
    @Override
    public void onActionSuccess(String orderId) {
        removeOrder(orderId);
    }

    @Override
    public void onDeleteSuccess(String orderId) {
        removeOrder(orderId);
    }

    @Override
    public void updateOrder(OrderEntity order) {
        // The first order with the same id is replaced in place and only that row is rebound. An
        // id not in the list is ignored.
        int position=-1;
        int size=orderList.size();
        for (int i=0;i<size;i++){
          if (order.getOrderId().equals(orderList.get(i).getOrderId())){
              position = i;
              break;
          }
        }
        if (position!= -1) {
            orderList.set(position,order);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A repeat call reuses rootView and only detaches it from its old parent. Reading
        // arguments, building the list and the first request happen once.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.no_view, null);
            // getArguments() must be non-null here.
            position = getArguments().getString("extra_posetion");
            listType = getArguments().getString("extra_list_type");
            initRecycler();
            requestOrders("0");
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from "0" on each resume, for example after returning from the pay, evaluate or
        // detail screens. On first display this comes after onCreateView's own request.
        requestOrders("0");
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectOrderTabFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-empty id extra removes an order: "extta_pay_object_Id" for
        // payment (1929) and "extra_evaluate_orderId" for evaluation (1936). These keys must match
        // what those screens put.
        if (requestCode == 1929 && resultCode == Activity.RESULT_OK) {
            if (data != null && StringUtils.isNotEmpty(data.getStringExtra("extta_pay_object_Id"))) {
                removeOrder(data.getStringExtra("extta_pay_object_Id"));
            }
        } else if (requestCode == 1936 && resultCode == Activity.RESULT_OK) {
            if (data != null && StringUtils.isNotEmpty(data.getStringExtra("extra_evaluate_orderId"))) {
                removeOrder(data.getStringExtra("extra_evaluate_orderId"));
            }
        }
    }

    @Override
    public void onSeeEvaluate(Integer position) {
        Intent intent = OrderEvaluateListActivity.newIntent(getActivity(),orderList.get(position).getOrderId());
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        // Opens the detail screen without a result request, so on return the list is refreshed
        // only by onResume's reload.
        Intent intent = OrderDetailActivity.newIntent(getActivity(), orderList.get(position).getOrderId());
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        requestOrders("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Continues from the lastIndex stored by the last page.
        requestOrders(lastIndex);
    }
}
