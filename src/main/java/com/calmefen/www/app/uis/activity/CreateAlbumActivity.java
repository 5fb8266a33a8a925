/*
 * Runs the create-album screen, where the user enters a name and picks a category from a list
 * built from ArtApplication.homeTags. The list reports its choice through a "Classification"
 * broadcast carrying "class_tagid". The receiver, registered in onCreate and unregistered in
 * onDestroy, stores that value in classTagId. Confirm checks the name first, then the category,
 * and opens UploadActivity with the trimmed name and the tag id.
 */
package com.calmefen.www.app.uis.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.RadioButtonAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.RadioButtonEntity;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateAlbumActivity extends BaseActivity {


    public static Intent createIntent(Context context) {
        return new Intent(context, CreateAlbumActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_album;

    }

    @BindView(R.id.tv_title)
    TextView mTitleView;//标题

    @BindView(R.id.tv_right)
    TextView mTitleViewright;//确定

    @BindView(R.id.et_regist_mobile)
    EditText mEditText;

    @BindView(R.id.radiogroup)
    ListView mListView;

    RadioButtonAdapter adapter;
    /**
     * An empty string means no category has been chosen yet, and confirm is refused until a
     * broadcast sets a value.
     */
    String classTagId = "";

    /**
     * Keeps the order of homeTags and skips the "推荐" and "全部" tags. For example, the tags [推荐, A,
     * 全部, B] give two entries, A then B. If homeTags is null, the list comes back empty.
     */
    public List<RadioButtonEntity> getClassifications() {
        List<RadioButtonEntity> classifications = new ArrayList<RadioButtonEntity>();
        if (ArtApplication.homeTags != null) {
            for (int i = 0; i < ArtApplication.homeTags.size(); i++) {
                RadioButtonEntity entity = new RadioButtonEntity();
                if (!ArtApplication.homeTags.get(i).getName().toString().equals("推荐")
                        && !ArtApplication.homeTags.get(i).getName().toString().equals("全部")) {
                    entity.setTitle(ArtApplication.homeTags.get(i).getName());
                    entity.setTagid((ArtApplication.homeTags.get(i).getId()));
                    classifications.add(entity);
                }
            }
        }
        return classifications;
    }

    private void initViews() {
        mTitleView.setText("创建作品集"); //设置标题
        mTitleView.setVisibility(View.VISIBLE);//设置显示
        mTitleViewright.setText("确定");
        mTitleViewright.setVisibility(View.VISIBLE);

        //listview适配器
        adapter = new RadioButtonAdapter(this, getClassifications());
        // The adapter gets the list once, so later changes to homeTags do not show on this screen.
        mListView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        registerClassificationReceiver();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left: // 标题左侧返回按钮
                finish(); //结束界面
                break;

            case R.id.tv_right: // 标题右侧确定按钮
                // The name is checked first, then the category. The name is trimmed before it is
                // checked and when it is passed on.
                if (!mEditText.getText().toString().trim().equals("")) {
                    if (classTagId.equals("")) {
                        ToastUtils.showClearToast(CreateAlbumActivity.this, "您尚未选择作品集的分类");
                    } else {
                        startActivity(UploadActivity.newIntent(CreateAlbumActivity.this, mEditText.getText().toString().trim(), classTagId));
                    }
                } else {
                    ToastUtils.showClearToast(CreateAlbumActivity.this, "请输入作品集名称");
                }
                break;
        }
    }

    /**
     * Created with the activity and registered in onCreate.
     */
    ClassificationReceiver classificationReceiver = new ClassificationReceiver();

    class ClassificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The choice changes only when the extra is present, so a broadcast without
            // "class_tagid" keeps the previous choice. The value is cast to String, and any other
            // type would throw ClassCastException.
            if (intent.getAction().equals("Classification")) {
                if (intent.hasExtra("class_tagid")) {
                    classTagId = (String) intent.getSerializableExtra("class_tagid");
                }
            }
        }

    }

    public void registerClassificationReceiver() { // 注册分类选择的广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("Classification");
        registerReceiver(classificationReceiver, filter);
    }


    /**
     * Unregistering here pairs with the registration in onCreate. Without it the receiver would
     * stay registered after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除广播接收器的注册
        unregisterReceiver(classificationReceiver);
    }
}
