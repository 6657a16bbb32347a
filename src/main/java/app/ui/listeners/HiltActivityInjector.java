/*
 * Runs the one-time injection step for two Hilt activity bases once their context becomes
 * available. Kind 0 calls inject on the splash base; any other kind performs the same guarded step
 * inline on the coin detail base.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.token.ui.activity.TagsActivity;

public final class HiltActivityInjector implements OnContextAvailableListener {
  public final int kind;
  public final BaseDataBindingActivity activity;

  public HiltActivityInjector(BaseDataBindingActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    BaseDataBindingActivity target = this.activity;
    switch (kind) {
      case 0:
        ((HiltSplashActivityBase) target).inject();
        break;
      default: {
        HiltCoinDetailActivityBase base = (HiltCoinDetailActivityBase) target;
        // The injected flag limits the step to a single run per activity instance.
        if (!base.injected) {
          base.injected = true;
          // the casts check the component and activity types
          TagsComponent component = (TagsComponent) base.generatedComponent();
          TagsActivity tagsActivity = (TagsActivity) base;
          component.getClass();
        }
        break;
      }
    }
  }
}
