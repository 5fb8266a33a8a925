/*
 * Runs the artist certification screen and chooses between an editable application form and a
 * read-only view of an earlier submission. onCreate asks the presenter for the craftsman record,
 * and showCraftsman then builds the form according to its status. Only status "0" creates
 * authenBooks and imageEntries, so every editing click is guarded by that same status check. Photo
 * picks are routed to their target slot through pendingImageIndex, and submitAuthen checks the
 * collected captions, images, express data and certificates before it hands everything to the
 * presenter.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuthenBookAdapter;
import com.calmefen.www.app.adapters.ExpressAdapter;
import com.calmefen.www.app.adapters.TipAdapter;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.AuthenBookEntity;
import com.calmefen.www.app.mvp.entity.CraftsManEntity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.presenter.AuthenArtistsPresenter;
import com.calmefen.www.app.utils.ImageFileUtils;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.ExpressView;

import java.util.ArrayList;
import java.util.List;

public class AuthenArtistsActivity extends ShowPickPhotoMVPActivity<AuthenArtistsPresenter> implements ExpressView {
    @BindView(R.id.rv_express)
    RecyclerView rvExpress;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.ll_expert)
    LinearLayout llExpert;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_tips)
    RecyclerView rvTips;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_img1)
    SimpleDraweeView ivImg1;
    @BindView(R.id.tv_img1)
    EditText tvImg1;
    @BindView(R.id.iv_img2)
    SimpleDraweeView ivImg2;
    @BindView(R.id.tv_img2)
    EditText tvImg2;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_num)
    EditText tvExpressNum;
    /**
     * Backs rvList; showCraftsman replaces it with an adapter over the stored honor images when
     * the record has any.
     */
    AuthenBookAdapter adapter;
    /**
     * Certificate rows being edited; null unless the status is "0". In that case it starts with
     * one empty row.
     */
    List<AuthenBookEntity> authenBooks;
    /**
     * Always two entries when created: index 0 holds ivImg1/tvImg1 and index 1 holds
     * ivImg2/tvImg2.
     */
    List<AuthenBookEntity> imageEntries;
    /**
     * Set only when a company is chosen in the express dialog, so it stays null until the user
     * picks one.
     */
    String expressCode;
    /**
     * Null until showCraftsman runs; comparing with "0".equals(status) keeps the checks below
     * false rather than throwing.
     */
    private String status;

    public static Intent createIntent(Context context) {
        return new Intent(context, AuthenArtistsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenartist;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectAuthenArtistsActivity(this);
    }


    @OnClick({R.id.btn_add, R.id.btn_ok, R.id.ib_title_bar_left, R.id.iv_img1, R.id.iv_img2, R.id.tv_express_company})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // A new row is added only when every existing row has both text and an image, so
                // at most one incomplete row exists at a time.
                for (AuthenBookEntity item : authenBooks) {
                    if (!StringUtils.isNotEmpty(item.getText()) || !StringUtils.isNotEmpty(item.getUrl())) {
                        ToastUtils.showClearToastOnApp("请先填写完整！");
                        return;
                    }
                }
                authenBooks.add(new AuthenBookEntity());
                // Only the appended last row is announced, so the adapter binds just that
                // position.
                adapter.notifyItemInserted(authenBooks.size() - 1);
                break;
            case R.id.btn_ok:
                if ("0".equals(status)) {
                    submitAuthen();
                }
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.iv_img1:
                if ("0".equals(status)) {
                    // The values -2 and -3 are sentinels that onPhotoPicked maps to the two work
                    // images.
                    pendingImageIndex = -2;
                    openAlbum();
                }
                break;
            case R.id.iv_img2:
                if ("0".equals(status)) {
                    pendingImageIndex = -3;
                    openAlbum();
                }
                break;
            case R.id.tv_express_company:
                if ("0".equals(status)) {
                    // The reply comes back through the ExpressView callbacks below:
                    // showExpressCompanies shows the list and onExpressEmpty closes the screen.
                    presenter.loadExpressCompanies();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order: caption 1, caption 2, image 1, image 2, express data, then each
     * certificate row. The first failure shows a toast and stops, and nothing is sent. Both path
     * lists are cleared first, so repeated taps don't pile up paths from earlier attempts.
     */
    private void submitAuthen() {
        imagePaths.clear();
        honorPaths.clear();
        if (StringUtils.isNotEmpty(tvImg1.getText().toString())) {
            // Captions are copied into imageEntries before the image checks, so the presenter
            // receives them together with the URLs.
            imageEntries.get(0).setText(tvImg1.getText().toString());
            if (StringUtils.isNotEmpty(tvImg2.getText().toString())) {
                imageEntries.get(1).setText(tvImg2.getText().toString());
                if (StringUtils.isNotEmpty(imageEntries.get(0).getUrl())) {
                    // Picked images are stored as URI strings; ImageFileUtils resolves each one to
                    // a file path for upload.
                    imagePaths.add(ImageFileUtils.getPath(this, Uri.parse(imageEntries.get(0).getUrl())));
                } else {
                    ToastUtils.showClearToastOnApp("请添加作品图片");
                    return;
                }
                if (StringUtils.isNotEmpty(imageEntries.get(1).getUrl())) {
                    imagePaths.add(ImageFileUtils.getPath(this, Uri.parse(imageEntries.get(1).getUrl())));
                } else {
                    ToastUtils.showClearToastOnApp("请添加作品图片");
                    return;
                }
                if (!StringUtils.isNotEmpty(expressCode) || !StringUtils.isNotEmpty(tvExpressNum.getText().toString())) {
                    ToastUtils.showClearToastOnApp("请添加快递信息");
                    return;
                }
                // honorPaths is filled in the same order as authenBooks, so honorPaths[i] belongs
                // to row i. Example: with two rows where the second has no text, the first path is
                // added and then the toast stops the submit.
                for (AuthenBookEntity item : authenBooks) {
                    if (StringUtils.isNotEmpty(item.getUrl()) && StringUtils.isNotEmpty(item.getText())) {
                        honorPaths.add(ImageFileUtils.getPath(this, Uri.parse(item.getUrl())));
                    } else {
                        ToastUtils.showClearToastOnApp("请完善荣誉证书");
                        return;
                    }
                }
                presenter.submitArtistAuthen(imagePaths, honorPaths, imageEntries, authenBooks, expressCode, tvExpressNum.getText().toString());
            } else {
                ToastUtils.showClearToastOnApp("请添加作品介绍");
            }
        } else {
            ToastUtils.showClearToastOnApp("请添加作品介绍");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("认证艺术家");
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setBackgroundColor(getResources().getColor(R.color.c171717));
        tvRight.setTextColor(getResources().getColor(R.color.color_red_3));
        // Building the form waits for this load, because status and both entry lists are set only
        // in showCraftsman.
        presenter.loadCraftsMan();
    }

    @Override
    public void showCraftsman(CraftsManEntity craftsManEntity) {
        // Stored for the click handlers, which allow editing only while it is "0".
        status = craftsManEntity.getStatus();
        // 状态为 "0" 时可编辑并提交认证
        if ("0".equals(status)) {
            authenBooks = new ArrayList<>();
            rvList.setLayoutManager(new LinearLayoutManager(this));
            authenBooks.add(new AuthenBookEntity());
            // Row photo clicks pass the row position into pendingImageIndex, which is always 0 or
            // more, so onPhotoPicked writes the picked image into that row. The last argument is 0
            // here and 1 for the stored-honor adapter below.
            adapter = new AuthenBookAdapter(this, authenBooks, position -> setPendingImageIndex(position), 0);
            rvList.setAdapter(adapter);
            imageEntries = new ArrayList<>();
            imageEntries.add(new AuthenBookEntity());
            imageEntries.add(new AuthenBookEntity());
        } else {
            // Any status other than "0" locks the text fields, shows llExpert, hides btnAdd and
            // labels the button "审核中".
            tvExpressNum.setEnabled(false);
            tvExpressNum.setFocusable(false);
            tvImg1.setEnabled(false);
            tvImg1.setFocusable(false);
            tvImg2.setEnabled(false);
            tvImg2.setFocusable(false);
            llExpert.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.GONE);
            btnOk.setText("审核中");
        }
        tvName.setText(craftsManEntity.getTipTitle());
        rvTips.setLayoutManager(new LinearLayoutManager(this));
        rvTips.setAdapter(new TipAdapter(craftsManEntity.getTipItems()));
        // The postal details appear as three lines: address, phone and receiver.
        tvAddress.setText(craftsManEntity.getPostInfo().getAddress() + "\n" + "电话：" + craftsManEntity.getPostInfo().getMobile() + "\n" + "收件人：" + craftsManEntity.getPostInfo().getReceiver());
        // The first stored image fills ivImg1/tvImg1, the second, when there is one, fills
        // ivImg2/tvImg2.
        if (craftsManEntity.getImgs() != null && craftsManEntity.getImgs().size() > 0) {
            ivImg1.setImageURI(ImageUtil.buildUrlForView(craftsManEntity.getImgs().get(0).getUrl(), ImageConfig.defaultSize, ivImg1));
            tvImg1.setText(craftsManEntity.getImgs().get(0).getText());
        }
        if (craftsManEntity.getImgs() != null && craftsManEntity.getImgs().size() > 1) {
            ivImg2.setImageURI(ImageUtil.buildUrlForView(craftsManEntity.getImgs().get(1).getUrl(), ImageConfig.defaultSize, ivImg2));
            tvImg2.setText(craftsManEntity.getImgs().get(1).getText());
        }
        // When stored honor images exist, the adapter is swapped for one over the server's list,
        // and its row clicks go to onHonorItemClick instead of the photo picker.
        if (craftsManEntity.getHonorImgs() != null && craftsManEntity.getHonorImgs().size() > 0) {
            rvList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AuthenBookAdapter(AuthenArtistsActivity.this, craftsManEntity.getHonorImgs(), position -> {
                onHonorItemClick(position);
            }, 1);
        }
        tvExpressCompany.setText(craftsManEntity.getExpressName());
        if (StringUtils.isNotEmpty(craftsManEntity.getExpressNo())) {
            tvExpressNum.setText("单号：" + craftsManEntity.getExpressNo());
        }
        // Attached after the possible swap, so rvList shows whichever adapter was built last.
        rvList.setAdapter(adapter);
        if (craftsManEntity.getExpressInfo() != null && craftsManEntity.getExpressInfo().size() > 0) {
            rvExpress.setVisibility(View.VISIBLE);
            rvExpress.setLayoutManager(new LinearLayoutManager(this));
            rvExpress.setAdapter(new ExpressAdapter(craftsManEntity.getExpressInfo(), this));
        }
        // Status "99" goes through the same lock-down, and the button shows the server's status
        // name instead of "审核中".
        if (craftsManEntity.getStatus().equals("99")) {
            tvExpressNum.setEnabled(false);
            tvExpressNum.setFocusable(false);
            tvImg1.setEnabled(false);
            tvImg1.setFocusable(false);
            tvImg2.setEnabled(false);
            tvImg2.setFocusable(false);
            llExpert.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.GONE);
            btnOk.setText(craftsManEntity.getStatusName());
        }
    }

    private static void onHonorItemClick(int position) {

    }

    int pendingImageIndex = -1; // 待设置图片的位置：-2、-3 为两张作品图片，不小于 0 为荣誉证书行索引，-1 为无
    /**
     * Rebuilt on every submit attempt; each holds file paths in the same order as its entry list.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    ArrayList<String> honorPaths = new ArrayList<>();

    /**
     * Dispatches on pendingImageIndex and then resets it to -1, so a later pick with no target set
     * changes nothing. Example: tapping certificate row 2 sets the index to 2, the picked URI is
     * stored on authenBooks[2], and only row 2 is redrawn.
     */
    @Override
    public void onPhotoPicked(Uri uri) {
        if (pendingImageIndex > -1) {
            authenBooks.get(pendingImageIndex).setUrl(uri.toString());
            adapter.notifyItemChanged(pendingImageIndex);
        } else if (pendingImageIndex == -2) {
            ivImg1.setImageURI(uri);
            imageEntries.get(0).setUrl(uri.toString());
        } else if (pendingImageIndex == -3) {
            ivImg2.setImageURI(uri);
            imageEntries.get(1).setUrl(uri.toString());
        }
        pendingImageIndex = -1;
    }

    /**
     * The target is recorded before the picker opens, so the result can be routed when
     * onPhotoPicked runs.
     */
    private void setPendingImageIndex(int pos) {
        pendingImageIndex = pos;
        onAlbumClick();
    }

    @Override
    public void showExpressCompanies(List<ExpressCompanyEntity> companies) {
        // Names are taken in list order, so the dialog's "which" index also selects the matching
        // company.
        String[] companyNames;  //选项内容
        List<String> list = new ArrayList<String>();
        for (ExpressCompanyEntity company : companies) {
            list.add(company.getName());
        }
        companyNames = list.toArray(new String[list.size()]);
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("快递列表");
        listDialog.setItems(companyNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The name is shown to the user and the id is kept as expressCode for submission.
                tvExpressCompany.setText(companies.get(which).getName());
                expressCode = companies.get(which).getId();
            }
        });
        listDialog.show();
    }

    @Override
    public void onExpressEmpty() {
        finish();
    }
}
