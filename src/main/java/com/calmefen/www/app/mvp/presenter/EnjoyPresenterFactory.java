/*
 * Dagger provider for EnjoyPresenter. Each get() builds a new presenter from whatever
 * BaseMVPActivity activityProvider returns at that moment. It then hands the instance to
 * membersInjector before returning it, and no instance is kept between calls. create() simply
 * wraps the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EnjoyPresenterFactory implements Factory<EnjoyPresenter> {
  private final MembersInjector<EnjoyPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public EnjoyPresenterFactory(MembersInjector<EnjoyPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EnjoyPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new EnjoyPresenter(activityProvider.get()));
  }

  public static Factory<EnjoyPresenter> create(MembersInjector<EnjoyPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new EnjoyPresenterFactory(membersInjector, activityProvider);
  }
}
