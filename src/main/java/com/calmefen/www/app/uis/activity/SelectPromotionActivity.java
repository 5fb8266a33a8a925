/*
 * Hosts a ShopSellLastIndexFragment for choosing items to promote, and posts the chosen ids on
 * RxBus as one string. onCreate sets the title and calls setupFragment, which reads the stored
 * shop entity, passes its uid and last index to the fragment and commits it at once. The
 * select-all checkbox drives the fragment's selectAll and deselectAll, and removeItem resets that
 * box without firing it. On confirm, the ids checked in the fragment are merged with the
 * preselected ids that are still listed from the intent.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.ShopEntity;
import com.calmefen.www.app.uis.fragment.ShopSellLastIndexFragment;
import app.util.PreferenceUtils;
import app.util.RxBus;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPromotionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    ShopSellLastIndexFragment fragment;
    List<String> checkedItems;
    /**
     * Ids passed under the "LIST" extra, or null when that extra is absent. removeItem and the
     * confirm branch both remove entries from it.
     */
    ArrayList<String> preselected;

    public static Intent newIntent(Context context) {
        return new Intent(context, SelectPromotionActivity.class);
    }

    /**
     * id goes under "OBJECT" and reaches the fragment as "promoteId"; checkedArr goes under
     * "LIST".
     */
    public static Intent newIntentWithPromotion(Context context, String id, ArrayList<String> checkedArr) {
        Intent intent = new Intent(context, SelectPromotionActivity.class);
        intent.putExtra("OBJECT", id);
        intent.putStringArrayListExtra("LIST", checkedArr);
        return intent;
    }


    private void setupFragment() {
        // Requires a ShopEntity stored under "extra_uid", because its store uid and last index are
        // read from it directly.
        ShopEntity entity = (ShopEntity) PreferenceUtils.getObject(this, "extra_uid", null);
        Bundle bundle = new Bundle();
        bundle.putString("extra_uid", entity.getStore().getUid());
        bundle.putSerializable("extra_shop", null);
        bundle.putString("extra_last_index", entity.getLastindex());
        bundle.putInt("type", 3);
        if (getIntent().hasExtra("OBJECT"))
            bundle.putString("promoteId", getIntent().getStringExtra("OBJECT"));
        if (getIntent().hasExtra("LIST"))
            preselected = getIntent().getStringArrayListExtra("LIST");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = new ShopSellLastIndexFragment();
        fragment.setArguments(bundle);
        transaction.replace(R.id.view_group, fragment);
        // commitNow attaches the fragment synchronously, so it is ready before any checkbox change
        // or click reaches it.
        transaction.commitNow();
        cbAll.setOnCheckedChangeListener(
                (buttonView, isChecked) -> toggleAll(buttonView, isChecked));
    }

    private void toggleAll(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            fragment.deselectAll();
        else
            fragment.selectAll();
    }

    /**
     * Same mapping as toggleAll; removeItem installs this one as the checkbox listener.
     */
    private void toggleAllAfterReset(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            fragment.deselectAll();
        else
            fragment.selectAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("出售中");
        tvTitle.setVisibility(View.VISIBLE);
        setupFragment();
    }

    @OnClick({R.id.ib_title_bar_left, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.btn_ok:
                // For each id checked in the fragment, its first match is removed from
                // preselected, and the remaining preselected ids are then appended, so an id found
                // in both lists appears once. Example: checked [a, b] with preselected [b, c]
                // gives [a, b, c]. Removing inside the inner for-each works only because break
                // leaves that loop right away.
                checkedItems = fragment.saveAndGetCheckedIds();
                if (preselected != null && preselected.size() > 0) {
                    for (String str : checkedItems) {
                        for (String pres : preselected) {
                            if (str.equals(pres)) {
                                preselected.remove(pres);
                                break;
                            }
                        }
                    }
                    checkedItems.addAll(preselected);
                }
                // Joins the ids as quoted, comma-separated values, so [a, b, c] becomes
                // "a","b","c". An empty list leaves ids empty, which shows the toast instead of
                // posting.
                String ids = "";
                for (String s : checkedItems) {
                    if (ids.equals(""))
                        ids += "\"" + s + "\"";
                    else
                        ids += ",\"" + s + "\"";
                }
                if (StringUtils.isNotEmpty(ids)) {
                    RxBus.getInstance().post(ids);
                    finish();
                } else
                    Toast.makeText(this, "请选择想要促销的作品!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Unchecks select-all with its listener detached, so the change does not call selectAll, then
     * reattaches a listener. It then removes the first entry equal to id from preselected; the
     * break right after the removal keeps the for-each loop valid.
     */
    public void removeItem(String id) {
        cbAll.setOnCheckedChangeListener(null);
        cbAll.setChecked(false);
        cbAll.setOnCheckedChangeListener(
                (buttonView, isChecked) -> toggleAllAfterReset(buttonView, isChecked));
        if (preselected != null && preselected.size() > 0) {
            for (String pres : preselected) {
                if (pres.equals(id)) {
                    preselected.remove(pres);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_promotion;
    }

}
