/*
 * Opens the app settings, picks the language already in use from the BottomDialog, and checks that
 * no activity was started and that the stored language is still English.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.AppManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageUnchangedTest extends SettingsPage {
    /** Choosing the language already in use changes nothing and restarts nothing. */
    @Test
    public void sameLanguage() throws Exception {
        AppManagerActivity settings = tap(mine().findViewById(R.id.appManager), AppManagerActivity.class);
        click(settings.viewDataBinding.logout);
        // tv_reminder is the entry for the language already in use, English.
        click(BottomDialog.instance.getDialog().findViewById(R.id.tv_reminder));
        // null means no activity was started, so nothing restarted.
        assertNull(NewsPage.next());
        assertEquals("en", MultiLanguageUtil.getAppLanguageString(settings));
    }
}
