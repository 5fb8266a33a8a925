/*
 * Order list of type "2" with default tab -1 whose waiting-count update is empty, so this class
 * changes no count badge.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.entity.OrderListEntity;

public class EmptyOrderListFragment extends OrderListFragment {
    @Override
    protected String getOrderType() {
        return "2";
    }

    @Override
    protected int getDefaultTab() {
        return -1;
    }

    @Override
    public void updateWaitNumbers(OrderListEntity orderEntities) {

    }
}
