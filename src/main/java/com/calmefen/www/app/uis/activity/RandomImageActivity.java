/*
 * Shows a work's image on a RandomView over a background photo and lets the user swap the
 * background or the work, save the combined picture for upload, buy the shown work and share a
 * link. The work arrives as a serialized WorkEntity under "extra_work". If it is present, onCreate
 * starts a download on an IO thread into workDir and passes the local file Uri to mImage on the
 * main thread. The fields work and selectedPhoto are shared state: a photo picked from the search
 * screen replaces work and sets selectedPhoto, which then decides what the buy button orders. The
 * idle flag, the picker panel and the change icon and label are switched together by the toggle,
 * the search result and both background-display methods.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.presenter.RandomImagePresenter;
import com.calmefen.www.app.widget.RandomView;
import com.yalantis.ucrop.UCrop;

import app.util.ArtLog;
import app.util.FileNameUtils;
import app.util.FileUtil;
import app.util.ImageUtil;
import app.util.ToastUtils;

import app.component.ActivityInjector;

import share.PlatformShareHelper;
import share.QqShareHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import dialog.ActionSheetDialog;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import config.ImageConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import io.reactivex.rxjava3.core.Observable;

/**
 * Built on the pick-photo base class, which calls onPhotoPicked with a chosen image; presenter is
 * the RandomImagePresenter used to upload the saved picture.
 */
