/*
 * Multi-provider counterpart of HiltListActivity, built on BaseDataBindingMultiplyListActivity
 * with a BaseProviderMultiAdapter. Its constructor registers an ActivityContextAttachListener with
 * kind 1, so the first context callback sets injected and triggers generatedComponent(). That
 * method creates one ActivityComponentManager under double-checked locking on componentLock.
 */
package app.ui.wiring;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingMultiplyListActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMultiListActivity<VD extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingMultiplyListActivity<VD, VM, BaseProviderMultiAdapter, Object> implements GeneratedComponentManager {
    /**
     * Volatile so a manager published inside the lock is visible to the unlocked null check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set only by ActivityContextAttachListener, which uses it to act once per activity.
     */
    public boolean injected;


    public HiltMultiListActivity() { {
        this.componentLock = new Object();
        this.injected = false;
        // Kind 1 selects the HiltMultiListActivity branch of the listener.
        addOnContextAvailableListener(new ActivityContextAttachListener(this, 1));
    }
 }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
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
