/*
 * Shares its state with WidgetsShowListActivity. The right button flips the activity's editMode,
 * copies it into the adapter's isEdit and redraws every row. The left button defers to the
 * activity's own back handling.
 */
package app.ui.listeners;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;
import com.fennono.token.adaper.WidgetsShowListAdapter;
import com.fennono.token.ui.activity.WidgetsShowListActivity;

/**
 * Title bar of the widget list. Left = back (in edit mode the exit confirmation). Right toggles
 * edit mode: entering shows the delete marks and the add footer (below 10 widgets), leaving saves
 * the order.
 */
public final class TitleBarClickListener implements CommonTitleBar.OnTitleBarClick {
    public final WidgetsShowListActivity activity;

    public TitleBarClickListener(WidgetsShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {
        // Ignored until the list has loaded and the adapter exists, so edit mode cannot toggle on
        // an empty screen.
        if (!activity.listLoaded || activity.adapter == null) return;
        WidgetsShowListAdapter adapter = (WidgetsShowListAdapter) activity.adapter;
        activity.editMode = !activity.editMode;
        adapter.isEdit = activity.editMode;
        activity.titleBar.setRightString(activity.getResources().getString(
                activity.editMode ? R.string.update_save : R.string.update_edit));
        if (activity.editMode) {
            // The add footer appears only below 10 items: with 9 widgets it shows, with 10 it
            // stays hidden.
            if (adapter.getData().size() < 10) adapter.showFooter();
        } else {
            adapter.hideFooter();
            // Reset to false before saveWidgetOrder is called, so a save started from this button
            // always sees the flag false.
            activity.finishOnSave = false;
            WidgetsShowListActivity.saveWidgetOrder(activity);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRightImageClick(int index) {
    }
}
