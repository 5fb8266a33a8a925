/*
 * Backs a sectioned, multi-type grid for editing channels: a "my channels" header and items, a hot
 * section whose rows hold nested grids of second-level channels, and an "other" section. Tapping
 * add or delete icons moves a row between sections by resetting its item type and reporting the
 * source and target positions to the ChannelEditCallback. When the target cell is on screen, a
 * bitmap snapshot of the row slides there while the row itself is hidden. The edit flag, the
 * last-touch time and the header holder are shared by every row's listeners. The RecyclerView
 * reference is only captured when the first view holder is created.
 */
package com.calmefen.www.app.adapters;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.Channel;
import com.calmefen.www.app.mvp.entity.SecondChannel;

import java.util.List;

import callback.ChannelEditCallback;

public class ChannelAdapter extends BaseMultiItemQuickAdapter<Channel> {

    /**
     * Length in milliseconds of each slide animation built by createTranslateAnimation.
     */
    private int animDuration = 360;
    private RecyclerView recyclerView;
    //编辑模式
    private boolean editMode = false;
    /**
     * May be null; most handlers check it before calling, so the adapter still binds and toggles
     * without a callback.
     */
    private ChannelEditCallback listener;
    /**
     * Holder of the "my" header row, saved each time it is bound; long-press handlers on channel
     * rows write the done label through it, so that header must have been bound first.
     */
    private BaseViewHolder titleHolder;
    /**
     * Shared by the touch listeners of every channel row: set on ACTION_DOWN and reset to 0 on
     * ACTION_UP or ACTION_CANCEL, and used to time how long a finger has been down before a move
     * starts a drag.
     */
    private long lastTouchTime;

    public ChannelAdapter(List<Channel> data) {
        super(data);
        addItemType(Channel.TYPE_TITLE_MY, R.layout.item_channel_title);
        addItemType(Channel.TYPE_MY_CHANNEL, R.layout.item_channel);
        addItemType(Channel.TYPE_TITLE_HOT, R.layout.item_channel_title);
        addItemType(Channel.TYPE_HOT_CHANNEL, R.layout.item_hot_channel);
        addItemType(Channel.TYPE_TITLE_OTHER, R.layout.item_channel_title);
        addItemType(Channel.TYPE_OTHER_CHANNEL, R.layout.item_channel);
        addItemType(Channel.TYPE_SECOND, R.layout.item_channel);
    }


