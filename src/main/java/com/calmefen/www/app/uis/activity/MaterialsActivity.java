/*
 * Shows the material choices in a three-column grid and returns the chosen material's id and name
 * to the calling screen. The list data lives in the shared ArtApplication.materials. If that list
 * is empty, the activity asks the application to fetch settings and waits for a "settingSuccess"
 * string on the RxBus, then redraws the grid. Tapping a tile only records the choice; the confirm
 * text ends the screen with RESULT_OK and the recorded values.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MaterialsAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;

import app.util.RxBus;

public class MaterialsActivity extends BaseActivity implements MaterialsAdapter.OnMaterialClickListener {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    MaterialsAdapter adapter;

    /**
     * These defaults are returned when the user confirms without choosing: id "0" and an empty
     * name.
     */
    private String materialId = "0";
    private String materialName = "";

    public static Intent newIntent(Context context){
        Intent i = new Intent(context, MaterialsActivity.class);
        return  i;
    }

    private void subscribeEvents() {
        disposables.add(RxBus.getInstance().toObservable(String.class).subscribe(n -> onSettingChanged(n)));
    }

    private void initRecyclerView() {
        // Subscribing before fetchSettings means a success event posted by that fetch cannot be
        // missed.
        subscribeEvents();
        if (ArtApplication.materials == null || ArtApplication.materials.size() == 0) {
            ArtApplication.getInstance().fetchSettings();
        }
        adapter = new MaterialsAdapter(this, this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    private void initTitle() {
        tv_title.setText("材质");
        tv_title.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setVisibility(View.VISIBLE);
    }

    /**
     * Every String posted on the bus arrives here; only "settingSuccess" triggers a redraw and all
     * others are ignored.
     */
    private void onSettingChanged(String event) throws Throwable {
        if (event.equals("settingSuccess")) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMaterialClick(int position) {
        // 记录选中的材质
        materialId = ArtApplication.materials.get(position).getId();
        // position indexes ArtApplication.materials directly, so it must be within that list's
        // current size.
        materialName = ArtApplication.materials.get(position).getName();

        // 改变状态
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.putExtra("mater_id", materialId);
                intent.putExtra("mater_name", materialName);
                // RESULT_OK is set even when no tile was tapped, so callers then receive the
                // defaults.
                setResult(RESULT_OK, intent);
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_materials;
    }
}
