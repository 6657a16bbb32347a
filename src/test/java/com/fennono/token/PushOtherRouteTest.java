/*
 * Launches the main screen first, then delivers a tapped notification whose route is coin. No
 * PushExtraBean may be left as a sticky EventBus event, and none of the activities started along
 * the way may be the article screen.
 */
package com.fennono.token;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.aliyun.ams.emas.push.NotificationActivity;

import com.fennono.token.bean.PushExtraBean;
import com.fennono.token.ui.activity.WebViewArticleActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The running main screen takes a tapped notification of another route than h5 and opens no article. */
@RunWith(RobolectricTestRunner.class)
public class PushOtherRouteTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void otherRouteOpensNothing() throws Exception {
        Intent tap = PushOpenArticleTest.tap("coin", System.getProperty("app.server") + "h5/article?type=1&id=3");
        // Launching first covers the case where the main screen is already running when the tap
        // arrives.
        UpdateOfferTest.launch();
        Robolectric.buildActivity(NotificationActivity.class, tap).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(EventBus.getDefault().getStickyEvent(PushExtraBean.class));
        // Drains every queued start; getNextStartedActivity returns null once the queue is empty,
        // which ends the loop.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(WebViewArticleActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
