/*
 * Counts the widget list's rows, then creates a global-data widget with the 24h volume sub-type in
 * a new editor. Saving the editor adds one row to the list. Saving the list's title bar leaves
 * edit mode, and the server list must then end with the new widget.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.saveFromTitleBar;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.ui.activity.WidgetCreateActivity;
import com.google.gson.JsonArray;

import org.junit.Test;

/** The editor's global-data section, sub-type 24h volume: the preview shows the server's widget, save adds it to the list and the list saves it. */
public class WidgetCreateTest extends WidgetPage {
    @Test
    public void createWidget() throws Exception {
        // The row count before creating is kept so the local list and the server list can each be
        // checked for exactly one more.
        int before = rows().getData().size();
        WidgetCreateActivity editor = newWidget();
        // Ticks the global-data section first, then picks the volume sub-type, which the preview
        // shows as childType "1".
        click(editor.findViewById(R.id.global_reading_data_check));
        click(editor.global_trading_volume);
        waitFor(() -> editor.widgetBean != null);
        WidgetsBean shown = editor.adapter.getData().get(0);
        assertEquals("1", shown.getWidgetGlobal().getChildType());

        saveFromTitleBar(editor.title_bar);
        assertEquals(before + 1, rows().getData().size());
        saveFromTitleBar(list.titleBar); // leave edit mode: the list is saved
        waitFor(() -> {
            try {
                JsonArray saved = HomePage.get("widget/queryWidgetList").getAsJsonArray();
                // The new widget must be appended at index before, the end of the server's list,
                // with childType "1".
                return saved.size() == before + 1 && "1".equals(saved.get(before).getAsJsonObject().getAsJsonObject("widgetGlobal").get("childType").getAsString());
            } catch (Exception e) {
                // Rethrown as unchecked because the waitFor lambda cannot throw checked
                // exceptions.
                throw new RuntimeException(e);
            }
        });
    }
}
