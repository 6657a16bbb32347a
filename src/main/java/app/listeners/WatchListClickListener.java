/*
 * Switches the watch list into or out of edit mode: mode 0 leaves it, and any other mode enters
 * it. Both branches do nothing unless the adapter has items and its first item is not null. Each
 * branch sets adapter.checkMode, rebinds every row, and sets fragment.touchHelper.touchEnabled and
 * the three buttons' visibility to the opposite state.
 */
package app.listeners;

import android.view.View;

import com.fennono.token.adaper.WatchListAdapter;
import com.fennono.token.ui.fragment.WatchListFragment;

public final class WatchListClickListener implements View.OnClickListener {
    public final WatchListFragment fragment;
    public final WatchListAdapter adapter;
    public final int mode;

    public WatchListClickListener(WatchListFragment fragment, WatchListAdapter adapter, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Leave edit mode
                if (adapter.getItemCount() != 0 && adapter.getItem(0) != null) {
                    // Leaving first shows a loading dialog and saves the currency order, passing
                    // true, before checkMode is cleared.
                    fragment.showLoadingDialog();
                    fragment.saveCurrencyOrder(true);
                    adapter.checkMode = false;
                    // Every row is rebound so that all rows pick up the new checkMode value.
                    adapter.notifyDataSetChanged();
                    fragment.touchHelper.touchEnabled = true;
                    fragment.editButton.setVisibility(View.GONE);
                    fragment.deleteButton.setVisibility(View.VISIBLE);
                    fragment.addButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Enter edit mode
                if (adapter.getItemCount() != 0 && adapter.getItem(0) != null) {
                    adapter.checkMode = true;
                    adapter.notifyDataSetChanged();
                    // Touch handling stays disabled while checkMode is true and is enabled again
                    // only when edit mode is left.
                    fragment.touchHelper.touchEnabled = false;
                    fragment.editButton.setVisibility(View.VISIBLE);
                    fragment.deleteButton.setVisibility(View.GONE);
                    fragment.addButton.setVisibility(View.GONE);
                }
                break;
        }
    }
}
