/*
 * Builds a work wall from a background entity and lets the user fill each frame with a cropped
 * photo. Each photo is stored by its frame's sequence tag. Tapping a frame records it and opens
 * the album. A picked photo goes through UCrop, and onActivityResult stores the cropped file and
 * refits the frame. Publishing requires every frame to be filled and asks the presenter to create
 * the album. showToast then receives the album id, starts WorkWallUploadServices with all stored
 * photos and closes every screen except the main one.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.WorkWallBgEntity;
import com.calmefen.www.app.mvp.presenter.AlbumCreatePresenter;
import com.calmefen.www.app.services.WorkWallUploadServices;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.yalantis.ucrop.UCrop;

import app.component.ActivityInjector;
import app.mvp.view.ToastView;
import app.util.ActivityStack;
import app.util.ImageUtil;
import app.util.WallLayoutHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc:作品墙发布页
 */
public class WorkWallPublishActivity extends ShowPickPhotoMVPActivity<AlbumCreatePresenter> implements ToastView {

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.iv_bg_work_wall)
    SimpleDraweeView mBgImage;
    @BindView(R.id.root_work_wall_view)
    FrameLayout mWorkWall;//根layout
    @BindView(R.id.ed_price)
    EditText mPriceEd;//价格
    @BindView(R.id.ed_desc)
    EditText mDescEd;//描述
    @BindView(R.id.ed_naeme)
    EditText mNameEd;//名称

    //data
    private WorkWallBgEntity wallBgEntity;
    /**
     * Set by onPhotoClick before the album opens. onActivityResult reads its sequence tag to
     * decide which frame the crop result belongs to.
     */
    private SimpleDraweeView selectedImage;//当前选择图片view
    /**
     * Maps each frame's sequence string to the local path of its cropped photo. Cropping the same
     * frame again replaces its entry, so the size counts distinct filled frames.
     */
    private Map<String, String> uploadPhotoMap = new HashMap<>();
    private List<ImageView> photoViews = new ArrayList<>();

    /**
     * The "extra_bg" key must match the one read in onCreate, because initView uses the entity for
     * sizing, the image URL and the frame layout.
     */
    public static Intent newIntent(Context context, WorkWallBgEntity wallBgEntity) {
        Intent intent = new Intent(context, WorkWallPublishActivity.class);
        intent.putExtra("extra_bg", wallBgEntity);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_wall_publish;
    }

    private void initView() {
        mTitleView.setText("发布作品墙");
        mTitleView.setVisibility(View.VISIBLE);

        // Sizes the background view from the entity's width and height, which are passed as
        // strings, and keeps the view returned by the helper.
        mBgImage = WallLayoutHelper.setAspectRatioSize(mBgImage,wallBgEntity == null ? String.valueOf(ArtApplication.screenWidth) : wallBgEntity.getWidth(),wallBgEntity == null ? String.valueOf(200) : wallBgEntity.getHeight());
        mBgImage.setImageURI(ImageUtil.buildViewSizedUrl(wallBgEntity.getUrl(),mBgImage));
        
        //初始化拍照的view
        mWorkWall = WallLayoutHelper.layoutFrames(this,mWorkWall,wallBgEntity.getWidth(),wallBgEntity.getParams());
        //给view添加点击事件
        for (int i=0;i<wallBgEntity.getParams().size();i++) {
            // Frame i is read from child i + 1, so child 0 of the wall layout is skipped. With 3
            // params, children 1 to 3 get listeners.
            SimpleDraweeView photoView  = (SimpleDraweeView) mWorkWall.getChildAt(i + 1);
            photoView.setOnClickListener(v->onPhotoClick(v));
            photoViews.add(photoView);
        }
    }

    private void onPhotoClick(View view) {
        selectedImage = (SimpleDraweeView) view;
        // The frame must be recorded before the album opens. The later crop result is matched to
        // it through selectedImage.
        onAlbumClick();
    }

    @OnClick(R.id.ib_title_bar_left)
    public void close() {
        finish();
    }


    @OnClick(R.id.btn_publish)
    public void publishWorkWall (){
        // Publishing requires one cropped photo for every frame. For example, with 3 params and 2
        // photos stored, the toast is shown and nothing is sent.
        if (uploadPhotoMap.size() < wallBgEntity.getParams().size()) {
            Toast.makeText(this, "请上传全部照片～", Toast.LENGTH_SHORT).show();
            return;
        }
        //新建作品墙
        presenter.createAlbum(mNameEd.getText().toString()
                ,mDescEd.getText().toString()
                ,wallBgEntity.getId()
                ,"",
                ArtApplication.getInstance().getUser().getProvince()
                ,ArtApplication.getInstance().getUser().getCity()
                ,mPriceEd.getText().toString());
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        // The crop output is written to the cache directory under the current time in
        // milliseconds, so each crop gets its own file.
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))))
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is stored. A cancelled crop leaves selectedImage and the
        // map unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //保存图片名称
            Uri resultUri = UCrop.getOutput(data);
            // The sequence tag is a 1-based string. For example, "2" stores under key "2" and
            // sizes the frame with params.get(1).
            String order = (String) selectedImage.getTag(R.id.tag_sequence);//获取图片的位置信息
            uploadPhotoMap.put(order, ImageFileUtils.getPath(this,resultUri));
            //调整当前图片大小
            //获取图片的实际宽度和高度
            int[] widthAndHeight = ImageFileUtils.getImageSize(uploadPhotoMap.get(order));
            // Refits the tapped frame to the cropped image's real width and height within that
            // frame's params, and keeps the view returned by the helper.
            selectedImage = WallLayoutHelper.layoutImageFit(selectedImage,wallBgEntity.getWidth(),wallBgEntity.getParams().get(Integer.parseInt(order) - 1),widthAndHeight[0],widthAndHeight[1]);
            selectedImage.setImageURI(resultUri);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "截图失败，请重试~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(String ablumId) {
        //后台上传作品墙图片
        ArrayList<WorkWallUploadServices.UploadEntity> uploadFiles = new ArrayList<>();
        // HashMap order is unspecified, but each entry keeps its sequence key, so the service can
        // still match each photo to its frame.
        for (Map.Entry<String, String> entry : uploadPhotoMap.entrySet()) {
            uploadFiles.add(new WorkWallUploadServices.UploadEntity(entry.getKey(), entry.getValue()));
        }
        Intent serviceIntent = new Intent(this, WorkWallUploadServices.class);
        serviceIntent.putExtra("uploadphotos", uploadFiles);
        serviceIntent.putExtra("album_id",ablumId);
        startService(serviceIntent);
        // Closes this screen and every other screen except the main one right after the service
        // starts. The upload continues in the service.
        ActivityStack.getInstance().finishAllExceptMain();
    }

    @Override protected void inject(ActivityInjector activityInjector) {
        // Registers this activity with the component so that the presenter used by publishWorkWall
        // is injected.
        activityInjector.injectWorkWallPublishActivity(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entity must be set before initView, which dereferences it throughout.
        wallBgEntity = (WorkWallBgEntity) getIntent().getSerializableExtra("extra_bg");
        initView();
    }
}
