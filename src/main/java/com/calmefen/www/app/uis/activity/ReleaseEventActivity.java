/*
 * Runs a screen where the user fills in an event (title, fee, start and end dates, a province and
 * city, a description and up to nine cropped photos) and then submits it. Dates come from two
 * DatePickerDialogs built in onCreate. The location comes from an options picker that is filled
 * and shown when showProvinceList hands over the province list requested through the presenter.
 * Photos go through onPhotoPicked to a crop screen whose result arrives in onActivityResult and is
 * appended to uploadPhotos. On submit the fields are checked in order: with photos the data goes
 * to EventUploadServices and the screen closes at once; without photos the presenter publishes it
 * and onEventPublished closes the screen.
 */
package com.calmefen.www.app.uis.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;
import com.calmefen.www.app.mvp.presenter.ReleaseEventPresenter;
import com.calmefen.www.app.services.EventUploadServices;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.yalantis.ucrop.UCrop;

import app.component.ActivityInjector;
import region.CityItem;
import region.ProvinceItem;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.mvp.view.ProvinceView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import androidx.core.content.ContextCompat;

public class ReleaseEventActivity extends ShowPickPhotoMVPActivity<ReleaseEventPresenter> implements ProvinceView {


    @BindView(R.id.tv_location)
    TextView mTvLocation;
    /**
     * Filled only by the city picker's selection listener; provinceId and cityId below carry the
     * ids that are actually submitted.
     */
    private String cityName, provinceName;
    private Calendar calendar;
    private DatePickerDialog startDatePicker, endDatePicker;
    /**
     * Today's date, read once in initDatePickers and used as the starting selection of both
     * dialogs. The listeners' parameters of the same names shadow these fields, so picking a date
     * does not update them.
     */
    private int year, month, day;
    @BindView(R.id.event_title)
    EditText event_title;
    @BindView(R.id.event_money)
    EditText event_money;
    @BindView(R.id.event_start_time)
    TextView event_start_time;
    @BindView(R.id.event_end_time)
    TextView event_end_time;
    @BindView(R.id.et_event_content)
    EditText et_event_content;
    @BindView(R.id.img_1)
    SimpleDraweeView img_l;
    @BindView(R.id.img_2)
    SimpleDraweeView img_2;
    @BindView(R.id.img_ll_02)
    LinearLayout img_ll_02;
    @BindView(R.id.img_3)
    SimpleDraweeView img_3;
    @BindView(R.id.img_4)
    SimpleDraweeView img_4;
    @BindView(R.id.img_5)
    SimpleDraweeView img_5;
    @BindView(R.id.img_6)
    SimpleDraweeView img_6;
    @BindView(R.id.img_ll_03)
    LinearLayout img_ll_03;
    @BindView(R.id.img_7)
    SimpleDraweeView img_7;
    @BindView(R.id.img_8)
    SimpleDraweeView img_8;
    @BindView(R.id.img_9)
    SimpleDraweeView img_9;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * Local file paths of cropped photos, in the order they were cropped. Its size decides which
     * image slot the next crop fills and whether submit goes through the upload service.
     */
    private ArrayList<String> uploadPhotos = new ArrayList<>();
    /**
     * Parallel lists for the picker: cities.get(i) holds the cities of provinces.get(i), so a
     * selection (i, j) maps to one province and one of its cities.
     */
    private ArrayList<ProvinceItem> provinces = new ArrayList<>();
    private ArrayList<ArrayList<CityItem>> cities = new ArrayList<>();
    OptionsPickerView cityPicker ;
    /**
     * Empty until a location is picked. Submit checks only the location text, and that text is set
     * in the same listener as these ids.
     */
    private String provinceId = "";
    private String cityId = "";

