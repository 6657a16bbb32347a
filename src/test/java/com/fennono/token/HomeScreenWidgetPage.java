/*
 * Gives widget tests a running application with WorkManager started and a single widget host to
 * read from. The Host shadow stands in for Robolectric's AppWidgetManager so that every update,
 * from any context's manager, lands on the application's manager. startWorkManager fills app and
 * manager before each test. place, view, text and tap then all go through that same manager, so a
 * widget made by place is the one the others read and click.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.app.Application;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widgets on Robolectric's AppWidgetManager, against the server stand-in: setup and helpers of their tests. */
@Config(shadows = HomeScreenWidgetPage.Host.class)
public abstract class HomeScreenWidgetPage extends AccountTest {
    Application app;
    AppWidgetManager manager;

    /**
     * The system has one widget host, which merges partial updates. Robolectric keeps widgets per
     * AppWidgetManager (one per context) and drops partiallyUpdateAppWidget: both go to the application's.
     */
    @Implements(AppWidgetManager.class)
    public static class Host extends ShadowAppWidgetManager {
        /**
         * Looked up on each call, so it always follows the application Robolectric holds at that
         * moment.
         */
        static Host host() {
            return Shadow.extract(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        }

        @Implementation
        protected void updateAppWidget(int id, RemoteViews views) {
            // Only the application's shadow stores the views; any other manager forwards to it, so
            // a provider updating through another context still changes what view and text read.
            if (host() == this) super.updateAppWidget(id, views);
            else host().updateAppWidget(id, views);
        }

        @Implementation
        protected void partiallyUpdateAppWidget(int id, RemoteViews views) {
            // Reapplies the partial views onto the widget's already inflated view instead of
            // replacing it, so fields the partial update leaves out keep their earlier values; the
            // widget must already have been placed.
            views.reapply(RuntimeEnvironment.getApplication(), host().getViewFor(id));
        }
    }

    /** As at process start: androidx.startup's provider initialises WorkManager (processName as Android sets it: left null, WorkManager runs no work). */
    @Before
    public void startWorkManager() {
        app = RuntimeEnvironment.getApplication();
        // Set before the provider below runs, because WorkManager is started from inside
        // setupContentProvider.
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fennono.token.androidx-startup");
        // The same instance Host.host() extracts from, so shadowOf(manager) is the shadow that
        // holds every widget.
        manager = AppWidgetManager.getInstance(app);
    }

    /** The user places a widget of this provider on the home screen. */
    int place(Class<? extends AppWidgetProvider> provider, int layout) {
        return shadowOf(manager).createWidget(provider, layout);
    }

    View view(int widget, int id) {
        // Searches the widget's current inflated layout, so the result reflects every update
        // applied so far.
        return shadowOf(manager).getViewFor(widget).findViewById(id);
    }

    String text(int widget, int id) {
        // The id must name a TextView, or the cast throws ClassCastException.
        return ((TextView) view(widget, id)).getText().toString();
    }

    void tap(int widget, int id) {
        click(view(widget, id));
    }
}
