/*
 * Saves ten widgets for a new account directly through widget/saveWidget. It then opens the widget
 * list, switches it to edit mode and checks the adapter for a visible add footer.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.call;
import static com.fennono.token.AccountTest.logIn;
import static com.fennono.token.AccountTest.newAccount;
import static com.fennono.token.AccountTest.session;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fennono.token.adaper.WidgetsShowListAdapter;
import com.fennono.token.ui.activity.WidgetsShowListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** With ten widgets saved, edit mode shows no add footer: an eleventh is refused. */
public class WidgetListLimitTest extends AccountTest {
    @Test
    public void widgetListAtTenRefusesAnother() throws Exception {
        logIn(newAccount());
        StringBuilder rows = new StringBuilder();
        // Joins ten identical rows into one JSON array body. A comma goes before every row except
        // the first, so i == 0 adds nothing and the result is [{...},{...},...] with exactly ten
        // entries.
        for (int i = 0; i < 10; i++) rows.append(i == 0 ? "" : ",").append("{\"widgetType\":\"3\",\"widgetId\":\"\",\"childType\":\"1\"}");
        call("widget/saveWidget", session(), "widgetJson", "[" + rows + "]");
        WidgetsShowListActivity screen = Robolectric.buildActivity(WidgetsShowListActivity.class).setup().get();
        // The row count below is read only after listLoaded is set, so it counts the loaded list
        // rather than an empty one.
        waitFor(() -> screen.listLoaded);
        WidgetsShowListAdapter adapter = (WidgetsShowListAdapter) screen.adapter;
        assertEquals(10, adapter.getData().size());
        AccountTest.saveFromTitleBar(screen.titleBar); // the title bar's right button: Edit
        assertTrue(screen.editMode);
        // Passes both when the adapter has no footer at all and when it has a footer that is not
        // visible.
        assertFalse(adapter.footerLayout != null && adapter.footerLayout.getVisibility() == View.VISIBLE);
    }
}
