/*
 * Shows one order's goods summary, status bar and list of evaluations. onCreate reads the order id
 * from the launching Intent and asks the injected presenter to load it. The presenter answers
 * through showOrderEvaluate, which stores the evaluation entity and its order and then fills the
 * views. newIntent builds a matching Intent, since both sides use the same extra key.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.OrderEvaluateAdapter;
import com.calmefen.www.app.adapters.PhotoPreviewAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.OrderEvalusteEntity;
import com.calmefen.www.app.mvp.presenter.OrderEvaluatePresenter;
import com.calmefen.www.app.widget.LikeGridView;
import com.calmefen.www.app.widget.ListViewInScroller;
import com.calmefen.www.app.widget.OrderStatusBar;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.util.ImageUtil;
import app.mvp.view.OrderEvaluateView;

public class OrderEvaluateListActivity extends BaseMVPActivity<OrderEvaluatePresenter> implements OrderEvaluateView {


    @BindView(R.id.tv_title)
    TextView mTvitleView;

    @BindView(R.id.ivCover)
    SimpleDraweeView mIvCover;

    @BindView(R.id.mWorkName)
    TextView mWorkName;

    @BindView(R.id.mTvAuthNick)
    TextView mTvAuthNick;

    @BindView(R.id.mTvWorkSize)
    TextView mTvWorkSize;

    @BindView(R.id.mTvPriceCount)
    TextView mTvPriceCount;

    @BindView(R.id.rl_work_info)
    View mWorkInfo;


    /**
     * Wall panel, shown instead of the work panel when the order's object type is "230".
     */
    @BindView(R.id.ll_work_wallInfo)
    View mWorkWallInfo;

    @BindView(R.id.mWorkWallName)
    TextView mTvWallName;

    @BindView(R.id.mTvWallAuthNick)
    TextView mTvWallPublisherNcik;


    @BindView(R.id.mTvWorkWallSize)
    TextView mTvWallSizeInfo;

    @BindView(R.id.wallMoney)
    TextView mWallMoney;


    @BindView(R.id.gridVIew)
    LikeGridView mGridView;
    @BindView(R.id.listview)
    ListViewInScroller mListView;




    /**
     * Set together with evaluateEntity in showOrderEvaluate; both stay null until the presenter
     * delivers data.
     */
    private OrderEntity order;

    private String orderId;

    @BindView(R.id.order_status_bar)
    OrderStatusBar mOrderBar;

    private OrderEvalusteEntity evaluateEntity;


    /**
     * Puts the id under the same key onCreate reads, so launching through here guarantees the
     * extra is present.
     */
    public static Intent newIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderEvaluateListActivity.class);
        intent.putExtra("extara_list_orderId", orderId);
        return intent;
    }

    private void resetTitle() {
        mTvitleView.setVisibility(View.VISIBLE);
        mTvitleView.setText("");
    }

    /**
     * Picks the panel by object type string: "230" fills the wall panel with a thumbnail grid,
     * while "220" and "260" fill the work panel in the same way. Any other type leaves both
     * panels' visibility as laid out but still binds tips, status bar and list. A null order
     * returns before anything is touched, including the evaluation list.
     */
    private void bindOrderInfo() {
        if (order == null) {
            return;
        }else if(order.getObjectType().equals("230")){
                    mWorkWallInfo.setVisibility(View.VISIBLE);
                    mWorkInfo.setVisibility(View.GONE);
                    mTvWallName.setText("《" + order.getGoodsName() + "》");
                    mTvWallPublisherNcik.setText(order.getUserinfo().getNickname());
                    mGridView.setAdapter(new PhotoPreviewAdapter(order.getThumbs(),this));
                    mTvWallSizeInfo.setVisibility(View.GONE);
                    mWallMoney.setText(order.getOrderAmount() + "元");
                }else  if(order.getObjectType().equals("220")){
                    mWorkWallInfo.setVisibility(View.GONE);
                    mWorkInfo.setVisibility(View.VISIBLE);
                    mWorkName.setText("《" + order.getGoodsName() + "》");
                    mTvAuthNick.setText(order.getUserinfo().getNickname());
                    mTvPriceCount.setText(order.getOrderAmount() + "元");
                    // Reads the first thumbnail for size and cover, so this branch expects the
                    // order to carry at least one thumbnail.
                    mTvWorkSize.setText(order.getThumbs().get(0).getYearWHStr());
                    mIvCover.setImageURI(ImageUtil.buildUrlForView(order.getThumbs().get(0).getUrl(), ImageConfig.coverConfig, mIvCover));

                }else  if(order.getObjectType().equals("260")){
                    mWorkWallInfo.setVisibility(View.GONE);
                    mWorkInfo.setVisibility(View.VISIBLE);
                    mWorkName.setText("《" + order.getGoodsName() + "》");
                    mTvAuthNick.setText(order.getUserinfo().getNickname());
                    mTvPriceCount.setText(order.getOrderAmount() + "元");
                    mTvWorkSize.setText(order.getThumbs().get(0).getYearWHStr());
                    mIvCover.setImageURI(ImageUtil.buildUrlForView(order.getThumbs().get(0).getUrl(), ImageConfig.coverConfig, mIvCover));

                }

        // Tips are set before bindEntity, so the status bar has them when it binds the order.
        mOrderBar.setTips(order.getOrder_tips());

        refreshOrderBar();

        // Builds the adapter from evaluateEntity, which showOrderEvaluate sets just before calling
        // this method.
        mListView.setAdapter(new OrderEvaluateAdapter(this,this.evaluateEntity.getEvaluates()));

    }

    private void refreshOrderBar() {

        mOrderBar.bindEntity(order);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectOrderEvaluateListActivity(this);
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View v){
        final int resId = v.getId();
        switch (resId){
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // resetTitle touches a bound view, so it has to run after super.onCreate.
        resetTitle();

        // Without the extra this is null, and that null is passed to the presenter unchanged.
        orderId = getIntent().getStringExtra("extara_list_orderId");

        presenter.loadOrderEvaluate(orderId);

    }





    @Override
    public void showOrderEvaluate(OrderEvalusteEntity evaluateEntity) {
        this.evaluateEntity = evaluateEntity;
        this.order = evaluateEntity.getOrder();

        bindOrderInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_evaluate_list;
    }


}
