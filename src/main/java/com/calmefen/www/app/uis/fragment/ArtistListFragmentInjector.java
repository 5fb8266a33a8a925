/*
 * Dagger MembersInjector that gives an ArtistListFragment its RecommendUserPresenter. The provider
 * is stored at construction and passed unchanged to BaseMVPFragmentMembersInjector.injectPresenter
 * on every injectMembers call, so that helper resolves it.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.RecommendUserPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArtistListFragmentInjector implements MembersInjector<ArtistListFragment> {
  private final Provider<RecommendUserPresenter> presenterProvider;

  public ArtistListFragmentInjector(Provider<RecommendUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtistListFragment> create(
      Provider<RecommendUserPresenter> presenterProvider) {
    return new ArtistListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtistListFragment instance) {
    // A null fragment throws NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMVPFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
