/*
 * Base for the app's screens: onCreate inflates the layout from getLayoutId, binds views with
 * ButterKnife, registers the activity in ActivityStack, makes the status bar translucent and
 * adjusts an optional title bar, while onDestroy undoes these steps. It also owns one lazily
 * created progress dialog and a CompositeDisposable. Subclasses add their subscriptions to that
 * CompositeDisposable so the subscriptions end with the screen.
 */
package com.calmefen.www.app.base;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmefen.www.app.R;
import com.calmefen.www.app.utils.permission.PermissionActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import mvp.SdkInitializer;

import app.util.ActivityStack;
import app.util.ArtLog;
import app.util.PreferenceUtils;
import app.util.ToastUtils;


public abstract class BaseActivity extends PermissionActivity {

    protected CompositeDisposable disposables;

    private ProgressDialog progressDialog;

    private Unbinder unbinder;

    /**
     * Layouts without a view with id titleView are left as they are; the adjustment needs the
     * content view and the translucent flag already set, as onCreate arranges.
     */
    private void initTitleBar() {
        View titleView = findViewById(R.id.titleView);
        if (titleView == null) {
            return;
        }
        ToastUtils.adjustTitleBar(titleView, getWindow());
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void initSdk(boolean isFirstInit) {
        SdkInitializer sdkInitializer = new SdkInitializer();
        sdkInitializer.init(getApplicationContext(), isFirstInit);
        // Records under "init_sdk" that the SDK has been initialised.
        PreferenceUtils.putBoolean(ArtApplication.getInstance(), "init_sdk", true);
    }

    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // Same reset as ArtApplication.getResources: font scale goes back to the default on each
        // call.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected abstract int getLayoutId();

    public void showProgressDialog() {
        // Skips a finishing activity, whose window could not show the dialog; the dialog is
        // created once and reused, and a touch outside it does not close it.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍后");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        ArtLog.logError("  ---> " + getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        // Content view comes first because ButterKnife.bind looks up views in it, as initTitleBar
        // does after the translucent flag is added.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        disposables = new CompositeDisposable();
        ActivityStack.getInstance().addActivity(this);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initTitleBar();
    }

    protected void onDestroy() {
        ArtLog.logError("  ---> onDestroy" + getClass().getSimpleName());
        // The dialog is closed before the window goes, subscriptions are then disposed so no
        // callback reaches the destroyed screen, and views are unbound last.
        dismissProgressDialog();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

}
