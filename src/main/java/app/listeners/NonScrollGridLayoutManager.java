/*
 * Arranges RecyclerView items in a two-column grid that reports it cannot scroll vertically, so
 * the list does not scroll by itself.
 */
package app.listeners;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollGridLayoutManager extends GridLayoutManager {
    public NonScrollGridLayoutManager(Context context) {
        super(context, 2);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
