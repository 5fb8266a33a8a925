/*
 * Shows the signed-in user's profile screen. The root view is inflated and bound once and reused
 * after that, and refreshViews fills it from the MyInfoEntity that the presenter delivers through
 * showMyInfo. onResume asks the presenter for fresh user info while shouldRefresh is true and a
 * user is logged in. LoginStateReceiver turns shouldRefresh on or off and repaints or clears the
 * header when the app broadcasts login-related actions. The bound clickable rows route to
 * onViewClicked, which picks the screen to open from the view id, and several of those cases read
 * URLs or flags from the last loaded myInfo.
 */
package com.calmefen.www.app.uis.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.MyInfoEntity;
import com.calmefen.www.app.mvp.entity.MyStateEntity;
import com.calmefen.www.app.mvp.presenter.UserInfoPresenter;
import com.calmefen.www.app.uis.activity.ActivityWallet;
import com.calmefen.www.app.uis.activity.AddressListActivity;
import com.calmefen.www.app.uis.activity.AuthenticationActivity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.CollectionActivity;
import com.calmefen.www.app.uis.activity.GalleryRequestActivity;
import com.calmefen.www.app.uis.activity.GoodsHomeActivity;
import com.calmefen.www.app.uis.activity.InviteActivity;
import com.calmefen.www.app.uis.activity.MainActivity;
import com.calmefen.www.app.uis.activity.MyVgoodsActivity;
import com.calmefen.www.app.uis.activity.NewOrderListActivity;
import com.calmefen.www.app.uis.activity.OrderDetailActivity;
import com.calmefen.www.app.uis.activity.OrderListActivity;
import com.calmefen.www.app.uis.activity.PublishActivity;
import com.calmefen.www.app.uis.activity.SafeActivity;
import com.calmefen.www.app.uis.activity.SchoolActivity;
import com.calmefen.www.app.uis.activity.SettingActivity;
import com.calmefen.www.app.uis.activity.ValueAddedActivity;
import com.calmefen.www.app.uis.activity.VisitorsActivity;
import com.calmefen.www.app.uis.activity.WalletDetailsActivity;

import app.component.FragmentComponent;
import config.ImageConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.PreferenceUtils;
import app.util.RxBus;
import app.util.ToastUtils;
import app.mvp.view.MyInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MyInfoView so the UserInfoPresenter can hand loaded data back through showMyInfo.
 */
