/*
 * Shows a paged list of type "7" chat entries in a pull-to-refresh list and reloads it when a
 * "sing_success" broadcast arrives. On the first view creation it registers the receiver, wires
 * pulling at both ends and requests page "0". The presenter answers through showMoreChats, which
 * installs a new adapter, or showChats, which appends. Both store the returned cursor that the
 * next pull-up sends. The receiver stays registered until onDestroy.
 */
package com.calmefen.www.app.uis.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CchatListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.CchatEntity;
import com.calmefen.www.app.mvp.presenter.ChatPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.FragmentComponent;
import app.util.PullToRefreshHelper;
import app.util.ToastUtils;
import app.mvp.view.CchatView;

import java.util.List;

public class CchatListFragment extends BaseMVPFragment<ChatPresenter> implements CchatView {

    @BindView(R.id.event_pull_list)
    PullToRefreshListView event_pull_list;
    private List<CchatEntity> chatList;
    /**
     * A fixed type, sent with every load request.
     */
    private String chatType = "7";
    /**
     * Cursor from the last response: a pull-up sends it to fetch the next page, while a pull-down
     * or the broadcast restarts from "0".
     */
    private String pageCursor = "0";
    CchatListAdapter chatAdapter;
    /**
     * Created along with the fragment, so the same instance is both registered and later
     * unregistered.
     */
    SingSuccessReceiver singSuccessReceiver = new SingSuccessReceiver();
    /**
     * Lets onDestroy unregister just once, because Android throws when asked to unregister a receiver
     * that is not registered.
     */
    private boolean receiverRegistered = false;
    private void setupRefresh() {
        // BOTH lets a pull-down restart from the first page and a pull-up continue from
        // pageCursor.
        event_pull_list.setMode(PullToRefreshBase.Mode.BOTH);
        event_pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                loadChats(pageCursor);
            }
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // chatList stays null until the first showMoreChats call, so the clear is skipped
                // before then.
                if (chatList != null) {
                    chatList.clear();
                    chatAdapter.notifyDataSetChanged();
                }
                loadChats("0");
            }
        });
    }


    private void loadChats(String cursor) {
        presenter.loadChats(chatType, cursor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // The receiver is registered only on the first inflation, so a reused view does not
            // register it twice.
            rootView = inflater.inflate(R.layout.fragment_auto_pull_list, null);
            ButterKnife.bind(this, rootView);
            registerSingSuccessReceiver();
            setupRefresh();
            loadChats("0");
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag set by registerSingSuccessReceiver pairs this unregister with that single
        // registration.
        if (receiverRegistered) {
            getActivity().unregisterReceiver(singSuccessReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void showChats(List<CchatEntity> chats, String cursor) {
        // Chats are appended only while the list is in its refreshing state; the cursor is stored
        // in every case.
        if ((chats != null) && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
            chatList.addAll(chats);
            chatAdapter.notifyDataSetChanged();
        }
        pageCursor = cursor;
    }

    @Override
    public void showMoreChats(List<CchatEntity> chats, String cursor) {
        if ((chats != null) && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
        }
        chatList = chats;
        chatAdapter = new CchatListAdapter(getActivity(), chatList);
        event_pull_list.setAdapter(chatAdapter);
        pageCursor = cursor;
    }

    @Override
    public void hideLoading() {
        event_pull_list.onRefreshComplete();
        ToastUtils.showClearToast(getActivity(), "暂无更多交流圈~");
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectCchatListFragment(this);
    }
        // Reloads the list from the first page when the "sing_success" broadcast arrives.
        class SingSuccessReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only this action was added to the filter, and the receiver still checks for it
                // before reloading.
                if (intent.getAction().equals("sing_success")) {
                    if (chatList != null) {
                        chatList.clear();
                        chatAdapter.notifyDataSetChanged();
                    }
                    loadChats("0");
                }
            }
        }
    /**
     * Must run while the fragment is attached, because it uses getActivity(); it also sets the
     * flag that onDestroy reads.
     */
    public void registerSingSuccessReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("sing_success");
        getActivity().registerReceiver(singSuccessReceiver, filter);
        receiverRegistered = true;
    }
}
