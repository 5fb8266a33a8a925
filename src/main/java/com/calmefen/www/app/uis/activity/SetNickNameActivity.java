/*
 * Edits the user's nickname. onCreate reads the current value from the "nickname" intent extra,
 * logs it and shows it in the text field. The right title action trims the entered text, stores it
 * on the application's user object, broadcasts "nickname_changed" and closes the screen. The back
 * button closes without saving.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import app.util.ArtLog;

public class SetNickNameActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitile;
    @BindView(R.id.ed_nickname)
    EditText mEdNickName;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private String nickname;

    private void setupViews() {
        mTvTitile.setText("设置昵称");
        mTvTitile.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        mEdNickName.setText(nickname);
    }

    /**
     * An empty trimmed string is stored as it is. The broadcast carries no extras, so the new
     * value exists only on the user object.
     */
    private void saveNickname(String nickname) {
        ArtApplication.getInstance().getUser().setNickname(nickname);
        Intent intent = new Intent();
        intent.setAction("nickname_changed");
        sendBroadcast(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which setupViews passes to setText.
        nickname = getIntent().getStringExtra("nickname");
        ArtLog.logStdout(nickname);
        setupViews();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                nickname = mEdNickName.getText().toString().trim();
                saveNickname(nickname);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nick_name;
    }



}
