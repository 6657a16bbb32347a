/*
 * Opens a new widget editor and its exchange picker, and searches the cached exchange list by
 * typed text. The single match is tapped, and it must come back as the editor's exchange name and
 * as the exchange of the editor's preview widget.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennono.token.ui.activity.WidgetCreateActivity;
import com.fennono.token.ui.activity.WidgetSearchExchangeActivity;

import org.junit.Test;

/** The editor's exchange picker searches the cached exchange list; the picked exchange becomes the editor's volume widget. */
public class WidgetExchangePickerTest extends WidgetPage {
    @Test
    public void pickExchange() throws Exception {
        WidgetCreateActivity editor = newWidget();
        click(editor.findViewById(R.id.exchange_choose));
        WidgetSearchExchangeActivity picker = next(WidgetSearchExchangeActivity.class);
        // The adapter is read on the next line with no wait, so setting the text filters at once.
        picker.etContent.setText("northbit");
        // The search text must match exactly one cached exchange.
        assertEquals(1, picker.adapter.getData().size());
        tapFirst(picker.recyclerView);
        waitFor(() -> editor.widgetBean != null);
        assertEquals("Northbit", editor.exchange_name.getText().toString());
        // The preview adapter's first widget must carry the same exchange name as the editor's
        // label.
        assertEquals("Northbit", editor.adapter.getData().get(0).getWidgetExchange().getExchangeName());
    }
}
