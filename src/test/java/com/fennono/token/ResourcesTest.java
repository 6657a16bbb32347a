package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.content.Context;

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
}
