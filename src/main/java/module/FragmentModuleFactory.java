/*
 * Wraps a FragmentModule so injection code can ask get() for its fragment. get() calls the module
 * each time and throws a NullPointerException with the given message if it returns null.
 */
package module;

import com.calmefen.www.app.base.BaseMVPFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of FragmentModule's fragment, in the shape of a Dagger module factory.
 */
public final class FragmentModuleFactory implements Factory<BaseMVPFragment> {

    private final FragmentModule module;

    public FragmentModuleFactory(FragmentModule module) {
        this.module = module;
    }

    public static Factory<BaseMVPFragment> create(FragmentModule module) {
        return new FragmentModuleFactory(module);
    }

    @Override
    public BaseMVPFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
