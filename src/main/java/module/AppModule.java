package module;

import com.calmefen.www.app.base.ArtApplication;

/**
 * Supplies the application to the app-wide component.
 */
public class AppModule {

    private final ArtApplication application;

    public AppModule(ArtApplication application) {
        this.application = application;
    }

    public ArtApplication provideApplication() {
        return application;
    }
}
