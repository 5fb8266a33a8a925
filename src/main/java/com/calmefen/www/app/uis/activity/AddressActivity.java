/*
 * A form that creates a delivery address. Tapping the location row hides the keyboard and asks the
 * presenter for provinces. The presenter's showProvinces rebuilds the parallel province and city
 * lists and opens the picker. A pick writes the location text into both the location label and the
 * note field, and stores the chosen ids. Save checks that name and phone are not blank, then hands
 * the ids, name, phone and note to the presenter. The presenter's showAddress broadcasts
 * "add_success", returns the new entity as the result and finishes.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;
import com.calmefen.www.app.mvp.presenter.AddressPresenter;
import app.component.ActivityInjector;
import com.bigkoo.pickerview.OptionsPickerView;
import region.CityItem;
import region.ProvinceItem;
import app.util.ToastUtils;
import app.mvp.view.AddressView;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseMVPActivity<AddressPresenter> implements AddressView {

	@BindView(R.id.consignee_name)
	EditText consignee_name;
	@BindView(R.id.consignee_phone)
	EditText consignee_phone;
	@BindView(R.id.et_note_content)
	EditText et_note_content;

	@BindView(R.id.tv_title)
	TextView title;

	@BindView(R.id.tv_right)
	TextView tv_right;

	@BindView(R.id.tv_location)
	TextView mTvLocation;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_newaddress;
	}

	@Override
	protected void inject(ActivityInjector injector) {
		injector.injectAddressActivity(this);
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, AddressActivity.class);
	}

	/**
	 * Created once in onCreate and reused on every load. onKeyDown also reads it, so it must exist
	 * before any key event.
	 */
	OptionsPickerView cityPicker; // 城市控件
	private ArrayList<ProvinceItem> provinces = new ArrayList<ProvinceItem>();
	private ArrayList<ArrayList<CityItem>> cities = new ArrayList<ArrayList<CityItem>>();
	/**
	 * These stay empty until a city is picked. Save sends them as they are, because only name and
	 * phone are checked.
	 */
	private String selectedProvinceId = "";
	private String selectedCityId = "";
	private String selectedProvinceName;
	private String selectedCityName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPicker();
		initTitle();
	}

	private void initPicker() {
		cityPicker = new OptionsPickerView<>(AddressActivity.this);
	}

	/**
	 * Called each time provinces load. cities.get(i) holds the cities of provinces.get(i), and
	 * both lists are rebuilt with one entry per province. If citys is null, the picker still opens with the
	 * current lists.
	 */
	private void setupCityData(List<ProvinceCityEntity> citys) {

		if (citys != null) {
			provinces.clear();
			cities.clear();
			for (int i = 0; i < citys.size(); i++) {
				ProvinceItem pi = new ProvinceItem(citys.get(i).getId(), citys.get(i).getName());
				provinces.add(pi);
				ArrayList<CityItem> city = new ArrayList<CityItem>();
				// getCitys() must be non-null for every province.
				for (int j = 0; j < citys.get(i).getCitys().size(); j++) {
					city.add(new CityItem(citys.get(i).getCitys().get(j).getId(),
							citys.get(i).getCitys().get(j).getName()));
				}
				cities.add(city);
			}
		}
		// 添加省份数据
		cityPicker.setPicker(provinces, cities, true);
		cityPicker.setTitle("您所在的地区");
		cityPicker.setCyclic(false, false, false);
		// Each opening starts at the first province and its first city, not at the previous pick.
		cityPicker.setSelectOptions(0, 0);
		// 选择后填写所在地区
		cityPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int ProvinceId, int CityId, int areaId) {
				// Names are joined with no separator. Picking index 0 with province "P" and city
				// index 2 with city "C" gives "PC".
				String location = provinces.get(ProvinceId).getName() + cities.get(ProvinceId).get(CityId).getName();
				mTvLocation.setText(location);
				// The note field is overwritten with the location on every pick, so any text typed
				// there before is replaced.
				et_note_content.setText(location);
				selectedProvinceId = provinces.get(ProvinceId).getId(); // 省id
				selectedProvinceName = provinces.get(ProvinceId).getName(); // 省name
				selectedCityId = cities.get(ProvinceId).get(CityId).getId(); // 市id
				selectedCityName = cities.get(ProvinceId).get(CityId).getName(); // 市name

			}
		});
		cityPicker.show();

	}

	private void initTitle() {
		title.setText("添加地址");
		title.setVisibility(View.VISIBLE);
		tv_right.setVisibility(View.VISIBLE);
		tv_right.setText("保存");
	}

	@Override
	public void showAddress(AddressEntity newaddress) {
		/**
		 * 发一个广播
		 * 
		 */
		Intent intent = new Intent();
		// The broadcast goes out first. The caller then gets the entity under "extra_newaddress"
		// with RESULT_OK.
		intent.setAction("add_success");
		sendBroadcast(intent);

		Intent result = new Intent();
		result.putExtra("extra_newaddress", newaddress);
		setResult(RESULT_OK, result);
		finish();
	}

	@Override
	public void showProvinces(List<ProvinceCityEntity> citys) {
		setupCityData(citys);
	}

	/**
	 * 点击事件
	 * 
	 * @param v
	 */
	@OnClick({ R.id.ib_title_bar_left, R.id.tv_right, R.id.rl_location })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_title_bar_left:
			finish();
			break;
		case R.id.rl_location:
			// The soft keyboard is hidden before the load, so it is closed when the picker opens.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			// The picker appears only later, when the presenter calls showProvinces.
			presenter.loadProvinceCities();
			break;

		case R.id.tv_right:
			// 提交地址
			if (consignee_name.getText().toString().trim().equals("")) {
				ToastUtils.showClearToast(getApplicationContext(), "请填写收货人姓名");
			} else if (consignee_phone.getText().toString().trim().equals("")) {
				ToastUtils.showClearToast(getApplicationContext(), "请填写收货人手机号");
			} else {
				presenter.saveAddress(selectedProvinceId, // 省id
						selectedCityId, // 城市id
						consignee_name.getText().toString().trim(), // 姓名
						consignee_phone.getText().toString().trim(), // 电话
						et_note_content.getText().toString());
			}
			break;
		}
	}

	/**
	 * 点击返回键取消
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 如果按下返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back closes the picker if it is open and otherwise finishes. The
			// isShowing branch below only handles other keys.
			if (cityPicker.isShowing()) {
				cityPicker.dismiss();
			} else {
				finish();
			}
			return true;
		} else if (cityPicker.isShowing()) {
			cityPicker.dismiss();
			return true;
		} else {
			// With no picker open, other keys keep their default handling.
			return super.onKeyDown(keyCode, event);
		}
	}

}
