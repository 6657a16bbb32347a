/*
 * The constructor registers an attach listener before any context exists, so injection can run
 * once the context becomes available. generatedComponent builds the Hilt component manager lazily.
 * The view model factory is Hilt's wrapper around the default one.
 */
package app.widgets;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;

import app.ui.wiring.ActivityContextAttachListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of the widget configuration screen (Hilt_AppWidgetSingleCoinSearchActivity); same as HiltListActivity, attach kind 2. */
public abstract class WidgetActivityBase<VD extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingActivity<VD, VM> implements GeneratedComponentManager {
    /**
     * Volatile, so that the unlocked null check in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public WidgetActivityBase() {
        addOnContextAvailableListener(new ActivityContextAttachListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
