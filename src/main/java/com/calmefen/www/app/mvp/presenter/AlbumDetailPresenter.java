/*
 * Runs two album requests through AlbumApi and reports to an AlbumDetailView: deleting photos from
 * an album and fetching an album's detail. Each request is built by RetrofitClient and switched
 * between threads by IoMainTransformer. It is then added to the inherited disposables, so its
 * lifetime follows that container.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AlbumApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.AlbumDetailView;

public class AlbumDetailPresenter extends BasePresenter<AlbumDetailView> {
    /**
     * The activity argument is not stored. view and disposables are inherited from BasePresenter,
     * so view must be set before either request delivers a result.
     */
    public AlbumDetailPresenter(BaseMVPActivity activity) {
    }

    /**
     * 删除照片
     */
    public void deletePhotos(String albumId, String photoIds) {
        // Sends deletePhotos for albumId and photoIds and ignores the body. onPhotoDeleted is called
        // only on completion. RxJava never completes after an error, so a failed delete never
        // reaches it.
        disposables.add(
                RetrofitClient.create(AlbumApi.class)
                        .deletePhotos(albumId, photoIds)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new ResponseObserver<String>() {
                            @Override
                            public void onSuccess(String data) {

                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.onPhotoDeleted();
                            }
                        })
        );
    }

    /**
     * Fetches one album by albumId. Both ResponseObserver callbacks pass the same entity to
     * showAlbumDetail, so the view is updated whichever one fires, and the lastIndex value is
     * dropped.
     */
    public void loadAlbumDetail(String albumId) {
        disposables.add(
                RetrofitClient.create(AlbumApi.class)
                        .getAlbumDetail(albumId)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new ResponseObserver<AlbumType1DetailEntity>() {
                            @Override
                            public void onSuccess(AlbumType1DetailEntity data) {
                                view.showAlbumDetail(data);
                            }

                            @Override
                            public void onLastIndex(AlbumType1DetailEntity data, String lastIndex) {
                                view.showAlbumDetail(data);
                            }
                        })
        );
    }
}
