/*
 * Connects an AutionHouseFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching fragment field, and wires the details button to the
 * fragment's onClick. unbind reverses this by nulling those fields and removing the click
 * listener, and it can succeed only once per binding.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AutionHouseFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private AutionHouseFragment target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View btnToDetailsView;

  public AutionHouseFragment_ViewBinding(final AutionHouseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires a view with this id and type in the layout; the quoted text names the
    // field in the error raised if the view is missing.
    target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceStart = Utils.findRequiredViewAsType(source, R.id.tv_price_start, "field 'tvPriceStart'", TextView.class);
    target.tvPriceStep = Utils.findRequiredViewAsType(source, R.id.tv_price_step, "field 'tvPriceStep'", TextView.class);
    target.tvPricePayout = Utils.findRequiredViewAsType(source, R.id.tv_price_payout, "field 'tvPricePayout'", TextView.class);
    target.tvPricePost = Utils.findRequiredViewAsType(source, R.id.tv_price_post, "field 'tvPricePost'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
    target.llPrice3 = Utils.findRequiredViewAsType(source, R.id.ll_price3, "field 'llPrice3'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llPrice2 = Utils.findRequiredViewAsType(source, R.id.ll_price2, "field 'llPrice2'", LinearLayout.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_details, "method 'onClick'");
    btnToDetailsView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then forwards
    // the click to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AutionHouseFragment target = this.target;
    // A second unbind throws instead of clearing the fields of a fragment that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPhoto = null;
    target.tvTitle = null;
    target.tvPriceStart = null;
    target.tvPriceStep = null;
    target.tvPricePayout = null;
    target.tvPricePost = null;
    target.tvDeposit = null;
    target.tvPriceName = null;
    target.tvPriceNum = null;
    target.llPrice3 = null;
    target.llPrice = null;
    target.llPrice2 = null;
    target.rvChat = null;

    // Removing the listener means the button no longer holds a reference back to the fragment.
    btnToDetailsView.setOnClickListener(null);
    btnToDetailsView = null;
  }
}
