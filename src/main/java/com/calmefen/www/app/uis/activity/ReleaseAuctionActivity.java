/*
 * Collects the details of an artwork auction listing, checks them, and hands them to
 * AuctionUploadServices to publish in the background. Three radio buttons pick a mode (bid
 * auction, fixed price, flash sale): each stores a code in auctionType and shows or hides that
 * mode's price fields. Photos, video, material and tags come back from other screens through
 * onActivityResult and are kept in fields that the confirm button reads. After a submission,
 * submitEnabled blocks repeat submits until an "auction_error" broadcast arrives, which the
 * receiver registered in onCreate and released in onDestroy handles.
 */
package com.calmefen.www.app.uis.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuctionTagAdapter;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.mvp.entity.WebUrls;
import com.calmefen.www.app.mvp.presenter.BlankPresenter2;
import com.calmefen.www.app.services.AuctionUploadServices;
import com.calmefen.www.app.utils.permission.PermissionActivity;
import com.calmefen.www.app.widget.AutoLineFeedLayoutManager;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;
import com.yalantis.ucrop.UCrop;

import androidx.core.content.ContextCompat;
import app.component.ActivityInjector;
import config.ImageConfig;
import picker.YearPickerDialog;
import me.nereo.multi_image_selector.MultiImageSelector;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses BlankPresenter2 as its presenter, and overrides onPhotoPicked from the photo-picking base
 * class to crop single picked photos.
 */
public class ReleaseAuctionActivity extends ShowPickPhotoMVPActivity<BlankPresenter2> {

    @BindView(R.id.recycle_tags)
    RecyclerView mTagGridView;

    @BindView(R.id.mTypeRGroup)
    RadioGroup mTypeRGroup;

    @BindView(R.id.mRbAuction)
    RadioButton mRbAuction;
    @BindView(R.id.mRbPrice)
    RadioButton mRbPrice;
    @BindView(R.id.mRbKill)
    RadioButton mRbKill;

    @BindView(R.id.mLLKill)
    LinearLayout mLLKill;
    @BindView(R.id.mLLPrice)
    LinearLayout mLLPrice;
    @BindView(R.id.mLLAuction)
    LinearLayout mLLAuction;

    @BindView(R.id.mLLOnePriceView)
    LinearLayout mLLOnePriceView;
    @BindView(R.id.mLLKillView)
    LinearLayout mLLKillView;

    @BindView(R.id.mLLStartPrice)
    LinearLayout mLLStartPrice;
    @BindView(R.id.mLlAddPrice)
    LinearLayout mLlAddPrice;
    @BindView(R.id.mLLBailView)
    LinearLayout mLLBailView;