    /**
     * Plain explicit intent with no extras; all input is gathered on the screen itself.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ReleaseEventActivity.class);
    }

    /**
     * Rebuilds both lists from data, then configures and shows the picker. When data is null the
     * lists are left as they were, so the picker shows the previous contents, which are empty on
     * first use. cityPicker is created in initViews, which runs from onCreate.
     */
    private void setupCityPicker(List<ProvinceCityEntity> data) {
        if (data != null) {
            provinces.clear();
            cities.clear();
            for (int i = 0; i < data.size(); i++) {
                ProvinceItem provinceItem = new ProvinceItem(data.get(i).getId(), data.get(i).getName());
                provinces.add(provinceItem);
                ArrayList<CityItem> cityItems = new ArrayList<>();
                // Each province's city list keeps the order of getCitys, so index j in the picker
                // is the j-th city of that province.
                for (int j = 0; j < data.get(i).getCitys().size(); j++) {
                    cityItems.add(new CityItem(data.get(i).getCitys().get(j).getId(), data.get(i).getCitys().get(j).getName()));
                }
                cities.add(cityItems);
            }
        }

        // The true flag links the columns, so the city column follows the chosen province.
        cityPicker.setPicker(provinces, cities, true);

        cityPicker.setTitle("您所在的地区");
        // Neither column wraps around, and the selection starts at the first province and its
        // first city.
        cityPicker.setCyclic(false, false, false);
        cityPicker.setSelectOptions(0, 0);
        cityPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int firstId, int secondId, int thirdId) {
                // Names are joined with no separator, so province "A" and city "B" show as "AB";
                // thirdId is ignored because only two levels are set.
                String location = provinces.get(firstId).getName() + cities.get(firstId).get(secondId).getName();
                mTvLocation.setText(location);
                provinceId = provinces.get(firstId).getId();
                provinceName = provinces.get(firstId).getName();
                cityId = cities.get(firstId).get(secondId).getId();
                cityName = cities.get(firstId).get(secondId).getName();
            }
        });
        cityPicker.show();
    }

    /**
     * Both dialogs open on today's date. Month is zero-based in Calendar and DatePicker, hence
     * month + 1 when writing the text: picking day 9 of month index 2 writes "year-3-9", without
     * zero padding. The same text also replaces the activity title through setTitle.
     */
    private void initDatePickers() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        startDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                setTitle(year + "-" + (month + 1) + "-" + day);
                event_start_time.setText(year + "-" + (month + 1) + "-" + day);
            }
        }, year, month, day);

        endDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                setTitle(year + "-" + (month + 1) + "-" + day);
                event_end_time.setText(year + "-" + (month + 1) + "-" + day);
            }
        }, year, month, day);
    }

    private void initViews() {
        title.setText("发布活动");
        title.setVisibility(View.VISIBLE);
        cityPicker = new OptionsPickerView<>(this);
    }

    @Override
    public void onEventPublished() {
        // A published event closes the whole screen.
        finish();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectReleaseEventActivity(this);
    }

    @Override
    public void showProvinceList(List<ProvinceCityEntity> provinceItemList) {
        setupCityPicker(provinceItemList);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each successful crop fills the slot whose number equals the new photo
        // count and reveals the next slot. Filled slots stop being clickable, so only the newest
        // empty slot opens the album. After the ninth no slot is clickable.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // UCrop.getOutput gives the uri of the cropped file; ImageFileUtils.getPath turns it
            // into the path kept for upload, while the uri itself is shown in the slot.
            Uri uri = UCrop.getOutput(data);
            uploadPhotos.add(ImageFileUtils.getPath(this, uri));
            if (uploadPhotos.size() == 1) {
                img_l.setImageURI(uri);
                img_l.setClickable(false);
                img_2.setVisibility(View.VISIBLE);
            } else if (uploadPhotos.size() == 2) {
                img_2.setImageURI(uri);
                img_2.setClickable(false);
                img_3.setVisibility(View.VISIBLE);
            } else if (uploadPhotos.size() == 3) {
                img_3.setImageURI(uri);
                img_3.setClickable(false);
                // Filling the third and the sixth slot reveals the row containers img_ll_02 and
                // img_ll_03 rather than a single next image.
                img_ll_02.setVisibility(View.VISIBLE);
            } else if (uploadPhotos.size() == 4) {
                img_4.setImageURI(uri);
                img_4.setClickable(false);
                img_5.setVisibility(View.VISIBLE);
            } else if (uploadPhotos.size() == 5) {
                img_5.setImageURI(uri);
                img_5.setClickable(false);
                img_6.setVisibility(View.VISIBLE);
            } else if (uploadPhotos.size() == 6) {
                img_6.setImageURI(uri);
                img_6.setClickable(false);
                img_ll_03.setVisibility(View.VISIBLE);
            } else if (uploadPhotos.size() == 7) {
                img_7.setImageURI(uri);
                img_7.setClickable(false);
                img_8.setVisibility(View.VISIBLE);
            } else if (uploadPhotos.size() == 8) {
                img_8.setImageURI(uri);
                img_8.setClickable(false);
                img_9.setVisibility(View.VISIBLE);
            } else if (uploadPhotos.size() == 9) {
                img_9.setImageURI(uri);
                img_9.setClickable(false);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "截图失败，请重试~", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ib_title_bar_left,
            R.id.event_place_rl, R.id.event_start_time, R.id.event_end_time, R.id.release_enter,
            R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_6, R.id.img_7, R.id.img_8, R.id.img_9})
    public void onClick(View v) {
        // Every image slot calls onAlbumClick. Which slot was tapped does not matter, because the
        // crop result picks its slot from the photo count.
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.img_1:
            case R.id.img_2:
            case R.id.img_3:
            case R.id.img_4:
            case R.id.img_5:
            case R.id.img_6:
            case R.id.img_7:
            case R.id.img_8:
            case R.id.img_9:
                onAlbumClick();
                break;
            case R.id.event_place_rl:
                // Hides the keyboard before the picker appears, then requests the province list;
                // the picker opens only once showProvinceList receives that list.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
                }
                presenter.loadProvinces();
                break;
            case R.id.event_start_time:
                startDatePicker.show();
                break;
            case R.id.event_end_time:
                endDatePicker.show();
                break;
            case R.id.release_enter:
                // The checks stop at the first failure, each with its own toast. The two date
                // checks compare against the literal texts "开始时间" and "结束时间", so they pass as soon
                // as a dialog has written any date.
                if (event_title.getText().toString().equals("")) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入活动名称");
                } else if (mTvLocation.getText().toString().equals("")) {
                    ToastUtils.showClearToast(getApplicationContext(), "您尚未选择活动地点");
                } else if (event_start_time.getText().toString().equals("开始时间")) {
                    ToastUtils.showClearToast(getApplicationContext(), "您尚未确定活动开始时间");
                } else if (event_end_time.getText().toString().equals("结束时间")) {
                    ToastUtils.showClearToast(getApplicationContext(), "您尚未确定活动结束时间");
                } else if (et_event_content.getText().toString().equals("")) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入活动内容");
                } else {
                    // With photos, the whole event goes to EventUploadServices and the screen
                    // finishes at once without waiting for the upload. TimeUtils.dateToTimestamp
                    // converts the dates from the "year-month-day" text written by the date
                    // dialogs.
                    if (uploadPhotos.size() > 0) {
                        Intent intent = new Intent(getApplicationContext(), EventUploadServices.class);
                        intent.putExtra("uploadphotos", uploadPhotos);
                        intent.putExtra("title", event_title.getText().toString());
                        intent.putExtra("startdate", TimeUtils.dateToTimestamp(event_start_time.getText().toString()));
                        intent.putExtra("enddate", TimeUtils.dateToTimestamp(event_end_time.getText().toString()));
                        intent.putExtra("province", provinceId);
                        intent.putExtra("city", cityId);
                        intent.putExtra("payment", event_money.getText().toString());
                        intent.putExtra("content", et_event_content.getText().toString());
                        startService(intent);
                        ToastUtils.showClearToast(getApplicationContext(), "正在后台为您上传活动图片");
                        finish();
                    }else {
                        // Without photos, the presenter publishes directly with the same fields in
                        // the same order, minus the photo list, and the screen stays open until
                        // onEventPublished finishes it.
                        presenter.publishEvent(event_title.getText().toString(),
                                TimeUtils.dateToTimestamp(event_start_time.getText().toString()),
                                TimeUtils.dateToTimestamp(event_end_time.getText().toString()),
                                provinceId,cityId,event_money.getText().toString(),et_event_content.getText().toString());
                    }


                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both kinds of picker are built here once; the date dialogs and cityPicker are then
        // reused on every tap.
        initViews();
        initDatePickers();
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        // Crop output goes to a new cache file named by the current time in milliseconds, so crops
        // made at different milliseconds write separate files.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))));

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Free-style cropping lets the user drag the crop frame to any aspect ratio; the result
        // comes back to onActivityResult under UCrop.REQUEST_CROP.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(ReleaseEventActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_event;
    }
}
