package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.IndexMessageEntity;
import com.calmefen.www.app.mvp.presenter.IndexMessagePresenter;

import app.component.FragmentComponent;
import config.ImageConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ImageUtil;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.IndexMessageView;

/**
 * Message tab screen. setMainTabBadge and onResume cast getActivity() to MainActivity, so this fragment only
 * works when hosted there.
 */
public class IndexMessageFragment extends BaseMVPFragment<IndexMessagePresenter> implements IndexMessageView {

    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set by onMessageEntityLoaded. updateBadges reads it, so it must not run before the first
     * load has arrived.
     */
    IndexMessageEntity messageEntity;
    @BindView(R.id.mNewLikeView)
    TextView mNewLikeView;
    @BindView(R.id.mNewMessageView)
    TextView mNewMessageView;
    @BindView(R.id.mIvHeadPic)
    SimpleDraweeView mIvHeadPic;

    /**
     * Every String posted on RxBus reaches handleEvent on the main thread, because it changes the
     * MainActivity tab. The subscription is held in disposables.
     */
    private void subscribeEvents() {
        disposables.add(RxBus.getInstance().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> handleEvent(event)));
    }

    private void initTitle() {
        // The title bar adjustment is skipped when the layout has no titleView.
        View root = rootView.findViewById(R.id.titleView);
        if (root != null) {
            ToastUtils.adjustTitleBar(root, getActivity().getWindow());
        }
        tvTitle.setText("消息");
    }

    private void handleEvent(String event) {
        // Only MainActivity.NEW_MESSAGE_KEY acts, and it only turns the badge on. Other strings on
        // the bus are ignored.
        if (event.equals(MainActivity.NEW_MESSAGE_KEY)) {
            // 设置消息的红色标记
            setMainTabBadge(true);
        }
    }


    /**
     * Takes no arguments; all state is loaded after the view is created.
     */
    public static Fragment newInstance() {
        return new IndexMessageFragment();
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectIndexMessageFragment(this);
    }

    private void setMainTabBadge(boolean visible) {
        if (visible) {
            ((MainActivity) getActivity()).messageTab.setBadgeVisible(true);
        } else {
            ((MainActivity) getActivity()).messageTab.setBadgeVisible(false);
        }
    }

    /**
     * Each count is shown only when it is non-empty and not exactly the string "0", so "00" would
     * still show.
     */
    private void updateBadges() {
        if (StringUtils.isNotEmpty(messageEntity.getNewsysmsgNumber()) && !messageEntity.getNewsysmsgNumber().equals("0")) {
            mNewMessageView.setVisibility(View.VISIBLE);
            mNewMessageView.setText(messageEntity.getNewsysmsgNumber());
        } else {
            mNewMessageView.setVisibility(View.GONE);
        }
        // A comment count of "3" reads 共3条新消息. Any shown comment count turns the tab badge on;
        // nothing here turns it off.
        if (StringUtils.isNotEmpty(messageEntity.getNewcommentsNumber()) && !messageEntity.getNewcommentsNumber().equals("0")) {
            mNewLikeView.setVisibility(View.VISIBLE);
            mNewLikeView.setText("共" + messageEntity.getNewcommentsNumber() + "条新消息");

            // 设置MainActivity消息红点亮
            setMainTabBadge(true);
        } else {
            mNewLikeView.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(messageEntity.getLastUserHeadPic())) {
            mIvHeadPic.setVisibility(View.VISIBLE);
            mIvHeadPic.setImageURI(ImageUtil.buildUrlForView(messageEntity.getLastUserHeadPic(), ImageConfig.DEFAULT_HEAD, mIvHeadPic));
        } else {
            mIvHeadPic.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across calls. On reuse it is detached from its old parent, since a
        // View that still has a parent cannot be added again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            // The bus subscription, title setup and the first load run only on first inflation.
            // The load result updates bound views, so binding must come first.
            rootView = inflater.inflate(R.layout.fragment_index_message, null);
            unbinder = ButterKnife.bind(this, rootView);
            subscribeEvents();
            initTitle();
            presenter.loadIndexMessages();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields and throws if it is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onMessageEntityLoaded(IndexMessageEntity entity) {
        messageEntity = entity;
        updateBadges();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when logged in. The badge first follows MainActivity's new-message count; the
        // reload may then turn it on again through updateBadges.
        if (ArtApplication.getInstance().isLoggedIn()) {
            if(((MainActivity) getActivity()).getNewMessageCount()>0){
                setMainTabBadge(true);
            }else{
                setMainTabBadge(false);
            }
            presenter.loadIndexMessages();
        }
    }

    @OnClick({R.id.mLLSystemNotify, R.id.mLLLikeComm,R.id.mLLPhones, R.id.llFans, R.id.llFollow})
    public void onViewClicked(View view) {
        // Without login every entry opens the login screen instead. getUser() is used only after
        // this check.
        if (!ArtApplication.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.newIntent(getActivity()));
            return;
        }
        switch (view.getId()) {
            case R.id.mLLSystemNotify:
                startActivity(SystemInfo2Activity.newIntent(getActivity()));
                break;
            case R.id.mLLLikeComm:
                startActivity(CommentActiviy.createIntent(getContext(), ArtApplication.getInstance().getUser().getUid(), 0));
                break;
            case R.id.mLLPhones:
                startActivity(ContactsActivity.createIntent(getActivity()));
                break;
            case R.id.llFans:
                // Fans and follows open the same screen and differ only in the code passed, 3 or
                // 1.
                startActivity(MyconcernActivity.newIntentWithUid(getActivity(), 3, ArtApplication.getInstance().getUser().getUid()));
                break;
            case R.id.llFollow:
                startActivity(MyconcernActivity.newIntentWithUid(getActivity(), 1, ArtApplication.getInstance().getUser().getUid()));
                break;
        }
    }
}