    /**
     * 创建浮动图层，添加到父布局
     *
     * @return 浮动的 ImageView
     */
    private ImageView createFloatingImage(ViewGroup parent, View view) {
        // The old cache is dropped first so that the snapshot shows the view as it looks now; the
        // cache is switched off again once the bitmap has been taken.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);

        ImageView utilImg = new ImageView(view.getContext());
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cache);
        utilImg.setImageBitmap(bitmap);
        view.setDrawingCacheEnabled(false);

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int[] srcLoc = new int[2];
        recyclerView.getLocationOnScreen(srcLoc);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        // The top margin is the view's screen y minus the list's screen y, so a row at screen y
        // 900 in a list starting at screen y 300 gets a top margin of 600; the left margin is the
        // raw screen x.
        params.setMargins(location[0], location[1] - srcLoc[1], 0, 0);
        parent.addView(utilImg, params);
        return utilImg;
    }

    /**
     * Scans backwards and returns the index of the last TYPE_MY_CHANNEL row, or -1 if there is
     * none; second-level rows placed among my channels keep TYPE_SECOND and are skipped.
     */
    private int findLastChannelIndex() {
        for (int i = mData.size() - 1; i > -1; i--) {
            int type = mData.get(i).getItemType();
            if (Channel.TYPE_MY_CHANNEL == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Despite the parameter name, it receives the second-level channel being returned: it finds
     * the first row whose id equals that channel's parent id and reinserts the channel's title and
     * id at the front of that row's child list. It returns the row index, or -1 if no parent
     * matches.
     */
    private int addToParentChannel(Channel parentChannel) {
        for (int i = 0; i < mData.size(); i++) {
            Channel channel = mData.get(i);
            //父类为普通的频道的才能加
            if (channel.InitType != Channel.TYPE_SECOND) {
                if (channel.getId().equals(parentChannel.getParentId())) {
                    SecondChannel child = new SecondChannel(parentChannel.Title, parentChannel.getId());
                    // With a null child list nothing is inserted, but the parent index is still
                    // returned.
                    if (channel.SecondChannels != null) channel.SecondChannels.add(0, child);
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Moves the view by xValue and yValue pixels from its current place; fillAfter keeps the image
     * at the end point until it is removed from its parent.
     */
    private TranslateAnimation createTranslateAnimation(float xValue, float yValue) {
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f
                , TranslateAnimation.ABSOLUTE, xValue
                , TranslateAnimation.RELATIVE_TO_SELF, 0f
                , TranslateAnimation.ABSOLUTE, yValue);
        animation.setDuration(animDuration);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Returns the first index whose item type matches, or -1 when no row has that type.
     */
    private int findFirstIndexOfItemType(int itemType) {
        int result = -1;
        for (int i = 0; i < mData.size(); i++) {
            int theType = mData.get(i).getItemType();
            if (itemType == theType) {
                return i;
            }
        }

        return result;
    }

    /**
     * Turns one child of a hot row into its own TYPE_SECOND row placed after the last my-channel
     * row. With the last my channel at index 5 the new row goes to 6; with none it goes to max(-1,
     * 0) + 1 = 1.
     */
    private void moveSecondChannelToMain(BaseViewHolder holder, RecyclerView secondRv, Channel parentChannel, int position) {
        int index = findLastChannelIndex();
        final int oldPosition = getViewHolderPosition(holder);
        recyclerView.getLayoutManager().findViewByPosition(index);
        secondRv.getLayoutManager().findViewByPosition(position);
        // The new row carries the child's name and title id, and its parent id is set to the hot
        // row's id so that deleting it later can find its way back through addToParentChannel.
        Channel moveChannel = new Channel(Channel.TYPE_SECOND, parentChannel.SecondChannels.get(position).getName(), parentChannel.SecondChannels.get(position).getTitleId(), "");
        moveChannel.setParentId(parentChannel.getId());
        // The child leaves the parent's list before the callback fires, so it cannot be listed
        // both under the parent and as a row.
        parentChannel.SecondChannels.remove(position);

        if (listener != null) {
            // The hot row's own position is passed as the old position, because the child has no
            // row in this list.
            listener.onChannelAdded(moveChannel, oldPosition, Math.max(index, 0) + 1);
        }
    }

    /**
     * Puts a snapshot of oldView over the list and slides it to (l, t), given in the same
     * coordinates as oldView's left and top. The real view stays hidden until the slide ends.
     */
    private void animateToPosition(View oldView, int l, int t) {
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        final ImageView tmp = createFloatingImage(parent, oldView);

        // The animation takes a delta: a view at left 40 moving to l = 280 travels 240 pixels.
        TranslateAnimation animation = createTranslateAnimation(l - oldView.getLeft(), t - oldView.getTop());
        oldView.setVisibility(View.INVISIBLE);
        tmp.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parent.removeView(tmp);
                // Visibility is restored only if it is still INVISIBLE, so a visibility set by
                // something else during the slide is kept.
                if (oldView.getVisibility() == View.INVISIBLE) {
                    oldView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setListener(ChannelEditCallback clickListener) {
        listener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Channel item) {
        // Binds each row by view type and attaches the handlers; the handlers read editMode when
        // they fire, not when the row is bound.
        switch (holder.getItemViewType()) {
            case Channel.TYPE_TITLE_MY: {
                // Each bind of the header replaces the saved holder, so the long-press handlers
                // always update the header that is bound most recently.
                titleHolder = holder;
                holder.setText(R.id.tvTitle, item.Title)
                        .setText(R.id.tvDesc, item.TitleDesc)
                        .setOnClickListener(R.id.tvEdit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The edit button toggles editMode and its own label; setEditMode
                                // also shows or hides the delete icons of the rows already on
                                // screen.
                                if (!editMode) {
                                    setEditMode(true);
                                    holder.setText(R.id.tvEdit, "完成");
                                } else {
                                    setEditMode(false);
                                    holder.setText(R.id.tvEdit, "编辑");
                                    // Finishing edit mode notifies onCloseRequested first, then
                                    // onChannelsUpdated.
                                    listener.onCloseRequested();
                                    listener.onChannelsUpdated();
                                }
                            }
                        });
            }
            break;
            // Hot and other headers use the same layout as the my header but hide its edit button,
            // and the other header also hides its description.
            case Channel.TYPE_TITLE_HOT: {
                holder.setText(R.id.tvTitle, item.Title)
                        .setText(R.id.tvDesc, item.TitleDesc)
                        .setVisible(R.id.tvEdit, false);
                break;
            }
            case Channel.TYPE_TITLE_OTHER: {
                holder.setText(R.id.tvTitle, item.Title)
                        .setVisible(R.id.tvDesc, false)
                        .setVisible(R.id.tvEdit, false);
                break;
            }
            case Channel.TYPE_MY_CHANNEL: {
                // A my-channel row hides the add icon and shows the delete icon only in edit mode.
                // The icon's tag holds isCanDelete, which setEditMode reads so that channels that
                // cannot be deleted stay hidden.
                holder.setVisible(R.id.mIvAdd, false).setText(R.id.tvChannel, item.Title)
                        .setVisible(R.id.ivDelete, editMode)
                        .setOnLongClickListener(R.id.rlItemView, new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (!editMode) {
                                    setEditMode(true);
                                    titleHolder.setText(R.id.tvEdit, "完成");
                                }
                                if (listener != null) {
                                    listener.onStartDrag(holder);
                                }
                                return true;
                            }
                        })
                        .setOnTouchListener(R.id.tvChannel, new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent ev) {
                                // Outside edit mode the touch is ignored so that plain taps and
                                // long presses go on as usual.
                                if (!editMode) return false;
                                switch (ev.getAction()) {
                                    case MotionEvent.ACTION_DOWN: // 按下
                                        lastTouchTime = System.currentTimeMillis();
                                        break;
                                    case MotionEvent.ACTION_MOVE: // 移动
                                        long pressedMillis = System.currentTimeMillis() - lastTouchTime;
                                        // A move starts a drag only after the finger has been down
                                        // more than 100 ms: a move 150 ms after ACTION_DOWN starts
                                        // one, a move after 50 ms does not.
                                        if (pressedMillis > 100) {
                                            if (listener != null) {
                                                listener.onStartDrag(holder);
                                            }
                                        }
                                        break;
                                    case MotionEvent.ACTION_CANCEL: //取消
                                    case MotionEvent.ACTION_UP: {
                                        lastTouchTime = 0;
                                        break;
                                    }
                                }
                                // Returning false leaves the event to the view's click and
                                // long-click handling.
                                return false;
                            }
                        })
                        .getView(R.id.ivDelete).setTag(item.isCanDelete());

                holder.setOnClickListener(R.id.ivDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //频道在删除状态下才处理删除事件
                        if (!editMode) return;
                        final int oldPosition = getViewHolderPosition(holder);
                        // The target is the first slot after the header of the section the channel
                        // started in: the other header for other channels and the hot header
                        // otherwise.
                        int index = (item.InitType == Channel.TYPE_OTHER_CHANNEL) ? findFirstIndexOfItemType(Channel.TYPE_TITLE_OTHER) : findFirstIndexOfItemType(Channel.TYPE_TITLE_HOT);
                        index += 1;
                        View fromView = recyclerView.getLayoutManager().findViewByPosition(index);
                        View oldView = recyclerView.getLayoutManager().findViewByPosition(oldPosition);
                        // When the target cell is not among the list's attached children, the row
                        // is moved without animation.
                        if (recyclerView.indexOfChild(fromView) < 0 || index == -1) {
                            item.setItemType((item.InitType == Channel.TYPE_OTHER_CHANNEL) ? Channel.TYPE_OTHER_CHANNEL : Channel.TYPE_HOT_CHANNEL);
                            if (index == -1) index = mData.size();
                            if (listener != null) {
                                // index - 1 accounts for the row leaving a place above the target.
                                // For example, a row at 3 with the hot header at 8 gives index 9;
                                // once row 3 is removed the header sits at 7, so inserting at 8
                                // puts the channel right below it.
                                listener.onChannelMoved(oldPosition, index - 1);
                            }
                        } else {
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            int column = layoutManager.getSpanCount();
                            int fromL = fromView.getLeft();
                            int fromT = fromView.getTop();
                            int count = countMyChannels();
                            // The count still includes the row being removed. If the last row of
                            // my channels holds exactly one item, the move empties that grid row
                            // and the sections below move up, so the target top is raised by one
                            // row height.
                            if (count % column == 1) {
                                fromT -= fromView.getHeight();
                            }
                            // The type is reset before the callback so that the moved row binds
                            // with its home section's layout.
                            item.setItemType((item.InitType == Channel.TYPE_OTHER_CHANNEL) ? Channel.TYPE_OTHER_CHANNEL : Channel.TYPE_HOT_CHANNEL);
                            if (listener != null) {
                                listener.onChannelMoved(oldPosition, index - 1);
                            }
                            animateToPosition(oldView, fromL, fromT);
                        }
                    }
                });

                // Channels that cannot be deleted never show the delete icon, even in edit mode.
                if (!item.isCanDelete()) {
                    holder.setVisible(R.id.ivDelete, false);
                }
                break;
            }

            case Channel.TYPE_HOT_CHANNEL: {

                RecyclerView secondRv = holder.setText(R.id.mHotTvTitle, item.Title)
                        .getView(R.id.mHotSecondRecycle);
                // The nested three-column grid lists the hot row's child channels; tapping one
                // promotes it through moveSecondChannelToMain.
                ChannelSecondAdapter secondAdapter = new ChannelSecondAdapter(mContext, item.SecondChannels, position -> {
                    moveSecondChannelToMain(holder, secondRv, item, position);
                });
                secondRv.setLayoutManager(new GridLayoutManager(mContext, 3));
                secondRv.setAdapter(secondAdapter);
                holder.setOnClickListener(R.id.mllTypeAdd, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The add button moves the whole hot row to just after the last my-channel
                        // row: with the last my channel at 5 and this row at 12, the callback gets
                        // (12, 6).
                        int index = findLastChannelIndex();
                        final int oldPosition = getViewHolderPosition(holder);
                        View toView = recyclerView.getLayoutManager().findViewByPosition(index);
                        View oldView = recyclerView.getLayoutManager().findViewByPosition(oldPosition);
                        if (recyclerView.indexOfChild(toView) < 0 || index == -1) {
                            item.setItemType(Channel.TYPE_MY_CHANNEL);
                            // With no my channels, index -1 becomes 0 and the row goes to position
                            // 1, right after the my header.
                            if (index == -1) index = 0;
                            if (listener != null) {
                                listener.onChannelMoved(oldPosition, index + 1);
                            }
                        } else {
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            int column = layoutManager.getSpanCount();
                            // The default target is the cell to the right of the last my channel,
                            // in the same grid row.
                            int fromL = toView.getLeft() + toView.getWidth();
                            int fromT = toView.getTop();
                            int count = countMyChannels();
                            // When the count divides evenly by the column count, the last grid row
                            // is full, so the target instead uses the left edge and bottom of the
                            // view three positions before the last my channel.
                            if (count % column == 0) {
                                toView = recyclerView.getLayoutManager().findViewByPosition(findLastChannelIndex() - 3);
                                fromL = toView.getLeft();
                                fromT = toView.getTop() + toView.getHeight();
                            }
                            item.setItemType(Channel.TYPE_MY_CHANNEL);

                            if (listener != null) {
                                listener.onChannelMoved(oldPosition, index + 1);
                            }

                            // The row's type has already changed and the move has been reported
                            // before the snapshot starts, so the slide covers a row whose place is
                            // already being updated.
                            animateToPosition(oldView, fromL, fromT);
                        }
                    }
                });

            }
            break;
            case Channel.TYPE_OTHER_CHANNEL: {
                // Other-channel rows show the add icon and no delete icon; tapping the title runs
                // the same move-to-my-channels steps as the hot row's add button.
                holder.setVisible(R.id.mIvAdd, true).setText(R.id.tvChannel, item.Title)
                        .setVisible(R.id.ivDelete, false)
                        .setOnClickListener(R.id.tvChannel, new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                int index = findLastChannelIndex();
                                final int oldPosition = getViewHolderPosition(holder);
                                View toView = recyclerView.getLayoutManager().findViewByPosition(index);
                                View oldView = recyclerView.getLayoutManager().findViewByPosition(oldPosition);
                                if (recyclerView.indexOfChild(toView) < 0 || index == -1) {
                                    item.setItemType(Channel.TYPE_MY_CHANNEL);
                                    if (index == -1) index = 0;
                                    if (listener != null) {
                                        listener.onChannelMoved(oldPosition, index + 1);
                                    }
                                } else {
                                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                                    int column = layoutManager.getSpanCount();
                                    int fromL = toView.getLeft() + toView.getWidth();
                                    int fromT = toView.getTop();
                                    int count = countMyChannels();
                                    if (count % column == 0) {
                                        toView = recyclerView.getLayoutManager().findViewByPosition(findLastChannelIndex() - 3);
                                        fromL = toView.getLeft();
                                        fromT = toView.getTop() + toView.getHeight();
                                    }
                                    item.setItemType(Channel.TYPE_MY_CHANNEL);

                                    if (listener != null) {
                                        listener.onChannelMoved(oldPosition, index + 1);
                                    }

                                    animateToPosition(oldView, fromL, fromT);
                                }
                            }
                        });
            }
            break;
            case Channel.TYPE_SECOND: {
                // Second-level rows promoted into my channels behave like my-channel rows for
                // editing and dragging. Their delete icon is tagged true, so it always shows in
                // edit mode.
                holder.setVisible(R.id.mIvAdd, false)
                        .setVisible(R.id.ivDelete, editMode)
                        .setOnLongClickListener(R.id.rlItemView, new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (!editMode) {
                                    setEditMode(true);
                                    titleHolder.setText(R.id.tvEdit, "完成");
                                }
                                if (listener != null) {
                                    listener.onStartDrag(holder);
                                }
                                return true;
                            }
                        })
                        .setOnTouchListener(R.id.tvChannel, new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent ev) {
                                if (!editMode) return false;
                                switch (ev.getAction()) {
                                    case MotionEvent.ACTION_DOWN: // 按下
                                        lastTouchTime = System.currentTimeMillis();
                                        break;
                                    case MotionEvent.ACTION_MOVE: // 移动
                                        long pressedMillis = System.currentTimeMillis() - lastTouchTime;
                                        if (pressedMillis > 100) {
                                            if (listener != null) {
                                                listener.onStartDrag(holder);
                                            }
                                        }
                                        break;
                                    case MotionEvent.ACTION_CANCEL: //取消
                                    case MotionEvent.ACTION_UP: {
                                        lastTouchTime = 0;
                                        break;
                                    }
                                }
                                return false;
                            }
                        })
                        .getView(R.id.ivDelete).setTag(true);

                holder.setText(R.id.tvChannel, item.Title).setOnClickListener(R.id.ivDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //频道在删除状态下才处理删除事件
                        if (!editMode) return;
                        // The return target depends on InitType: the first other-channel row, the
                        // parent row through addToParentChannel, or the first hot-channel row.
                        final int oldPosition = getViewHolderPosition(holder);
                        int index;
                        if (item.InitType == Channel.TYPE_OTHER_CHANNEL) {
                            index = findFirstIndexOfItemType(Channel.TYPE_OTHER_CHANNEL);
                        } else if (item.InitType == Channel.TYPE_SECOND) {
                            // 分类频道放回其父频道
                            index = addToParentChannel(item);
                        } else {
                            index = findFirstIndexOfItemType(Channel.TYPE_HOT_CHANNEL);
                        }
                        recyclerView.getLayoutManager().findViewByPosition(index);
                        recyclerView.getLayoutManager().findViewByPosition(oldPosition);
                        // Only other and hot channels get their type reset; a TYPE_SECOND row
                        // keeps its type because it is handed back whole through onChannelRemoved.
                        if (item.InitType == Channel.TYPE_OTHER_CHANNEL) {
                            item.setItemType(Channel.TYPE_OTHER_CHANNEL);
                        } else if (item.InitType != Channel.TYPE_SECOND) {
                            item.setItemType(Channel.TYPE_HOT_CHANNEL);
                        }
                        // With no target row found, index becomes mData.size(), so the reported
                        // target is the last position.
                        if (index == -1) index = mData.size();
                        if (listener != null) {
                            // A second-level row whose parent sits at 10 is reported as
                            // onChannelRemoved(item, oldPosition, 9); other rows go through
                            // onChannelMoved with the same index - 1 rule.
                            if (item.InitType == Channel.TYPE_SECOND) {
                                listener.onChannelRemoved(item, oldPosition, index - 1);
                            } else {
                                listener.onChannelMoved(oldPosition, index - 1);
                            }
                        }
                    }
                });
                break;
            }
            default:
                break;
        }

    }

    /**
     * Only the currently attached children are updated here. Rows bound later read editMode in
     * convert, so both paths have to agree.
     */
    private void setEditMode(boolean hasEdit) {
        editMode = hasEdit;
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView ivDelete = recyclerView.getChildAt(i).findViewById(R.id.ivDelete);
            if (null != ivDelete) {
                // The icon is shown only if its tag is true and edit mode is on. In all other
                // cases it is set INVISIBLE, so it keeps its layout space.
                ivDelete.setVisibility((getBool(ivDelete) && hasEdit) ? ImageView.VISIBLE : ImageView.INVISIBLE);
            }
        }
    }

    /**
     * 获取Tag的Boolean标识
     */
    private boolean getBool(View view) {
        // A missing tag counts as false, so an icon that was never tagged stays hidden.
        return (view.getTag() == null) ? false : (boolean) view.getTag();
    }

    /**
     * Counts only TYPE_MY_CHANNEL rows. The delete handler calls it before the row's type changes,
     * so the count still includes the row being moved out.
     */
    public int countMyChannels() {
        int result = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == Channel.TYPE_MY_CHANNEL) {
                result++;
            }
        }
        return result;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the only place the list reference is set, so setEditMode and the move and
        // animation handlers need at least one view holder to have been created first.
        recyclerView = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }
}
