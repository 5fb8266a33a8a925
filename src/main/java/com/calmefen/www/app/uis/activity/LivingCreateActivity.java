/*
 * Collects a title, start time, description and cropped cover image for a new live session and
 * hands them to the presenter. The time comes from a picker that writes formatted text into
 * tvLivingTime. The cover path is set only after a photo picked through the base class's album
 * flow has been cropped and returned in onActivityResult. submit checks the four values in a fixed
 * order and stops at the first empty one. On success an RxBus event is posted and the screen
 * closes.
 */
package com.calmefen.www.app.uis.activity;

import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.EmptyEntity;
import com.calmefen.www.app.mvp.entity.PhotoInfoEntity;
import com.calmefen.www.app.mvp.presenter.LivingPresenter;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.yalantis.ucrop.UCrop;

import app.component.ActivityInjector;
import app.mvp.view.LivingCreateView;
import androidx.core.content.ContextCompat;
import app.util.RxBus;
import app.util.TimeUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.Date;

/**
 * 创建直播页面
 */
public class LivingCreateActivity extends ShowPickPhotoMVPActivity<LivingPresenter>
		implements LivingCreateView {

	@BindView(R.id.tv_title)
	TextView title;
	@BindView(R.id.edt_living_title)
	EditText edtLivingTitle;
	@BindView(R.id.edt_living_describe)
	EditText edtLivingDescribe;
	@BindView(R.id.img_living_cover)
	SimpleDraweeView imgLivingCover;
	@BindView(R.id.tv_living_submit)
	TextView tvLivingSubmit;
	@BindView(R.id.tv_living_time)
	TextView tvLivingTime;

	/**
	 * Set in initView and used only to hide the keyboard before the time picker opens.
	 */
	InputMethodManager inputMethodManager;
	/**
	 * Starts empty, so submit rejects the form until a successful crop stores a file path here; it
	 * holds the resolved path, while the cover view shows the Uri itself.
	 */
	private String coverPath = "";

	public static Intent newIntent(Context context) {
		return new Intent(context, LivingCreateActivity.class);
	}

	private TimePickerView timePicker;

	/**
	 * The picker shows all date and time fields; the chosen Date is kept only as formatted text in
	 * tvLivingTime, which submit later reads back as the time value.
	 */
	private void initTimePicker() {
		timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
		timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				tvLivingTime.setText(TimeUtils.formatDate(date));
			}
		});
	}

	/**
	 * Must run before any click on the time row, because onViewClicked uses timePicker and
	 * inputMethodManager, which are first set here.
	 */
	private void initView() {
		title.setText("创建直播");
		title.setVisibility(VISIBLE);

		initTimePicker();
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * Values are trimmed, so input made only of spaces counts as empty; checks run title, time,
	 * description, cover, and only the first failure is toasted, e.g. a blank title with no cover
	 * shows just the title message.
	 */
	private void submit() {
		String edtTitle = edtLivingTitle.getText().toString().trim();
		String time = tvLivingTime.getText().toString().trim();
		String describe = edtLivingDescribe.getText().toString().trim();

		if (TextUtils.isEmpty(edtTitle)) {
			ToastUtils.showClearToast(getApplicationContext(), "请输入直播标题");
			return;
		}
		if (TextUtils.isEmpty(time)) {
			ToastUtils.showClearToast(getApplicationContext(), "请输入直播开始时间");
			return;
		}
		if (TextUtils.isEmpty(describe)) {
			ToastUtils.showClearToast(getApplicationContext(), "请输入详细信息");
			return;
		}
		if (TextUtils.isEmpty(coverPath)) {
			ToastUtils.showClearToast(getApplicationContext(), "请上传封面图片");
			return;
		}

		// The time goes to the presenter as the displayed formatted string, not as a Date.
		presenter.createLiving(edtTitle, time, describe, coverPath);
	}


	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onSubmitSuccess(EmptyEntity emptyEntity) {
		// The "living_status_changed" string is the event that RxBus subscribers have to match;
		// the activity then finishes without setting a result.
		RxBus.getInstance().post("living_status_changed");
		finish();
	}

	@Override
	public void onPhotoInfoLoaded(PhotoInfoEntity photoInfoEntity) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_living_create;
	}

	@Override
	protected void inject(ActivityInjector activityInjector) {
		activityInjector.injectLivingCreateActivity(this);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful crop changes coverPath; a crop error shows a retry toast, and any
		// other result leaves the earlier cover and path as they were.
		if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
			final Uri resultUri = UCrop.getOutput(data);
			coverPath = ImageFileUtils.getPath(this, resultUri);
			imgLivingCover.setImageURI(resultUri);
		} else if (resultCode == UCrop.RESULT_ERROR) {
			Toast.makeText(this,"截图失败，请重试~",Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick({R.id.ib_title_bar_left, R.id.ll_living_time,
			R.id.img_living_cover, R.id.tv_living_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ib_title_bar_left:
				finish();
				break;
			case R.id.ll_living_time:
				// Hides the keyboard left open by the text fields so it does not sit over the
				// picker.
				inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
				timePicker.show();
				break;
			case R.id.img_living_cover:
				onAlbumClick();
				break;
			case R.id.tv_living_submit:
				submit();
				break;
		}
	}

	@Override
	public void onPhotoPicked(Uri uri) {
		// The crop output goes to a cache file named after the current time in milliseconds, so
		// each crop writes a new file; the crop screen reports back through onActivityResult with
		// UCrop.REQUEST_CROP.
		UCrop uCrop  = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))));
		UCrop.Options options = new UCrop.Options();
		//改变标题栏颜色
		options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
		//改变状态栏颜色
		options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
		//设置是否全部缩放
		options.setFreeStyleCropEnabled(true);
		uCrop.withOptions(options);
		uCrop.start(this);
	}
}
