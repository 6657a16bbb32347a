/*
 * Forwards a debounced click to the investor screen's onClickView. Every kind value, 0 through 5
 * and any other, makes the same call, so kind only tells apart the listener instances given to
 * different views.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.activity.InvestorActivity;

public final class InvestorClickListener extends DebouncingOnClickListener {
  public final int kind;
  public final InvestorActivity activity;

  public InvestorClickListener(InvestorActivity activity, int kind) {
    super();
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    InvestorActivity target = this.activity;
    switch (kind) {
      case 0:
        target.onClickView(view);
        break;
      case 1:
        target.onClickView(view);
        break;
      case 2:
        target.onClickView(view);
        break;
      case 3:
        target.onClickView(view);
        break;
      case 4:
        target.onClickView(view);
        break;
      case 5:
        target.onClickView(view);
        break;
      default:
        target.onClickView(view);
        break;
    }
  }
}
