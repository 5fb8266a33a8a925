package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for NewHomePresenter. Its constructor takes a BaseMVPFragment, which baseProvider
 * supplies.
 */
public final class NewHomePresenterFactory implements Factory<NewHomePresenter> {
  private final MembersInjector<NewHomePresenter> membersInjector;
  private final Provider<BaseMVPFragment> baseProvider;

  public NewHomePresenterFactory(MembersInjector<NewHomePresenter> membersInjector, Provider<BaseMVPFragment> baseProvider) {
    this.membersInjector = membersInjector;
    this.baseProvider = baseProvider;
  }

  @Override
  public NewHomePresenter get() {
    // Each call constructs a new presenter and reads baseProvider again rather than reusing an
    // earlier fragment.
    return MembersInjectors.injectMembers(membersInjector, new NewHomePresenter(baseProvider.get()));
  }

  public static Factory<NewHomePresenter> create(MembersInjector<NewHomePresenter> membersInjector, Provider<BaseMVPFragment> baseProvider) {
    return new NewHomePresenterFactory(membersInjector, baseProvider);
  }
}
