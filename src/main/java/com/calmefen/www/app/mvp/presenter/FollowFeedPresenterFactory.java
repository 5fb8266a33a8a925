package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for FollowFeedPresenter. Its constructor takes the BaseMVPFragment that fragmentProvider
 * supplies.
 */
public final class FollowFeedPresenterFactory implements Factory<FollowFeedPresenter> {
  private final MembersInjector<FollowFeedPresenter> membersInjector;
  private final Provider<BaseMVPFragment> fragmentProvider;

  public FollowFeedPresenterFactory(MembersInjector<FollowFeedPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FollowFeedPresenter get() {
    // Each call constructs a new presenter and reads fragmentProvider again rather than reusing an
    // earlier fragment.
    return MembersInjectors.injectMembers(membersInjector, new FollowFeedPresenter(fragmentProvider.get()));
  }

  public static Factory<FollowFeedPresenter> create(MembersInjector<FollowFeedPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    return new FollowFeedPresenterFactory(membersInjector, fragmentProvider);
  }
}
