package mvp;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmefen.www.app.base.BaseActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the app's fragments. Subclasses keep their inflated layout in rootView and add their
 * subscriptions to disposables, which are stopped when the fragment is destroyed.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * The text explaining why a permission is asked for, from a string resource.
     */
    public String getPermissionRationale(int stringRes) {
        return getString(stringRes);
    }

    public void showProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    /**
     * Loading has finished: the host's progress dialog goes away. Subclasses also stop their own
     * refresh indicators in the variants below.
     */
    public void hideRefreshing() {
        dismissProgressDialog();
    }

    public void onFinishLoading() {
        dismissProgressDialog();
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
