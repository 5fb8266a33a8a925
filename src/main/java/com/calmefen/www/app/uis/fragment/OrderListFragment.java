/*
 * Shows orders on six pager pages under a row of tabs, with indicator strips marking the current
 * page. The first onCreateView inflates the layout, binds views, builds the pager from the
 * subclass's getOrderType, applies an optional starting tab from getDefaultTab and asks the
 * presenter to load orders; later calls reuse the cached view. Tab clicks and page swipes both end
 * in updateIndicators, so the strips follow the page however it changed. updateWaitNumbers, the
 * OrderListView callback, fills the per-status count badges.
 */
package com.calmefen.www.app.uis.fragment;

import app.component.FragmentComponent;
import app.mvp.view.OrderListView;
import app.util.StringUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ListTypePagerAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.OrderListEntity;
import com.calmefen.www.app.mvp.presenter.OrderListPresenter;

/**
 * A subclass decides which order type the pager adapter receives and which tab, if any, opens
 * first.
 */
public abstract class OrderListFragment extends BaseMVPFragment<OrderListPresenter> implements OrderListView{

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.id_tab_pay)
    LinearLayout idTabPay;
    @BindView(R.id.id_tab_send)
    LinearLayout idTabSend;
    @BindView(R.id.id_tab_receive)
    LinearLayout idTabReceive;
    @BindView(R.id.id_tab_balance)
    LinearLayout idTabBalance;
    @BindView(R.id.id_tab_evaluate)
    LinearLayout idTabEvaluate;

    @BindView(R.id.tvBailNumber)
    TextView tvBailNumber;
    @BindView(R.id.tvSendNumber)
    TextView tvSendNumber;
    @BindView(R.id.tvSignNumber)
    TextView tvSignNumber;
    @BindView(R.id.tvOverNumber)
    TextView tvOverNumber;
    @BindView(R.id.tvEvaluateNumber)
    TextView tvEvaluateNumber;

    @BindView(R.id.indicator_all)
    View indicatorAll;
    @BindView(R.id.indicator_pay)
    View indicatorPay;
    @BindView(R.id.indicator_send)
    View indicatorSend;
    @BindView(R.id.indicator_receive)
    View indicatorReceive;
    @BindView(R.id.indicator_balance)
    View indicatorBalance;
    @BindView(R.id.indicator_evaluate)
    View indicatorEvaluate;

    /**
     * The inflated layout is kept across onCreateView calls, so the pager and its pages are reused
     * when the fragment's view is rebuilt.
     */
    View contentView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still sit in its previous parent, and Android will not add a view that
        // already has one, so it is detached before being returned.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            contentView = inflater.inflate(R.layout.fragment_order_list, null);
            ButterKnife.bind(this, contentView);
            // initViewPager must follow binding because it uses mViewPager and the tab views.
            // loadOrderList runs only in this branch, so a rebuilt view does not request the
            // orders again.
            initViewPager();
            presenter.loadOrderList();
        }
        // Bound on every call, so unbinder always holds the binding that onDestroyView releases.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    private void initViewPager(){
        // One page on each side of the current one is kept alive, so neighbouring tabs are not
        // rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new ListTypePagerAdapter(getChildFragmentManager(), getOrderType()));

        // Only onPageSelected acts. Its int argument is used as the page index for the indicators.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                updateIndicators(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float f, int i1) {

            }
        });

        // The default tab becomes a simulated click: 0 opens page 1 (pay), 1 opens page 2 (send)
        // and 2 opens page 5 (evaluate). Any other value leaves the pager on its first page, with
        // no indicator set here.
        if(getDefaultTab() > -1){
            switch (getDefaultTab()){
                case 0:
                    onClick(idTabPay);
                    break;

                case 1:
                    onClick(idTabSend);
                    break;

                case 2:
                    onClick(idTabEvaluate);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made by the latest onCreateView, which nulls the bound fields. The
        // views themselves stay in contentView for reuse.
        unbinder.unbind();
    }

    /**
     * Hides all six strips, then shows the one for positions 0 to 5 in tab order: all, pay, send,
     * receive, balance, evaluate. Any other position leaves every strip hidden.
     */
    private void updateIndicators(int position){
        indicatorAll.setVisibility(View.INVISIBLE);
        indicatorPay.setVisibility(View.INVISIBLE);
        indicatorSend.setVisibility(View.INVISIBLE);
        indicatorReceive.setVisibility(View.INVISIBLE);
        indicatorBalance.setVisibility(View.INVISIBLE);
        indicatorEvaluate.setVisibility(View.INVISIBLE);
        if(position == 0){
            indicatorAll.setVisibility(View.VISIBLE);
        }else if(position == 1){
            indicatorPay.setVisibility(View.VISIBLE);
        }else if(position == 2){
            indicatorSend.setVisibility(View.VISIBLE);
        }else if(position == 3){
            indicatorReceive.setVisibility(View.VISIBLE);
        }else if(position == 4){
            indicatorBalance.setVisibility(View.VISIBLE);
        }else if(position == 5){
            indicatorEvaluate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectOrderListFragment(this);
    }

    @OnClick({R.id.id_tab_all, R.id.id_tab_pay, R.id.id_tab_send, R.id.id_tab_receive, R.id.id_tab_balance,
            R.id.id_tab_evaluate})
    public void onClick(View view) {
        // updateIndicators runs before setCurrentItem. ViewPager fires onPageSelected only when
        // the page actually changes, so a tap on the tab already shown still gets its strip. On a
        // real change the listener repeats the same update, which does no harm.
        switch (view.getId()) {
            case R.id.id_tab_all:
                updateIndicators(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.id_tab_pay:
                updateIndicators(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.id_tab_send:
                updateIndicators(2);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.id_tab_receive:
                updateIndicators(3);
                mViewPager.setCurrentItem(3);
                break;
            case R.id.id_tab_balance:
                updateIndicators(4);
                mViewPager.setCurrentItem(4);
                break;
            case R.id.id_tab_evaluate:
                updateIndicators(5);
                mViewPager.setCurrentItem(5);
                break;
        }
    }

    @Override
    public void updateWaitNumbers(OrderListEntity orderNumberEntity) {
        if(StringUtils.isNotEmpty(orderNumberEntity.getWaitNumber().getWaitBailNumber())){
            tvBailNumber.setVisibility(View.VISIBLE);
            tvBailNumber.setText(orderNumberEntity.getWaitNumber().getWaitBailNumber());
        }

        if(StringUtils.isNotEmpty(orderNumberEntity.getWaitNumber().getWaitSendNumber())){
            tvSendNumber.setVisibility(View.VISIBLE);
            tvSendNumber.setText(orderNumberEntity.getWaitNumber().getWaitSendNumber());
        }

        if(StringUtils.isNotEmpty(orderNumberEntity.getWaitNumber().getWaitSignNumber())){
            tvSignNumber.setVisibility(View.VISIBLE);
            tvSignNumber.setText(orderNumberEntity.getWaitNumber().getWaitSignNumber());
        }

        if(StringUtils.isNotEmpty(orderNumberEntity.getWaitNumber().getWaitOverNumber())){
            tvOverNumber.setVisibility(View.VISIBLE);
            tvOverNumber.setText(orderNumberEntity.getWaitNumber().getWaitOverNumber());
        }

        if(StringUtils.isNotEmpty(orderNumberEntity.getWaitNumber().getWaitEvaluateNumber())){
            tvEvaluateNumber.setVisibility(View.VISIBLE);
            tvEvaluateNumber.setText(orderNumberEntity.getWaitNumber().getWaitEvaluateNumber());
        }
    }

    /**
     * Handed unchanged to ListTypePagerAdapter when the pager is built.
     */
    protected abstract String getOrderType();

    /**
     * Read in initViewPager, where 0, 1 and 2 pick a starting tab and any other value picks none.
     */
    protected abstract int getDefaultTab();
}
