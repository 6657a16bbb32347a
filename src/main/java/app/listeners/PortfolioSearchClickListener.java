/*
 * Opens the portfolio search screen for the portfolio the fragment is showing. Index 0 and every
 * other index run the same steps. They skip the click when no portfolio is current, attach the
 * fragment's coin list to it, and start PortfolioSearchActivity with the portfolio under the
 * "bean" extra.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.ui.activity.PortfolioSearchActivity;
import com.fennono.token.ui.fragment.PortfolioItemFragment;

public final class PortfolioSearchClickListener implements View.OnClickListener {
    public final int index;
    public final PortfolioItemFragment fragment;
    public PortfolioSearchClickListener(PortfolioItemFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                if (fragment.currentPortfolio == null) {
                    return;
                }

                // The current portfolio now refers to the same list object as the fragment's
                // coinList, so the bean sent below holds the coins shown at click time.
                fragment.currentPortfolio.coinList = fragment.coinList;
                Context context = fragment.getContext();
                PortfolioHeadBean portfolio = fragment.currentPortfolio;
                Intent intent = new Intent(context, PortfolioSearchActivity.class);
                // This putExtra overload compiles only because PortfolioHeadBean is Parcelable or
                // Serializable.
                intent.putExtra("bean", portfolio);
                context.startActivity(intent);
                return;
            default:
                if (fragment.currentPortfolio == null) {
                    return;
                }

                fragment.currentPortfolio.coinList = fragment.coinList;
                Context searchContext = fragment.getContext();
                PortfolioHeadBean searchPortfolio = fragment.currentPortfolio;
                Intent searchIntent = new Intent(searchContext, PortfolioSearchActivity.class);
                searchIntent.putExtra("bean", searchPortfolio);
                searchContext.startActivity(searchIntent);
                return;
        }
    }
}
