/*
 * Shared base for the account tests. A class hook starts the StubServer through AppStart, and a
 * per-test hook resets global app state. The static helpers post forms to the server with OkHttp,
 * register unique accounts with the code StubServer last recorded, open and click screens with
 * Robolectric, and poll for asynchronous results. A test usually runs newAccount, then logIn, then
 * open, and finally checks the server through serverUser.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_common_ui.base.PageRequest;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StubServer;

/** Log in, register, password reset and account screens against the server stand-in: setup and helpers, shared by the other screens' test bases. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTest {
    static final String PW = "secret123";
    private static int accounts;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** As the splash leaves it, so the screens open directly; nothing left from the last test. */
    @Before
    public void splashDone() {
        // A fresh PageRequest is made for each test, so no status set by an earlier test carries
        // over.
        PageRequest.instance = new PageRequest(4);
        PageRequest.instance.status = 1;
        // Clearing drops the activities that earlier tests left on the shared stack.
        ActivityUtils.get().getActivityStack().clear();
        BottomDialog.instance = null;
    }

    static JsonObject call(String path, String session, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // params are name, value pairs, so an odd count throws at the last name; for example
        // ("email", e, "type") reads params[3].
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request request = new Request.Builder().url(System.getProperty("app.server") + path)
                .header("SESSION_ID", session).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    static JsonObject serverUser() throws Exception {
        return call("app/user/userinfo/getUser", session()).getAsJsonObject("data");
    }

    /**
     * Returns the empty string when the app has stored no SESSION_ID.
     */
    static String session() {
        return MMKV.defaultMMKV().decodeString("SESSION_ID", "");
    }

    static String newAccount() throws Exception {
        // The counter plus nanoTime keep every address new; for example, the third call gives
        // user3.<nanoTime>@example.com.
        String email = "user" + (++accounts) + "." + System.nanoTime() + "@example.com";
        // The answer to the code request is not checked here; register fails the test if
        // StubServer's last code for this e-mail is refused.
        call("app/user/getCode", "", "email", email, "type", "1");
        assertEquals(StubServer.OK, code(call("app/user/register", "", "email", email, "password", PW, "code", StubServer.lastCode(email))));
        return email;
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible, so the screen is fully shown
        // when it is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        // Runs at most 500 rounds of a 10 ms sleep plus a looper idle, about five seconds, and
        // then the final assert fails if the condition is still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** get_code ignores a second tap within a second (CommonUtil.isFastClick). */
    static void sendCode(Activity screen) throws Exception {
        Thread.sleep(1100);
        click(screen.findViewById(R.id.get_code));
    }

    static void saveFromTitleBar(CommonTitleBar bar) {
        // Child 2 is taken as the title bar's right-hand group, and its last child as the save
        // action.
        ViewGroup right = (ViewGroup) bar.getChildAt(2);
        click(right.getChildAt(right.getChildCount() - 1));
    }

    static LoginActivity logIn(String email) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        login.username.setText(email);
        login.password.setText(PW);
        click(login.findViewById(R.id.login_button));
        // The login screen finishing itself is the sign that the log-in succeeded.
        waitFor(login::isFinishing);
        return login;
    }
}
