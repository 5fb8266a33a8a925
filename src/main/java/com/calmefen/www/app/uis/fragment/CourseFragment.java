/*
 * Builds a tab strip over a ViewPager of CourseListFragment pages, choosing the tab set from the
 * "college_type" argument. onCreateView inflates the view once and calls setupByType, which fills
 * tabTitles and fragments in matching order so that tab i maps to page i. Tapping a tab moves the
 * pager through onTabSelected, and swiping a page moves the highlight through onPageSelected. Each
 * page receives its kind through its "course_type" argument.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FragmentTabAdapter;
import com.calmefen.www.app.adapters.TabsAdapter;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseFragment;

public class CourseFragment extends BaseFragment implements TabsAdapter.OnTabSelectListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Kept parallel to fragments: both lists grow together in the setup methods and must keep the
     * same length and order.
     */
    private List<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabsAdapter tabsAdapter;
    private FragmentTabAdapter pagerAdapter;
    private String collegeType;
    private CourseListFragment strategyFragment;
    private CourseListFragment caseFragment;
    private CourseListFragment tutorialFragment;
    private CourseListFragment previewFragment;
    private CourseListFragment courseFragment;
    Unbinder unbinder;

    private void setupByType() {
        // "college_course" gives the two-tab layout, while "college_help" or any other value gives
        // the three-tab layout. A null type throws, because switching on a null String fails.
        switch (this.collegeType) {
            case ("college_course"):
                setupCourseTabs();
                break;
            case ("college_help"):
                setupHelpTabs();
                break;
            default:
                setupHelpTabs();
        }
    }

    private void setupCourseTabs() {
        tabTitles.add("预告");
        tabTitles.add("直播");

        tabsAdapter = new TabsAdapter(getActivity(), tabTitles, this);
        // The span of 2 matches the two tabs, so they sit in a single row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setAdapter(tabsAdapter);
        previewFragment = new CourseListFragment();
        courseFragment = new CourseListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("course_type", "type_preview");
        Bundle bundle2 = new Bundle();
        bundle2.putString("course_type", "type_course");

        previewFragment.setArguments(bundle1);
        courseFragment.setArguments(bundle2);

        fragments.add(previewFragment);
        fragments.add(courseFragment);

        // The child fragment manager keeps the pages nested inside this fragment.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Page changes come back through onPageSelected to move the tab highlight, and tab taps move the pager
        // through onTabSelected.
        viewPager.setOnPageChangeListener(this);
    }

    private void setupHelpTabs() {
        tabTitles.add("公开课");
        tabTitles.add("专业课");
        tabTitles.add("名师");

        tabsAdapter = new TabsAdapter(getActivity(), tabTitles, this);
        // The span of 3 matches the three tabs, so they sit in a single row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setAdapter(tabsAdapter);
        strategyFragment = new CourseListFragment();
        tutorialFragment = new CourseListFragment();
        caseFragment = new CourseListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("course_type", "type_strategy");
        Bundle bundle2 = new Bundle();
        bundle2.putString("course_type", "type_tutorial");
        Bundle bundle3 = new Bundle();
        bundle3.putString("course_type", "type_case");

        strategyFragment.setArguments(bundle1);
        tutorialFragment.setArguments(bundle2);
        caseFragment.setArguments(bundle3);

        // Pages are added in the same order as the titles, so tab index 2 opens the page with
        // type_case.
        fragments.add(strategyFragment);
        fragments.add(tutorialFragment);
        fragments.add(caseFragment);

        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is reused, only the binding is redone; tabs and pages are not rebuilt, so
        // the lists are not filled twice.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            rootView = inflater.inflate(R.layout.recycleview_viewpager, null);
            unbinder = ButterKnife.bind(this, rootView);
            // The arguments must be set and carry "college_type"; without arguments this call
            // fails.
            collegeType = getArguments().getString("college_type");
            setupByType();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; because setup runs only once, the rebinding in onCreateView
        // restores them on the kept root view.
        unbinder.unbind();
    }

    @Override
    public void onTabSelected(int position) {
        // The tab position equals the page index because both lists share the same order.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step when the user swipes between pages.
        tabsAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
