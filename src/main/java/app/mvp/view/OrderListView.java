package app.mvp.view;

import com.calmefen.www.app.mvp.entity.OrderListEntity;

import mvp.BaseView;

/**
 * The order tabs: how many orders wait in each state.
 */
public interface OrderListView extends BaseView {

    void updateWaitNumbers(OrderListEntity orderNumbers);
}
