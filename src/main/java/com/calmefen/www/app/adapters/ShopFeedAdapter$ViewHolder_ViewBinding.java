/*
 * Fills every view field of ShopFeedAdapter.ViewHolder by looking up its id under the row's root
 * view, and clears those fields again in unbind(). The ViewHolder constructor calls
 * ButterKnife.bind(this, itemView), and ButterKnife finds and runs this binding by its class name,
 * so construction happens once per holder. Each lookup is required, so binding either fills all
 * fields or fails. unbind() may run at most once after that.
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
 * Links one ViewHolder to its views between construction and unbind; the holder reference it keeps
 * is the only state, and its null value marks the bindings as released.
 */
public class ShopFeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind() call, which sets it to null.
   */
  private ShopFeedAdapter.ViewHolder holder;

  /**
   * source is the inflated row root. Because every lookup is "required", a layout missing any of
   * these ids fails here with an exception. A field is never left null for onBindViewHolder to
   * trip over later.
   */
  public ShopFeedAdapter$ViewHolder_ViewBinding(ShopFeedAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The quoted description is used only in the exception message, to name the field that could
    // not be bound. The AsType form also checks the view's class, so an id that resolves to a
    // different widget type fails here too.
    holder.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    holder.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    holder.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    holder.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    // The plain findRequiredView form does no class check and returns a View, matching the holder
    // fields declared as View.
    holder.oneWorkView = Utils.findRequiredView(source, R.id.rootview, "field 'oneWorkView'");
    holder.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    holder.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    holder.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
    holder.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
    holder.multiView = Utils.findRequiredViewAsType(source, R.id.ngv1, "field 'multiView'", NineGridlayout.class);
    holder.mLlAlbumRoot = Utils.findRequiredViewAsType(source, R.id.ll_album_root, "field 'mLlAlbumRoot'", LinearLayout.class);
    holder.albumtype_ll = Utils.findRequiredViewAsType(source, R.id.albumtype_ll, "field 'albumtype_ll'", LinearLayout.class);
    holder.albumtype_buttom = Utils.findRequiredView(source, R.id.albumtype_buttom, "field 'albumtype_buttom'");
    holder.workWallBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_work_wall, "field 'workWallBgImage'", SimpleDraweeView.class);
    holder.mWorkWall = Utils.findRequiredViewAsType(source, R.id.root_work_wall_view, "field 'mWorkWall'", FrameLayout.class);
    holder.mIvType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'mIvType'", ImageView.class);
    holder.mTitleView = Utils.findRequiredViewAsType(source, R.id.profile_tv_tilte, "field 'mTitleView'", TextView.class);
    holder.mInfoView = Utils.findRequiredViewAsType(source, R.id.profile_tv_info, "field 'mInfoView'", TextView.class);
    holder.mAlbumIvHead = Utils.findRequiredViewAsType(source, R.id.mAlbumIvHead, "field 'mAlbumIvHead'", SimpleDraweeView.class);
    holder.mAlbumIvVip = Utils.findRequiredViewAsType(source, R.id.mAlbumIvVip, "field 'mAlbumIvVip'", ImageView.class);
    holder.mAlbumIvCover = Utils.findRequiredViewAsType(source, R.id.mAlbumIvCover, "field 'mAlbumIvCover'", SimpleDraweeView.class);
    holder.mAlbumTvTitle = Utils.findRequiredViewAsType(source, R.id.mAlbumTvTitle, "field 'mAlbumTvTitle'", TextView.class);
    holder.mAlbumTvTag = Utils.findRequiredViewAsType(source, R.id.mAlbumTvTag, "field 'mAlbumTvTag'", TextView.class);
    holder.mAlbumTvCount = Utils.findRequiredViewAsType(source, R.id.mAlbumTvCount, "field 'mAlbumTvCount'", TextView.class);
    holder.mAlbumTvNick = Utils.findRequiredViewAsType(source, R.id.mAlbumNick, "field 'mAlbumTvNick'", TextView.class);
    holder.mShowMenu = Utils.findRequiredViewAsType(source, R.id.show_menu, "field 'mShowMenu'", TextView.class);
    holder.mShowMenu1 = Utils.findRequiredViewAsType(source, R.id.show_menu1, "field 'mShowMenu1'", ImageView.class);
    holder.mShowMenu_in_album = Utils.findRequiredViewAsType(source, R.id.show_menu_2, "field 'mShowMenu_in_album'", ImageView.class);
    holder.mShowMenu_in_text = Utils.findRequiredViewAsType(source, R.id.show_menu_mImageTextCover, "field 'mShowMenu_in_text'", ImageView.class);
    holder.mImageTextTitle = Utils.findRequiredViewAsType(source, R.id.mImageTextTitle, "field 'mImageTextTitle'", TextView.class);
    holder.tv_describe_details = Utils.findRequiredViewAsType(source, R.id.tv_describe_details, "field 'tv_describe_details'", TextView.class);
    holder.mImageTextTvCount = Utils.findRequiredViewAsType(source, R.id.mImageTextTvCount, "field 'mImageTextTvCount'", TextView.class);
    holder.mImageTextRootView = Utils.findRequiredView(source, R.id.ll_image_text_root, "field 'mImageTextRootView'");
    holder.mImageTextCover = Utils.findRequiredViewAsType(source, R.id.mImageTextCover, "field 'mImageTextCover'", SimpleDraweeView.class);
    holder.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
    holder.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
    holder.ll_rootview = Utils.findRequiredView(source, R.id.ll_rootview, "field 'll_rootview'");
    holder.ll_2sale = Utils.findRequiredView(source, R.id.ll_2sale, "field 'll_2sale'");
    holder.ll_set_top = Utils.findRequiredView(source, R.id.ll_set_top, "field 'll_set_top'");
  }

  /**
   * Releases the holder's view references. After this, the holder's fields are null, so it must
   * not be bound to data again.
   */
  @Override
  public void unbind() {
    ShopFeedAdapter.ViewHolder holder = this.holder;
    // A second call finds the reference already cleared and throws, which makes double unbinding
    // an error rather than a silent no-op.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before touching the fields, so the cleared state is
    // recorded even if later steps were interrupted.
    this.holder = null;

    // Each field is reset in the same set the constructor filled, so no view stays reachable from
    // the holder once it is unbound.
    holder.tv_title = null;
    holder.mBgImage = null;
    holder.mFrontImage = null;
    holder.mImage = null;
    holder.oneWorkView = null;
    holder.mFrameView = null;
    holder.mInsideFrameView = null;
    holder.mOutSideFrameView = null;
    holder.mTvLayoutInfo = null;
    holder.multiView = null;
    holder.mLlAlbumRoot = null;
    holder.albumtype_ll = null;
    holder.albumtype_buttom = null;
    holder.workWallBgImage = null;
    holder.mWorkWall = null;
    holder.mIvType = null;
    holder.mTitleView = null;
    holder.mInfoView = null;
    holder.mAlbumIvHead = null;
    holder.mAlbumIvVip = null;
    holder.mAlbumIvCover = null;
    holder.mAlbumTvTitle = null;
    holder.mAlbumTvTag = null;
    holder.mAlbumTvCount = null;
    holder.mAlbumTvNick = null;
    holder.mShowMenu = null;
    holder.mShowMenu1 = null;
    holder.mShowMenu_in_album = null;
    holder.mShowMenu_in_text = null;
    holder.mImageTextTitle = null;
    holder.tv_describe_details = null;
    holder.mImageTextTvCount = null;
    holder.mImageTextRootView = null;
    holder.mImageTextCover = null;
    holder.mNewFrame = null;
    holder.mShadowView = null;
    holder.ll_rootview = null;
    holder.ll_2sale = null;
    holder.ll_set_top = null;
  }
}
