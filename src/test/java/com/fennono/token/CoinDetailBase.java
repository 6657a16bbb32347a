/*
 * Provides helpers for the coin detail tests. open builds a cached coin row and launches
 * CoinNewDetailActivity the way a list does, stopping after create so the cached first render can
 * be checked. show completes the lifecycle, and loaded runs both and waits for two detail loads.
 * tab, child, next and clip read the results, and get posts an empty body with the session header.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Coin detail against the server stand-in: what its one-test classes share. */
public abstract class CoinDetailBase extends AccountTest {
    /**
     * One hour in milliseconds; for example, System.currentTimeMillis() - HOUR gives an apiTime
     * one hour old.
     */
    static final long HOUR = 3_600_000L;
    /**
     * Kept between open and show so that show continues the same activity's lifecycle.
     */
    ActivityController<CoinNewDetailActivity> controller;

    static JsonObject get(String path) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("app.server") + path)
                .header("SESSION_ID", AccountTest.session()).post(okhttp3.RequestBody.create("", null)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as a list row opens it: CoinNewDetailActivity.start with the row's cached coin. */
    CoinNewDetailActivity open(String cid, String symbol, String price, long apiTime, String from) throws Exception {
        CoinDetailBean.Builder row = new CoinDetailBean.Builder();
        row.setCid(cid);
        row.setAbbreviate(symbol);
        row.setName(symbol + " coin");
        row.setCurrentPrice(price);
        row.setChangeOned("0.5");
        CoinDetailBean cached = new CoinDetailBean(row);
        cached.currencyApiTimeVo = new CoinDetailBean.CurrencyApiTimeVoBean();
        // apiTime is stored as the decimal string of the given milliseconds.
        cached.currencyApiTimeVo.apiTime = "" + apiTime;
        Thread.sleep(1100); // start() drops a second tap within a second
        // A bare Activity plays the list, so the intent that start sends can be read from its
        // shadow.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CoinNewDetailActivity.start(list, cached, from);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Only create runs here, and show later runs start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(CoinNewDetailActivity.class, intent).create();
        return controller.get();
    }

    /** The rest of the start after the cached first render of create(). */
    CoinNewDetailActivity show() {
        return controller.start().postCreate(null).resume().visible().get();
    }

    CoinNewDetailActivity loaded(String cid) throws Exception {
        open(cid, "C" + cid, "1", System.currentTimeMillis(), "home");
        CoinNewDetailActivity a = show();
        waitFor(() -> a.currentBean != null);
        // a pull to refresh: the tabs, made at the first layout, get the detail again
        CoinDetailBean first = a.currentBean;
        a.smartRefresh.autoRefresh();
        waitFor(() -> a.currentBean != first);
        return a;
    }

    static <T extends Fragment> T tab(CoinNewDetailActivity a, int page, Class<T> type) {
        // Selecting the page and idling lets the pager attach its fragment before it is searched
        // for.
        a.viewpager.setCurrentItem(page);
        idle();
        return child(a.getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T child(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of the type, or null when none is attached; only the given
        // manager's own fragments are scanned.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws when the clipboard holds nothing, as getPrimaryClip then returns null.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
