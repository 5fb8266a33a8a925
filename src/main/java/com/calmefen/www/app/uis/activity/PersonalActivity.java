/*
 * Shows and edits the signed-in user's profile: nickname, head icon, province and city,
 * introduction and user type, all read from ArtApplication's shared user object. onCreate fills
 * the form from that user, and clicks go through onClick to one shared OptionsPickerView. That
 * picker becomes a two-level location picker once the presenter answers loadProvinces through
 * onProvincesLoaded, or a one-level user type picker. Saving takes one of two ways: with a newly
 * picked photo it hands every value to HeadIconUpServices and closes at once; otherwise the
 * presenter saves and calls back onProfileSaved. A registered receiver refreshes the introduction
 * when "introduce_changed" is broadcast.
 */
package com.calmefen.www.app.uis.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;
import com.calmefen.www.app.mvp.entity.UserTypeEntiry;
import com.calmefen.www.app.mvp.presenter.ProvinceCityPresenter;
import com.calmefen.www.app.services.HeadIconUpServices;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.widget.CircleImageView;

import app.component.ActivityInjector;
import region.CityItem;
import region.ProvinceItem;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.PersonalView;

import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends ShowPickPhotoMVPActivity<ProvinceCityPresenter> implements PersonalView {
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.civ_icon)
    CircleImageView mCivIcon;

    @BindView(R.id.tv_location)
    TextView mTvLocation;


    @BindView(R.id.nickname_edit)
    EditText nicknameEdit;

    @BindView(R.id.tv_Introduce)
    TextView mTvIntroduce;

    @BindView(R.id.tv_type)
    TextView mTvType;

    @BindView(R.id.rl_type)
    RelativeLayout rlType;

    /**
     * Set only by onPhotoPicked; saveProfile reads it to choose between the upload service and the
     * presenter.
     */
    private boolean headIconChanged = false;

    /**
     * Uri of the picked photo, turned into a file path by ImageFileUtils when saving.
     */
    private Uri headIconUri;

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    IntroduceChangedReceiver introduceReceiver = new PersonalActivity.IntroduceChangedReceiver();

    /**
     * Shared by the location and user type choices; each setup call replaces its items, title and
     * listener before showing it.
     */
    OptionsPickerView optionsPicker;

    private ArrayList<ProvinceItem> provinceItems = new ArrayList<>(); // 省份列表
    /**
     * Filled in step with provinceItems, so cityItems.get(p) holds the cities of
     * provinceItems.get(p).
     */
    private ArrayList<ArrayList<CityItem>> cityItems = new ArrayList<>(); // 城市列表

    /**
     * The ids start from the stored user, so saving without opening the location picker resends
     * the current place. The names stay empty until a pick.
     */
    private String provinceId = "";// 当前选取
    private String provinceName = "";
    private String cityId = "";
    private String cityName = "";
    private String nickname = "";
    /**
     * Stays null until a type is picked, and is sent as it stands with the save.
     */
    private String userTypeId;
    private String userTypeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    private ArrayList<UserTypeEntiry> userTypes;

    /**
     * Must run before setupTitleBar and before any click, because both pickers need optionsPicker
     * and userTypes. It copies the static ArtApplication.userTypes into this activity's own list,
     * which stays empty when the static list is null.
     */
    private void initData() {
        provinceId = ArtApplication.getInstance().getUser().getProvince();
        cityId = ArtApplication.getInstance().getUser().getCity();

        optionsPicker = new OptionsPickerView<>(this);

        userTypes = new ArrayList<>();

        if (ArtApplication.userTypes != null) {
            userTypes.addAll(ArtApplication.userTypes);
        }

    }

    /**
     * Rebuilds both lists from the presenter's answer on every load. A null list keeps the
     * previous items, and the picker still opens at the first province and first city.
     */
    private void setupLocationPicker(List<ProvinceCityEntity> list) {

        if (list != null) {
            provinceItems.clear();
            cityItems.clear();
            for (int i = 0; i < list.size(); i++) {
                ProvinceItem province = new ProvinceItem(list.get(i).getId(), list.get(i).getName());
                provinceItems.add(province);
                ArrayList<CityItem> cityItem = new ArrayList<CityItem>();
                for (int j = 0; j < list.get(i).getCitys().size(); j++) {
                    cityItem.add(new CityItem(list.get(i).getCitys().get(j).getId(), list.get(i).getCitys().get(j).getName()));
                }
                cityItems.add(cityItem);
            }
        }
        optionsPicker.setPicker(provinceItems, cityItems, true);
        optionsPicker.setTitle("您所在的地区");
        optionsPicker.setCyclic(false, false, false);

        optionsPicker.setSelectOptions(0, 0);

        optionsPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int pro, int city, int area) {
                // pro indexes both lists because they were filled in step; for example pro 2 and
                // city 0 read the first city of the third province. The names are joined with no
                // space, unlike the label built in showUserInfo.
                String info = provinceItems.get(pro).getName() + cityItems.get(pro).get(city).getName();
                mTvLocation.setText(info);

                provinceId = provinceItems.get(pro).getId();
                provinceName = provinceItems.get(pro).getName();
                cityId = cityItems.get(pro).get(city).getId();
                cityName = cityItems.get(pro).get(city).getName();
            }
        });

        optionsPicker.show();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectPersonalActivity(this);
    }

    /**
     * The nickname is locked when authentication is "1", and the type row is hidden when a type
     * other than "0" is already stored.
     */
    private void showUserInfo() {
        nicknameEdit.setText(ArtApplication.getInstance().getUser().getNickname());
        if ((ArtApplication.getInstance().getUser().getAuthentication()) != null && "1".equals(ArtApplication.getInstance().getUser().getAuthentication())) {
            nicknameEdit.setEnabled(false);
        }

        if (StringUtils.isNotEmpty(ArtApplication.getInstance().getUser().getProvinceName()) && StringUtils.isNotEmpty(ArtApplication.getInstance().getUser().getCityName())) {
            mTvLocation.setText(ArtApplication.getInstance().getUser().getProvinceName() + " " + ArtApplication.getInstance().getUser().getCityName());
        }
        mTvIntroduce.setText(ArtApplication.getInstance().getUser().getIntroduction());
        if (StringUtils.isNotEmpty(ArtApplication.getInstance().getUser().getTypeName())) {
            mTvType.setText(ArtApplication.getInstance().getUser().getTypeName());
        }
        if ((ArtApplication.getInstance().getUser().getType()) != null && !(ArtApplication.getInstance().getUser().getType()).equals("0")) {
            rlType.setVisibility(View.GONE);// 用户类型不可更改
        }
        // Appends "@jpg" to the stored head picture address before loading it.
        Glide.with(this).load(ArtApplication.getInstance().getUser().getHead_pic() + "@jpg").dontAnimate().into(mCivIcon);
    }

    //选择用户类型
    private void showUserTypePicker() {

        // A null second level makes this a single column of userTypes.
        optionsPicker.setPicker(userTypes, null, true);
        optionsPicker.setTitle("选择用户类型");
        optionsPicker.setCyclic(false, false, false);

        optionsPicker.setSelectOptions(0, 0);

        optionsPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int optionsFirst, int optionsSecond, int options3rd) {
                try {
                    // optionsFirst indexes userTypes; the chosen id and name stay in fields until
                    // onProfileSaved writes them to the user.
                    userTypeId = userTypes.get(optionsFirst).getId();
                    userTypeName = userTypes.get(optionsFirst).getName();
                    mTvType.setText(userTypeName);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        optionsPicker.show();
    }

    /**
     * Also fills the form through showUserInfo, so onCreate relies on this call for the initial
     * values.
     */
    private void setupTitleBar() {
        title.setText("个人信息");
        title.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("保存");
        tv_right.setTextColor(Color.WHITE);
        showUserInfo();
    }

    private void saveProfile() {
        nickname = nicknameEdit.getText().toString().trim();
        // A blank nickname stops the save here with a toast, and nothing is sent.
        if (nickname.isEmpty()) {
            ToastUtils.showClearToast(getApplicationContext(), "昵称不能为空");
            return;
        }
        // With a new photo, the upload service gets the file path and every form value, and the
        // activity closes at once, so onProfileSaved does not run on this path. The introduction
        // is taken from the shared user, not from the screen.
        if (headIconChanged) {
            HeadIconUpServices.UploadEntity entity = new HeadIconUpServices.UploadEntity(ImageFileUtils.getPath(this, headIconUri));
            Intent intent = new Intent(getApplicationContext(), HeadIconUpServices.class);
            intent.putExtra("uploadhead", entity);
            intent.putExtra("nickname", nickname);
            intent.putExtra("provinceid", provinceId);
            intent.putExtra("cityid", cityId);
            intent.putExtra("typeid", userTypeId);
            intent.putExtra("introduction", ArtApplication.getInstance().getUser().getIntroduction());
            startService(intent);
            finish();
        } else {
            presenter.saveAddress(nickname, provinceId, cityId, ArtApplication.getInstance().getUser().getIntroduction(), userTypeId);
        }

        // Runs on both paths just after the save starts, and only when both names were picked, so
        // the shared user shows the new place before the save completes.
        if (!provinceName.equals("") && !cityName.equals("")) {
            ArtApplication.getInstance().getUser().setProvinceName(provinceName);
            ArtApplication.getInstance().getUser().setCityName(cityName);
        }
    }

    /**
     * Called back by the presenter after saveAddress. Type and type name are written only when a
     * type was picked, so an empty userTypeId leaves the stored type as it is.
     */
    @Override
    public void onProfileSaved() {
        if (StringUtils.isNotEmpty(userTypeId)) {
            ArtApplication.getInstance().getUser().setType(userTypeId);
            ArtApplication.getInstance().getUser().setTypeName(userTypeName);
        }
        ArtApplication.getInstance().getUser().setNickname(nickname);
        Intent intent = new Intent();
        // Announces the change to any receiver registered for "changed_enter".
        intent.setAction("changed_enter");
        sendBroadcast(intent);
        finish();
    }

    /**
     * Wired by PersonalActivity_ViewBinding to these six views; each case chooses by the clicked
     * view's id.
     */
    @OnClick({R.id.ib_title_bar_left, R.id.rl_edit_icon, R.id.rl_location, R.id.tv_right, R.id.rl_introduce, R.id.rl_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                saveProfile();
                break;
            case R.id.rl_edit_icon:
                onAlbumClick();
                break;
            case R.id.rl_location:
                // The picker opens only when the presenter answers through onProvincesLoaded.
                presenter.loadProvinces();
                break;
            case R.id.rl_introduce:
                // The introduction screen gets the current text; the text shown here changes only
                // when "introduce_changed" reaches the receiver.
                startActivity(PersonalIntroduceActivity.getStartIntent(this, ArtApplication.getInstance().getUser().getIntroduction()));
                break;
            case R.id.rl_type:
                // Uses the same rule as showUserInfo: a stored type other than "0" can't be
                // changed.
                if ((ArtApplication.getInstance().getUser().getType()) != null && !(ArtApplication.getInstance().getUser().getType()).equals("0")) {
                    Toast.makeText(this, "用户类型不可修改!", Toast.LENGTH_SHORT).show();
                } else {
                    showUserTypePicker();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setupTitleBar();
        registerIntroduceReceiver();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(introduceReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes both the activity and the picker. Any other key while the picker is showing
        // only closes the picker.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            optionsPicker.dismiss();
            return true;
        }
        if (optionsPicker.isShowing()) {
            optionsPicker.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the picked photo cropped to a circle straight away and marks it for upload on the next
     * save.
     */
    @Override
    public void onPhotoPicked(Uri uri) {
        Glide.with(this)
                .load(uri)
                .transform(new CircleCrop())
                .into(mCivIcon);
        headIconUri = uri;
        headIconChanged = true;
    }

    class IntroduceChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rereads the introduction from the shared user, so the sender must update that user
            // before it broadcasts.
            if (intent.getAction().equals("introduce_changed")) {
                mTvIntroduce.setText(ArtApplication.getInstance().getUser().getIntroduction());
            }
        }
    }

    public void registerIntroduceReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("introduce_changed");
        registerReceiver(introduceReceiver, intentFilter);
    }

    /**
     * The presenter's answer to loadProvinces, which opens the location picker.
     */
    @Override
    public void onProvincesLoaded(List<ProvinceCityEntity> list) {
        setupLocationPicker(list);
    }

}
