package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

/**
 * Binds PublishActivity's panel views and sends the cancel button's and every entry's clicks to
 * onViewClicked.
 */
public class PublishActivity_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.btn_cancel, R.id.ll_public_work, R.id.ll_public_send_work,
      R.id.ll_public_feed, R.id.ll_public_text_photo, R.id.ll_public_work_wall, R.id.ll_public_album,
      R.id.ll_public_top, R.id.ll_public_event, R.id.ll_public_custom};

  private PublishActivity target;

  private final View[] clickViews = new View[CLICK_IDS.length];

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    target.rvEvent = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'rvEvent'", RecyclerView.class);
    target.llPublicEvent = Utils.findRequiredViewAsType(source, R.id.ll_public_event, "field 'llPublicEvent'", LinearLayout.class);
    target.llPublicTop = Utils.findRequiredViewAsType(source, R.id.ll_public_top, "field 'llPublicTop'", LinearLayout.class);
    target.llPublicAlbum = Utils.findRequiredViewAsType(source, R.id.ll_public_album, "field 'llPublicAlbum'", LinearLayout.class);
    target.llPublicTextPhoto = Utils.findRequiredViewAsType(source, R.id.ll_public_text_photo, "field 'llPublicTextPhoto'", LinearLayout.class);
    target.llPublicWorkWall = Utils.findRequiredViewAsType(source, R.id.ll_public_work_wall, "field 'llPublicWorkWall'", LinearLayout.class);
    target.llPublicWork = Utils.findRequiredViewAsType(source, R.id.ll_public_work, "field 'llPublicWork'", LinearLayout.class);
    target.llPublicFeed = Utils.findRequiredViewAsType(source, R.id.ll_public_feed, "field 'llPublicFeed'", LinearLayout.class);
    target.llPublicCustom = Utils.findRequiredViewAsType(source, R.id.ll_public_custom, "field 'llPublicCustom'", LinearLayout.class);
    target.llPublicSendWork = Utils.findRequiredViewAsType(source, R.id.ll_public_send_work, "field 'llPublicSendWork'", LinearLayout.class);
    target.tvdesc1 = Utils.findRequiredViewAsType(source, R.id.tvdesc1, "field 'tvdesc1'", TextView.class);
    target.tvdesc2 = Utils.findRequiredViewAsType(source, R.id.tvdesc2, "field 'tvdesc2'", TextView.class);
    target.tvdesc3 = Utils.findRequiredViewAsType(source, R.id.tvdesc3, "field 'tvdesc3'", TextView.class);
    target.tvdesc4 = Utils.findRequiredViewAsType(source, R.id.tvdesc4, "field 'tvdesc4'", TextView.class);
    target.tvdesc5 = Utils.findRequiredViewAsType(source, R.id.tvdesc5, "field 'tvdesc5'", TextView.class);
    target.tvtdesc6 = Utils.findRequiredViewAsType(source, R.id.tvtdesc6, "field 'tvtdesc6'", TextView.class);
    target.tvdesc7 = Utils.findRequiredViewAsType(source, R.id.tvdesc7, "field 'tvdesc7'", TextView.class);
    target.tvdesc8 = Utils.findRequiredViewAsType(source, R.id.tvdesc8, "field 'tvdesc8'", TextView.class);
    target.tvtitle1 = Utils.findRequiredViewAsType(source, R.id.tvtitle1, "field 'tvtitle1'", TextView.class);
    target.tvtitle2 = Utils.findRequiredViewAsType(source, R.id.tvtitle2, "field 'tvtitle2'", TextView.class);
    target.tvtitle3 = Utils.findRequiredViewAsType(source, R.id.tvtitle3, "field 'tvtitle3'", TextView.class);
    target.tvtitle4 = Utils.findRequiredViewAsType(source, R.id.tvtitle4, "field 'tvtitle4'", TextView.class);
    target.tvtitle5 = Utils.findRequiredViewAsType(source, R.id.tvtitle5, "field 'tvtitle5'", TextView.class);
    target.tvtitle6 = Utils.findRequiredViewAsType(source, R.id.tvtitle6, "field 'tvtitle6'", TextView.class);
    target.tvtitle7 = Utils.findRequiredViewAsType(source, R.id.tvtitle7, "field 'tvtitle7'", TextView.class);
    target.tvtitle8 = Utils.findRequiredViewAsType(source, R.id.tvtitle8, "field 'tvtitle8'", TextView.class);
    target.mPublicContainerView = Utils.findRequiredView(source, R.id.ll_index_public_container, "field 'mPublicContainerView'");
    target.mPublicLayoutView = Utils.findRequiredView(source, R.id.rl_index_public, "field 'mPublicLayoutView'");
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvent = null;
    target.llPublicEvent = null;
    target.llPublicTop = null;
    target.llPublicAlbum = null;
    target.llPublicTextPhoto = null;
    target.llPublicWorkWall = null;
    target.llPublicWork = null;
    target.llPublicFeed = null;
    target.llPublicCustom = null;
    target.llPublicSendWork = null;
    target.tvdesc1 = null;
    target.tvdesc2 = null;
    target.tvdesc3 = null;
    target.tvdesc4 = null;
    target.tvdesc5 = null;
    target.tvtdesc6 = null;
    target.tvdesc7 = null;
    target.tvdesc8 = null;
    target.tvtitle1 = null;
    target.tvtitle2 = null;
    target.tvtitle3 = null;
    target.tvtitle4 = null;
    target.tvtitle5 = null;
    target.tvtitle6 = null;
    target.tvtitle7 = null;
    target.tvtitle8 = null;
    target.mPublicContainerView = null;
    target.mPublicLayoutView = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
