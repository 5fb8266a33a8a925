/*
 * Connects AuthenArtProfile to its layout in one pass over source. Thirteen activity fields
 * receive their views, and two of them, mPublicLayoutView and mPublicContainerView, are also tap
 * targets. Fifteen views get debouncing listeners that lead to back, do_share or onBFClick, and
 * onBFClick is the only one told which view was tapped. Each tapped view is kept in a private
 * field so unbind can detach its listener. unbind nulls target first, so a repeated call fails at
 * once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AuthenArtProfile_ViewBinding implements Unbinder {
  private AuthenArtProfile target;

  /**
   * There is one field per installed listener. unbind needs them because most of these views have
   * no activity field.
   */
  private View viewIndexPublic;

  private View viewIndexPublicContainer;

  private View viewTitleBarLeft1;

  private View viewTitleBarLeft;

  private View viewTitleBarShare;

  private View viewRightTop;

  private View viewPublicWork;

  private View viewPublicWorkWall;

  private View viewPublicTextPhoto;

  private View viewPublicEvent;

  private View viewPublicFeed;

  private View viewPublicAlbum;

  private View viewPublicSendWork;

  private View viewPublicCustom;

  private View viewPublicTop;

  /**
   * If a required view is missing, the lookup throws partway through. The fields set so far stay
   * assigned, the rest stay null, and no binding object is returned that could later be unbound.
   */
  public AuthenArtProfile_ViewBinding(final AuthenArtProfile target, View source) {
    this.target = target;

    View view;
    // Typed lookups assign the field directly; a missing id or a view of another class fails with
    // the quoted description.
    target.feed_list = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'feed_list'", PullToRefreshListView.class);
    target.anzhuo = Utils.findRequiredViewAsType(source, R.id.anzhuo, "field 'anzhuo'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.user_add = Utils.findRequiredViewAsType(source, R.id.user_add, "field 'user_add'", ImageView.class);
    target.publish_send_work = Utils.findRequiredViewAsType(source, R.id.publish_send_work, "field 'publish_send_work'", RelativeLayout.class);
    target.publish_add_chat = Utils.findRequiredViewAsType(source, R.id.publish_add_chat, "field 'publish_add_chat'", LinearLayout.class);
    // mPublicLayoutView is declared as a plain View, so the found view is stored without a cast,
    // and the same object also becomes a click source for onBFClick.
    view = Utils.findRequiredView(source, R.id.rl_index_public, "field 'mPublicLayoutView' and method 'onBFClick'");
    target.mPublicLayoutView = view;
    viewIndexPublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    target.centerIndicatorRecycleview1 = Utils.findRequiredViewAsType(source, R.id.center_indicater_recycleview1, "field 'centerIndicatorRecycleview1'", RecyclerView.class);
    target.transparent_top = Utils.findRequiredViewAsType(source, R.id.transparent_top, "field 'transparent_top'", RelativeLayout.class);
    target.white_top = Utils.findRequiredViewAsType(source, R.id.white_top, "field 'white_top'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    // Like rl_index_public, this container is both a field and an onBFClick target, so onBFClick
    // tells them apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_index_public_container, "field 'mPublicContainerView' and method 'onBFClick'");
    target.mPublicContainerView = view;
    viewIndexPublicContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", SimpleDraweeView.class);
    // ib_title_bar_left1 and ib_title_bar_left both lead to back(), which gets no view and so
    // cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left1, "method 'back'");
    viewTitleBarLeft1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'back'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // In the same way, ib_title_bar_share and iv_right_top both call do_share with no view.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_share, "method 'do_share'");
    viewTitleBarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.do_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_top, "method 'do_share'");
    viewRightTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.do_share();
      }
    });
    // Each ll_public_* row forwards itself to onBFClick, so that method can branch on the row's
    // id.
    view = Utils.findRequiredView(source, R.id.ll_public_work, "method 'onBFClick'");
    viewPublicWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_work_wall, "method 'onBFClick'");
    viewPublicWorkWall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_event, "method 'onBFClick'");
    viewPublicEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    // ll_public_custom is looked up before ll_public_text_photo, unlike the field order. The order
    // of lookups only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ll_public_custom, "method 'onBFClick'");
    viewPublicCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_text_photo, "method 'onBFClick'");
    viewPublicTextPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_feed, "method 'onBFClick'");
    viewPublicFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_album, "method 'onBFClick'");
    viewPublicAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_send_work, "method 'onBFClick'");
    viewPublicSendWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_public_top, "method 'onBFClick'");
    viewPublicTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBFClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenArtProfile target = this.target;
    // Nulling target before anything else makes a repeated call fail here with
    // IllegalStateException instead of reaching the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen view fields the constructor assigned are cleared, including the two that are
    // also click sources.
    target.feed_list = null;
    target.anzhuo = null;
    target.tv_title = null;
    target.user_add = null;
    target.publish_send_work = null;
    target.publish_add_chat = null;
    target.mPublicLayoutView = null;
    target.centerIndicatorRecycleview1 = null;
    target.transparent_top = null;
    target.white_top = null;
    target.titleView = null;
    target.mPublicContainerView = null;
    target.headIcon = null;

    // Each stored view first drops its listener, which holds the former target, and then the
    // stored reference is cleared. The fields are read without null checks because the constructor
    // either sets all fifteen or throws before a binding exists.
    viewIndexPublic.setOnClickListener(null);
    viewIndexPublic = null;
    viewIndexPublicContainer.setOnClickListener(null);
    viewIndexPublicContainer = null;
    viewTitleBarLeft1.setOnClickListener(null);
    viewTitleBarLeft1 = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewTitleBarShare.setOnClickListener(null);
    viewTitleBarShare = null;
    viewRightTop.setOnClickListener(null);
    viewRightTop = null;
    viewPublicWork.setOnClickListener(null);
    viewPublicWork = null;
    viewPublicWorkWall.setOnClickListener(null);
    viewPublicWorkWall = null;
    viewPublicEvent.setOnClickListener(null);
    viewPublicEvent = null;
    viewPublicCustom.setOnClickListener(null);
    viewPublicCustom = null;
    viewPublicTextPhoto.setOnClickListener(null);
    viewPublicTextPhoto = null;
    viewPublicFeed.setOnClickListener(null);
    viewPublicFeed = null;
    viewPublicAlbum.setOnClickListener(null);
    viewPublicAlbum = null;
    viewPublicSendWork.setOnClickListener(null);
    viewPublicSendWork = null;
    viewPublicTop.setOnClickListener(null);
    viewPublicTop = null;
  }
}
