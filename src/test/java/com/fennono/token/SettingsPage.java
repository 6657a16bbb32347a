/*
 * Helpers shared by the settings-area tests, all static so other test classes can call them
 * directly. mine reaches the profile hub from the news tab, and tap clicks a view and opens the
 * screen it started. feedbackForm and pickImages build on these to log in, open the feedback form
 * and hand it pictures as if they were chosen in the image picker.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fennono.token.ui.activity.FeedbackActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.MineActivity;
import com.fennono.token.ui.fragment.TabNewsFragment;
import com.fennono.token.utils.PermissionConfig;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Settings, about, feedback, policy and disclaimer pages, reached from the profile hub: helpers of their tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class SettingsPage extends AccountTest {
    /** The profile hub, opened by the news tab's top button on the main screen. */
    static MineActivity mine() throws Exception {
        MainNewActivity main = NewsPage.mainTab(R.id.tab_news);
        click(NewsPage.find(main, TabNewsFragment.class).viewDataBinding.scan);
        return NewsPage.openNext(MineActivity.class);
    }

    /** Taps the view and opens the screen it starts, which must be a {@code screen}. */
    static <T extends Activity> T tap(View view, Class<T> screen) {
        click(view);
        return NewsPage.openNext(screen);
    }

    /** The feedback form of a new logged-in user, with the first type chosen in its popup. */
    static FeedbackActivity feedbackForm() throws Exception {
        logIn(newAccount());
        FeedbackActivity form = tap(mine().findViewById(R.id.feedback), FeedbackActivity.class);
        click(form.feedbackType);
        click(form.popupView.findViewById(R.id.textView));
        return form;
    }

    /** The image button with the permissions granted opens the picker, where {@code count} pictures are picked. */
    static void pickImages(FeedbackActivity form, int count) throws Exception {
        Thread.sleep(900); // the picker ignores an opening within 800 ms of the last (DoubleUtils)
        // The permissions are granted first, so the image button goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConfig.PERMISSIONS);
        click(form.imgAdd);
        // Only the picker's start is checked; its result is handed back below without the picker
        // screen running.
        assertEquals(PictureSelectorActivity.class.getName(), NewsPage.next().getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File picture = File.createTempFile("feedback", ".png");
            // Each temp file holds four bytes, so every picked path names a real, non-empty file.
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            picked.add(new LocalMedia());
            picked.get(i).setPath(picture.getPath());
        }
        // The list goes straight to PictureSelectionConfig's static result listener, so the form
        // receives count pictures.
        PictureSelectionConfig.listener.onResult(picked);
    }
}
