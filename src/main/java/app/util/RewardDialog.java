/*
 * Runs a reward flow for a session. The first getInstance call shows a progress spinner and loads
 * the list of virtual goods, then the wallet balance. Only after that does it open a dialog whose
 * single page is a grid of goods. RewardItemView reports taps through onGoodSelected. The confirm
 * button compares the chosen good's price with the balance and either offers a top-up screen or
 * sends the reward request, whose data reaches the OnGoodChosenListener. A static instance keeps
 * one flow alive at a time and is cleared on dismissal, errors and request callbacks, so a later
 * call starts over.
 */
package app.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.VirtualGood;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import com.calmefen.www.app.uis.activity.BuyCoinActivity;
import com.calmefen.www.app.widget.ArtDialog;

import java.util.ArrayList;
import java.util.List;

import api.RewardApi;
import api.WalletApi;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

/**
 * 打赏弹窗
 */
public class RewardDialog implements View.OnClickListener, RewardItemView.OnGoodSelectedListener {
    /**
     * Each page is a ready-made View that also serves as the page key, so isViewFromObject
     * compares identity and destroyItem removes the same view that instantiateItem added.
     */
    class RewardPagerAdapter extends androidx.viewpager.widget.PagerAdapter{

        private List<View> views;

        public RewardPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }


    public interface OnGoodChosenListener
    {
        void onGoodChosen(VirtualGood good);
    }




    /**
     * While this is non-null, getInstance returns it instead of starting a new flow; the dismiss
     * listener and the network callbacks reset it to null.
     */
    private static RewardDialog instance;

    private String userId;


    private Dialog dialog;
    private VirtualGood selectedGood;

    private ViewPager viewPager;
    private RewardPagerAdapter pagerAdapter;
    private TextView totalMoneyView;
    private ProgressDialog progressDialog;

    private OnGoodChosenListener listener;
    private List<VirtualGood> goods ;
    private String sessionId;

    /**
     * The balance stays a string and is parsed with Integer.parseInt when confirming, so it must
     * hold a plain integer; it is "0" until fetchBalance replaces it.
     */
    private String  goldCoin = "0";

    private Context context;
    /**
     * Construction starts the network chain at once, so the dialog appears only after loadGoods
     * and then fetchBalance succeed.
     */
    private RewardDialog(Context context, OnGoodChosenListener listener, String userId, String sessionId) {
       ArtApplication.getInstance().getUser();
        this.context = context;
        this.listener = listener;
        this.userId = userId;
        this.sessionId = sessionId;
        progressDialog = new ProgressDialog(this.context);
        progressDialog.show();
        loadGoods();
    }

