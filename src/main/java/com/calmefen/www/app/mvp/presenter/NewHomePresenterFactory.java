package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for NewHomePresenter. Its constructor takes a BaseMVPFragment, which fragmentProvider
 * supplies.
 */
public final class NewHomePresenterFactory implements Factory<NewHomePresenter> {
  private final MembersInjector<NewHomePresenter> membersInjector;
  private final Provider<BaseMVPFragment> fragmentProvider;

  public NewHomePresenterFactory(MembersInjector<NewHomePresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewHomePresenter get() {
    // Each call constructs a new presenter and reads fragmentProvider again rather than reusing an
    // earlier fragment.
    return MembersInjectors.injectMembers(membersInjector, new NewHomePresenter(fragmentProvider.get()));
  }

  public static Factory<NewHomePresenter> create(MembersInjector<NewHomePresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
    return new NewHomePresenterFactory(membersInjector, fragmentProvider);
  }
}
