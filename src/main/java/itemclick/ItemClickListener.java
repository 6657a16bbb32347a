/*
 * The row position is captured when the listener is made, so after rows move the toast still shows
 * the old position.
 */
package itemclick;

import android.view.View;

import com.fennono.lib_base.utils.ToastUtils;

/**
 * Row click of TestListAdapter: shows the row's bind-time position.
 */
public class ItemClickListener implements View.OnClickListener {
    public final int position;

    public ItemClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The text is "onItemClick" followed by the number, e.g. "onItemClick3".
        ToastUtils.showCenterToast("onItemClick" + position);
    }
}
