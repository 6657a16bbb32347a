/*
 * Row-button click listener for a quick adapter, whose action depends on kind. Kind 21 flips the
 * CoinInfoBean's checked flag in place, so the flag lives in the adapter's data and is read back
 * later when saving.
 */
package app;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.fragment.WatchListFragment;

/**
 * Child clicks of a list, picked by kind. Kind 21: the check box of a recommended coin on the
 * watch list ticks or unticks it; only ticked coins are saved by "add".
 */
public final class ItemChildClickDispatcher implements OnItemChildClickListener {
    public final WatchListFragment fragment;
    public final int kind;

    public ItemChildClickDispatcher(WatchListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Kinds other than 21 do nothing.
        switch (kind) {
            case 21:
                CoinInfoBean item = (CoinInfoBean) adapter.getItem(position);
                if (item != null) {
                    // Applying ^= true flips the flag: true becomes false and false becomes true.
                    item.checked ^= true;
                    // Only this row is redrawn, so its box shows the new state.
                    adapter.notifyItemChanged(position);
                }
                break;
        }
    }
}
