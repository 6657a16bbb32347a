package app.ui.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;

import components.ComponentHolder;
import dagger.hilt.android.internal.managers.b;
import factories.ViewModelFactories;

/**
 * HiltActivityInjector with kind 1 casts this to TagsActivity, so a subclass of another type fails
 * at injection.
 */
public abstract class HiltCoinDetailActivityBase extends BaseDataBindingActivity implements ComponentHolder {
  public volatile b componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Public because HiltActivityInjector reads and sets it.
   */
  public boolean injected = false;

  public HiltCoinDetailActivityBase() {
    addOnContextAvailableListener(new HiltActivityInjector(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field, so only one component manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new b(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
