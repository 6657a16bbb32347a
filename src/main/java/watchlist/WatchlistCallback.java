/*
 * Receives the answer to the watchlist widget's currency list request and pushes the outcome to
 * the watchlist widgets through WidgetWorker's static updater. On success it passes the list with
 * true, and on a business or transport error it passes null with false.
 */
package watchlist;

import com.fennono.lib_network.base.ApiError;
import com.fennono.lib_network.rx.RxObserverListener;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.widgets.WidgetWorker;

import java.util.List;

/** Answer of the watchlist widget's selectUserCurrencies request: the list, or the loading state on failure. */
public final class WatchlistCallback extends RxObserverListener<List<CoinInfoBean>> {
    public final WidgetWorker worker;
    public final String sessionId;
    public final int kind;

    public WatchlistCallback(WidgetWorker worker, String sessionId, int kind) {
        this.worker = worker;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(List<CoinInfoBean> list) {
        WidgetWorker.updateWatchlistWidgets(worker.getApplicationContext(), list, true);
    }

    @Override
    public void onBusinessError(ApiError apiError) {
        WidgetWorker.updateWatchlistWidgets(worker.getApplicationContext(), null, false);
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs before the widgets are updated, so the base class's own error
        // handling still happens first.
        super.onError(e);
        WidgetWorker.updateWatchlistWidgets(worker.getApplicationContext(), null, false);
    }
}
