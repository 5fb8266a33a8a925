/*
 * Runs the identity-verification screen. On create it subscribes to String events on the RxBus,
 * which close the screen, and asks the presenter for the stored verification data. showAuthData
 * then picks one of three layouts by status: passed details, a read-only form, or an editable
 * form. ID photos are picked through the base class and cropped with UCrop, and each result path
 * is appended to idCardPhotos. Honor photos come from a multi-image selector into honorPhotos, and
 * submit hands both lists plus the three text fields to AuthenicationServices.
 */
package com.calmefen.www.app.uis.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuthenHonorAdapter;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.AuthDataEntity;
import com.calmefen.www.app.mvp.presenter.AuthPresenter;
import com.calmefen.www.app.services.AuthenicationServices;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.utils.permission.PermissionActivity;
import com.yalantis.ucrop.UCrop;

import androidx.core.content.ContextCompat;
import config.ImageConfig;
import app.component.ActivityInjector;
import me.nereo.multi_image_selector.MultiImageSelector;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ImageUtil;
import app.util.RxBus;
import app.util.ToastUtils;
import app.mvp.view.AuthDataView;

import java.io.File;
import java.util.ArrayList;

/**
 * 做认证的界面
 */

public class AuthenticationActivity extends ShowPickPhotoMVPActivity<AuthPresenter> implements AuthDataView {

    /**
     * Title bar label; initViews sets its text and makes it visible.
     */
    @BindView(R.id.tv_title)
    TextView title;

    /**
     * Local file paths of cropped ID photos, in crop order: the first is shown in img_l and the
     * second in img_2. Submit goes ahead only when this holds exactly two entries.
     */
    private ArrayList<String> idCardPhotos = new ArrayList<>();
    /**
     * Honor photo list shared with honorAdapter. It holds server URLs added by showAuthData, or
     * the list returned by the multi-image selector.
     */
    private ArrayList<String> honorPhotos = new ArrayList<>();

    @BindView(R.id.img_1)
    SimpleDraweeView img_l;
    @BindView(R.id.img_2)
    SimpleDraweeView img_2;
    @BindView(R.id.img_3)
    SimpleDraweeView img_3;
    @BindView(R.id.mEd_Name)
    EditText mEd_Name;

    @BindView(R.id.mEd_Company)
    EditText mEd_Company;
    @BindView(R.id.mEdPhone)
    EditText mEdPhone;
    @BindView(R.id.release_enter)
    TextView release_enter;
    @BindView(R.id.honorRc)
    RecyclerView mHororRc;
    @BindView(R.id.mAddHonor)
    ImageView mHonorAddView;

    @BindView(R.id.mScrollView)
    View mmScrollView;

    private AuthDataEntity authData;

    @BindView(R.id.mStatusPassView)
    View mStatusPassView;
    @BindView(R.id.mTvPassedReason)
    TextView mTvPassedReason;
    @BindView(R.id.mTvPassedName)
    TextView mTvPassedName;
    @BindView(R.id.mTVPassedCard)
    TextView mTVPassedCard;
    @BindView(R.id.mTVPassedCompany)
    TextView mTVPassedCompany;
    @BindView(R.id.mIvPassedCard1)
    SimpleDraweeView mIvPassedCard1;
    @BindView(R.id.mIvPassedCard2)
    SimpleDraweeView mIvPassedCard2;
    @BindView(R.id.mIvPassedCard3)
    SimpleDraweeView mIvPassedCard3;
    @BindView(R.id.passedHonorRc)
    RecyclerView passedHonorRc;
    @BindView(R.id.llThirdImage)
    View llThirdImage;
    @BindView(R.id.mRequestGallery)
    TextView mRequestGallery;

    /**
     * Allows up to 9 selections with a camera entry, and preselects whatever honorPhotos holds
     * now. The chosen paths come back in onActivityResult under the "select_result" extra.
     */
    private void openAlbumPicker() {
        // request code 1: honor photos picked from the album
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(9)
                .multi()
                .origin(honorPhotos)
                .start(this, 1);
    }

