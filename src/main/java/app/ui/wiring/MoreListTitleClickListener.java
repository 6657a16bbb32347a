package app.ui.wiring;

import com.fennono.lib_base.utils.LiveDataBus;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.databinding.ActTestListBinding;
import com.fennono.token.demo.ui.activity.TestMoreListActivity;
import com.fennono.token.demo.ui.adapter.TestMoreListAdapter;

/**
 * Title bar clicks of TestMoreListActivity; the right button toggles edit mode.
 */
public final class MoreListTitleClickListener implements CommonTitleBar.OnTitleBarClick {
    public final TestMoreListActivity activity;


    public MoreListTitleClickListener(TestMoreListActivity activity) {
        super(); this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        // Posts "111" on the "key_test" channel before the screen closes, so observers of that key
        // hear it first. LiveData setValue must run on the main thread.
        LiveDataBus.get().with("key_test").setValue("111");
        activity.finishAfterTransition();
    }

    @Override
    public final void onRightClick() {
        // When editMode is true, the adapter's dragEnabled is on,
        // the center title reads "Edit" and the right button reads "done".
        activity.editMode = !(activity.editMode);
        ((TestMoreListAdapter) activity.adapter).dragEnabled = activity.editMode;
        ((TestMoreListAdapter) activity.adapter).notifyDataSetChanged();
        ((ActTestListBinding) activity.viewDataBinding).titleBar.setCenterString(activity.editMode ? "Edit" : "Widgets");
        ((ActTestListBinding) activity.viewDataBinding).titleBar.setRightString(activity.editMode ? "done" : "Edit");
        activity.draggableModule.setDragEnabled(activity.editMode);
    }

    @Override
    public final void onRightImageClick(int index) {}
}
