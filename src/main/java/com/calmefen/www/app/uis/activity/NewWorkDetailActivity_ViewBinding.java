/*
 * Binds the work-detail screen's views for NewWorkDetailActivity and routes every click on them to
 * the activity's single onClick(View). The constructor looks up each id in source. It writes the
 * found views into the activity's fields, and keeps its own reference to each view that gets a
 * click listener. Some views are only fields, some are both field and click target, and some are
 * click targets the activity never holds. unbind reverses this, nulling the activity's fields and
 * then detaching and dropping each listener. It may run once per binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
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
import com.calmefen.www.app.widget.WorkDetailViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Each instance serves one activity and one view hierarchy. Construct it after the content view
 * exists, and call unbind before the views are discarded.
 */
public class NewWorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call and
   * reject it.
   */
  private NewWorkDetailActivity activity;

  /**
   * Each View field below holds a view that got a click listener in the constructor. unbind uses
   * it to clear that listener, even for views the activity itself never stores.
   */
  private View iv_Collection1View;

  private View iv_Collection2View;

  private View backView;

  /**
   * Bound to R.id.iv_right_top. It is a separate view from rightTopBarView, which is bound to
   * R.id.right_top, though both report to the same onClick.
   */
  private View rightTopView;

  private View buyView;

  private View follow_textView;

  private View mGuideDetailView;

  private View mGuideDetai2View;

  private View mGuideDetai3View;

  private View mGuideDetai4View;

  private View tv_work_comment_moreView;

  private View more_headView;

  private View ll_viewnumberView;

  private View tvShopFollowView;

  private View mIvAddGoShopView;

  private View mllIn1View;

  private View mllIn2View;

  private View mllIn3View;

  /**
   * Bound to R.id.ib_title_bar_left, while backView uses R.id.ib_title_bar_left1. They are two
   * distinct buttons, and onClick must tell them apart by id.
   */
  private View titleBarLeftView;

  private View rightTopBarView;

  private View newWorkFollowView;

  private View newWorkCommentView;

  private View likeAndNextView;

  private View moreTextView;

  private View workNicknameView;

  private View workDetailHelpView;

  private View shopllView;

  private View commentTextView;

  /**
   * source is the root that every id is searched under. Any required id missing from it, or found
   * with the wrong view type, throws here. Fields assigned before the failure stay set on the
   * activity.
   */
  public NewWorkDetailActivity_ViewBinding(final NewWorkDetailActivity activity, View source) {
    this.activity = activity;

    // This one local is reused for each listener binding below, so the value assigned just before
    // each listener is always the view that listener is for.
    View view;
    // A single lookup serves both the typed field and the listener. castView checks that the found
    // view is an ImageView, and the description string names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_left_top, "field 'iv_Collection1' and method 'onClick'");
    activity.iv_Collection1 = Utils.castView(view, R.id.iv_left_top, "field 'iv_Collection1'", ImageView.class);
    iv_Collection1View = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the main thread
    // has re-enabled clicks after the previous one. Accepted clicks go to activity.onClick with
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // R.id.left_top is a different id from R.id.iv_left_top above, so these are two separate image
    // views sharing one click handler.
    view = Utils.findRequiredView(source, R.id.left_top, "field 'iv_Collection2' and method 'onClick'");
    activity.iv_Collection2 = Utils.castView(view, R.id.left_top, "field 'iv_Collection2'", ImageView.class);
    iv_Collection2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // mBackViewe is stored as a plain View with no castView step, so the layout may use any view
    // type for this id.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left1, "field 'mBackViewe' and method 'onClick'");
    activity.mBackViewe = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_top, "field 'mRightTopView' and method 'onClick'");
    activity.mRightTopView = Utils.castView(view, R.id.iv_right_top, "field 'mRightTopView'", ImageView.class);
    rightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // The scroll container must be a PullToRefreshScrollView and the pager must be the app's
    // WorkDetailViewPager. A layout using a plain ScrollView or ViewPager would fail the type
    // check here.
    activity.getYScrollView = Utils.findRequiredViewAsType(source, R.id.getyscrollview, "field 'getYScrollView'", PullToRefreshScrollView.class);
    activity.mDetailViewPager = Utils.findRequiredViewAsType(source, R.id.mWorkViewPager, "field 'mDetailViewPager'", WorkDetailViewPager.class);
    // view_line, like random_display, gift_imgs and the mInLine views below, is bound as a bare
    // View. These only need to exist, with no type check.
    activity.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    activity.mMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'mMemberIcon'", ImageView.class);
    activity.iv_shenfen = Utils.findRequiredViewAsType(source, R.id.iv_shenfen, "field 'iv_shenfen'", ImageView.class);
    activity.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    // The id bug_work backs the btBuy field. Renaming either the id or the field breaks the link,
    // since the constructor matches them by name.
    view = Utils.findRequiredView(source, R.id.bug_work, "field 'btBuy' and method 'onClick'");
    activity.btBuy = Utils.castView(view, R.id.bug_work, "field 'btBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // follow_img is field-only, while follow_text beside it is also a click target. Only the text
    // view's reference is kept for listener removal.
    activity.follow_img = Utils.findRequiredViewAsType(source, R.id.follow_img, "field 'follow_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.follow_text, "field 'follow_text' and method 'onClick'");
    activity.follow_text = Utils.castView(view, R.id.follow_text, "field 'follow_text'", TextView.class);
    follow_textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.transparent_top = Utils.findRequiredViewAsType(source, R.id.transparent_top, "field 'transparent_top'", RelativeLayout.class);
    activity.white_top = Utils.findRequiredViewAsType(source, R.id.white_top, "field 'white_top'", RelativeLayout.class);
    activity.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    activity.anzhuo = Utils.findRequiredViewAsType(source, R.id.anzhuo, "field 'anzhuo'", ImageView.class);
    // The four guide views are plain Views and are each clickable. All four dispatch to the same
    // onClick, so the activity must switch on v.getId() to tell them apart.
    view = Utils.findRequiredView(source, R.id.guide_detail1, "field 'mGuideDetail' and method 'onClick'");
    activity.mGuideDetail = view;
    mGuideDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_detail2, "field 'mGuideDetai2' and method 'onClick'");
    activity.mGuideDetai2 = view;
    mGuideDetai2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_detail3, "field 'mGuideDetai3' and method 'onClick'");
    activity.mGuideDetai3 = view;
    mGuideDetai3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_detail4, "field 'mGuideDetai4' and method 'onClick'");
    activity.mGuideDetai4 = view;
    mGuideDetai4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // The comment-more text is clickable, while its container ll_work_comment_more just after is
    // only a field with no listener.
    view = Utils.findRequiredView(source, R.id.tv_work_comment_more, "field 'tv_work_comment_more' and method 'onClick'");
    activity.tv_work_comment_more = Utils.castView(view, R.id.tv_work_comment_more, "field 'tv_work_comment_more'", TextView.class);
    tv_work_comment_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.ll_work_comment_more = Utils.findRequiredViewAsType(source, R.id.ll_work_comment_more, "field 'll_work_comment_more'", LinearLayout.class);
    // The like-heads list is bound as a RecyclerView field only. Any adapter or layout manager is
    // the activity's concern, not the binding's.
    activity.like_heads = Utils.findRequiredViewAsType(source, R.id.rv_like_heads, "field 'like_heads'", RecyclerView.class);
    // R.id.mIvMore is stored in the activity field more_head and must be an ImageView.
    view = Utils.findRequiredView(source, R.id.mIvMore, "field 'more_head' and method 'onClick'");
    activity.more_head = Utils.castView(view, R.id.mIvMore, "field 'more_head'", ImageView.class);
    more_headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // A LinearLayout is made clickable as a whole here, so taps anywhere inside it reach onClick
    // with the layout as v, unless a child consumes them.
    view = Utils.findRequiredView(source, R.id.ll_viewnumber, "field 'll_viewnumber' and method 'onClick'");
    activity.ll_viewnumber = Utils.castView(view, R.id.ll_viewnumber, "field 'll_viewnumber'", LinearLayout.class);
    ll_viewnumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // random_display and gift_imgs only need to exist as some kind of View.
    activity.random_display = Utils.findRequiredView(source, R.id.random_display, "field 'random_display'");
    activity.gift_imgs = Utils.findRequiredView(source, R.id.gift_imgs, "field 'gift_imgs'");
    // The shop header views from mIvAddHead to tvShoplevel are field-only. mIvAddHead must be a
    // SimpleDraweeView, and the rest must be ImageView or TextView as listed.
    activity.mIvAddHead = Utils.findRequiredViewAsType(source, R.id.mIvAddHead, "field 'mIvAddHead'", SimpleDraweeView.class);
    activity.mIvAddName = Utils.findRequiredViewAsType(source, R.id.mIvAddName, "field 'mIvAddName'", TextView.class);
    activity.ivShopMember = Utils.findRequiredViewAsType(source, R.id.ivShopMember, "field 'ivShopMember'", ImageView.class);
    activity.ivShopShenfen = Utils.findRequiredViewAsType(source, R.id.ivShopShenfen, "field 'ivShopShenfen'", ImageView.class);
    activity.ivShopArt = Utils.findRequiredViewAsType(source, R.id.ivShopArt, "field 'ivShopArt'", ImageView.class);
    activity.ivShopEarnest = Utils.findRequiredViewAsType(source, R.id.ivShopEarnest, "field 'ivShopEarnest'", ImageView.class);
    activity.tvShoplevel = Utils.findRequiredViewAsType(source, R.id.tvShoplevel, "field 'tvShoplevel'", TextView.class);
    // tvShopFollow and mIvAddGoShop are both TextViews that are also click targets, each with its
    // own kept reference for unbind.
    view = Utils.findRequiredView(source, R.id.tvShopFollow, "field 'tvShopFollow' and method 'onClick'");
    activity.tvShopFollow = Utils.castView(view, R.id.tvShopFollow, "field 'tvShopFollow'", TextView.class);
    tvShopFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvAddGoShop, "field 'mIvAddGoShop' and method 'onClick'");
    activity.mIvAddGoShop = Utils.castView(view, R.id.mIvAddGoShop, "field 'mIvAddGoShop'", TextView.class);
    mIvAddGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mLLShopView = Utils.findRequiredViewAsType(source, R.id.mLLShopView, "field 'mLLShopView'", LinearLayout.class);
    activity.mTvAddCount = Utils.findRequiredViewAsType(source, R.id.mTvAddCount, "field 'mTvAddCount'", TextView.class);
    activity.mTvAddHot = Utils.findRequiredViewAsType(source, R.id.mTvAddHot, "field 'mTvAddHot'", TextView.class);
    // Each mInLine divider is a field-only bare View. The mllIn layout that follows it is both a
    // field and a click target.
    activity.mInLine1 = Utils.findRequiredView(source, R.id.mInLine1, "field 'mInLine1'");
    view = Utils.findRequiredView(source, R.id.mllIn1, "field 'mllIn1' and method 'onClick'");
    activity.mllIn1 = Utils.castView(view, R.id.mllIn1, "field 'mllIn1'", LinearLayout.class);
    mllIn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mInLine2 = Utils.findRequiredView(source, R.id.mInLine2, "field 'mInLine2'");
    view = Utils.findRequiredView(source, R.id.mllIn2, "field 'mllIn2' and method 'onClick'");
    activity.mllIn2 = Utils.castView(view, R.id.mllIn2, "field 'mllIn2'", LinearLayout.class);
    mllIn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mInLine3 = Utils.findRequiredView(source, R.id.mInLine3, "field 'mInLine3'");
    view = Utils.findRequiredView(source, R.id.mllIn3, "field 'mllIn3' and method 'onClick'");
    activity.mllIn3 = Utils.castView(view, R.id.mllIn3, "field 'mllIn3'", LinearLayout.class);
    mllIn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // From here to detail_imgs_recycleview, every lookup is field-only with no listener. Each
    // binding therefore only needs its field nulled in unbind.
    activity.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.mTvAuthorName, "field 'mTvAuthorName'", TextView.class);
    activity.like_works = Utils.findRequiredViewAsType(source, R.id.ll_like_works, "field 'like_works'", LinearLayout.class);
    activity.today_text = Utils.findRequiredViewAsType(source, R.id.today_text, "field 'today_text'", LinearLayout.class);
    // The six today_text and six price_text views are fixed numbered bindings. Adding a seventh
    // item means a new id, field, lookup and unbind line.
    activity.today_text1 = Utils.findRequiredViewAsType(source, R.id.today_text1, "field 'today_text1'", TextView.class);
    activity.today_text2 = Utils.findRequiredViewAsType(source, R.id.today_text2, "field 'today_text2'", TextView.class);
    activity.today_text3 = Utils.findRequiredViewAsType(source, R.id.today_text3, "field 'today_text3'", TextView.class);
    activity.today_text4 = Utils.findRequiredViewAsType(source, R.id.today_text4, "field 'today_text4'", TextView.class);
    activity.today_text5 = Utils.findRequiredViewAsType(source, R.id.today_text5, "field 'today_text5'", TextView.class);
    activity.today_text6 = Utils.findRequiredViewAsType(source, R.id.today_text6, "field 'today_text6'", TextView.class);
    activity.price_text1 = Utils.findRequiredViewAsType(source, R.id.price_text1, "field 'price_text1'", TextView.class);
    activity.price_text2 = Utils.findRequiredViewAsType(source, R.id.price_text2, "field 'price_text2'", TextView.class);
    activity.price_text3 = Utils.findRequiredViewAsType(source, R.id.price_text3, "field 'price_text3'", TextView.class);
    activity.price_text4 = Utils.findRequiredViewAsType(source, R.id.price_text4, "field 'price_text4'", TextView.class);
    activity.price_text5 = Utils.findRequiredViewAsType(source, R.id.price_text5, "field 'price_text5'", TextView.class);
    activity.price_text6 = Utils.findRequiredViewAsType(source, R.id.price_text6, "field 'price_text6'", TextView.class);
    // The six today_img views must be SimpleDraweeView, so a plain ImageView in the layout with
    // these ids fails the type check.
    activity.today_img1 = Utils.findRequiredViewAsType(source, R.id.today_img1, "field 'today_img1'", SimpleDraweeView.class);
    activity.today_img2 = Utils.findRequiredViewAsType(source, R.id.today_img2, "field 'today_img2'", SimpleDraweeView.class);
    activity.today_img3 = Utils.findRequiredViewAsType(source, R.id.today_img3, "field 'today_img3'", SimpleDraweeView.class);
    activity.today_img4 = Utils.findRequiredViewAsType(source, R.id.today_img4, "field 'today_img4'", SimpleDraweeView.class);
    activity.today_img5 = Utils.findRequiredViewAsType(source, R.id.today_img5, "field 'today_img5'", SimpleDraweeView.class);
    activity.today_img6 = Utils.findRequiredViewAsType(source, R.id.today_img6, "field 'today_img6'", SimpleDraweeView.class);
    // The comment input is bound as an EditText field only, and any typing or submit handling
    // lives in the activity.
    activity.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    activity.tv_work_detail_new_describetion = Utils.findRequiredViewAsType(source, R.id.tv_work_detail_new_describetion, "field 'tv_work_detail_new_describetion'", TextView.class);
    activity.mIvNoDataDescribetion = Utils.findRequiredViewAsType(source, R.id.mIvNoDataDescribetion, "field 'mIvNoDataDescribetion'", LinearLayout.class);
    activity.detail_imgs_recycleview = Utils.findRequiredViewAsType(source, R.id.detail_imgs_recycleview, "field 'detail_imgs_recycleview'", RecyclerView.class);
    // From here on, views are click-only. They are never written to the activity, so the fields
    // kept here are their only references and the only way unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // R.id.right_top is distinct from R.id.iv_right_top bound earlier. Both call the same onClick,
    // and the id of v is what separates them.
    view = Utils.findRequiredView(source, R.id.right_top, "method 'onClick'");
    rightTopBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_work_follow, "method 'onClick'");
    newWorkFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_work_comment, "method 'onClick'");
    newWorkCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // like_and_next, more_text and work_nickname are click-only targets with no matching activity
    // field.
    view = Utils.findRequiredView(source, R.id.like_and_next, "method 'onClick'");
    likeAndNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_text, "method 'onClick'");
    moreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_nickname, "method 'onClick'");
    workNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_detail_help, "method 'onClick'");
    workDetailHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopll, "method 'onClick'");
    shopllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // This is the last binding. Any new click target added after it needs a kept field, a listener
    // here and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    commentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  /**
   * This releases everything the constructor set, and a second call throws IllegalStateException.
   * Afterwards the activity's bound fields are null, so code using them after unbind will hit a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing work on the same reference
    // after this.activity is set to null.
    NewWorkDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before any other step, so a later call fails the check above even if
    // something below throws.
    this.activity = null;

    // Activity fields are nulled in the same order the constructor assigned them, covering each
    // field it set.
    activity.iv_Collection1 = null;
    activity.iv_Collection2 = null;
    activity.mTitleView = null;
    activity.mBackViewe = null;
    activity.mRightTopView = null;
    activity.getYScrollView = null;
    activity.mDetailViewPager = null;
    activity.view_line = null;
    activity.mMemberIcon = null;
    activity.iv_shenfen = null;
    activity.tv_level = null;
    activity.btBuy = null;
    activity.follow_img = null;
    activity.follow_text = null;
    activity.transparent_top = null;
    activity.white_top = null;
    activity.titleView = null;
    activity.anzhuo = null;
    activity.mGuideDetail = null;
    activity.mGuideDetai2 = null;
    activity.mGuideDetai3 = null;
    activity.mGuideDetai4 = null;
    activity.tv_work_comment_more = null;
    activity.ll_work_comment_more = null;
    activity.like_heads = null;
    activity.more_head = null;
    activity.ll_viewnumber = null;
    activity.random_display = null;
    activity.gift_imgs = null;
    activity.mIvAddHead = null;
    activity.mIvAddName = null;
    activity.ivShopMember = null;
    activity.ivShopShenfen = null;
    activity.ivShopArt = null;
    activity.ivShopEarnest = null;
    activity.tvShoplevel = null;
    activity.tvShopFollow = null;
    activity.mIvAddGoShop = null;
    activity.mLLShopView = null;
    activity.mTvAddCount = null;
    activity.mTvAddHot = null;
    activity.mInLine1 = null;
    activity.mllIn1 = null;
    activity.mInLine2 = null;
    activity.mllIn2 = null;
    activity.mInLine3 = null;
    activity.mllIn3 = null;
    activity.mTvAuthorName = null;
    activity.like_works = null;
    activity.today_text = null;
    activity.today_text1 = null;
    activity.today_text2 = null;
    activity.today_text3 = null;
    activity.today_text4 = null;
    activity.today_text5 = null;
    activity.today_text6 = null;
    activity.price_text1 = null;
    activity.price_text2 = null;
    activity.price_text3 = null;
    activity.price_text4 = null;
    activity.price_text5 = null;
    activity.price_text6 = null;
    activity.today_img1 = null;
    activity.today_img2 = null;
    activity.today_img3 = null;
    activity.today_img4 = null;
    activity.today_img5 = null;
    activity.today_img6 = null;
    activity.et_comment = null;
    activity.tv_work_detail_new_describetion = null;
    activity.mIvNoDataDescribetion = null;
    activity.detail_imgs_recycleview = null;

    // Each listener the constructor attached is removed, then its kept reference is dropped. The
    // listeners capture the activity directly, so leaving them on live views would keep the
    // activity reachable.
    iv_Collection1View.setOnClickListener(null);
    iv_Collection1View = null;
    iv_Collection2View.setOnClickListener(null);
    iv_Collection2View = null;
    backView.setOnClickListener(null);
    backView = null;
    rightTopView.setOnClickListener(null);
    rightTopView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    follow_textView.setOnClickListener(null);
    follow_textView = null;
    mGuideDetailView.setOnClickListener(null);
    mGuideDetailView = null;
    mGuideDetai2View.setOnClickListener(null);
    mGuideDetai2View = null;
    mGuideDetai3View.setOnClickListener(null);
    mGuideDetai3View = null;
    mGuideDetai4View.setOnClickListener(null);
    mGuideDetai4View = null;
    tv_work_comment_moreView.setOnClickListener(null);
    tv_work_comment_moreView = null;
    more_headView.setOnClickListener(null);
    more_headView = null;
    ll_viewnumberView.setOnClickListener(null);
    ll_viewnumberView = null;
    tvShopFollowView.setOnClickListener(null);
    tvShopFollowView = null;
    mIvAddGoShopView.setOnClickListener(null);
    mIvAddGoShopView = null;
    mllIn1View.setOnClickListener(null);
    mllIn1View = null;
    mllIn2View.setOnClickListener(null);
    mllIn2View = null;
    mllIn3View.setOnClickListener(null);
    mllIn3View = null;
    // These click-only views are reachable only through this binding. Skipping them here would
    // leave their listeners attached with nothing left to clear them.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    rightTopBarView.setOnClickListener(null);
    rightTopBarView = null;
    newWorkFollowView.setOnClickListener(null);
    newWorkFollowView = null;
    newWorkCommentView.setOnClickListener(null);
    newWorkCommentView = null;
    likeAndNextView.setOnClickListener(null);
    likeAndNextView = null;
    moreTextView.setOnClickListener(null);
    moreTextView = null;
    workNicknameView.setOnClickListener(null);
    workNicknameView = null;
    workDetailHelpView.setOnClickListener(null);
    workDetailHelpView = null;
    shopllView.setOnClickListener(null);
    shopllView = null;
    commentTextView.setOnClickListener(null);
    commentTextView = null;
  }
}
