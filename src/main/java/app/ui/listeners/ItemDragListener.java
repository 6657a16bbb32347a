/*
 * Reacts to the drag callbacks of the widget list's adapter: a 50 ms vibration when a drag starts,
 * and a counter bump on the activity when it ends. Moves in between are left entirely to the
 * adapter.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fennono.token.ui.activity.WidgetsShowListActivity;
import com.fennono.token.utils.VibrateUtils;

/** Drag listener of the widget list: a tick when a drag starts, and the order counts as changed when it ends. */
public final class ItemDragListener implements OnItemDragListener {
    public final WidgetsShowListActivity activity;

    public ItemDragListener(WidgetsShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        VibrateUtils.getInstance().vibrate(50);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // Counts finished drags, not position changes, so a drag dropped where it started still
        // raises the count.
        activity.moveCount++;
    }
}
