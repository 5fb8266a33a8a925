/*
 * Lets the user build an image-and-text post as an ordered list of ImageTextItemEntitiy blocks,
 * each holding text and a local image path, shown by ImageTextPublishAdapter. The adapter's
 * callbacks insert, remove, reorder or add an image to a block, and each one changes items and
 * then refreshes the adapter. Picking an image saves the block index, sends the photo through
 * UCrop, and writes the cropped file's path back when the crop result arrives. Preview turns the
 * blocks into JSON for ImageTextShowActivity; when that screen returns RESULT_OK the presenter
 * publishes. Leaving while blocks exist offers to save them as a draft.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.CompleteView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ImageTextPublishAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import com.calmefen.www.app.mvp.entity.ImageTextItemEntitiy;
import com.calmefen.www.app.mvp.presenter.ImageTextAcPresenter;
import com.calmefen.www.app.utils.ImageFileUtils;
import app.util.PreferenceUtils;
import app.util.ToastUtils;
import com.calmefen.www.app.widget.ArtDialog;
import com.yalantis.ucrop.UCrop;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImageTextPublishActivity extends ShowPickPhotoMVPActivity<ImageTextAcPresenter>
        implements CompleteView, ImageTextPublishAdapter.ItemActionListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView mRightView;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.mEdTitle)
    EditText mEdTitle;
    private LinearLayoutManager layoutManager;
    private ImageTextPublishAdapter adapter;
    /**
     * Ordered content blocks shared with the adapter; null until loadDraft creates it, and each
     * edit callback changes it in place before notifying the adapter.
     */
    private LinkedList<ImageTextItemEntitiy> items;
    /**
     * Index of the block waiting for an image, set in onImageAdd and read when the crop result
     * comes back, so it must still name that block at that point.
     */
    private int selectedPosition;
    /**
     * Built lazily on the first exit prompt and reused afterwards.
     */
    private ArtDialog exitConfirmDialog;

    public static Intent createPublishIntent(Context context) {
        return new Intent(context, ImageTextPublishActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_imagetext;
    }

    private void initViews() {
        tvTitle.setText("发布图文");
        tvTitle.setVisibility(View.VISIBLE);
        mRightView.setText("预览");
        mRightView.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(layoutManager);
        // The adapter receives items and this activity as its action listener, so loadDraft must
        // already have created items when this runs.
        adapter = new ImageTextPublishAdapter(this, items, this);
        mRecycleView.setAdapter(adapter);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectImageTextPublishActivity(this);
    }

    /**
     * CompleteView callback; it only closes the screen.
     */
    @Override
    public void onComplete() {
        finish();
    }

    @Override
    public void onAddItem(int position) {
        // Inserts an empty block right after the tapped one; tapping position 1 of three blocks
        // puts the new block at index 2 and moves the old index 2 to 3, so a full refresh rebinds
        // every shifted row.
        items.add(position + 1, new ImageTextItemEntitiy());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onImageAdd(int position) {
        this.selectedPosition = position;
        // The picked photo comes back through onPhotoPicked, which starts the crop.
        onAlbumClick();
    }

    @Override
    public void onImageRemove(int position) {
        // Removes the whole block, text included; the list can end up empty, and then back and the
        // title-bar button close the screen without the draft prompt.
        items.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemMoveUp(int position) {
        // The first block has nowhere to move up to.
        if (position == 0) {
            return;
        }
        // Only text and local path are swapped; the entity objects stay at their indices. Moving
        // position 2 up puts block 1's text and path into slot 2 and block 2's into slot 1.
        String txt = items.get(position).getTxt();
        String localPath = items.get(position).getLocalPath();
        items.get(position).setLocalPath(items.get(position - 1).getLocalPath());
        items.get(position).setTxt(items.get(position - 1).getTxt());

        items.get(position - 1).setLocalPath(localPath);
        items.get(position - 1).setTxt(txt);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemMoveDown(int position) {
        // The last block has nowhere to move down to.
        if (position == items.size() - 1) {
            return;
        }
        String txt = items.get(position).getTxt();
        String localPath = items.get(position).getLocalPath();

        items.get(position).setLocalPath(items.get(position + 1).getLocalPath());
        items.get(position).setTxt(items.get(position + 1).getTxt());

        items.get(position + 1).setLocalPath(localPath);
        items.get(position + 1).setTxt(txt);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        // The crop writes to a new cache file named by the current time in milliseconds, so each
        // crop gets its own file.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Lets the user resize the crop frame freely instead of keeping a fixed aspect ratio.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // The result arrives in onActivityResult with request code UCrop.REQUEST_CROP.
        uCrop.start(ImageTextPublishActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop stores the cropped file's path on the block picked in onImageAdd and
        // refreshes only that row. A crop error shows a retry toast. An OK result for request
        // 0x111 comes from the preview screen's finish button and publishes the title and blocks.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            // Turns the crop output Uri into a file path for the block.
            String realPath = ImageFileUtils.getPath(this, resultUri);
            items.get(selectedPosition).setLocalPath(realPath);
            adapter.notifyItemChanged(selectedPosition);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "截图失败，请重试~", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 0x111 && resultCode == RESULT_OK) {
            presenter.publishImageText(mEdTitle.getText().toString(), items);
        }
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                // With no blocks there is nothing to save, so the screen closes directly;
                // otherwise the save-draft prompt is shown, as in onKeyDown.
                if (items.size() == 0) {
                    finish();
                } else {
                    showExitConfirm();
                }
                break;
            case R.id.tv_right:
                //预览
                if (mEdTitle.getText().toString().trim().equals("")){
                    ToastUtils.showClearToast(getApplicationContext(),"标题不能为空");
                }else {
                    ImageTextEntity entity = new ImageTextEntity();
                    entity.setTitle(mEdTitle.getText().toString().trim());
                    entity.setPublisher(ArtApplication.getInstance().getUser());
                    // Each block becomes an AddEntity whose image url is the local path, with
                    // width and height read from the file as strings; a 1080×720 file gives width
                    // "1080" and height "720".
                    List<ImageTextAcPresenter.AddEntity> contents = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        ImageTextAcPresenter.AddEntity content = new ImageTextAcPresenter.AddEntity();
                        content.setText(items.get(i).getTxt());
                        ImageTextAcPresenter.Image image = new ImageTextAcPresenter.Image();
                        int[] imageSize = ImageFileUtils.getImageSize(items.get(i).getLocalPath());
                        image.setUrl(items.get(i).getLocalPath());
                        image.setWidth(imageSize[0] + "");
                        image.setHeight(imageSize[1] + "");
                        content.setImage(image);
                        contents.add(content);
                    }
                    // The blocks go into content as a JSON string, which ImageTextShowActivity
                    // reads back with Gson.
                    entity.setContent(new Gson().toJson(contents));
                    // Request code 0x111 is the one onActivityResult checks before publishing.
                    startActivityForResult(ImageTextShowActivity.createPreviewIntent(ImageTextPublishActivity.this, true, entity), 0x111);
                }

                break;
        }
    }

    private void exitWithoutSaving() {
        finish();
    }

    private void saveAndExit() {
        saveDraft();
    }

    // 保存草稿
    private void saveDraft() {
        // Stores only the block list, under the same key loadDraft reads; the title is not saved.
        PreferenceUtils.putObject(ImageTextPublishActivity.this, "sp_key_image_text_note", items);
        finish();
    }

    private void showExitConfirm() {
        // Cancel leaves without saving and OK saves the draft; both paths finish the activity.
        if (exitConfirmDialog == null) {
            exitConfirmDialog = new ArtDialog(ImageTextPublishActivity.this)
                    .setMessage("保存草稿箱?")
                    .setCancelButton("取消", () -> {
                        exitWithoutSaving();
                    })
                    .setOkButton("确定", () -> saveAndExit());
        }
        // Keeps a repeated back press from showing the dialog again while it is open.
        if (!exitConfirmDialog.isShowing()) {
            exitConfirmDialog.show();
        }
    }

    // 加载草稿
    public void loadDraft() {
        // Always starts a new list. A stored draft may be a whole LinkedList or a single
        // ImageTextItemEntitiy, which is wrapped in a list; with no draft, or any other type, the
        // editor starts with one empty block.
        items = new LinkedList<>();
        Object draft = PreferenceUtils.getObject(this, "sp_key_image_text_note", null);
        LinkedList<ImageTextItemEntitiy> datas = null;
        if (draft != null && draft instanceof LinkedList) {
            datas = (LinkedList<ImageTextItemEntitiy>) draft;
        } else if (draft != null && draft instanceof ImageTextItemEntitiy) {
            datas = new LinkedList<>();
            datas.add((ImageTextItemEntitiy) draft);
        }

        if (datas == null) {
            items.add(new ImageTextItemEntitiy());
        } else {
            items.addAll(datas);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadDraft must run before initViews, because initViews passes items to the adapter.
        super.onCreate(savedInstanceState);
        loadDraft();
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While blocks exist, back is consumed (returns true) and shows the save-draft prompt
        // instead of closing.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (items.size() == 0) {
                return super.onKeyDown(keyCode, event);
            } else {
                showExitConfirm();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
