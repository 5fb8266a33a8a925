/*
 * Dagger members injector for ArtListItemFragment: it holds an ArticlePresenter provider.
 * injectMembers rejects a null fragment with NullPointerException, then hands the fragment and
 * provider to BaseMVPFragmentMembersInjector.injectPresenter.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.base.BaseMVPFragmentMembersInjector;
import com.calmefen.www.app.mvp.presenter.ArticlePresenter;

import java.util.Objects;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ArtListItemFragmentInjector implements
        MembersInjector<ArtListItemFragment> {
    private final Provider<ArticlePresenter> provider;

    public ArtListItemFragmentInjector(Provider<ArticlePresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static MembersInjector<ArtListItemFragment> create(
            Provider<ArticlePresenter> provider) {
        return new ArtListItemFragmentInjector(provider);
    }

    @Override
    public void injectMembers(ArtListItemFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseMVPFragmentMembersInjector.injectPresenter(instance, provider);
    }
}
