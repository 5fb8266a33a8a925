/*
 * Lets the user pick up to nine images and hands them to ArtAlbumUploadServices for background
 * upload, together with a title and tag id from the starting Intent. Tapping the upload area first
 * asks for storage read permission. Once that is granted, the multi-image selector opens with
 * request code 2. onActivityResult turns the returned paths into UploadEntity items, starts the
 * service and asks ActivityStack to close this screen and CreateAlbumActivity.
 */
package com.calmefen.www.app.uis.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter2;
import com.calmefen.www.app.services.ArtAlbumUploadServices;
import com.calmefen.www.app.utils.permission.PermissionActivity;

import app.component.ActivityInjector;
import me.nereo.multi_image_selector.MultiImageSelector;
import app.util.ActivityStack;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadActivity extends BaseMVPActivity<EmptyPresenter2> {
    @BindView(R.id.upload_layout)
    RelativeLayout uploadlalyout;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    /**
     * 选择上传图片
     */
    private ArrayList<String> selectedPaths;
    /**
     * Maps each path's index, as a string, to the path: the first path gets key "0", the next "1",
     * and so on.
     */
    private Map<String, String> photoMap = new HashMap<>();
    /**
     * Both values are read from the Intent in onCreate and forwarded unchanged as the service's
     * "title" and "tag_id" extras.
     */
    String title;
    String tagId;

    public static Intent newIntent(Context context, String title, String tagId) {
        Intent intent = new Intent(context, UploadActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_tagid", tagId);
        return intent;
    }

    private void initTitle() {
        mTitleView.setText("上传作品");
        mTitleView.setVisibility(View.VISIBLE);
    }
    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectUploadActivity(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 matches the request code passed to start in onClick; any other result code, such as a
        // cancelled selection, does nothing.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            //返回的图片路径list
            selectedPaths = data.getStringArrayListExtra("select_result");
            ToastUtils.showClearToast(getApplicationContext(), "后台正在为您上传图片");
            for (int i = 0; i < selectedPaths.size(); i++) {
                String imgPath = selectedPaths.get(i).toString();
                // For example, three selected paths produce keys "0", "1" and "2".
                photoMap.put("" + i, imgPath);
            }
            List<ArtAlbumUploadServices.UploadEntity> list = new ArrayList<>();

            // Items follow HashMap iteration order, which need not match selection order.
            for (Map.Entry<String, String> entry : photoMap.entrySet())
                list.add(new ArtAlbumUploadServices.UploadEntity(entry.getKey(), entry.getValue()));
            Intent serviceintent = new Intent(getApplicationContext(), ArtAlbumUploadServices.class);

            // The cast makes putExtra take the Serializable overload, so the whole list travels as
            // one extra under "uploadphotos".
            serviceintent.putExtra("uploadphotos", (ArrayList) list);
            serviceintent.putExtra("title", title);
            serviceintent.putExtra("tag_id", tagId);
            startService(serviceintent);
            // The upload goes on in the started service after both screens are asked to close.
            ActivityStack.getInstance().finishActivity(UploadActivity.class);
            ActivityStack.getInstance().finishActivity(CreateAlbumActivity.class);
        }
    }
    @OnClick({R.id.ib_title_bar_left, R.id.upload_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
            case R.id.upload_layout:
                // The selector opens only from onGranted; R.string.down is passed to
                // requestPermission along with the permission.
                requestPermission(new PermissionActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Camera entry shown, at most 9 images, multi-select, and the last
                        // selection passed as origin so it opens already chosen.
                        MultiImageSelector.create(UploadActivity.this)
                                .showCamera(true)
                                .count(9)
                                .multi()
                                .origin(selectedPaths)
                                .start(UploadActivity.this, 2);
                    }
                }, R.string.down, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("extra_title");
        tagId = getIntent().getStringExtra("extra_tagid");
        initTitle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }
}
