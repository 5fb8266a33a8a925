/*
 * Screen that edits a work's title, price, description and for-sale flag, then sends them through
 * SubmitPresenter. onCreate reads whichever of four serializable entities the starting Intent
 * carries, and initData copies the first non-null one into the string fields and the editors. The
 * right-hand title-bar text runs onViewClicked, which reads the editors back into the same fields
 * and calls presenter.submit. onReload, the ReloadView callback, ends the screen: it returns the
 * updated EnjoyEntity as the activity result, or otherwise posts "edit_success" on RxBus.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AlbumDetailBaseEntity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.SchoolVideoDetailsEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.presenter.SubmitPresenter;

import app.util.RxBus;
import app.component.ActivityInjector;
import app.mvp.view.ReloadView;

public class WorkEditActivity extends BaseMVPActivity<SubmitPresenter> implements ReloadView {
    @BindView(R.id.ib_title_bar_left)
    ImageButton ibTitleBarLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mEdWorkName)
    EditText mEdWorkName;
    @BindView(R.id.mEdPrice)
    EditText mEdPrice;
    @BindView(R.id.mEdInfo)
    EditText mEdInfo;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    /**
     * Only one of these four source entities is expected per launch, and each is null when its
     * extra is absent.
     */
    private EnjoyEntity enjoyEntity;
    private WorkEntity workEntity;
    private AlbumType1DetailEntity albumType1DetailEntity;
    private SchoolVideoDetailsEntity schoolVideoDetailsEntity;
    /**
     * Working copy of the source entity's values; initData fills it and onViewClicked overwrites
     * every field except objectType and objectId before submitting.
     */
    private String objectType;
    private String objectId;
    private String title;
    private String price;
    private String description;
    private String buyEnable;

    /**
     * Each factory stores its entity under its own key, and onCreate must read the same key back;
     * renaming one side silently leaves that entity null.
     */
    public static Intent enjoyIntent(Context context, EnjoyEntity entity) {
        Intent intent = new Intent(context, WorkEditActivity.class);
        intent.putExtra("extra_enjoy_entity", entity);
        return intent;
    }

    public static Intent workIntent(Context context, WorkEntity entity) {
        Intent intent = new Intent(context, WorkEditActivity.class);
        intent.putExtra("extra_work_entity", entity);
        return intent;
    }

    public static Intent albumType1DetailIntent(Context context, AlbumType1DetailEntity entity) {
        Intent intent = new Intent(context, WorkEditActivity.class);
        intent.putExtra("extra_work_albumtype1detailentity", entity);
        return intent;
    }

    /**
     * The if-chain gives priority enjoy, work, album, school video, so if several extras were
     * present only the first non-null is edited; with none, all fields stay null, the editors show
     * empty text and rb2 is checked.
     */
    private void initData() {
        tvTitle.setText("编辑作品");
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");

        if (enjoyEntity != null) {
            objectType = enjoyEntity.getObjectType();
            objectId = enjoyEntity.getObjectId();
            title = enjoyEntity.getTitle();
            price = enjoyEntity.getPrice();
            description = enjoyEntity.getDescription();
            buyEnable = enjoyEntity.getBuyEnable();
        } else if (workEntity != null) {
            objectType = workEntity.getObjectType();
            objectId = workEntity.getObjectId();
            title = workEntity.getTitle();
            price = workEntity.getPrice();
            description = workEntity.getDescription();
            buyEnable = workEntity.getBuyEnable();
        } else if (albumType1DetailEntity != null) {
            // Only objectType is read through the AlbumDetailBaseEntity reference; the other
            // values come from the concrete type directly.
            AlbumDetailBaseEntity albumEntity = albumType1DetailEntity;
            objectType = albumEntity.getObjectType();
            objectId = albumType1DetailEntity.getObjectId();
            title = albumType1DetailEntity.getTitle();
            price = albumType1DetailEntity.getPrice();
            description = albumType1DetailEntity.getDescription();
            buyEnable = albumType1DetailEntity.getBuyEnable();
        } else if (schoolVideoDetailsEntity != null) {
            objectId = schoolVideoDetailsEntity.getObjectId();
            objectType = schoolVideoDetailsEntity.getObjectType();
            title = schoolVideoDetailsEntity.getTitle();
            price = schoolVideoDetailsEntity.getPrice();
            description = schoolVideoDetailsEntity.getDescription();
            // For school videos the sale flag is taken from getPlayEnable, so that value drives
            // the radio buttons for this case.
            buyEnable = schoolVideoDetailsEntity.getPlayEnable();
        }
        mEdWorkName.setText(title);
        mEdPrice.setText(price);
        mEdInfo.setText(description);
        // Any buyEnable other than "1", including null, selects rb2; for example "0" or a missing
        // value both show rb2 checked.
        if ("1".equals(buyEnable)){
            rb1.setChecked(true);
        }else {
            rb2.setChecked(true);
        }
    }

    @Override
    public void onReload() {

        // The enjoy case hands the edited entity back to the caller under "extra_work_entity", the
        // same key workIntent uses; callers of the other factories learn of the edit only through
        // the RxBus "edit_success" event.
        if (enjoyEntity != null) {
            Intent intent = new Intent();
            intent.putExtra("extra_work_entity", enjoyEntity);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            RxBus.getInstance().post("edit_success");
            finish();
        }

        // finish() does not stop this method, so the keyboard is still hidden afterwards; mEdPrice
        // is used only for its window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEdPrice.getWindowToken(), 0);
        }
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectWorkEditActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra yields null for a missing key, and the casts pass null through,
        // which is how initData tells the cases apart; initData touches the bound views, so it
        // must stay after super.onCreate.
        enjoyEntity = (EnjoyEntity) getIntent().getSerializableExtra("extra_enjoy_entity");
        workEntity = (WorkEntity) getIntent().getSerializableExtra("extra_work_entity");
        albumType1DetailEntity = (AlbumType1DetailEntity) getIntent().getSerializableExtra("extra_work_albumtype1detailentity");
        schoolVideoDetailsEntity =  (SchoolVideoDetailsEntity) getIntent().getSerializableExtra("extra_video_entity");
        initData();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:


                // Only enjoyEntity is mutated in place, because onReload returns that object to
                // the caller; the other entities are left untouched.
                if (enjoyEntity != null) {
                    enjoyEntity.setTitle(mEdWorkName.getText().toString().trim());
                    enjoyEntity.setPrice(mEdPrice.getText().toString());
                    enjoyEntity.setDescription(mEdInfo.getText().toString());
                    enjoyEntity.setBuyEnable(rb1.isChecked() ? "1" : "0");
                }
                // rb1 is "for sale", as initData sets it from buyEnable "1".
                buyEnable = rb1.isChecked() ? "1" : "0";
                // The name is trimmed but price and description are sent exactly as typed, e.g. "
                // Song " becomes "Song" while " 9.9" keeps its space.
                title = mEdWorkName.getText().toString().trim();
                price = mEdPrice.getText().toString();
                description = mEdInfo.getText().toString();

                presenter.submit(objectType, objectId, title, price, description, buyEnable);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_edit;
    }
}
