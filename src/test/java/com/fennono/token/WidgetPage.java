/*
 * Before each test, it starts the main screen and waits until the coin and exchange lists are
 * cached in MMKV. It then opens the widget list and waits for it to load, so every test starts on
 * a filled list. Tests act on that list and follow the screens it starts; next builds those
 * screens from the intents the app recorded.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.token.adaper.WidgetsShowListAdapter;
import com.fennono.token.bean.dto.CoinInfoDTO;
import com.fennono.token.bean.dto.ExchangeDTO;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.WidgetCreateActivity;
import com.fennono.token.ui.activity.WidgetsShowListActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The widget list and editor against the server stand-in: setup and helpers of their tests. */
public abstract class WidgetPage extends AccountTest {
    /**
     * Rebuilt by openList before every test; the helpers that act on it assume it is set.
     */
    WidgetsShowListActivity list;

    /** The main screen (which caches the coin and exchange lists), then the widget list as the home tab's strip opens it. */
    @Before
    public void openList() throws Exception {
        startApp();
        list = Robolectric.buildActivity(WidgetsShowListActivity.class).setup().get();
        waitFor(() -> list.listLoaded);
    }

    /** The main screen as the splash leaves it, once it has cached the coin and exchange lists. */
    static void startApp() throws Exception {
        // Emptied first so that activities built by an earlier test are not on ActivityUtils'
        // stack when the main screen starts.
        ActivityUtils.get().getActivityStack().clear();
        Robolectric.buildActivity(MainNewActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // main loads its caches 3 s after start
        waitFor(() -> MMKV.defaultMMKV().decodeParcelable("ALL_COIN_LIST", CoinInfoDTO.class) != null
                && MMKV.defaultMMKV().decodeParcelable("ALL_EXCHANGE_LIST", ExchangeDTO.class) != null);
        // Drops the intents recorded while the main screen started, so next only sees screens
        // started after setup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    WidgetsShowListAdapter rows() {
        return (WidgetsShowListAdapter) list.adapter;
    }

    /** Edit, then the add footer: the editor for a new widget. */
    WidgetCreateActivity newWidget() throws Exception {
        AccountTest.saveFromTitleBar(list.titleBar);
        click(rows().footerLayout);
        return next(WidgetCreateActivity.class);
    }

    /** Taps the list's first row. */
    static void tapFirst(RecyclerView rows) {
        tapFirst(rows, View.NO_ID);
    }

    /** Taps that view of the list's first row (the row itself for NO_ID). */
    static void tapFirst(RecyclerView rows, int id) {
        // Idling lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition gives
        // null for a position that is not laid out, so an empty list fails here with a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        click(id == View.NO_ID ? row : row.findViewById(id));
    }

    /** Opens the screen the app started last, which must be of this type. */
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents for other screens are taken and dropped, so a call consumes everything up to the
        // match. If nothing matches, the queue is left empty and the AssertionError below is
        // thrown.
        while (intent != null && !intent.getComponent().getClassName().equals(screen.getName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) throw new AssertionError(screen.getSimpleName() + " not opened");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
