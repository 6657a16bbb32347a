/*
 * Splash activity base that holds a Hilt component manager, created once under a lock on first
 * use, and exposes its component and a Hilt-aware view model factory. The constructor registers an
 * injector listener with kind 0, which calls inject once the context is available. On its first
 * call only, inject casts the component and the activity to the splash types.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.token.ui.activity.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSplashActivityBase extends BaseDataBindingActivity implements GeneratedComponentManager {
  /**
   * volatile for the double-checked creation in getComponentManager, which is the only place that
   * reads or writes it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called from getComponentManager inside the lock; subclasses can override it to supply a
   * different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag limits the casts below to the first call, so repeated context callbacks do not
    // repeat them.
    if (!injected) {
      injected = true;
      // the casts check the component and activity types
      SplashComponent component = (SplashComponent) generatedComponent();
      SplashActivity activity = (SplashActivity) this;
      component.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public HiltSplashActivityBase() {
    addOnContextAvailableListener(new HiltActivityInjector(this, 0));
  }
}
