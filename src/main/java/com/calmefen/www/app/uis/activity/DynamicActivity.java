/*
 * Composes a post from images picked elsewhere plus a typed title. The image paths come in through
 * newIntent. onCreate wraps each path in a SimpleImageBean for the nine-grid preview, then sets up
 * the title bar. Publishing with non-empty text starts DynamicUploadServices with the paths and
 * the title and closes the screen, so the upload runs in the service and no result is returned.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter4;
import com.calmefen.www.app.services.DynamicUploadServices;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicActivity extends BaseMVPActivity<PlaceholderPresenter4> {


    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_note_content)
    EditText et_note_content;
    @BindView(R.id.multiView)
    NineGridlayout multiView;

    /**
     * Set from the "extra_path" extra in onCreate. initImageBeans calls size() on it, so callers
     * must supply the list.
     */
    private ArrayList<String> imagePaths;
    private List<SimpleImageBean> imageBeans;

    public static Intent newIntent(Context context, ArrayList<String> imagesPathsArray){
        Intent intent = new Intent(context,DynamicActivity.class);
        intent.putExtra("extra_path", imagesPathsArray);
        return intent;
    }

    /**
     * Builds one bean per path in the same order, e.g. 3 paths give 3 beans. Only the fourth
     * constructor argument carries the path; the other three are empty strings.
     */
    private void initImageBeans(){
        imageBeans = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            imageBeans.add(new SimpleImageBean("","","",imagePaths.get(i)));
        }
    }

    private void initViews() {
        //初始化标题
        mTitleView.setText("动态发布");
        mTitleView.setVisibility(View.VISIBLE);
        //初始化右上角Button
        tv_right.setText("发布");
        tv_right.setVisibility(View.VISIBLE);
        // imageBeans must already be built, which is why onCreate calls initImageBeans before
        // initViews.
        multiView.setImagesData(imageBeans);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    protected void inject(ActivityInjector injector) {
            injector.injectDynamicActivity(this);
    }
    @OnClick({R.id.ib_title_bar_left,R.id.tv_right})
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.ib_title_bar_left) {
            finish();
        }else if(id == R.id.tv_right) {
            // Only exactly empty text is blocked. Whitespace passes and is sent untrimmed as the
            // title.
            if(et_note_content.getText().toString().equals("")) {
                ToastUtils.showClearToast(getApplicationContext(),"请输入动态名称");
                return;
            }
            // The service reads the paths under "uploadphotos" and the text under "title". The
            // intent is built on the application context because this activity finishes right
            // after starting the service.
            Intent intent = new Intent(getApplicationContext(),DynamicUploadServices.class);
            intent.putExtra("uploadphotos",imagePaths);
            intent.putExtra("title",et_note_content.getText().toString());
            startService(intent);
            ToastUtils.showClearToast(getApplicationContext(),"正在后台为您发布动态~");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePaths = getIntent().getStringArrayListExtra("extra_path");
        initImageBeans();
        initViews();
    }
}
