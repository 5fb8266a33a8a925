/*
 * Shows a form for creating or editing a promotion and sends it to the presenter. onCreate picks
 * the mode from the intent: an entity extra fills the form through fillFromEntity, and otherwise a
 * default banner is shown. Product ids and banners arrive through RxBus subscriptions and dates
 * through two time pickers. Radio clicks and focus changes keep the condition and discount flags
 * in step with their fields. submit reads this shared state, validates it in a fixed order, builds
 * the promote JSON and calls createPromotion or updatePromotion. Two preference keys are reset
 * when the screen is destroyed or confirmed.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ConfirmView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.PromotionInfoNewEntity;
import com.calmefen.www.app.mvp.presenter.CreatePromotionPresenter;
import app.util.PreferenceUtils;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePromotionActivity extends BaseMVPActivity<CreatePromotionPresenter> implements ConfirmView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_banner)
    SimpleDraweeView ivBanner;
    @BindView(R.id.tv_promotion_title)
    EditText tvPromotionTitle;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;

    @BindView(R.id.rb_condition1)
    RadioButton rbCondition1;
    @BindView(R.id.tv_condition1)
    EditText tvCondition1;
    @BindView(R.id.rb_condition2)
    RadioButton rbCondition2;
    @BindView(R.id.tv_condition2)
    EditText tvCondition2;
    @BindView(R.id.rb_discount1)
    RadioButton rbDiscount1;
    @BindView(R.id.tv_discount1)
    EditText tvDiscount1;
    @BindView(R.id.rb_discount2)
    RadioButton rbDiscount2;
    @BindView(R.id.tv_discount2)
    EditText tvDiscount2;

    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * Non-null only in edit mode; submit uses it to choose updatePromotion, and onViewClicked uses
     * it to seed the product picker.
     */
    private PromotionInfoNewEntity promotion;
    /**
     * Stays 0 until a banner is chosen or loaded from the entity, and is then sent as the string
     * "0".
     */
    private int bannerId = 0;
    /**
     * Selects which condition field submit reads: true takes tvCondition1 under key s1, false
     * takes tvCondition2 under key s2.
     */
    boolean isCondition1Selected = true;
    /**
     * Selects which discount field submit reads: true gives key d1, false gives key d2. The
     * default false means the second field is read until something selects the first.
     */
    boolean isDiscount1Selected;
    /**
     * Scope code: "1" goes with rbAll checked and needs no products, while "2" requires pids
     * before submit will continue.
     */
    String scope = "2";

    private String promoteJson;
    /**
     * Comma-separated ids, either as received from RxBus or as quoted ids built by fillFromEntity;
     * submit wraps the value in brackets.
     */
    private String pids;
    /**
     * Set only by the pickers or from the entity; submit stops while either date is null.
     */
    Date startDate;
    Date endDate;

    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    InputMethodManager inputMethodManager;

    /**
     * Edit entry point; the entity is passed as a Serializable extra under "OBJECT", which
     * onCreate checks to enter edit mode.
     */
    public static Intent createIntentWithEntity(Context context, PromotionInfoNewEntity item) {
        Intent intent = new Intent(context, CreatePromotionActivity.class);
        intent.putExtra("OBJECT", item);
        return intent;
    }

    /**
     * Create entry point. The sid is forwarded to createPromotion; without it, "1" is sent instead.
     */
    public static Intent createIntentWithSid(Context context, String sid) {
        Intent intent = new Intent(context, CreatePromotionActivity.class);
        intent.putExtra("extra_sid", sid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_promotion;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectCreatePromotionActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set on the window before the base class runs, so the window pans rather than resizes
        // when a field takes the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Bound view fields such as tvTitle are read only after this call.
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("OBJECT")) {//编辑
            promotion = (PromotionInfoNewEntity) getIntent().getSerializableExtra("OBJECT");
            tvTitle.setText("编辑" + "促销");

            fillFromEntity();
        } else {//创建
            tvTitle.setText("创建" + "促销");
            // Create mode shows a packaged drawable as the banner through a res: URI, and bannerId
            // stays 0.
            ivBanner.setImageURI(new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.drawable.banner_01))
                    .build());
        }
        tvTitle.setVisibility(View.VISIBLE);

        bindRxEvents();

        initTimePickers();

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Focusing a discount field makes it the selected option and clears the other field, so
        // typing directly into one does not leave both filled.
        tvDiscount1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tvDiscount2.setText(null);
                    isDiscount1Selected = true;
                    rbDiscount1.setChecked(true);
                    rbDiscount2.setChecked(false);
                }
            }
        });

        tvDiscount2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tvDiscount1.setText(null);
                    isDiscount1Selected = false;
                    rbDiscount2.setChecked(true);
                    rbDiscount1.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the same two preference keys as onConfirm, so they are reset even when the screen
        // is left without confirming.
        super.onDestroy();
        PreferenceUtils.putString(this, "in_goods", "");
        PreferenceUtils.putString(this, "in_index", "0");
    }

    /**
     * Validates in this order: title, scope, products (only for scope "2"), start date, end date,
     * then the chosen condition and discount. It shows a toast and stops at the first failure. The
     * JSON holds only the selected keys; for example, condition 2 = "100" and discount 1 = "20"
     * give {"s2":"100","d1":"20"}.
     */
    private void submit() {
        if (!StringUtils.isNotEmpty(tvPromotionTitle.getText().toString())) {
            ToastUtils.showClearToastOnApp("请输入标题");
            return;
        }
        if (!StringUtils.isNotEmpty(scope)) {
            ToastUtils.showClearToastOnApp("请选择是否全场");
            return;
        }
        if (!StringUtils.isNotEmpty(pids) && scope.equals("2")) {
            ToastUtils.showClearToastOnApp("请选择作品");
            return;
        }
        // wrap the selected ids as a JSON array
        if (scope.equals("2")) {
            // Compares only the first byte; pids is non-empty here because the previous check
            // returned otherwise. The bracket test matters because the field itself is rewritten:
            // a later submit after a failed check finds "[" already present and does not wrap the
            // value twice. For example, "\"7\",\"9\"" becomes "[\"7\",\"9\"]".
            if (pids.getBytes()[0] != "[".getBytes()[0]) {
                pids = "[" + pids + "]";
            }
        }
        if (startDate == null) {
            ToastUtils.showClearToastOnApp("请选择开始时间");
            return;
        }
        if (endDate == null) {
            ToastUtils.showClearToastOnApp("请选择结束时间");
            return;
        }
        String condition1 = tvCondition1.getText().toString();
        String condition2 = tvCondition2.getText().toString();
        String discount1 = tvDiscount1.getText().toString();
        String discount2 = tvDiscount2.getText().toString();
        // condition and discount start from the first fields and are replaced when the second
        // option is selected, so the emptiness check below sees only the chosen values.
        String condition = condition1;
        String discount = "";
        JSONObject json = new JSONObject();
        try {
            if (isCondition1Selected) {
                json.put("s1", condition1);
            } else {
                condition = condition2;
                json.put("s2", condition2);
            }
            discount = discount1;
            if (isDiscount1Selected) {
                json.put("d1", discount1);
            } else {
                discount = discount2;
                json.put("d2", discount2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!StringUtils.isNotEmpty(discount) || !StringUtils.isNotEmpty(condition)) {
            ToastUtils.showClearToastOnApp("请选择促销方式");
            return;
        }
        promoteJson = json.toString();

        // Converts milliseconds to whole seconds, zero-padded to ten digits: 1500000000123 ms
        // gives "1500000000", and 123456789000 ms gives "0123456789".
        String startDate = String.format("%010d", this.startDate.getTime() / 1000);
        String endDate = String.format("%010d", this.endDate.getTime() / 1000);

        // A scope "1" promotion sends an empty id list, discarding any products chosen earlier.
        if (scope.equals("1")) {
            pids = "";
        }
        // Without an entity this creates a promotion. With one, the entity id goes first to
        // updatePromotion, followed by the same fields.
        if (promotion == null) {
            if (getIntent().hasExtra("extra_sid")) {
                presenter.createPromotion(bannerId + "", tvPromotionTitle.getText().toString(), scope, pids,
                        startDate, endDate, promoteJson, getIntent().getStringExtra("extra_sid"));
            } else {
                presenter.createPromotion(bannerId + "", tvPromotionTitle.getText().toString(), scope, pids,
                        startDate, endDate, promoteJson, "1");
            }
            return;
        }
        presenter.updatePromotion(promotion.getId(), bannerId + "",
                tvPromotionTitle.getText().toString(), scope, pids,
                startDate, endDate, promoteJson);
    }

    private void bindRxEvents() {
        // Every String posted on RxBus is taken as a product id selection.
        disposables.add(RxBus.getInstance().toObservable(String.class)
                .subscribe((pids) -> {
                    onPidsSelected(pids);
                }));

        // Banner choices arrive as SelectBannerActivity.Banner events.
        disposables.add(RxBus.getInstance().toObservable(SelectBannerActivity.Banner.class)
                .subscribe((banner) -> {
                    onBannerSelected(banner);
                }));
    }

    private void initTimePickers() {
        startTimePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvTimeStart.setText(TimeUtils.formatDate(date));
                startDate = date;
            }
        });
        endTimePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // When a start date is set, the end date must be strictly after it. An equal or
                // earlier choice shows a toast and leaves endDate and its label unchanged. With no
                // start date, any end date is accepted.
                if (startDate != null) {
                    if (!startDate.before(date)) {
                        ToastUtils.showClearToastOnApp("结束时间不能早于开始时间!");
                        return;
                    }
                }
                endDate = date;
                tvTimeEnd.setText(TimeUtils.formatDate(date));
            }
        });
    }

    private void onPidsSelected(String pids) {
        this.pids = pids;
        // Counts ids by splitting on commas, so "a,b,c" sets the label count to 3.
        String[] arr = pids.split(",");
        tvAddNum.setText("已添加" + arr.length + "幅");
    }

    private void onBannerSelected(SelectBannerActivity.Banner banner) {
        // The shown image and the id sent later both come from the same event.
        bannerId = banner.getId();
        ivBanner.setImageURI(banner.getImg());
    }

    private void fillFromEntity() {
        tvPromotionTitle.setText(promotion.getTitle());
        ivBanner.setImageURI(promotion.getBannarUrl());
        // Integer.valueOf and Long.parseLong throw NumberFormatException if the entity holds
        // non-numeric banner or time strings.
        bannerId = Integer.valueOf(promotion.getBannar());
        // Stored times are seconds; multiplying by 1000L in long arithmetic gives Date
        // milliseconds without int overflow.
        startDate = new Date(Long.parseLong(promotion.getStartTime()) * 1000L);
        tvTimeStart.setText(TimeUtils.formatDate(startDate));
        endDate = new Date(Long.parseLong(promotion.getEndTime()) * 1000L);
        tvTimeEnd.setText(TimeUtils.formatDate(endDate));

        scope = promotion.getScope();
        // Any scope other than "1" leaves rbAll unchecked, and it also leaves the rb_all toggle
        // inert.
        rbAll.setChecked("1".equals(scope));
        // The first condition wins when both are set. If neither is set, the flag keeps its
        // current value; the discount block below works the same way.
        if (StringUtils.isNotEmpty(promotion.getPromote().getS1())) {
            isCondition1Selected = true;
            rbCondition1.setChecked(true);
            tvCondition1.setText(promotion.getPromote().getS1());
        } else if (StringUtils.isNotEmpty(promotion.getPromote().getS2())) {
            isCondition1Selected = false;
            rbCondition2.setChecked(true);
            tvCondition2.setText(promotion.getPromote().getS2());
        }

        if (StringUtils.isNotEmpty(promotion.getPromote().getD1())) {
            isDiscount1Selected = true;
            rbDiscount1.setChecked(true);
            tvDiscount1.setText(promotion.getPromote().getD1());
        } else if (StringUtils.isNotEmpty(promotion.getPromote().getD2())) {
            isDiscount1Selected = false;
            rbDiscount2.setChecked(true);
            tvDiscount2.setText(promotion.getPromote().getD2());
        }
        // Rebuilds pids as quoted, comma-separated ids; ids 7 and 9 become "\"7\",\"9\"", which
        // submit later wraps in brackets.
        if (promotion.getPids() != null && promotion.getPids().size() > 0) {
            pids = "";
            for (String pid : promotion.getPids()) {
                if (pids.equals("")) {
                    pids += "\"" + pid + "\"";
                } else {
                    pids += ",\"" + pid + "\"";
                }
            }
            tvAddNum.setText("已添加" + promotion.getPids().size() + "幅");
        } else {
            pids = "";
        }
    }

    @OnClick({R.id.ib_title_bar_left, R.id.btn_ok,
            R.id.rb_condition1, R.id.rb_condition2,
            R.id.rb_discount1, R.id.rb_discount2,
            R.id.ll_start_time, R.id.ll_end_time,
            R.id.rb_all, R.id.ll_add, R.id.tv_select_banner})
    public void onViewClicked(View view) {
        // Single handler for all bound clicks. Each radio case sets its flag, checks its button
        // and unchecks the partner, enables its field, and clears and disables the other field.
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.ll_add:
                // Products can only be picked while scope is "2". In edit mode the picker receives
                // the promotion id and a copy of the ids loaded with the entity, not the current
                // pids field.
                if (scope.equals("2")) {
                    if (promotion == null) {
                        startActivity(SelectPromotionActivity.newIntent(this));
                    } else {
                        ArrayList<String> pidsList = new ArrayList<>();
                        if (promotion.getPids() != null) {
                            pidsList.addAll(promotion.getPids());
                        }
                        startActivity(SelectPromotionActivity.newIntentWithPromotion(this,
                                promotion.getId(), pidsList));
                    }
                } else {
                    ToastUtils.showClearToastOnApp("请取消选择全场！");
                }
                break;
            case R.id.rb_all:
                // Toggles between the two scope codes and updates the label to match.
                if (scope.equals("2")) {
                    rbAll.setChecked(true);
                    scope = "1";
                    tvAddNum.setText("全场");
                } else if (scope.equals("1")) {
                    rbAll.setChecked(false);
                    scope = "2";
                    tvAddNum.setText("请选择作品");
                }
                break;
            case R.id.rb_condition1:
                isCondition1Selected = true;
                rbCondition1.setChecked(true);
                rbCondition2.setChecked(false);
                tvCondition1.setEnabled(true);
                tvCondition2.setText(null);
                tvCondition2.setEnabled(false);
                break;
            case R.id.rb_condition2:
                isCondition1Selected = false;
                rbCondition2.setChecked(true);
                rbCondition1.setChecked(false);
                tvCondition2.setEnabled(true);
                tvCondition1.setText(null);
                tvCondition1.setEnabled(false);
                break;
            case R.id.rb_discount1:
                isDiscount1Selected = true;
                rbDiscount1.setChecked(true);
                rbDiscount2.setChecked(false);
                tvDiscount1.setEnabled(true);
                tvDiscount2.setText(null);
                tvDiscount2.setEnabled(false);
                break;
            case R.id.rb_discount2:
                isDiscount1Selected = false;
                rbDiscount2.setChecked(true);
                rbDiscount1.setChecked(false);
                tvDiscount2.setEnabled(true);
                tvDiscount1.setText(null);
                tvDiscount1.setEnabled(false);
                break;
            case R.id.ll_start_time:
                // Hides the keyboard first so the picker is not shown under an open keyboard.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                startTimePicker.show();
                break;
            case R.id.ll_end_time:
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                endTimePicker.show();
                break;
            case R.id.btn_ok:
                submit();
                break;
            case R.id.tv_select_banner:
                // Passes the current bannerId, which is 0 if no banner has been chosen or loaded.
                startActivity(SelectBannerActivity.newIntent(this, bannerId));
                break;
        }
    }

    @Override
    public void onConfirm() {
        PreferenceUtils.putString(this, "in_goods", "");
        PreferenceUtils.putString(this, "in_index", "0");
        finish();
    }
}
