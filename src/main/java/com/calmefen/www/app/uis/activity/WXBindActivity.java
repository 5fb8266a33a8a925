/*
 * Links a WeChat account to the signed-in user. Tapping the instant-bind view starts WeChat
 * authorization through ShareSDK. On success, values from the platform database go with the
 * current user's uid to ThirdLoginApi.thirdPartySignin, and the returned User replaces the stored
 * user, is announced on RxBus and closes the screen. Cancel or error only shows a toast, and the
 * back and right title views just finish.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import api.ThirdLoginApi;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.User;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.PreferenceUtils;
import app.util.RxBus;

import java.util.HashMap;

public class WXBindActivity extends BaseActivity {
    @BindView(R.id.ib_title_bar_left)
    ImageButton ib_title_bar_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;


    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, WXBindActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    @OnClick({R.id.ib_title_bar_left,R.id.tv_right,R.id.iv_instantbind})
    public void Onclick(View v){
        switch (v.getId()){
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                finish();
                break;
            case R.id.iv_instantbind:
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                weChat.SSOSetting(false);

                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        // If platform is null, nothing is sent.
                        if(null != platform){
                            // The names stand as written: id holds the platform token, accessToken
                            // holds the expiry value as a string, and openId holds the platform
                            // user id. The call passes them in the order openId, id, accessToken.
                            String id = platform.getDb().getToken();
                            String accessToken = String.valueOf(platform.getDb().getExpiresIn());
                            String openId = platform.getDb().getUserId();
                            String type = "1";
                            // The subscription goes into the inherited disposables container, and
                            // IoMainTransformer is applied before subscribing.
                            disposables.add(RetrofitClient.create(ThirdLoginApi.class)
                                    .thirdPartySignin(openId, id, accessToken, type,ArtApplication.getInstance().getUser().getUid())
                                    .compose(new IoMainTransformer<>())
                                    .subscribeWith(new ResponseObserver<User>() {
                                        @Override
                                        protected void onFinished() {
                                            dismissProgressDialog();
                                        }
                                        @Override
                                        public void onSuccess(User user) {
                                            dismissProgressDialog();
                                            // The user is saved before the event is posted, so
                                            // subscribers that react to it already see the new
                                            // user through ArtApplication.
                                            saveUser(user);
                                            RxBus.getInstance().post("rx_bus_bind_wx_success");
                                            finish();
                                        }
                                    }));
                        }
                    }
                    @Override
                    public void onCancel(Platform platform, int action) {

                        // The toasts use the application context, not this activity.
                        Toast.makeText(ArtApplication.getInstance(),"取消授权",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {

                        Toast.makeText(ArtApplication.getInstance(),"授权失败",Toast.LENGTH_SHORT).show();

                    }
                });
                // Results come back through the listener set just above, so it must be registered
                // before authorize is called.
                weChat.authorize();
                break;
        }
    }
    /**
     * Updates both the in-memory user and the copy stored in preferences under the key "user".
     */
    private void saveUser(User user) {
        ArtApplication.getInstance().setUser(user);
        PreferenceUtils.putObject(ArtApplication.getInstance(), "user", user);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxbind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("关联微信");
        tv_title.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
    }
}
