/*
 * Drives a search screen that keeps a keyword history in preferences and shows results on four
 * ViewPager pages, each paired with an indicator view. A keyword comes either from the box's
 * editor action, which also records it in history, or from a tapped history entry, which does not.
 * Both paths set keyword and call setupPager. The first setupPager builds the four fragments with
 * the keyword in their arguments, and later calls hand the new keyword to the existing fragments.
 * selectTab keeps the pager page and the indicator colors in step, whether the change comes from a
 * tab tap or a swipe.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FragmentListPagerAdapter;
import com.calmefen.www.app.adapters.SearchHistoryAdapter;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.uis.fragment.SearchAllFragment;
import com.calmefen.www.app.uis.fragment.SearchArtFragment;
import com.calmefen.www.app.uis.fragment.SearchUserFragment;
import com.calmefen.www.app.uis.fragment.SearchWorkFragment;

import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchNewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;

    /**
     * Argument key under which setupPager stores the keyword for every result fragment.
     */
    public static String EXTRA_WORDS = "words";
    @BindView(R.id.search_words)
    EditText mWords;

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchNewActivity.class);
    }

    /**
     * Indicator views in page order, so index i is highlighted when page i is shown; initView
     * fills this list before any selectTab call reads it.
     */
    private List<View> tagViews;
    /**
     * Also serves as the first-search flag: setupPager builds pages only while this list is empty.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;


    @BindView(R.id.tag1)
    View tag1;
    @BindView(R.id.tag2)
    View tag2;
    @BindView(R.id.tag3)
    View tag3;
    @BindView(R.id.tag4)
    View tag4;
    @BindView(R.id.vp_enjoy)
    ViewPager mFragmentPager;
    /**
     * Current search term; it must be set before saveSearchHistory or setupPager runs, because
     * both read it.
     */
    private String keyword;

    SearchAllFragment allFragment;
    SearchWorkFragment workFragment;
    SearchUserFragment userFragment;
    SearchArtFragment artFragment;

    // Creates the result pages on the first search; later searches only pass the new keyword on.
    private void setupPager() {
        // The history panel is hidden whenever results are shown; tapping the box brings it back
        // through onSearchClick.
        llSearchHistory.setVisibility(View.GONE);
        if (fragments.size()!=0){

            if (allFragment != null) {
                // The all page is asked to search directly, while the other three only receive the
                // keyword.
                allFragment.search(keyword);
            }
            if (workFragment != null) {
                workFragment.setKeyword(keyword);
            }
            if (userFragment != null) {
                userFragment.setKeyword(keyword);
            }
            if (artFragment != null) {
                artFragment.setKeyword(keyword);
            }

            selectTab(0);
            return;
        }

        // All four fragments share one Bundle and each reads the keyword under EXTRA_WORDS.
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_WORDS, keyword);
        allFragment = new SearchAllFragment();
        workFragment = new SearchWorkFragment();
        userFragment = new SearchUserFragment();
        artFragment = new SearchArtFragment();
        allFragment.setArguments(bundle);
        workFragment.setArguments(bundle);
        userFragment.setArguments(bundle);
        artFragment.setArguments(bundle);
        // The add order fixes the page order: 0 all, 1 work, 2 user, 3 art, matching tv_1 to tv_4
        // and tag1 to tag4.
        fragments.add(allFragment);
        fragments.add(workFragment);
        fragments.add(userFragment);
        fragments.add(artFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mFragmentPager.setAdapter(pagerAdapter);
        mFragmentPager.setOnPageChangeListener(this);
        // With four pages, a limit of 3 keeps every page within range of whichever page is
        // current.
        mFragmentPager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();
        selectTab(0);
    }

    private void initView() {

        tagViews = new ArrayList<>();
        tagViews.add(tag1);
        tagViews.add(tag2);
        tagViews.add(tag3);
        tagViews.add(tag4);
        mWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a key-down or a null event from an IME action gets through, so one Enter
                // press searches once; other events are still consumed.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if ("".equals(mWords.getText().toString().trim())) {
                    ToastUtils.showClearToast(getApplicationContext(), "请输入要搜索的内容");
                } else {
                    // keyword is set first because saveSearchHistory and setupPager both read the
                    // field.
                    keyword = mWords.getText().toString().trim();
                    saveSearchHistory();
                    setupPager();
                }


                return true;
            }
        });
        // A tap on the box reloads history, which shows the hidden panel again when entries exist.
        mWords.setOnClickListener(this::onSearchClick);
        mWords.setFocusable(true);
        mWords.setFocusableInTouchMode(true);
        mWords.requestFocus();
        // Focus is requested first so the keyboard opens for the box, and the window mode asks for
        // the keyboard to be visible when the screen appears.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mWords, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        loadSearchHistory();
    }

    private void onSearchClick(View view) {
        loadSearchHistory();
    }

    private String[] historyArray;

    private void loadSearchHistory() {
        String history = PreferenceUtils.getString(this, "SearchHistory", null);

        if (StringUtils.isNotEmpty(history)) {
            historyArray = history.split(",");
            // Arrays.asList gives a fixed-size view over historyArray; with "pen,oil" stored, the
            // list shows pen and then oil.
            List<String> historyList = Arrays.asList(historyArray);

            llSearchHistory.setVisibility(View.VISIBLE);
            // The layout manager and adapter are replaced on each load, so the list reflects the
            // stored string at that moment.
            rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
            rvSearchHistory.setAdapter(new SearchHistoryAdapter(historyList, new SearchHistoryAdapter.SearchHistoryListener() {
                @Override
                public void onWordSelected(String word) {
                    // A history pick skips saveSearchHistory, so the stored order stays unchanged.
                    keyword = word;
                    mWords.setText(keyword);
                    setupPager();
                }
            }));
        } else {
            llSearchHistory.setVisibility(View.GONE);
        }
    }

    // History is kept as one comma-separated string, newest first.
    private void saveSearchHistory() {
        String history = PreferenceUtils.getString(this, "SearchHistory", null);

        if (StringUtils.isNotEmpty(history)) {
            // The check runs against the separate entries. A keyword already stored as an entry
            // is not added, and existing entries are not moved. For
            // example, with "oil,ink" stored, "oil" leaves the string unchanged and "pen" gives
            // "pen,oil,ink".
            if (!Arrays.asList(history.split(",")).contains(keyword)) {
                history = keyword + "," + history;
            }
        } else {
            history = keyword;
        }

        PreferenceUtils.putString(this, "SearchHistory", history);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.tv_right, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.iv_clear:
                mWords.setText(null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchnew;
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                selectTab(0);
                break;
            case R.id.tv_2:
                selectTab(1);
                break;
            case R.id.tv_3:
                selectTab(2);
                break;
            case R.id.tv_4:
                selectTab(3);
                break;
            case R.id.tv_clear_history:
                // Clearing stores null and then reloads, so the panel is redrawn from the cleared
                // value.
                PreferenceUtils.putString(this, "SearchHistory", null);
                loadSearchHistory();
                break;
        }
    }

    // Shows the given page and highlights its tab indicator.
    public void selectTab(int position) {
        mFragmentPager.setCurrentItem(position);
        // A position outside 0 to 3 leaves every indicator white.
        for (int i = 0; i < tagViews.size(); i++) {
            if (position == i) {
                tagViews.get(i).setBackgroundColor(Color.parseColor("#14100D"));
            } else {

                tagViews.get(i).setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }
}
