/*
 * Logs the user out through AccountApi.logout and clears the local session. The clearing happens
 * in the observer's onStart hook rather than on the response. The app's logged-in flag, the user
 * object and the stored "is_login", "init_sdk" and "user" preferences are reset, and
 * SettingView.onSettingChanged() is called, whatever the server later answers. onData ignores the
 * body.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AccountApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.mvp.view.SettingView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.PreferenceUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public class LogoutPresenter extends BasePresenter<SettingView> {
    public LogoutPresenter(BaseMVPActivity context) {
    }

    public void logout() {
        Disposable disposable = RetrofitClient.create(AccountApi.class)
                .logout()
                .compose(new IoMainTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                    }

                    @Override
                    protected void onStart() {
                        // In-memory state on the ArtApplication instance is reset first, then the
                        // persisted preferences, and the view is notified last.
                        ArtApplication.getInstance().setLoggedIn(false);
                        ArtApplication.getInstance().setUser(null);
                        PreferenceUtils.putBoolean(ArtApplication.getInstance(), "is_login", false);
                        PreferenceUtils.putBoolean(ArtApplication.getInstance(), "init_sdk", false);
                        PreferenceUtils.putObject(ArtApplication.getInstance(), "user", null);
                        PreferenceUtils.putObject(ArtApplication.getInstance(), "user", null);
                        view.onSettingChanged();
                    }
                });
        disposables.add(disposable);
    }
}