    /**
     * Created in initViews for the form list mHororRc. When the status is "1", showAuthData
     * replaces it with an adapter bound to passedHonorRc.
     */
    private AuthenHonorAdapter honorAdapter;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller holding a non-Activity Context (such as a service or
     * the application) start this screen.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    /**
     * Delivers RxBus String events on the main thread, because the handler may call finish(). The
     * subscription is kept in the base class's disposables.
     */
    private void subscribeToEvents() {
        disposables.add(RxBus.getInstance().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::handlePayResult
        ));
    }

    /**
     * Uses bound views and the injected presenter, so it must run after super.onCreate. The
     * loading indicator stays up until the presenter calls showAuthData, which hides it.
     */
    private void initViews() {
        title.setText("认证");
        title.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        honorAdapter = new AuthenHonorAdapter(this, honorPhotos);
        mHororRc.setLayoutManager(manager);
        mHororRc.setAdapter(honorAdapter);
        mHororRc.setItemAnimator(new DefaultItemAnimator());
        showLoading();
        presenter.loadAuthData();
    }

    /**
     * Only an exact match of this event string closes the screen; every other String posted on the
     * bus is ignored.
     */
    private void handlePayResult(String result) throws Throwable {
        if (result.equals("extta_pay_succ")) {
            finish();
        }
    }


    /**
     * Keeps the entity so the gallery request button can pass it on. When authData is null, only
     * the loading indicator is hidden. A status other than "1", "0" or "-1" leaves the layout
     * untouched.
     */
    @Override
    public void showAuthData(AuthDataEntity authData) {
        hideLoading();
        if (authData!=null){
            this.authData=authData;
            // Status "1": hides the form and fills the passed-details view. Each image URL is
            // sized to 240x285 against ImageConfig.IMAGE_HOST.
            if (authData.getStatus().equals("1")){
                //通过认证，显示信息
                //隐藏上传界面
                mStatusPassView.setVisibility(View.VISIBLE);
                mmScrollView.setVisibility(View.GONE);
                mStatusPassView.setVisibility(View.VISIBLE);
                mTvPassedName.setText(authData.getRealName());
                mTVPassedCompany.setText(authData.getOrganizationName());
                mTvPassedReason.setText(authData.getReason());
                mTVPassedCard.setText(authData.getUserCard());
                // Card slots are filled by index. For example, two images fill cards 1 and 2 and
                // make card 2 visible, while card 3 stays as laid out.
                if (authData.getImgs().size()>0){
                    mIvPassedCard1.setImageURI(ImageUtil.buildSizedUrl(authData.getImgs().get(0).getUrl(),
                            ImageConfig.IMAGE_HOST, 240, 285));
                }
                if (authData.getImgs().size()>1){
                    mIvPassedCard2.setImageURI(ImageUtil.buildSizedUrl(authData.getImgs().get(1).getUrl(),
                            ImageConfig.IMAGE_HOST, 240, 285));
                    mIvPassedCard2.setVisibility(View.VISIBLE);
                }
                if (authData.getImgs().size()>2){
                    mIvPassedCard3.setImageURI(ImageUtil.buildSizedUrl(authData.getImgs().get(2).getUrl(),
                            ImageConfig.IMAGE_HOST, 240, 285));
                    mIvPassedCard3.setVisibility(View.VISIBLE);
                }
                for (int i=0;i<authData.getHonorImgs().size();i++){
                    honorPhotos.add(authData.getHonorImgs().get(i).getUrl());
                }
                // After this, the honorAdapter field points at the passed-view list, so any later
                // setHonors call updates passedHonorRc instead of mHororRc.
                this.honorAdapter=new AuthenHonorAdapter(this,honorPhotos);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                passedHonorRc.setLayoutManager(manager);
                passedHonorRc.setAdapter(this.honorAdapter);
                passedHonorRc.setItemAnimator(new DefaultItemAnimator());
            }else if (authData.getStatus().equals("0")){
                //展示资料
                mStatusPassView.setVisibility(View.GONE);
                // Status "0": shows the form read-only. Submit is made unclickable and grey, both
                // buttons show the status name, filled image slots stop responding to taps, the
                // text fields are disabled and adding honors is hidden.
                mmScrollView.setVisibility(View.VISIBLE);
                release_enter.setClickable(false);
                release_enter.setBackgroundResource(R.drawable.rect_gray_translucent);
                release_enter.setText(authData.getStatusName());
                mRequestGallery.setText(authData.getStatusName());
                if (authData.getImgs().size()>0){
                    img_l.setImageURI(ImageUtil.buildSizedUrl(authData.getImgs().get(0).getUrl(),
                            ImageConfig.IMAGE_HOST, 240, 285));
                    img_l.setClickable(false);
                }
                if (authData.getImgs().size()>1){
                    img_2.setImageURI(ImageUtil.buildSizedUrl(authData.getImgs().get(1).getUrl(),
                            ImageConfig.IMAGE_HOST, 240, 285));
                    img_2.setVisibility(View.VISIBLE);
                    img_2.setClickable(false);
                }
                // img_3 sits inside llThirdImage, so the container has to be shown as well as the
                // image.
                if (authData.getImgs().size()>2){
                    llThirdImage.setVisibility(View.VISIBLE);
                    img_3.setImageURI(ImageUtil.buildSizedUrl(authData.getImgs().get(2).getUrl(),
                            ImageConfig.IMAGE_HOST, 240, 285));
                    img_3.setVisibility(View.VISIBLE);
                    img_3.setClickable(false);
                }
                for (int i=0;i<authData.getHonorImgs().size();i++){
                    honorPhotos.add(authData.getHonorImgs().get(i).getUrl());
                }
                this.honorAdapter.setHonors(honorPhotos);
                mEd_Name.setText(authData.getRealName());
                mEd_Name.setEnabled(false);
                mEd_Company.setText(authData.getOrganizationName());
                mEd_Company.setEnabled(false);
                mEdPhone.setText(authData.getUserCard());
                mEdPhone.setEnabled(false);
                mHonorAddView.setVisibility(View.GONE);
            }else if (authData.getStatus().equals("-1")){
                /**
                 * 显示用户编辑界面,
                 */
                mStatusPassView.setVisibility(View.GONE);
                // Status "-1": shows the form editable with an active black submit button. The
                // fields and images are not prefilled here.
                mmScrollView.setVisibility(View.VISIBLE);
                release_enter.setClickable(true);
                release_enter.setBackgroundResource(R.drawable.rect_gray_app_black);
                release_enter.setText("确定提交");
                mRequestGallery.setText("确定提交");

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    /**
     * initViews calls presenter, so injection through this injector must be done before initViews
     * runs.
     */
    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectAuthenticationActivity(this);
    }

    /**
     * Three branches. A successful UCrop result adds the cropped file. Request code 1 with
     * RESULT_OK replaces the honor list. Any other result whose code is UCrop.RESULT_ERROR shows a
     * failure toast.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            // The first crop fills img_l and reveals img_2 for the second photo. The second crop
            // fills img_2, and each filled slot stops responding to taps.
            idCardPhotos.add(ImageFileUtils.getPath(this,resultUri));
            if (idCardPhotos.size()==1){
                img_l.setImageURI(resultUri);
                img_l.setClickable(false);
                img_2.setVisibility(View.VISIBLE);
            }else if (idCardPhotos.size()==2){
                img_2.setImageURI(resultUri);
                img_2.setClickable(false);
            }else {
                idCardPhotos.size();
            }
        }else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("select_result");
                // Replacing the field means the next openAlbumPicker preselects these photos and
                // submit sends exactly this list.
                honorPhotos=photos;
                honorAdapter.setHonors(photos);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "截图失败，请重试~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the base class once a photo has been chosen. The crop output goes to a cache file
     * named after the current millisecond, so each crop gets its own file. The result returns with
     * UCrop.REQUEST_CROP.
     */
    @Override
    public void onPhotoPicked(Uri uri) {
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))));
        UCrop.Options options=new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.img_1, R.id.img_2, R.id.img_3,
            R.id.release_enter,R.id.mAddHonor, R.id.mTvAbout, R.id.mIvAbout, R.id.mRequestGallery})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.mIvAbout:
            case R.id.mTvAbout:
                startActivity(BaseWebViewActivity.newIntent(this, ImageConfig.getAuthAboutUrl(), ""));
                break;
            // The album picker opens only from onGranted, so a denied READ_EXTERNAL_STORAGE
            // permission leaves nothing to open.
            case R.id.mAddHonor:
                requestPermission(new PermissionActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        openAlbumPicker();
                    }
                }, R.string.album, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            // Both slots go to the base class's album flow. The chosen photo comes back through
            // onPhotoPicked and then through the crop result.
            case R.id.img_1:
            case R.id.img_2:
                onAlbumClick();
                break;
            // authData is null until showAuthData has received a non-null entity.
            case R.id.mRequestGallery:
                startActivity(GalleryRequestActivity.createIntentWithEntity(this,authData));
                break;
            // Checks run in order (name, company, ID field) and stop at the first empty one. Text
            // made only of spaces is not treated as empty. With exactly two ID photos, the upload
            // runs in AuthenicationServices and the screen finishes at once; otherwise a toast
            // asks for the photos.
            case R.id.release_enter:
                if (mEd_Name.getText().toString().equals("")){
                    ToastUtils.showClearToast(getApplicationContext(),"请输入真实名字");
                    return;
                }
                if (mEd_Company.getText().toString().equals("")){
                    ToastUtils.showClearToast(getApplicationContext(),"请输入单位或者学校名称");
                    return;
                }
                if (mEdPhone.getText().toString().equals("")){
                    ToastUtils.showClearToast(getApplicationContext(),"请输入身份证号");
                    return;
                }
                if (idCardPhotos.size()==2){
                    Intent intent=new Intent(getApplicationContext(),AuthenicationServices.class);
                    intent.putExtra("extra_idcard_photos", idCardPhotos);
                    intent.putExtra("extra_honor_photos", honorPhotos);
                    intent.putExtra("true_name", mEd_Name.getText().toString());
                    intent.putExtra("company", mEd_Company.getText().toString());
                    intent.putExtra("mphone", mEdPhone.getText().toString());
                    startService(intent);
                    ToastUtils.showClearToast(getApplicationContext(),"正在后台为您上传身份证照");
                    finish();
                }else {
                    ToastUtils.showClearToast(getApplicationContext(),"请上传你的身份证照");
                }
                break;
                default:break;
        }
    }

    /**
     * Order matters here: the RxBus subscription and initViews both rely on state prepared by
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeToEvents();
        initViews();
    }
}
