/*
 * Order list of type "0" that opens on tab 0 and keeps five waiting-count badges in step with each
 * list response; the badge views and the rest of the list handling belong to OrderListFragment.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;

import com.calmefen.www.app.mvp.entity.OrderListEntity;

import app.util.StringUtils;

public class MyOrderListFragment extends OrderListFragment {
    @Override
    protected String getOrderType() {
        return "0";
    }

    @Override
    protected int getDefaultTab() {
        // Only this index differs from the buyer (1) and seller (2) lists, which share order type
        // "0" and the same badge logic.
        return 0;
    }

    @Override
    public void updateWaitNumbers(OrderListEntity orderEntities) {

        // Every count follows the same rule: a non-empty string becomes the badge text and shows
        // it, an empty one hides the badge; for example a wait-bail count of "5" shows "5".
        // getWaitNumber() is dereferenced unchecked, so the entity and its wait-number object must
        // not be null.
        if (StringUtils.isNotEmpty(orderEntities.getWaitNumber().getWaitBailNumber())) {
            tvBailNumber.setVisibility(View.VISIBLE);
            tvBailNumber.setText(orderEntities.getWaitNumber().getWaitBailNumber());
        } else {
            tvBailNumber.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(orderEntities.getWaitNumber().getWaitSendNumber())) {
            tvSendNumber.setVisibility(View.VISIBLE);
            tvSendNumber.setText(orderEntities.getWaitNumber().getWaitSendNumber());
        } else {
            tvSendNumber.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(orderEntities.getWaitNumber().getWaitSignNumber())) {
            tvSignNumber.setVisibility(View.VISIBLE);
            tvSignNumber.setText(orderEntities.getWaitNumber().getWaitSignNumber());
        } else {
            tvSignNumber.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(orderEntities.getWaitNumber().getWaitOverNumber())) {
            tvOverNumber.setVisibility(View.VISIBLE);
            tvOverNumber.setText(orderEntities.getWaitNumber().getWaitOverNumber());
        } else {
            tvOverNumber.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(orderEntities.getWaitNumber().getWaitEvaluateNumber())) {
            tvEvaluateNumber.setVisibility(View.VISIBLE);
            tvEvaluateNumber.setText(orderEntities.getWaitNumber().getWaitEvaluateNumber());
        } else {
            tvEvaluateNumber.setVisibility(View.GONE);
        }

    }
}
