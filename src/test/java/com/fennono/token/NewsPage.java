/*
 * Static helpers shared by the news, research, article and share tests. data and saved call the
 * stub server with the logged-in session. find, rows and row wait for and lay out fragments and
 * lists built asynchronously. next, open, openNext and host follow activity starts: next consumes
 * the application's record of started intents, and openNext builds the screen it names. article
 * and saveIcon drive the article reader.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.call;
import static com.fennono.token.AccountTest.session;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.List;

/** The news and research tabs, the article reader and the share screens: setup and helpers of their tests. */
public abstract class NewsPage extends AccountTest {
    /** The server's answer data for a request of the logged-in user. */
    static JsonObject data(String path, String... params) throws Exception {
        // Sends the logged-in session with the alternating key and value params and returns the
        // answer's data object.
        return call(path, session(), params).getAsJsonObject("data");
    }

    /** The research articles the server holds as saved for the logged-in user. */
    static JsonArray saved() throws Exception {
        // One page of size 100 with type 0, so a single call returns every saved article while
        // there are at most 100.
        return data("app/user/articleUser/collectArticleList", "userId", TICoinApplication.getUserBean().id + "", "type", "0", "size", "100")
                .getAsJsonArray("list");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: a fragment is tested before its children, so the first match in list order
        // wins at any depth; null when none matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) throws Exception {
        // Fragments can be added after the activity is created, so this polls before searching
        // once more for the result.
        waitFor(() -> find(screen.getSupportFragmentManager(), type) != null);
        return find(screen.getSupportFragmentManager(), type);
    }

    /** The main screen with bottom tab {@code tab} tapped. */
    static MainNewActivity mainTab(int tab) {
        // setup runs create, start and resume, so the tab views exist before the click.
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        AccountTest.click(main.findViewById(tab));
        return main;
    }

    static Intent next() {
        // Each call consumes one recorded start, oldest first; null when none is left.
        return shadowOf(TICoinApplication.instance).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T openNext(Class<T> screen) {
        Intent intent = next();
        // Fails unless the next started intent targets screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** A screen to start others from (the application context can't start activities without a new task). */
    static Activity host() {
        // A bare Activity driven through setup, used only as the context that starts other
        // screens.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The rows the server answered with (a list starts with placeholder nulls). */
    static List<?> rows(BaseQuickAdapter<?, ?> adapter) throws Exception {
        // Both checks are needed: the list may be non-empty yet still hold a null placeholder at
        // 0.
        waitFor(() -> adapter.getData().size() > 0 && adapter.getData().get(0) != null);
        return adapter.getData();
    }

    static View row(RecyclerView list, int position) {
        // Measured and laid out at 1080 by 1920 so the RecyclerView binds holders for the rows
        // that fit; a position not laid out gives a null holder, and itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The reader opened on research article {@code id} (type 4) as WebViewArticleActivity.start does. */
    static WebViewArticleActivity article(String id, int type) {
        // The URL is the app.server system property followed by h5/article?type=4&id= and the id;
        // the type argument is passed on unchanged.
        WebViewArticleActivity.start(host(), "", System.getProperty("app.server") + "h5/article?type=4&id=" + id, type, "research", id, "4");
        // Fails unless start launched WebViewArticleActivity.
        return openNext(WebViewArticleActivity.class);
    }

    /** The title bar's save icon (child 0 of its right group). */
    static View saveIcon(WebViewArticleActivity screen) {
        // The right group is the title bar's child 2.
        return ((ViewGroup) screen.titleBar.getChildAt(2)).getChildAt(0);
    }
}
