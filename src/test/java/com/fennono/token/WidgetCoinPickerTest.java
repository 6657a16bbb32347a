/*
 * Opens a new widget editor and its coin picker. It waits for the trending list, searches the
 * cached coin list by name, and taps the first result. The picked coin must come back as the
 * editor's widget of type "1", named in the editor's preview adapter.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.WidgetCreateActivity;
import com.fennono.token.ui.activity.WidgetSearchCoinActivity;

import org.junit.Test;

/** The editor's coin picker shows the trending coins and searches the cached coin list; the picked coin becomes the editor's price widget. */
public class WidgetCoinPickerTest extends WidgetPage {
    @Test
    public void pickCoin() throws Exception {
        WidgetCreateActivity editor = newWidget();
        click(editor.token_price_con);
        WidgetSearchCoinActivity picker = next(WidgetSearchCoinActivity.class);
        // The search below runs only after the trending adapter has a first item.
        waitFor(() -> picker.hotCoinAdapter.getItem(0) != null);
        // The next line reads searchCoinList with no wait, so setting the text filters at once. A
        // name search for "ethereum" puts ETH first.
        picker.etContent.setText("ethereum");
        assertEquals("ETH", picker.searchCoinList.get(0).abbreviate);
        tapFirst(picker.recyclerView);
        waitFor(() -> editor.widgetBean != null);
        // Type "1" is the price widget made from the picked coin.
        assertEquals("1", editor.widgetBean.getType());
        assertEquals("Ethereum", editor.adapter.getData().get(0).getWidgetCoin().getName());
    }
}
