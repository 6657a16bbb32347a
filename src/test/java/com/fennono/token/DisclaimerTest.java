/*
 * From the settings page's mine view, the about row opens AboutUsActivity, and its aboutItem9
 * opens the disclaimer. The disclaimer window must contain the disclaimer_cotnent text, and its
 * back image must finish the page.
 */
package com.fennono.token;

import static org.junit.Assert.assertTrue;

import com.fennono.token.ui.activity.AboutUsActivity;
import com.fennono.token.ui.activity.DisclaimerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest extends SettingsPage {
    /** The about page's disclaimer row opens the disclaimer text; its back button closes it. */
    @Test
    public void disclaimer() throws Exception {
        AboutUsActivity about = tap(mine().findViewById(R.id.about), AboutUsActivity.class);
        DisclaimerActivity page = tap(about.viewDataBinding.aboutItem9, DisclaimerActivity.class);
        // Searching all texts under the decor view keeps the check independent of which view holds
        // the disclaimer string.
        assertTrue(AppStart.texts(page.getWindow().getDecorView(), new ArrayList<>()).contains(page.getString(R.string.disclaimer_cotnent)));
        click(page.viewDataBinding.backImage);
        assertTrue(page.isFinishing());
    }
}
