/*
 * Simulates tapping a push notification. tap builds the intent that the push service's
 * NotificationActivity receives, and AppStart.follow runs the launch until an article screen
 * appears. That screen must carry the url and the id from the notification's params.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.aliyun.ams.emas.push.NotificationActivity;
import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping a push notification with route h5 starts the app, and the main screen opens the article it names. */
@RunWith(RobolectricTestRunner.class)
public class PushOpenArticleTest {
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void h5NotificationOpensTheArticle() throws Exception {
        // The base comes from the app.server system property, and id 3 matches the id placed in
        // the params.
        String url = System.getProperty("app.server") + "h5/article?type=1&id=3";
        Activity shown = AppStart.follow(tap("h5", url), WebViewArticleActivity.class);
        assertTrue(shown instanceof WebViewArticleActivity);
        assertEquals(url, shown.getIntent().getStringExtra("url"));
        assertEquals("3", shown.getIntent().getStringExtra("id"));
    }

    /** What the push service hands the app when its notification is tapped; params comes as a JSON string inside the JSON. */
    static Intent tap(String route, String url) {
        // The current version code is stored under APP_NEW_VERSION_GUILD before the launch reads
        // it.
        MMKV.defaultMMKV().encode("APP_NEW_VERSION_GUILD", DeviceUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        String params = "{\"websiteUrl\":\"" + url + "\",\"id\":\"3\",\"type\":\"1\"}";
        // params is escaped so it sits as a string inside extraMap: each quote becomes
        // backslash-quote, giving {"route":"h5","params":"{\"websiteUrl\":...}"} for route h5.
        Intent real = new Intent().putExtra("extraMap", "{\"route\":\"" + route + "\",\"params\":\"" + params.replace("\"", "\\\"") + "\"}");
        // The payload travels in realIntent, and action_type set to notification_open marks the
        // launch as a tap.
        return new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("action_type", "notification_open").putExtra("realIntent", real);
    }
}
