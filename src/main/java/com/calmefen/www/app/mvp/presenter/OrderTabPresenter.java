/*
 * Handles the order screens: completing, cancelling, deleting, shipping and receiving orders, and
 * loading one order, a paged order list and the express companies. Each action sends one Retrofit
 * call and hands the reply, or just the order id it was called with, to a matching OrderTabView
 * callback. Paged loading depends on the caller's lastIndex: "0" starts a new list, and any other
 * value continues it.
 */
package com.calmefen.www.app.mvp.presenter;

import api.OrderApi;
import api.ToolsApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;
import com.calmefen.www.app.mvp.entity.OrderSendData;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.OrderTabView;

import java.util.List;

/**
 * Presenter for the order screens. Each request's subscription is added to the disposables
 * inherited from BasePresenter, and results are reported to an OrderTabView.
 */
public class OrderTabPresenter extends BasePresenter<OrderTabView> {

  /**
   * Built once in the constructor and reused by every order call. Express companies come from a
   * separate ToolsApi service that is built on each call.
   */
  private OrderApi orderApi;

  /**
   * The fragment argument is not stored.
   */
  public OrderTabPresenter(BaseMVPFragment fragment) {
    orderApi = RetrofitClient.create(OrderApi.class);
  }

  public void completeOrder(final String orderId) {
    disposables.add(orderApi.completeOrder(orderId)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new JsonResponseObserver() {
          // The view is notified once the server has taken the request; the response body is
          // ignored.
          @Override public void onData(String string) {
            view.onCompleteSuccess(orderId);
          }
        }));
  }

  public void cancelOrder(final String orderId, String reason) {
    disposables.add(orderApi.cancelOrder(orderId, reason)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new JsonResponseObserver() {
          // As in completeOrder, onActionSuccess fires on the server's reply.
          @Override public void onData(String string) {
            view.onActionSuccess(orderId);
          }
        }));
  }

  public void deleteOrder(final String orderId) {
    disposables.add(orderApi.deleteOrder(orderId)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new JsonResponseObserver() {
          // onDeleteSuccess is likewise called on the server's reply.
          @Override public void onData(String string) {
            view.onDeleteSuccess(orderId);
          }
        }));
  }

  public void loadOrder(String orderId) {
    disposables.add(orderApi.getOrderDetail(orderId)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new ResponseObserver<OrderEntity>() {
          @Override public void onSuccess(OrderEntity orderEntity) {
            view.updateOrder(orderEntity);
          }
        }));
  }

  /**
   * companyIndex is not sent to the server. It is passed unchanged to showSendGoodDialog together
   * with the fetched list.
   */
  public void loadExpressCompanies(final int companyIndex) {
    disposables.add(RetrofitClient.create(ToolsApi.class)
        .getExpresses()
        .compose(new IoMainTransformer<>())
        .subscribeWith(new ResponseObserver<List<ExpressCompanyEntity>>() {
          @Override public void onSuccess(List<ExpressCompanyEntity> expressCompanyEntities) {
            view.showSendGoodDialog(expressCompanyEntities, companyIndex);
          }
        }));
  }

  public void loadOrders(final String userId, String type, final String lastIndex,
      final String pageSize) {
    // maps the tab type to the status value expected by the server
    String typeParam = "0";
    if (type.equals("0")) {
      typeParam = "99";
    } else if (type.equals("1")) {
      typeParam = "0";
    } else if (type.equals("2")) {
      typeParam = "1";
    } else if (type.equals("3")) {
      typeParam = "2";
    } else if (type.equals("4")) {
      typeParam = "3";
    } else if (type.equals("5")) {
      typeParam = "4";
    } else {
      typeParam = "99";
    }

    disposables.add(orderApi.listOrderItems(userId, typeParam, lastIndex, pageSize)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new ResponseObserver<List<OrderEntity>>() {
          // On finishing, the view stops refreshing and hides loading. onSuccess also hides
          // loading, so hideLoading may run twice.
          @Override protected void onFinished() {
            view.stopRefreshing();
            view.hideLoading();
          }

          @Override public void onSuccess(List<OrderEntity> byItemEntities) {
            view.hideLoading();
          }

          @Override
          public void onLastIndex(List<OrderEntity> entities, String lastIndex2) {
            // The page arrives together with the server's next cursor, lastIndex2. A request made
            // with lastIndex "0" replaces the list through showOrders, and any other cursor
            // appends through onLoadMore. Because lastIndex.equals is called, lastIndex must not
            // be null.
            if (lastIndex.equals("0")) {
              view.showOrders(entities, lastIndex2);
            } else {
              view.onLoadMore(entities, lastIndex2);
            }
          }
        }));
  }

  /**
   * Success is reported through onActionSuccess, the same callback cancelOrder uses, so the view
   * gets the same signal for both actions. The OrderSendData reply is not passed on.
   */
  public void sendOrder(final String orderId, String expressCompany, String expressNo) {
    disposables.add(orderApi.sendOrder(orderId, expressCompany, expressNo)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new ResponseObserver<OrderSendData>() {
          @Override public void onSuccess(OrderSendData s) {
            view.onActionSuccess(orderId);
          }
        }));
  }

  /**
   * signOrder is always called with "1" as its second argument. Unlike sendOrder, the
   * OrderReceiveData reply is forwarded to the view along with the order id.
   */
  public void receiveOrder(final String orderId) {
    disposables.add(orderApi.signOrder(orderId, "1")
        .compose(new IoMainTransformer<>())
        .subscribeWith(new ResponseObserver<OrderReceiveData>() {
          @Override public void onSuccess(OrderReceiveData s) {
            view.onReceiveSuccess(orderId, s);
          }
        }));
  }
}
