/*
 * Checks creating a portfolio from the carousel's add card. carousel() leaves the add dialog open,
 * and a name is typed into its edit text and submitted. The carousel must then grow from two pages
 * to three, and the account must list the new portfolio second, after Main.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fennono.token.ui.fragment.PortfolioFragment;
import com.fennono.token.ui.fragment.PortfolioItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioCreateTest extends PortfolioPage {
    /** The carousel shows a card per portfolio plus the add card; a named portfolio becomes a new card. */
    @Test
    public void carouselAndCreate() throws Exception {
        PortfolioFragment carousel = carousel();
        ((EditText) dialogView().findViewById(2131232037)).setText("Savings");
        click(dialogView().findViewById(2131231995));
        // Three pages are Main, Savings and the add card, which still trails.
        waitFor(() -> carousel.pagerAdapter.getItemCount() == 3);
        assertEquals("Savings", portfolios().get(1).getAsJsonObject().get("name").getAsString());
        assertTrue(carousel.fragments.get(1) instanceof PortfolioItemFragment);
    }
}
