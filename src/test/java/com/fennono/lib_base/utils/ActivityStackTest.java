/*
 * Checks ActivityUtils' stack under Robolectric. Three activities are pushed, the top and the
 * existence queries are checked, and then finishOthers must finish every activity but the kept
 * class and drop them from the stack.
 */
package com.fennono.lib_base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ActivityUtils keeps the stack the finish-others calls read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackTest {

    @Test
    public void finishOthersFinishesAllButTheKeptClass() {
        ActivityUtils stack = ActivityUtils.get();
        Activity main = Robolectric.buildActivity(Activity.class).create().get();
        Activity detail = Robolectric.buildActivity(ComponentActivity.class).create().get();
        Activity detail2 = Robolectric.buildActivity(ComponentActivity.class).create().get();
        stack.addActivity(main);
        stack.addActivity(detail);
        stack.addActivity(detail2);
        // The activity added last counts as the top one.
        assertTrue(stack.isTopActivity(detail2));
        assertTrue(stack.isActivityExist(ComponentActivity.class));

        // ComponentActivity extends Activity, yet both detail screens are expected to finish, so
        // the kept class is matched exactly and not by instanceof.
        stack.finishOthers(Activity.class);

        assertTrue(detail.isFinishing() && detail2.isFinishing());
        assertFalse(main.isFinishing());
        // Finished activities also leave the stack, so main is left alone on top.
        assertEquals(1, stack.getActivityStack().size());
        assertTrue(stack.isTopActivity(main));
        assertFalse(stack.isActivityExist(ComponentActivity.class));
    }
}
