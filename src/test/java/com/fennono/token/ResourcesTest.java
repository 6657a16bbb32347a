/*
 * Checks that resource ids written as literal numbers name the right resources. A string id must
 * give the same text as R.string.app_name, and a layout id must inflate a view whose child under a
 * second id is a LinearLayout. The tests run under a plain android.app.Application, so the app's
 * own application class is never created.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources load with the ids the first commit's code writes as numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void pinnedStringResolvesByItsLiteralId() {
        Context context = RuntimeEnvironment.getApplication();
        // 0x7f10003a is app_name in the tree's R$string
        assertEquals(context.getString(R.string.app_name), context.getString(0x7f10003a));
    }

    @Test
    public void pinnedLayoutInflatesWithItsPinnedIds() {
        Context context = RuntimeEnvironment.getApplication();
        // 0x7f0b0065 and 0x7f080329 are what TIDialog's notice dialog inflates and looks up
        View view = LayoutInflater.from(context).inflate(0x7f0b0065, null);
        assertTrue(view.findViewById(0x7f080329) instanceof LinearLayout);
    }
}