public class RandomImageActivity extends ShowPickPhotoMVPActivity<RandomImagePresenter> {
    @BindView(R.id.mBottomBar)
    View mBottomBar;

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.mBgImage)
    SimpleDraweeView mBgImage;

    @BindView(R.id.mImage)
    RandomView mImage;

    @BindView(R.id.mRlSelectPhotoView)
    LinearLayout mRlSelectPhotoView;

    @BindView(R.id.mIvChange)
    ImageView mIvChange;

    @BindView(R.id.mTvChange)
    TextView mTvChange;

    @BindView(R.id.mPriFrame)
    View mPriFrameView;

    @BindView(R.id.mRlSaveBitmap)
    RelativeLayout mSaveBitMapView;

    @BindView(R.id.tv_right)
    TextView mTvShare;

    /**
     * Work currently placed on the canvas. While it is null, save does nothing and the buy button
     * acts only if selectedPhoto is set.
     */
    private WorkEntity work;
    /**
     * Set only from the search result (request 272). When non-null it takes precedence over work
     * for buying.
     */
    private SearchEntity.PhotosModel selectedPhoto;

    /**
     * 是否闲置状态
     */
    private boolean idle = true;

    private ActionSheetDialog shareDialog;

    /**
     * Download directory, assigned in initViews before any download can start.
     */
    String workDir = "";

    /**
     * Puts the whole work under "extra_work", the key readWorkFromIntent reads back.
     */
    public static Intent createIntent(Context context, WorkEntity work) {
        System.gc();
        Intent intent = new Intent(context, RandomImageActivity.class);
        intent.putExtra("extra_work", work);
        return intent;
    }

    /**
     * Same result as createIntent, but the WorkEntity is assembled from loose fields; um becomes
     * the uid that the buy button compares with the logged-in user's uid.
     */
    public static Intent createIntentFromDetails(Context context, String objectId, String objectType, String url, String buyEnable, String um) {
        WorkEntity work = new WorkEntity();
        work.setObjectId(objectId);
        work.setObjectType(objectType);
        work.setUrl(url);
        work.setBuyEnable(buyEnable);
        work.setUid(um);
        System.gc();
        Intent intent = new Intent(context, RandomImageActivity.class);
        intent.putExtra("extra_work", work);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_random_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initViews checks work, so work must be read from the intent first.
        readWorkFromIntent();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a null bound view before releasing the RandomView's image.
        if (mImage != null) {
            mImage.clearImage();
        }
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectRandomImageActivity(this);
    }

    private void readWorkFromIntent() {
        Intent intent = getIntent();
        work = (WorkEntity) intent.getSerializableExtra("extra_work");
    }

    private void initViews() {
        setTitleText("随意摆放");
        mTitleView.setVisibility(View.VISIBLE);
        mTvShare.setVisibility(View.VISIBLE);
        mTvShare.setText("分享");
        // Downloads are stored under this fixed subdirectory of the app's external files path.
        workDir = FileUtil.getExternalFilesPath("/2ArtRandom");
        // With a work, show the bottom bar, hide the picker panel and frame view, and start the
        // download; without one the layout's defaults stay.
        if (work != null) {
            mBottomBar.setVisibility(View.VISIBLE);
            mRlSelectPhotoView.setVisibility(View.GONE);
            mPriFrameView.setVisibility(View.GONE);
            downloadAndShowImage();
        }
    }

    /**
     * The three share handlers map dialog items to targets: QQ uses its own helper, and the other
     * two pass type 2 and type 1 to PlatformShareHelper.
     */
    private void onShareQqClick(View view) {
        shareToPlatform();
    }

    private void onShareMomentsClick(View view) {
        shareWithType(2);
    }

    private void onShareTimelineClick(View view) {
        shareWithType(1);
    }

    /**
     * Downloads work's URL with a plain GET and shows it, so work must be non-null. Each call adds
     * a separate subscription, and whichever download finishes last sets the image.
     */
    private void downloadAndShowImage() {
        disposables.add(Observable.just(work.getUrl())
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Uri>() {
                    @Override
                    public Uri apply(String url) throws Throwable {
                        // Creates the download directory on first use.
                        if (!new File(workDir).exists()) {
                            new File(workDir).mkdir();
                        }
                        try {
                            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                            conn.setRequestMethod("GET");
                            // 5-second connect and read timeouts. A timeout surfaces as an
                            // IOException and is caught below.
                            conn.setConnectTimeout(5000);
                            conn.setReadTimeout(5000);
                            // Only HTTP 200 is saved; any other status is logged and falls through
                            // to return null.
                            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                // 获取图片二进制数据
                                InputStream is = conn.getInputStream();

                                // 10 KB copy buffer: a 25 KB image takes at least three reads (for
                                // example 10, 10 and 5 KB), and the loop stops when read returns
                                // -1.
                                byte[] buffer = new byte[1024 * 10];
                                int len = 0;
                                // The file name is derived from the URL by FileNameUtils and
                                // placed under workDir.
                                File destFile = new File(workDir + "/" + FileNameUtils.getFileName(url));
                                // try-with-resources closes both streams, and the finally block
                                // disconnects even if the copy throws.
                                try (InputStream in = is;
                                     OutputStream outputStream = new FileOutputStream(destFile)) {
                                    while ((len = in.read(buffer)) > 0) {
                                        outputStream.write(buffer, 0, len);
                                    }
                                } finally {
                                    conn.disconnect();
                                }
                                ArtLog.logError("下载完成图片  ");
                                return Uri.fromFile(destFile);
                            } else {
                                ArtLog.logError("请求cnd获取相框失败");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ArtLog.logError("IOException 异常");
                        }
                        // RxJava 3 treats a null from map as an error, so a failed download
                        // reaches the error callback below instead of setImageUri.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mImage::setImageUri, e -> ArtLog.logError("下载图片失败")));
    }

    /**
     * One handler for every listed id, dispatching on the view id; the generated binding wires the
     * listeners.
     */
    @OnClick({R.id.ib_title_bar_left, R.id.tv_title, R.id.mBottomChange, R.id.mBottomOrder,
            R.id.mBottomSave, R.id.mFromCamera, R.id.mFromAlbum, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                // Sharing needs the share texts in settingLang and a passing checkLogin; if either
                // is missing, the tap does nothing.
                if (ArtApplication.settingLang == null) {
                    return;
                }
                if (!checkLogin()) {
                    return;
                }
                // The dialog is built once and reused, and the isShowing check stops a second tap
                // from showing it again.
                if (shareDialog == null) {
                    ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
                    builder.setLayout(R.layout.dialog_phone_layout);
                    shareDialog = builder.build();
                    shareDialog.addItem(0, R.string.share_qq, v -> onShareQqClick(v), 0);
                    shareDialog.addItem(0, R.string.share_moments, v -> onShareMomentsClick(v), 0);
                    shareDialog.addItem(0, R.string.share_timeline, v -> onShareTimelineClick(v), 0);
                    shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
                }
                if (!shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.mFromCamera:
                // The camera path goes through the base-class picker, whose result comes back
                // through onPhotoPicked.
                openImagePicker(1);
                break;
            case R.id.mFromAlbum:
                // Request code 272 is matched in onActivityResult to read the chosen photo.
                startActivityForResult(SearchWorkResultActivity.newIntent(this), 272);
                break;
            case R.id.mBottomSave: //保存按钮
                if (work == null) {
                    break;
                }
                // Captures the save area through its drawing cache, then disables and destroys the
                // cache, and passes the bitmap with the work's type and id to the presenter for
                // upload.
                mImage.deactivate();
                mSaveBitMapView.setDrawingCacheEnabled(true);
                mSaveBitMapView.buildDrawingCache();
                Bitmap bmp = mSaveBitMapView.getDrawingCache();
                Bitmap saveBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight());
                mSaveBitMapView.setDrawingCacheEnabled(false);
                mSaveBitMapView.destroyDrawingCache();
                presenter.uploadPhoto(work.getObjectType(), work.getObjectId(), saveBitmap);
                break;
            case R.id.mIvChange:
            case R.id.mTvChange:
            case R.id.mBottomChange: //换一换
                // idle true means the picker panel is hidden; each tap flips the panel, icon,
                // label and flag together.
                if (idle) {
                    mRlSelectPhotoView.setVisibility(View.VISIBLE);
                    mIvChange.setImageResource(R.drawable.randowm_stop_change);
                    mTvChange.setText("不换了");
                    idle = false;
                } else {
                    mRlSelectPhotoView.setVisibility(View.GONE);
                    mIvChange.setImageResource(R.drawable.random_change);
                    mTvChange.setText("换一换");
                    idle = true;
                }
                break;
            case R.id.mBottomOrder: //购买
                // A picked photo wins over the opening work. buyEnable "1" opens the order screen;
                // otherwise the photo's own buy message is shown.
                if (this.selectedPhoto != null) {
                    if (this.selectedPhoto.getBuyEnable().equals("1")) {
                        Intent buyIntent = OrderCreateActivity.newIntent(this, "220", this.selectedPhoto.getId());
                        startActivity(buyIntent);
                    } else {
                        ToastUtils.showClearToastOnApp(this.selectedPhoto.getBuyMessage());
                    }
                } else if (this.work != null) {
                    if (this.work.getBuyEnable().equals("1")) {
                        Intent buyIntent = OrderCreateActivity.newIntent(this, this.work.getObjectType(), this.work.getObjectId());
                        startActivity(buyIntent);
                    } else {
                        // For a work that can't be bought, the message depends on whether its uid
                        // matches the logged-in user's uid.
                        if (this.work.getUid().equals(ArtApplication.getInstance().getUser().getUid())) {
                            ToastUtils.showClearToast(getApplicationContext(), "您不能购买自己的作品~");
                        } else {
                            ToastUtils.showClearToast(getApplicationContext(), "该作品已售出或为非卖品");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * QQ share: the title link comes from ImageConfig, text and title from settingLang's search
     * share block, and the image is the user's avatar. settingLang was already checked non-null
     * before the dialog opened.
     */
    private void shareToPlatform() {
        Platform.ShareParams sharedParam = new Platform.ShareParams();
        sharedParam.setTitleUrl(ImageConfig.getShareUrl());
        sharedParam.setText(ArtApplication.settingLang.getShare_search().getDesc());
        sharedParam.setTitle(ArtApplication.settingLang.getShare_search().getTitle());
        sharedParam.setImageUrl(ArtApplication.getInstance().getUser().getHead_pic());
        QqShareHelper.share(this, sharedParam, null);
    }

    /**
     * Same content, sent as a webpage link through setUrl with the given platform type.
     */
    private void shareWithType(int sharePlatform) {
        Platform.ShareParams sharedParam = new Platform.ShareParams();
        sharedParam.setUrl(ImageConfig.getShareUrl());
        sharedParam.setText(ArtApplication.settingLang.getShare_search().getDesc());
        sharedParam.setTitle(ArtApplication.settingLang.getShare_search().getTitle());
        sharedParam.setImageUrl(ArtApplication.getInstance().getUser().getHead_pic());
        sharedParam.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, sharedParam, null, sharePlatform);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UCrop result: success shows the cropped image as the background, an error shows a toast,
        // and a cancel does nothing.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                showCroppedImage(UCrop.getOutput(data)); //拿到裁剪后的图片

            } else if (resultCode == UCrop.RESULT_ERROR) {
                Toast.makeText(this, "截图失败，请重试~", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Search result: rebuild work from the chosen photo with object type "220", clear the
            // old image, download the new one and reset the change toggle. Null data leaves
            // everything unchanged.
            if (requestCode == 272) { //拿到选中结果
                if (data != null) {
                    SearchEntity.PhotosModel model = (SearchEntity.PhotosModel) data.getSerializableExtra("extra_result_photomodel");
                    this.selectedPhoto = model;
                    this.work = new WorkEntity();
                    this.work.setObjectType("220");
                    this.work.setUrl(this.selectedPhoto.getUrl());
                    this.work.setObjectId(this.selectedPhoto.getId());
                    this.work.setBuyEnable(this.selectedPhoto.getBuyEnable());
                    this.mImage.clearImage();
                    downloadAndShowImage();
                    mRlSelectPhotoView.setVisibility(View.GONE);
                    mIvChange.setImageResource(R.drawable.random_change);
                    mTvChange.setText("换一换");
                    idle = true;
                }
            }
        }


        //选择的图片
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            // Local picker result (code 1111): only the first path is shown, then the inherited
            // list is cleared for the next pick.
            selectedPhotos = data.getStringArrayListExtra("select_result");
            showLocalImage(selectedPhotos.get(0)); //展示图片
            selectedPhotos.clear();
        }
    }

    /**
     * Updates only the background: the RandomView's image and work stay, the panel closes and the
     * toggle returns to idle.
     */
    private void showCroppedImage(Uri output) {
        mBgImage.setImageURI(output);
        mBottomBar.setVisibility(View.VISIBLE);
        mRlSelectPhotoView.setVisibility(View.GONE);
        mIvChange.setImageResource(R.drawable.random_change);
        mTvChange.setText("换一换");
        idle = true;
    }

    /**
     * Same as showCroppedImage, but the file path is first turned into a Uri.
     */
    private void showLocalImage(String filePath) {

        mBgImage.setImageURI(ImageUtil.fileUri(filePath));
        mBottomBar.setVisibility(View.VISIBLE);
        mRlSelectPhotoView.setVisibility(View.GONE);
        mIvChange.setImageResource(R.drawable.random_change);
        mTvChange.setText("换一换");
        idle = true;
    }

    private void setTitleText(String title) {
        mTitleView.setText(title);
    }


    /**
     * The picked image is handed to ImageUtil.cropImage instead of being shown directly.
     */
    @Override
    public void onPhotoPicked(Uri uri) {
        ImageUtil.cropImage(uri, this);
    }
}
