package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;

import java.util.List;

import mvp.BaseView;

/**
 * One tab of the order list. An order that leaves the tab (cancelled, completed, deleted, shipped,
 * received) is removed from it.
 */
public interface OrderTabView extends BaseView {

    void showOrders(List<OrderEntity> orders, String startIndex);

    void onLoadMore(List<OrderEntity> orders, String startIndex);

    void stopRefreshing();

    void updateOrder(OrderEntity order);

    void showSendGoodDialog(List<ExpressCompanyEntity> companies, int position);

    void onCompleteSuccess(String orderId);

    void onDeleteSuccess(String orderId);

    void onDeleteOrder(String orderId);

    void onActionSuccess(String orderId);

    void onReceiveSuccess(String orderId, OrderReceiveData data);
}
