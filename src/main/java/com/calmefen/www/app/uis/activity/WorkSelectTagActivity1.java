/*
 * First step of picking a tag. The presenter loads every home tag, and showTags fills a grid with
 * them. A tap on a tag takes one of three paths. The "custom" entry opens CustomTagsActivity
 * (request 3). A tag with no children finishes right away with result code 4 and customtag extras.
 * A tag with children opens WorkSelectTagActivity2 (request 2). When either child screen returns
 * OK, onActivityResult adds the chosen first-level tag to the child's result data and forwards it.
 * selectedTag is the state shared between the click and that callback.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FirstLevelTagAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.presenter.HomeTagsPresenter;

import app.component.ActivityInjector;

import app.mvp.view.CustomTagsView;

import java.util.List;

public class WorkSelectTagActivity1 extends BaseMVPActivity<HomeTagsPresenter> implements CustomTagsView,AdapterView.OnItemClickListener {

    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.tv_title)
    TextView mTitleView;


    private FirstLevelTagAdapter adapter;

    /**
     * Set on each grid tap and read later in onActivityResult. A child screen must never return OK
     * before a tap has set it.
     */
    private HomeTagsEntity.TagsBeanX selectedTag;
    /**
     * Starts empty and takes the presenter's current tag in showTags. It is handed to
     * CustomTagsActivity when the custom entry is tapped.
     */
    private String currentTagName = "";


    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, WorkSelectTagActivity1.class);
        return intent;
    }

    private void setupTitle() {
        mTitleView.setText("选择标签");
        mTitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTags(List<HomeTagsEntity.TagsBeanX> tags,String currentTag) {
        this.currentTagName = currentTag;
        adapter = new FirstLevelTagAdapter(this,tags,currentTag);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);
    }

    @Override
    public void returnSelectedTag(List<HomeTagsEntity.TagsBeanX> tags,String currentTag) {

    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectWorkSelectTagActivity1(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tag_select1;
    }

    /**
     * Both requests put the same firsttag keys onto the child's own Intent, so whatever extras the
     * child set are passed on too. Any result code other than RESULT_OK, or any other request
     * code, leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 2) {
            if (resultCode == RESULT_OK) {
                data.putExtra("extra_firsttag_id", selectedTag.getId());
                data.putExtra("extra_firsttag_name", selectedTag.getName());
                setResult(RESULT_OK, data);
                finish();
            }
        }
        // A custom tag comes back with result code 4, the same code as the leaf path in
        // onItemClick. The caller tells them apart by the extra keys: firsttag here, customtag
        // there.
        if(requestCode == 3){
            if(resultCode == RESULT_OK){
                data.putExtra("extra_firsttag_id", selectedTag.getId());
                data.putExtra("extra_firsttag_name", selectedTag.getName());
                setResult(4, data);
                finish();
            }
        }
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onCliek(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitle();
        presenter.loadAllHomeTags();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The cast assumes every grid item is a TagsBeanX.
        selectedTag = (HomeTagsEntity.TagsBeanX) mGridView.getItemAtPosition(position);
        // Calling equals on the literal keeps a null id from throwing; a null id simply falls
        // through to the other branches.
        if("custom".equals(selectedTag.getId())){
            Intent intent = CustomTagsActivity.newIntent(WorkSelectTagActivity1.this,currentTagName);
            startActivityForResult(intent,3);
        }else {
            // A null or empty child list marks a leaf. It returns at once with result code 4 and
            // no second screen.
            if(selectedTag.getTags() == null || selectedTag.getTags().size() == 0) {
                    Intent data = new Intent();
                    data.putExtra("extra_customtag_Id", selectedTag.getId());
                    data.putExtra("extra_customtag_name", selectedTag.getName());
                    setResult(4, data);
                    finish();
            }else {
                Intent intent = WorkSelectTagActivity2.newIntent(WorkSelectTagActivity1.this, selectedTag);
                startActivityForResult(intent, 2);
            }
        }
    }
}
