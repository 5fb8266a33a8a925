/*
 * Fragment counterpart of BaseMVPActivity: onCreate builds a fragment component on the
 * application's component, injects the presenter and attaches it when present, and onDestroy
 * detaches it. Loading calls go to the host activity's progress dialog. Permission requests keep
 * one callback in a field, which requestPermissionsWithRationale sets and
 * onRequestPermissionsResult runs once the system grants everything asked for.
 */
package com.calmefen.www.app.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import app.component.FragmentComponent;
import app.component.UiComponent;
import com.calmefen.www.app.uis.activity.LoginActivity;
import app.util.DialogUtils;
import com.calmefen.www.app.utils.permission.PermissionUtils;

import mvp.BaseFragment;
import mvp.BasePresenter;
import mvp.BaseView;

import module.FragmentModule;

public abstract class BaseMVPFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P presenter;
    /**
     * Replaced by each requestPermissionsWithRationale call, so only the most recent request's
     * callback can run.
     */
    private PermissionCallback permissionCallback;

    protected abstract void inject(FragmentComponent component);

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The host must be a BaseActivity or the cast throws ClassCastException; hideLoading casts the
     * same way.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getHostActivity()).showProgressDialog();
    }

    /**
     * When logged out, starts the login screen from the host activity and returns false.
     */
    public boolean checkLogin() {
        if (ArtApplication.getInstance().isLoggedIn()) {
            return true;
        } else {
            this.startActivity(LoginActivity.newIntent(getHostActivity()));
            return false;
        }
    }

    /**
     * If every permission is already held, the callback runs at once. Otherwise the callback is
     * stored. An explanation dialog then comes first, and only the positive button leads to the
     * system request with code 123; onRequestPermissionsResult runs the callback once all are
     * granted.
     */
    public void requestPermissionsWithRationale(PermissionCallback callback, int hintStringRes, String... permissions) {
        this.permissionCallback = callback;
        if (PermissionUtils.hasPermissions(getHostActivity(), permissions)) {
            if (permissionCallback != null) {
                permissionCallback.onGranted();
            }
        } else {
            // Must equal the 123 checked in onRequestPermissionsResult.
            int requestCode = 123;
            DialogUtils.showDoubleButtonDialog(getHostActivity(), "权限使用说明",
                    getPermissionRationale(hintStringRes), "取消", "确定", new DialogUtils.DialogListener() {
                        @Override
                        public void onPositiveClick() {
                            requestPermissions(permissions, requestCode);
                        }

                        @Override
                        public void onNegativeClick() {
                        }

                        @Override
                        public void onNeutralClick() {
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array means the request was interrupted; a single denial among several
        // results also skips the callback, e.g. grants [0, -1] stop at -1.
        if (requestCode != 123 || permissionCallback == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionCallback.onGranted();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getHostActivity()).dismissProgressDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentComponent fragmentComponent = UiComponent.builder().appComponent(ArtApplication.getInstance().getAppComponent()).
                fragmentModule(new FragmentModule(this)).build();
        inject(fragmentComponent);
        // Unlike the activity, a subclass may leave presenter unset, and attachment is then
        // skipped.
        if (presenter != null)
        {
            presenter.attachView(this);
        }
    }

    /**
     * Runs only after all requested permissions are held.
     */
    public interface PermissionCallback {
        void onGranted();
    }
}
