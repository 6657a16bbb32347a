/*
 * Deletes the first widget of the list that WidgetPage's setup opened and leaves through the
 * back-press dialog. It then fetches widget/queryWidgetList through HomePage.get to check that the
 * server kept the deletion, with the old second widget now first.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.saveFromTitleBar;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennono.token.dialog.TIDialog;
import com.google.gson.JsonArray;

import org.junit.Test;

/** In edit mode the first widget is deleted; back asks to leave edit mode, and confirming saves the list and closes the screen. */
public class WidgetListEditTest extends WidgetPage {
    @Test
    public void deleteAndConfirmExit() throws Exception {
        int before = rows().getData().size();
        // Needs at least two rows, because get(1) throws otherwise.
        String second = rows().getData().get(1).getWidgetCoin().getWidgetId();
        saveFromTitleBar(list.titleBar); // Edit
        tapFirst(list.recyclerView, R.id.widget_item_del_img);
        assertEquals(before - 1, rows().getData().size());
        list.onBackPressed();
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("") != null);
        // This runs only after waitFor has seen the fragment. Before that the lookup gives null,
        // and the cast and getView would fail.
        click(((TIDialog) list.getSupportFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.confirm));
        waitFor(list::isFinishing);
        JsonArray saved = HomePage.get("widget/queryWidgetList").getAsJsonArray();
        assertEquals(before - 1, saved.size());
        assertEquals(second, saved.get(0).getAsJsonObject().getAsJsonObject("widgetCoin").get("widgetId").getAsString());
    }
}
