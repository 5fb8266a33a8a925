/*
 * Shows the child tags of one parent tag and returns the chosen one to the caller. The parent tag
 * arrives as a Serializable extra and fills a SecondLevelTagAdapter. The adapter reports taps
 * through onTagSelected, which remembers the chosen child. The Next button then returns that
 * child's id and name with RESULT_OK.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.SecondLevelTagAdapter;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.widget.AutoLineFeedLayoutManager;

import app.util.DensityUtils;

/**
 * desc: 作品二级标签
 */
public class WorkSelectTagActivity2 extends BaseActivity implements SecondLevelTagAdapter.OnTagSelectListener{

    @BindView(R.id.tv_title) TextView mTitleView;
    @BindView(R.id.tv_right) TextView mTvRight;
    @BindView(R.id.mTvType) TextView mTvType;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    private SecondLevelTagAdapter tagAdapter;
    /**
     * Set in onCreate from the "extra_tag" extra. Its tag list is both the adapter's data and the
     * list that onTagSelected indexes, so adapter positions match list indices.
     */
    private HomeTagsEntity.TagsBeanX parentTag;
    /**
     * Null until the first onTagSelected call. Each later call replaces it, so only the most
     * recent tap is returned.
     */
    private HomeTagsEntity.TagsBeanX.TagsBean selectedTag;

    /**
     * Callers should start the activity with this intent, because onCreate reads the same
     * "extra_tag" key and initView dereferences the parent tag.
     */
    public static Intent newIntent(Context context, HomeTagsEntity.TagsBeanX tagsBeanX) {
        Intent intent = new Intent(context, WorkSelectTagActivity2.class);
        intent.putExtra("extra_tag", tagsBeanX);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tag_select2;
    }

    private void initView() {
        mTitleView.setText("选择标签");
        mTitleView.setVisibility(View.VISIBLE);
        mTvRight.setText("下一步");
        mTvRight.setBackgroundResource(R.drawable.bg_black_small_circle);
        // Gives the Next button 10dp horizontal and 3dp vertical padding, converted to pixels for
        // this screen's density.
        mTvRight.setPadding(DensityUtils.getInstance(this).dpToPx(10),DensityUtils.getInstance(this).dpToPx(3),DensityUtils.getInstance(this).dpToPx(10),DensityUtils.getInstance(this).dpToPx(3));
        mTvRight.setTextColor(Color.WHITE);
        mTvRight.setVisibility(View.VISIBLE);
        // Shows the parent tag's name followed by a colon, for example "Style" becomes "Style:".
        mTvType.setText(new StringBuilder(parentTag.getName()).append(":"));
        tagAdapter = new SecondLevelTagAdapter(this, parentTag.getTags(), this);
        AutoLineFeedLayoutManager layoutManager = new AutoLineFeedLayoutManager(this, false);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(tagAdapter);
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onCliek(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent tag must be read before initView, which uses it for the label and the adapter
        // data.
        parentTag = (HomeTagsEntity.TagsBeanX) getIntent().getSerializableExtra("extra_tag");
        initView();
    }

    @Override
    public void onTagSelected(int position) {
        selectedTag = parentTag.getTags().get(position);
    }

    @OnClick(R.id.tv_right)
    public void onNext() {
        // Without a selection the screen stays open and a toast asks the user to pick a tag.
        if (selectedTag == null) {
            Toast.makeText(this, "请选择标签", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent result = new Intent();
        // The two keys differ in case ("Id" against "name", "secondTag" against "secondtag"), and
        // the caller must read them exactly as written.
        result.putExtra("extra_secondTag_Id", selectedTag.getId());
        result.putExtra("extra_secondtag_name", selectedTag.getName());
        setResult(Activity.RESULT_OK,result);
        finish();
    }
}
