/*
 * Shows a single-choice list of express companies. Tapping a row's container stores that row's
 * position in selectedPosition and refreshes the whole list. convert shows the check image only on
 * the row whose position matches. Callers read the choice through getSelectedPosition.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;

import java.util.List;

public class ExpressCompanyAdapter extends BaseQuickAdapter<ExpressCompanyEntity> {

    /**
     * The value -1 matches no row, so no check mark shows until the first tap.
     */
    private int selectedPosition = -1;

    public ExpressCompanyAdapter(List<ExpressCompanyEntity> data) {
        super(R.layout.item_express_company, data);
    }

    private void selectPosition(BaseViewHolder baseViewHolder, View view) {
        selectedPosition = baseViewHolder.getPosition();
        // A full refresh is needed so the previously selected row rebinds and hides its check
        // mark.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpressCompanyEntity s) {
        ImageView tv_express_check = baseViewHolder.getView(R.id.tv_express_check);
        if (selectedPosition == baseViewHolder.getPosition()) {
            tv_express_check.setVisibility(View.VISIBLE);
            tv_express_check.setImageResource(R.drawable.express_company_selection);
        } else {
            tv_express_check.setVisibility(View.GONE);
        }
        // The click listener is set again on every bind. It captures this holder and reads the
        // holder's position at click time.
        baseViewHolder.setText(R.id.tv_express_company, s.getName()).setOnClickListener(R.id.rl_item_express, view -> selectPosition(baseViewHolder, view));
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }
}
