/*
 * Bottom-anchored window for arranging channel tags in a four-column grid with drag-to-reorder.
 * The adapter and drag helper report moves, additions, removals and close requests through the
 * ChannelEditCallback methods. The activity edits its own channels list and then notifies the
 * adapter. saveChannels writes the whole list and the subset of item types 4 and 7 to preferences
 * as JSON, then broadcasts that subset. A guide image shows until its first tap, remembered in
 * preferences.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ChannelAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.Channel;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.presenter.ChannelPresenter;

import callback.ChannelEditCallback;
import callback.ItemDragHelperCallback;
import app.component.ActivityInjector;
import app.util.ArtLog;
import app.util.PreferenceUtils;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class IndexClassSelectActivity extends BaseMVPActivity<ChannelPresenter>
        implements ChannelEditCallback {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rootView)
    View mRootView;
    @BindView(R.id.guide_channel_edit)
    ImageView mGuideView;

    private ChannelAdapter channelAdapter;
    private ItemTouchHelper itemTouchHelper;
    private List<Channel> channels;

    private void initView() {
        // The window fills the screen width, stops 40dp short of full height and sits at the
        // bottom with no dimming behind it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ArtApplication.screenHeight - ToastUtils.dipToPixelsRounded(40);
        lp.width = ArtApplication.screenWidth;
        lp.alpha = 1.0f;
        lp.dimAmount = 0f;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        channelAdapter = new ChannelAdapter(channels);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(channelAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item types 4, 6 and 7 take a single column; all others span the whole row
                int viewType = channelAdapter.getItemViewType(position);
                return viewType == 4 || viewType == 6 || viewType == 7 ? 1 : 4;
            }
        });
        // The drag callback gets this activity, so drag gestures come back as onItemSwapped or
        // onItemDrop.
        ItemDragHelperCallback callback = new ItemDragHelperCallback(this);
        itemTouchHelper = new ItemTouchHelper(callback);
        channelAdapter.setListener(this);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Defaults to true, so the guide shows on first run until onClikck stores false.
        boolean isGuideShow = PreferenceUtils.getBoolean(this,
                "guide_channel_edit", true
        );
        if (isGuideShow) {
            mGuideView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes then reinserts, so toPosition is an index in the list after removal. Example:
     * [A,B,C,D] moved 0 to 2 gives [B,C,A,D], matching what notifyItemMoved(0, 2) animates.
     */
    private void moveChannel(int fromPosition, int toPosition) {
        Channel channel = channels.get(fromPosition);
        channels.remove(fromPosition);
        channels.add(toPosition, channel);
        channelAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    private void saveChannels() {
        // Only types 4 and 7 go into the saved and broadcast selection; type 6 takes one grid
        // column too but is left out.
        List<HomeTagsEntity.TagsBeanX.TagsBean> list = new LinkedList<>();
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getItemType() == 4
                    || channels.get(i).getItemType() == 7) {
                list.add(new HomeTagsEntity.TagsBeanX.TagsBean(channels.get(i).getId(), channels.get(i).Title));
            }
        }
        // The full list, every item type included, is stored separately from the selected subset.
        String jsonstring = new Gson().toJson(channels);
        PreferenceUtils.putString(this, "sp_key_channel_list", jsonstring);
        String chooseString = new Gson().toJson(list);
        PreferenceUtils.putString(this, "sp_key_my_channel", chooseString);
        
        Intent intent = new Intent("action_channel_change");
        intent.putExtra("extra_my_channel_list", (Serializable)list);
        sendBroadcast(intent);
    }

    @OnClick({R.id.iv_close, R.id.guide_channel_edit})
    public void onClikck(View view) {
        // Any click that is not the close icon is treated as the guide image, the only other bound
        // id.
        if (view.getId() == R.id.iv_close) {
            finish();
        } else {
            mGuideView.setVisibility(View.GONE);
            PreferenceUtils.putBoolean(this, "guide_channel_edit", false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is supplied by inject; the list must be loaded before initView builds the
        // adapter from it.
        channels = presenter.loadChannels();
        initView();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectIndexClassSelectActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_indexclass;
    }


    /**
     * Swaps and drops only reorder the list; neither saves, unlike onChannelMoved.
     */
    @Override
    public void onItemSwapped(int fromPosition, int toPosition) {
        moveChannel(fromPosition, toPosition);
    }

    @Override
    public void onCloseRequested() {
        finish();
    }

    @Override
    public void onChannelsUpdated() {
        saveChannels();
    }

    /**
     * Inserts at the target index, redraws the whole grid, then saves.
     */
    @Override
    public void onChannelAdded(Channel channel, int from, int to) {
        channels.add(to, channel);
        channelAdapter.notifyDataSetChanged();
        saveChannels();
    }

    @Override
    public void onItemDrop(int fromPosition, int toPosition) {
        moveChannel(fromPosition, toPosition);
    }

    @Override
    public void onStartDrag(BaseViewHolder viewHolder) {
        ArtLog.logDebug("开始拖动");
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onChannelMoved(int from, int to) {
        moveChannel(from, to);
        saveChannels();
    }

    /**
     * Removes the first equal channel and redraws, without calling saveChannels.
     */
    @Override
    public void onChannelRemoved(Channel channel, int from, int to) {
        channels.remove(channel);
        ArtLog.logError("二级分类回到一级分类里面了  ");
        channelAdapter.notifyDataSetChanged();
    }
}
