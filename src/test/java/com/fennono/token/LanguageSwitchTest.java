/*
 * Opens the app settings from the profile and checks that English is shown. It then picks the
 * other language in the BottomDialog and checks the restart intent: it must target MainNewActivity
 * with FLAG_ACTIVITY_CLEAR_TASK. Building the main screen from that intent must give a news tab
 * titled in Chinese.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.AppManagerActivity;
import com.fennono.token.ui.activity.MainNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest extends SettingsPage {
    /** English shown; choosing Simplified Chinese restarts the main screen (as the only screen) in Chinese. */
    @Test
    public void switchToChinese() throws Exception {
        AppManagerActivity settings = tap(mine().findViewById(R.id.appManager), AppManagerActivity.class);
        assertEquals("English", settings.viewDataBinding.appManagerLanguageDesc.getText().toString());
        // The logout binding opens BottomDialog; its tv_export_private_wallet item is tapped next.
        click(settings.viewDataBinding.logout);
        click(BottomDialog.instance.getDialog().findViewById(R.id.tv_export_private_wallet));
        // Reads the next started intent recorded on the application; the language choice must have
        // started one.
        Intent restart = NewsPage.next();
        assertEquals(MainNewActivity.class.getName(), restart.getComponent().getClassName());
        // The flag clears the task, so the restarted main screen is the only screen left in it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainNewActivity main = NewsPage.open(MainNewActivity.class, restart);
        // The news tab's title must now be in Chinese.
        assertEquals("资讯", main.navigationView.getMenu().findItem(R.id.tab_news).getTitle().toString());
    }
}
