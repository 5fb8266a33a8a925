/*
 * Shows one album's photos in a two-column staggered grid and lets the user share the album or, as
 * owner, add and delete photos. onCreate reads the album id and owner flag from the intent and
 * asks the presenter for the album detail. The presenter answers through showAlbumDetail, which
 * stores the detail and builds either the owner grid or the viewer grid. Both grids fill
 * sizeModels from the detail, so the detail's photo list and sizeModels must stay aligned for
 * clicks and deletes to hit the right photo. Delete requests record the row in deletePosition, and
 * onPhotoDeleted removes that row when the presenter reports success. Picks from the image picker
 * come back through onActivityResult and are handed to an upload service.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ArtworksimgAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.SizeModel;
import com.calmefen.www.app.mvp.presenter.AlbumDetailPresenter;
import com.calmefen.www.app.services.ArtAlbumEditServices;

import app.component.ActivityInjector;
import config.ImageConfig;
import dialog.ActionSheetDialog;
import me.nereo.multi_image_selector.MultiImageSelector;
import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import app.util.ArtLog;
import app.util.ToastUtils;
import app.mvp.view.AlbumDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtworksActivity extends BaseMVPActivity<AlbumDetailPresenter> implements AlbumDetailView{

    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.iv_right_top)
    ImageView mRightTopView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.width_view)
    View widthview;

    /**
     * Replaced in onCreate by the intent extra; used for share URLs, delete requests and the
     * upload service.
     */
    String albumId = "";

    /**
     * Maps a pick index such as "0" or "1" to a local image path; emptied after each upload
     * hand-off.
     */
    private Map<String, String> uploadPaths = new HashMap<String, String>();

    /**
     * Row models backing the adapter; in the owner grid index 0 is the upload tile, so photo k
     * sits at index k + 1.
     */
    private List<SizeModel> sizeModels;

    private ArtworksimgAdapter adapter;

    /**
     * The last pick from the image picker, handed back to it as the preselection; null until a
     * pick returns.
     */
    private ArrayList<String> selectedPaths;

    private boolean isOwner = false;

    /**
     * Built on the first share click and reused after that.
     */
    private ActionSheetDialog shareDialog;

    @OnClick({R.id.iv_right_top, R.id.ib_title_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right_top:
                // The share methods read the share_album texts from settingLang, so nothing can be
                // shared until it has loaded.
                if (ArtApplication.settingLang == null) {
                    return;
                }

                if (checkLogin()) {
                    // The dialog and its four items are created only once; later clicks reuse the
                    // same instance.
                    if (shareDialog == null) {
                        ActionSheetDialog.Builder dialogBuilder = new ActionSheetDialog.Builder(this);
                        dialogBuilder.setLayout(R.layout.dialog_phone_layout);
                        shareDialog = dialogBuilder.build();
                        shareDialog.addItem(0, R.string.share_qq, this::onShareQqClick, 0);
                        // The Moments item passes scene 2 and the timeline item passes scene 1 to
                        // shareToWechat.
                        shareDialog.addItem(0, R.string.share_moments, this::onShareMomentsClick, 0);
                        shareDialog.addItem(0, R.string.share_timeline, this::onShareTimelineClick, 0);
                        shareDialog.addItem(0, R.string.share_sina_weibo, this::onShareWeiboClick, 0);

                        // Null listener: the cancel button needs no handler of its own.
                        shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);

                    }

                    // Guards against a second show while the sheet is already open.
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

    private void onShareQqClick(View view) {
        shareToQq();
    }

    private void onShareMomentsClick(View view) {
        shareToWechat(2);
    }

    private void onShareTimelineClick(View view) {
        shareToWechat(1);
    }

    private void onShareWeiboClick(View view) {
        shareToWeibo();
    }


    private void shareToQq() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // The share page for QQ goes in as the title URL, with the publisher's head picture as the
        // image.
        shareParams.setTitleUrl(ImageConfig.buildAlbumShareUrl(albumId));
        shareParams.setText(ArtApplication.settingLang.getShare_album().getDesc());
        shareParams.setTitle(getShareTitle());
        shareParams.setImageUrl(getShareImageUrl());

        QqShareHelper.share(this, shareParams, null );
    }

    private void shareToWeibo() {
        // Weibo gets one text made of title, description and URL joined with no separator; title
        // "Ann: Sea", description "D" and URL "U" give "Ann: SeaDU".
        StringBuilder sb = new StringBuilder(getShareTitle());
        sb.append(ArtApplication.settingLang.getShare_album().getDesc());
        sb.append(ImageConfig.buildAlbumShareUrl(albumId));

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(sb.toString());

        WeiboShareHelper.share(this, shareParams, null);
    }

    private void shareToWechat(int scene) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // The link is shared as a webpage, with SHARE_WEBPAGE as the share type and scene
        // forwarded unchanged.
        shareParams.setUrl(ImageConfig.buildAlbumShareUrl(albumId));
        shareParams.setText(ArtApplication.settingLang.getShare_album().getDesc());
        shareParams.setTitle(getShareTitle());
        shareParams.setImageUrl(getShareImageUrl());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        PlatformShareHelper.share(this, shareParams, null, scene);
    }

    /**
     * Position is an owner-grid adapter position, so it is never 0 here. Confirming sends the
     * delete request and stores the position, so onPhotoDeleted can later remove the same row.
     */
    private void showDeletePhotoDialog(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("是否删除图片?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog,int which) {

                dialog.dismiss();

            }

        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog,int which) {
                // position 0 of the owner grid is the upload tile
                String jsonStr = "{\"photoId\":\""+ albumDetail.getPhotos().get(position - 1).getPhotoId() +"\"}";
                ArtLog.logStdout(jsonStr);
                // Only the request is sent here; the row stays in the grid until onPhotoDeleted
                // runs.
                presenter.deletePhotos(albumId,jsonStr);
                deletePosition = position;
                dialog.dismiss();
            }

        });

        builder.show();

    }

    /**
     * The album id is stored under "extra_albumid" and read back in onCreate.
     */
    public static Intent newIntent(Context context, String albumId, boolean isOwner) {


        Intent intent = new Intent(context, ArtworksActivity.class);
        // Missing extras read back as null for the id and false for the owner flag.
        intent.putExtra("extra_albumid", albumId);
        intent.putExtra("extra_isowner", isOwner);
        return intent;
    }


    private AlbumType1DetailEntity albumDetail;

    private String getShareImageUrl() {
        // The publisher's head picture is the share image, or empty text before the detail has
        // loaded.
        if (albumDetail != null && albumDetail.getPublisher() != null) {
            return albumDetail.getPublisher().getHead_pic();
        }
        return "";
    }

    /**
     * Returns an empty title when the detail or its publisher has not loaded. With the template
     * "{%nickname%}: {%title%}", nickname "Ann" and title "Sea", the result is "Ann: Sea".
     */
    private String getShareTitle() {
        if (albumDetail == null || albumDetail.getPublisher() == null) {
            return "";
        }
        // Every occurrence of each placeholder is replaced, not only the first.
        return ArtApplication.settingLang.getShare_album().getTitle()
                .replace("{%nickname%}", albumDetail.getPublisher().getNickname())
                .replace("{%title%}", albumDetail.getTitle());
    }

    private void setupOwnerGrid(AlbumType1DetailEntity detail) {
        String heightText;
        String widthText;
        int photoHeight = 0;

        sizeModels = new ArrayList();
        // The upload tile takes row 0 with a fixed 300 by 300 size, ahead of all photos.
        sizeModels.add(new SizeModel("R.drawable.albumupload",300,300));
        // A photo whose height or width is not an integer is removed from the detail, and i steps
        // back so the photo that shifted into index i is read next; photos [A, B(bad), C] become
        // photos [A, C] and rows [tile, A, C].
        for (int i = 0; i < detail.getPhotos().size(); i++) {
            heightText = detail.getPhotos().get(i).getHeight();
            widthText = detail.getPhotos().get(i).getWidth();
            try {
                photoHeight = Integer.valueOf(heightText);
                int width = Integer.valueOf(widthText);
                sizeModels.add(new SizeModel(detail.getPhotos().get(i).getUrl(),photoHeight,width));
            } catch (NumberFormatException e) {
                detail.getPhotos().remove(i);
                i--;
                e.printStackTrace();
            }
        }

        // The width is read from widthview when the detail arrives; the owner grid passes true as
        // the last argument and the viewer grid passes false.
        adapter = new ArtworksimgAdapter(ArtworksActivity.this,
                sizeModels, widthview.getWidth(), true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager m_StaggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(m_StaggeredGridLayoutManager);
        adapter.setOnItemClickListener(new ArtworksimgAdapter.ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Row k > 0 shows photo k - 1 alone in the pager, starting at index 0.
                if (position != 0){
                    List<String> urls = new ArrayList<>();
                    urls.add( albumDetail.getPhotos().get(position - 1).getUrl());
                    startActivity(ImgViewPager.newIntent(getApplicationContext(),urls,0));
                }else {
                    // Allows up to 9 images and preselects the previous pick, which is cleared once
                    // sent to upload. Request code 2 must match the check in onActivityResult.
                    MultiImageSelector imagePicker = MultiImageSelector.create(ArtworksActivity.this)
                            .showCamera(true)   //显示拍照按钮
                            .count(9)           //允许选择图片最大数
                            .multi()
                            .origin(selectedPaths);
                    imagePicker.start(ArtworksActivity.this, 2); //有返回值的跳转
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The upload tile at row 0 cannot be deleted.
                if (position !=0){
                    showDeletePhotoDialog(position);
                }
            }

        });
    }

    private void setupViewerGrid(AlbumType1DetailEntity detail) {
        String height;
        String width;
        sizeModels = new ArrayList();
        // Same rule for bad sizes as the owner grid, but with no tile, so row i is photo i.
        for (int i = 0; i < detail.getPhotos().size(); i++) {
            height = detail.getPhotos().get(i).getHeight();
            width = detail.getPhotos().get(i).getWidth();
            int tHeight;
            int tWidth;
            try {
                tHeight = Integer.valueOf(height);
                tWidth = Integer.valueOf(width);
                sizeModels.add(new SizeModel(detail.getPhotos().get(i).getUrl(),tHeight,tWidth));
            } catch (NumberFormatException e) {
                detail.getPhotos().remove(i);
                i--;
                e.printStackTrace();
            }
        }

        adapter = new ArtworksimgAdapter(ArtworksActivity.this,
                sizeModels,widthview.getWidth(),false);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        StaggeredGridLayoutManager m_StaggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(m_StaggeredGridLayoutManager);
        adapter.setOnItemClickListener(new ArtworksimgAdapter.ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                List<String> urls = new ArrayList<>();
                // No tile here, so the adapter position indexes the photos directly.
                urls.add( albumDetail.getPhotos().get(position).getUrl());
                startActivity(ImgViewPager.newIntent(getApplicationContext(),urls,0));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }

        });
    }

    private void initTitleBar() {
        mTitleView.setText("作品集");
        mTitleView.setVisibility(View.VISIBLE);

        mRightTopView.setVisibility(View.VISIBLE);
        mRightTopView.setImageResource(R.drawable.profile_share);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The owner flag must be set before the detail arrives, since showAlbumDetail branches on
        // it.
        isOwner = getIntent().getBooleanExtra("extra_isowner",false);
        albumId = getIntent().getStringExtra("extra_albumid");
        // The request is made before the title bar is set up; the result comes back later through
        // showAlbumDetail.
        presenter.loadAlbumDetail(albumId);
        initTitleBar();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artworks;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectArtworksActivity(this);
    }

    @Override
    public void showAlbumDetail(AlbumType1DetailEntity albumDetail) {
        // Kept for sharing, click handlers and deletion, which all read this field rather than the
        // argument.
        this.albumDetail = albumDetail;
        if(isOwner){
            setupOwnerGrid(albumDetail);
        }else {
            setupViewerGrid(albumDetail);
        }

    }

    /**
     * Adapter row of the last confirmed delete; 0 until a delete is confirmed.
     */
    private int deletePosition;

    /**
     * Removes the row stored by the last confirmed delete, from the photos, the list and the adapter.
     */
    @Override
    public void onPhotoDeleted() {
        // Row 2 removes photos[1] and sizeModels[2], keeping the one-row offset of the upload
        // tile.
        albumDetail.getPhotos().remove(deletePosition - 1);
        sizeModels.remove(deletePosition);
        adapter.notifyItemRemoved(deletePosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code 2 and RESULT_OK are handled; a cancelled pick
        // leaves selectedPaths as it was.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            selectedPaths = data.getStringArrayListExtra("select_result");
            ToastUtils.showClearToast(getApplicationContext(),"后台正在为您上传图片");
            // Picks [p, q] become {"0": p, "1": q}.
            for (int i = 0; i < selectedPaths.size(); i++){
                String s = selectedPaths.get(i).toString();
                System.out.println(s);
                uploadPaths.put(i+"",s);
            }
            // HashMap iteration order is unspecified, so the pick index travels in each entity's
            // key, not in list order.
            ArrayList<ArtAlbumEditServices.UploadEntity> uploadEntities = new ArrayList<>();
            for (Map.Entry<String, String> entry :
                    uploadPaths.entrySet()) {
                uploadEntities.add(new ArtAlbumEditServices.UploadEntity(entry.getKey(), entry.getValue()));
            }

            // The service receives the entities under "uploadphotos" and the album id under
            // "albumid".
            Intent intentService = new Intent(getApplicationContext(), ArtAlbumEditServices.class);
            intentService.putExtra("uploadphotos",uploadEntities);
            intentService.putExtra("albumid",albumId);
            startService(intentService);
            // These picks are on their way now, so the next pick starts empty and sends only its own.
            uploadPaths.clear();
            selectedPaths = null;
        }
    }
}
