/*
 * Builds the home screen and its popup. A pull-to-refresh RecyclerView is added in code to the
 * bound root and filled by a NewIndexAdapter over the NewHomeEntity the presenter returns.
 * onCreateView reads the stored popup id, registers a broadcast receiver and requests home data,
 * sending null when the id is "0". Pull-down and a "sing_success" broadcast repeat the same
 * request. Each showNewHome rebuilds the adapter, then shows the popup if the server's popup id
 * exceeds the stored one. Closing the popup saves its id, and onDestroy unregisters the receiver.
 */
package com.calmefen.www.app.uis.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.NewIndexAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.NewHomeEntity;
import com.calmefen.www.app.mvp.presenter.NewHomePresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.PreferenceUtils;
import app.util.PullToRefreshHelper;
import app.util.StringUtils;
import app.mvp.view.NewHomeView;

public class NewIndexFragment extends BaseMVPFragment<NewHomePresenter> implements NewHomeView, PullToRefreshBase.OnRefreshListener<RecyclerView> {


    @BindView(R.id.mRootView)
    ViewGroup mRootView;
    /**
     * Created in initRecycler rather than bound from the layout, because it is added to mRootView
     * in code.
     */
    PullToRefreshRecycleView pullView;
    RecyclerView listView;
    private NewHomeEntity homeData;
    private NewIndexAdapter indexAdapter;
    SuccessReceiver successReceiver =new SuccessReceiver();
    /**
     * Lets onDestroy unregister only a receiver that registerSuccessReceiver actually registered.
     */
    private boolean receiverRegistered=false;



    private View popView;
    private ImageView popClose;
    private TextView popTitle;
    private TextView popContent;
    private SimpleDraweeView popImage;
    private Dialog popDialog;
    /**
     * Id of the last closed popup, read from the "pop_id" preference; "0" means none stored.
     */
    private String popId ="0";

