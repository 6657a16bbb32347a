package app.ui.wiring;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ComponentHolder;
import app.viewmodel.HiltViewModelFactories;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingListActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for list screens that need an activity component. It creates the component lazily, once per
 * activity, and registers the attach listener with kind 0.
 */
public abstract class HiltListActivity extends BaseDataBindingListActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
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
        // Double-checked locking on a volatile field: at most one ActivityComponentManager is
        // built, even on concurrent first calls. Later calls skip the lock.
        if (componentManager == null) {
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
        // The superclass factory is handed to HiltViewModelFactories together with this activity.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
