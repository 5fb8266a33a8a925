/*
 * Shows a title bar with a title and a right-hand action on an otherwise static page. onCreateView
 * inflates and binds the layout and then configures the bar. Tapping the right text asks the
 * hosting MainActivity to open its publish page.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.uis.activity.MainActivity;

import app.component.FragmentComponent;
import app.util.ToastUtils;

public class NewestFragment extends BaseMVPFragment {


    @BindView(R.id.ib_title_bar_left)
    ImageButton ib_title_bar_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;



    /**
     * Does nothing when the layout has no titleView; otherwise adjusts that bar against the
     * activity window.
     */
    private void applyImmersiveStatusBar() {
        View statusBar = rootView.findViewById(R.id.titleView);
        if (statusBar == null) return;
        ToastUtils.adjustTitleBar(statusBar, getActivity().getWindow());
    }

    private void setupTitleBar() {
        tv_title.setText("最新");
        tv_right.setText("发布");
        ib_title_bar_left.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        applyImmersiveStatusBar();
    }


    /**
     * Left empty: this fragment has no dependencies to inject.
     */
    @Override
    protected void inject(FragmentComponent fragmentComponent) {
    }

    public static Fragment newInstance() {
        return new NewestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fresh on every call, unlike the fragments that cache their root view.
        rootView = inflater.inflate(R.layout.fragment_newest, container, false);
        ButterKnife.bind(this, rootView);
        setupTitleBar();
        return rootView;
    }




    @OnClick(R.id.tv_right)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            // Acts only when the host is MainActivity; under any other activity the tap is
            // ignored.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).openPublishPage();
            }
        }
    }
}
