/*
 * Runs one screen in two modes picked by the extra_is_feed flag: feedback, which hides the photo
 * picker, and report, which shows it and carries the reported object's id. Both modes list type
 * rows taken from ArtApplication.settingLang and remember the tapped row. On OK, each mode hands
 * the typed text and chosen type to an upload service started with startService, then closes
 * without waiting for it. Report mode collects its values in reportParam, including the first
 * image path returned from the image selector.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ReportTypeAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.SettingLangEntity;
import com.calmefen.www.app.services.FeedBackUploadServices;
import com.calmefen.www.app.services.ReporterUploadServices;
import app.util.ImageUtil;
import app.util.ListViewHelper;
import app.util.StringUtils;

import me.nereo.multi_image_selector.MultiImageSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报反馈
 *
 */

public class ReportFeedActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_title) TextView mTitleView;
    @BindView(R.id.list_report_type) ListView mListView;
    @BindView(R.id.img_photo) SimpleDraweeView mImageView;
    @BindView(R.id.et_info_report) EditText mReportView;
    @BindView(R.id.mEdPhone) EditText mPhoneView;

    /**
     * Stays null when ArtApplication.settingLang is null; the adapter then receives null, and the
     * submit paths skip the type.
     */
    private List<SettingLangEntity.ReportTypeBean> reportTypes;
    /**
     * This is the type sent with feedback or a report until the user taps a row. It starts at the first entry.
     */
    private int selectedTypeIndex = 0;
    private ReportTypeAdapter typeAdapter;
    private boolean feedMode; // true:反馈 false:举报
    private ArrayList<String> selectedImages;

    /**
     * Sent whole as the extra_entity extra in report mode; onCreate sets its object id,
     * onActivityResult its image, and the OK path its type and content.
     */
    private ReporterUploadServices.ReportParmEntity reportParam = new ReporterUploadServices.ReportParmEntity();;

    /**
     * Feed mode sets no object id, so onCreate stores null into reportParam, which only report
     * mode sends.
     */
    public static Intent createFeedIntent(Context context) {
        Intent intent = new Intent(context, ReportFeedActivity.class);
        intent.putExtra("extra_is_feed", true);
        return intent;
    }

    /**
     * Report mode is the default: this intent omits extra_is_feed, which onCreate reads as false.
     */
    public static Intent createReportIntent(Context context, String objectId) {
        Intent intent = new Intent(context, ReportFeedActivity.class);
        intent.putExtra("extra_object_id", objectId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedMode = getIntent().getBooleanExtra("extra_is_feed", false);
        SettingLangEntity settingLang = ArtApplication.settingLang;
        if (settingLang != null) {
            if (feedMode) {
                reportTypes = settingLang.getFeedback_type();
            } else {
                reportTypes = settingLang.getReport_type();
            }
        }
        reportParam.setObjectId(getIntent().getStringExtra("extra_object_id"));
        initViews();
    }

    private void initViews() {
        if (feedMode) {
            mTitleView.setText("反馈");
            mImageView.setVisibility(View.GONE);
        } else {
            mTitleView.setText("举报");
            mImageView.setVisibility(View.VISIBLE);
        }
        mTitleView.setVisibility(View.VISIBLE);
        typeAdapter = new ReportTypeAdapter(this, reportTypes);
        mListView.setAdapter(typeAdapter);
        ListViewHelper.setListViewHeightBasedOnChildren(mListView);
        mListView.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches the one given to the image selector below; since count(1) is
        // used, only the first result path is shown and stored.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            selectedImages = data.getStringArrayListExtra("select_result");
            mImageView.setImageURI(ImageUtil.fileUri(selectedImages.get(0)));
            reportParam.setImageUrl(selectedImages.get(0));
        }
    }

    @OnClick(value = {R.id.ib_title_bar_left, R.id.img_photo, R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.img_photo:
                // origin passes the previous pick so it shows as already chosen; it is null before
                // the first pick.
                MultiImageSelector.create(this).showCamera(true).count(1)
                        .origin(selectedImages).start(this, 3);
                break;
            case R.id.btn_ok: //OK
                // Empty text shows a toast and returns, leaving the screen open and starting no
                // service.
                if (!StringUtils.isNotEmpty(mReportView.getText().toString())) {
                    Toast.makeText(this, "请输入内容~", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent;
                if (feedMode) {
                    intent = new Intent(this, FeedBackUploadServices.class);
                    intent.putExtra("extra_feed_context", mReportView.getText().toString());
                    if (reportTypes != null) {
                        // Needs at least selectedTypeIndex + 1 type rows: with the default index 0
                        // and an empty list, get throws.
                        intent.putExtra("extra_feed_type", reportTypes.get(selectedTypeIndex).getType_id());
                    }
                } else {
                    if (reportTypes != null) {
                        reportParam.setType(reportTypes.get(selectedTypeIndex).getType_id());
                    }
                    reportParam.setContent(mReportView.getText().toString());
                    intent = new Intent(this, ReporterUploadServices.class);
                    intent.putExtra("extra_entity", reportParam);
                }

                // The service does the upload; because the screen finishes right after, it shows
                // no result of the upload.
                startService(intent);
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index is kept here for the submit path, and the adapter is told separately so it can
        // mark the row.
        selectedTypeIndex = position;
        typeAdapter.setSelectedPosition(position);
    }
}
