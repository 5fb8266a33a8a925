/*
 * Screen where the user finishes their profile: a nickname, a user type chosen from a grid, and an
 * avatar. initView pre-fills the nickname and avatar from the app's stored user. Tapping the
 * avatar or the select row opens the album picker, which reports back through onPhotoPicked. The
 * complete button gives the presenter the chosen type id, the trimmed nickname and an avatar
 * source, and onCompleteSuccess closes the screen. The right-hand button broadcasts a no_more_hint
 * action and then finishes.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.CompleteInfoView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.UserTypeAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.CompleteInfoPresenter;
import app.util.StringUtils;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CompleteInfoActivity extends ShowPickPhotoMVPActivity<CompleteInfoPresenter> implements CompleteInfoView, AdapterView.OnItemClickListener {

    /**
     * Null until onPhotoPicked runs, and nothing here resets it afterwards.
     */
    private Uri photoUri;
    /**
     * Set only when the stored user exists and has a non-empty head_pic.
     */
    private String headPicUrl;
    /**
     * Grid position of the chosen user type, 0 until an item is tapped. It is used as an index
     * into ArtApplication.userTypes.
     */
    private int selectedIndex;

    @BindView(R.id.img_head)
    ImageView mIvHeadView;

    @BindView(R.id.et_regist1_nickname)
    EditText mTvNickName;

    @BindView(R.id.grid_view)
    GridView mGridview;

    @BindView(R.id.tv_title)
    TextView mTitleView;

    private UserTypeAdapter photoAdapter;

    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, CompleteInfoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void initView() {
        mTitleView.setText("完善信息");
        mTitleView.setVisibility(View.VISIBLE);
        photoAdapter = new UserTypeAdapter(this);
        mGridview.setAdapter(photoAdapter);
        mGridview.setOnItemClickListener(this);
        // The stored user may be absent, so each pre-fill checks for null before reading its
        // fields.
        if (ArtApplication.getInstance().getUser() != null && StringUtils.isNotEmpty(ArtApplication.getInstance().getUser().getNickname())) {
            mTvNickName.setText(ArtApplication.getInstance().getUser().getNickname());
        }
        if (ArtApplication.getInstance().getUser() != null && StringUtils.isNotEmpty(ArtApplication.getInstance().getUser().getHead_pic())) {
            headPicUrl = ArtApplication.getInstance().getUser().getHead_pic();
            Glide.with(this).load(headPicUrl).transform(new CircleCrop()).into(mIvHeadView);
        }
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectCompleteInfoActivity(this);
    }

    @OnClick({R.id.btn_regist1_complete, R.id.ib_title_bar_left, R.id.img_head, R.id.tv_right, R.id.llselect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_regist1_complete:
                // The loading indicator stays shown until onCompleteSuccess, or a refused or failed
                // update, hides it.
                showLoading();
                // The stored avatar URL is sent unchanged only while no new photo has been picked.
                // Once onPhotoPicked sets photoUri, the picked file's path is sent instead.
                if (StringUtils.isNotEmpty(headPicUrl) && photoUri == null) {
                    // A null userTypes list sends an empty type id instead of indexing it.
                    presenter.uploadAvatar(ArtApplication.userTypes != null ? ArtApplication.userTypes.get(selectedIndex).getId() : "", mTvNickName.getText().toString().trim(), headPicUrl);
                } else {
                    // Same empty-id fallback as above, used when the picked photo's file path is
                    // sent.
                    if (ArtApplication.userTypes != null)
                        presenter.uploadAvatar(ArtApplication.userTypes.get(selectedIndex).getId(), mTvNickName.getText().toString().trim(), ImageFileUtils.getPath(this, photoUri));
                    else
                        presenter.uploadAvatar("", mTvNickName.getText().toString().trim(), ImageFileUtils.getPath(this, photoUri));
                }
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.img_head:
            case R.id.llselect:
                onAlbumClick();
                break;
            case R.id.tv_right:
                // The broadcast carries no extras, so receivers learn only the action name.
                Intent intent = new Intent();
                intent.setAction("no_more_hint");
                sendBroadcast(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the @BindView fields, so it runs after super.onCreate.
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The field and the adapter highlight are updated together, so the upload uses the type
        // the grid shows as selected.
        selectedIndex = position;
        photoAdapter.setSelectedIndex(position);
    }

    @Override
    public void onCompleteSuccess() {
        hideLoading();
        finish();
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        // The circular preview appears at once, while photoUri is kept for the later upload.
        Glide.with(this).load(uri).transform(new CircleCrop()).into(mIvHeadView);
        photoUri = uri;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completeinfo;
    }
}
