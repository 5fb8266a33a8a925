/*
 * Builds an AppComponent by hand from a required AppModule: a caller gets a Builder from
 * builder(), sets the module, and build() passes it to the private constructor. application() then
 * asks that module for the application on every call.
 */
package app.component;

import com.calmefen.www.app.base.ArtApplication;

import dagger.internal.Preconditions;
import module.AppModule;

/**
 * AppComponent over an AppModule.
 */
public final class AppComponentImpl implements AppComponent {

    private final AppModule appModule;

    private AppComponentImpl(Builder builder) {
        this.appModule = builder.appModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ArtApplication application() {
        return appModule.provideApplication();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // build() fails fast when appModule was never set, because application() would
            // otherwise dereference null.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }
    }
}