    private void showPopupIfNew(){
        // Compares ids as integers. With a stored "3", a server id of "5" shows the popup and "3"
        // does not. A missing popup or an empty id skips it.
        if (homeData.getPopup()!=null&&StringUtils.isNotEmpty(homeData.getPopup().getPopid())&&Integer.parseInt(homeData.getPopup().getPopid())>Integer.parseInt(popId)){
            showPopup();
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectNewIndexFragment(this);
    }


    private void initRecycler() {
        pullView = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mRootView.addView(pullView, layoutParams);
        // Only pull-down is enabled; this screen has no pull-up paging.
        pullView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullView.setOnRefreshListener(this);
        listView = pullView.getRefreshableView();
        // Forces the list width to the screen width held by ArtApplication.
        listView.getLayoutParams().width = ArtApplication.screenWidth;
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Removes item animations, so replacing the adapter does not animate rows.
        listView.setItemAnimator(null);
    }


    @Override
    public void showNewHome(NewHomeEntity homeData) {
        this.homeData = homeData;
        // Ends the pull indicator only when data arrived, yet the adapter is rebuilt and the popup
        // check runs in either case.
        if (homeData != null && pullView.isRefreshing()) {
            pullView.onRefreshComplete();
        }
        indexAdapter = new NewIndexAdapter(getActivity(), this.homeData);
        listView.setAdapter(indexAdapter);
        showPopupIfNew();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArtLog.logError("====NewIndexFragment:::------>>> onCreateView");
        // Later calls detach and return the cached root; inflation, receiver registration and the
        // first load happen only once per instance.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_newindex, null);
            ButterKnife.bind(this, mRootView);
            // Read before the request so the load call and showPopupIfNew both use the stored id.
            popId =PreferenceUtils.getString(getContext(),"pop_id", "0");
            initRecycler();
            registerSuccessReceiver();
            // A stored "0" is sent as null; any other id is passed through unchanged.
            if (popId.equals("0")){
                presenter.loadNewHome(null);
            }else {
                presenter.loadNewHome(popId);
            }

        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is logged and swallowed, so onDestroy still completes.
        try {
            if (receiverRegistered) {
                getContext().unregisterReceiver(successReceiver);
                receiverRegistered=false;
            }
        } catch (Exception e) {
            ArtLog.logDebug("NewIndexFragment   onDestroy() catch  ");
        }
    }

    /**
     * Inner class so it can reach presenter and popId; it only receives actions added in
     * registerSuccessReceiver.
     */
    class SuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads with the popId re-read from preferences, as onRefresh does.
            if (intent.getAction().equals("sing_success")) {
               //刷新
                popId =PreferenceUtils.getString(context,"pop_id", "0");
                if (popId.equals("0")){
                   presenter.loadNewHome(null);
                }else {
                    presenter.loadNewHome(popId);
                }
            }
        }
    }

    /**
     * Marks the receiver registered so onDestroy knows to remove it; called once, when the root
     * view is first built.
     */
    public void registerSuccessReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sing_success");
        getContext().registerReceiver(successReceiver,intentFilter);
        receiverRegistered=true;
    }


    /**
     * 显示弹窗
     */
    public void showPopup() {
        // Chooses between two layouts: an image layout when the popup url is non-empty, otherwise
        // a title-and-content text layout. Both have the pop_erenter close icon.
        popDialog = new Dialog(getActivity(), R.style.TransparentDialogStyle);
        if (homeData.getPopup().getUrl()!=null&&!homeData.getPopup().getUrl().equals("")){
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pop, null);

            popClose = (ImageView) popView.findViewById(R.id.pop_erenter);
            popImage= (SimpleDraweeView) popView.findViewById(R.id.content_img);
        }else {
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pop_text, null);
            popTitle = (TextView) popView.findViewById(R.id.title_text);
            popContent = (TextView) popView.findViewById(R.id.content_text);
            popClose = (ImageView) popView.findViewById(R.id.pop_erenter);
        }

        popDialog.setContentView(popView);
        if (homeData.getPopup().getUrl()!=null&&!homeData.getPopup().getUrl().equals("")) {
            // Requests a square image at 80% of screen width; on a 1080 px screen that is 864 x
            // 864.
            int size=(int) (ArtApplication.screenWidth*0.8);
            popImage.setImageURI(ImageUtil.applySize(homeData.getPopup().getUrl(),size,size));
        }else {
            popTitle.setText(homeData.getPopup().getTitle());
            popContent.setText(homeData.getPopup().getContent());
        }


        popClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving this id makes showPopupIfNew skip this popup, and any with an equal or
                // smaller id, on later loads.
                PreferenceUtils.putString(getContext(),"pop_id",homeData.getPopup().getPopid());
                ArtLog.logError("---->>>"+homeData.getPopup().getJump()+"       "+homeData.getPopup().getJumpType());
                // Jump types "0" and "15" just close the dialog; any other type also opens the
                // intent built by JumpUtil.
                if (!homeData.getPopup().getJumpType().equals("0")&&!homeData.getPopup().getJumpType().equals("15")) {
                    startActivity(JumpUtil.createIntentByType(getActivity(), homeData.getPopup().getJump(), homeData.getPopup().getJumpType()));
                }
                popDialog.dismiss();
            }
        });

        Window dialogWindow = popDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;

        int screenWidth = getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // Dialog width is 80% of the display width, e.g. 720 px becomes 576 px; the height is left
        // at the window default.
        int targetWidth = (int) (screenWidth * 0.8);

        lp.width = targetWidth;
        dialogWindow.setAttributes(lp);
        popDialog.show();
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
        PullToRefreshHelper.updateLastUpdated(pullToRefreshBase);
         // Re-read because closing a popup may have stored a newer id since the last load.
         popId =PreferenceUtils.getString(getContext(),"pop_id", "0");
        if (popId.equals("0")){
            presenter.loadNewHome(null);
        }else {
            presenter.loadNewHome(popId);
        }
    }
}
