package module;

import com.calmefen.www.app.base.BaseMVPFragment;

/**
 * Supplies the fragment being injected; fragment presenters are built around it.
 */
public class FragmentModule {

    private final BaseMVPFragment fragment;

    public FragmentModule(BaseMVPFragment fragment) {
        this.fragment = fragment;
    }

    public BaseMVPFragment provideFragment() {
        return fragment;
    }
}
