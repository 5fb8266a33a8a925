/*
 * Builds FeedPresenter for Dagger: get takes a BaseMVPFragment from the provider, constructs the
 * presenter with it, then runs members injection on the new object.
 */
package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.calmefen.www.app.base.BaseMVPFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FeedPresenterFactory implements Factory<FeedPresenter> {
  private final MembersInjector<FeedPresenter> membersInjector;

  private final Provider<BaseMVPFragment> provider;

  public FeedPresenterFactory(MembersInjector<FeedPresenter> membersInjector,
      Provider<BaseMVPFragment> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public FeedPresenter get() {
    // Every call makes a separate presenter; the provider is asked afresh each time.
    return MembersInjectors.injectMembers(membersInjector, new FeedPresenter(provider.get()));
  }

  public static Factory<FeedPresenter> create(
      MembersInjector<FeedPresenter> membersInjector, Provider<BaseMVPFragment> provider) {
    return new FeedPresenterFactory(membersInjector, provider);
  }
}
