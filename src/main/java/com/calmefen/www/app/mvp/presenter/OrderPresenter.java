/*
 * Drives an order detail screen: it loads the order and the list of express companies, and sends
 * complete, status-change, edit, ship and receive requests, reporting each outcome to
 * OrderDetailView. All order calls share one OrderApi created in the constructor, while the
 * express list builds a ToolsApi on each call. Actions with no payload use JsonResponseObserver.
 * Status change, edit and shipping all report through the same onActionSucceeded, so the view
 * cannot tell which one finished. Each subscription goes into the inherited disposables
 * collection.
 */
package com.calmefen.www.app.mvp.presenter;

import api.OrderApi;
import api.ToolsApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;
import com.calmefen.www.app.mvp.entity.OrderSendData;
import app.mvp.view.OrderDetailView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

import mvp.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderDetailView> {

    /**
     * Set once in the constructor and reused by every order request below.
     */
    private OrderApi orderApi;

    public OrderPresenter(BaseMVPActivity activity) {
        // Created eagerly so the field is non-null before any method runs; the activity itself is
        // not kept.
        orderApi = RetrofitClient.create(OrderApi.class);
    }

    /**
     * 完成订单
     */
    public void completeOrder(String orderId) {
        // The view is told with the id passed in once the server has finished the order; the
        // response body is ignored.
        disposables.add(orderApi.completeOrder(orderId).compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onSuccess() {
                        // Hands back the caller's orderId, not anything from the response.
                        view.onCompleteSucceeded(orderId);
                    }

                    // The raw response string is discarded; only onSuccess acts.
                    @Override
                    public void onData(String s) {

                    }

                }));
    }

    /**
     * 更新订单状态，比如取消
     */
    public void updateOrderStatus(String orderId, String status) {
        // status is passed through unchecked. The view is told once the server has answered, so
        // the reload it starts shows the order as the server left it.
        disposables.add(orderApi.cancelOrder(orderId, status).compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {
                    // This observer reacts in onResult rather than in onSuccess, unlike
                    // completeOrder.
                    @Override
                    protected void onResult() {
                        view.onActionSucceeded();
                    }

                    @Override
                    public void onData(String s) {

                    }

                }));
    }

    /**
     * Sends mountInfo unchanged to editOrder for the order with this id.
     */
    public void updateMount(String id, String mountInfo) {
        // As with cancelling, the view is notified once the server has answered; the string
        // passed to onData is ignored.
        disposables.add(orderApi.editOrder(id, mountInfo).compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onResult() {
                        view.onActionSucceeded();
                    }

                    @Override
                    public void onData(String orderId) {
                    }
                }));
    }

    /**
     * 请求订单详情
     */
    public void loadOrder(String orderId) {
        // The loaded OrderEntity is passed to the view as received.
        disposables.add(orderApi.getOrderDetail(orderId).compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity orderEntity) {
                        view.showOrder(orderEntity);
                    }
                }));
    }

    /**
     * 加载快递列表
     */
    public void loadExpressCompanies() {
        // A new ToolsApi is built on each call instead of being kept in a field like orderApi.
        disposables.add(RetrofitClient.create(ToolsApi.class).getExpresses().compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<ExpressCompanyEntity>>() {
                    @Override
                    public void onSuccess(List<ExpressCompanyEntity> list) {
                        view.showExpressCompanies(list);
                    }
                }));
    }

    /**
     * 发货
     */
    public void sendOrder(String orderId, String expressNo, String expressId) {
        // The returned OrderSendData is not used.
        disposables.add(orderApi.sendOrder(orderId, expressNo, expressId).compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<OrderSendData>() {
                    @Override
                    public void onSuccess(OrderSendData s) {
                        view.onActionSucceeded();
                    }
                }));
    }

    public void receiveOrder(String orderId) {
        // signOrder gets a fixed "1" as its second argument.
        disposables.add(orderApi.signOrder(orderId, "1").compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<OrderReceiveData>() {
                    @Override
                    public void onSuccess(OrderReceiveData s) {
                        // Passes both the caller's orderId and the server's OrderReceiveData, so
                        // the view can match the result to an order.
                        view.onReceiveSucceeded(orderId, s);
                    }
                }));

    }
}
