/*
 * Gives each home-tab test a newly built main screen and its TabHomeFragment, set in fields before
 * every test, plus static helpers shared by subclasses. get reads server data directly to supply
 * expected values. child, row, find and texts search fragment lists and view trees, and next reads
 * queued activity starts. waitFor polls while running the main looper, and every asynchronous
 * check depends on it.
 */
package com.fennono.token;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.fragment.TabHomeFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.listeners.MainPage;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The home tab on the main screen, against the server stand-in: setup and helpers of its tests. Two further lists of the home tab are reached by no screen. */
public abstract class HomePage extends AccountTest {
    /**
     * Rebuilt before each test by openMain; subclasses navigate onward from these fields.
     */
    MainNewActivity main;
    TabHomeFragment home;

    /** The main screen, as the splash leaves it; the home tab is its first page. */
    @Before
    public void openMain() {
        // Runs first, so it acts on whatever the previous test left rather than on the screen
        // built next.
        MainPage.onDestroy();
        main = Robolectric.buildActivity(MainNewActivity.class).setup().visible().get();
        // -1 takes the first TabHomeFragment whatever its index argument.
        home = child(main.getSupportFragmentManager().getFragments(), TabHomeFragment.class, -1);
    }

    /** The server's data for a path, fetched as the app does. */
    static JsonElement get(String pathAndQuery) throws Exception {
        // The path is appended with no separator, so the app.server property's value supplies any
        // trailing slash. The DEVICE_ID header is the id NetWorkHelper reports.
        Request request = new Request.Builder().url(System.getProperty("app.server") + pathAndQuery)
                .header("DEVICE_ID", NetWorkHelper.getDeviceId()).build();
        // The call runs synchronously on the test thread, and try-with-resources closes the
        // response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Returns only the envelope's data member; Gson gives null when it is absent, so
            // callers chaining getAs calls fail there.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    /** The fragment of that type (and pager "index" argument, unless -1) among these. */
    static <T extends Fragment> T child(List<Fragment> fragments, Class<T> type, int index) {
        for (Fragment f : fragments) {
            // getArguments is read only when an index is given, so -1 also accepts fragments
            // without arguments; with an index, a matching fragment that has no arguments throws.
            if (type.isInstance(f) && (index < 0 || f.getArguments().getInt("index") == index)) return type.cast(f);
        }
        // An AssertionError fails the test and names the type and index searched for.
        throw new AssertionError("no " + type.getSimpleName() + " " + index);
    }

    /**
     * Text of the view with that id in the list's first row, or "" while position 0 has no bound
     * holder, which lets waitFor keep polling. The view must be a TextView.
     */
    static String row(RecyclerView list, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Drains the application's started-activity queue until it reaches an intent for that class;
     * intents for other classes before it are discarded and no later call sees them. Fails if the
     * queue runs out.
     */
    Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(screen.getName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(screen.getSimpleName() + " opened", intent != null);
        return intent;
    }

    /**
     * Depth-first search returning the first TextView whose text equals the string exactly, or
     * null when none does. The view itself is checked before its children.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * All TextView texts in the subtree, in child order; a view that is both a TextView and a
     * ViewGroup lists its children's text before its own.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        return out;
    }

    /** Lets the app's requests come back (RxJava's io threads run for real) and the main looper show them. */
    static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 1000 rounds of a 10 ms sleep and a looper idle, about 10 s of real time before the
        // final assert fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // The sleep gives io-thread work time to finish, and idle then runs the callbacks it
            // posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, so one met on the last round still passes and an
        // unmet one fails here.
        assertTrue(done.getAsBoolean());
    }
}
