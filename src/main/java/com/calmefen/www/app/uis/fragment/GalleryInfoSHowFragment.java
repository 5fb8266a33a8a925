/*
 * Shows a read-only summary of a gallery request and starts payment for it. The applicant's name,
 * phone and ID card come from an asynchronous shop-info request, while the gallery name,
 * description and cover come from the hosting GalleryRequestActivity's requestEntity. Tapping the
 * pay button either opens PayActivity directly or first uploads the local cover on an IO thread
 * and records the uploaded name as the cover. Both paths use request code 288, and a RESULT_OK
 * reply for that code finishes the host activity. Every cast assumes the fragment sits in a
 * GalleryRequestActivity, and it reads static state (editFlag, uploadState, requestEntity) from
 * GalleryFillFragment.
 */
package com.calmefen.www.app.uis.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.ShopInfoEntity;
import com.calmefen.www.app.uis.activity.GalleryRequestActivity;
import com.calmefen.www.app.uis.activity.PayActivity;

import api.StoreApi;
import mvp.BaseFragment;
import config.ImageConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.ImageUtil;
import app.util.OssUploader;
import app.util.ToastUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GalleryInfoSHowFragment extends BaseFragment {
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvPhone)
    TextView mTvPhone;
    @BindView(R.id.mTvCard)
    TextView mTvCard;
    @BindView(R.id.mTvGalleryName)
    TextView mTvGalleryName;
    @BindView(R.id.mLogo)
    SimpleDraweeView mLogo;
    @BindView(R.id.mGoPay)
    TextView mGoPay;
    @BindView(R.id.mTvGalleryDesc)
    TextView mTvGalleryDesc;

    /**
     * Fills the logo, gallery name and description from the host activity's requestEntity. When
     * editFlag is "1", getLocalCover() goes through ImageUtil.buildUrlForView with
     * ImageConfig.logoStyle and the target view. Any other value wraps it with ImageUtil.fileUri,
     * treating it as a file path.
     */
    private void showGalleryDetails() {
        String img = "";
        if (GalleryFillFragment.editFlag.equals("1")) {
            img = ImageUtil.buildUrlForView(((GalleryRequestActivity) getActivity()).requestEntity.getLocalCover(), ImageConfig.logoStyle, mLogo);
            mLogo.setImageURI(img);
        } else {
            img = ((GalleryRequestActivity) getActivity()).requestEntity.getLocalCover();
            mLogo.setImageURI(ImageUtil.fileUri(img));
        }
        mTvGalleryName.setText(((GalleryRequestActivity) getActivity()).requestEntity.getName());
        mTvGalleryDesc.setText(((GalleryRequestActivity) getActivity()).requestEntity.getDesc());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_info_show, null);
        ButterKnife.bind(this, view);
        // loadShopInfo only starts the request and fills the applicant fields later;
        // showGalleryDetails fills the gallery fields at once, before the view is returned.
        loadShopInfo();
        showGalleryDetails();
        return view;
    }

    @OnClick({R.id.mGoPay})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.mGoPay:
                // uploadState "-1" skips the upload and takes the amount from
                // GalleryFillFragment.requestEntity.getRequire(), so "120.5" is passed as 120.5f.
                // A non-numeric value makes Float.parseFloat throw NumberFormatException. Any
                // other state uploads first and passes ArtApplication.galleryFee as the amount.
                if (GalleryFillFragment.uploadState.equals("-1")) {
                    startActivityForResult(PayActivity.createGalleryPayIntent(getActivity(), "申请画廊", Float.parseFloat(GalleryFillFragment.requestEntity.getRequire()), ((GalleryRequestActivity) getActivity()).requestEntity), 288);
                } else {
                    // upload the local cover first, then open the payment page
                    ((BaseActivity) getActivity()).showProgressDialog();
                    // The cover path is emitted once, uploaded by OssUploader.uploadImage on an IO
                    // thread, and the result is observed on the main thread, where views and
                    // activity calls are allowed.
                    Observable.just(((GalleryRequestActivity) getActivity()).requestEntity.getLocalCover())
                            .subscribeOn(Schedulers.io())
                            .map(new Function<String, OOSPhotoEntity>() {
                                @Override
                                public OOSPhotoEntity apply(String s) throws Throwable {
                                    return OssUploader.uploadImage(s);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<OOSPhotoEntity>() {
                                @Override
                                public void accept(OOSPhotoEntity ooSPhotoEntity) throws Throwable {
                                    // The upload can outlast the fragment's attachment, so the
                                    // progress dialog is dismissed only while an activity is still
                                    // attached.
                                    if (getActivity() != null)
                                        ((BaseActivity) getActivity()).dismissProgressDialog();
                                    // The cover field is set to the uploaded object's name before
                                    // requestEntity is handed to PayActivity, so the payment
                                    // request carries that name and not the local path.
                                    if (ooSPhotoEntity != null) {
                                        ((GalleryRequestActivity) getActivity()).requestEntity.setCover(ooSPhotoEntity.getName());
                                        startActivityForResult(PayActivity.createGalleryPayIntent(getActivity(), "申请画廊", Float.parseFloat(ArtApplication.galleryFee),
                                                ((GalleryRequestActivity) getActivity()).requestEntity), 288);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    // Any exception from the upload arrives here, and RxJava 3
                                    // also routes a null returned from map here. The toast and
                                    // dismissal need an attached activity.
                                    throwable.printStackTrace();
                                    if (getActivity() != null) {
                                        ((BaseActivity) getActivity()).dismissProgressDialog();
                                        ToastUtils.showClearToast(getActivity(), "图片上传失败");
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Asks StoreApi for the shop info with IoMainTransformer composed onto the call. onSuccess
     * copies real name, ID card and mobile into the three applicant fields, and a null entity
     * leaves them unchanged.
     */
    public void loadShopInfo() {
        StoreApi api = RetrofitClient.create(StoreApi.class);
        api.getShopInfo()
                .compose(new IoMainTransformer<>())
                .subscribe(new ResponseObserver<ShopInfoEntity>() {
                    @Override
                    public void onSuccess(ShopInfoEntity shopInfoEntity) {
                        if (shopInfoEntity != null) {
                            mTvName.setText(shopInfoEntity.getRealName());
                            mTvCard.setText(shopInfoEntity.getUserCard());
                            mTvPhone.setText(shopInfoEntity.getMobile());
                        }
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // payment finished: close the request flow
        if (288 == requestCode && Activity.RESULT_OK == resultCode) {
            // Only RESULT_OK for code 288 reaches this line; a cancelled payment leaves the
            // request screen open.
            getActivity().finish();
        }
    }
}
