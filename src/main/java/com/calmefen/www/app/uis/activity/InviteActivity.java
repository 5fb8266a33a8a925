/*
 * Shows the invite page. onCreate asks the presenter for invite data, and the onInviteLoaded
 * callback stores the InviteEntity and fills in the avatar, coupon amount, description and a
 * horizontal list of invited users. All three share buttons read that stored entity, so share taps
 * do nothing until the callback has run. Tapping the list's add item, reported through
 * InviteHeadAdapter.AddListener, opens the full friend list in InviteMoreActivity.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.InviteHeadAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.InviteEntity;
import com.calmefen.www.app.mvp.presenter.InvitePresenter;
import app.mvp.view.InviteView;
import app.util.ImageUtil;
import share.PlatformShareHelper;
import share.QqShareHelper;
import config.ImageConfig;

public class InviteActivity extends BaseMVPActivity<InvitePresenter> implements InviteView, InviteHeadAdapter.AddListener {

    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mInviteTv)
    TextView mInviteTv;
    @BindView(R.id.mInvitedRecycleView)
    RecyclerView mInvitedRecycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titleView)
    LinearLayout titleView;
    private InviteHeadAdapter adapter;
    /**
     * Null until onInviteLoaded runs. onViewClicked is the only reader that checks for null; the
     * share and display methods assume it is set.
     */
    private InviteEntity inviteEntity;

    public static Intent newIntent(Context context) {
        return new Intent(context, InviteActivity.class);
    }

    private String getShareTitle() {
        return inviteEntity.getShareTitle();
    }

    private void initTitle() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("邀请好友");
    }

    /**
     * QQ takes the link as a title URL, while the WeChat path sets a plain URL and an explicit
     * webpage share type. In both, the avatar URL is used as the share image.
     */
    private void shareToQq() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(getShareTitle());
        shareParams.setTitleUrl(inviteEntity.getShareUrl());
        shareParams.setImageUrl(inviteEntity.getHead_pic());
        shareParams.setText(inviteEntity.getShareContent());

        QqShareHelper.share(this, shareParams, null);
    }

    /**
     * weChatType goes straight to PlatformShareHelper; onViewClicked sends 1 for chat and 2 for
     * moments, per its inline comments.
     */
    private void shareToWechat(int weChatType) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(getShareTitle());
        shareParams.setUrl(inviteEntity.getShareUrl());
        shareParams.setImageUrl(inviteEntity.getHead_pic());
        shareParams.setText(inviteEntity.getShareContent());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        PlatformShareHelper.share(this, shareParams, null, weChatType);
    }

    /**
     * Builds a new adapter on each call, so a second load replaces the shown list rather than
     * appending to it.
     */
    private void showInviteInfo() {
        // 头像
        ivHead.setImageURI(ImageUtil.buildUrlForView(inviteEntity.getHead_pic(),
                ImageConfig.HEAD_IMAGE,
                ivHead));
        // 金额
        mTvMoney.setText(inviteEntity.getCouponAmount());
        // 邀请说明
        mInviteTv.setText(inviteEntity.getDescription());

        // 已邀请列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mInvitedRecycleView.setLayoutManager(linearLayoutManager);
        mInvitedRecycleView.setItemAnimator(new DefaultItemAnimator());
        // The activity is passed as the AddListener, which routes the add item's click back to
        // onAddClick.
        adapter = new InviteHeadAdapter(this, inviteEntity.getUsers(), this);
        mInvitedRecycleView.setAdapter(adapter);
    }

    @Override
    public void onInviteLoaded(InviteEntity inviteEntity) {
        // Stored before showInviteInfo because that method and the share helpers read the field,
        // not a parameter.
        this.inviteEntity = inviteEntity;
        showInviteInfo();
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectInviteActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // Results come back through onInviteLoaded rather than a return value; the title is set
        // first, so the bar is filled even if no data arrives.
        presenter.loadInvite();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.mIvWx, R.id.mIvMon, R.id.mIvqq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.mIvWx:
                // Ignores taps made before the invite data arrives, because the share methods
                // dereference inviteEntity without checking it.
                if (inviteEntity != null) {
                    shareToWechat(1);// 微信
                }
                break;
            case R.id.mIvMon:
                if (inviteEntity != null) {
                    shareToWechat(2); // 朋友圈
                }
                break;
            case R.id.mIvqq:
                if (inviteEntity != null) {
                    shareToQq();
                }
                break;
        }
    }

    @Override
    public void onAddClick() {
        startActivity(InviteMoreActivity.newIntent(this));
    }

}
