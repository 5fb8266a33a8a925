/*
 * Runs the create-group screen, with title, payment and content fields and an optional cover image
 * that is cropped with UCrop. Tapping the right title-bar text checks the title length and then
 * publishes. With no new cover, the presenter publishes the group and onGroupPublished closes the
 * screen. With a cropped cover, the fields and the image path go to CreatGroupServices, and the
 * screen closes at once. onActivityResult sets uploadPhotos and hasNewPhoto after a successful
 * crop, and publishGroup reads them to pick its path.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ShareView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.VerifyPresenter;
import com.calmefen.www.app.services.CreatGroupServices;
import app.util.ToastUtils;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class CreatGroupActivity extends ShowPickPhotoMVPActivity<VerifyPresenter> implements ShareView {
    public static Intent createIntent(Context context) {
        return new Intent(context, CreatGroupActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creatgroup;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.top_text)
    TextView top_text;

    @BindView(R.id.creat_group_top)
    SimpleDraweeView creat_group_top;

    @BindView(R.id.event_title)
    EditText event_title;
    @BindView(R.id.event_money)
    EditText event_money;
    @BindView(R.id.et_event_content)
    EditText et_event_content;

    /**
     * Holds at most one path, the latest crop, because onActivityResult clears the list before
     * adding. It goes to the service as the "uploadphotos" extra.
     */
    private ArrayList<String> uploadPhotos = new ArrayList<>();

    /**
     * Becomes true only after a successful crop and never goes back to false. It decides which
     * branch publishGroup takes.
     */
    private boolean hasNewPhoto = false;

    private void initViews() {
        tvTitle.setText("创建圈子");
        tvTitle.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setVisibility(View.VISIBLE);


        // When groupRuleContent is null, top_text keeps the text from the layout.
        String ruleContent= ArtApplication.groupRuleContent;
        if (ruleContent != null){
            top_text.setText(ruleContent);
        }
    }

    /**
     * The presenter branch trims all three fields and passes null for the last two arguments. The
     * service branch sends the raw text, so leading and trailing spaces reach the service
     * unchanged. The service branch closes the screen without waiting for the upload to finish.
     */
    private void publishGroup() {
        if (!hasNewPhoto) {
            presenter.publishGroup(event_title.getText().toString().trim(), event_money.getText().toString().trim(), et_event_content.getText().toString().trim(), null, null);
        } else {
            Intent intent = new Intent(getApplicationContext(), CreatGroupServices.class);
            intent.putExtra("uploadphotos", uploadPhotos);
            intent.putExtra("title", event_title.getText().toString());
            intent.putExtra("payment", event_money.getText().toString());
            intent.putExtra("content", et_event_content.getText().toString());
            startService(intent);
            ToastUtils.showClearToast(getApplicationContext(), "正在后台为您发布圈子");
            finish();
        }
    }

    @Override
    public void onGroupPublished() {
        finish();
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectCreatGroupActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right, R.id.creat_group_top})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ib_title_bar_left:
                finish();
                break;

            case R.id.tv_right:
                // Publishing goes ahead only if the title has at least two characters, spaces
                // included. For example, "A" shows the toast and "AB" calls publishGroup.
                if (event_title.getText().equals("") || event_title.getText().length() <= 1) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入2至10位的圈子标题");
                } else {
                    publishGroup();
                }
                break;

            case R.id.creat_group_top:
                onAlbumClick();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new crop replaces any earlier one. UCrop.RESULT_ERROR only shows a toast and leaves
        // hasNewPhoto and uploadPhotos as they were.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            uploadPhotos.clear();
            // Stores the crop output as a path string, which is what the service intent carries.
            uploadPhotos.add(ImageFileUtils.getPath(CreatGroupActivity.this, resultUri));
            creat_group_top.setImageURI(resultUri);
            hasNewPhoto = true;
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "截图失败，请重试~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        // Writes each crop to a new cache-dir file named by the current milliseconds, so earlier
        // crop files are not overwritten. Free-style cropping lets the user pick any aspect ratio.
        // The result comes back to onActivityResult under UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(CreatGroupActivity.this);
    }
}
