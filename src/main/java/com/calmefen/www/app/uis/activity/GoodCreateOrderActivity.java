/*
 * Builds the order-confirmation screen for one product variant. The launching intent supplies an
 * id that is used to load the product detail and a second value that is used as the SKU id. The
 * presenter separately supplies a default shipping address. Presenter callbacks (showGoodDetail,
 * showOrderAddress, showOrder) fill shared fields that the click handler reads: sku and unitPrice
 * drive quantity and price, address gates submission, and goodDetail supplies the object type and
 * id for createOrder. Address changes come back through onActivityResult, and a created order
 * replaces this screen with the order detail screen.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.GoodCreateOrderPresenter;
import app.mvp.view.OrderView;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;

public class GoodCreateOrderActivity extends BaseMVPActivity<GoodCreateOrderPresenter> implements OrderView {
    @BindView(R.id.edRemark)
    EditText mEdRemark;

    /**
     * onCreate reads the id extra as the product to load and the type extra as skuId, so callers
     * pass the SKU id in the objectType argument.
     */
    public static Intent createIntent(Context context, String objectId, String objectType) {
        Intent intent = new Intent(context, GoodCreateOrderActivity.class);
        intent.putExtra("extra_object_type", objectType);
        intent.putExtra("extra_object_id", objectId);
        return intent;
    }
    @BindView(R.id.tv_title)
    TextView mTvitleView;
    @BindView(R.id.ll_have_address)
    View mHavaAddressView;
    @BindView(R.id.ll_no_address)
    View mNoAddressView;
    @BindView(R.id.tv_receive_name)
    TextView mTvReceiveName;
    @BindView(R.id.tv_receive_phone)
    TextView mTvReceivePhone;
    @BindView(R.id.tv_receive_address)
    TextView mTvReceiveAddress;
    /**
     * Compared with each SKU's id in showGoodDetail to pick the variant whose price and attributes
     * are shown.
     */
    String skuId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_stationery;
    }

    /**
     * Null until the presenter or an address screen supplies one; tvPay refuses to submit while it
     * is null.
     */
    private AddressEntity address;
    private AddressEntity selectedAddress;
    // 1: pick from the address list, 2: enter a new address
    private int selectMode = 1;

    /**
     * Toggles between the empty-address prompt and the filled receiver block, so exactly one of
     * the two is visible.
     */
    private void refreshAddressView() {
        if (address == null) {
            mNoAddressView.setVisibility(View.VISIBLE);
            mHavaAddressView.setVisibility(View.GONE);
        } else {
            mNoAddressView.setVisibility(View.GONE);
            mHavaAddressView.setVisibility(View.VISIBLE);

            mTvReceiveAddress.setText(address.getAddress());
            mTvReceiveName.setText(address.getReceiver());
            mTvReceivePhone.setText(address.getMobile());
        }
    }

    @Override
    public void showOrder(OrderEntity data) {
        // Finishing after launching the detail screen keeps the back button from returning to an
        // order that was already submitted.
        startActivity(OrderDetailActivity.newIntent(this, data.getOrderId()));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 1 and 2 mirror the two launches in onClick, and each screen returns its
        // address under a different extra key. A cancelled result leaves the current address
        // untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            address = selectedAddress = (AddressEntity) data.getSerializableExtra("extra_address");
            refreshAddressView();
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            address = selectedAddress = (AddressEntity) data.getSerializableExtra("extra_newaddress");
            refreshAddressView();
        }
    }

    @BindView(R.id.ivCover)
    SimpleDraweeView ivCover;
    @BindView(R.id.mIvAuthPic)
    SimpleDraweeView mIvAuthPic;
    @BindView(R.id.mTvAuthNick)
    TextView mTvAuthNick;
    @BindView(R.id.mIvAuthVip)
    ImageView mIvAuthVip;
    @BindView(R.id.mWorkName)
    TextView tvTitle;
    @BindView(R.id.mTvPriceCount)
    TextView tvPrice;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    GoodDetailEntity goodDetail;
    @Override
    public void showGoodDetail(GoodDetailEntity goodDetail) {
        this.goodDetail = goodDetail;
        mIvAuthPic.setImageURI(goodDetail.getPublisher().getHead_pic());
        mTvAuthNick.setText(goodDetail.getPublisher().getNickname());
        // Only the string "1" shows the VIP badge; any other member value hides it.
        if (goodDetail.getPublisher().getMember().equals("1")) {
            mIvAuthVip.setVisibility(View.VISIBLE);
        } else {
            mIvAuthVip.setVisibility(View.GONE);
        }
        ivCover.setImageURI(goodDetail.getThumb());
        tvTitle.setText(goodDetail.getTitle());
        // Picks the first SKU whose id equals skuId; later SKUs with the same id are ignored.
        for (int i = 0; i < goodDetail.getSkus().size(); i++) {
            if (goodDetail.getSkus().get(i).getSkuid().equals(skuId)) {
           sku = goodDetail.getSkus().get(i);
                break;
            }
        }
        tvPrice.setText("¥"+sku.getPrice());
        // The price string is parsed as a whole number and becomes the integer base for every
        // quantity total.
        unitPrice=Integer.valueOf(sku.getPrice());
        String  tvDes="";
        // Collects, in key order, the name of every key item whose id appears in the SKU's kv
        // list, each followed by "/". The inner break only stops scanning kv once an item matches.
        for (int i=0;i<goodDetail.getKeys().size();i++){
            for(int j=0;j<goodDetail.getKeys().get(i).getItems().size();j++){
                for(int k=0;k<sku.getKv().size();k++){
                    if(goodDetail.getKeys().get(i).getItems().get(j).getId().equals(sku.getKv().get(k))){
                        tvDes=tvDes+goodDetail.getKeys().get(i).getItems().get(j).getName()+"/";
                        break;
                    }
                }
            }
        }
        // Drops the trailing separator, e.g. "Red/Large/" becomes "Red/Large"; with no matches the
        // text stays empty.
        if (tvDes.length() > 0) tvDes =tvDes.substring(0,tvDes.length()-1);
          tvDescribe.setText(tvDes);
    }
    @BindView(R.id.tv_num)
    TextView tvNum;
    GoodDetailEntity.SkusBean sku;
    @OnClick({R.id.btn_add, R.id.btn_sub,R.id.ib_title_bar_left, R.id.ll_select_place, R.id.tvCancle, R.id.tvPay })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // Quantity never goes below 1, and the price shows unitPrice*count, e.g. 25 * 2
                // gives "¥50".
                if(count==1){
                    ToastUtils.showClearToastOnApp("不能再减啦！");
                }else{
                  count--;
                    tvNum.setText(""+count);
                    tvPrice.setText("¥"+unitPrice*count);
                }
                break;
            case R.id.btn_add:
                // Stock is compared as text with the count, so adding stops once count reaches the
                // stock value, e.g. stock "3" allows counts 1 to 3.
                if(sku.getStock().equals(count+"")){
                    ToastUtils.showClearToastOnApp("不能再加啦！");
                }else{
                    count=count+1;
                    tvNum.setText(""+count);
                    tvPrice.setText("¥"+unitPrice*count);
                }
                break;
            case R.id.ll_select_place:
                // The request code chosen here selects the matching branch in onActivityResult.
                if (selectMode == 1) {
                        startActivityForResult(AddressListActivity.newIntent(this, true), 1);
                } else if (selectMode == 2) {
                        startActivityForResult(AddressActivity.newIntent(this), 2);
                }
                break;
            case R.id.ib_title_bar_left:
            case R.id.tvCancle:
                finish();
                break;
            case R.id.tvPay:
                // Address is checked before goodDetail so the user is told about a missing
                // address, while a missing detail returns without feedback. The order then sends
                // the total as unitPrice*count, the quantity as a string and the trimmed remark.
                if (address == null ) {
                    ToastUtils.showClearToastOnApp("请选择地址");
                    return;
                }
                if (goodDetail == null) return;
                //生成订单
                presenter.createOrder(goodDetail.getObjectType(),goodDetail.getObjectId(), unitPrice*count+"", address.getReceiver(),address.getMobile(), address.getAddress(), mEdRemark.getText().toString().trim(),""+count,skuId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvitleView.setVisibility(View.VISIBLE);
        mTvitleView.setText("立即下单");
        //加载默认地址
        presenter.loadDefaultAddress();
        //加载商品详情
        presenter.loadGoodDetail(getIntent().getStringExtra("extra_object_id"));
        skuId = getIntent().getStringExtra("extra_object_type");

    }

    @Override
    public void showOrderAddress(AddressEntity address) {
        this.address = address;
        refreshAddressView();
    }
    /**
     * Quantity in the order, starting at 1 and kept in range by the btn_sub and btn_add branches.
     */
    int count = 1;
    /**
     * Set from the matched SKU's price in showGoodDetail and zero until then.
     */
    private  int unitPrice;
    @Override
    protected void inject(ActivityInjector injector) {
        ;injector.injectGoodCreateOrderActivity(this);
    }

}
