/*
 * Logs a new account in by password and checks the logged-in flag, the stored e-mail, and that the
 * server accepts the stored session.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennono.token.application.TICoinApplication;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginByPasswordTest extends AccountTest {
    /** Password mode: the session and the e-mail are stored and the server takes the session. */
    @Test
    public void logInByPassword() throws Exception {
        String email = newAccount();
        logIn(email);
        assertTrue(TICoinApplication.loggedIn);
        assertEquals(email, MMKV.defaultMMKV().decodeString("USERNAME"));
        // The stored session must make a getUser call answer OK, so the server really holds it.
        assertEquals(StubServer.OK, code(call("app/user/userinfo/getUser", session())));
    }
}
