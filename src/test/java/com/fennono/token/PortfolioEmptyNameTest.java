/*
 * Submits the add-portfolio dialog with an empty name and checks that nothing was created, either
 * on the account or in the carousel.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.fennono.token.ui.fragment.PortfolioFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioEmptyNameTest extends PortfolioPage {
    /** An empty name is refused; no card is added. */
    @Test
    public void emptyNameRefused() throws Exception {
        PortfolioFragment carousel = carousel();
        ((EditText) dialogView().findViewById(2131232037)).setText("");
        click(dialogView().findViewById(2131231995));
        // A refusal changes nothing that could be awaited, so a fixed pause plus an idle gives any
        // background save time to land before the counts are read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // One portfolio and two pages mean the carousel still holds just Main and the add card.
        assertEquals(1, portfolios().size());
        assertEquals(2, carousel.pagerAdapter.getItemCount());
    }
}
