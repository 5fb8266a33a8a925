package com.calmefen.www.app.mvp.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for ChannelPresenter. Its constructor takes no arguments, so only the members injector
 * is held.
 */
public final class PlainPresenterInjector3 implements Factory<ChannelPresenter> {
  private final w6.a_2<ChannelPresenter> membersInjector;

  public PlainPresenterInjector3(w6.a_2<ChannelPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChannelPresenter get() {
    // Every get() constructs a fresh ChannelPresenter.
    return MembersInjectors.a(membersInjector, new ChannelPresenter());
  }

  public static Factory<ChannelPresenter> create(w6.a_2<ChannelPresenter> membersInjector) {
    return new PlainPresenterInjector3(membersInjector);
  }
}
