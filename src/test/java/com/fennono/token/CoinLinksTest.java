/*
 * Coin 3 has more than one contract address. From its overview, show_more_link starts the
 * link-more screen, which is built from that intent. It must show one row per address, and tapping
 * the second row's name must copy that address.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.CoinNewDetailLinkMoreActivity;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CoinLinksTest extends CoinDetailBase {
    /** Contract addresses (more than one) are listed and copied; the code links of the profile. */
    @Test
    public void links() throws Exception {
        CoinNewDetailActivity a = loaded("3");
        CoinDetailOverviewFragment o = tab(a, 0, CoinDetailOverviewFragment.class);
        waitFor(() -> o.coinDetail != null);
        click(o.getView().findViewById(R.id.show_more_link));
        Intent intent = next(CoinNewDetailLinkMoreActivity.class);
        // The started intent is only recorded, not launched, so the screen is built from it by
        // hand.
        CoinNewDetailLinkMoreActivity links = Robolectric.buildActivity(CoinNewDetailLinkMoreActivity.class, intent).setup().get();
        assertEquals(a.currentBean.contractAddressList.size(), links.viewDataBinding.addressContainer.getChildCount());
        // Index 1 requires coin 3's detail to list at least two addresses.
        click(links.viewDataBinding.addressContainer.getChildAt(1).findViewById(R.id.tvName));
        assertEquals(a.currentBean.contractAddressList.get(1).address, clip());
    }
}