public class MyFragment extends BaseMVPFragment<UserInfoPresenter> implements MyInfoView {
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.imageView1)
    SimpleDraweeView mHeadView; //头像
    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.llAuth)
    LinearLayout llAuth;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.llsure)
    LinearLayout llsure;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvMember)
    TextView tvMember;
    @BindView(R.id.order_list)
    LinearLayout order_list;
    @BindView(R.id.llWallet)
    LinearLayout llWallet;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.tvShop)
    TextView tvShop;
    @BindView(R.id.tvWallet)
    TextView tvWallet;
    @BindView(R.id.tvVisitor)
    TextView tvVisitor;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llMember)
    LinearLayout llMember;
    @BindView(R.id.orderViewFlipper)
    ViewFlipper viewFlipper;

    /**
     * Set only on first inflation, from ButterKnife.bind, and holds the binding that can later
     * release the view fields.
     */
    Unbinder unbinder;
    /**
     * A single receiver per fragment, so the registration in registerLoginReceiver and the
     * unregister in onDestroy refer to the same object.
     */
    LoginStateReceiver loginReceiver = new LoginStateReceiver();
    /**
     * Gates the load in onResume. It starts true so the first resume fetches. no_more_hint and
     * action_cancle_login set it false, and login_success and changed_enter set it back to true.
     */
    private boolean shouldRefresh = true;
    private boolean loginReceiverRegistered = false;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity)getActivity()).attachedHelper=this;
        // rootView survives view recreation. An existing one is detached from its old parent
        // first, because Android refuses to add a view that still has a parent to the new
        // container.
        if (rootView != null) {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        } else {
            // Inflated without a parent; the fragment framework attaches the returned view itself.
            View v = inflater.inflate(R.layout.fragment_new_my, null, false);
            rootView = v;
            // Binding happens only here, so the field references stay tied to this one cached view
            // for the fragment's lifetime.
            unbinder = ButterKnife.bind(this, rootView);
            // initTitleBar ends with refreshViews, which leaves the views untouched while myInfo
            // is still null.
            initTitleBar();
        }
        // The receiver is registered once per instance; subscribeEvents runs on every call,
        // including when the cached view is reused.
        if (!loginReceiverRegistered) {
            registerLoginReceiver();
            loginReceiverRegistered = true;
        }
        subscribeEvents();
        return rootView;
    }

    /**
     * Labels and shows the right-hand title button, and adapts the title bar to the activity
     * window only when the layout contains a titleView.
     */
    private void initTitleBar() {
        tv_right.setText("发布");
        tv_right.setVisibility(View.VISIBLE);
        View titleView = rootView.findViewById(R.id.titleView);
        if (null != titleView)
            ToastUtils.adjustTitleBar(titleView, getActivity().getWindow());

        refreshViews();

    }

    /**
     * 订阅事件
     */
    private void subscribeEvents() {
        // Every String posted on the RxBus reaches handlePayEvent on the main thread; disposables
        // holds the subscription.
        disposables.add(RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event ->
                        handlePayEvent(event)
                )
        );
    }

    private static void handlePayEvent(String event) throws Throwable {
        if (event.equals("extta_pay_succ")) {

        }
    }
    public static MyFragment newInstance() {

        return new MyFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws when the receiver is not registered, and getActivity() may be
        // null here. The catch absorbs both, and loginReceiverRegistered is cleared only when
        // unregistering succeeds.
        try {
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiverRegistered = false;
        } catch (Exception e) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only for a logged-in user while shouldRefresh is true; the result arrives later
        // through showMyInfo, not as a return value.
        if (shouldRefresh && ArtApplication.getInstance().isLoggedIn()) {
            presenter.loadUserInfo(ArtApplication.getInstance().getUser().getUid());
        }
    }

    @Override
    public void showMyInfo(MyInfoEntity myInfo) {
        // Stored before repainting because click handlers in onViewClicked read URLs and amounts
        // from this same entity.
        this.myInfo = myInfo;
        refreshViews();
    }

    /**
     * Null until the first showMyInfo call. While it is null, refreshViews does nothing and the
     * llShop, llsure, llMember and llInvite clicks return early.
     */
    private MyInfoEntity myInfo;
    /**
     * Created empty here and passed as is to ValueAddedActivity in onViewClicked.
     */
    private MyStateEntity myState = new MyStateEntity();

    /**
     * Name and avatar come from the application's current user, not from myInfo; the section
     * visibility and tip texts come from myInfo.
     */
    private void refreshViews() {
        if (myInfo != null) {
            mTvName.setText(ArtApplication.getInstance().getUser().getNickname());
            mHeadView.setImageURI(ImageUtil.buildUrlForView(ArtApplication.getInstance().getUser().getHead_pic(),
                    ImageConfig.HEAD_SIZE, mHeadView));
            // Each enable flag is a string. Only exactly "1" shows its row, and null or any other
            // value hides it. For example, authEnable "0" hides llAuth and leaves tvAuthor's old
            // text in place.
            if (null != myInfo.getAuthEnable() && myInfo.getAuthEnable().equals("1")) {
                llAuth.setVisibility(View.VISIBLE);
                tvAuthor.setText(myInfo.getAuthTip());

            } else {
                llAuth.setVisibility(View.GONE);
            }

            if (null != myInfo.getStoreEnable() && myInfo.getStoreEnable().equals("1")) {
                llShop.setVisibility(View.VISIBLE);
                tvShop.setText(myInfo.getStoreTip());
            } else {
                llShop.setVisibility(View.GONE);
            }

            if (null != myInfo.getEarnestEnable() && myInfo.getEarnestEnable().equals("1")) {
                llsure.setVisibility(View.VISIBLE);
                tvSure.setText(myInfo.getEarnestTip());
            } else {
                llsure.setVisibility(View.GONE);
            }

            // Set unconditionally; the llMember row's visibility is decided separately further
            // down.
            tvMember.setText(myInfo.getMeberInfo());

            // One flag controls both the order row and the wallet row, so they are always shown or
            // hidden together.
            if (null != myInfo.getMoneyEnable() && myInfo.getMoneyEnable().equals("1")) {
                order_list.setVisibility(View.VISIBLE);
                llWallet.setVisibility(View.VISIBLE);
            } else {
                order_list.setVisibility(View.GONE);
                llWallet.setVisibility(View.GONE);
            }

            // Cleared on every refresh so repeated calls rebuild the entries instead of appending
            // duplicates.
            viewFlipper.removeAllViews();

            // Orders come first, then auctions, each in list order. getOrderData and both of its
            // lists must be non-null whenever myInfo is set, because addAll throws on a null
            // collection.
            List<MyInfoEntity.OrderData.OrderEntity> orders = new ArrayList<>();
            orders.addAll(myInfo.getOrderData().getOrders());
            orders.addAll(myInfo.getOrderData().getAuctions());
            for (MyInfoEntity.OrderData.OrderEntity order : orders) {
                // Each entry gets its own inflated row showing the title and status name, and the
                // flipper cycles through these rows.
                View v = getActivity().getLayoutInflater().inflate(R.layout.viewflipper_order, null);
                TextView name = (TextView) v.findViewById(R.id.tvOrderName);
                TextView status = (TextView) v.findViewById(R.id.tvOrderStatus);
                name.setText(order.getTitle());
                status.setText(order.getStatusName());
                // The click is chosen by object type: "130" opens order details and "260" opens
                // auction details, both with the entry's object id. Any other type does nothing,
                // and a null type throws.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (order.getObejctType().equals("130")) {
                            startActivity(OrderDetailActivity.newIntent(getActivity(), order.getObjectId()));
                        } else if (order.getObejctType().equals("260")) {
                            startActivity(AutionDetailsActivity.newIntent(getActivity(), order.getObjectId()));
                        }
                    }
                });
                viewFlipper.addView(v);
            }

            //设置间隔时间
            viewFlipper.setFlipInterval(3000);
            //开始滚动
            viewFlipper.startFlipping();
            // These tip texts are set on every refresh, whatever the enable flags above say.
            tvWallet.setText(myInfo.getWalletTip());
            tvVisitor.setText(myInfo.getVistorTip());
            tvInvite.setText(myInfo.getInviteTip());
            // The same customer-service value is dialled by the llTEL case in onViewClicked.
            tvPhone.setText(myInfo.getCustomService());
            if (null != myInfo.getMemberEnable() && myInfo.getMemberEnable().equals("1")) {
                llMember.setVisibility(View.VISIBLE);
            } else {
                llMember.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectMyFragment(this);
    }


    /**
     * Listens for the five actions that LoginStateReceiver handles and needs an attached activity.
     * onCreateView guards its call with loginReceiverRegistered, so the receiver is not registered
     * twice before onDestroy unregisters it.
     */
    public void registerLoginReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("logout_success");
        filter.addAction("changed_enter");
        filter.addAction("login_success");
        filter.addAction("no_more_hint");
        filter.addAction("action_cancle_login");
        getActivity().registerReceiver(loginReceiver, filter);

    }

    /**
     * Dispatches on the clicked view's id, with one target screen per case. Each case builds its
     * own intent through the target activity's factory method.
     */
    @OnClick({R.id.ib_title_bar_left, R.id.rl_my, R.id.tv_right, R.id.llAuth, R.id.order_list, R.id.llWallet,
            R.id.llCollect, R.id.llFoot, R.id.llVisitors, R.id.llInvite, R.id.llTEL, R.id.llsure,
            R.id.llMember, R.id.llShop, R.id.llvideo
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lighten://
                startActivity(ValueAddedActivity.newIntent(getActivity(), myState));
                break;
            case R.id.iv_vip_icon://
            case R.id.mTvBusinessStatus://
                startActivity(BaseWebViewActivity.newIntent(getActivity(), ArtApplication.getInstance().getUser().getUcUrl(),
                        "会员中心"));
                break;
            case R.id.tv_right://
                startActivity(PublishActivity.newIntent(getActivity()));
                break;
            case R.id.order_list://
                startActivity(NewOrderListActivity.newIntent(getActivity()));
                break;
            // orderNoPay, orderNoTake and orderNoComment open the same order list at positions 0,
            // 1 and 2.
            case R.id.orderNoPay:
                startActivity(NewOrderListActivity.newIntentAtPosition(getActivity(), 0));
                break;
            case R.id.orderNoTake:
                startActivity(NewOrderListActivity.newIntentAtPosition(getActivity(), 1));
                break;
            case R.id.orderNoComment:
                startActivity(NewOrderListActivity.newIntentAtPosition(getActivity(), 2));
                break;
            case R.id.llWallet://
                startActivity(ActivityWallet.newIntent(getActivity()));
                break;
            case R.id.llvideo://
                startActivity(SchoolActivity.createIntent(getActivity()));
                break;
            case R.id.mNetStore://
                startActivity(GalleryRequestActivity.createIntent(getActivity()));
                break;
            case R.id.llShop://
                if (myInfo == null) return;
                // storeStep "0" opens the store URL in a web view and "1" opens
                // GalleryRequestActivity. Any other step does nothing, and getStoreStep must not
                // be null here.
                if (myInfo.getStoreStep().equals("0")) {
                    startActivity(BaseWebViewActivity.newIntent(getActivity(), myInfo.getStoreUrl(), "店铺"));
                } else if (myInfo.getStoreStep().equals("1")) {
                    startActivity(GalleryRequestActivity.createIntent(getActivity()));
                }
                break;
            case R.id.llAuth://
                startActivity(AuthenticationActivity.createIntent(getActivity()));
                break;
            case R.id.llsure://
                if (myInfo == null) return;
                startActivity(BaseWebViewActivity.newIntent(getActivity(), myInfo.getEarnestUrl(), "保证金"));
                break;
            case R.id.llMember://
                if (myInfo == null) return;
                startActivity(BaseWebViewActivity.newIntent(getActivity(), myInfo.getUcUrl(), "会员"));
                break;

            case R.id.rl_my://
                // The target screen is chosen by JumpUtil from the current user's id and type.
                startActivity(JumpUtil.createJumpIntent(getActivity(), ArtApplication.getInstance().getUser().getUid(), ArtApplication.getInstance().getUser().getType()));
                break;
            case R.id.llLocation://
                startActivity(AddressListActivity.newIntent(getActivity(), false));
                break;
            case R.id.llVisitors://
                startActivity(VisitorsActivity.newIntent(getActivity(), null, "100"));
                break;
            case R.id.llInvite://
                if (myInfo == null) return;
                startActivity(InviteActivity.newIntent(getActivity()));
                break;
            case R.id.ib_title_bar_left://
                startActivity(SettingActivity.newIntent(getContext()));
                break;
            case R.id.llCollect://
                startActivity(CollectionActivity.createIntent(getActivity()));
                break;
            case R.id.llFoot://
                startActivity(CollectionActivity.createTypedIntent(getActivity(), "1"));
                break;
            case R.id.llAccount://
                startActivity(SafeActivity.createIntent(getActivity()));
                break;
            case R.id.llCoupon://
                startActivity(MyVgoodsActivity.newIntent(getActivity(), myInfo.getCouponsNumber(), "1"));
                break;
            case R.id.llCoin://
                // WalletDetailsActivity receives an amount together with a numeric code: 3 goes
                // with the gold coin value, 1 with user money and 2 with income money.
                startActivity(WalletDetailsActivity.createIntent(getActivity(), myInfo.getGoldCoin(), 3));
                break;
            case R.id.llChange://
                startActivity(WalletDetailsActivity.createIntent(getActivity(), myInfo.getUserMoney(), 1));
                break;
            case R.id.llIncome://
                startActivity(WalletDetailsActivity.createIntent(getActivity(), myInfo.getIncomeMoney(), 2));
                break;
            case R.id.llPen://
                startActivity(GoodsHomeActivity.newIntent(getActivity()));
                break;
            case R.id.llTEL://
                // ACTION_DIAL only opens the dialer with the number filled in; nothing starts when
                // myInfo or its service number is null.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                if (myInfo != null && myInfo.getCustomService() != null) {
                    intent.setData(Uri.parse("tel:" + myInfo.getCustomService()));
                    startActivity(intent);
                }
                break;
            case R.id.auction_list://
                startActivity(OrderListActivity.createIntent(getActivity()));
                break;
        }
    }


    /**
     * An inner class, so it reads and writes the fragment's view fields and shouldRefresh
     * directly. onReceive runs on the main thread, which allows the view updates below.
     */
    class LoginStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Logout blanks the name and shows the app logo as the avatar; myInfo and the other
            // rows keep their last values.
            if (intent.getAction().equals("logout_success")) {
                mTvName.setText("");
                mHeadView.setImageURI(ImageUtil.resourceUri(R.mipmap.logo, getActivity()));
            }
            // changed_enter repaints from the current myInfo and saves the application's user
            // object under the "user" preference key.
            if (intent.getAction().equals("changed_enter")) {
                shouldRefresh = true;
                refreshViews();
                PreferenceUtils.putObject(ArtApplication.getInstance(), "user", ArtApplication.getInstance().getUser());
            }
            // Repaints from the myInfo already held; the new user's data is requested on the next
            // onResume now that shouldRefresh is true.
            if (intent.getAction().equals("login_success")) {
                shouldRefresh = true;
                refreshViews();
            }
            // Either action stops onResume from fetching until a login_success or changed_enter
            // broadcast arrives.
            if (intent.getAction().equals("no_more_hint") || intent.getAction().equals("action_cancle_login")) {
                shouldRefresh = false;
            }

        }
    }

}