    @BindView(R.id.mDivideLLStartPrice)
    View mDivideLLStartPrice;
    @BindView(R.id.mDivideLlAddPrice)
    View mDivideLlAddPrice;
    @BindView(R.id.mDivideLLBailView)
    View mDivideLLBailView;
    /**
     * Shows selectedTags, opens the tag picker when its listener fires, and gets the same list
     * back through setBeans after each tag result.
     */
    private AuctionTagAdapter tagAdapter;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    InputMethodManager inputMethodManager;
    @BindView(R.id.multiView)
    NineGridlayout multiView;
    /**
     * Rebuilt from selectedPhotoPaths on every refreshPhotos call, so it only ever mirrors the
     * path list.
     */
    private List<SimpleImageBean> photoBeans;
    @BindView(R.id.img_1)
    SimpleDraweeView img_l;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.start_year)
    TextView start_year;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.ed_width)
    EditText ed_width;
    @BindView(R.id.ed_height)
    EditText ed_height;
    @BindView(R.id.ed_price)
    EditText ed_price;
    @BindView(R.id.ed_addprice)
    EditText ed_addprice;
    @BindView(R.id.ed_deposit)
    EditText ed_deposit;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.cb_Ok)
    CheckBox cb_ok;

    @BindView(R.id.ed_one_price)
    EditText edOnePrice;
    @BindView(R.id.ed_post_price)
    EditText edPostPrice;
    @BindView(R.id.ed_kill_price)
    EditText edKillPrice;

    @BindView(R.id.materials_text)
    TextView materials_text;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Photo paths sent to the upload service under "uploadphotos"; replaced as a whole by the
     * image selector result, or seeded with the Good's URL.
     */
    private ArrayList<String> selectedPhotoPaths;
    @BindView(R.id.img_2)
    SimpleDraweeView mViedeoCover;
    /**
     * Both stay null unless a video capture returns with request code 513, and are then passed to
     * the service as they are.
     */
    private String videoPath;
    private String videoCoverUrl;
    /**
     * Created with the activity so that registerErrorReceiver and onDestroy register and
     * unregister the same instance.
     */
    AuctionErrorReceiver errorReceiver=new AuctionErrorReceiver();
    /**
     * Sent as the "material" extra; it stays "0" unless the materials screen returns a choice.
     */
    private String materialId = "0";

    /**
     * Set only when the activity was started with an "object" extra; it is forwarded to the upload
     * service, possibly as null.
     */
    private Good good;

    private String materialName = "";

    /**
     * Cleared right after a submission starts the service and set again only by
     * AuctionErrorReceiver, so a successful submit keeps the button blocked for the rest of the
     * activity's life.
     */
    private boolean submitEnabled = true;

    /**
     * Its filter only holds "auction_error", and the action check repeats that test; on a match it
     * re-enables the confirm button.
     */
    class AuctionErrorReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("auction_error")){
                submitEnabled=true;
            }
        }
    }

    //竞拍类型 1 竞拍 2 一口价 3 秒杀
    private String auctionType = "1";

    /**
     * Plain entry point with no extras, so the form starts empty and the name stays editable.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ReleaseAuctionActivity.class);
    }

    /**
     * Puts the Good under "object"; initViews then locks the name field and preloads the Good's
     * image as the first photo.
     */
    public static Intent createIntentForGood(Context context,Good good){
        Intent intent=new Intent(context,ReleaseAuctionActivity.class);
        intent.putExtra("object",good);
        return intent;
    }

    /**
     * The "sid" extra is not read while the form is set up; it is copied into the upload service
     * intent at submit time.
     */
    public static Intent createIntentForSid(Context context,String sid){
        Intent intent=new Intent(context,ReleaseAuctionActivity.class);
        intent.putExtra("sid",sid);
        return intent;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectReleaseAuctionActivity(this);
    }

    private void hideKillView() {
        mLLKillView.setVisibility(View.GONE);
    }

    private void hideOnePriceView() {
        mLLOnePriceView.setVisibility(View.GONE);
    }

    /**
     * Wraps each path in a SimpleImageBean with three empty strings and the path last, then
     * replaces the grid's data, e.g. two paths give two grid cells.
     */
    private void refreshPhotos() {
        photoBeans = new ArrayList<>();
        for (int index = 0; index < selectedPhotoPaths.size(); ++index) {
            photoBeans.add(new SimpleImageBean("", "", "", selectedPhotoPaths.get(index)));
        }

        multiView.setImagesData(photoBeans);
    }

    /**
     * Each picker writes its chosen date, formatted by TimeUtils.formatDate, into its own text
     * view; submit sends these texts unchanged as startTime and endTime.
     */
    private void initTimePickers() {
        this.startTimePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        this.startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                ReleaseAuctionActivity.this.start_time.setText(TimeUtils.formatDate(date));
            }
        });
        this.endTimePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        this.endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                ReleaseAuctionActivity.this.end_time.setText(TimeUtils.formatDate(date));
            }
        });
    }

    /**
     * The adapter is handed the selectedTags list itself, so it must exist before this runs; it
     * does, because it is set when the field is declared.
     */
    private void initTagList() {
        this.tagAdapter = new AuctionTagAdapter(this,selectedTags);
        this.tagAdapter.setListener(() -> ReleaseAuctionActivity.this.openTagSelector());
        AutoLineFeedLayoutManager layoutManager = new AutoLineFeedLayoutManager(this, false);
        this.mTagGridView.setLayoutManager(layoutManager);
        this.mTagGridView.setAdapter(this.tagAdapter);
        this.mTagGridView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Must run after the base class binds the views, since it writes to bound widgets and installs
     * the mode listeners.
     */
    private void initViews() {
        this.title.setText("发布竞拍");
        this.title.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setVisibility(View.VISIBLE);
        selectedPhotoPaths = new ArrayList<>();

        // With a Good passed in, the title comes from getOriginTitle and cannot be edited, and the
        // Good's URL becomes the single starting photo.
        if(getIntent().hasExtra("object")){
            good= (Good) getIntent().getSerializableExtra("object");
            ed_name.setEnabled(false);
            ed_name.setText(good.getOriginTitle());
            selectedPhotoPaths.add(good.getUrl());
            refreshPhotos();
        }


        // Each mode listener first unchecks the other two buttons, and each such uncheck fires
        // that button's own listener with false, which is how the other modes' panels get hidden.
        mRbAuction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mRbPrice.setChecked(false);
                mRbKill.setChecked(false);
                if(isChecked){
                    auctionType="1";
                    // Re-checks this button on purpose: while the other buttons were being
                    // unchecked, their listeners also unchecked this one. This call fires the
                    // listener again with true and restores the checked state; setChecked with an
                    // unchanged state fires nothing.
                    mRbAuction.setChecked(true);
                    showAuctionMode();

                }else{
                    doNothing();
                }
            }
        });

        // Fixed-price mode is code "2" and shows the fixed-price panel; unchecking this button
        // hides that panel again.
        mRbPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mRbAuction.setChecked(false);
                mRbKill.setChecked(false);
                if (isChecked) {
                    auctionType="2";
                    mRbPrice.setChecked(true);
                    showOnePriceMode();
                    hideKillView();

                } else {
                    // Reached when another mode is chosen, because that mode's listener unchecks
                    // this button.
                    hideOnePriceView();
                }
            }
        });

        // Flash-sale mode is code "3"; its panel is shown by showKillMode and hidden again through
        // the else branch when another mode clears this button.
        mRbKill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mRbAuction.setChecked(false);
                mRbPrice.setChecked(false);
                if (isChecked) {
                    auctionType="3";
                    mRbKill.setChecked(true);
                    showKillMode();
                } else {
                    hideKillView();
                }
            }
        });
    }

    /**
     * Filled only in onActivityResult for request code 1. The duplicate checks and the tag_ids
     * JSON both start at index 1, so the entry at index 0 is never compared against and never
     * sent.
     */
    private List<AuctionTagAdapter.SimpleBean> selectedTags = new ArrayList<>();

    /**
     * Request code 1 is matched in onActivityResult for both RESULT_OK (first and second level
     * tags) and result code 4 (custom tag).
     */
    private void openTagSelector() {
        startActivityForResult(WorkSelectTagActivity1.newIntent(ReleaseAuctionActivity.this), 1);
    }

    /**
     * The suffix is stored in the view text, so the "year" extra sent at submit carries it too.
     */
    private void setStartYear(String startYear) {
        this.start_year.setText(startYear + "年");
    }

    /**
     * Shows the start price, bid increment and deposit rows with their dividers and highlights the
     * bid tab; the fixed-price and flash-sale panels are hidden by the other buttons' uncheck
     * branches, not here.
     */
    private void showAuctionMode() {
        //确定开启竞拍模式
        mLLAuction.setBackgroundColor(Color.WHITE);
        mLLPrice.setBackgroundColor(getResources().getColor(R.color.default_background));
        mLLKill.setBackgroundColor(getResources().getColor(R.color.default_background));

        mLLStartPrice.setVisibility(View.VISIBLE);
        mDivideLLStartPrice.setVisibility(View.VISIBLE);
        mLLBailView.setVisibility(View.VISIBLE);
        mDivideLLBailView.setVisibility(View.VISIBLE);
        ed_deposit.setHint("必填");
        mLlAddPrice.setVisibility(View.VISIBLE);
        mDivideLlAddPrice.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bid-only rows and their dividers and shows the flash-sale panel; the fixed-price
     * panel is hidden because checking this button unchecks the fixed-price button.
     */
    private void showKillMode() {
        mLLKill.setBackgroundColor(Color.WHITE);
        mLLPrice.setBackgroundColor(getResources().getColor(R.color.default_background));
        mLLAuction.setBackgroundColor(getResources().getColor(R.color.default_background));

        mLLKillView.setVisibility(View.VISIBLE);
        //隐藏以下布局
        mLLStartPrice.setVisibility(View.GONE);
        mLlAddPrice.setVisibility(View.GONE);

        mDivideLLStartPrice.setVisibility(View.GONE);
        mDivideLlAddPrice.setVisibility(View.GONE);

        mLLBailView.setVisibility(View.GONE);
        mDivideLLBailView.setVisibility(View.GONE);
    }

    /**
     * Same layout changes as showKillMode but for the fixed-price panel; hideKillView is also
     * called right after this by the fixed-price listener.
     */
    private void showOnePriceMode() {
        //确定开启一口价模式
        mLLPrice.setBackgroundColor(Color.WHITE);
        mLLKill.setBackgroundColor(getResources().getColor(R.color.default_background));
        mLLAuction.setBackgroundColor(getResources().getColor(R.color.default_background));
        mLLOnePriceView.setVisibility(View.VISIBLE);
        mLLStartPrice.setVisibility(View.GONE);
        mLlAddPrice.setVisibility(View.GONE);
        mDivideLLStartPrice.setVisibility(View.GONE);
        mDivideLlAddPrice.setVisibility(View.GONE);
        mLLBailView.setVisibility(View.GONE);
        mDivideLLBailView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker was given the current selection, so its result
        // replaces the list rather than adding to it.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            selectedPhotoPaths.clear();
            selectedPhotoPaths.addAll(data.getStringArrayListExtra("select_result"));
            this.refreshPhotos();
        }
        // The material screen returns an id and a display name; the id is what is submitted, the
        // name is only shown.
        if (requestCode == 48 && resultCode == RESULT_OK) {
            this.materialId = data.getStringExtra("mater_id");
            this.materialName = data.getStringExtra("mater_name");
            this.materials_text.setText(this.materialName);
        }

        // Collects up to two tags. A tag whose id matches an entry from index 1 on is blanked to
        // "" and skipped. For example, with ids [a, b] and a result of b and c, b is found at
        // index 1 and skipped, c is added, and the list becomes [a, b, c].
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String tag_id = data.getStringExtra("extra_firsttag_id");
            String tag_name = data.getStringExtra("extra_firsttag_name");
            String tag_id2 = data.getStringExtra("extra_secondTag_Id");
            String tag_name2 = data.getStringExtra("extra_secondtag_name");


            // With one entry or none the check is skipped, so the first two tags picked into an
            // empty list are both added as they are.
            if (selectedTags.size() > 1) {
                for (int j = 1; j < selectedTags.size(); j++) {
                    if (selectedTags.get(j).getId().equals(tag_id)) {
                        tag_id = "";//相同则不进行操作
                        break;
                    }
                }
            }

            if (selectedTags.size() > 1) {
                for (int j = 1; j < selectedTags.size(); j++) {
                    if (selectedTags.get(j).getId().equals(tag_id2)) {
                        tag_id2 = "";//相同则不进行操作
                        break;
                    }
                }
            }


            // A blank id marks a duplicate found above, so only new tags are appended, after the
            // existing ones.
            if (!tag_id.equals("")) {
                AuctionTagAdapter.SimpleBean tagBean = new AuctionTagAdapter.SimpleBean(tag_id, tag_name);
                selectedTags.add(tagBean);
            }
            if (!tag_id2.equals("")) {
                AuctionTagAdapter.SimpleBean tagBean = new AuctionTagAdapter.SimpleBean(tag_id2, tag_name2);
                selectedTags.add(tagBean);
            }
            tagAdapter.setBeans(selectedTags);
        }

        // Result code 4 carries a single custom tag under separate keys; it goes through the same
        // duplicate rule and append.
        if(requestCode==1&&resultCode==4&&data!=null){
            String tag_id = data.getStringExtra("extra_customtag_Id");
            String tag_name = data.getStringExtra("extra_customtag_name");

            // The loop starts at 1, so with a single entry this check compares against nothing,
            // just like the size greater than 1 guard above.
            if (selectedTags.size() > 0) {
                for (int j = 1; j < selectedTags.size(); j++) {
                    if (selectedTags.get(j).getId().equals(tag_id)) {
                        tag_id = "";//相同则不进行操作
                        break;
                    }
                }
            }

            if (!tag_id.equals("")) {
                AuctionTagAdapter.SimpleBean tagBean = new AuctionTagAdapter.SimpleBean(tag_id, tag_name);
                selectedTags.add(tagBean);
            }
            tagAdapter.setBeans(selectedTags);
        }

        // The video screen returns the cover as a URI string and the video path; the cover is
        // shown at once and turned into a file path for the upload.
        if(requestCode==513&&resultCode== Activity.RESULT_OK){
            Uri videoCoverUri=Uri.parse(data.getStringExtra("videocover"));
            videoPath=data.getStringExtra("videopath");
            mViedeoCover.setImageURI(videoCoverUri);
            videoCoverUrl =ImageUtil.uriToPath(videoCoverUri,this);
        }
    }

    /**
     * One handler for all clickable views; tv_right is the confirm button that checks and submits
     * the form.
     */
    @OnClick({R.id.img_2, R.id.img_1, R.id.start_time_ll, R.id.tv_right, R.id.end_time_ll, R.id.year_ll, R.id.ib_title_bar_left, R.id.iv_question, R.id.material_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_1:
                requestPermission(new PermissionActivity.PermissionCallback() {
                         @Override
                         public void onGranted() {
                             // Passes the current paths as the starting selection, capped at nine
                             // with the camera enabled; the result arrives as request code 6 and
                             // replaces the list.
                             MultiImageSelector.create().showCamera(true).count(9).multi().origin(selectedPhotoPaths).start(ReleaseAuctionActivity.this, 6);
                         }
                     }, R.string.camera,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.img_2:
                requestPermission(new PermissionActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Requests camera and audio permissions before opening video capture,
                        // whose result is handled under request code 513.
                        startActivityForResult(VideoCaptureActivity.newIntent(ReleaseAuctionActivity.this),513);
                    }
                },R.string.camera,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.material_ll:
                // The result comes back under request code 48 with "mater_id" and "mater_name".
                startActivityForResult(MaterialsActivity.newIntent(this.getApplicationContext()), 48);
                break;
            case R.id.year_ll:
                // Closes the soft keyboard before showing a picker, so the picker is not covered;
                // inputMethodManager is set at the end of onCreate, before any click can arrive.
                this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // The dialog is not kept in a field; its callback writes the chosen year through
                // setStartYear.
                new YearPickerDialog(this, year -> ReleaseAuctionActivity.this.setStartYear(year));
                break;
            case R.id.start_time_ll:
                this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                this.startTimePicker.show();
                break;
            case R.id.end_time_ll:
                this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                this.endTimePicker.show();
                break;
            case R.id.iv_question:
                // If the rule URLs have not been loaded into ImageConfig, tapping the question
                // icon does nothing.
                WebUrls webUrls = ImageConfig.webUrls;
                if (webUrls != null) {
                    this.startActivity(BaseWebViewActivity.newIntent(this, webUrls.getAuction_rule(), ""));
                }
                break;
            case R.id.tv_right:
                android.content.Intent associateIntent;
                // Checks run in a fixed order and stop at the first failure with a toast, so the
                // user sees one problem at a time: repeat submit, common fields, photos, tags,
                // mode-specific prices, then the rules checkbox.
                if (!this.submitEnabled) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "请勿重复提交");
                    return;
                }

                //判断信息是否完整
                if (this.ed_name.getText().toString().equals("")) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "请输入作品名称");
                    return;
                }
                if (this.start_time.getText().toString().equals("")) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "请选择开拍时间");
                    return;
                }
                if (this.end_time.getText().toString().equals("")) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "请选择结拍时间");
                    return;
                }
                if (this.ed_width.getText().toString().equals("")) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "请输入作品长度");
                    return;
                }
                if (this.ed_height.getText().toString().equals("")) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "请输入作品宽度");
                    return;
                }

                if (this.et_content.getText().toString().equals("")) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "请输入竞拍作品详细信息");
                    return;
                }

                if (this.selectedPhotoPaths == null || this.selectedPhotoPaths.size() == 0) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "至少上传一张作品图片");
                    return;
                }


                if(this.selectedTags.size()==0){
                    ToastUtils.showClearToast(this.getApplicationContext(), "请为作品选择一个标签");
                    return;
                }

                /**
                 * 仅竞拍时不能为空。
                 */
                if (this.auctionType.equals("1")) {   //竞拍
                    // Bid mode needs a deposit, a start price and a bid increment; the other modes
                    // need only their single price field.
                    if (this.ed_deposit.getText().toString().equals("")) {
                        ToastUtils.showClearToast(this.getApplicationContext(),"请输入保证金");
                        return;
                    }
                    if (this.ed_price.getText().toString().equals("")) {
                        ToastUtils.showClearToast(this.getApplicationContext(), "请输入起拍价格");
                        return;
                    }
                    if (this.ed_addprice.getText().toString().equals("")) {
                        ToastUtils.showClearToast(this.getApplicationContext(),  "请输入加价幅度");
                        return;
                    }
                } else if (this.auctionType.equals("2")) {    //一口价
                    // Any code other than "1" or "2" is treated as flash-sale mode in the branch
                    // below.
                    if (this.edOnePrice.getText().toString().equals("")) {
                        ToastUtils.showClearToast(this.getApplicationContext(), "请输入一口价");
                        return;
                    }
                } else {  //秒杀
                    if (this.edKillPrice.getText().toString().equals("")) {
                        ToastUtils.showClearToast(this.getApplicationContext(), "请输入秒杀价");
                        return;
                    }
                }

                // The agreement checkbox is checked last, so all field errors are reported before
                // it.
                if (!this.cb_ok.isChecked()) {
                    ToastUtils.showClearToast(this.getApplicationContext(), "请同意竞拍规则");
                    return;
                }
                // JSON array of the tag ids, skipping the first list entry
                StringBuilder tagIdsBuilder = new StringBuilder();
                // Builds a JSON string array from entries at index 1 onward, and puts a comma only
                // before entries from index 2 on. For example, ids [x, y, z] give ["y","z"], and a
                // single-entry list gives [].
                tagIdsBuilder.append("[");
                for (int index = 0; index < this.selectedTags.size(); ++index) {
                    if (index != 0) {
                        if (index >= 2) {
                            tagIdsBuilder.append(",");
                        }

                        tagIdsBuilder.append("\"");
                        tagIdsBuilder.append(this.selectedTags.get(index).getId());
                        tagIdsBuilder.append("\"");
                    }
                }
                tagIdsBuilder.append("]");
                ArtLog.logStdout(tagIdsBuilder.toString());
                // The photo list was checked as non-empty above, so this block runs every time
                // validation passes.
                if (this.selectedPhotoPaths.size() != 0) {
                    associateIntent = new android.content.Intent(this.getApplicationContext(), AuctionUploadServices.class);
                    associateIntent.putExtra("uploadphotos", this.selectedPhotoPaths);
                    associateIntent.putExtra("title", this.ed_name.getText().toString());
                    // The service always gets the active mode's price as "initial_price"; the bid
                    // increment and deposit are sent below in every mode, even when their rows are
                    // hidden.
                    if (this.auctionType.equals("1")) {
                        associateIntent.putExtra("initial_price", this.ed_price.getText().toString());
                    } else if (this.auctionType.equals("2")) {
                        associateIntent.putExtra("initial_price", this.edOnePrice.getText().toString());
                    } else {
                        associateIntent.putExtra("initial_price", this.edKillPrice.getText().toString());
                    }
                    // Forwarded only when the activity was opened through createIntentForSid.
                    if(getIntent().hasExtra("sid")){
                        associateIntent.putExtra("sid",getIntent().getStringExtra("sid"));
                    }

                    associateIntent.putExtra("post_price", this.edPostPrice.getText().toString()); //邮费
                    associateIntent.putExtra("up_range", this.ed_addprice.getText().toString()); //加价幅度
                    associateIntent.putExtra("cautionMoney", this.ed_deposit.getText().toString());
                    associateIntent.putExtra("startTime", this.start_time.getText().toString());
                    associateIntent.putExtra("endTime", this.end_time.getText().toString());
                    associateIntent.putExtra("year", this.start_year.getText().toString());
                    associateIntent.putExtra("tag_ids", tagIdsBuilder.toString());
                    associateIntent.putExtra("width", this.ed_width.getText().toString());
                    associateIntent.putExtra("height", this.ed_height.getText().toString());
                    // "0" here means no material was picked.
                    associateIntent.putExtra("material", this.materialId);
                    associateIntent.putExtra("description", this.et_content.getText().toString());
                    associateIntent.putExtra("videoPath",this.videoPath);
                    // Passes the Good from createIntentForGood, or null when the form was started
                    // empty.
                    associateIntent.putExtra("object",good);
                    associateIntent.putExtra("video_cover",this.videoCoverUrl);
                    associateIntent.putExtra("action_type",this.auctionType);
                    // The button is locked only after the service has been started; an
                    // "auction_error" broadcast unlocks it again.
                    this.startService(associateIntent);
                    ToastUtils.showClearToast(this.getApplicationContext(), "正在后台为您发布竞拍");
                    this.submitEnabled = false;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_auction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        this.initTimePickers();
        this.initTagList();
        registerErrorReceiver();
        this.inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Paired with the unregisterReceiver in onDestroy; calling this twice without unregistering
     * would register the same receiver twice.
     */
    public void registerErrorReceiver(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("auction_error");
        registerReceiver(errorReceiver,intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(errorReceiver);
    }


    @Override
    public void onPhotoPicked(Uri uri) {
        UCrop crop=UCrop.of(uri,Uri.fromFile(new File(getCacheDir(),String.valueOf(System.currentTimeMillis()))));
        UCrop.Options options=new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        crop.withOptions(options);
        crop.start(this);
    }


    /**
     * Used by the bid button's unchecked branch, where no panel needs hiding because the other
     * mode shows its own panel.
     */
    private void doNothing(){

    }
}
