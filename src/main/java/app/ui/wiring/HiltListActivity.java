/*
 * Base for single-adapter list activities that creates the Hilt activity component on demand and
 * sends default ViewModel creation through Hilt. Its constructor registers an
 * ActivityContextAttachListener with kind 0, and that listener calls generatedComponent() on the
 * first context callback. That method builds one ActivityComponentManager using double-checked
 * locking on componentLock.
 */
package app.ui.wiring;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingListActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltListActivity<VD extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingListActivity<VD, VM, BaseQuickAdapter, Object> implements GeneratedComponentManager {
    /**
     * Volatile so a thread that reads it outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Only ActivityContextAttachListener reads and sets this; it is false until the first context
     * callback.
     */
    public boolean injected;


    public HiltListActivity() { {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before the context becomes available.
        addOnContextAvailableListener(new ActivityContextAttachListener(this, 0));
    }
 }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The outer null check skips the lock once the manager exists; the inner check stops
            // two threads that both saw null from each building a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's DefaultViewModelFactories together with this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
