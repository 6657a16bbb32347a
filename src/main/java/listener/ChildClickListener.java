/*
 * Single no-argument callback; the new row order is not passed along.
 */
package listener;

/**
 * Told by RecyclerViewTouchHelper when a drag that moved rows has ended, so the new order can be
 * saved.
 */
public interface ChildClickListener {
    void onDragEnd();
}
