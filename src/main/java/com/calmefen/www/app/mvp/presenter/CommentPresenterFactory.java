package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Each get() creates a new CommentPresenter from the fragment the provider returns. Member
 * injection runs on it before it is returned.
 */
public final class CommentPresenterFactory implements Factory<CommentPresenter> {
    private final MembersInjector<CommentPresenter> membersInjector;
    private final Provider<BaseMVPFragment> fragmentProvider;

    public CommentPresenterFactory(MembersInjector<CommentPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
        this.membersInjector = membersInjector;
        this.fragmentProvider = fragmentProvider;
    }

    public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> membersInjector, Provider<BaseMVPFragment> fragmentProvider) {
        return new CommentPresenterFactory(membersInjector, fragmentProvider);
    }

    @Override
    public CommentPresenter get() {
        // Injection runs after the constructor, so injected members cannot be used inside the
        // CommentPresenter constructor.
        return MembersInjectors.injectMembers(membersInjector, new CommentPresenter(fragmentProvider.get()));
    }
}
