/*
 * Starts the whole app under Robolectric from its launcher intent and follows the chain of started
 * activities until the main screen appears, then prints every visible text. The static helpers are
 * shared with other tests. startServer points the app at a StubServer, follow builds each started
 * intent's activity and pumps the main looper, and texts collects shown TextView texts
 * depth-first.
 */
package com.fennono.token;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fennono.token.ui.activity.GuildActivity;
import com.fennono.token.ui.activity.MainNewActivity;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The start (README "Start"): with the server stand-in running, Android's launcher intent opens the
 * app; the screens it starts are opened in turn while the main looper runs (the first-run guide is
 * tapped through) until the main screen shows, whose visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Points the app at the server stand-in; runs before the application is created. */
    @BeforeClass
    public static void startServer() {
        // Set only when absent, so an address given on the command line or by an earlier test
        // class is kept and one StubServer serves the whole JVM.
        if (System.getProperty("app.server") == null) System.setProperty("app.server", StubServer.start());
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity main = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), MainNewActivity.class);
        assertTrue("the main screen shows", main instanceof MainNewActivity);
        System.out.println("Main screen texts:");
        for (String text : texts(main.getWindow().getDecorView(), new ArrayList<>())) System.out.println("  " + text);
    }

    /** Opens the intent's screen and each screen started after it until one of type {@code until} shows. */
    static Activity follow(Intent intent, Class<? extends Activity> until) throws Exception {
        Activity shown = null;
        // Runs at most 300 rounds of about 220 ms each. It stops once the last built screen is an
        // instance of until, and otherwise returns whatever showed last.
        for (int i = 0; i < 300 && !until.isInstance(shown); i++) {
            if (intent != null) {
                // The class comes from the intent's component, so an intent without a component
                // throws here.
                shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                // what the window manager tells a shown window; Lottie animates only in a visible window
                View decor = shown.getWindow().peekDecorView();
                if (decor != null && decor.getViewRootImpl() != null) decor.getViewRootImpl().dispatchAppVisibility(true);
            } else if (shown instanceof GuildActivity && until != GuildActivity.class) {
                ViewPager pager = ((GuildActivity) shown).viewDataBinding.viewPager;
                pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.image).performClick();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // This is null when nothing new started, which sends the next round to the guide
            // branch or to another wait.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return shown;
    }

    static List<String> texts(View view, List<String> out) {
        // Only shown, non-empty TextViews count, and Buttons and EditTexts are included as
        // subclasses.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
