/*
 * Registers and logs in a fresh account, opens the account screen and checks the e-mail and tid
 * shown. It then drives the avatar pick: permissions are granted, the tap must reach the picture
 * selector, and a picked file is delivered straight to the selector's result listener. The test
 * waits until the screen's user has a face and compares it with the server's record.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.ui.activity.AccountManagerActivity;
import com.fennono.token.utils.PermissionConfig;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AccountAvatarTest extends AccountTest {
    /** Nickname, ID and e-mail shown; the picked avatar is uploaded and shown. */
    @Test
    public void accountAndAvatar() throws Exception {
        String email = newAccount();
        logIn(email);
        AccountManagerActivity screen = open(AccountManagerActivity.class);
        assertEquals(email, screen.phone.getText().toString());
        assertEquals(TICoinApplication.getUserBean().getTid(), screen.id.getText().toString());
        // Granted before the tap, which the next assertion expects to start
        // PictureSelectorActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConfig.AVATAR_PERMISSIONS);
        click(screen.avatar);
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The selector activity is never driven; the pick is delivered by calling
        // PictureSelectionConfig.listener directly with one LocalMedia.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The upload answers asynchronously, so waitFor polls until face is non-empty.
        waitFor(() -> screen.user.face != null && !screen.user.face.isEmpty());
        assertEquals(screen.user.face, serverUser().get("face").getAsString());
    }
}
