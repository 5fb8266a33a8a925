/*
 * Home screen with a four-column tab strip in a RecyclerView above a ViewPager of four child
 * pages, plus header actions for the avatar, search, QR scanning and sharing. Selecting a tab
 * moves the pager through onTabSelected, and swiping updates the strip through onPageSelected, so
 * both rely on page positions matching tab indices. onResume refreshes the avatar and member badge
 * from the current user each time the fragment is shown. The fragment retains its instance, caches
 * its root view, registers itself as MainActivity's attachedHelper on each onCreateView, and
 * getInstance hands out a static shared instance that onDestroyView clears.
 */
package com.calmefen.www.app.uis.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.FragmentListAdapter;
import com.calmefen.www.app.adapters.IndexIndiactorAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.presenter.EmptyPresenter;
import com.calmefen.www.app.uis.activity.LoginActivity;
import com.calmefen.www.app.uis.activity.MainActivity;
import com.calmefen.www.app.uis.activity.SearchNewActivity;
import com.calmefen.www.app.uis.activity.WeekStarActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import config.ImageConfig;
import app.component.FragmentComponent;
import dialog.ActionSheetDialog;
import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.ToastUtils;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public class HomeFragment extends BaseMVPFragment<EmptyPresenter> implements IndexIndiactorAdapter.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.mIvClass)
    ImageView mIvClass;
    @BindView(R.id.mEdSerach)
    EditText mEdSerach;
    @BindView(R.id.titleView)
    View mTitleView;
    @BindView(R.id.mIndicatorRecycle)
    RecyclerView mIndicatorRecycle;
    @BindView(R.id.vp_enjoy)
    ViewPager mFragmentPager;
    private FragmentListAdapter fragmentAdapter;
    private IndexIndiactorAdapter indicatorAdapter;
    @BindView(R.id.mIvVip)
    View vipView;
    private ActionSheetDialog shareDialog;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).attachedHelper = this;
        // reuse the cached root view, detaching it from its previous parent
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_home, null);
            ButterKnife.bind(this, rootView);
            // The title bar is also bound as mTitleView. This lookup passes it to
            // ToastUtils.adjustTitleBar along with the activity window, once per inflation.
            View view = rootView.findViewById(R.id.titleView);
            if (view != null)
                ToastUtils.adjustTitleBar(view, getActivity().getWindow());
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        indicatorAdapter = new IndexIndiactorAdapter(getActivity(), this);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mIndicatorRecycle.setLayoutManager(layoutManager);
        mIndicatorRecycle.setAdapter(indicatorAdapter);
        // Replaces the list created at field initialisation. Pages land at positions 0 to 3 in
        // this order, and those positions must match the strip's tab indices because both
        // listeners pass the index straight through.
        fragments = new ArrayList<>();
        fragments.add(new NewIndexFragment());
        fragments.add(new HotFeedFragment());
        fragments.add(new WeekStarActivity());
        fragments.add(new ArtistListFragment());
        fragmentAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        mFragmentPager.setAdapter(fragmentAdapter);
        mFragmentPager.setOnPageChangeListener(this);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectHomeFragment(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        indicatorAdapter.setSelectedIndex(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the avatar and badge follow logins and logouts made on other
        // screens. A logged-in user's head picture goes through ImageUtil.appendJpgSuffix and is
        // cropped to a circle by Glide. A member value of "1" shows the badge, and any other value
        // hides it. A logged-out user sees the app logo with no badge.
        if (ArtApplication.getInstance().isLoggedIn()) {
            Glide.with(getActivity()).load(ImageUtil.appendJpgSuffix(ArtApplication.getInstance().getUser().getHead_pic())).transform(new CircleCrop()).into(mIvClass);
            if (ArtApplication.getInstance().getUser().getMember().equals("1"))
                vipView.setVisibility(View.VISIBLE);
            else
                vipView.setVisibility(View.GONE);
        } else {
            mIvClass.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.logo));
            vipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabSelected(int index) {
        // A null pager shows a short toast instead of switching pages.
        if (mFragmentPager != null)
            mFragmentPager.setCurrentItem(index);
        else
            ToastUtils.showClearToast(getActivity(), "网络稍慢，请等待~");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setRetainInstance(true) keeps this object through configuration changes, so the cached
        // rootView and the page list survive when the activity is recreated.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.mIvClass})
    public void onClassClick() {
        // A logged-in user goes to the intent JumpUtil builds from their uid and type; anyone else
        // goes to the login screen.
        if (ArtApplication.getInstance().isLoggedIn()) {
            startActivity(JumpUtil.createJumpIntent(getActivity(), ArtApplication.getInstance().getUser().getUid(), ArtApplication.getInstance().getUser().getType()));
        } else {
            startActivity(LoginActivity.newIntent(getActivity()));
        }
    }

    /**
     * Shared instance, created on first call. Clearing it in onDestroyView makes getInstance build a new
     * fragment on the next call.
     */
    private static HomeFragment instance;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
    }

    public static HomeFragment getInstance() {
        if (instance == null) {
            instance = new HomeFragment();
        }
        return instance;
    }

    @OnClick(2131297420)
    public void onScan() {
        // Asks for the camera permission with the scan_permission rationale and starts the scanner
        // only once it is granted. The scanner is launched from the activity with request code 13,
        // so the result goes to the activity's onActivityResult and not to this fragment's.
        requestPermissionsWithRationale(new BaseMVPFragment.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                getActivity().startActivityForResult(intent, 13);
            }
        }, R.string.scan_permission, Manifest.permission.CAMERA);
    }


    @OnClick(2131297421)
    public void onShare() {
        // Sharing needs checkLogin to pass. The dialog is built on first use and kept, and show is
        // skipped while it is already showing, so repeated taps do not stack it.
        if (checkLogin()) {
            if (shareDialog == null) {
                ArtApplication.getInstance().getUser();
                ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(getActivity());
                builder.setLayout(R.layout.dialog_phone_layout);
                shareDialog = builder.build();
                // Four entries in a fixed order: QQ, moments, timeline and Weibo. Each lambda
                // ignores the clicked view. The cancel button is added with a null listener.
                shareDialog.addItem(0, R.string.share_qq, view -> shareQq(view), 0
                );
                shareDialog.addItem(0, R.string.share_moments, view -> shareMoments(view), 0
                );
                shareDialog.addItem(0, R.string.share_timeline, view -> shareTimeline(view), 0
                );
                shareDialog.addItem(0, R.string.share_sina_weibo, view -> shareWeibo(view), 0
                );
                shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
            }
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        }
    }

    @OnClick(R.id.mEdSerach)
    public void opSerarch() {
        startActivity(SearchNewActivity.createIntent(getActivity()));
    }

    private void shareWeibo(View v) {
        shareTextToWeibo();
    }

    private void shareTimeline(View v) {
        // Timeline passes 1 and moments passes 2. The value goes unchanged to PlatformShareHelper
        // as its share type.
        shareWebLinkToWechat(1);
    }

    private void shareMoments(View v) {
        shareWebLinkToWechat(2);
    }

    private void shareQq(View v) {
        shareLinkToPlatform();
    }

    private String getShareTitle() {
        return "分享艺坊";
    }


    /**
     * Builds a webpage share from the fixed title, ImageConfig.shareUrl as the link, a fixed image
     * address and empty text, and hands it to PlatformShareHelper with the given type and a null
     * callback.
     */
    private void shareWebLinkToWechat(int shareType) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(getShareTitle());
        shareParams.setUrl(ImageConfig.shareUrl);
        shareParams.setImageUrl("http://img.example/ad1bd7023a17487bdce38a63f42f835e");
        shareParams.setText("");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(getActivity(), shareParams, null, shareType);
    }

    /**
     * The QQ share puts the link in titleUrl rather than url and sets no share type; title, image
     * and empty text match the other link share.
     */
    private void shareLinkToPlatform() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(getShareTitle());
        shareParams.setTitleUrl(ImageConfig.shareUrl);
        shareParams.setImageUrl("http://img.example/ad1bd7023a17487bdce38a63f42f835e");
        shareParams.setText("");
        QqShareHelper.share(getActivity(), shareParams, null);
    }

    private void shareTextToWeibo() {
        // Weibo gets a single text made of the title, a fixed phrase and the share link, joined
        // with no separators.
        StringBuilder builder = new StringBuilder(getShareTitle()).append("分享艺坊").append(ImageConfig.shareUrl);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(builder.toString());
        WeiboShareHelper.share(getActivity(), shareParams, null);
    }
}
