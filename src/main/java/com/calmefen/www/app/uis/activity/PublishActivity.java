/*
 * Shows a publish menu of creation entries configured by a PrePublishEntity that the presenter
 * loads at creation, and sends each tap to the matching creation screen. showPrePublish stores the
 * entity and opens the panel with an animation, and every later tap reads that stored entity. For
 * most entries a status of "0" proceeds and any other status goes to ErrorHandler with the
 * entity's message. The feed entry instead toasts and may still open the picker. Photo results
 * come back through onActivityResult: feed photos go to DynamicActivity, a single picked photo is
 * cropped with UCrop, and a finished crop opens MouldSelectActivity.
 */
package com.calmefen.www.app.uis.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PrePublishEventAdapter;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.PrePublishEntity;
import com.calmefen.www.app.mvp.presenter.PrePublishPresenter;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.utils.permission.PermissionActivity;
import com.yalantis.ucrop.UCrop;

import app.component.ActivityInjector;

import app.network.ErrorHandler;

import app.util.StringUtils;
import app.util.ToastUtils;

import app.mvp.view.PrePublishView;

import java.io.File;
import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import me.nereo.multi_image_selector.MultiImageSelector;

public class PublishActivity extends ShowPickPhotoMVPActivity<PrePublishPresenter> implements PrePublishView {

