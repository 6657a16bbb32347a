/*
 * Runs when an activity's context becomes available and, based on the kind given at construction,
 * casts the activity to its Hilt base class, sets that base's injected flag and fetches its
 * generated component. HiltListActivity registers it with kind 0 and HiltMultiListActivity with
 * kind 1 from their constructors. So the first context callback builds the component through
 * generatedComponent(), and the flag stops later callbacks from doing it again.
 */
package app.ui.wiring;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.widgets.WidgetActivityBase;
import app.widgets.WidgetActivityComponent;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.token.demo.ui.activity.TestListActivity;
import com.fennono.token.demo.ui.activity.TestMoreListActivity;
import com.fennono.token.widgets.config.AppWidgetSingleCoinSearchActivity;

/**
 * Resolves the Hilt component of an activity once its context is available, at most once per activity.
 * kind: 0 = TestListActivity, 1 = TestMoreListActivity, otherwise AppWidgetSingleCoinSearchActivity.
 */
public final class ActivityContextAttachListener implements OnContextAvailableListener {
    /**
     * Any value other than 0 or 1 takes the default branch, so the activity must then be a
     * WidgetActivityBase or the cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Must be an instance of the base class that matches kind.
     */
    public final BaseDataBindingActivity activity;


    public ActivityContextAttachListener(BaseDataBindingActivity activity, int kind) {
        this.kind = kind; this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                HiltListActivity listActivity = (HiltListActivity) activity;
                // Check-then-set on injected lets the block run only on the first callback for
                // this activity.
                if (!(listActivity).injected) {
                    (listActivity).injected = true;
                    // nothing is injected; only the component and the activity type are resolved
                    TestListComponent component = (TestListComponent) (listActivity).generatedComponent();
                    // Throws ClassCastException if the activity is a HiltListActivity subclass
                    // other than TestListActivity.
                    TestListActivity testListActivity = (TestListActivity) (listActivity);
                }
                break;
            }
            case 1: {
                HiltMultiListActivity listActivity = (HiltMultiListActivity) activity;
                if (!(listActivity).injected) {
                    (listActivity).injected = true;
                    TestMoreListComponent component = (TestMoreListComponent) (listActivity).generatedComponent();
                    // Same rule here: any other HiltMultiListActivity subclass fails this cast.
                    TestMoreListActivity testMoreListActivity = (TestMoreListActivity) (listActivity);
                }
                break;
            }
            default: {
                WidgetActivityBase listActivity = (WidgetActivityBase) activity;
                if (!(listActivity).injected) {
                    (listActivity).injected = true;
                    WidgetActivityComponent component = (WidgetActivityComponent) (listActivity).generatedComponent();
                    AppWidgetSingleCoinSearchActivity searchActivity = (AppWidgetSingleCoinSearchActivity) (listActivity);
                }
                break;
            }
        }
    }
}
