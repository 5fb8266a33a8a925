/*
 * Shows the comments and reward-gift users of the item displayed by the host activity. The lists
 * live in the host, and this fragment reads them by casting to NewWorkDetailActivity and falling
 * back to GoodDetailActivity on ClassCastException. On first view creation it subscribes to string
 * events on RxBus, builds the comment list and calls refreshViews. The event
 * "action_update_comment" re-reads comments and rebuilds both lists, and "action_more_comment"
 * hands the host's comments to the existing adapter.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CommentAdapter;
import com.calmefen.www.app.adapters.RewardGiftAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.GoodUser;
import com.calmefen.www.app.mvp.presenter.DefaultPresenter;
import com.calmefen.www.app.uis.activity.GoodDetailActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.widget.ListViewInScroller;

import app.component.FragmentComponent;
import app.util.RxBus;

import java.util.List;

public class WorkCommentListFragment extends BaseMVPFragment<DefaultPresenter> {
    @BindView(R.id.mListView)
    ListViewInScroller mRefreshView;

    @BindView(R.id.list_rewardgift)
    ListViewInScroller mGiftList;

    @BindView(R.id.mIvNoDataView)
    View mIvNoDataView;

    private CommentAdapter commentAdapter;
    private RewardGiftAdapter giftAdapter;

    private void subscribeRxBus() {
        disposables.add(RxBus.getInstance().toObservable(String.class).subscribe(this::onRxEvent));
    }

    private void setupCommentList() {
        // The host is either a NewWorkDetailActivity or a GoodDetailActivity.
        try {
            // If the host is of any third class, the fallback cast throws out of this method.
            comments = ((NewWorkDetailActivity) getActivity()).comments;
        } catch (ClassCastException ex) {
            comments = ((GoodDetailActivity) getActivity()).comments;
        }
        commentAdapter = new CommentAdapter(getActivity(), comments);
        mRefreshView.setAdapter(commentAdapter);

        try {
            // The host activity itself serves as the click listener for comment rows.
            mRefreshView.setOnItemClickListener(((NewWorkDetailActivity) getActivity()));
        } catch (ClassCastException ex) {
            mRefreshView.setOnItemClickListener(((GoodDetailActivity) getActivity()));
        }
        mRefreshView.setDividerHeight(1);
    }

    private void onRxEvent(String event) throws Throwable {
        try {
            // Any other event string is ignored; the event must be non-null for equals to be
            // called on it.
            if (event.equals("action_update_comment")) {
                comments = ((NewWorkDetailActivity) getActivity()).comments;
                refreshViews();
            } else if (event.equals("action_more_comment")) {
                // The empty view is hidden without checking list sizes, and the existing adapter
                // is updated in place instead of being rebuilt.
                mIvNoDataView.setVisibility(View.GONE);
                comments = ((NewWorkDetailActivity) getActivity()).comments;
                commentAdapter.setComments(comments);
            }
        } catch (ClassCastException ex) {
            if (event.equals("action_update_comment")) {
                comments = ((GoodDetailActivity) getActivity()).comments;
                refreshViews();
            } else if (event.equals("action_more_comment")) {
                mIvNoDataView.setVisibility(View.GONE);
                comments = ((GoodDetailActivity) getActivity()).comments;
                commentAdapter.setComments(comments);
            }
        }
    }

    private List<CommentEntity> comments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_work_comment, null);
            ButterKnife.bind(this, rootView);
            subscribeRxBus();
            setupCommentList();
            // Called after setupCommentList, so comments is already set. refreshViews then
            // replaces the comment adapter that setupCommentList installed.
            refreshViews();
        }
        return rootView;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectWorkCommentListFragment(this);
    }

    public void refreshViews() {
        List<GoodUser> goodUsers;
        try {
            goodUsers = ((NewWorkDetailActivity) getActivity()).getGoodUsers();
        } catch (ClassCastException ex) {
            goodUsers = ((GoodDetailActivity) getActivity()).getGoodUsers();
        }

        // Both adapters are rebuilt from scratch on every call, from whatever lists the host and
        // this fragment hold at that moment.
        giftAdapter = new RewardGiftAdapter(getActivity(), goodUsers);
        mGiftList.setDividerHeight(0);
        mGiftList.setAdapter(giftAdapter);

        commentAdapter = new CommentAdapter(getActivity(), comments);
        mRefreshView.setAdapter(commentAdapter);

        // The empty view appears only when both lists are null or empty; one non-empty list is
        // enough to hide it.
        if ((goodUsers == null || goodUsers.size() == 0) && (comments == null || comments.size() == 0)) {
            mIvNoDataView.setVisibility(View.VISIBLE);
            return;
        }

        mIvNoDataView.setVisibility(View.GONE);
    }
}
