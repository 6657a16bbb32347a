/*
 * Shows the search history section, then adds the coin through the presenter's addHistoryItem into
 * historyLayout.
 */
package tasks;

import android.view.View;

import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.activity.SearchActivity;

/**
 * Kind 7: run shortly after a hot coin opened its detail screen; the coin goes to the front of the
 * search history, and the history section is shown.
 */
public final class SearchResultDelayedTask implements Runnable {
    public final SearchActivity activity;
    public final CoinInfoBean bean;
    public final int kind;

    public SearchResultDelayedTask(SearchActivity activity, CoinInfoBean bean, int kind) {
        this.activity = activity;
        this.bean = bean;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The container is shown first, so a previously hidden history becomes visible along with
        // the new entry.
        activity.historyContainer.setVisibility(View.VISIBLE);
        activity.mPresenter.addHistoryItem(activity.historyLayout, bean);
    }
}
