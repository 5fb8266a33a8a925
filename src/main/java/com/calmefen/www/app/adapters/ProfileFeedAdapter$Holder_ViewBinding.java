/*
 * Binds each view field of ProfileFeedAdapter.Holder to a child of a row view by resource id, and
 * clears those fields again. The constructor fills the holder's fields from a source view. unbind
 * sets the same fields back to null and works only once; a second call throws. Holder's
 * constructor starts this binding through ButterKnife.bind, so both classes must list the same
 * fields and ids. A field added to Holder with @BindView needs a matching lookup in the
 * constructor and a matching null in unbind.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;
import com.calmefen.www.app.widget.WorkOutFrameView;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release the view references
 * stored in the holder.
 */
public class ProfileFeedAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It stays set until unbind, which is the only place that clears it.
   */
  private ProfileFeedAdapter.Holder target;

  /**
   * Looks up each id under source. A missing id, or a view of a different class, stops binding
   * with an exception whose message names the given field string. The row layout must therefore
   * contain every id listed here.
   */
  public ProfileFeedAdapter$Holder_ViewBinding(ProfileFeedAdapter.Holder target, View source) {
    this.target = target;

    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    // Fields typed as plain View use the untyped lookup, so any view class is accepted for these
    // ids.
    target.oneWorkView = Utils.findRequiredView(source, R.id.rootview, "field 'oneWorkView'");
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    target.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
    target.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
    target.multiView = Utils.findRequiredViewAsType(source, R.id.ngv1, "field 'multiView'", NineGridlayout.class);
    target.mLlAlbumRoot = Utils.findRequiredViewAsType(source, R.id.ll_album_root, "field 'mLlAlbumRoot'", LinearLayout.class);
    target.albumtype_ll = Utils.findRequiredViewAsType(source, R.id.albumtype_ll, "field 'albumtype_ll'", LinearLayout.class);
    target.albumtype_buttom = Utils.findRequiredView(source, R.id.albumtype_buttom, "field 'albumtype_buttom'");
    target.workWallBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_work_wall, "field 'workWallBgImage'", SimpleDraweeView.class);
    target.mWorkWall = Utils.findRequiredViewAsType(source, R.id.root_work_wall_view, "field 'mWorkWall'", FrameLayout.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'mIvType'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.profile_tv_tilte, "field 'mTitleView'", TextView.class);
    target.mInfoView = Utils.findRequiredViewAsType(source, R.id.profile_tv_info, "field 'mInfoView'", TextView.class);
    target.mAlbumIvHead = Utils.findRequiredViewAsType(source, R.id.mAlbumIvHead, "field 'mAlbumIvHead'", SimpleDraweeView.class);
    target.mAlbumIvVip = Utils.findRequiredViewAsType(source, R.id.mAlbumIvVip, "field 'mAlbumIvVip'", ImageView.class);
    target.mAlbumIvCover = Utils.findRequiredViewAsType(source, R.id.mAlbumIvCover, "field 'mAlbumIvCover'", SimpleDraweeView.class);
    target.mAlbumTvTitle = Utils.findRequiredViewAsType(source, R.id.mAlbumTvTitle, "field 'mAlbumTvTitle'", TextView.class);
    target.mAlbumTvTag = Utils.findRequiredViewAsType(source, R.id.mAlbumTvTag, "field 'mAlbumTvTag'", TextView.class);
    target.mAlbumTvCount = Utils.findRequiredViewAsType(source, R.id.mAlbumTvCount, "field 'mAlbumTvCount'", TextView.class);
    // The field name and the id differ here, and the message names the field, not the id.
    target.mAlbumTvNick = Utils.findRequiredViewAsType(source, R.id.mAlbumNick, "field 'mAlbumTvNick'", TextView.class);
    target.mShowMenu = Utils.findRequiredViewAsType(source, R.id.show_menu, "field 'mShowMenu'", ImageView.class);
    target.mShowMenu_in_album = Utils.findRequiredViewAsType(source, R.id.show_menu_2, "field 'mShowMenu_in_album'", ImageView.class);
    target.mShowMenu_in_text = Utils.findRequiredViewAsType(source, R.id.show_menu_mImageTextCover, "field 'mShowMenu_in_text'", ImageView.class);
    target.mImageTextTitle = Utils.findRequiredViewAsType(source, R.id.mImageTextTitle, "field 'mImageTextTitle'", TextView.class);
    target.mImageTextTvCount = Utils.findRequiredViewAsType(source, R.id.mImageTextTvCount, "field 'mImageTextTvCount'", TextView.class);
    target.mImageTextRootView = Utils.findRequiredView(source, R.id.ll_image_text_root, "field 'mImageTextRootView'");
    target.mImageTextCover = Utils.findRequiredViewAsType(source, R.id.mImageTextCover, "field 'mImageTextCover'", SimpleDraweeView.class);
    target.tv_describe_details = Utils.findRequiredViewAsType(source, R.id.tv_describe_details, "field 'tv_describe_details'", TextView.class);
    target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
    // tv_title has no public modifier in Holder; this assignment compiles because both classes are
    // in the same package.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFeedAdapter.Holder target = this.target;
    // target is copied into a local and this.target is nulled before the fields are cleared. A
    // second unbind therefore fails at this check instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even if the holder object itself
    // stays reachable.
    target.mBgImage = null;
    target.mFrontImage = null;
    target.mImage = null;
    target.oneWorkView = null;
    target.mFrameView = null;
    target.mInsideFrameView = null;
    target.mOutSideFrameView = null;
    target.mTvLayoutInfo = null;
    target.multiView = null;
    target.mLlAlbumRoot = null;
    target.albumtype_ll = null;
    target.albumtype_buttom = null;
    target.workWallBgImage = null;
    target.mWorkWall = null;
    target.mIvType = null;
    target.mTitleView = null;
    target.mInfoView = null;
    target.mAlbumIvHead = null;
    target.mAlbumIvVip = null;
    target.mAlbumIvCover = null;
    target.mAlbumTvTitle = null;
    target.mAlbumTvTag = null;
    target.mAlbumTvCount = null;
    target.mAlbumTvNick = null;
    target.mShowMenu = null;
    target.mShowMenu_in_album = null;
    target.mShowMenu_in_text = null;
    target.mImageTextTitle = null;
    target.mImageTextTvCount = null;
    target.mImageTextRootView = null;
    target.mImageTextCover = null;
    target.tv_describe_details = null;
    target.mNewFrame = null;
    target.mShadowView = null;
    target.tv_title = null;
  }
}
