/*
 * Shop list variant with type id "0" whose initData seeds pageCursor from the "extra_last_index"
 * argument.
 */
package com.calmefen.www.app.uis.fragment;

public class ShopSellLastIndexFragment extends ShopSellBaseFragment {
    @Override
    protected String getTypeId() {
        return "0";
    }

    @Override
    protected void initData() {
        pageCursor = getArguments().getString("extra_last_index");
    }
}
