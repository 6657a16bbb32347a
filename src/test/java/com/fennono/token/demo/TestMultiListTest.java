/*
 * Routes to TestMoreListActivity through ARouter with a WidgetCoinBean named BTC and builds the
 * screen from the recorded intent. It checks that the bean arrives and shows in a toast, and that
 * the title bar's right button turns dragging on and then off.
 */
package com.fennono.token.demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennono.token.AccountTest;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.demo.ui.activity.TestMoreListActivity;
import com.fennono.token.demo.ui.adapter.TestMoreListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The multi-type list gets its "widget" extra injected, and its title bar's right button toggles edit mode. */
public class TestMultiListTest extends AccountTest {
    @Test
    public void editModeToggles() {
        WidgetCoinBean bean = new WidgetCoinBean();
        bean.name = "BTC";
        ARouter.getInstance().build("/demo/ui/activity/TestMoreListActivity").withSerializable("widget", bean).navigation();
        // Navigation only records the intent in Robolectric's application shadow. The screen is
        // built from that intent so its extras reach the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TestMoreListActivity screen = Robolectric.buildActivity(TestMoreListActivity.class, intent).setup().get();
        assertEquals("BTC", screen.widgetCoin.getName());
        shadowOf(getMainLooper()).idle();
        assertNotNull(TestWidgetListTest.find(ShadowToast.getLatestToast().getView(), "BTC"));

        // The same button reads Edit before the first click and done after it, so each lookup uses
        // its current label.
        TestWidgetListTest.find(screen.viewDataBinding.titleBar, "Edit").performClick();
        assertTrue(((TestMoreListAdapter) screen.adapter).dragEnabled);
        TestWidgetListTest.find(screen.viewDataBinding.titleBar, "done").performClick();
        assertFalse(((TestMoreListAdapter) screen.adapter).dragEnabled);
    }
}
