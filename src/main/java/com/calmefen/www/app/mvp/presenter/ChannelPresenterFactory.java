package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Factory for ChannelPresenter. Its constructor takes no arguments, so only the members injector
 * is held.
 */
public final class ChannelPresenterFactory implements Factory<ChannelPresenter> {
  private final MembersInjector<ChannelPresenter> membersInjector;

  public ChannelPresenterFactory(MembersInjector<ChannelPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChannelPresenter get() {
    // Every get() constructs a fresh ChannelPresenter.
    return MembersInjectors.injectMembers(membersInjector, new ChannelPresenter());
  }

  public static Factory<ChannelPresenter> create(MembersInjector<ChannelPresenter> membersInjector) {
    return new ChannelPresenterFactory(membersInjector);
  }
}
