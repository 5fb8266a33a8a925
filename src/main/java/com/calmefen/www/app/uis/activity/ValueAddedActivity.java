/*
 * Presents the user's value-added services from a MyStateEntity that is passed in through
 * newIntent. updateState runs from onCreate and sets each service button's text, background and
 * text size from that entity. onClick reads the same entity to choose which screen a tap opens.
 * Taps land on the views whose ids end in 1, while labels go on the matching ids without that
 * suffix.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.MyStateEntity;

import app.util.JumpUtil;
import app.util.ToastUtils;

/**
 * 增值服务界面
 */
public class ValueAddedActivity extends BaseActivity {

  @BindView(R.id.tv_title)
  TextView title;

  @BindView(R.id.btn_to_auth)
  TextView btnToAuth;           //认证

  @BindView(R.id.btn_to_vip)
  TextView btnToVip;

  @BindView(R.id.btn_to_guarantee)
  TextView btnToGuarantee;

  @BindView(R.id.btn_to_real_artist)
  TextView btnToRealArtist;

  @BindView(R.id.btn_to_setup_shop)
  TextView btnToSetupShop;

  @BindView(R.id.btn_to_level)
  TextView btnToLevel;

  MyStateEntity myState;

  /**
   * The "my_state" key must match the one updateState reads back, so this screen has to be started
   * with an intent built here.
   */
  public static Intent newIntent(Context context, MyStateEntity myState) {
    Intent intent = new Intent(context, ValueAddedActivity.class);
    intent.putExtra("my_state", myState);
    return intent;
  }


  /**
   * Each id here is its own tap target, separate from the labelled button fields above.
   */
  @OnClick({R.id.ib_title_bar_left, R.id.btn_to_auth1, R.id.btn_to_real_artist1, R.id.btn_to_vip1, R.id.btn_to_guarantee1, R.id.btn_to_setup_shop1, R.id.btn_to_level1})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.ib_title_bar_left:
        finish();
        break;
      case R.id.btn_to_auth1:
        //前往实名
        startActivity(AuthenticationActivity.createIntent(this));
        break;
      case R.id.btn_to_real_artist1:
        //艺术家认证
        startActivity(AuthenArtistsActivity.createIntent(this));
        break;
      case R.id.btn_to_vip1:
        startActivity(BaseWebViewActivity.newIntent(this , ArtApplication.getInstance().getUser().getUcUrl() , "会员中心"));
        break;
      case R.id.btn_to_guarantee1:
        //保证金
        if (!myState.isEarnest()){
          startActivity(SecurityInfoActivity.newIntent(this));
        }else {
          startActivity(WalletDetailsActivity.createIntent(this, myState.getEarnest(), 5));
        }
        finish();
        break;
      case R.id.btn_to_setup_shop1:
        //画廊
        if (myState.getOpeningStore().equals("2")) {
          //进店操作
          startActivity(
              JumpUtil.createJumpIntent(this, ArtApplication
                  .getInstance().getUser().getUid(), "10"));
        } else {
          //申请开店
          if (myState.isAuthentication()) {
            startActivity(GalleryRequestActivity.createIntent(this));
          } else {
            ToastUtils.showClearToast(this , "请先实名认证!");
          }
        }
        break;
      case R.id.btn_to_level1:
        //资质认证
        startActivity(SealUploadActivity.newIntent(this, "0"));
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    title.setText("打造IP");
    title.setVisibility(View.VISIBLE);
    //初始化数据
    updateState();
  }

  //更新状态
  private void updateState() {

    // If the extra is missing, myState is null and the next line throws.
    myState = (MyStateEntity) getIntent()
        .getSerializableExtra("my_state");
    if (myState.isAuthentication()) {
      btnToAuth.setBackgroundResource(R.drawable.half_circle_button_gray);
      btnToAuth.setText("已认证");
    }

    // A Java switch on a String throws NullPointerException for null, and a value outside the four
    // cases keeps the text from the layout. Both "0" and "-1" show the same label.
    switch (myState.getArtistMsg()) {
      case "0":
        btnToRealArtist.setText("去认证");
        //可认证
        break;
      case "1":
        //已认证
        btnToRealArtist.setBackgroundResource(R.drawable.half_circle_button_gray);
        btnToRealArtist.setText("已认证");
        btnToRealArtist.setTextSize(15F);
        break;
      case "-1":
        btnToRealArtist.setText("去认证");
        break;
      case "99":
        //审核中
        btnToRealArtist.setText("待审核");
        break;
    }
    if (myState.isEarnest()) {
      //已交纳保证金
      btnToGuarantee.setBackgroundResource(R.drawable.half_circle_button_gray);
      btnToGuarantee.setText("已缴纳");
      btnToGuarantee.setTextSize(15F);
    }

    // Calling equals on the returned value requires it to be non-null.
    if (myState.getOpeningStore().equals("2")) {
      btnToSetupShop.setBackgroundResource(R.drawable.half_circle_button_gray);
      btnToSetupShop.setText("进店");
    } else {
      btnToSetupShop.setText(myState.getOpeningStoreMsg());
      // For example, a three-character store message is drawn at 15sp, while a two-character one
      // keeps the layout's size.
      if (myState.getOpeningStoreMsg().length() > 2) {
        btnToSetupShop.setTextSize(15F);
      }
    }
    if (myState.isMember()) {
      //会员
      btnToVip.setBackgroundResource(R.drawable.half_circle_button_gray);
      btnToVip.setText("续费");
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_value_added;
  }
}
