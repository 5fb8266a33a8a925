/*
 * Order list variant for order type "0" with default tab -1. It fills the five waiting-count
 * badges inherited from OrderListFragment from one OrderListEntity.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;

import com.calmefen.www.app.mvp.entity.OrderListEntity;

import app.util.StringUtils;

public class OrderWaitCountFragment extends OrderListFragment {

    @Override
    protected String getOrderType() {
        return "0";
    }

    @Override
    protected int getDefaultTab() {
        return -1;
    }

    /**
     * Each badge is shown and filled only when its count string is non-empty; an empty count
     * hides it.
     */
    @Override
    public void updateWaitNumbers(OrderListEntity entity) {
        // entity and its getWaitNumber() result must be non-null. Each badge reads its own count
        // string, so a wait-send count of "3" shows "3" while an empty wait-bail count hides that
        // badge.
        if (StringUtils.isNotEmpty(entity.getWaitNumber().getWaitBailNumber())) {
            tvBailNumber.setVisibility(View.VISIBLE);
            tvBailNumber.setText(entity.getWaitNumber().getWaitBailNumber());
        } else {
            tvBailNumber.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(entity.getWaitNumber().getWaitSendNumber())) {
            tvSendNumber.setVisibility(View.VISIBLE);
            tvSendNumber.setText(entity.getWaitNumber().getWaitSendNumber());
        } else {
            tvSendNumber.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(entity.getWaitNumber().getWaitSignNumber())) {
            tvSignNumber.setVisibility(View.VISIBLE);
            tvSignNumber.setText(entity.getWaitNumber().getWaitSignNumber());
        } else {
            tvSignNumber.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(entity.getWaitNumber().getWaitOverNumber())) {
            tvOverNumber.setVisibility(View.VISIBLE);
            tvOverNumber.setText(entity.getWaitNumber().getWaitOverNumber());
        } else {
            tvOverNumber.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(entity.getWaitNumber().getWaitEvaluateNumber())) {
            tvEvaluateNumber.setVisibility(View.VISIBLE);
            tvEvaluateNumber.setText(entity.getWaitNumber().getWaitEvaluateNumber());
        } else {
            tvEvaluateNumber.setVisibility(View.GONE);
        }
    }

}
