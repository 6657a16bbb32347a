/*
 * Follows a card's header into the detail screen and checks its total balance fragment. Once all
 * four charts have data, the shown net worth must match the card's assets within 1%, and each
 * chart's counts must fit the default range. After idling, the charts must be laid out, and the
 * share sheet must receive four bitmaps taller and wider than 100 pixels. Picking the second range
 * tab redraws net worth with 8 entries. The first nav button opens a dialog showing the
 * portfolio_return string.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.PortfolioDetailActivity;
import com.fennono.token.ui.fragment.PortfolioItemFragment;
import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortfolioTotalBalanceTest extends PortfolioPage {
    /** The card header opens the detail; its total balance tab draws net worth, return against BTC, daily gains and the allocation pie in view and hands them to the share sheet; a range tab redraws them. */
    @Test
    public void totalBalance() throws Exception {
        mainPortfolio();
        PortfolioItemFragment card = (PortfolioItemFragment) openCarousel().fragments.get(0);
        click(card.getView().findViewById(R.id.portfolioDetail));
        Intent next = shadowOf(TICoinApplication.instance).getNextStartedActivity();
        PortfolioDetailActivity detail = Robolectric.buildActivity(PortfolioDetailActivity.class, next).setup().get();
        PortfolioTotalBalanceFragment total = NewsPage.find(detail, PortfolioTotalBalanceFragment.class);
        // Every chart is awaited, so the counts below read finished data rather than a partial
        // load.
        waitFor(() -> total.assetNetWorthChart.getData() != null && total.assetAllocationChart.getData() != null
                && total.dailyGainsChart.getData() != null && total.accumulatedChangeChart.getData() != null);
        // Prices move with the clock between the card's load and the detail's, so the two agree to 1%.
        double shown = amount(total.assetNetWorthPrice.getText().toString()), card0 = amount(StringUtils.getFormatNumMaxPrice(card.currentPortfolio.assets));
        assertEquals(card0, shown, card0 / 100);
        // The default range gives 25 net-worth points; daily gains hold 8, and the allocation pie
        // has one slice per holding, which is 2 here.
        assertEquals(25, total.assetNetWorthChart.getData().getEntryCount());
        // The accumulated change chart carries two data sets, one line for the portfolio and one
        // for BTC.
        assertEquals(2, total.accumulatedChangeChart.getData().getDataSetCount());
        assertEquals(8, total.dailyGainsChart.getData().getEntryCount());
        assertEquals(2, total.assetAllocationChart.getData().getEntryCount());
        assertTrue(total.tvBtcValue.getText().toString().endsWith("%"));
        // Charts get a height only when layout runs; idling the looper here lets it run.
        NewsPage.idle();
        assertTrue(total.assetNetWorthChart.getHeight() > 100 && total.assetAllocationChart.getHeight() > 100);
        click(detail.findViewById(R.id.share));
        BottomDialog sheet = NewsPage.find(detail, BottomDialog.class);
        for (Bitmap chart : new Bitmap[]{sheet.bitmap, sheet.secondBitmap, sheet.thirdBitmap, sheet.fourthBitmap}) {
            assertTrue(chart.getWidth() > 100 && chart.getHeight() > 100);
        }
        // The sheet is dismissed so the range tab and the nav button below are clicked on the
        // detail itself.
        sheet.dismiss();

        // Child 1 of the navigator's title container is the second range tab.
        click(((CommonNavigator) total.magicIndicatorChart.getNavigator()).getTitleContainer().getChildAt(1));
        waitFor(() -> total.assetNetWorthChart.getData().getEntryCount() == 8);
        click(total.getView().findViewById(R.id.btn_nav_btn1));
        assertEquals(detail.getString(R.string.portfolio_return), ((TextView) dialogView().findViewById(2131231990)).getText().toString());
    }

    /**
     * Turns a formatted amount back into a number. A K, M or B suffix sets the multiplier, and
     * every character other than a digit or a dot is dropped. For example, "1.25K" gives 1.25 ×
     * 1e3 = 1250, and "$3.4M" gives 3.4e6. Text with no digits, or with two dots, makes
     * parseDouble throw.
     */
    static double amount(String text) {
        double unit = text.endsWith("K") ? 1e3 : text.endsWith("M") ? 1e6 : text.endsWith("B") ? 1e9 : 1;
        return Double.parseDouble(text.replaceAll("[^0-9.]", "")) * unit;
    }
}
