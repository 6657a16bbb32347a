/*
 * Opens TestListActivity through its ARouter path, waits until its adapter holds data and checks
 * that a work item tagged TestListActivity is enqueued. It then taps the title bar's Edit button
 * and checks that TestMoreListActivity is started with a widget extra. find is shared with
 * TestMultiListTest to locate title-bar buttons by their text.
 */
package com.fennono.token.demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennono.token.AccountTest;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.demo.ui.activity.TestListActivity;
import com.fennono.token.demo.ui.activity.TestMoreListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The ARouter path opens the demo widget list, which shows the server's widgets and enqueues the periodic demo worker;
 * its title bar's right button opens the multi-type list.
 */
public class TestWidgetListTest extends AccountTest {
    @Before
    public void startWorkManager() {
        // Robolectric starts no manifest provider: androidx.startup's initialises WorkManager, as at process start
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fennono.token.androidx-startup");
    }

    @Test
    public void routeOpensListAndTitleBarOpensMultiList() throws Exception {
        ARouter.getInstance().build("/demo/ui/activity/TestListActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TestListActivity list = Robolectric.buildActivity(TestListActivity.class, intent).setup().get();
        // Runs at most 200 rounds of a 20 ms sleep and a main-looper idle, about 4 s in all. The
        // sleep gives other threads time and the idle runs what they posted, and the loop stops as
        // soon as data appears.
        for (int i = 0; i < 200 && list.adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(list.adapter.getData().isEmpty());
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(list).getWorkInfosByTag("TestListActivity").get().get(0).getState());
        find(list.viewDataBinding.titleBar, "Edit").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestMoreListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((WidgetCoinBean) next.getSerializableExtra("widget")).getName());
    }

    /** The text view under {@code view} that shows {@code text}, or null. */
    static View find(View view, String text) {
        // Searches depth-first in child order, testing a view before its children, and the first
        // exact match wins. contentEquals compares the whole text, so "Edit" does not match "Edit
        // all". Views that are neither a TextView nor a ViewGroup, and trees with no match, give
        // null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
