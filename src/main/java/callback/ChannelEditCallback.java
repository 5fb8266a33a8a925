package callback;

import com.calmefen.www.app.mvp.entity.Channel;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * What the channel editor (ChannelAdapter, ItemDragHelperCallback) tells its screen.
 */
public interface ChannelEditCallback {

    /**
     * A drag moved a channel one place: from and to are list positions.
     */
    void onItemSwapped(int fromPosition, int toPosition);

    /**
     * A drag ended at toPosition.
     */
    void onItemDrop(int fromPosition, int toPosition);

    /**
     * Editing is done and the editor can close.
     */
    void onCloseRequested();

    /**
     * The channel list changed and should be kept.
     */
    void onChannelsUpdated();

    /**
     * A sub-category channel was added to my channels at position to.
     */
    void onChannelAdded(Channel channel, int from, int to);

    /**
     * A channel moved between my channels and the others.
     */
    void onChannelMoved(int from, int to);

    /**
     * A sub-category channel left my channels.
     */
    void onChannelRemoved(Channel channel, int from, int to);

    /**
     * The user long-pressed a channel: start dragging its row.
     */
    void onStartDrag(BaseViewHolder viewHolder);
}
