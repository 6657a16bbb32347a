/*
 * Opens a quick news message as an article in WebViewArticleActivity when its view is clicked. The
 * click passes the message URL, the news page name, the message id as a string and the news
 * research type. The two switch branches make the same call, so every variant value leads to the
 * same result.
 */
package app.listeners;

import android.view.View;

import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchEnum;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;

import app.text.StringHelper;

public final class NewsClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; values other than 0 take the default branch.
     */
    public final int variant;
    /**
     * Supplies the URL and id of the message to open.
     */
    public final QuickMessageBean bean;
    /**
     * Supplies the context the article activity is started from.
     */
    public final CoinDetailOverviewFragment fragment;

    public NewsClickListener(CoinDetailOverviewFragment coinDetailOverviewFragment, QuickMessageBean quickMessageBean, int i) {
        this.variant = i;
        bean = quickMessageBean;
        fragment = coinDetailOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CoinDetailOverviewFragment coinDetailOverviewFragment = fragment;
                QuickMessageBean quickMessageBean = bean;
                int i = CoinDetailOverviewFragment.defaultIndex;
                // The id becomes a string through StringHelper.concat with an empty suffix before
                // being passed along.
                WebViewArticleActivity.start(coinDetailOverviewFragment.getContext(), quickMessageBean.websiteUrl, PageEnum.news.getName(), StringHelper.concat(new StringBuilder(), quickMessageBean.id, ""), ResearchEnum.news.getType());
                return;
            default:
                CoinDetailOverviewFragment coinDetailOverviewFragment2 = fragment;
                QuickMessageBean quickMessageBean2 = bean;
                int i2 = CoinDetailOverviewFragment.defaultIndex;
                // Same launch as case 0, using the same bean and fragment.
                WebViewArticleActivity.start(coinDetailOverviewFragment2.getContext(), quickMessageBean2.websiteUrl, PageEnum.news.getName(), StringHelper.concat(new StringBuilder(), quickMessageBean2.id, ""), ResearchEnum.news.getType());
        }
    }
}
