/*
 * Lets the user change their password. The three inputs are checked locally and, when they pass,
 * the old and new values go to the presenter's submit. The presenter reports success through
 * onRefresh, which shows a toast and closes the screen. A failed check keeps the screen open and
 * shows a toast naming the first problem found.
 */
package com.calmefen.www.app.uis.activity;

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
import com.calmefen.www.app.mvp.presenter.PasswordPresenter;

import app.component.ActivityInjector;

import app.util.ToastUtils;

import app.mvp.view.RefreshView;

public class ModifyPasswordActivity extends BaseMVPActivity<PasswordPresenter> implements RefreshView {

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.old_password)
    EditText old_password;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.renew_password)
    EditText renew_password;


    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, ModifyPasswordActivity.class);
        return i;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: empty
     * old, empty new, empty repeat, any of the three outside 6 to 16 characters, then new
     * differing from repeat. For example, old "abc123", new "abcdef1" and repeat "abcdef2" pass
     * the length rule (6, 7, 7) and fail only on the mismatch.
     */
    private boolean validateInputs(String oldPsw, String newPsw, String renewPsw) {
        if (oldPsw.equals("")) {
            ToastUtils.showClearToast(getApplicationContext(),"请输入旧密码");
            return false;
        }

        if (newPsw.equals("")) {
            ToastUtils.showClearToast(getApplicationContext(),"请输入新密码");
            return false;
        }

        if (renewPsw.equals("")) {
            ToastUtils.showClearToast(getApplicationContext(),"请重复新密码");
            return false;
        }

        // The length rule also covers the old password, so an old password shorter than 6 or
        // longer than 16 characters can never be submitted.
        if (oldPsw.length() < 6 || newPsw.length() < 6 || renewPsw.length() < 6
                || oldPsw.length() >16 || newPsw.length()>16 || renewPsw.length()>16) {
            ToastUtils.showClearToast(getApplicationContext(),"请输入符合规则的密码");
             return false;
        }

        if (!newPsw.equals(renewPsw)) {
            ToastUtils.showClearToast(getApplicationContext(),"两次输入的新密码不同");
            return false;
        }

        return true;
    }

    private void initViews() {
        mTitleView.setText("修改密码");
        mTitleView.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
    }

    @Override
    public void onRefresh() {
        ToastUtils.showClearToast(getApplicationContext(),"密码修改成功");
        this.finish();
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectModifyPasswordActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                // Inputs are trimmed for both validation and submit, so leading or trailing spaces
                // never reach the password that is sent.
                if (validateInputs(old_password.getText().toString().trim(), new_password.getText().toString().trim(), renew_password.getText().toString().trim())) {
                    // Only old and new are passed; the repeat value serves only to confirm the new
                    // one.
                    presenter.submit(old_password.getText().toString().trim(), new_password.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }
}
