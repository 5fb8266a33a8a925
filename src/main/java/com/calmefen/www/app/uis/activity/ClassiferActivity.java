/*
 * Shows a two-column staggered grid of works, filtered by category, tag, price range and sort
 * order and loaded page by page through the injected presenter. Each filter tap edits
 * searchCondition and calls loadWorks with page "0". The presenter answers through
 * showMoreSearchWorks, which replaces the list, or showSearchWorks, which appends a page. A
 * WorkSearchCondition posted on RxBus replaces the filters for one load. searchWorks and
 * sizeModels are kept in the same order, because a tap on a grid position looks up the work id in
 * searchWorks.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.SearchWorksView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.WorkSearchResultAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.SearchWorksEntity;
import com.calmefen.www.app.mvp.entity.SizeModel;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import com.calmefen.www.app.mvp.presenter.SearchWorksPresenter;
import app.util.RxBus;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class ClassiferActivity extends BaseMVPActivity<SearchWorksPresenter> implements SearchWorksView, PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;

    @BindView(R.id.rb_1)
    RadioButton radioButton1;

    @BindView(R.id.rb_2)
    RadioButton radioButton2;

    @BindView(R.id.rb_3)
    RadioButton radioButton3;

    @BindView(R.id.rb_4)
    RadioButton radioButton4;

    @BindView(R.id.rb_5)
    RadioButton radioButton5;

    @BindView(R.id.rb_shufa)
    RadioButton radioButtonShufa;

    @BindView(R.id.rb_guohua)
    RadioButton radioButtonGuohua;

    @BindView(R.id.rb_xihua)
    RadioButton radioButtonXihua;

    @BindView(R.id.rb_banhua)
    RadioButton radioButtonBanhua;

    @BindView(R.id.rb_fenleiqita)
    RadioButton radioButtonqita;

    @BindView(R.id.rb_price1)
    RadioButton radioButtonPrice1;

    @BindView(R.id.rb_price2)
    RadioButton radioButtonPrice2;

    @BindView(R.id.rb_price3)
    RadioButton radioButtonPrice3;

    @BindView(R.id.rb_price4)
    RadioButton radioButtonPrice4;

    @BindView(R.id.rb_price5)
    RadioButton radioButtonPrice5;

    @BindView(R.id.rb_price6)
    RadioButton radioButtonPrice6;

    @BindView(R.id.rb_price7)
    RadioButton radioButtonPrice7;

    @BindView(R.id.rb_price8)
    RadioButton radioButtonPrice8;

    @BindView(R.id.iv_price)
    ImageView iv_price;

    @BindView(R.id.iv_hot)
    ImageView iv_hot;
    @BindView(R.id.rg_1)
    RadioGroup radioGroup1;
    @BindView(R.id.rg_2)
    RadioGroup radioGroup2;
    @BindView(R.id.rg_3)
    RadioGroup radioGroup3;

    /**
     * Results in display order, parallel to sizeModels; the item listener reads work ids from this
     * list by adapter position.
     */
    private List<SearchWorksEntity> searchWorks;
    private WorkSearchResultAdapter adapter;
    /**
     * Page value set by showMoreSearchWorks or by a non-empty showSearchWorks, and sent by a
     * pull-up; filter changes and pull-downs send "0" instead.
     */
    protected String pageIndex = "0";

    /**
     * Current filters. Taps change single fields, "all" replaces the object with an empty
     * condition, and applyCondition swaps in a posted condition for one load only.
     */
    private WorkSearchCondition searchCondition = new WorkSearchCondition();

    /**
     * Filled by initButtonLists in on-screen order, so index i in each list matches the i-th
     * button: five categories, five tags and eight prices.
     */
    private List<RadioButton> categoryButtons = new ArrayList<>();
    private List<RadioButton> tagButtons = new ArrayList<>();
    private List<RadioButton> priceButtons = new ArrayList<>();

    RecyclerView recyclerView;
    /**
     * Adapter models, kept parallel to searchWorks.
     */
    private List<SizeModel> sizeModels;


    /**
     * Fills the five tag buttons from the tags of category num in ArtApplication.homeTags and
     * hides buttons past the end. For example, a category with three tags shows buttons 1 to 3
     * with their names and ids and hides buttons 4 and 5.
     */
    private void updateTagButtons(int num){
        for (int i = 0; i < tagButtons.size(); i++) {
            // Any exception, such as homeTags being null or num being past its end, is printed for
            // each button and leaves that button as it was.
            try {
                if (ArtApplication.homeTags.get(num).getTags().size()<=i)
                    tagButtons.get(i).setVisibility(View.GONE);
                else{
                    tagButtons.get(i).setText(ArtApplication.homeTags.get(num).getTags().get(i).getName());
                    // The tag id stored on the button is what the rb_1 to rb_5 clicks later read
                    // back into the condition.
                    tagButtons.get(i).setTag(ArtApplication.homeTags.get(num).getTags().get(i).getId());
                    tagButtons.get(i).setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unchecks all three radio groups; used when a posted condition or "all" resets the filters.
     */
    private void clearRadioGroups() {
        radioGroup1.clearCheck();
        radioGroup2.clearCheck();
        radioGroup3.clearCheck();
    }

    /**
     * Converts results into adapter models. Items whose height or width is null or not an integer
     * are left out and removed from data, so data stays aligned with the returned models.
     */
    private List<SizeModel> toSizeModels(List<SearchWorksEntity> data) {
        List<SizeModel> sizeModels = new ArrayList<>();
        for (int i=0; i<data.size(); i++){
            String heightStr = data.get(i).getHeight();
            String widthStr = data.get(i).getWidth();
            int height = 0,width = 0;
            try {
                // Integer.valueOf throws NumberFormatException for null as well as for non-numeric
                // text, so both cases reach the catch.
                height = Integer.valueOf(heightStr);
                width = Integer.valueOf(widthStr);
                SizeModel sizeModel = new SizeModel(data.get(i).getUrl(),height,width);
                sizeModel.setPrice(data.get(i).getPrice());
                sizeModel.setOwerName(data.get(i).getTitle());
                sizeModels.add(sizeModel);
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
                // Stepping i back after the removal re-reads the same index, which now holds the
                // next item. For example, with three items and a bad width at index 1, the third
                // item moves to index 1 and is still converted.
                data.remove(i);
                i--;
            }
        }
        return sizeModels;
    }

    /**
     * Order matters: the click cases read categoryButtons 0 to 4, tagButtons 0 to 4 and
     * priceButtons 6 and 7 by these positions, and initRecyclerView labels the categories in this
     * order.
     */
    private void initButtonLists() {
        categoryButtons.add(radioButtonShufa);
        categoryButtons.add(radioButtonGuohua);
        categoryButtons.add(radioButtonXihua);
        categoryButtons.add(radioButtonBanhua);
        categoryButtons.add(radioButtonqita);

        tagButtons.add(radioButton1);
        tagButtons.add(radioButton2);
        tagButtons.add(radioButton3);
        tagButtons.add(radioButton4);
        tagButtons.add(radioButton5);

        priceButtons.add(radioButtonPrice1);
        priceButtons.add(radioButtonPrice2);
        priceButtons.add(radioButtonPrice3);
        priceButtons.add(radioButtonPrice4);
        priceButtons.add(radioButtonPrice5);
        priceButtons.add(radioButtonPrice6);
        priceButtons.add(radioButtonPrice7);
        priceButtons.add(radioButtonPrice8);
    }

    /**
     * A WorkSearchCondition posted on RxBus triggers a reload. The subscription is held in
     * disposables.
     */
    private void subscribeConditionChanges() {
        disposables.add(RxBus.getInstance().toObservable(WorkSearchCondition.class)
                .subscribe(condition -> applyCondition(condition)));
    }

    /**
     * Enables pulling in both directions, attaches the adapter to a two-column vertical staggered
     * grid, then labels the category buttons.
     */
    private void initRecyclerView() {
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        // Each item is given half the screen width, matching the two spans set below.
        adapter = new WorkSearchResultAdapter(this, ArtApplication.screenWidth/2, 0, new WorkSearchResultAdapter.SearchItemListener() {
            @Override
            public void onItemChosen(int position) {
                // The position indexes searchWorks, which works because toSizeModels drops the
                // same items from both lists.
                Intent intent = NewWorkDetailActivity.createIntent( ClassiferActivity.this, "220",searchWorks.get(position).getId());
                startActivity(intent);

            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Labels at most five category buttons from homeTags in order, stopping at whichever runs
        // out first; when homeTags is null, no button is touched. The stored id is what a category
        // click later puts into the condition.
        for (int i = 0; ArtApplication.homeTags != null && i < ArtApplication.homeTags.size() && i != categoryButtons.size(); i++) {
            categoryButtons.get(i).setText(ArtApplication.homeTags.get(i).getName());
            categoryButtons.get(i).setTag(ArtApplication.homeTags.get(i).getId());
        }
    }

    /**
     * Loads page "0" with the posted condition, then clears the radio groups and resets
     * searchCondition to empty. As a result, later taps start from no filters rather than adding
     * to the posted ones.
     */
    private void applyCondition(WorkSearchCondition condition) throws Throwable {
        searchCondition = condition;
        loadWorks("0");
        clearRadioGroups();
        searchCondition = new WorkSearchCondition();
    }

    @Override
    public void showSearchWorks(List<SearchWorksEntity> data, String pageIdx) {
        // Stops the pull indicator whether or not the page holds data.
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // A null or empty page changes nothing, so pageIndex stays the same and a later pull-up
        // asks for the same page again.
        if (data!=null&&data.size()>0){
        // The count is taken before appending so that the insert range starts at the old end of
        // the list.
        int itemCount = searchWorks.size();
        this.pageIndex = pageIdx;
        // Working on a copy keeps toSizeModels' removals out of the caller's list, and the copy
        // ends up holding exactly the items that got a model. For example, with 10 items shown and
        // 6 received, one of them with a bad size, 5 items are inserted at position 10.
        List<SearchWorksEntity> kept = new ArrayList<>(data);
        sizeModels.addAll(toSizeModels(kept));
        searchWorks.addAll(kept);
        adapter.setItems(sizeModels);
        adapter.notifyItemRangeInserted(itemCount, kept.size());
        recyclerView.scrollBy(0,1);
    }}

    @Override
    public void showMoreSearchWorks(List<SearchWorksEntity> data, String pageIdx) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // Unlike showSearchWorks, this replaces both lists with the new data and sets pageIndex
        // without checking the size.
        this.pageIndex = pageIdx;

        // Copied for the same reason as in showSearchWorks: toSizeModels may remove items, and
        // searchWorks must stay aligned with sizeModels.
        this.searchWorks = new ArrayList<>(data);
        sizeModels = toSizeModels(this.searchWorks);
        adapter.setData(sizeModels);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadWorks("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Requests the page value stored by the last response that set it.
        loadWorks(pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectClassiferActivity(this);
    }

    @Override
    public void onRefreshComplete() {
        // View callback that ends both the loading indicator and the pull animation.
        hideLoading();
        mpullToRec.onRefreshComplete();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initButtonLists must run before initRecyclerView, which reads categoryButtons to label
        // them.
        initButtonLists();
        initRecyclerView();
        subscribeConditionChanges();
        loadWorks("0");
    }

    @OnClick({R.id.rb_all, R.id.rb_shufa, R.id.rb_guohua, R.id.rb_xihua, R.id.rb_banhua, R.id.rb_fenleiqita,
            R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5, R.id.rb_price1, R.id.rb_price2, R.id.rb_price3,
            R.id.rb_price4, R.id.rb_price5, R.id.rb_price6, R.id.rb_price7, R.id.rb_price8, R.id.rb_price,
            R.id.iv_price, R.id.rb_hot, R.id.iv_hot, R.id.mEdSerach, R.id.btn_search, R.id.ib_title_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_all:
                // "All" drops every filter and sort setting and reloads from the first page.
                clearRadioGroups();
                searchCondition = new WorkSearchCondition();
                loadWorks("0");
                break;
            case R.id.rb_shufa:
                // The category id stored on the button by initRecyclerView goes into the
                // condition; concatenating with "" turns a tag that was never set into "null".
                // radioGroup2 is unchecked, and the tag buttons are refilled for this category
                // after the load starts.
                searchCondition.setCategory("" + categoryButtons.get(0).getTag());
                radioGroup2.clearCheck();
                loadWorks("0");
                updateTagButtons(0);
                break;
            case R.id.rb_guohua:
                searchCondition.setCategory("" + categoryButtons.get(1).getTag());
                radioGroup2.clearCheck();
                loadWorks("0");
                updateTagButtons(1);
                break;
            case R.id.rb_xihua:
                searchCondition.setCategory("" + categoryButtons.get(2).getTag());
                radioGroup2.clearCheck();
                loadWorks("0");
                updateTagButtons(2);
                break;
            case R.id.rb_banhua:
                searchCondition.setCategory("" + categoryButtons.get(3).getTag());
                radioGroup2.clearCheck();
                loadWorks("0");
                updateTagButtons(3);
                break;
            case R.id.rb_fenleiqita:
                searchCondition.setCategory("" + categoryButtons.get(4).getTag());
                radioGroup2.clearCheck();
                loadWorks("0");
                updateTagButtons(4);
                break;

            case R.id.rb_1:
                // A tag button writes its tag id through setCategory, replacing the category id
                // set earlier.
                searchCondition.setCategory("" + tagButtons.get(0).getTag());
                loadWorks("0");
                break;
            case R.id.rb_2:
                searchCondition.setCategory("" + tagButtons.get(1).getTag());
                loadWorks("0");
                break;
            case R.id.rb_3:
                searchCondition.setCategory("" + tagButtons.get(2).getTag());
                loadWorks("0");
                break;
            case R.id.rb_4:
                searchCondition.setCategory("" + tagButtons.get(3).getTag());
                loadWorks("0");
                break;
            case R.id.rb_5:
                searchCondition.setCategory("" + tagButtons.get(4).getTag());
                loadWorks("0");
                break;

            case R.id.rb_price1:
                // Price buttons set the minimum and maximum as strings; this first button sets
                // both to "0".
                searchCondition.setPriceMin("0");
                searchCondition.setPriceMax("0");
                loadWorks("0");
                break;
            case R.id.rb_price2:
                // 0~1000
                searchCondition.setPriceMin("0");
                searchCondition.setPriceMax("1000");
                loadWorks("0");
                break;
            case R.id.rb_price3:
                // 1000~5000
                searchCondition.setPriceMin("1000");
                searchCondition.setPriceMax("5000");
                loadWorks("0");
                break;
            case R.id.rb_price4:
                // 5000~10000
                searchCondition.setPriceMin("5000");
                searchCondition.setPriceMax("10000");
                loadWorks("0");
                break;
            case R.id.rb_price5:
                // 10000~50000
                searchCondition.setPriceMin("10000");
                searchCondition.setPriceMax("50000");
                loadWorks("0");
                break;
            case R.id.rb_price6:
                // >50000
                searchCondition.setPriceMin("50000");
                searchCondition.setPriceMax("100000000");
                loadWorks("0");
                break;
            case R.id.rb_price7:
                // These two buttons set a single price value from their button tag instead of a
                // range.
                searchCondition.setPrice("" + priceButtons.get(6).getTag());
                loadWorks("0");
                break;
            case R.id.rb_price8:
                searchCondition.setPrice("" + priceButtons.get(7).getTag());
                loadWorks("0");
                break;

            case R.id.rb_price:
            case R.id.iv_price:
                // Price sort uses orderBy "2". The first tap selects it with sort "1" and the
                // descending icon, and each repeat tap flips sort between "1" and "2" along with
                // the icon. Switching over from the hot order also restarts at sort "1".
                if (searchCondition.getOrderBy() != null && searchCondition.getOrderBy().equals("2")) {
                    if (searchCondition.getSort().equals("1")) {
                        // 正倒序
                        searchCondition.setSort("2");
                        iv_price.setImageResource(R.drawable.button_ascending_order);
                    } else {
                        searchCondition.setSort("1");
                        iv_price.setImageResource(R.drawable.button_descending_order);
                    }
                } else {
                    searchCondition.setOrderBy("2");
                    searchCondition.setSort("1");
                    iv_price.setImageResource(R.drawable.button_descending_order);
                }
                loadWorks("0");
                break;
            case R.id.rb_hot:
            case R.id.iv_hot:
                // Hot sort works the same way with orderBy "1"; the two orderings share the single
                // sort field.
                if (searchCondition.getOrderBy() != null && searchCondition.getOrderBy().equals("1")) {
                    if (searchCondition.getSort().equals("1")) {
                        // 正倒序
                        searchCondition.setSort("2");
                        iv_hot.setImageResource(R.drawable.button_ascending_order);
                    } else {
                        searchCondition.setSort("1");
                        iv_hot.setImageResource(R.drawable.button_descending_order);
                    }
                } else {
                    searchCondition.setOrderBy("1");
                    searchCondition.setSort("1");
                    iv_hot.setImageResource(R.drawable.button_descending_order);
                }
                loadWorks("0");
                break;

            case R.id.mEdSerach:
                // These last three cases only navigate and do not load anything.
                startActivity(SearchNewActivity.createIntent(ClassiferActivity.this));
                break;
            case R.id.btn_search:
                startActivity(WorkSearchConditionActivity.newIntent(this));
                break;
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

    /**
     * 加载作品列表
     */
    protected void loadWorks(String pageIndex) {
        // The presenter receives the current condition object; applyCondition relies on this by
        // replacing the field only after this call.
        presenter.searchWorks(pageIndex, searchCondition);
    }

}
