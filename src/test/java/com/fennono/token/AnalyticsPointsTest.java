/*
 * Starts the app up to the main screen and taps the news tab. It then reads the application's
 * collected buried points, each rendered as page/event, with /type appended when params exist.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.ui.activity.MainNewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** The splash and the main tabs tapped are collected as analytics points (page, event, params). Their upload is called nowhere. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPointsTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void splashAndTabsAreCollected() throws Exception {
        MainNewActivity main = (MainNewActivity) UpdateOfferTest.launch();
        main.navigationView.findViewById(R.id.tab_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> points = TICoinApplication.getBuriedPointData().appBuriedPointList.stream()
                .map(p -> p.page + "/" + p.event + (p.params == null ? "" : "/" + p.params.type)).collect(Collectors.toList());
        // Expects exactly two points in this order: 0/0/0, which carries params of type 0, and 1/2
        // from the tab tap, which has no params.
        assertEquals(List.of("0/0/0", "1/2"), points);
    }
}
