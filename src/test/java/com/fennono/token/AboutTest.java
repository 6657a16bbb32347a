/*
 * Opens the about screen from the Mine page through SettingsPage's tap helper and checks the
 * version and website texts. It then checks that each link row starts an intent carrying the
 * matching AppConfig URL, and that the title bar's first child closes the screen.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.token.ui.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AboutTest extends SettingsPage {
    /** Version and website shown; the website and community rows open their links; the title bar's Back closes the screen. */
    @Test
    public void about() throws Exception {
        AboutUsActivity about = tap(mine().findViewById(R.id.about), AboutUsActivity.class);
        assertEquals("Version " + DeviceUtil.getVersionName(about), about.viewDataBinding.aboutItem10.getText().toString());
        assertEquals(AppConfig.websiteUrl, about.viewDataBinding.aboutItem2.getText().toString());
        // rows and links are paired by index, so clicking row i must start an intent whose data is
        // links[i].
        View[] rows = {about.viewDataBinding.aboutItem1, about.viewDataBinding.aboutItem3, about.viewDataBinding.aboutItem4, about.viewDataBinding.aboutItem5};
        String[] links = {AppConfig.websiteUrl, AppConfig.twitterUrl, AppConfig.telegramUrl, AppConfig.discordUrl};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            // Each click is checked against the intent NewsPage.next returns before the following
            // row is tapped.
            assertEquals(links[i], NewsPage.next().getDataString());
        }
        // Child 0 of the title bar is treated as its Back button.
        click(((ViewGroup) about.findViewById(R.id.title_bar)).getChildAt(0));
        assertTrue(about.isFinishing());
    }
}
