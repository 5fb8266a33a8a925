/*
 * Injects an ImageTextAcPresenter into an ImageTextPublishActivity. It keeps one provider from
 * construction and passes it, with each non-null activity, to the shared helper
 * BaseMVPActivityMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.activity;

import com.calmefen.www.app.base.BaseMVPActivityMembersInjector;
import com.calmefen.www.app.mvp.presenter.ImageTextAcPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ImageTextPublishActivityMembersInjector implements MembersInjector<ImageTextPublishActivity> {
  private final Provider<ImageTextAcPresenter> presenterProvider;

  public ImageTextPublishActivityMembersInjector(
      Provider<ImageTextAcPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageTextPublishActivity> create(
      Provider<ImageTextAcPresenter> presenterProvider) {
    return new ImageTextPublishActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageTextPublishActivity instance) {
    // A null activity throws NullPointerException before the delegation below, so the helper only
    // ever receives a real activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
