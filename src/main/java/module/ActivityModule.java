package module;

import com.calmefen.www.app.base.BaseMVPActivity;

/**
 * Supplies the activity being injected; activity presenters are built around it.
 */
public class ActivityModule {

    private final BaseMVPActivity activity;

    public ActivityModule(BaseMVPActivity activity) {
        this.activity = activity;
    }

    public BaseMVPActivity provideActivity() {
        return activity;
    }
}
