/*
 * Loads one page of the user's bought videos through MyVideoApi.getMyVideos and shows them as
 * FrameSetEntity items on an ActivityListView. The progress indicator is shown before the request.
 * onLastIndex delivers the items, and onFinished clears both indicators before the base observer's
 * own finishing step runs.
 */
package com.calmefen.www.app.mvp.presenter;

import api.MyVideoApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FrameSetEntity;
import mvp.BasePresenter;
import app.mvp.view.ActivityListView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class MyVideoBuyPresenter extends BasePresenter<ActivityListView> {
    public MyVideoBuyPresenter(BaseMVPActivity context) {
    }

    public void loadMyVideos(final String page) {
        view.showProgress();
        Disposable disposable = RetrofitClient.create(MyVideoApi.class)
                .getMyVideos(page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<FrameSetEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.dismissLoading();
                        view.hideLoading();
                        super.onFinished();
                    }

                    // Loading ends in onFinished, after the list is shown: ended earlier, the
                    // screen hides its grid as empty.
                    @Override
                    public void onSuccess(List<FrameSetEntity> data) {
                    }

                    @Override
                    public void onLastIndex(List<FrameSetEntity> values, String lastIndex) {
                        // Written as "0".equals(page), so a null page is not an error and takes
                        // the else branch. Example: page "0" calls showActivities, and "1" calls
                        // showMoreActivities.
                        if (("0").equals(page)) {
                            view.showActivities(values, lastIndex);
                        } else {
                            view.showMoreActivities(values, lastIndex);
                        }
                    }
                });
        disposables.add(disposable);
    }
}
