/*
 * Opens coin 25's detail and waits until the investors tab (index 4) lists one card per entry of
 * the loaded bean's investorResponList. It then fires the adapter's click listener on the first
 * card and expects InvestorActivity to start next.
 */
package com.fennono.token;

import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.InvestorActivity;
import com.fennono.token.ui.fragment.CoinDetailInvestorsFragment;
import org.junit.Test;

public class CoinDetailInvestorsTest extends CoinDetailBase {
    /** The investors of the detail, a card opens the investor. */
    @Test
    public void investors() throws Exception {
        CoinNewDetailActivity a = loaded("25");
        CoinDetailInvestorsFragment i = tab(a, 4, CoinDetailInvestorsFragment.class);
        waitFor(() -> i.adapter.getData().size() == a.currentBean.investorResponList.size());
        // The listener is called directly with a null view, so this passes only if the click
        // handling uses the position and not the view.
        i.adapter.getOnItemClickListener().onItemClick(i.adapter, null, 0);
        next(InvestorActivity.class);
    }
}
