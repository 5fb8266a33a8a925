/*
 * Shows one order's details and lets the user act on it as buyer or seller. onCreate reads the
 * order id and asks the presenter to load it; the presenter calls back showOrder, which stores the
 * entity and calls bindOrder and updatePriceInfo. bindOrder fills the product, receiver,
 * logistics, mount and express views, then calls updateOperationButtons. Buttons and dialogs call
 * presenter actions, and the success, failure and activity-result callbacks reload the order so
 * the screen follows the server's state. The shared state is orderEntity, which is null until the
 * first showOrder, and the mountRemoved flag, which chooses between the two mount rows.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ExpressAdapter;
import com.calmefen.www.app.adapters.PhotoPreviewAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;
import com.calmefen.www.app.mvp.presenter.OrderPresenter;
import com.calmefen.www.app.uis.dialog.OrderDialog;
import com.calmefen.www.app.uis.dialog.SendGoodDialog;
import com.calmefen.www.app.widget.LikeGridView;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.mvp.view.OrderDetailView;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * Acts as the view of an OrderPresenter; inject() registers it with the injector, and the
 * presenter drives every data load and order action.
 */
public class OrderDetailActivity extends BaseMVPActivity<OrderPresenter> implements OrderDetailView {
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.opcodeButton)
    View mOpcodeButton;
    @BindView(R.id.ll_no_address)
    View mNoAddressView;
    @BindView(R.id.ll_have_address)
    View mHavaAddressView;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.edRemark)
    EditText mEdRemark;
    @BindView(R.id.ll_remark)
    LinearLayout remarkView;
    @BindView(R.id.ll_order_num)
    View mORderNumberView;
    @BindView(R.id.mTvCreateOrderTime)
    TextView mTvCreateOrderTime;
    @BindView(R.id.tv_receive_phone)
    TextView mTvReceivePhone;
    @BindView(R.id.tv_receive_name)
    TextView mTvReceiveName;
    @BindView(R.id.tv_receive_address)
    TextView mTvReceiveAddress;
    @BindView(R.id.mTvOrderNumber)
    TextView mTvOrderNumber;
    @BindView(R.id.mTvAuthNick)
    TextView mTvAuthNick;
    @BindView(R.id.ivCover)
    SimpleDraweeView mIvCover;
    @BindView(R.id.mIvAuthPic)
    SimpleDraweeView mIvAuthPic;
    @BindView(R.id.mTvPriceCount)
    TextView mTvPriceCount;
    @BindView(R.id.mTvWorkSize)
    TextView mTvWorkSize;
    @BindView(R.id.mWorkName)
    TextView mWorkName;
    @BindView(R.id.gridVIew)
    LikeGridView mGridView;
    @BindView(R.id.mIvAuthVip)
    ImageView mIvAuthVip;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.tvReceive)
    TextView tvReceive;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tv_title)
    TextView mTvitleView;
    @BindView(R.id.tvSeeEvaluate)
    TextView tvSeeEvaluate;
    @BindView(R.id.logistics_content)
    TextView logistics_content;
    @BindView(R.id.logistics_information)
    LinearLayout logistics_information;
    @BindView(R.id.logistics_sendtime)
    TextView logistics_sendtime;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_no_mount)
    View noMountView;
    @BindView(R.id.rl_have_mount)
    View haveMountView;

    // price info
    @BindView(R.id.ll_work_price)
    LinearLayout llWorkPrice;
    @BindView(R.id.ll_mount_price)
    LinearLayout llMountPrice;
    @BindView(R.id.ll_express_price)
    LinearLayout llExpressPrice;
    @BindView(R.id.ll_coupon_price)
    LinearLayout llCouponPrice;
    @BindView(R.id.ll_promotion_price)
    LinearLayout llPromotionPrice;
    @BindView(R.id.ll_advance_price)
    LinearLayout llAdvancePrice;
    @BindView(R.id.tv_work_price)
    TextView tvWorkPrice;
    @BindView(R.id.tv_mount_price)
    TextView tvMountPriceInBotton;
    @BindView(R.id.tv_express_price)
    TextView tvExpressPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_promotion_price)
    TextView tvPromotionPrice;
    @BindView(R.id.tv_advance_price)
    TextView tvAdvancePrice;

    // mount info
    @BindView(R.id.tvMountPrice)
    TextView tvMountPrice;
    @BindView(R.id.tvFrame)
    TextView tvFrame;
    @BindView(R.id.tvPaper)
    TextView tvPaper;

    @BindView(R.id.tv_cancle_mount)
    TextView tv_cancle_mount;

    // express info
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.rv_express)
    RecyclerView rvExpress;

    /**
     * Set once in onCreate and used by every reload, so a reload always fetches the order this
     * screen was opened for.
     */
    private String orderId;
    /**
     * Replaced on each showOrder; click handlers, bindOrder and updatePriceInfo all read it, so
     * they need a load to have finished first.
     */
    private OrderEntity orderEntity;
    /**
     * Kept so the submit callback can read the typed reason and dismiss this same dialog.
     */
    private OrderDialog orderDialog;
    /**
     * Kept so sendGoods can read the tracking number and chosen company from the open dialog.
     */
    private SendGoodDialog sendGoodDialog;
    /**
     * Chooses which mount row showMountInfo shows: true shows the add-mount row, false shows the
     * current frame and paper. The cancel-mount click sets it, a mount result clears it, and
     * bindOrder resets it from hasMount for type 220.
     */
    private Boolean mountRemoved = false;

    /**
     * The extra key must match the one onCreate reads, or the activity loads a null id.
     */
    public static Intent newIntent(Context context, String orderid) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("extra_orderid", orderid);
        return intent;
    }


    /**
     * The remark editor starts hidden; bindOrder shows it read-only only when the order has a
     * remark.
     */
    private void initViews() {
        mEdRemark.setVisibility(View.GONE);
        mTvitleView.setVisibility(View.VISIBLE);
        mTvitleView.setText("订单详情");
        mHavaAddressView.setVisibility(View.VISIBLE);
        mNoAddressView.setVisibility(View.GONE);
    }

    /**
     * 取消订单
     */
    private void cancelOrderWithReason(View view) {
        // The reason is trimmed and sent even when empty; the dialog does no check of its own
        // here.
        String reason = orderDialog.getEditContext().getText().toString().trim();
        // Both onActionSucceeded and onActionFailed reload the order, so the buttons update
        // whichever way the request ends.
        presenter.updateOrderStatus(orderEntity.getOrderId(), reason);
        orderDialog.dismiss();
    }

    /**
     * 发货
     */
    private void sendGoods(List list, View view) {
        // Both the tracking number and a company are needed; a position of -1 means nothing is
        // selected, and the dialog then stays open with a toast.
        String code = sendGoodDialog.getExpressNum();
        int selectedPosition = sendGoodDialog.getSelectedPosition();
        if (StringUtils.isNotEmpty(code) && selectedPosition > -1) {
            // The list is the one given to showExpressCompanies, so the dialog's selected position
            // indexes straight into it.
            presenter.sendOrder(orderEntity.getOrderId(), ((ExpressCompanyEntity) list.get(selectedPosition)).getId(), code);
            sendGoodDialog.dismiss();
        } else {
            ToastUtils.showClearToast(this, "请完善信息！");
        }
    }

    /**
     * 更新订单操作按钮
     */
    private void updateOperationButtons() {
        // Every button is hidden first, so a reload whose code differs leaves no stale button.
        // Example: code "1" with value1 and value2 both set shows pay and cancel; code "3" then
        // shows only receive.
        mOpcodeButton.setVisibility(View.VISIBLE);
        tvPay.setVisibility(View.GONE);
        tvCancle.setVisibility(View.GONE);
        tvReceive.setVisibility(View.GONE);
        tvBalance.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.GONE);
        tvSend.setVisibility(View.GONE);
        tvSeeEvaluate.setVisibility(View.GONE);
        // A string switch throws NullPointerException on a null code, so a code is needed here; a
        // code outside "0" to "6" leaves the bar visible with no buttons.
        switch (orderEntity.getOpCode()) {
            case "0":
                // Code "0" hides the whole button bar, not just the buttons.
                mOpcodeButton.setVisibility(View.GONE);
                break;
            case "1":
                // With no opName the bar stays visible but empty; each case below repeats this
                // guard.
                if (orderEntity.getOpName() == null) {
                    break;
                }
                if (StringUtils.isNotEmpty(orderEntity.getOpName().getValue1())) {
                    tvPay.setText(orderEntity.getOpName().getValue1());
                    tvPay.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isNotEmpty(orderEntity.getOpName().getValue2())) {
                    tvCancle.setText(orderEntity.getOpName().getValue2());
                    tvCancle.setVisibility(View.VISIBLE);
                }
                break;
            //  发货
            case "2":
                if (orderEntity.getOpName() == null) {
                    break;
                }
                // Unlike the other cases, the send button is shown whenever opName exists, using
                // value1 as its text even when it is empty.
                tvSend.setVisibility(View.VISIBLE);
                tvSend.setText(orderEntity.getOpName().getValue1());
                break;
            case "3":
                if (orderEntity.getOpName() == null) {
                    break;
                }
                if (StringUtils.isNotEmpty(orderEntity.getOpName().getValue1())) {
                    tvReceive.setText(orderEntity.getOpName().getValue1());
                    tvReceive.setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                if (orderEntity.getOpName() == null) {
                    break;
                }
                if (StringUtils.isNotEmpty(orderEntity.getOpName().getValue1())) {
                    tvBalance.setVisibility(View.VISIBLE);
                    tvBalance.setText(orderEntity.getOpName().getValue1());
                }
                break;
            case "5":
                if (orderEntity.getOpName() == null) {
                    break;
                }
                if (StringUtils.isNotEmpty(orderEntity.getOpName().getValue1())) {
                    tvEvaluate.setVisibility(View.VISIBLE);
                    tvEvaluate.setText(orderEntity.getOpName().getValue1());
                }
                break;
            case "6":
                if (orderEntity.getOpName() == null) {
                    break;
                }
                if (StringUtils.isNotEmpty(orderEntity.getOpName().getValue1())) {
                    tvSeeEvaluate.setVisibility(View.VISIBLE);
                    tvSeeEvaluate.setText(orderEntity.getOpName().getValue1());
                }
                break;
        }
    }

    /**
     * 显示收货信息
     */
    private void showReceiveInfo() {
        // Copies the receiver's address, name and phone as sent.
        mTvReceiveAddress.setText(orderEntity.getAddress());
        mTvReceiveName.setText(orderEntity.getReceiver());
        mTvReceivePhone.setText(orderEntity.getMobile());
    }

    /**
     * With no mount info it returns early, so the mount rows keep their current visibility and
     * updatePriceInfo is not called from here.
     */
    private void showMountInfo() {
        if (orderEntity.getMountInfo() == null) {
            return;
        }
        // The add-mount row and the current-mount row are never shown together.
        if (mountRemoved) {
            noMountView.setVisibility(View.VISIBLE);
            haveMountView.setVisibility(View.GONE);
        } else {
            noMountView.setVisibility(View.GONE);
            haveMountView.setVisibility(View.VISIBLE);
            if (orderEntity.getMountInfo().getFrame() != null) {
                tvFrame.setText(orderEntity.getMountInfo().getFrame().getTitle());
            }
            if (orderEntity.getMountInfo().getPaper() != null) {
                tvPaper.setText(orderEntity.getMountInfo().getPaper().getTitle());
            }

            // mount info
            tvMountPrice.setText(orderEntity.getMountInfo().getMountPrice());

            // express info
            tvExpressPrice.setText(orderEntity.getMountInfo().getPostPrice());

            double allMountPrice = 0;
            allMountPrice += Double.parseDouble(orderEntity.getMountInfo().getMountPrice());
            allMountPrice += Double.parseDouble(orderEntity.getMountInfo().getPostPrice());
        }
        // Called on both branches so the price rows follow the mount shown.
        updatePriceInfo();
    }

    /**
     * 显示订单
     */
    private void bindOrder() {
        // Returns before touching any view if no order is loaded.
        if (orderEntity == null) {
            return;
        }
        // Any status other than "1" disables both mount rows and hides cancel-mount, so the mount
        // can only be changed while the status is "1"; a null status leaves them enabled.
        if (!"1".equals(orderEntity.getOpCode()) && null != orderEntity.getOpCode()) {
            noMountView.setEnabled(false);
            haveMountView.setEnabled(false);
            tv_cancle_mount.setVisibility(View.GONE);
        }
        tvTips.setText(orderEntity.getOrder_tips());
        // A remark shows as a disabled editor; with none, the whole remark block is hidden.
        if (StringUtils.isNotEmpty(orderEntity.getRemark())) {
            mEdRemark.setVisibility(View.VISIBLE);
            mEdRemark.setText(orderEntity.getRemark());
            mEdRemark.setEnabled(false);
        } else {
            remarkView.setVisibility(View.GONE);
        }
        // The product block depends on the object type: "230" shows a grid of all thumbnails,
        // while "220", "260" and "140" show the first thumbnail as a cover, with "140" hiding the
        // size. Other types fill none of these views. The type must be non-null, and these types
        // need at least one thumbnail.
        if (orderEntity.getObjectType().equals("230")) {
            mGridView.setVisibility(View.VISIBLE);
            mWorkName.setText("《" + orderEntity.getGoodsName() + "》");
            // userinfo must be present; the VIP check below also reads it for every type.
            mTvAuthNick.setText(orderEntity.getUserinfo().getNickname());
            mGridView.setAdapter(new PhotoPreviewAdapter(orderEntity.getThumbs(), this));
            mTvWorkSize.setText(orderEntity.getThumbs().get(0).getYearWHStr());
            mIvAuthPic.setImageURI(orderEntity.getUserinfo().getHead_pic());
            mTvPriceCount.setText("¥" + orderEntity.getOrderAmount());
        } else if (orderEntity.getObjectType().equals("220")) {
            mIvCover.setVisibility(View.VISIBLE);
            mWorkName.setText("《" + orderEntity.getGoodsName() + "》");
            mTvAuthNick.setText(orderEntity.getUserinfo().getNickname());
            mIvAuthPic.setImageURI(orderEntity.getUserinfo().getHead_pic());
            mTvPriceCount.setText("¥" + orderEntity.getOrderAmount());
            mTvWorkSize.setText(orderEntity.getThumbs().get(0).getYearWHStr());
            // The cover URL is built by ImageUtil from the first thumbnail, the cover style and
            // the target view.
            mIvCover.setImageURI(ImageUtil.buildUrlForView(orderEntity.getThumbs().get(0).getUrl(), ImageConfig.COVER_STYLE, mIvCover));
        } else if (orderEntity.getObjectType().equals("140")) {
            mIvCover.setVisibility(View.VISIBLE);
            mWorkName.setText("《" + orderEntity.getGoodsName() + "》");
            mTvAuthNick.setText(orderEntity.getUserinfo().getNickname());
            mIvAuthPic.setImageURI(orderEntity.getUserinfo().getHead_pic());
            mTvPriceCount.setText("¥" + orderEntity.getOrderAmount());
            mTvWorkSize.setVisibility(View.GONE);
            mIvCover.setImageURI(ImageUtil.buildUrlForView(orderEntity.getThumbs().get(0).getUrl(), ImageConfig.COVER_STYLE, mIvCover));
        } else if (orderEntity.getObjectType().equals("260")) {
            mIvCover.setVisibility(View.VISIBLE);
            mWorkName.setText("《" + orderEntity.getGoodsName() + "》");
            mTvAuthNick.setText(orderEntity.getUserinfo().getNickname());
            mIvAuthPic.setImageURI(orderEntity.getUserinfo().getHead_pic());
            mTvPriceCount.setText("¥" + orderEntity.getOrderAmount());
            mTvWorkSize.setText(orderEntity.getThumbs().get(0).getYearWHStr());
            mIvCover.setImageURI(ImageUtil.buildUrlForView(orderEntity.getThumbs().get(0).getUrl(), ImageConfig.COVER_STYLE, mIvCover));
        }
        // Only a member value of "1" shows the VIP badge; null or any other value hides it.
        if ("1".equals(orderEntity.getUserinfo().getMember())) {
            mIvAuthVip.setVisibility(View.VISIBLE);
        } else {
            mIvAuthVip.setVisibility(View.GONE);
        }
        mTvOrderNumber.setText(orderEntity.getOrderSn());
        mTvCreateOrderTime.setText(orderEntity.getCreate_time());
        showReceiveInfo();
        mTvRemark.setText(orderEntity.getRemark());
        mTvRemark.setVisibility(View.VISIBLE);
        //判断发货信息是否填写
        if (orderEntity.getSendRemark() != null && !orderEntity.getSendRemark().equals("")) {
            logistics_information.setVisibility(View.VISIBLE);
            logistics_content.setText(orderEntity.getSendRemark());
            logistics_content.setVisibility(View.VISIBLE);
        }
        if (orderEntity.getSendTime() != null && !orderEntity.getSendTime().equals("")) {
            logistics_information.setVisibility(View.VISIBLE);
            logistics_sendtime.setText("发货时间    " + orderEntity.getSendTime());
            logistics_sendtime.setVisibility(View.VISIBLE);
        }

        // Runs after the content views are filled, so the buttons match the order just bound.
        updateOperationButtons();

        // Only type 220 has mount rows. hasMount "1" shows the current mount and prices; otherwise
        // the add-mount row is shown. For other types mountRemoved keeps its previous value.
        if ("220".equals(orderEntity.getObjectType())) {
            if (orderEntity.getHasMount() != null && "1".equals(orderEntity.getHasMount())) {
                mountRemoved = false;
                showMountInfo();
            } else {
                mountRemoved = true;
                noMountView.setVisibility(View.VISIBLE);
                haveMountView.setVisibility(View.GONE);
            }
        }

        // express info
        if (orderEntity.getExpressInfo() != null && orderEntity.getExpressInfo().size() > 0) {
            llExpressInfo.setVisibility(View.VISIBLE);
            rvExpress.setLayoutManager(new LinearLayoutManager(this));
            rvExpress.setAdapter(new ExpressAdapter(orderEntity.getExpressInfo(), this));
        }
    }


    /**
     * 操作失败
     *
     * @param msg 错误信息
     */
    @Override
    public void onActionFailed(String msg) {
        // The message is not shown; the reload puts the screen back in step with the server after
        // a failed action.
        presenter.loadOrder(orderId);
    }

    /**
     * 显示快递公司数据
     *
     * @param companyEntities 快递公司数据
     */
    @Override
    public void showExpressCompanies(List<ExpressCompanyEntity> companyEntities) {
        // The lambda captures this company list, so sendGoods indexes the same list the dialog
        // shows.
        sendGoodDialog = new SendGoodDialog(this, view -> sendGoods(companyEntities, view), companyEntities).show();
    }

    /**
     * 操作成功
     */
    @Override
    public void onActionSucceeded() {
        // The reload refreshes status, buttons and prices after any presenter action.
        presenter.loadOrder(orderId);
    }

    /**
     * 显示订单
     *
     * @param orderEntity 订单
     */
    @Override
    public void showOrder(OrderEntity orderEntity) {
        // Stored before bindOrder, because bindOrder and updatePriceInfo read the field, not the
        // parameter.
        this.orderEntity = orderEntity;

        // The order amount must parse as a number; Double.parseDouble throws on null or text such
        // as "abc".
        double orderMoney = Double.parseDouble(orderEntity.getOrderAmount());

        double sendMoney = 0;
        try {
            // Non-numeric or null postage or coupon values fall back to 0.
            sendMoney = Double.parseDouble(orderEntity.getPostageAmount());
        } catch (NumberFormatException | NullPointerException e) {
            sendMoney = 0.0;
        }

        double couponMoney = 0;
        try {
            couponMoney = Double.parseDouble(orderEntity.getCouponAmount());
        } catch (NumberFormatException | NullPointerException e) {
            couponMoney = 0.0;
        }
        // bindOrder may already run updatePriceInfo through showMountInfo; calling it again here
        // refreshes the price rows for every type, including types without mount rows.
        bindOrder();
        updatePriceInfo();
        // Once the status is not "1", an order with hasMount "0" hides all mount views, so no
        // add-mount option appears on orders that can no longer change. With status "1" the
        // add-mount row stays for the user.
        if (!orderEntity.getOpCode().equals("1")) {
            if ("0".equals(orderEntity.getHasMount())) {
                noMountView.setVisibility(View.GONE);
                tv_cancle_mount.setVisibility(View.GONE);
                haveMountView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 数据加载失败
     *
     * @param msg 错误信息
     */
    @Override
    public void onLoadFailed(String msg) {
        // Only load failures show the message; action failures reload silently instead.
        ToastUtils.showClearToast(this, msg);
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectOrderDetailActivity(this);
    }

    @Override
    protected int getLayoutId() {
        // Uses the activity_order_create layout; initViews and bindOrder change it for viewing an
        // existing order.
        return R.layout.activity_order_create;
    }

    /**
     * One handler for all these views. Every case except back and closing the tips reads
     * orderEntity, so those clicks need a loaded order.
     */
    @OnClick({R.id.ib_title_bar_left, R.id.logistics_content, R.id.iv_tips_close, R.id.tvPay, R.id.tvCancle, R.id.tvReceive, R.id.tvBalance, R.id.tvEvaluate, R.id.tvSend, R.id.tvSeeEvaluate, R.id.rl_work_info, R.id.rl_have_mount, R.id.rl_no_mount, R.id.tv_cancle_mount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            //  作品详情
            case R.id.rl_work_info:
                // Type 260 opens the auction detail and 140 the goods detail; any other type opens
                // the work detail with its type.
                if (orderEntity.getObjectType().equals("260")) {
                    startActivity(AutionDetailsActivity.newIntent(this, orderEntity.getObjectId()));
                } else if (orderEntity.getObjectType().equals("140")) {
                    startActivity(GoodDetailActivity.createIntent(this, orderEntity.getObjectId()));
                } else {
                    startActivity(NewWorkDetailActivity.createIntent(
                            this,
                            orderEntity.getObjectType(),
                            orderEntity.getObjectId()));
                }
                break;
            //关闭温馨提示
            case R.id.iv_tips_close:
                llTips.setVisibility(View.GONE);
                break;
            //去支付
            case R.id.tvPay:
                // needPayAmount must parse as a float and advancePayId as an integer. Example:
                // advancePayId "3" builds the intent with the advance-payment id, while "0" builds
                // the coupon-only intent; both carry the order's coupons and user balance.
                float payAmount = Float.parseFloat(orderEntity.getNeedPayAmount());
                if (Integer.valueOf(orderEntity.getAdvancePayId()) > 0) {
                    startActivityForResult(PayActivity.createPayIntentWithAdvert(this, "订单支付", payAmount, orderEntity.getAdvancePayId(), 1102, orderEntity.getOrderId(), orderEntity.getCoupons(), orderEntity.getUserMoney()), REQ_PAY);
                } else {
                    startActivityForResult(PayActivity.createPayIntentWithCoupons(this, "订单支付", payAmount, 1102, orderEntity.getOrderId(), orderEntity.getCoupons(), orderEntity.getUserMoney()), REQ_PAY);
                }
                break;
            //  取消订单
            case R.id.tvCancle:
                // The dialog reference is stored before any submit, so cancelOrderWithReason reads
                // the reason from this dialog.
                orderDialog = new OrderDialog(this, view1 -> cancelOrderWithReason(view1)).setTitleText("确定取消?")
                        .setEditHint("请输入原因……")
                        .setSubmitText("确定")
                        .showCloseButton()
                        .show();
                break;
            //发货
            case R.id.tvSend:
                // Sending takes two steps: the companies load first, then showExpressCompanies
                // opens the dialog that collects the tracking number.
                presenter.loadExpressCompanies();
                break;
            //确认收货
            case R.id.tvReceive:
                // onReceiveSucceeded reloads the order afterwards.
                presenter.receiveOrder(orderEntity.getOrderId());
                break;
            //完成订单
            case R.id.tvBalance:
                // onCompleteSucceeded closes the screen afterwards.
                presenter.completeOrder(orderEntity.getOrderId());
                break;
            //评价订单
            case R.id.tvEvaluate:
                // Started for a result, so a successful evaluation reloads the order in
                // onActivityResult.
                startActivityForResult(EvaluateActivity.newIntent(this, orderEntity.getOrderId()), REQ_EVALUATE);
                break;
            //查看评价
            case R.id.tvSeeEvaluate:
                startActivity(OrderEvaluateListActivity.newIntent(this, orderEntity.getOrderId()));
                break;
            case R.id.tv_cancle_mount:
                // The flag is set before the request, so the next showMountInfo shows the
                // add-mount row; a null mount info is sent to the presenter.
                mountRemoved = true;
                presenter.updateMount(orderEntity.getOrderId(), null);
                break;
            case R.id.rl_no_mount:
                // Both mount rows open the same picker; its result comes back in onActivityResult
                // under REQ_ADD_MOUNT.
                startActivityForResult(MountActivity.createIntent(this, orderEntity.getObjectId(), orderEntity.getObjectType()), REQ_ADD_MOUNT);
                break;
            case R.id.rl_have_mount:
                startActivityForResult(MountActivity.createIntent(this, orderEntity.getObjectId(), orderEntity.getObjectType()), REQ_ADD_MOUNT);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read with the key newIntent writes.
        orderId = getIntent().getStringExtra("extra_orderid");
        initViews();
        // The views are set up before loading, so showOrder can bind straight into them.
        presenter.loadOrder(orderId);
    }

    /**
     * Public and called after every bind. Only the work price is parsed and printed as a float:
     * "12" shows "¥12.0" and "12.50" shows "¥12.5"; the other rows keep the sent text.
     */
    public void updatePriceInfo() {
        // Shown as sent, so "12" shows "¥12" and "12.50" shows "¥12.50".
        tv_add.setText("¥" + orderEntity.getNeedPayAmount());
        if (StringUtils.isNotEmpty(orderEntity.getOrderAmount())) {
            float orderAmount = Float.valueOf(orderEntity.getOrderAmount());
            tvWorkPrice.setText("¥" + orderAmount);
            llWorkPrice.setVisibility(View.VISIBLE);
        } else {
            llWorkPrice.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(orderEntity.getMountAmount())) {
            // Mount, postage, coupon and promotion amounts are compared as float and shown as
            // sent. A row is shown only when its value is above 0; empty or "0" hides it.
            if (Float.valueOf(orderEntity.getMountAmount()) > 0) {
                String mountAmount = orderEntity.getMountAmount();
                tvMountPriceInBotton.setText("¥" + mountAmount);
                llMountPrice.setVisibility(View.VISIBLE);
            } else {
                llMountPrice.setVisibility(View.GONE);
            }
        } else {
            llMountPrice.setVisibility(View.GONE);
        }

        // The && short-circuits, so an empty postage value is never parsed.
        if (StringUtils.isNotEmpty(orderEntity.getPostageAmount()) && Float.valueOf(orderEntity.getPostageAmount()) > 0) {
            String expressAmount = orderEntity.getPostageAmount();
            tvExpressPrice.setText("¥" + expressAmount);
            llExpressPrice.setVisibility(View.VISIBLE);
        } else {
            llExpressPrice.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(orderEntity.getCouponAmount())) {
            if (Float.valueOf(orderEntity.getCouponAmount()) > 0) {
                String couponAmount = orderEntity.getCouponAmount();
                tvCouponPrice.setText("¥" + couponAmount);
                llCouponPrice.setVisibility(View.VISIBLE);
            } else {
                llCouponPrice.setVisibility(View.GONE);
            }
        } else {
            llCouponPrice.setVisibility(View.GONE);
        }

        // Same rule as postage: empty or not above 0 hides the promotion row.
        if (StringUtils.isNotEmpty(orderEntity.getPromoteAmount()) && Float.valueOf(orderEntity.getPromoteAmount()) > 0) {
            String promotionAmount = orderEntity.getPromoteAmount();
            tvPromotionPrice.setText("¥" + promotionAmount);
            llPromotionPrice.setVisibility(View.VISIBLE);
        } else {
            llPromotionPrice.setVisibility(View.GONE);
        }

        // The advance-payment text is shown verbatim whenever it is non-empty, with no number
        // check.
        if (StringUtils.isNotEmpty(orderEntity.getAdvancePayStr())) {
            tvAdvancePrice.setText(orderEntity.getAdvancePayStr());
            llAdvancePrice.setVisibility(View.VISIBLE);
        } else {
            llAdvancePrice.setVisibility(View.GONE);
        }
    }

    /**
     * The three request codes tell the returning screens apart in onActivityResult.
     */
    private static final int REQ_PAY = 8801;
    private static final int REQ_EVALUATE = 8802;
    private static final int REQ_ADD_MOUNT = 8803;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Payment and evaluation reload only on RESULT_OK; a cancelled screen leaves the order as
        // shown.
        if (requestCode == REQ_PAY && resultCode == RESULT_OK) {
            presenter.loadOrder(orderId);
        } else if (requestCode == REQ_EVALUATE && resultCode == RESULT_OK) {
            presenter.loadOrder(orderId);
        } else if (requestCode == REQ_ADD_MOUNT && resultCode == RESULT_OK) {
            if (data != null) {
                // The mount info string from the picker goes to the presenter unchanged; an empty
                // or missing value is ignored.
                String info = data.getStringExtra("extra_mount_info");
                ArtLog.logError(info);
                if (StringUtils.isNotEmpty(info)) {
                    // Cleared so the next showMountInfo shows the chosen mount, though bindOrder
                    // resets it from hasMount for type 220.
                    mountRemoved = false;
                    presenter.updateMount(orderEntity.getOrderId(), info);
                }
            }

        }
    }

    @Override
    public void onReceiveSucceeded(String orderId, OrderReceiveData orderReceiveData) {
        // Reloads with the stored id, not the callback's orderId argument.
        presenter.loadOrder(this.orderId);
    }

    @Override
    public void onCompleteSucceeded(String orderId) {
        // The order is completed: close the screen instead of reloading.
        finish();
    }
}
