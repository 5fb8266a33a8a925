/*
 * Lets the user manage uploaded seal images. onCreate sets up the title bar and asks the presenter
 * for the seal list, which showSeal turns into the tip list and the seal list. Adding a picked
 * photo or deleting a seal goes to the presenter, and onSealAdded and onSealDeleted both reload
 * the whole list, so the screen always redraws from a fresh response. The top-right button opens a
 * QR scanner whose result is only shown in a toast.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.SealView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuthenBookAdapter;
import com.calmefen.www.app.adapters.TipAdapter;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.SealEntity;
import com.calmefen.www.app.mvp.presenter.PhotoUploadPresenter;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import app.component.ActivityInjector;
import app.util.ToastUtils;

public class SealUploadActivity extends ShowPickPhotoMVPActivity<PhotoUploadPresenter> implements SealView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_top)
    ImageView ivRightTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_tips)
    RecyclerView rvTips;
    AuthenBookAdapter sealAdapter;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, SealUploadActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * The position indexes the seals list of the response captured when the adapter was built, so
     * it must be within that list's range. The entry's object type and id identify the seal to the
     * presenter.
     */
    private void deleteSeal(SealEntity sealEntity, int position) {
        presenter.deleteSeal(sealEntity.getSeals().get(position).getObjectType(), sealEntity.getSeals().get(position).getObjectId());
    }

    @Override
    public void showSeal(SealEntity response) {
        tvName.setText(response.getTipTitle());
        rvTips.setLayoutManager(new LinearLayoutManager(this));
        rvTips.setAdapter(new TipAdapter(response.getTipItems()));
        // Each response gets a new adapter. Its delete callback closes over this response, so
        // positions refer to the list the adapter shows.
        sealAdapter = new AuthenBookAdapter(this, response.getSeals(), position -> deleteSeal(response, position), 2);
        rvList.setAdapter(sealAdapter);
    }

    @Override
    public void onSealAdded() {
        presenter.loadSeal();
    }

    @Override
    public void onSealDeleted() {
        presenter.loadSeal();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectSealUploadActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs for every result. Only request code 0, used to open CaptureActivity below, is
        // handled here, and only when it succeeds with data.
        super.onActivityResult(requestCode, resultCode, data);
        /**处理扫描结果（在界面上显示）**/
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && data != null) {
                String result = data.getStringExtra("codedContent");
                ToastUtils.showClearToastOnApp("扫描结果为：" + result);
            }
        }
    }

    @OnClick({R.id.ib_title_bar_left, R.id.iv_right_top, R.id.btn_add})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.iv_right_top:
                Intent intent = new Intent(this, CaptureActivity.class);
                // Request code 0 ties the scanner's result to onActivityResult.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_add:
                onAlbumClick();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so it must come first. rvList's layout
        // manager is set once here, while showSeal only swaps its adapter.
        super.onCreate(savedInstanceState);
        tvTitle.setText("上传印章");
        tvTitle.setVisibility(View.VISIBLE);
        ivRightTop.setVisibility(View.VISIBLE);
        ivRightTop.setImageResource(R.drawable.qrcode);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        presenter.loadSeal();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seal_upload;
    }

    @Override
    public void onPhotoPicked(Uri uri) {

        // Turns the picked content Uri into a file path for the presenter's upload.
        String path = ImageFileUtils.getPath(this, uri);
        presenter.addPhoto(path);
    }
}
