package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for FeedPresenter3. Its constructor takes the BaseMVPFragment that baseProvider
 * supplies.
 */
public final class BaseContextPresenterInjector2 implements Factory<FeedPresenter3> {
  private final w6.a_2<FeedPresenter3> membersInjector;
  private final k7.a_2<BaseMVPFragment> baseProvider;

  public BaseContextPresenterInjector2(w6.a_2<FeedPresenter3> membersInjector, k7.a_2<BaseMVPFragment> baseProvider) {
    this.membersInjector = membersInjector;
    this.baseProvider = baseProvider;
  }

  @Override
  public FeedPresenter3 get() {
    // Each call constructs a new presenter and reads baseProvider again rather than reusing an
    // earlier fragment.
    return MembersInjectors.a(membersInjector, new FeedPresenter3(baseProvider.get()));
  }

  public static Factory<FeedPresenter3> create(w6.a_2<FeedPresenter3> membersInjector, k7.a_2<BaseMVPFragment> baseProvider) {
    return new BaseContextPresenterInjector2(membersInjector, baseProvider);
  }
}
