/*
 * Dagger provider for SearchWorksPresenter. get() reads activityProvider anew on each call and
 * creates a fresh presenter. It runs membersInjector on that presenter before returning it.
 * Because the constructor runs before member injection, injected fields are still unset inside the
 * constructor. create() only wraps the constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Factory for SearchWorksPresenter. Its constructor needs the current BaseMVPActivity.
 */
public final class SearchWorksPresenterFactory implements Factory<SearchWorksPresenter> {
  private final MembersInjector<SearchWorksPresenter> membersInjector;
  private final Provider<BaseMVPActivity> activityProvider;

  public SearchWorksPresenterFactory(MembersInjector<SearchWorksPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchWorksPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SearchWorksPresenter(activityProvider.get()));
  }

  public static Factory<SearchWorksPresenter> create(MembersInjector<SearchWorksPresenter> membersInjector, Provider<BaseMVPActivity> activityProvider) {
    return new SearchWorksPresenterFactory(membersInjector, activityProvider);
  }
}
