/*
 * Dagger members injector that gives HotFeedFragment a FeedPresenter from the provider it holds.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.mvp.presenter.FeedPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class HotFeedFragmentMembersInjector implements MembersInjector<HotFeedFragment> {
  private final Provider<FeedPresenter> presenterProvider;

  public HotFeedFragmentMembersInjector(Provider<FeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotFeedFragment> create(Provider<FeedPresenter> presenterProvider) {
    return new HotFeedFragmentMembersInjector(presenterProvider);}

  @Override
  public void injectMembers(HotFeedFragment instance) {
    // A null fragment throws NullPointerException at once instead of being passed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded unchanged, so presenter creation happens inside the shared
    // injector.
    com.calmefen.www.app.base.BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

}
