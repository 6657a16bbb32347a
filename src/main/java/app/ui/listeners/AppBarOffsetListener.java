/*
 * Fades and swaps a title text view as the app bar scrolls, for one of two detail screens chosen
 * by kind: 0 drives the coin screen, any other value drives the exchange screen. Each offset
 * change reads the on-screen y of the price view and compares it with anchorTop. Once the price
 * has scrolled above the anchor, the title shows a formatted figure and fades in over
 * collapseRange pixels. While the price is below the anchor, the title shows a name or description
 * with alpha distance/fadeRange. Two boolean flags on the activity stop the text from being reset
 * on every callback.
 */
package app.ui.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.ExchangeDetailActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  /**
   * Selects the branch in onOffsetChanged; the activity must be of the matching class or the cast
   * throws ClassCastException.
   */
  public final int kind;
  public final BaseActivity activity;
  /**
   * Screen y coordinate that the price view is measured against; collapseRange and fadeRange are
   * pixel spans used as divisors for the alpha.
   */
  public final int anchorTop;
  public final int collapseRange;
  public final int fadeRange;

  public AppBarOffsetListener(BaseActivity activity, int anchorTop, int collapseRange, int fadeRange, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.anchorTop = anchorTop;
    this.collapseRange = collapseRange;
    this.fadeRange = fadeRange;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout layout, int offset) {
    switch(kind) {
      case 0: {
        CoinNewDetailActivity coinActivity = (CoinNewDetailActivity) this.activity;
        int top = this.anchorTop;
        int collapse = this.collapseRange;
        int fade = this.fadeRange;
        if(coinActivity.price != null) {
          int[] location = new int[2];
          coinActivity.price.getLocationOnScreen(location);
          // Negative once the price view has moved above anchorTop. Example: anchorTop 200, price
          // at y 150 and collapseRange 100 give distance -50 and alpha 50/100 = 0.5.
          int distance = location[1] - top;
          if(distance <= 0 && Math.abs(distance) < collapse) {
            coinActivity.coinContent
                .setAlpha(((float)Math.abs(location[1] - top)) / ((float)collapse));
            // showContentPrice and pending act as a two-state latch, so the text is set only on
            // the first callback after crossing the anchor, not on every scroll frame.
            if(!coinActivity.showContentPrice) {
              coinActivity.coinContent
                  .setText(StringUtils.formatPrice(coinActivity.currentBean.currentPrice));
              coinActivity.showContentPrice = true;
              coinActivity.pending = false;
            }
          }
          else {
            // Reached when the price is below the anchor or has scrolled at least collapseRange
            // above it; the second case sets full opacity.
            distance = location[1] - top;
            if(distance > 0) {
              // Example: distance 30 with fadeRange 60 gives alpha 0.5.
              coinActivity.coinContent.setAlpha(((float)(distance)) / ((float)fade));
              if(!coinActivity.pending) {
                coinActivity.coinContent.setText(coinActivity.currentBean.name);
                coinActivity.showContentPrice = false;
                coinActivity.pending = true;
              }
            }
            else {
              coinActivity.coinContent.setAlpha(1f);
            }
          }
        }
        break;
      }
      default: {
        ExchangeDetailActivity exchangeActivity = (ExchangeDetailActivity) this.activity;
        int top = this.anchorTop;
        int collapse = this.collapseRange;
        int fade = this.fadeRange;
        // The texts come from exchangeDetail, so both it and the price view must exist; until they
        // do, the callback does nothing.
        if(exchangeActivity.price == null || exchangeActivity.exchangeDetail == null) {
          break;
        }
        int[] location = new int[2];
        exchangeActivity.price.getLocationOnScreen(location);
        int distance = location[1] - top;
        if(distance <= 0 && Math.abs(distance) < collapse) {
          exchangeActivity.coinContent.setAlpha(((float)Math.abs(location[1] - top)) / ((float)collapse));
          // isRefreshing and isLoaded form the same latch as the coin branch's flags, so the
          // volume and description texts are each set once per crossing.
          if(!exchangeActivity.isRefreshing) {
            exchangeActivity.coinContent.setText(StringUtils.formatPriceNoPoint(exchangeActivity.exchangeDetail.volume24hTotal));
            exchangeActivity.isRefreshing = true;
            exchangeActivity.isLoaded = false;
          }
        }
        else {
          distance = location[1] - top;
          if(distance > 0) {
            exchangeActivity.coinContent.setAlpha(((float)(distance)) / ((float)fade));
            if(!exchangeActivity.isLoaded) {
              exchangeActivity.coinContent.setText(exchangeActivity.exchangeDetail.getDes());
              exchangeActivity.isRefreshing = false;
              exchangeActivity.isLoaded = true;
            }
          }
          else {
            exchangeActivity.coinContent.setAlpha(1f);
          }
        }

        break;
      }
    }
  }
}
