/*
 * Uploads an artist's certification images to OSS one by one, then submits them with a name and
 * bio through the craftsman application call. It also loads the current craftsman record and the
 * express company list into the view. submitArtistAuthen merges two image lists and their caption
 * lists, then uploads every path on an io thread. It hands the collected results to
 * buildArtistAuthenRequest, which sorts them into old and new photo entries by index and
 * serialises both as JSON. The loading indicator shown before the upload is hidden in onFinished.
 */
package com.calmefen.www.app.mvp.presenter;

import com.google.gson.Gson;
import api.AccountApi;
import api.ToolsApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.AuthenBookEntity;
import com.calmefen.www.app.mvp.entity.CraftsManEntity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import app.mvp.view.ExpressView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import config.ImageConfig;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.OssUploader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthenArtistsPresenter extends BasePresenter<ExpressView> {

    public AuthenArtistsPresenter(BaseMVPActivity activity) {
    }

    /**
     * 将上传的图片转换为 服务端需要的请求参数格式。
     */
    private static ObservableSource<String> buildArtistAuthenRequest(List<AuthenBookEntity> authenBooks, int netOld, List<AddPhotoEntity> oldPhotos,
                                                List<AddPhotoEntity> newPhotos, String uname, String bio,
                                                List<OOSPhotoEntity> ossPhotos) throws Throwable {
        // Index i of ossPhotos matches index i of the merged paths and of authenBooks, so a null
        // result is skipped without shifting later captions or the old/new split.
        for (int i = 0; i < ossPhotos.size(); i++) {
            if (ossPhotos.get(i) != null) {
                AddPhotoEntity entity = new AddPhotoEntity();
                entity.setWidth(ossPhotos.get(i).getWidth());
                entity.setHeight(ossPhotos.get(i).getHeight());
                // The stored URL is the upload name prefixed with ImageConfig.baseUrl.
                entity.setUrl(ImageConfig.baseUrl + ossPhotos.get(i).getName());
                entity.setType("14");
                try {
                    // When the caption list is shorter than the photo list, get throws and the
                    // catch sets an empty title instead of failing the whole submission.
                    entity.setTitle((authenBooks.get(i).getText()));
                } catch (Exception e) {
                    entity.setTitle("");
                }

                // Example: 2 images in the first list and 3 in the second give netOld 2, so
                // indices 0 and 1 go to oldPhotos and indices 2 to 4 go to newPhotos.
                if (i < netOld) {
                    oldPhotos.add(entity);
                } else {
                    newPhotos.add(entity);
                }
            }

        }

        // Gson uses the field names of AddPhotoEntity as JSON keys; uid is never set here, and
        // Gson leaves null fields out by default.
        Gson gson = new Gson();
        String newImgs = gson.toJson(newPhotos);
        String oldImgs = gson.toJson(oldPhotos);

        return RetrofitClient.create(AccountApi.class).applyCraftsman(oldImgs, newImgs, uname, bio);
    }

    public void submitArtistAuthen(List<String> aloneImages, List<String> collectImgs, List<AuthenBookEntity> aloneTexts,
                                   List<AuthenBookEntity> alongTexts, String uName, String intro) {

        // Captured before the merge, so it marks where the first list ends inside the merged list.
        final int netOld = aloneImages.size();

        List<AddPhotoEntity> oldPhotos = new ArrayList<>();
        List<AddPhotoEntity> newPhotos = new ArrayList<>();

        // Both addAll calls extend the caller's lists in place; the texts are merged in the same
        // order as the images so captions stay aligned by index.
        aloneImages.addAll(collectImgs);
        aloneTexts.addAll(alongTexts);

        // 网络请求前的准备
        view.showLoading();

        // 上传至OSS
        // collect keeps a null upload result at its index (an Rx item may not be null), so the
        // results still line up with the texts and netOld.
        disposables.add(Observable.fromIterable(aloneImages)
                .observeOn(Schedulers.io())
                .collect(ArrayList<OOSPhotoEntity>::new, (list, path) -> list.add(OssUploader.uploadImage(path)))
                .flatMapObservable(ossPhotos -> buildArtistAuthenRequest(aloneTexts, netOld, oldPhotos, newPhotos, uName, intro, ossPhotos))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onSuccess() {
                        // A successful application is reported to the view through onExpressEmpty.
                        view.onExpressEmpty();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onData(String s) {

                    }
                }));
    }

    /**
     * Photo entry serialised into the old and new image JSON arrays; every value is a string,
     * including width and height.
     */
    public static class AddPhotoEntity implements Serializable {
        String height;
        String title;
        String type;
        String uid;
        String url;
        String width;

        public String getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }

        public String getUid() {
            return this.uid;
        }

        public String getUrl() {
            return this.url;
        }

        public String getWidth() {
            return this.width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * 获取工匠状态
     */
    public void loadCraftsMan() {
        // Fetches the craftsman record and passes it to showCraftsman once the result is delivered
        // on the main thread.
        disposables.add(RetrofitClient.create(AccountApi.class)
                .getCraftsman()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<CraftsManEntity>() {
                    @Override
                    public void onSuccess(CraftsManEntity craftsManEntity) {
                        view.showCraftsman(craftsManEntity);
                    }
                }));
    }

    /**
     * 加载快递公司
     */
    public void loadExpressCompanies() {
        // Fetches the express companies and passes the whole list to showExpressCompanies.
        disposables.add(RetrofitClient.create(ToolsApi.class)
                .getExpresses()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<ExpressCompanyEntity>>() {
                    @Override
                    public void onSuccess(List<ExpressCompanyEntity> expressCompanyEntities) {
                        view.showExpressCompanies(expressCompanyEntities);
                    }
                }));
    }
}
