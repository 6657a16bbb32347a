package com.fennono.token;

import static com.fennono.token.AccountTest.call;
import static com.fennono.token.AccountTest.logIn;
import static com.fennono.token.AccountTest.newAccount;
import static com.fennono.token.AccountTest.session;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.fennono.lib_common_ui.base.PageRequest;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.widgets.AppWidgetWatchlistProvider;
import com.fennono.token.widgets.WidgetWorker;
import com.fennono.token.widgets.adapter.AppWidgetWatchlistService;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Collections;
import java.util.UUID;

/** W6: the watchlist widget without a session shows its login/loading box; with one it lists the server watchlist. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchlistWidgetTest.PartialUpdate.class)
public class WatchlistWidgetTest {
    /** Robolectric's AppWidgetManager drops partiallyUpdateAppWidget: merged into the shown widget, as the launcher does. */
    @Implements(AppWidgetManager.class)
    public static class PartialUpdate extends ShadowAppWidgetManager {
        @Implementation
        protected void partiallyUpdateAppWidget(int id, RemoteViews views) {
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
        }
    }

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void watchlistWidget() throws Exception {
        PageRequest.instance = new PageRequest(4);
        PageRequest.instance.status = 1;
        // Robolectric starts no manifest provider: androidx.startup's initialises WorkManager, as at process start
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fennono.token.androidx-startup");
        Context app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(AppWidgetWatchlistProvider.class, R.layout.app_widget_watchlist_layout);
        MMKV.defaultMMKV().removeValueForKey("SESSION_ID");
        refresh(app);
        waitFor(() -> shadowOf(manager).getViewFor(id).findViewById(R.id.id_loading_box).getVisibility() == View.VISIBLE);

        logIn(newAccount());
        call("app/user/choose/saveUserCurrency", session(), "currencyJson", "[{\"cid\":\"1\",\"sort\":\"0\"}]", "id", TICoinApplication.getUserBean().id + "");
        refresh(app);
        waitFor(() -> AppWidgetWatchlistService.coinList != null && AppWidgetWatchlistService.coinList.size() == 1);
        assertEquals(View.INVISIBLE, shadowOf(manager).getViewFor(id).findViewById(R.id.id_loading_box).getVisibility());
    }

    /** The refresh work the provider enqueues, run here: WorkManager starts no work under Robolectric. */
    static void refresh(Context app) {
        WidgetWorker.lastWatchlistRequestTime = 0;
        new WidgetWorker(app, new WorkerParameters(UUID.randomUUID(), new Data.Builder().putString("name", "AppWidgetWatchlistProvider").build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork();
    }
}
