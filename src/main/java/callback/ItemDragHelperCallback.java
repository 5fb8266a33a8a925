package callback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-and-drop among "my channels" (view types 4 and 7) in the channel editor. Drags are started
 * by the adapter (onStartDrag), not by a long press here; each step is reported as
 * onItemSwapped.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    private static final int TYPE_MY_CHANNEL = 4;
    private static final int TYPE_MY_SECOND_CHANNEL = 7;

    private final ChannelEditCallback listener;

    public ItemDragHelperCallback(ChannelEditCallback listener) {
        this.listener = listener;
    }

    private static boolean isMyChannel(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        return type == TYPE_MY_CHANNEL || type == TYPE_MY_SECOND_CHANNEL;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!isMyChannel(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A channel only changes places with another of my channels, never with a title row.
        if (!isMyChannel(target)) {
            return false;
        }
        listener.onItemSwapped(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
