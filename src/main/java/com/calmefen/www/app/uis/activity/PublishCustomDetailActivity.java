/*
 * Shows the details of one published custom request, identified by a covenant_id extra that
 * newIntent places on the launching Intent. onCreate prepares the title bar and the image list,
 * then asks the injected presenter to load that id. The presenter answers through
 * showPublishCustomDetail, which fills the text fields and hands the images to the list adapter.
 * It then stores the entity and builds the recommended-photo pager from it.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.PublishCustomView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.RecommendPhotoPagerAdapter;
import com.calmefen.www.app.adapters.CustomImgsAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.PublishCustomDetailEntity;
import com.calmefen.www.app.mvp.entity.PublishCustomEntity;
import com.calmefen.www.app.mvp.presenter.PublishCustomPresenter;
import com.calmefen.www.app.widget.DotIndicator;
import com.zhy.autolayout.AutoLinearLayout;

public class PublishCustomDetailActivity extends BaseMVPActivity<PublishCustomPresenter> implements PublishCustomView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_publish_custom_detail_title)
    TextView tv_publish_custom_detail_title;//需求主题
    @BindView(R.id.tv_publish_custom_detail_tags)
    TextView tv_publish_custom_detail_tags;//需求标签
    @BindView(R.id.tv_publish_custom_detail_budget)
    TextView tv_publish_custom_detail_budget;//预算金额
    @BindView(R.id.tv_publish_custom_detail_describe)
    TextView tv_publish_custom_detail_describe;//详细需求
    @BindView(R.id.custom_imgs_recycleview)
    RecyclerView custom_imgs_recycleview;
    
    private CustomImgsAdapter imgsAdapter;
    private PublishCustomDetailEntity detail;

    @BindView(R.id.recommend_today)
    ViewPager recommend_today;
    @BindView(R.id.bottom_indicator)
    AutoLinearLayout bottom_indicator;
    @BindView(R.id.today_text)
    TextView today_text;

    private RecommendPhotoPagerAdapter bottomAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_custom_detail;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectPublishCustomDetailActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View v){
        if (v.getId() == R.id.ib_title_bar_left){
            finish();
        }
    }

    private void initViews(){
        tv_title.setText("定制详情");
        tv_title.setVisibility(View.VISIBLE);
        tv_right.setText("立即联系");
        tv_right.setVisibility(View.VISIBLE);

        // The image list uses a vertical LinearLayoutManager and has nested scrolling disabled on
        // the RecyclerView.
        imgsAdapter = new CustomImgsAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        custom_imgs_recycleview.setLayoutManager(manager);
        custom_imgs_recycleview.setAdapter(imgsAdapter);
        custom_imgs_recycleview.setNestedScrollingEnabled(false);
    }

    private String covenantId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews runs before the load request, so imgsAdapter already exists when the detail
        // callback calls setImages.
        initViews();
        // getStringExtra returns null when the extra is absent, and that null goes to the
        // presenter unchecked; launching through newIntent sets it.
        covenantId = getIntent().getStringExtra("covenant_id");
        presenter.loadCustomDetail(covenantId);
    }

    public static Intent newIntent(Context context,String covenantId){
        Intent intent = new Intent(context,PublishCustomDetailActivity.class);
        intent.putExtra("covenant_id",covenantId);
        return intent;
    }

    @Override
    public void showPublishCustomDetail(PublishCustomDetailEntity data) {
        tv_publish_custom_detail_title.setText(data.getTitle());
        tv_publish_custom_detail_tags.setText(data.getTags());
        tv_publish_custom_detail_budget.setText(data.getMoney());
        tv_publish_custom_detail_describe.setText(data.getDescription());

        imgsAdapter.setImages(data.getImgs());

        // The entity must be stored before setupRecommendPhotos runs, because that method reads
        // detail instead of taking a parameter.
        this.detail = data;

        setupRecommendPhotos();
    }

    /**
     * Left empty: this screen only consumes the detail callback of PublishCustomView.
     */
    @Override
    public void showPublishCustom(PublishCustomEntity data) {

    }

    /**
     * Does nothing when there is no recommended-photo list, which leaves the pager, indicator and
     * caption at their layout visibility. Otherwise it shows all three and installs a new adapter
     * built from the list.
     */
    private void setupRecommendPhotos(){
        if (detail.getRecommendPhoto() != null){
            recommend_today.setVisibility(View.VISIBLE);
            bottom_indicator.setVisibility(View.VISIBLE);
            today_text.setVisibility(View.VISIBLE);
            bottomAdapter = new RecommendPhotoPagerAdapter(detail.getRecommendPhoto(),this);
            recommend_today.setAdapter(bottomAdapter);
            // two photos per page; the dot indicator is only needed for more than one page
            if (detail.getRecommendPhoto().size()/2 > 1){
                // The page count uses integer division: 5 photos give 5/2 = 2 and get dots for 2
                // pages, while 2 or 3 photos give 1 and skip the indicator.
                recommend_today.setOnPageChangeListener(new DotIndicator(this,recommend_today,bottom_indicator,detail.getRecommendPhoto().size()/2,2));
            }
        }
    }

}
