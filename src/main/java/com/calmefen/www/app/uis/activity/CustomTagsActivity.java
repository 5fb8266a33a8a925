/*
 * Lets the user type a custom tag name, hands it to the presenter, and returns the chosen tag's id
 * and name to the launching screen as an activity result. The launcher supplies a remaining-count
 * string through newIntent; onCreate reads it and shows it beside the input. Confirming hides the
 * keyboard, rejects an empty name and calls presenter.addTag. The screen stays open until the
 * presenter calls returnSelectedTag, which looks up the id, sets RESULT_OK and finishes.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import app.mvp.view.CustomTagsView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.presenter.HomeTagsPresenter;

import app.util.ToastUtils;

import java.util.List;

/**
 * 自定义标签
 */


public class CustomTagsActivity extends BaseMVPActivity<HomeTagsPresenter> implements CustomTagsView{
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.edt_tags_name)
    EditText edtTagsName;
    @BindView(R.id.tv_availabe_tags_num)
    TextView tvAvailabeTagsNum;
    private String leftNumber = "";
    /**
     * Packs the count under "left_number", the same key onCreate reads back, so the two must
     * change together.
     */
    public static Intent newIntent(Context context, String leftNumber){
        Intent intent = new Intent(context, CustomTagsActivity.class);
        intent.putExtra("left_number",leftNumber);
        return intent;
    }

    /**
     * Relies on leftNumber already holding the intent extra, which is why onCreate reads the extra
     * before calling this.
     */
    private void initTitle() {
        mTitleView.setText("自定义标签");
        mTitleView.setVisibility(View.VISIBLE);
        tvAvailabeTagsNum.setText(leftNumber);
    }

    @Override
    public void showTags(List<HomeTagsEntity.TagsBeanX> tagsBeanXList, String selectId) {


    }

    /**
     * selectId is compared with each entry's name, not its id. The loop never breaks, so with
     * entries {id "3", name "A"} and {id "9", name "A"} and selectId "A", tagId ends as "9". If no
     * name matches, tagId stays null and the result still carries the name.
     */
    @Override
    public void returnSelectedTag(List<HomeTagsEntity.TagsBeanX> tagsBeanXList, String selectId) {
        String tagId = null;
        for(HomeTagsEntity.TagsBeanX tagsBeanX : tagsBeanXList) {
            if(selectId.equals(tagsBeanX.getName())){
                tagId = tagsBeanX.getId();
            }
        }
        Intent intent = new Intent();
        // These two result keys are what the launching screen has to read to get the tag back.
        intent.putExtra("extra_customtag_Id",tagId);
        intent.putExtra("extra_customtag_name",selectId);
        setResult(RESULT_OK,intent);

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_tags;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectCustomTagsActivity(this);
    }

    /**
     * One handler serves both the back button and the confirm button, told apart by view id.
     */
    @OnClick({R.id.ib_title_bar_left,R.id.tvSureAddTag})
    public void onCliek(View v) {
        int id = v.getId();
        if(id == R.id.ib_title_bar_left){
            finish();//关闭当前页面
        }else if(id == R.id.tvSureAddTag) {
            // getCurrentFocus() can return null when nothing has focus, so the keyboard hiding
            // sits in a try block; on failure the error is only logged and the submission goes
            // ahead.
            try {
                InputMethodManager imm = (InputMethodManager) edtTagsName.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }catch (Exception e) {
                e.printStackTrace();
            }
            String tagName = edtTagsName.getText().toString();
            // Only a zero-length name is rejected; the text is not trimmed, so "  " reaches addTag
            // as it is.
            if(TextUtils.isEmpty(tagName)) {
                ToastUtils.showClearToastOnApp("请输入标签名称");
            }else {
                // The activity does not close here; it finishes only when returnSelectedTag is
                // called.
                presenter.addTag(tagName);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leftNumber = getIntent().getStringExtra("left_number");
        initTitle();
    }
}
