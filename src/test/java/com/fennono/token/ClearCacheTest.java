/*
 * Writes a 4096-byte file into the cache directory so the shown size is not zero, then opens
 * settings from the Mine page. It taps the cache row and confirms in the shared BottomDialog, then
 * checks that the label reads 0KB and the file is gone.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.AppManagerActivity;
import com.fennono.token.ui.activity.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest extends SettingsPage {
    /** The settings show the cache size; the cache row, once confirmed, empties the cache and shows 0KB. */
    @Test
    public void clearCache() throws Exception {
        MineActivity mine = mine();
        File junk = new File(mine.getCacheDir(), "junk");
        Files.write(junk.toPath(), new byte[4096]);
        AppManagerActivity settings = tap(mine.findViewById(R.id.appManager), AppManagerActivity.class);
        TextView size = settings.viewDataBinding.logoutCacheSize;
        assertNotEquals("0KB", size.getText().toString());
        // The cache row is bound under the name feedback in the screen's binding.
        click(settings.viewDataBinding.feedback);
        // The question text is checked first, to be sure the clear-cache dialog is the one showing
        // before its button is tapped.
        TextView question = BottomDialog.instance.getDialog().findViewById(R.id.tv_export_private_wallet);
        assertEquals(settings.getString(R.string.will_clear_cache), question.getText().toString());
        // tv_cancel_revert is the button that confirms the clearing in this dialog.
        click(BottomDialog.instance.getDialog().findViewById(R.id.tv_cancel_revert));
        // One second of looper time lets the clearing and the label update finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0KB", size.getText().toString());
        assertFalse(junk.exists());
    }
}
