/*
 * Hosts a ViewPager of tag pages with a TabPageIndicator above it. Each call to onCreateView also
 * registers this fragment on the activity as attachedHelper. The view is inflated and bound once,
 * and then initPager wires the pager. Later calls return the cached view.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.TagPagerAdapter;
import app.component.FragmentComponent;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter6;
import com.calmefen.www.app.uis.activity.MainActivity;
import app.util.ToastUtils;
import com.calmefen.www.app.widget.tabpageindicator.TabPageIndicator;

public class WorkListFragment extends BaseMVPFragment<EmptyPresenter6> {

    @BindView(R.id.indicator)
    TabPageIndicator mIndicator;
    @BindView(R.id.pager)
    ViewPager mFragmentPager;

    private TagPagerAdapter pagerAdapter;


    private void initPager() {
        // Using the child fragment manager makes the page fragments nested fragments of this one
        // instead of fragments owned by the activity.
        pagerAdapter = new TagPagerAdapter(getChildFragmentManager(), "");
        mFragmentPager.setAdapter(pagerAdapter);
        // The indicator is linked only after the pager has its adapter, so it is attached to a
        // pager that already has pages.
        mIndicator.setViewPager(mFragmentPager);
        // titleView may be absent from the layout. When it is found, it is passed with the
        // activity window to ToastUtils.adjustTitleBar.
        View mView = rootView.findViewById(R.id.titleView);
        if (mView != null) {
            ToastUtils.adjustTitleBar(mView, getActivity().getWindow());
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).attachedHelper = this;
        //渲染View
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，
            //如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView); // 需要先清除已经存在的rootView，否则会报错
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_work_list, null);
            ButterKnife.bind(this, rootView);
            initPager();

        }
        return rootView;
    }


    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectWorkListFragment(this);
    }
}
