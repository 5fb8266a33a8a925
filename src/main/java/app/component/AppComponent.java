package app.component;

import com.calmefen.www.app.base.ArtApplication;

/**
 * The app-wide component, built once in ArtApplication.onCreate. The activity and fragment
 * components are built on it.
 */
public interface AppComponent {

    ArtApplication application();
}
