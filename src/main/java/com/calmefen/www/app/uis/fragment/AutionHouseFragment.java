/*
 * Shows one auction's header and a live list of its offers, asking the presenter for new offers
 * every few seconds while the view is open. onCreateView reads the auction id from the host
 * activity's intent and requests the auction info and the first offer page. The presenter answers
 * through the AuctionOfferView callbacks: showMoreOffers builds the list and adapter, and
 * showOffers appends later pages. showMoreOffers, showOffers and hideLoading each start a
 * five-second timer that requests offers again from the stored page cursor, while onOfferEmpty
 * requests them again at once. Timers are collected in the inherited disposables collection.
 */
package com.calmefen.www.app.uis.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.OfferUserAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;

import app.component.FragmentComponent;
import io.reactivex.rxjava3.disposables.Disposable;
import app.mvp.view.AuctionOfferView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AutionHouseFragment extends BaseMVPFragment<AuctionPresenter> implements AuctionOfferView {

    @BindView(R.id.iv_head_photo)
    SimpleDraweeView ivHeadPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_start)
    TextView tvPriceStart;
    @BindView(R.id.tv_price_step)
    TextView tvPriceStep;
    @BindView(R.id.tv_price_payout)
    TextView tvPricePayout;
    @BindView(R.id.tv_price_post)
    TextView tvPricePost;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_price_num)
    TextView tvPriceNum;
    @BindView(R.id.ll_price3)
    LinearLayout llPrice3;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_price2)
    LinearLayout llPrice2;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    /**
     * Set by showAuctionOffer and read by bindAuctionViews, so it must be non-null before the
     * header is bound.
     */
    AuctionInfoEntity auctionInfo;
    /**
     * Replaced in onCreateView by the "ex_auction_id" intent extra; every later info and offer
     * request uses it.
     */
    private String auctionId = "0";
    /**
     * Set by showMoreOffers to the list the presenter hands in, which is then extended in place;
     * showOffers appends to it, so showMoreOffers must run first.
     */
    List<OfferUserEntity> offerUsers;
    OfferUserAdapter offerAdapter;
    /**
     * Cursor returned with the last offer page; loadOffers and onOfferEmpty send it back so the
     * next request continues from there.
     */
    String pageCursor = "0";
    Unbinder unbinder;

    // Reloads the offer list once the given number of seconds has passed.
    private void scheduleRefresh(int dur) {
        AutionHouseFragment fragment = this;
        // The timer emits once on a new thread, and its result is observed on the main thread,
        // where the presenter request is then made.
        Disposable disposable = Observable.timer(dur, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(param -> {
                fragment.loadOffers(param);
            }, throwable -> handleError(throwable));
        // Each call adds one more timer to the shared collection, so the pending timers can be
        // disposed of together.
        disposables.add(disposable);
    }

    /**
     * Needs at least one image URL, since the first entry is read. Types "2" and "3" show only the
     * single-price row (llPrice3) under different labels. Any other type shows the start price,
     * deposit and step rows instead. In every branch, a postage of "0" shows a text label in place
     * of a price, while a postage of "12" shows "¥12".
     */
    private void bindAuctionViews() {
        tvTitle.setText(auctionInfo.getTitle());
        ivHeadPhoto.setImageURI(auctionInfo.getImgUrls().get(0).getUrl());
        if (auctionInfo.getAuctionType().equals("2")) {
            llPrice.setVisibility(View.GONE);
            llPrice2.setVisibility(View.GONE);
            llPrice3.setVisibility(View.VISIBLE);
            tvPriceName.setText("一口价");
            tvPriceNum.setText("¥"+auctionInfo.getInitialPrice());
            if (auctionInfo.getPostage().equals("0")){
                tvPricePost.setText("包邮");
            }else {
                tvPricePost.setText("¥"+auctionInfo.getPostage());
            }
        }else if (auctionInfo.getAuctionType().equals("3")){
            llPrice.setVisibility(View.GONE);
            llPrice2.setVisibility(View.GONE);
            llPrice3.setVisibility(View.VISIBLE);
            tvPriceName.setText("秒杀价");
            tvPriceNum.setText("¥"+auctionInfo.getInitialPrice());
            if (auctionInfo.getPostage().equals("0")){
                tvPricePost.setText("包邮");
            }else {
                tvPricePost.setText("¥"+auctionInfo.getPostage());
            }
        }else {
            llPrice.setVisibility(View.VISIBLE);
            llPrice2.setVisibility(View.VISIBLE);
            llPrice3.setVisibility(View.GONE);
            tvPriceStart.setText("¥"+auctionInfo.getInitialPrice());
            tvDeposit.setText("¥"+auctionInfo.getCautionMoney());
            tvPriceStep.setText("¥"+auctionInfo.getUpRange());
            if (auctionInfo.getPostage().equals("0")){
                tvPricePayout.setText("包邮");
            }else {
                tvPricePayout.setText("¥"+auctionInfo.getPostage());
            }
        }



    }

    // Errors of the refresh timer are ignored.
    private static void handleError(Throwable throwable) throws Throwable {
    }

    /**
     * The timer tick value is unused; the request reads the fields, so it always carries the
     * latest cursor.
     */
    private void loadOffers(Long param) throws Throwable {
        presenter.loadOffers(auctionId, pageCursor);
    }

    /**
     * Requests the auction info and the first offer page (cursor "0") for the given id.
     */
    private void loadInitialOffers(String param) {
        presenter.loadAuctionInfo(param);
        presenter.loadOffers(param, "0");
    }

    public static Fragment newInstance() {
        return new AutionHouseFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept root view is detached from its old parent so that it can be attached again, and
        // its data is not reloaded.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_auction_house, null);
            ButterKnife.bind(this, rootView);
            // 加载初始数据
            auctionId = getActivity().getIntent().getStringExtra("ex_auction_id");
            loadInitialOffers(auctionId);
        }
        // Binding runs here on both paths, so unbinder holds the binding that onDestroyView
        // releases.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; onCreateView binds them again when the view returns.
        unbinder.unbind();
    }

    @Override
    public void showAuctionOffer(AuctionInfoEntity auction) {
        this.auctionInfo = auction;
        bindAuctionViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showOffers(List<OfferUserEntity> offers, String cursor) {
        pageCursor = cursor;
        if (offers != null) {
            int oldSize = offerUsers.size();
            offerUsers.addAll(offers);
            offerAdapter.notifyItemRangeInserted(oldSize, offers.size());
        }
        rvChat.scrollToPosition(offerUsers.size()-1);
        presenter.loadAuctionInfo(auctionId);
        scheduleRefresh(5);
    }

    @Override
    public void showMoreOffers(List<OfferUserEntity> offers, String cursor) {
        offerUsers = offers;
        pageCursor = cursor;
        rvChat.setLayoutManager(new LinearLayoutManager(getActivity()));
        offerAdapter = new OfferUserAdapter(offerUsers);
        rvChat.setAdapter(offerAdapter);
        rvChat.scrollToPosition(offerUsers.size()-1);
        scheduleRefresh(5);
    }

    @Override
    public void hideLoading() {
        scheduleRefresh(5);
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectAutionHouseFragment(this);
    }

    @Override
    public void onOfferEmpty() {
        presenter.loadAuctionInfo(auctionId);
        presenter.loadOffers(auctionId, pageCursor);
    }



    @OnClick(R.id.btn_to_details)
    void onClick(View view) {
        if (view.getId() == R.id.btn_to_details) {
            ((AutionDetailsActivity) getActivity()).switchTab(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            presenter.loadAuctionInfo(auctionId);
        }
    }
}
