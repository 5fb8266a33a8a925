/*
 * Order placement screen. It reads either a serialized auction record or an object type/id pair
 * from the launching Intent, asks the presenter to load the work or album plus an address, and
 * fills the item and address panels as the presenter calls back. The fields price and address are
 * shared state: price is overwritten by whichever source is bound (auction, work or album), and
 * address comes from the presenter or from the address screens via onActivityResult. Submitting
 * sends objectType, objectId, price, the address fields and the trimmed remark to the presenter,
 * and a created order replaces this screen with its detail page.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.OrderCreateView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PhotoPreviewAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.mvp.presenter.OrderCreatePresenter;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.calmefen.www.app.widget.LikeGridView;

public class OrderCreateActivity extends BaseMVPActivity<OrderCreatePresenter> implements  OrderCreateView {

    /**
     * Builds the launch Intent for the type/id path; it sets no auction extra, so loadOrderData
     * will ask the presenter to fetch the item.
     */
    public static Intent newIntent(Context context, String objectType, String objectId) {
        Intent intent = new Intent(context, OrderCreateActivity.class);
        intent.putExtra("extra_object_type", objectType);
        intent.putExtra("extra_object_id", objectId);
        return intent;
    }

    @BindView(R.id.mIvAuthPic)
    SimpleDraweeView mIvAuthPic;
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
    @BindView(R.id.tvSubmmit)
    TextView tvSubmmit;
    @BindView(R.id.rl_work_info)
    View mWorkInfo;

    @BindView(R.id.edRemark)
    EditText mEdRemark;
    @BindView(R.id.gridVIew)
    LikeGridView mGridView;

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



    private AuctionInfoEntity auctionInfo;

    private String price;
    private AddressEntity address;
    private AddressEntity receivedAddress;

    private String objectType;
    private String objectId;

    /**
     * The title is shown in every case, but without an auction record the method returns early and
     * the item panel is left to showWork or showAlbum. The cover uses only the first image and is
     * skipped when the list is null or empty. The price text is set only for a non-empty
     * lastPrice, so "120" becomes "120" with the yuan suffix.
     */
    private void bindAuctionInfo() {
        mTvitleView.setVisibility(View.VISIBLE);
        mTvitleView.setText("立即下单");

        if(auctionInfo == null) {
            return;
        }

        price = auctionInfo.getLastPrice();
        mWorkInfo.setVisibility(View.VISIBLE);
        if (auctionInfo.getImgUrls() != null && auctionInfo.getImgUrls().size() > 0) {
            mIvCover.setImageURI(auctionInfo.getImgUrls().get(0).getUrl());
        }
        mTvAuthNick.setText(auctionInfo.getPublisher().getNickname());
        mWorkName.setText(auctionInfo.getTitle());

        mIvAuthPic.setImageURI(auctionInfo.getPublisher().getHead_pic());

        if (StringUtils.isNotEmpty(auctionInfo.getLastPrice())) {
            mTvPriceCount.setText(new StringBuilder(auctionInfo.getLastPrice()) .append("元"));
        }
        mTvWorkSize.setText(new StringBuilder().append(auctionInfo.getWidth()).append(" x ").
                append(auctionInfo.getHeight()).append("cm") .append(auctionInfo.getYear()));
    }

    /**
     * Chooses the screen that ll_select_place opens: 1 opens the address list with request code 1,
     * 2 opens the new-address screen with request code 2; onActivityResult matches the same codes.
     */
    private int addressMode = 1;

    /**
     * A null address shows the placeholder panel and hides the filled one; otherwise the reverse,
     * with receiver, phone and address text filled in.
     */
    private void showAddress() {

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

    /**
     * Finishing after starting the detail screen keeps Back from returning to the already
     * submitted form.
     */
    @Override
    public void onOrderCreated(OrderEntity result) {
        startActivity(OrderDetailActivity.newIntent(this, result.getOrderId()));
        finish();
    }

    @Override
    public void onAddressSelected(AddressEntity result) {
        address = result;
        showAddress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_create2;
    }
    /**
     * Work path: a single cover is shown and the photo grid hidden, and price is replaced by the
     * work's price. The title is wrapped in 《》 marks, and the size line joins width, height, "cm"
     * and year with no separator after "cm".
     */
    @Override
    public void showWork(WorkEntity client) {
        mIvCover.setVisibility(View.VISIBLE);
        mGridView.setVisibility(View.GONE);
        price = client.getPrice();
        mIvAuthPic.setImageURI(client.getPublisher().getHead_pic());
        mIvCover.setImageURI(client.getUrl());
        mTvAuthNick.setText(client.getPublisher().getNickname());
        mWorkName.setText(new StringBuilder("《").append(client.getTitle()).append("》"));
        mTvPriceCount.setText(new StringBuilder(client.getPriceStr()));
        mTvWorkSize.setText(new StringBuilder().append(client.getSize_w()).append(" x ") .append(client.getSize_h()) .append("cm") .append(client.getYear()));

    }

    /**
     * Album path: the grid of photos replaces the cover, and the size comes from the template data
     * with no year appended.
     */
    @Override
    public void showAlbum(AlbumType1DetailEntity d) {
        mIvCover.setVisibility(View.GONE);
        mGridView.setVisibility(View.VISIBLE);
        price = d.getPrice();
        mIvAuthPic.setImageURI(d.getPublisher().getHead_pic());
        mWorkName.setText(new StringBuilder("《").append(d.getTitle()).append("》"));
        mTvAuthNick.setText(d.getPublisher().getNickname());
        mTvPriceCount.setText(d.getPriceStr());
        mTvWorkSize.setText(new StringBuilder().append(d.getTemplateData().getWidth()).append(" x ") .append(d.getTemplateData().getHeight()).append("cm"));

        mGridView.setAdapter(new PhotoPreviewAdapter(d.getPhotos(), this));
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectOrderCreateActivity(this);
    }

    /**
     * When the auction extra is present, no item is loaded and objectType and objectId stay null.
     * Otherwise extra_object_type must be present, since equals is called on it; type "230" loads
     * album detail and any other type loads a work. The address is requested on both paths.
     */
    public void loadOrderData() {
        auctionInfo = (AuctionInfoEntity) getIntent().getSerializableExtra("extra_auction_info");
        if (auctionInfo == null) {
            objectType = getIntent().getStringExtra("extra_object_type");
            objectId = getIntent().getStringExtra("extra_object_id");
            if (objectType.equals("230")) {
                presenter.loadAlbumDetail(objectId);
            } else {
                presenter.loadWork(objectType, objectId);
            }
        }
        presenter.loadAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 return the address under different extra keys; either result
        // replaces whatever address the presenter supplied.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            receivedAddress = (AddressEntity)data.getSerializableExtra("extra_address");
            address = receivedAddress;
            showAddress();
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            receivedAddress = (AddressEntity)data.getSerializableExtra("extra_newaddress");
            address = receivedAddress;
            showAddress();
        }
    }

    @OnClick({R.id.ib_title_bar_left, R.id.ll_select_place, R.id.tvSubmmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.ll_select_place:
                if (addressMode == 1) {
                    startActivityForResult(AddressListActivity.newIntent(this, true), 1);
                } else if (addressMode == 2) {
                    startActivityForResult(AddressActivity.newIntent(this), 2);
                }
                break;
            case R.id.tvSubmmit:
                // Submission is blocked with a toast until an address exists, because the
                // receiver, mobile and address are read from it.
                if(address == null) {
                    ToastUtils.showClearToastOnApp("请选择地址");
                } else {

                    presenter.createOrderDetail(objectType, objectId, price, address.getReceiver(), address.getMobile(), address.getAddress(),
                            mEdRemark.getText().toString().trim());// 下单
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadOrderData must run first because it sets auctionInfo, which bindAuctionInfo reads.
        loadOrderData();
        bindAuctionInfo();
    }
}
