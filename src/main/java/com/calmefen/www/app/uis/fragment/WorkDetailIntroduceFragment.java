/*
 * Shows the text passed in the arguments under "extra_show_text", or a no-data view when that text
 * is empty. The root view is inflated once and kept in rootView. The views are bound and the text
 * is read only on that first call.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mvp.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;

import app.util.StringUtils;

public class WorkDetailIntroduceFragment extends BaseFragment {
    @BindView(R.id.mTv)
    TextView mTv;
    @BindView(R.id.mIvNoDataView)
    View mIvNoDataView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view keeps the content it already has. It is only detached
        // from its old parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView); // 需要先清除已经存在的rootView，否则会报错
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_work_introduce, null);
            ButterKnife.bind(this, rootView);
            String text = getArguments().getString("extra_show_text");
            if (StringUtils.isNotEmpty(text)) {
                mTv.setText(text);
                mIvNoDataView.setVisibility(View.GONE);
            } else {
                mIvNoDataView.setVisibility(View.VISIBLE);
            }
        }
        return rootView;
    }
}
