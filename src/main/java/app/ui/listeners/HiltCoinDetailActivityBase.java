/*
 * Generic activity base that lazily supplies a Hilt component manager and the Hilt view model
 * factory. At construction it registers an injector listener with kind 1, so injection runs when
 * the activity's context becomes available.
 */
package app.ui.listeners;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCoinDetailActivityBase<VD extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseDataBindingActivity<VD, VM> implements GeneratedComponentManager {
  /**
   * volatile so that the double-checked lock in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the injector listener, which writes it from outside this class.
   */
  public boolean injected = false;

  public HiltCoinDetailActivityBase() {
    addOnContextAvailableListener(new HiltActivityInjector(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models can receive Hilt-provided dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
