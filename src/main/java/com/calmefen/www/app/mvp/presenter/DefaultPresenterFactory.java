/*
 * Dagger factory that builds DefaultPresenter from a fragment rather than an activity. Each get()
 * builds a new instance, so sharing one presenter depends on scoping outside this class.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultPresenterFactory implements Factory<DefaultPresenter> {
  private final MembersInjector<DefaultPresenter> membersInjector;

  /**
   * This provider supplies a BaseMVPFragment. That fragment is what
   * DefaultPresenter's constructor receives.
   */
  private final Provider<BaseMVPFragment> fragmentProvider;

  public DefaultPresenterFactory(MembersInjector<DefaultPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DefaultPresenter get() {
    // The presenter is constructed first, and field injection runs on it afterwards, so
    // constructor code cannot see injected fields.
    return MembersInjectors.injectMembers(membersInjector, new DefaultPresenter(fragmentProvider.get()));
  }

  /**
   * Static entry point that wires both providers into a new factory.
   */
  public static Factory<DefaultPresenter> create(
      MembersInjector<DefaultPresenter> membersInjector,
      Provider<BaseMVPFragment> fragmentProvider) {
    return new DefaultPresenterFactory(membersInjector, fragmentProvider);
  }
}
