/*
 * Collects a gallery's name, description and cover image inside GalleryRequestActivity and writes
 * them into that activity's requestEntity. When the launching intent carries "1", loadShopInfo
 * fetches the current shop record and fills or locks the form according to its status. The Next
 * button validates both text fields and then takes one of four paths: finish the activity, show
 * the activity's info fragment, send the text and coverUrl through StoreApi.updateStore, or, if a
 * new image was picked, hand the upload to ShopHeadIconUpServices. uploadState, coverUrl and
 * editFlag are static, so their values are shared by every instance and outlive any single
 * fragment.
 */
package com.calmefen.www.app.uis.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.GalleryRequestEntity;
import com.calmefen.www.app.mvp.entity.ShopInfoEntity;
import com.calmefen.www.app.services.ShopHeadIconUpServices;
import com.calmefen.www.app.uis.activity.GalleryRequestActivity;
import com.calmefen.www.app.utils.ImageFileUtils;

import api.StoreApi;
import mvp.BaseFragment;
import config.ImageConfig;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 给予名称、描述、LOGO.
 */
public class GalleryFillFragment extends BaseFragment {

    @BindView(R.id.mEdGalleryName)
    EditText mEdGalleryName;
    @BindView(R.id.mCoverImage)
    SimpleDraweeView mCoverImage;
    @BindView(R.id.mEdGalleryDesc)
    EditText mEdGalleryDesc;
    @BindView(R.id.mBottomNext)
    TextView mBottomNext;
    @BindView(R.id.upload_logo)
    TextView upload_logo;
    @BindView(R.id.tv_because)
    TextView tv_because;
    @BindView(R.id.ll_because)
    LinearLayout ll_because;

    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Static copy of the host activity's requestEntity, refreshed on each onCreateView; the other
     * methods reach the entity through getActivity() instead.
     */
    public static GalleryRequestEntity requestEntity;
    private String source;
    private String status;
    /**
     * Chooses the Next path. "0", set after a new image is picked, routes to uploadHeadIcon; any
     * other value, such as the initial "00" or the "-1" set after loading an editable record,
     * routes to submitGallery.
     */
    public static String uploadState = "00";
    /**
     * The cover sent by submitGallery; it is replaced with the server's image when the loaded
     * status is -1, -4 or 0.
     */
    public static String coverUrl = "xx";
    /**
     * Set to "1" when an editable record is loaded, and back to "0" once a new image is picked.
     */
    public static String editFlag = "0";
    /**
     * Taken from the loaded record. "0" makes Next simply finish the activity, and the value stays
     * null if no record was loaded.
     */
    public String require;
    private String  statusName;
    private ShopInfoEntity shopInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery_info_fill, null);
        ButterKnife.bind(this, view);
        // Only the value "1" triggers loading the existing shop record; any other value, including
        // a missing extra, leaves the form empty.
        source =getActivity().getIntent().getStringExtra(GalleryRequestActivity.authenPassExtraKey);
        // The cast requires the host to be GalleryRequestActivity; any other host throws
        // ClassCastException.
        requestEntity = ((GalleryRequestActivity) getActivity()).requestEntity;
        if("1".equals(source)){
            loadShopInfo();
        }

        return view;
    }

    /**
     * 在没修改头像的情况下提交信息.
     */
    void submitGallery(){
        // Sends the typed name and description together with coverUrl, so the cover is whatever
        // the loaded record or the initial value left there.
        RetrofitClient.create(StoreApi.class)
                .updateStore(mEdGalleryName.getText().toString(),coverUrl,
                mEdGalleryDesc.getText().toString())
                .compose(new IoMainTransformer<String>())
                .subscribe(new JsonResponseObserver() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The activity is finished as soon as the subscription starts, so the
                        // request's result is never waited for and onData has nothing to update.
                        getActivity().finish();
                    }

                    @Override
                    public void onData(String model) {

                    }
                });
    }
    //需要上传的头像.
    void uploadHeadIcon(){
        Intent intent = new Intent(getActivity(), ShopHeadIconUpServices.class);
        // The upload entity is added only when an image was picked. The existing image URL from
        // shopInfo, or null, always goes under picurl.
        if (selectedImages.size() > 0) {
                intent.putExtra("provinceid",new ShopHeadIconUpServices.UploadEntity(ImageFileUtils.getPath(getActivity(), ImageUtil.fileUri(selectedImages.get(0)))));

        }
        intent.putExtra("picurl", shopInfo != null ? shopInfo.getImg() : null);
        intent.putExtra("uploadhead", mEdGalleryName.getText().toString());
        intent.putExtra("description", mEdGalleryDesc.getText().toString());
        // The text is copied into the intent before finish, because the service keeps running
        // after the activity is gone.
        getActivity().startService(intent);
        getActivity().finish();
    }

    /*加载画廊信息*/
    public void loadShopInfo() {
        RetrofitClient.create(StoreApi.class)
                .getShopInfo().compose(new IoMainTransformer<>())
                .subscribe(new ResponseObserver<ShopInfoEntity>() {
                    @Override
                    public void onSuccess(ShopInfoEntity topBean) {
                        // A null body or a null status leaves the form untouched. A status outside
                        // the four handled groups only sets the button text to statusName.
                        if (topBean != null) {
                            if (topBean.getStatus() != null) {
                                shopInfo = topBean;
                                statusName =topBean.getStatusName();
                                status =topBean.getStatus();
                                mBottomNext.setText(statusName);
                                // Status "2": the form stays editable and the button becomes a
                                // clickable save button.
                                if("2".equals(status)){
                                    mBottomNext.setBackgroundResource(R.drawable.rect_gray_app_green);
                                    mBottomNext.setClickable(true);
                                    mBottomNext.setText("保存");
                                    mEdGalleryName.setText(topBean.getStore_name() + "  ");
                                    mCoverImage.setImageURI(ImageUtil.buildUrlForView(topBean.getImg(), ImageConfig.DEFAULT_SIZE, mCoverImage));
                                    mEdGalleryDesc.setText(topBean.getDescription());
                                }
                                // Status "1": the button is greyed and unclickable, and both text
                                // fields lose their key listener, so the record is shown
                                // read-only.
                                if("1".equals(status)){
                                    mBottomNext.setBackgroundResource(R.drawable.rect_gray_app_gray);
                                    mBottomNext.setClickable(false);
                                    mEdGalleryName.setText(topBean.getStore_name() + "  ");
                                    mEdGalleryName.setKeyListener(null);
                                    mCoverImage.setImageURI(ImageUtil.buildUrlForView(topBean.getImg(), ImageConfig.DEFAULT_SIZE, mCoverImage));
                                    mEdGalleryDesc.setText(topBean.getDescription());
                                    mEdGalleryDesc.setKeyListener(null);
                                }
                                // Statuses "-1" and "-4": the fields and cover are filled for
                                // editing, and the server image becomes both cover values of
                                // requestEntity. uploadState becomes "-1", so Next submits rather
                                // than uploads. The reason row appears only when the record has a
                                // reason.
                                if ("-1".equals(status)||"-4".equals(status)) {
                                    coverUrl=topBean.getImg();
                                    require=topBean.getRequire();
                                    mEdGalleryName.setText(topBean.getStore_name() + "  ");
                                    mCoverImage.setImageURI(ImageUtil.buildUrlForView(coverUrl, ImageConfig.DEFAULT_SIZE, mCoverImage));
                                    mEdGalleryDesc.setText(topBean.getDescription());
                                    ((GalleryRequestActivity) getActivity()).requestEntity.setLocalCover(topBean.getImg());
                                    ((GalleryRequestActivity) getActivity()).requestEntity.setCover(topBean.getImg());
                                    uploadState ="-1";
                                    editFlag="1";
                                    if(topBean.getReason()==null){
                                        ll_because.setVisibility(View.GONE);
                                    }else{
                                        ll_because.setVisibility(View.VISIBLE);
                                        tv_because.setText(topBean.getReason());
                                    }
                                }
                                // Status "0": filled as in the case above but without the reason
                                // row; unless require is "0", Next later opens the info fragment
                                // instead of submitting.
                                if ("0".equals(status)) {
                                    coverUrl=topBean.getImg();
                                    mEdGalleryName.setText(topBean.getStore_name() + "  ");
                                    mCoverImage.setImageURI(ImageUtil.buildUrlForView(topBean.getImg(), ImageConfig.DEFAULT_SIZE, mCoverImage));
                                    mEdGalleryDesc.setText(topBean.getDescription());
                                    ((GalleryRequestActivity) getActivity()).requestEntity.setLocalCover(topBean.getImg());
                                    ((GalleryRequestActivity) getActivity()).requestEntity.setCover(topBean.getImg());
                                    uploadState ="-1";
                                    editFlag="1";
                                    mBottomNext.setText("保存");
                                    require=topBean.getRequire();
                                }
                            }
                        }
                    }
                });
    }


    @OnClick({R.id.mSelectPhoto, R.id.mBottomNext})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mSelectPhoto) {
            // Opens the picker for a single image, with the camera offered and the current
            // selection preselected; request code 1 is matched in onActivityResult.
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(1)
                    .multi()
                    .origin(selectedImages)
                    .start(this, 1);
        } else if (view.getId() == R.id.mBottomNext) {
            // Both fields are checked after trimming, so input made only of spaces is rejected
            // with a toast and nothing is saved.
            if (!StringUtils.isNotEmpty(mEdGalleryName.getText().toString().trim())) {
                ToastUtils.showClearToastOnApp("请填写画廊名称");
                return;
            }
            if (!StringUtils.isNotEmpty(mEdGalleryDesc.getText().toString().trim())) {
                ToastUtils.showClearToastOnApp("请填写描述");
                return;
            }
            ((GalleryRequestActivity) getActivity()).requestEntity.setName(mEdGalleryName.getText().toString());
            ((GalleryRequestActivity) getActivity()).requestEntity.setDesc(mEdGalleryDesc.getText().toString());
            ((GalleryRequestActivity) getActivity()).requestEntity.setRequire(require);
            // Example: require "1" with status "0" shows the info fragment. Require "1" with
            // status "-1" and a freshly picked image (uploadState "0") starts the upload service.
            if("0".equals(require)){
                getActivity().finish();
            }else{
                if("0".equals(status)){
                    ((GalleryRequestActivity) getActivity()).showInfoFragment();
                }else{
                    if(!uploadState.equals("0")){
                        submitGallery();
                    }else{
                        uploadHeadIcon();
                    }
                }

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is used. The returned list must hold at
        // least one path, since the first one is read directly.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            selectedImages = data.getStringArrayListExtra("select_result");
            mCoverImage.setImageURI(ImageUtil.fileUri(selectedImages.get(0)));
            ((GalleryRequestActivity) getActivity()).requestEntity.setLocalCover(selectedImages.get(0));
            // Marks a new local image, so the next Next click uploads it through uploadHeadIcon.
            uploadState = "0";
            editFlag="0";
        }
    }
}
