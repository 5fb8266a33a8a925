/*
 * Shows the school landing screen. onCreate sets the title bar texts and asks the presenter for
 * the index data. showSchoolIndex then fills an auto-turning banner, two two-column course grids
 * and, when there are teachers, a non-scrolling teacher grid. Taps on the title bar and section
 * headers go through click to other screens, and each banner page opens a target chosen by its
 * jump type. The other view callbacks are empty, so only the index response changes the screen.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.SchoolView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.SchoolActivityInAdapter;
import com.calmefen.www.app.adapters.SchoolIndexTeacherAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;
import com.calmefen.www.app.mvp.presenter.SchoolPresenter;

import app.component.ActivityInjector;
import app.util.JumpUtil;

import java.util.List;

public class SchoolActivity extends BaseMVPActivity<SchoolPresenter> implements SchoolView {

    /**
     * Type keys passed to SchoolActivityInAdapter. The live grid and the public grid are built
     * from the same response and differ only in this key.
     */
    public static String TYPE_LIVE ="1";
    public static String TYPE_PUBLIC ="2";
    public static String TYPE_OTHER ="3";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scrolling_banner)
    ConvenientBanner scrolling_banner;
    @BindView(R.id.rc_school_live)
    RecyclerView rc_school_live;
    @BindView(R.id.rc_school_public)
    RecyclerView rc_school_public;
    @BindView(R.id.rc_teacher)
    RecyclerView rc_teacher;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_live)
    View viewLive;

    public static Intent createIntent(Context context) {
        return new Intent(context, SchoolActivity.class);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectSchoolActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar views are touched right after this call, so it has to come before
        // initTitleBarAndLoad.
        super.onCreate(savedInstanceState);
        initTitleBarAndLoad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts automatic paging on every resume, advancing one page every 3000 ms, that is 3
        // s.
        scrolling_banner.startTurning(3000L);

    }

    private void initTitleBarAndLoad() {
        tv_title.setText("六艺学院");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("我的购买");
        tv_title.setVisibility(View.VISIBLE);
        // Nothing on the screen is filled here; the banner and grids are built in showSchoolIndex
        // from the presenter's response.
        presenter.loadSchoolIndex();
    }

    /**
     * The remaining SchoolView callbacks are empty, so an empty result, column data, group lists
     * and the loading signal all leave the screen unchanged.
     */
    @Override
    public void onSchoolEmpty() {

    }

    @Override
    public void showSchoolColumn(SchoolColumnEntity response) {

    }

    @Override
    public void showGroups(List<FrameSetAltEntity> groups, String requestId) {

    }

    @Override
    public void showMoreGroups(List<FrameSetAltEntity> list, String requestId) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    public void showGroupResult(List<FrameSetAltEntity> data, String id) {

    }

    @Override
    public void showSchoolIndex(SchoolIndexEntity response) {

        // The live section view is only ever made visible here, and only when the response has at
        // least one live item; a null or empty list leaves it as it was.
        if (response.getLives() != null && response.getLives().size() > 0){
            viewLive.setVisibility(View.VISIBLE);
        }

        // setPages asks the creator for a new BannerHolder whenever it needs a page view and binds
        // it to the matching entry of getBannars(). The indicator dots are centred horizontally.
        scrolling_banner
                .setPages(new CBViewHolderCreator<BannerHolder>() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerHolder();
                    }
                }, response.getBannars())
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // Both adapters receive the whole response and differ only in the type key.
        SchoolActivityInAdapter adapterLive = new SchoolActivityInAdapter(this, TYPE_LIVE, response);
        SchoolActivityInAdapter adapterPublic = new SchoolActivityInAdapter(this, TYPE_PUBLIC, response);

        // Each grid gets its own two-span GridLayoutManager, because a RecyclerView will not
        // accept a layout manager that is already attached to another one.
        rc_school_live.setLayoutManager(new GridLayoutManager(this, 2));
        rc_school_public.setLayoutManager(new GridLayoutManager(this, 2));

        rc_school_live.setAdapter(adapterLive);
        rc_school_public.setAdapter(adapterPublic);

        // Anonymous subclass that reports it cannot scroll vertically, so the teacher grid lays
        // out its rows but never scrolls by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(SchoolActivity.this,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // false keeps the default top-to-bottom fill; GridLayoutManager does not support stacking
        // from the end.
        layoutManager.setStackFromEnd(false);

        // With a null or empty teacher list this step is skipped, so on the first load the teacher
        // grid gets no layout manager or adapter.
        if (response.getTeachers() != null && response.getTeachers().size() > 0){
            SchoolIndexTeacherAdapter adapterTeacher = new SchoolIndexTeacherAdapter(SchoolActivity.this, response, Boolean.FALSE);
            rc_teacher.setLayoutManager(layoutManager);
            rc_teacher.setAdapter(adapterTeacher);
        }

    }

    @OnClick({R.id.ib_title_bar_left,R.id.ll_live, R.id.ll_public_class, R.id.ll_major_class,
            R.id.tv_live_more, R.id.tv_public_more, R.id.tv_teacher_more,R.id.tv_right})
    public void click(View v) {
        // Dispatches on the tapped view's id. Each id in the @OnClick list has its own case, and
        // the public-class tile and its more link open the same screen.
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            // The live tile opens CollegeActivity, while the live more link below opens
            // LiveActivity.
            case R.id.ll_live:
                startActivity(CollegeActivity.createIntent(this));
                break;
            case R.id.ll_public_class: //公开课大厅
                startActivity(PublicClassActivity.getStartIntent(this));
                break;
            case R.id.ll_major_class://专业班
                startActivity(MajorClassActivity.newIntent(this));
                break;

            case R.id.tv_live_more:// 直播课程
                startActivity(LiveActivity.newIntent(this));
                break;
            case R.id.tv_public_more://公开课
                startActivity(PublicClassActivity.getStartIntent(this));
                break;
            case R.id.tv_teacher_more://名师
                startActivity(TeacherActivity.newIntent(this));
                break;
            case R.id.tv_right://我的视频购买
                startActivity(MyVideoBuyActivity.newIntent(this));
                break;
        }
    }

    /**
     * Fills one banner page. UpdateUI uses the view made by the last createView call, so each holder serves
     * exactly one page view.
     */
    private class BannerHolder implements Holder<SchoolIndexEntity.BannarsBean> {

        /**
         * Set in createView and read in UpdateUI, so UpdateUI must not run before createView on
         * the same holder.
         */
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);
            final GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
            // FIT_XY stretches the image to fill the page exactly, ignoring its aspect ratio;
            // corners are rounded with a 10-pixel radius.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(10f));
            return imageView;
        }

        @Override
        public void UpdateUI(final Context context, int position, final SchoolIndexEntity.BannarsBean data) {
            // The click listener is replaced on each bind and captures this call's data and
            // context, so a reused page opens its current banner's target. startActivity here is
            // the enclosing SchoolActivity's.
            imageView.setImageURI(data.getUrl());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Jump types are compared as strings from "1" to "10", and any other value
                    // makes the tap do nothing. Types 1, 7 and 9 all go through
                    // JumpUtil.createJumpIntent and differ only in its third argument; types 4 and
                    // 6 both open NewWorkDetailActivity with different second arguments.
                    if (data.getJumpType().equals("1")) {
                        startActivity(JumpUtil.createJumpIntent(context, data.getJump(), ""));
                    } else if (data.getJumpType().equals("2")) {
                        startActivity(EventActivity.newIntent(context, data.getJump()));
                    } else if (data.getJumpType().equals("3")) {   //跳转到相应Html页面
                        startActivity(BaseWebViewActivity.newIntent(context, data.getJump(), "六艺虚白馆"));
                    } else if (data.getJumpType().equals("4")) {   //作品详情
                        startActivity(NewWorkDetailActivity.createIntent(context,"220", data.getJump()));
                    }else if (data.getJumpType().equals("5")){
                        // Prefers the stock browser, or any browser where it is missing.
                        startActivity(JumpUtil.createIntentByType(context, data.getJump(), "5"));
                    }else if (data.getJumpType().equals("6")) {
                        startActivity(NewWorkDetailActivity.createIntent(context,"230", data.getJump()));
                    }else if (data.getJumpType().equals("7")){
                        startActivity(JumpUtil.createJumpIntent(context, data.getJump(), "9"));
                    }else if (data.getJumpType().equals("8")){
                        //拍卖详情
                        startActivity(AutionDetailsActivity.newIntent(context,data.getJump()));
                    }else if (data.getJumpType().equals("9")){
                        startActivity(JumpUtil.createJumpIntent(context, data.getJump(), "10"));
                    }else if (data.getJumpType().equals("10")){
                        //专辑详情
                        startActivity(SpecialDetailActivity.newIntent(context,data.getJump()));
                    }
                }
            });

        }
    }
}
