/*
 * Opens the first listed widget in the editor from its banner view. It checks the editor's
 * position and coin name, switches the widget to dominance, and saves. Saving must change that
 * same row's type to "4".
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.saveFromTitleBar;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennono.token.ui.activity.WidgetCreateActivity;

import org.junit.Test;

/** A listed coin widget opens in the editor with its coin; switched to dominance and saved, it replaces its row. */
public class WidgetEditTest extends WidgetPage {
    @Test
    public void editWidget() throws Exception {
        String coin = rows().getData().get(0).getWidgetCoin().getName();
        // Tapping the first row's banner view opens WidgetCreateActivity for that row, which
        // position 0 confirms.
        tapFirst(list.recyclerView, R.id.widget_item_banner_view);
        WidgetCreateActivity editor = next(WidgetCreateActivity.class);
        assertEquals(0, editor.position);
        assertTrue(editor.coin_name.getText().toString().contains(coin));
        click(editor.findViewById(R.id.btc_eth_usdt_domin_check));
        // Type "4" is the dominance widget; the wait covers the editor loading the new type.
        waitFor(() -> "4".equals(editor.widgetBean.getType()));
        saveFromTitleBar(editor.title_bar);
        // Row 0 itself now has type "4", so the save replaced the row in place.
        assertEquals("4", rows().getData().get(0).getType());
    }
}
