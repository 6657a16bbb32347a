/*
 * Reacts to item drag events from a BaseQuickAdapter drag module: at drag start it vibrates with
 * the value 50 and shows a centered toast of the holder's position, and at drag end it shows
 * another toast. Moves in between are ignored.
 */
package app.ui.wiring;

import com.fennono.token.utils.VibrateUtils;

/**
 * Toasts the position at the start and the end of an item drag.
 */
public final class ItemDragToastListener implements com.chad.library.adapter.base.listener.OnItemDragListener {


    @Override
    public final void onItemDragEnd(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int pos) {
        // Shows the holder's layout position at drop time, not the pos argument.
        com.fennono.lib_base.utils.ToastUtils.showCenterToast(("onItemDragAfter" + viewHolder.getLayoutPosition()));
    }

    @Override
    public final void onItemDragMoving(androidx.recyclerview.widget.RecyclerView.ViewHolder source, int from, androidx.recyclerview.widget.RecyclerView.ViewHolder target, int to) {
        return;
    }

    @Override
    public final void onItemDragStart(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int pos) {
        VibrateUtils.getInstance().vibrate(50);
        com.fennono.lib_base.utils.ToastUtils.showCenterToast(("onItemDragBefore" + viewHolder.getLayoutPosition()));
    }
}
