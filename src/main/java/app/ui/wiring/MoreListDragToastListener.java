package app.ui.wiring;

import com.fennono.token.utils.VibrateUtils;
import app.text.StringHelper;
import com.fennono.token.demo.ui.activity.TestMoreListActivity;

/**
 * Item drag listener of TestMoreListActivity: vibrates for 50 ms when a drag starts and
 * toasts the position at the start and the end of the drag.
 */
public final class MoreListDragToastListener implements com.chad.library.adapter.base.listener.OnItemDragListener {
    public final TestMoreListActivity activity;


    public MoreListDragToastListener(TestMoreListActivity activity) {
        super(); this.activity = activity;
    }

    @Override
    public final void onItemDragEnd(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int pos) {
        // 0 is Toast.LENGTH_SHORT. The toast shows the holder's layout position, not the pos
        // argument.
        android.widget.Toast.makeText(activity, "onItemDragAfter" + viewHolder.getLayoutPosition(), 0).show();
    }

    @Override
    public final void onItemDragMoving(androidx.recyclerview.widget.RecyclerView.ViewHolder source, int from, androidx.recyclerview.widget.RecyclerView.ViewHolder target, int to) {
        // Nothing happens while an item moves; only the start and the end give feedback.
        return;
    }

    @Override
    public final void onItemDragStart(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int pos) {
        // The vibration starts before the toast is built, so it comes as soon as the drag begins.
        VibrateUtils.getInstance().vibrate(50);
        // 0 is Toast.LENGTH_SHORT. The activity is used as the toast's context.
        android.widget.Toast.makeText(activity, "onItemDragBefore" + viewHolder.getLayoutPosition(), 0).show();
    }
}
