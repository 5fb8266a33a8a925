/*
 * Hosts a two-page pager of feed fragments under a title bar with two text tabs and a search icon.
 * The root view is inflated and bound once and then cached in rootView, so setupPager runs a
 * single time; later calls to onCreateView only detach the cached view from its old parent and
 * return it. Tab clicks move the pager and recolour the tabs through updateTabs. Swipes reach
 * updateTabs through onPageSelected, so both paths leave the same tab highlighted. The search icon
 * opens SearchActivity.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FragmentListPagerAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.presenter.SimplePresenter;
import com.calmefen.www.app.uis.activity.SearchActivity;

import app.component.FragmentComponent;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EnjoyFragment extends BaseMVPFragment<SimplePresenter> implements View.OnClickListener, ViewPager.OnPageChangeListener {


    @BindView(R.id.vp_enjoy)
    ViewPager mFragmentPager;
    @BindView(R.id.titleView)
    View mTitleView;
    @BindView(R.id.hot_view)
    TextView hot_view;
    @BindView(R.id.new_view)
    TextView new_view;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;

    /**
     * Filled only by setupPager, which runs only when rootView is first built, so the list holds
     * exactly two fragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;


    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectEnjoyFragment(this);
    }

    /**
     * Clicks arrive through EnjoyFragment_ViewBinding, which debounces all three views; any other
     * id falls to the default branch and does nothing.
     */
    @OnClick(value = {R.id.search_icon, R.id.hot_view, R.id.new_view})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hot_view:
                mFragmentPager.setCurrentItem(0);
                updateTabs(0);
                break;
            case R.id.new_view:
                mFragmentPager.setCurrentItem(1);
                updateTabs(1);
                break;
            case R.id.search_icon:
                startActivity(SearchActivity.createIntent(getContext()));
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the selected tab. Position 0 darkens the hot tab and shows line1, and position 1
     * does the same for the new tab and line2; in each case the other tab is greyed and its line
     * hidden. Any other position leaves the tabs as they are.
     */
    private void updateTabs(int pos) {
        switch (pos) {
            case 0:
                hot_view.setTextColor(getResources().getColor(R.color.app_black));
                line1.setVisibility(View.VISIBLE);
                new_view.setTextColor(getResources().getColor(R.color.app_text_gray_1));
                line2.setVisibility(View.GONE);
                break;
            case 1:
                hot_view.setTextColor(getResources().getColor(R.color.app_text_gray_1));
                line1.setVisibility(View.GONE);
                new_view.setTextColor(getResources().getColor(R.color.app_black));
                line2.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setupPager() {
        // Index 0 must stay HotFeedFragment and index 1 NewFragment to match updateTabs and onClick.
        fragments.add(new HotFeedFragment());
        fragments.add(new NewFragment());
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        mFragmentPager.setAdapter(pagerAdapter);
        mFragmentPager.setOnPageChangeListener(this);
        // The null check skips the title bar adjustment when the layout has no titleView.
        View titleView = rootView.findViewById(R.id.titleView);
        if (titleView != null) {
            ToastUtils.adjustTitleBar(titleView, getActivity().getWindow());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，
            //如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_enjoy, null);
            ButterKnife.bind(this, rootView);
            setupPager();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tabs in step when the user swipes instead of tapping.
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
