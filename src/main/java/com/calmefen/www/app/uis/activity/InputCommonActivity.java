/*
 * Screen for typing one comment on an object named by a type and an id passed in the intent.
 * Pressing 确定 with non-empty text asks the presenter to submit it. When the presenter reports
 * success through onCommentPosted, the created comment goes back to the caller as the extra_common
 * result with RESULT_OK and the screen closes. Back closes the screen with no result set.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.CommentSubmitView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.presenter.CommentSubmitPresenter;

import app.component.ActivityInjector;
import app.util.StringUtils;

public class InputCommonActivity extends BaseMVPActivity<CommentSubmitPresenter> implements CommentSubmitView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mEdText)
    EditText mEdText;

    private String objectType;
    private String objectId;

    /**
     * Pairs with readIntentExtras(), which reads the same two extra keys, so a key changed here
     * must be changed there too.
     */
    public static Intent newIntent(Context context, String objectType, String objectid) {
        Intent intent = new Intent(context, InputCommonActivity.class);
        intent.putExtra("extra_objectType", objectType);
        intent.putExtra("extra_objectid",objectid);
        return intent;
    }

    private void readIntentExtras() {
        objectId = getIntent().getStringExtra("extra_objectid");
        objectType = getIntent().getStringExtra("extra_objectType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    private void initViews() {
        tvTitle.setText("发布评论");
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCommentPosted(CommentEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("extra_common",entity);
        // The caller receives this only if it started the screen for a result.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectInputCommonActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                // Empty input sends nothing and gives no feedback. The text is read a second time
                // for the call, and the last argument is passed as null.
                if (StringUtils.isNotEmpty(mEdText.getText().toString())) {
                    presenter.submitComment(objectType,objectId,mEdText.getText().toString(),null);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Extras are read after initViews(), and both run before any click can reach onClick.
        readIntentExtras();
    }
}
