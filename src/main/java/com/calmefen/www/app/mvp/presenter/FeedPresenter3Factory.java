package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for FeedPresenter3. Its constructor takes the BaseMVPFragment that fragmentProvider
 * supplies.
 */
public final class FeedPresenter3Factory implements Factory<FeedPresenter3> {
  private final MembersInjector<FeedPresenter3> membersInjector;
  private final Provider<BaseMVPFragment> fragmentProvider;

  public FeedPresenter3Factory(MembersInjector<FeedPresenter3> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FeedPresenter3 get() {
    // Each call constructs a new presenter and reads fragmentProvider again rather than reusing an
    // earlier fragment.
    return MembersInjectors.injectMembers(membersInjector, new FeedPresenter3(fragmentProvider.get()));
  }

  public static Factory<FeedPresenter3> create(MembersInjector<FeedPresenter3> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    return new FeedPresenter3Factory(membersInjector, fragmentProvider);
  }
}
