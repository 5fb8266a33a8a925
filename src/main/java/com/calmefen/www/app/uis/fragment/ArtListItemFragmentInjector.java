package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.ArticlePresenter;

import java.util.Objects;

/**
 * Members injector for ArtListItemFragment. It passes the stored ArticlePresenter provider to
 * injectPresenter; a null instance fails with NullPointerException first.
 */
public final class ArtListItemFragmentInjector implements
        w6.a_2<ArtListItemFragment> {
    private final k7.a_2<ArticlePresenter> provider;

    public ArtListItemFragmentInjector(k7.a_2<ArticlePresenter> provider) {
        this.provider = provider;
    }

    public static w6.a_2<ArtListItemFragment> create(
            k7.a_2<ArticlePresenter> provider) {
        return new ArtListItemFragmentInjector(provider);
    }

    @Override
    public void injectMembers(ArtListItemFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
