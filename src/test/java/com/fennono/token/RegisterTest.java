/*
 * Walks a registration starting from the login screen. The register button must start the register
 * screen, which is then built directly and filled with a unique e-mail, the code the stub server
 * recorded for that e-mail, and the shared password PW. Success means both screens are finishing
 * and the server account holds the e-mail.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountTest {
    /** E-mail, mailed code and password register and log in; the login screen closes too. */
    @Test
    public void register() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.register));
        // Robolectric only records the started intent, so it is checked here and the register
        // screen is built on the next line.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        RegisterActivity screen = open(RegisterActivity.class);
        // System.nanoTime gives each run its own e-mail, so no earlier account blocks the
        // registration.
        String email = "new." + System.nanoTime() + "@example.com";
        screen.username.setText(email);
        sendCode(screen);
        waitFor(() -> StubServer.lastCode(email) != null);
        screen.code.setText(StubServer.lastCode(email));
        screen.password.setText(PW);
        click(screen.register);
        waitFor(screen::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(email, serverUser().get("email").getAsString());
    }
}
