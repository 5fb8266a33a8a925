package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.PublishCustomDetailEntity;
import com.calmefen.www.app.mvp.entity.PublishCustomEntity;
import com.calmefen.www.app.mvp.presenter.PublishCustomPresenter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import app.component.ActivityInjector;
import app.mvp.view.PublishCustomView;
import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Publishing a custom commission (定制): title, category tag, budget, description and up to nine
 * reference pictures, which are uploaded before the request is sent.
 */
public class PublishCustomActivity extends BaseMVPActivity<PublishCustomPresenter> implements PublishCustomView {

    private static final int REQUEST_TAG = 1;
    private static final int REQUEST_IMAGES = 2;
    private static final int MAX_IMAGES = 9;
    private static final int PER_ROW = 3;

    TextView title;
    LinearLayout img_ll_02;
    LinearLayout img_ll_03;
    SimpleDraweeView img_l;
    SimpleDraweeView img_2;
    SimpleDraweeView img_3;
    SimpleDraweeView img_4;
    SimpleDraweeView img_5;
    SimpleDraweeView img_6;
    SimpleDraweeView img_7;
    SimpleDraweeView img_8;
    SimpleDraweeView img_9;
    EditText edt_publish_custom_title;
    RelativeLayout rl_publish_custom_tags;
    TextView tv_publish_custom_tags;
    EditText edt_publish_custom_budget;
    EditText edt_publish_custom_describe;
    TextView tv_publish_custom_deposit;
    TextView tv_publish_custom_submit;

    private ArrayList<String> imagePaths = new ArrayList<>();
    private String tagId = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, PublishCustomActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_custom;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectPublishCustomActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("发布定制");
        title.setVisibility(View.VISIBLE);
        showImages();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.img_1:
            case R.id.img_2:
            case R.id.img_3:
            case R.id.img_4:
            case R.id.img_5:
            case R.id.img_6:
            case R.id.img_7:
            case R.id.img_8:
            case R.id.img_9:
                // Any slot reopens the picker with the current pictures already chosen.
                MultiImageSelector.create(this).showCamera(true).count(MAX_IMAGES).multi()
                        .origin(imagePaths).start(this, REQUEST_IMAGES);
                break;
            case R.id.rl_publish_custom_tags:
                startActivityForResult(WorkSelectTagActivity1.newIntent(this), REQUEST_TAG);
                break;
            case R.id.tv_publish_custom_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        if (!checkLogin()) {
            return;
        }
        String customTitle = edt_publish_custom_title.getText().toString().trim();
        String budget = edt_publish_custom_budget.getText().toString().trim();
        String description = edt_publish_custom_describe.getText().toString().trim();
        if (!StringUtils.isNotEmpty(customTitle)) {
            ToastUtils.showClearToast(getApplicationContext(), "请输入定制标题");
            return;
        }
        if (!StringUtils.isNotEmpty(tagId)) {
            ToastUtils.showClearToast(getApplicationContext(), "请选择定制分类");
            return;
        }
        if (!StringUtils.isNotEmpty(budget)) {
            ToastUtils.showClearToast(getApplicationContext(), "请输入预算");
            return;
        }
        if (!StringUtils.isNotEmpty(description)) {
            ToastUtils.showClearToast(getApplicationContext(), "请输入定制描述");
            return;
        }
        if (imagePaths.isEmpty()) {
            ToastUtils.showClearToast(getApplicationContext(), "请上传参考图片");
            return;
        }
        // The presenter's parameters go to the form fields title, tag_ids, money, pre_money and
        // description. The deposit (pre_money) is left to the server, which sets the bail.
        presenter.publishCustom(customTitle, tagId, budget, "", description, imagePaths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGES && resultCode == RESULT_OK) {
            ArrayList<String> picked = data.getStringArrayListExtra("select_result");
            imagePaths = picked == null ? new ArrayList<>() : picked;
            showImages();
        } else if (requestCode == REQUEST_TAG && resultCode == RESULT_OK) {
            setTag(data.getStringExtra("extra_firsttag_id"), data.getStringExtra("extra_firsttag_name"));
        } else if (requestCode == REQUEST_TAG && resultCode == 4) {
            // The tag screen answers 4 for a tag of the user's own and for a first-level tag.
            String id = data.getStringExtra("extra_customtag_Id");
            String name = data.getStringExtra("extra_customtag_name");
            if (id == null) {
                id = data.getStringExtra("extra_firsttag_id");
                name = data.getStringExtra("extra_firsttag_name");
            }
            setTag(id, name);
        }
    }

    private void setTag(String id, String name) {
        tagId = id == null ? "" : id;
        tv_publish_custom_tags.setText(name);
    }

    /**
     * Fills the slots in order with the picked pictures; the slot after the last picture stays as
     * the "add" button. The second and third rows show once a slot in them is needed.
     */
    private void showImages() {
        SimpleDraweeView[] slots = {img_l, img_2, img_3, img_4, img_5, img_6, img_7, img_8, img_9};
        for (int i = 0; i < slots.length; i++) {
            if (i < imagePaths.size()) {
                slots[i].setVisibility(View.VISIBLE);
                slots[i].setImageURI(ImageUtil.fileUri(imagePaths.get(i)));
            } else if (i == imagePaths.size()) {
                slots[i].setVisibility(View.VISIBLE);
                slots[i].setImageURI((String) null);
            } else {
                slots[i].setVisibility(View.INVISIBLE);
            }
        }
        int usedSlots = Math.min(imagePaths.size() + 1, MAX_IMAGES);
        img_ll_02.setVisibility(usedSlots > PER_ROW ? View.VISIBLE : View.GONE);
        img_ll_03.setVisibility(usedSlots > PER_ROW * 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPublishCustom(PublishCustomEntity entity) {
        ToastUtils.showClearToastOnApp("发布成功");
        finish();
    }

    @Override
    public void showPublishCustomDetail(PublishCustomDetailEntity detail) {
    }
}
