/*
 * Forwards a debounced click to the change-user-id screen's onClickView; both kind values reach
 * the same call, so kind only tells the listener instances apart.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.ChangeUserIdActivity;

public final class ChangeUserIdClickListener extends DebouncingOnClickListener {
  public final int kind;
  public final ChangeUserIdActivity activity;

  public ChangeUserIdClickListener(ChangeUserIdActivity activity, int kind) {
    super();
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    ChangeUserIdActivity target = this.activity;
    switch (kind) {
      case 0:
        target.onClickView(view);
        break;
      default:
        target.onClickView(view);
        break;
    }
  }
}
