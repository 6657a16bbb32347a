/*
 * On coin 1's profile tab (index 1), waits for the fragment's bean, then checks the website and
 * the about heading against the loaded detail. It then clicks three entries in order and checks
 * each started screen's extra: the key-metrics screen gets a bean with the same cid, the link-more
 * screen gets the explorer list, and the coin web view gets descriptionShow as its url.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.CoinNewDetailKeyMetricsActivity;
import com.fennono.token.ui.activity.CoinNewDetailLinkMoreActivity;
import com.fennono.token.ui.activity.WebViewCoinActivity;
import com.fennono.token.ui.fragment.CoinDetailProfileFragment;
import org.junit.Test;

public class CoinDetailProfileTest extends CoinDetailBase {
    /** The profile tab and its entries to other screens: website, key metrics, explorers and description. */
    @Test
    public void profile() throws Exception {
        CoinNewDetailActivity a = loaded("1");
        CoinDetailProfileFragment p = tab(a, 1, CoinDetailProfileFragment.class);
        // The profile views fill only after the fragment has its bean, so reading them earlier
        // would race the load.
        waitFor(() -> p.bean != null);
        assertEquals(a.currentBean.websiteList.get(0), p.website.getText().toString());
        // The heading is a fixed string, so this line holds only for coin 1's data.
        assertEquals("About Bitcoin", p.aboutCoin.getText().toString());
        click(p.getView().findViewById(R.id.key_metrics));
        assertEquals(a.currentBean.cid, ((CoinDetailBean) next(CoinNewDetailKeyMetricsActivity.class).getSerializableExtra("bean")).cid);
        click(p.getView().findViewById(R.id.explorer_more_link));
        assertEquals(a.currentBean.explorer, next(CoinNewDetailLinkMoreActivity.class).getStringArrayListExtra("browserList"));
        click(p.getView().findViewById(R.id.description_more));
        assertEquals(a.currentBean.descriptionShow, next(WebViewCoinActivity.class).getStringExtra("url"));
    }
}
