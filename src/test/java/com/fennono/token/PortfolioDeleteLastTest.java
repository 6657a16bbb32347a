/*
 * Checks that the carousel holds at most five pages. With five portfolios, every page is a
 * portfolio card and no add card is shown. The test opens the fifth card's detail through the
 * intent that the click queued, then deletes that portfolio through the edit dialog. The page
 * count must stay five, with the last page turned back into the add card, and the account must now
 * list four portfolios.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.call;
import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.session;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.PortfolioDetailActivity;
import com.fennono.token.ui.fragment.PortfolioAddFragment;
import com.fennono.token.ui.fragment.PortfolioFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioDeleteLastTest extends PortfolioPage {
    /** Five portfolios leave no add card; deleting the last one brings the add card back. */
    @Test
    public void deleteLast() throws Exception {
        mainPortfolio();
        // Four more saves on top of Main make five portfolios, enough to push the add card out of
        // the carousel.
        for (int i = 2; i <= 5; i++) call(P + "savePortfolio", session(), "name", "P" + i);
        PortfolioFragment carousel = openCarousel();
        assertEquals(5, carousel.pagerAdapter.getItemCount());
        assertTrue(carousel.fragments.stream().noneMatch(f -> f instanceof PortfolioAddFragment));
        // Paging without animation and then idling the looper lets the fifth page create its view
        // before it is clicked.
        carousel.viewPager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(((Fragment) carousel.fragments.get(4)).getView().findViewById(R.id.portfolioDetail));
        Intent next = shadowOf(TICoinApplication.instance).getNextStartedActivity();
        PortfolioDetailActivity detail = Robolectric.buildActivity(PortfolioDetailActivity.class, next).setup().get();
        click(detail.findViewById(R.id.edit));
        click(dialogView().findViewById(2131231995));
        waitFor(() -> carousel.fragments.get(4) instanceof PortfolioAddFragment);
        assertEquals(5, carousel.pagerAdapter.getItemCount());
        assertEquals(4, portfolios().size());
    }
}
