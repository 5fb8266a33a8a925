package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for NewHomePresenter. Its constructor takes a BaseMVPFragment, which baseProvider
 * supplies.
 */
public final class BaseContextPresenterInjector5 implements Factory<NewHomePresenter> {
  private final w6.a_2<NewHomePresenter> membersInjector;
  private final k7.a_2<BaseMVPFragment> baseProvider;

  public BaseContextPresenterInjector5(w6.a_2<NewHomePresenter> membersInjector, k7.a_2<BaseMVPFragment> baseProvider) {
    this.membersInjector = membersInjector;
    this.baseProvider = baseProvider;
  }

  @Override
  public NewHomePresenter get() {
    // Each call constructs a new presenter and reads baseProvider again rather than reusing an
    // earlier fragment.
    return MembersInjectors.a(membersInjector, new NewHomePresenter(baseProvider.get()));
  }

  public static Factory<NewHomePresenter> create(w6.a_2<NewHomePresenter> membersInjector, k7.a_2<BaseMVPFragment> baseProvider) {
    return new BaseContextPresenterInjector5(membersInjector, baseProvider);
  }
}
