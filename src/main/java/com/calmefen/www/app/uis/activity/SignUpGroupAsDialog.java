/*
 * Shows a group's details in a dialog-styled screen and lets the user join it. onCreate reads two
 * ids from the launching Intent, loads the group by one of them with a progress dialog shown, and
 * binds the returned entity into the views. The sign-up button uses the other id and picks one of
 * three paths: a free sign-up, a paid sign-up carrying a small JSON payload, or a hand-off to
 * PayActivity when the balance is too low. A successful sign-up sends a broadcast and closes the
 * screen.
 */
package com.calmefen.www.app.uis.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.CchatEntity;
import com.calmefen.www.app.mvp.entity.WxPay;
import com.zhy.autolayout.AutoRelativeLayout;

import api.GroupApi;
import config.ImageConfig;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.ImageUtil;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;

public class SignUpGroupAsDialog extends BaseActivity {

    // views
    @BindView(R.id.rl_like_dialog)
    AutoRelativeLayout rl_like_dialog;
    @BindView(R.id.dialog_group_img)
    SimpleDraweeView dialog_group_img;
    @BindView(R.id.group_name)
    TextView group_name;
    @BindView(R.id.pay_text)
    TextView pay_text;
    @BindView(R.id.creater_icon)
    SimpleDraweeView creater_icon;
    @BindView(R.id.creater_nickname)
    TextView creater_nickname;
    @BindView(R.id.content_text)
    TextView content_text;
    /**
     * Created on first show and reused after that, so repeated show and dismiss calls never stack
     * several dialogs.
     */
    private ProgressDialog progressDialog;
    // data
    private String groupId;
    private String artGroupId;
    /**
     * Null until the group request succeeds; the sign-up branch of onClick reads it.
     */
    private CchatEntity chatEntity;

    /**
     * Expects chatEntity and its publisher to be set; the container is made visible only once
     * there is data to show.
     */
    private void bindGroupInfo() {
        rl_like_dialog.setVisibility(View.VISIBLE);
        dialog_group_img.setImageURI(ImageUtil.buildUrlForView(chatEntity.getDefaultImg(), ImageConfig.defaultPlaceholder, dialog_group_img));
        group_name.setText(chatEntity.getTitle());
        pay_text.setText(chatEntity.getPaymentNumber());
        creater_icon.setImageURI(ImageUtil.buildUrlForView(chatEntity.getPublisher().getHead_pic(), ImageConfig.defaultPlaceholder, creater_icon));
        creater_nickname.setText(chatEntity.getPublisher().getNickname());
        content_text.setText(chatEntity.getDescription());
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgressDialog() {
        // Returns early so no dialog is opened on a screen that is already closing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍后");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * IoMainTransformer runs the request off the main thread and delivers results on it.
     * onFinished closes the progress dialog, and a success passes the entity to onGroupLoaded.
     */
    public void loadGroup(String groupId) {
        showProgressDialog();

        RetrofitClient.create(GroupApi.class)
                .getGroupInfo(groupId)
                .compose(new IoMainTransformer<>())
                .subscribe(new ResponseObserver<CchatEntity>() {
                    @Override
                    protected void onFinished() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(CchatEntity t) {
                        onGroupLoaded(t);
                    }
                });
    }

    public void onGroupLoaded(CchatEntity entity) {
        // The field must be stored before binding, because bindGroupInfo reads it rather than
        // taking a parameter.
        this.chatEntity = entity;

        // Harmless when onFinished has already closed the dialog, since dismissProgressDialog
        // checks isShowing first.
        dismissProgressDialog();
        bindGroupInfo();
    }

    /**
     * payload is null for a free group, or a JSON string holding the fee. The WxPay result is not
     * read; any success finishes the screen.
     */
    public void signUp(String groupId, String payload){
        RetrofitClient.create(GroupApi.class)
                .signUpGroup(groupId, payload)
                .compose(new IoMainTransformer<>())
                .subscribe(new ResponseObserver<WxPay>() {
                    @Override
                    public void onSuccess(WxPay wxPay) {
                        finishWithSuccess();
                    }
                });
    }

    public void finishWithSuccess(){
        Intent intent = new Intent();
        // The broadcast has no extras; receivers registered for this action string learn only that
        // sign-up succeeded.
        intent.setAction("sing_success");
        sendBroadcast(intent);
        finish();
    }

    @OnClick({R.id.txt_close, R.id.txt_sign_up})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.txt_close:
                // Posts the "finish" event on RxBus before closing, so subscribers listening for
                // that string can react as well.
                RxBus.getInstance().post("finish");
                finish();
                break;
            case R.id.txt_sign_up:

                // A needPay of "0" takes the free path with no payload.
                if (chatEntity.getNeedPay().equals("0")) {
                    signUp(artGroupId, null);
                } else {

                    // Balance and fee are compared as doubles, and both strings must parse or
                    // parseDouble throws. For example, a balance of "5.00" and a fee of "10" gives
                    // 5.0 < 10.0, so the user is sent to pay.
                    if (Double.parseDouble(chatEntity.getUserMoney()) < Double.parseDouble(chatEntity.getPaymentNumber())) {
                        ToastUtils.showClearToast(getApplicationContext(), "您的余额不足，请支付");
                        // The fee is parsed again as a float for PayActivity; 1104 and artGroupId
                        // are passed along unchanged.
                        if(StringUtils.isNotEmpty(chatEntity.getPaymentNumber())){
                            startActivity(PayActivity.createPayIntentWithObject(this,"加入圈子",Float.parseFloat(chatEntity.getPaymentNumber()),
                                    1104,artGroupId));
                        }
                    } else {
                        String expense = chatEntity.getPaymentNumber();
                        // Builds the payload by string concatenation: a fee of "10" yields
                        // {"1":"10"}.
                        String params = "{\"1\":\"" + expense + "\"}";
                        signUp(artGroupId, params);
                    }
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        groupId = getIntent().getStringExtra("group_id");
        artGroupId = getIntent().getStringExtra("art_group_id");
        // Starts loading at once; chatEntity stays null until the request succeeds.
        loadGroup(groupId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signupgroup_as_dialog;
    }
}
