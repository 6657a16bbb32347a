/*
 * Callback for an ItemTouchHelper. Rows of the adapter's data list can be dragged up or down, and
 * the list entries are swapped one step at a time as the dragged row passes others. The moved
 * flag, set during the drag, causes a single onDragEnd call when the row is released. Positions
 * from the RecyclerView count the adapter's header views, so every method subtracts the header
 * count before touching the data list.
 */
package com.fennono.token.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;

import listener.ChildClickListener;

/**
 * Long-press drag to reorder the rows of a list adapter while touchEnabled is set. When a drag
 * that moved rows ends, listener is told so the new order can be saved.
 */
public class RecyclerViewTouchHelper extends ItemTouchHelper.Callback {
    public final Context context;
    public final BaseQuickAdapter adapter;
    public ChildClickListener listener;
    public boolean touchEnabled = true;
    private boolean moved;

    public RecyclerViewTouchHelper(Context context, BaseQuickAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Header and footer views fall outside 0 to size-1 and get no flags, so they can't be
        // picked up; for example, with one header, adapter position 0 becomes -1.
        int position = viewHolder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        boolean row = position >= 0 && position < adapter.getData().size();
        return makeMovementFlags(row ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return touchEnabled;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        int to = target.getAdapterPosition() - adapter.getHeaderLayoutCount();
        // Refusing a target outside the data keeps a row from landing on a header or footer; from
        // needs no check, because only data rows can start a drag.
        if (to < 0 || to >= adapter.getData().size()) {
            return false;
        }
        // Swapping neighbours at each step gives the same order as one move: dragging row 0 down
        // to 2 swaps 0 with 1, then 1 with 2.
        Collections.swap(adapter.getData(), from, to);
        // Notified with the raw adapter positions, which include headers, not with the data
        // indices.
        adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Fires only if at least one swap happened, so a long press with no movement saves
        // nothing; moved is then reset for the next drag.
        if (moved && listener != null) {
            listener.onDragEnd();
        }
        moved = false;
    }
}
