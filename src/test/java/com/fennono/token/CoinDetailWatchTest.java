/*
 * First checks that coin 5's collect star leads to login while logged out. Then, logged in with a
 * new account, it watches and then unwatches the coin in one visit. collect flips on the bean at
 * once, but the server is expected to change only after pause. Each pass therefore pauses, polls
 * the detail endpoint until collect matches, and resumes.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.LoginActivity;
import org.junit.Test;

public class CoinDetailWatchTest extends CoinDetailBase {
    /** Logged out, the star opens the login screen; logged in, watching and unwatching in one visit each reach the server on leaving. */
    @Test
    public void watchAndUnwatch() throws Exception {
        // The static flag is set directly so the star takes the logged-out branch.
        TICoinApplication.loggedIn = false;
        CoinNewDetailActivity out = loaded("5");
        click(out.collectImg);
        next(LoginActivity.class);

        AccountTest.logIn(AccountTest.newAccount());
        // one visit: watch, leave, come back, unwatch, leave
        CoinNewDetailActivity a = loaded("5");
        for (boolean watch : new boolean[]{true, false}) {
            assertEquals(!watch, a.currentBean.collect);
            click(a.collectImg);
            assertEquals(watch, a.currentBean.collect);
            controller.pause();
            // The poll runs while the pause-time request may still be in flight. A thrown
            // exception counts as not yet, so polling continues.
            waitFor(() -> {
                try {
                    return get("currency/getCurrencyDetails?cid=5").getAsJsonObject("data").get("collect").getAsBoolean() == watch;
                } catch (Exception e) {
                    return false;
                }
            });
            controller.resume();
        }
    }
}
