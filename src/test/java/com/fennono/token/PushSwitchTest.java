/*
 * Turns off the push switch on the app-manager screen for a newly logged-in account, and checks
 * that the change reaches three places. These are the account record on the stub server, the local
 * MMKV store, and the device record filed under NetWorkHelper's device id.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.ui.activity.AppManagerActivity;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushSwitchTest extends SettingsPage {
    /**
     * Push is on for a new account; the user turning it off is stored on the server, under the device
     * that the start-up registered, and on the device.
     */
    @Test
    public void pushOff() throws Exception {
        logIn(newAccount());
        AppManagerActivity settings = tap(mine().findViewById(R.id.appManager), AppManagerActivity.class);
        Switch push = settings.viewDataBinding.pushSwitch;
        assertTrue(push.isChecked());
        // Sets the pressed state first, as a real touch would, before the click toggles the
        // switch.
        push.setPressed(true);
        click(push);
        waitFor(() -> {
            try {
                return "0".equals(serverUser().get("isPush").getAsString());
            } catch (Exception e) {
                // serverUser throws a checked exception, which the condition lambda cannot throw;
                // wrapping it in an AssertionError fails the test.
                throw new AssertionError(e);
            }
        });
        assertEquals("0", MMKV.defaultMMKV().decodeString("PUSH_SWITCH"));
        JsonObject device = StubServer.device(NetWorkHelper.getDeviceId());
        assertEquals("0", device.get("isPush").getAsString());
        // The device record's settings repeat the same device id, so the stored setting belongs to
        // this device.
        assertEquals(NetWorkHelper.getDeviceId(), device.getAsJsonObject("settings").get("equipmentNum").getAsString());
    }
}