    private void showDialog(){
        dialog = new Dialog(context, R.style.TransparentDialogStyle);
        dialog.setContentView(createContentView());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // Clearing the static field on any dismissal lets the next getInstance call build a fresh
        // dialog with new data.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                instance = null;
            }
        });

        //窗口尺寸
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值

        // Example: a 1080 by 2340 display gives a 1026 by 1216 window, because the casts drop the
        // fractions.
        lp.width = (int) (d.getWidth() * 0.95); // 宽度为屏幕的0.95
        lp.height = (int) (d.getHeight() * 0.52); // 高度为屏幕的0.52
        window.setAttributes(lp);

        progressDialog.dismiss();
        if(!dialog.isShowing()){
            dialog.show();
        }

    }
    /**
     * A call made while an instance exists ignores its arguments and returns the earlier dialog,
     * still bound to the earlier context, listener and ids.
     */
    public static synchronized RewardDialog getInstance(Context context, OnGoodChosenListener listener,String userId,String sessionId){
        if(instance==null){
            instance = new RewardDialog(context, listener,userId,sessionId);
        }
        return instance;
    }


    private void fetchBalance(){
        RetrofitClient.create(WalletApi.class)
                .getWalletSummary(null)
                .compose(new IoMainTransformer<>())
                .subscribe(new ResponseObserver<WalletSummaryEntity>() {

                    @Override
                    protected void onFinished() {
                        progressDialog.dismiss();
                        // Clearing the instance in onFinished lets the next getInstance call start
                        // a new flow.
                        instance = null;
                    }

                    @Override
                    public void onSuccess(WalletSummaryEntity walletSummaryEntity) {
                        progressDialog.dismiss();
                        // The balance must be set before showDialog, because createContentView
                        // copies it into the label when the view is built.
                        goldCoin = walletSummaryEntity.getGoldCoin();
                        showDialog();
                    }
                });
    }
    private View createContentView(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_reward_viewflipper, null);


        totalMoneyView = view.findViewById(R.id.total_money);
        // Example: a balance of "120" shows as 120个; an empty balance leaves the layout's own
        // text.
        if(StringUtils.isNotEmpty(goldCoin)){
        totalMoneyView.setText(goldCoin+"个");
         }
        view.findViewById(R.id.reward_btnok).setOnClickListener(this);
        view.findViewById(R.id.change_money).setOnClickListener(this);
        viewPager = view.findViewById(R.id.view_pager);
        List<View> viewList = new ArrayList<>();
            // Only one page is added, holding the grid built from the loaded goods, and this
            // object receives its selection callbacks.
            viewList.add(new RewardItemView(context, goods, this).getGridView());
            pagerAdapter = new RewardPagerAdapter(viewList);
            viewPager.setAdapter(pagerAdapter);

        return view;

    }
    private void confirmExchange(){
        // Example: a price of "30" against a balance of "20" opens the top-up prompt. A price of
        // "20" against the same balance sends a map such as {"6":"15"} for good id 15. Only the
        // price is trimmed before parsing.
        if(Integer.parseInt(selectedGood.getFreeCoin().trim())>Integer.parseInt(goldCoin)){
            final  ArtDialog artDialog = new ArtDialog(context);
            artDialog.setMessage("铜板不足，请充值~")
                    .setCancelButton("取消",null)
                    .setOkButton("确定", new ArtDialog.ButtonClickListener() {
                        @Override
                        public void onClick2() {
                            context.startActivity(BuyCoinActivity.newIntent(context,goldCoin));
                            artDialog.dismiss();
                        }
                    }).show();
        }else{
            String goodsMap = "{\"6\":\""+ selectedGood.getId()+"\"}";
            submitReward(goodsMap);
        }
        
    }

    @Override
    public void onGoodSelected(int position, VirtualGood good) {
        // A null good leaves the previous selection in place.
        if(good!=null)
            this.selectedGood = good;
    }

    /**
     * 打赏弹窗商品数据
     */
    public void loadGoods(){
        // Goods load first and the balance request is chained from onNext, so both must succeed
        // before the dialog shows. An error dismisses the spinner and clears the instance.
        RetrofitClient.create(WalletApi.class)
                .listVgoods()
                .compose(new IoMainTransformer<>())
                .subscribe(new io.reactivex.rxjava3.core.Observer<BaseRetrofitResponse<List<VirtualGood>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRetrofitResponse<List<VirtualGood>> listBaseRetrofitResponse) {
                        progressDialog.dismiss();
                        goods = listBaseRetrofitResponse.getData();
                        fetchBalance();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        instance = null;
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reward_btnok:
                // With nothing selected the click is ignored and the dialog stays open. Otherwise
                // the dialog is dismissed right after confirmExchange sends the request or shows
                // the top-up prompt.
                if(selectedGood==null)
                    return;
                confirmExchange();
                dialog.dismiss();
                break;
            case R.id.change_money:
                context.startActivity(BuyCoinActivity.newIntent(context,goldCoin));
                dialog.dismiss();
                break;
        }
    }
    /**
     * 打赏
     * @param rewardId 打赏商品，铜板为6
     */
    public void  submitReward(String rewardId){
        // The request carries the session and user ids given to getInstance together with the
        // goods map built in confirmExchange.
        String rewardType = "3";
        RetrofitClient.create(RewardApi.class)
                .createReward(sessionId,userId,rewardId,rewardType)
                .compose(new IoMainTransformer<>())
                .subscribe(new JsonResponseObserver() {

                    @Override
                    protected void onFinished() {
                        instance = null;
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The instance is cleared as soon as the request starts, so a new
                        // getInstance call no longer returns this object.
                        instance = null;
                    }

                    @Override
                    public void onData(String data) {
                        // The listener receives selectedGood as it stands when the response data
                        // arrives.
                        listener.onGoodChosen(selectedGood);
                    }
                });
    }
}
