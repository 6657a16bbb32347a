/*
 * Opens coin 1's share sheet four times, once per entry. The sheet's QR image must hold a bitmap,
 * and tv_share_tg copies shareUrl to the clipboard. tv_share_fb writes the card as a picture into
 * the gallery. tv_share_ins starts a web intent while the target app is absent, and a share aimed
 * at that app once it is installed.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

public class CoinDetailShareTest extends CoinDetailBase {
    /** The share sheet shows the page with the QR of shareUrl; copy link; save the card as a picture; a missing app opens the web share, an installed one gets the text. */
    @Test
    public void share() throws Exception {
        CoinNewDetailActivity a = loaded("1");
        click(a.findViewById(R.id.share));
        // The sheet is read through the static BottomDialog.instance, so each new click on share
        // is followed by a fresh lookup.
        View sheet = BottomDialog.instance.getView();
        assertNotNull(((BitmapDrawable) ((ImageView) sheet.findViewById(R.id.iv_download_qr_code)).getDrawable()).getBitmap());
        click(sheet.findViewById(R.id.tv_share_tg));
        assertEquals(a.currentBean.shareUrl, clip());

        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Registers a stream for the row the test expects the image insert to return (id 1 under
        // the external images uri), so the saved picture's bytes land in gallery.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        click(a.findViewById(R.id.share));
        click(BottomDialog.instance.getView().findViewById(R.id.tv_share_fb));
        Bitmap saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        // Decoding must succeed and both sides must exceed 100 px, which shows a rendered card was
        // written and not an empty stream.
        assertTrue(saved.getWidth() > 100 && saved.getHeight() > 100);

        click(a.findViewById(R.id.share));
        click(BottomDialog.instance.getView().findViewById(R.id.tv_share_ins));
        // With no app installed, the started intent's data is the fixed web share address followed
        // by shareUrl as is, unencoded.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://twitter.com/intent/tweet?url=" + a.currentBean.shareUrl, web.getDataString());

        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Adding a PackageInfo to the shadow package manager makes the app count as installed for
        // the next share.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(twitter);
        click(a.findViewById(R.id.share));
        click(BottomDialog.instance.getView().findViewById(R.id.tv_share_ins));
        // The started intent wraps the real share intent in EXTRA_INTENT, as a chooser does. That
        // inner intent must target the app's package and carry shareUrl as its text.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.twitter.android", sent.getPackage());
        assertEquals(a.currentBean.shareUrl, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