    /**
     * Null until showPrePublish stores the presenter's result. updateServiceItems, showPhotoPicker
     * and the click handler all read it.
     */
    private PrePublishEntity prePublishInfo;
    /**
     * The paths chosen in the last feed pick (request 5). They are passed back to the picker as
     * origin on the next opening.
     */
    private ArrayList<String> feedPhotos;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, PublishActivity.class);
        return intent;
    }

    @BindView(R.id.rv_event)
    RecyclerView rvEvent;
    @BindView(R.id.ll_public_event)
    LinearLayout llPublicEvent;

    @BindView(R.id.ll_public_top)
    LinearLayout llPublicTop;
    @BindView(R.id.ll_public_album)
    LinearLayout llPublicAlbum;
    @BindView(R.id.ll_public_text_photo)
    LinearLayout llPublicTextPhoto;
    @BindView(R.id.ll_public_work_wall)
    LinearLayout llPublicWorkWall;
    @BindView(R.id.ll_public_work)
    LinearLayout llPublicWork;
    @BindView(R.id.ll_public_feed)
    LinearLayout llPublicFeed;
    @BindView(R.id.ll_public_custom)
    LinearLayout llPublicCustom;
    @BindView(R.id.ll_public_send_work)
    LinearLayout llPublicSendWork;

    @BindView(R.id.tvdesc1)
    TextView tvdesc1;
    @BindView(R.id.tvdesc2)
    TextView tvdesc2;
    @BindView(R.id.tvdesc3)
    TextView tvdesc3;
    @BindView(R.id.tvdesc4)
    TextView tvdesc4;
    @BindView(R.id.tvdesc5)
    TextView tvdesc5;
    @BindView(R.id.tvtdesc6)
    TextView tvtdesc6;
    @BindView(R.id.tvdesc7)
    TextView tvdesc7;
    @BindView(R.id.tvdesc8)
    TextView tvdesc8;

    @BindView(R.id.tvtitle1)
    TextView tvtitle1;
    @BindView(R.id.tvtitle2)
    TextView tvtitle2;
    @BindView(R.id.tvtitle3)
    TextView tvtitle3;
    @BindView(R.id.tvtitle4)
    TextView tvtitle4;
    @BindView(R.id.tvtitle5)
    TextView tvtitle5;
    @BindView(R.id.tvtitle6)
    TextView tvtitle6;
    @BindView(R.id.tvtitle7)
    TextView tvtitle7;
    @BindView(R.id.tvtitle8)
    TextView tvtitle8;

    @BindView(R.id.ll_index_public_container)
    View mPublicContainerView;
    @BindView(R.id.rl_index_public)
    View mPublicLayoutView;

    private void updateServiceItems() {

        // These four arrays are parallel by index, and entry i combines a layout, a title view, a
        // description view and its config. Index 0 pairs llPublicWork, tvtitle1 and tvdesc1 with
        // getK220(). Reordering one array without the others would put the text and visibility on
        // the wrong entry.
        LinearLayout[] llPublicArray = {this.llPublicWork, this.llPublicSendWork, this.llPublicFeed, this.llPublicTextPhoto, this.llPublicWorkWall, this.llPublicTop, this.llPublicAlbum, this.llPublicEvent};
        TextView[] tvtitleArray = {this.tvtitle1, this.tvtitle2, this.tvtitle3, this.tvtitle4,
                this.tvtitle5, this.tvtitle6, this.tvtitle7, this.tvtitle8};
        TextView[] tvdescriptArray = {this.tvdesc1, this.tvdesc2, this.tvdesc3, this.tvdesc4,
                this.tvdesc5, this.tvtdesc6, this.tvdesc7, this.tvdesc8};

        PrePublishEntity.KItemClass[] kItemClasses = {this.prePublishInfo.getK220(), this.prePublishInfo.getK260(), this.prePublishInfo.getK222(), this.prePublishInfo.getK300(),
                this.prePublishInfo.getK230(), this.prePublishInfo.getK270(), this.prePublishInfo.getK231(), this.prePublishInfo.getK210()};

        PrePublishEntity.KItemClass kItemClass;
        // The fixed count of 8 matches the length of all four arrays.
        for (int i = 0; i < 8; i++) {

            //标题
            tvtitleArray[i].setText(kItemClasses[i].getTitle());

            //描述
            kItemClass = kItemClasses[i];

            // Only an enable value of exactly "1" shows the entry. An empty value or any other
            // value hides it with GONE, which also removes its space.
            if (StringUtils.isNotEmpty(kItemClass.getEnable()) && kItemClass.getEnable().equals("1")) {
                llPublicArray[i].setVisibility(View.VISIBLE);
            } else {
                llPublicArray[i].setVisibility(View.GONE);
            }
            // The title being present decides whether the description shows. INVISIBLE hides the
            // description but keeps its space in the layout.
            if (StringUtils.isNotEmpty(kItemClass.getTitle())) {
                tvdescriptArray[i].setText(kItemClass.getDesc());
                tvdescriptArray[i].setVisibility(View.VISIBLE);
            } else {
                tvdescriptArray[i].setVisibility(View.INVISIBLE);
            }
        }
    }
    //send feed
    private void showPhotoPicker() {
        String feedStatus = prePublishInfo.get_$222().getStatus();
        // "0" opens the picker with no message, and "1" only toasts the message without opening
        // it. Any other status toasts the message and then opens the picker anyway.
        if (feedStatus.equals("0")) {
            // Allows up to 9 images plus a camera tile. Request code 5 is the one onActivityResult
            // matches to forward the selection.
            MultiImageSelector.create(PublishActivity.this)
                    .showCamera(true)
                    .count(9)
                    .multi()
                    .origin(feedPhotos)
                    .start(PublishActivity.this, 5);
        } else if (feedStatus.equals("1")) {
            ToastUtils.showClearToastOnApp(prePublishInfo.get_$222().getMsg());
        } else {
            ToastUtils.showSuccessToastOnApp(prePublishInfo.get_$222().getMsg());
            MultiImageSelector.create(PublishActivity.this)
                    .showCamera(true)
                    .count(9)
                    .multi()
                    .origin(feedPhotos)
                    .start(PublishActivity.this, 5);
        }
    }


    private void showPublishPanel() {

        // Entry text and visibility are refreshed from prePublishInfo before the panel becomes
        // visible.
        updateServiceItems();
        mPublicLayoutView.setVisibility(View.VISIBLE);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mPublicContainerView, "alpha", 0.f, 1f);
        animator.setDuration(500);

        // Scaling from 0.2 to 1.1 and then back to 1 gives a slight overshoot before the panel
        // settles at full size.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(mPublicContainerView, "scaleX", 0.2f, 1.1f);
        scaleUpX.setDuration(260);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(mPublicContainerView, "scaleY", 0.2f, 1.1f);
        scaleUpY.setDuration(260);

        ObjectAnimator scaleBackX = ObjectAnimator.ofFloat(mPublicContainerView, "scaleX", 1.1f, 1f);
        scaleBackX.setDuration(140);
        ObjectAnimator scaleBackY = ObjectAnimator.ofFloat(mPublicContainerView, "scaleY", 1.1f, 1f);
        scaleBackY.setDuration(140);


        AnimatorSet set = new AnimatorSet();
        // The fade, scaleUpX and scaleUpY start together, and each scale-back starts when its own
        // scale-up ends.
        set.play(animator).with(scaleUpX);
        set.play(scaleUpX).with(scaleUpY);
        set.play(scaleBackX).after(scaleUpX);
        set.play(scaleBackY).after(scaleUpY);
        // AnimatorSet.setDuration applies to every child animator, so the 500, 260 and 140 ms
        // values are replaced by 200 ms. The fade and scale-up run for 200 ms, then the scale-back
        // runs for another 200 ms.
        set.setDuration(200);
        set.start();

        // The event items from the entity appear as a horizontal strip inside the panel.
        rvEvent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvEvent.setAdapter(new PrePublishEventAdapter(this, prePublishInfo.getItems()));

    }


    @Override
    public void showPrePublish(PrePublishEntity data) {
        // Stored before showPublishPanel, because the panel and every later click read this field.
        prePublishInfo = data;
        showPublishPanel();
    }


    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectPublishActivity(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three result checks are separate ifs, so each one is tested on its own. On a
        // successful crop, the output Uri is turned into a file path and handed to
        // MouldSelectActivity.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            String resultPath = ImageFileUtils.getPath(this, resultUri);
            startActivity(MouldSelectActivity.createIntentWithPath(this,
                    1, resultPath));
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch tests only resultCode, so RESULT_ERROR from any request shows this
            // toast.
            Toast.makeText(this, "截图失败，请重试~", Toast.LENGTH_SHORT).show();
        }

        // result of the photo picker opened for a feed
        if (requestCode == 5 && resultCode == RESULT_OK) {
            // The picker returns the chosen paths under "select_result". They are kept so that the
            // next feed pick starts with them selected.
            feedPhotos = data.getStringArrayListExtra("select_result");
            startActivity(DynamicActivity.newIntent(PublishActivity.this, feedPhotos));
        }
        // Only the first selected path is sent to cropping, and the list is cleared afterwards so
        // the next pick starts empty.
        if (requestCode == 1111 && resultCode == RESULT_OK) {

            selectedPhotos = data.getStringArrayListExtra("select_result");
            onPhotoPicked(Uri.fromFile(new File(selectedPhotos.get(0))));
            selectedPhotos.clear();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The publish panel stays hidden until the presenter answers through showPrePublish.
        presenter.loadPrePublish();
    }


    @OnClick({2131296425, 2131297222, 2131297229, 2131297227, 2131297220, 2131297223, 2131296414, 2131297228,
            2131297225, 2131297224, 2131297226})
    public void onViewClicked(View view) {
        // Each gated case continues only when its config status is "0", and otherwise passes the
        // status and message to ErrorHandler.handleStatusCode.
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.ll_public_work:
                if (prePublishInfo.get_$220().getStatus().equals("0")) {
                    openAlbum();
                } else {
                    ErrorHandler.handleStatusCode(prePublishInfo.get_$220().getStatus(), prePublishInfo.get_$220().getMsg());
                }
                break;
            case R.id.ll_public_send_work:
                // Unlike the other entries, this one also proceeds when its config or status is
                // null, so a missing entry does not block it.
                if (null == prePublishInfo.get_$260()
                        || null == prePublishInfo.get_$260().getStatus()
                        || prePublishInfo.get_$260().getStatus().equals("0")
                        ) {
                    startActivity(ReleaseAuctionActivity.createIntent(PublishActivity.this));
                } else {
                    ErrorHandler.handleStatusCode(prePublishInfo.get_$260().getStatus(), prePublishInfo.get_$260().getMsg());
                }
                break;
            case R.id.ll_public_feed:
                // The feed picker opens only from onGranted, after READ_EXTERNAL_STORAGE has been
                // granted.
                requestPermission(new PermissionActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        showPhotoPicker();
                    }
                }, R.string.down, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.ll_public_text_photo:
                if (prePublishInfo.get_$300().getStatus().equals("0")) {
                    startActivity(ImageTextPublishActivity.createPublishIntent(this));
                } else {
                    ErrorHandler.handleStatusCode(prePublishInfo.get_$300().getStatus(), prePublishInfo.get_$300().getMsg());
                }
                break;
            case R.id.ll_public_work_wall:
                if (prePublishInfo.get_$230().getStatus().equals("0")) {
                    startActivity(MouldSelectActivity.createIntent(this,
                            2));
                } else {
                    ErrorHandler.handleStatusCode(prePublishInfo.get_$230().getStatus(), prePublishInfo.get_$230().getMsg());
                }
                break;
            case R.id.ll_public_album:
                if (prePublishInfo.get_$231().getStatus().equals("0")) {
                    startActivity(CreateAlbumActivity.createIntent(this));
                } else {
                    ErrorHandler.handleStatusCode(prePublishInfo.get_$231().getStatus(), prePublishInfo.get_$231().getMsg());
                }
                break;
            case R.id.ll_public_top:
                if (prePublishInfo.get_$270().getStatus().equals("0")) {
                    startActivity(CreatGroupActivity.createIntent(this));
                } else {
                    ErrorHandler.handleStatusCode(prePublishInfo.get_$270().getStatus(), prePublishInfo.get_$270().getMsg());
                }
                break;
            case R.id.ll_public_event:
                if (prePublishInfo.get_$210().getStatus().equals("0")) {
                    startActivity(ReleaseEventActivity.newIntent(this));
                } else {
                    ErrorHandler.handleStatusCode(prePublishInfo.get_$210().getStatus(), prePublishInfo.get_$210().getMsg());
                }
                break;
            case R.id.ll_public_custom:
                // get_$250 has no slot in updateServiceItems, so this entry's visibility and text
                // are not set from the config.
                if (prePublishInfo.get_$250().getStatus().equals("0")) {
                    startActivity(PublishCustomActivity.newIntent(this));
                } else {
                    ErrorHandler.handleStatusCode(prePublishInfo.get_$250().getStatus(), prePublishInfo.get_$250().getMsg());
                }
                break;
        }
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        // The crop output goes to a new cache file named after the current milliseconds, so one
        // crop does not overwrite another.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Free-style cropping lets the user resize the crop box without a fixed aspect ratio.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // The crop result comes back to onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

}
