package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;

import java.util.List;

import mvp.BaseView;

/**
 * One order: its detail, the express companies to ship with, and the outcome of each action on it.
 */
public interface OrderDetailView extends BaseView {

    void showOrder(OrderEntity order);

    void showExpressCompanies(List<ExpressCompanyEntity> companies);

    void onActionSucceeded();

    void onActionFailed(String msg);

    void onLoadFailed(String msg);

    void onReceiveSucceeded(String orderId, OrderReceiveData data);

    /**
     * The order has been completed: the screen closes.
     */
    void onCompleteSucceeded(String orderId);
}
