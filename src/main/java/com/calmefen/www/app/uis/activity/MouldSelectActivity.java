/*
 * Lets the user pick a scene for a work, in one of two modes set by the intent's module type. Type
 * 1 reads the image size at the given path, searches background modules of that size page by page,
 * and lists them in a pull-to-refresh list. Any other type loads work-wall backgrounds into a list
 * with refresh turned off. Presenter callbacks store the user info and fill or extend the lists. A
 * tap either opens a publish screen directly or opens a coin dialog that checks the balance first.
 * A WorkSearchCondition posted on RxBus restarts the search from page "0".
 */
package com.calmefen.www.app.uis.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.WorkBgSelectAdapter;
import com.calmefen.www.app.adapters.WorkWallBackAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.UserInfo;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import com.calmefen.www.app.mvp.entity.WorkWallBgEntity;
import com.calmefen.www.app.mvp.presenter.WorkWallPresenter;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.WorkWallBgView;

import java.util.ArrayList;
import java.util.List;

public class MouldSelectActivity extends BaseMVPActivity<WorkWallPresenter>
        implements WorkWallBgView,
                PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_right)
    TextView mRightView;
    @BindView(R.id.recycles_group)
    LinearLayout mRootGroup;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    /**
     * Search filter for type 1. It is created in readIntentExtras with the image's width and
     * height, and replaced whole when a new condition arrives on RxBus.
     */
    private WorkSearchCondition searchCondition;
    private RecyclerView recyclerView;
    /**
     * Backing list for the module adapter. The show callbacks append to it and clicks index into
     * it by position, so its order must match the adapter's rows.
     */
    private List<BgMoudleEntity> moduleList = new ArrayList<>();
    /**
     * Stays null until showWorkWallBgs delivers data, which happens only in work-wall mode.
     */
    private List<WorkWallBgEntity> wallBgList;
    /**
     * 1 selects module search and any other value the work-wall list. It defaults to 1 when the
     * extra is absent.
     */
    private int moduleType;
    private String path;

    private WorkBgSelectAdapter bgSelectAdapter;
    private WorkWallBackAdapter wallBackAdapter;
    /**
     * Type argument sent with every module search.
     */
    protected String listType = "7";

    /**
     * Page token for the next pull-up load; "0" means the first page.
     */
    protected String nextPage = "0";
    PullToRefreshRecycleView refreshView;
    private Dialog dialog;
    private TextView goldCoinView, balanceView, changeMoneyView;
    private View dialogView, closeView;
    private ImageView sceneEnterView;
    /**
     * Set by every presenter callback. The click handlers read its member flag and coin balance,
     * so they rely on a callback having arrived first.
     */
    protected UserInfo userInfo;

    public static Intent createIntent(Context packageContext, int moduleType) {
        Intent i = new Intent(packageContext, MouldSelectActivity.class);
        i.putExtra("extra_moudle_type", moduleType);
        return i;
    }

    /**
     * Type 1 needs this variant, because readIntentExtras reads the image size from the path
     * extra.
     */
    public static Intent createIntentWithPath(
            Context packageContext, int moduleType, String path) {
        Intent i = new Intent(packageContext, MouldSelectActivity.class);
        i.putExtra("extra_moudle_type", moduleType);
        i.putExtra("extra_path", path);
        return i;
    }

    /**
     * Must run before initViews, because it sets moduleType and path, which initViews uses to pick
     * the adapter. Sizes are sent as strings: an 800x600 image gives width "800" and height "600".
     */
    private void readIntentExtras() {
        moduleType =
                getIntent()
                        .getIntExtra("extra_moudle_type", 1);
        if (moduleType == 1) {
            searchCondition = new WorkSearchCondition();
            path = getIntent().getStringExtra("extra_path");

            int[] widthAndHeight = ImageFileUtils.getImageSize(path);

            searchCondition.setWidth(widthAndHeight[0] + "");
            searchCondition.setHeight(widthAndHeight[1] + "");
            loadList("0");
        } else {
            presenter.loadWorkWall();
        }
    }

    /**
     * Every module request goes through here with the current condition and list type. Page "0"
     * restarts the search and any other token continues it.
     */
    private void loadList(String nextPage) {
        presenter.searchBgModules(searchCondition, nextPage, listType);
    }

    /**
     * Each posted WorkSearchCondition replaces the filter and reloads from page "0". The
     * subscription is kept in the inherited disposables.
     */
    private void subscribeConditionChanges() {
        disposables.add(
                RxBus.getInstance()
                        .toObservable(WorkSearchCondition.class)
                        .subscribe(this::onConditionChanged));
    }

    private void initViews() {
        mTitleView.setText("选择场景");
        mTitleView.setVisibility(View.VISIBLE);
        mRightView.setText("筛选");
        mRightView.setVisibility(View.VISIBLE);

        // The refresh list is built in code and added to the layout's container, so the layout
        // only supplies mRootGroup.
        refreshView = new PullToRefreshRecycleView(this);
        final LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        mRootGroup.addView(refreshView, lp);

        // BOTH enables pull-down, which reloads from page "0", and pull-up, which loads the next
        // page.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);

        this.recyclerView = refreshView.getRefreshableView();

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);

        if (moduleType == 1) {
            bgSelectAdapter = new WorkBgSelectAdapter(this, moduleList, path);
            bgSelectAdapter.setItemClickListener(this::onModuleClicked);
            recyclerView.setAdapter(bgSelectAdapter);
        } else {
            // Work-wall data arrives in one call, so pulling is turned off. The refresh callbacks
            // also ignore this mode.
            refreshView.setMode(PullToRefreshBase.Mode.DISABLED);

            wallBackAdapter = new WorkWallBackAdapter(this, wallBgList);

            wallBackAdapter.setOnItemClickListener(this::onWallBgClicked);
            recyclerView.setAdapter(wallBackAdapter);
        }
    }

    private void onConditionChanged(WorkSearchCondition condition) throws Throwable {
        this.searchCondition = condition;
        loadList("0");
    }

    /**
     * The argument is the clicked adapter position, used as an index into moduleList. A member
     * (getMember "1") or a free module (gold coin "0") goes straight to a publish screen. Any
     * other module opens the coin dialog with its price and the user's balance.
     */
    private void onModuleClicked(int layoutId) {
        if (moduleList.get(layoutId) != null) {
            if (userInfo.getMember().equals("1")) {
                // Modules with a light value other than empty or "0" open NewWorkPublishActivity;
                // all others open WorkPublishActivity.
                if (StringUtils.isNotEmpty(moduleList.get(layoutId).getLight())
                        && !moduleList.get(layoutId).getLight().equals("0")) {
                    startActivity(
                            NewWorkPublishActivity.createIntent(this, moduleList.get(layoutId), path));
                } else {
                    startActivity(
                            WorkPublishActivity.createIntent(this, moduleList.get(layoutId), path));
                }

            } else {
                if (moduleList.get(layoutId).getGoldCoin().equals("0")) {
                    if (StringUtils.isNotEmpty(moduleList.get(layoutId).getLight())
                            && !moduleList.get(layoutId).getLight().equals("0")) {
                        startActivity(
                                NewWorkPublishActivity.createIntent(this, moduleList.get(layoutId), path));
                    } else {
                        startActivity(
                                WorkPublishActivity.createIntent(this, moduleList.get(layoutId), path));
                    }
                } else {
                    showGoldCoinDialog(
                            layoutId, moduleList.get(layoutId).getGoldCoin(), userInfo.getGoldCoin());
                }
            }
        } else {
            Toast.makeText(this, "请更换场景", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the same member and free-item routing as module clicks, but every allowed item opens
     * WorkWallPublishActivity.
     */
    private void onWallBgClicked(int layoutId) {
        if (userInfo.getMember().equals("1")) {
            startActivity(WorkWallPublishActivity.newIntent(this, wallBgList.get(layoutId)));
        } else {
            if (wallBgList.get(layoutId).getGoldCoin().equals("0")) {
                startActivity(WorkWallPublishActivity.newIntent(this, wallBgList.get(layoutId)));
            } else {
                showGoldCoinDialog(
                        layoutId,
                        wallBgList.get(layoutId).getGoldCoin(),
                        userInfo.getGoldCoin());
            }
        }
    }

    /**
     * chooseMoudlePosition indexes whichever list is non-empty, with moduleList checked first. In
     * work-wall mode moduleList stays empty, so the wall list is used. Each call builds a new
     * dialog and stores its views in fields.
     */
    public void showGoldCoinDialog(
            final int chooseMoudlePosition, final String goldCoin, final String balance) {

        dialog = new Dialog(MouldSelectActivity.this, R.style.TransparentDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(MouldSelectActivity.this);
        dialogView = inflater.inflate(R.layout.dialog_scene, null);
        goldCoinView = dialogView.findViewById(R.id.gold_coin);
        balanceView = dialogView.findViewById(R.id.balance_money);
        changeMoneyView = dialogView.findViewById(R.id.change_money);
        sceneEnterView = dialogView.findViewById(R.id.scene_erenter);
        closeView = dialogView.findViewById(R.id.close_scene);

        dialog.setContentView(dialogView);

        goldCoinView.setText(goldCoin);
        balanceView.setText(balance);

        closeView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        sceneEnterView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both strings must be whole numbers, or parseInt throws
                        // NumberFormatException. With balance "30" and price "50", 30 < 50, so
                        // only the toast shows and the dialog stays open; a balance of "50" goes
                        // on to open a publish screen.
                        if (Integer.parseInt(balance) < Integer.parseInt(goldCoin)) {
                            ToastUtils.showClearToast(getApplicationContext(), "您当前铜板不足，请点击购买前往充值");

                        } else {
                            if (moduleList != null && moduleList.size() > 0) {
                                if (moduleList.get(chooseMoudlePosition) != null) {
                                    if (StringUtils.isNotEmpty(
                                                    moduleList.get(chooseMoudlePosition).getLight())
                                            && !moduleList.get(chooseMoudlePosition).getLight().equals("0")) {
                                        startActivity(
                                                NewWorkPublishActivity.createIntent(
                                                        MouldSelectActivity.this,
                                                        moduleList.get(chooseMoudlePosition),
                                                        path));
                                    } else {
                                        startActivity(
                                                WorkPublishActivity.createIntent(
                                                        MouldSelectActivity.this,
                                                        moduleList.get(chooseMoudlePosition),
                                                        path));
                                    }
                                }
                            } else if (wallBgList != null && wallBgList.size() > 0) {
                                startActivity(
                                        WorkWallPublishActivity.newIntent(
                                                MouldSelectActivity.this, wallBgList.get(chooseMoudlePosition)));
                            }
                        }
                    }
                });
        // Opens the coin purchase screen with the current balance, then closes this dialog.
        changeMoneyView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(BuyCoinActivity.newIntent(MouldSelectActivity.this, balance));
                        dialog.dismiss();
                    }
                });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.y = 0; // 新位置Y坐标
        // The dialog is 80% of the display width, so a 1080 px display gives 864 px. A y of 0
        // keeps it at the centre set by the gravity.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 宽度
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_moduel_list;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectMouldSelectActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ib_title_bar_left) {
            finish();
        } else if (viewId == R.id.tv_right) {
            // Nothing waits for a result here; the list reloads only when a WorkSearchCondition
            // arrives on RxBus.
            startActivity(new Intent(this, WorkSearchConditionActivity.class).putExtra("type", "1"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The RxBus subscription is set up before the first request. readIntentExtras runs before
        // initViews so that moduleType and path are known when the adapter is chosen.
        subscribeConditionChanges();
        readIntentExtras();
        initViews();
    }

    @Override
    public void showBgModules(List<BgMoudleEntity> data, UserInfo userInfo) {
        hideLoading();
        this.userInfo = userInfo;
        if (data != null && data.size() > 0) {
            int startPosition = moduleList.size();
            moduleList.addAll(data);
            bgSelectAdapter.setBgModules(moduleList);
            bgSelectAdapter.notifyItemRangeInserted(startPosition, data.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showWorkWallBgs(List<WorkWallBgEntity> wallBgs, UserInfo userInfo) {
        // Replaces the wall list whole; later clicks and the coin dialog index into this same
        // list.
        this.wallBgList = wallBgs;
        this.userInfo = userInfo;
        wallBackAdapter.setItems(wallBgs);
    }

    @Override
    public void showBgModulesWithUser(
            List<BgMoudleEntity> data, String next, UserInfo userInfo) {
        // Unlike the other module callbacks, this one replaces moduleList with data instead of
        // appending, and it always takes the new next token.
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        nextPage = next;
        this.userInfo = userInfo;
        moduleList = data;
        bgSelectAdapter.refreshData(data);
    }

    @Override
    public void showWorkWallUser(UserInfo userInfo) {
        hideLoading();
        this.userInfo = userInfo;
    }

    @Override
    public void showMoreBgModules(
            List<BgMoudleEntity> data, String next, UserInfo userInfo) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        this.userInfo = userInfo;
        if (data != null && data.size() > 0) {
            int startPosition = moduleList.size();
            nextPage = next;
            moduleList.addAll(data);
            bgSelectAdapter.setBgModules(moduleList);
            bgSelectAdapter.notifyItemRangeInserted(startPosition, data.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showBgModuleSelection(List<BgMoudleEntity> bgModules) {
        hideLoading();
        if (bgModules != null && bgModules.size() > 0) {
            int startPosition = moduleList.size();
            moduleList.addAll(bgModules);
            bgSelectAdapter.setBgModules(moduleList);
            bgSelectAdapter.notifyItemRangeInserted(startPosition, bgModules.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void onBgEmpty() {
        hideLoading();
    }

    // 加载下一页
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        if (moduleType == 1) {
            loadList(nextPage);
        }
    }

    // 从第一页重新加载
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        if (moduleType == 1) {
            loadList("0");
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
    }
}
