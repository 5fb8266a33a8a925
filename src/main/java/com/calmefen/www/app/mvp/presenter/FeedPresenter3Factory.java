package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for FeedPresenter3. Its constructor takes the BaseMVPFragment that baseProvider
 * supplies.
 */
public final class FeedPresenter3Factory implements Factory<FeedPresenter3> {
  private final MembersInjector<FeedPresenter3> membersInjector;
  private final Provider<BaseMVPFragment> baseProvider;

  public FeedPresenter3Factory(MembersInjector<FeedPresenter3> membersInjector, Provider<BaseMVPFragment> baseProvider) {
    this.membersInjector = membersInjector;
    this.baseProvider = baseProvider;
  }

  @Override
  public FeedPresenter3 get() {
    // Each call constructs a new presenter and reads baseProvider again rather than reusing an
    // earlier fragment.
    return MembersInjectors.injectMembers(membersInjector, new FeedPresenter3(baseProvider.get()));
  }

  public static Factory<FeedPresenter3> create(MembersInjector<FeedPresenter3> membersInjector, Provider<BaseMVPFragment> baseProvider) {
    return new FeedPresenter3Factory(membersInjector, baseProvider);
  }
}
