/*
 * Opens the seeded portfolio's detail, taps share, and drives the bottom sheet it shows. The sheet
 * must already show its QR image. Tapping the chart options must never leave none picked, and the
 * sheet's step and selected flags record the choice. The gallery save is caught by registering an
 * output stream on the shadow content resolver, and the bytes written there must decode to a
 * bitmap larger than 100 pixels on each side.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.PortfolioDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PortfolioShareSheetTest extends PortfolioPage {
    /** The portfolio share sheet (BottomDialog type 8) keeps at least one chart picked, and saves its card to the gallery. */
    @Test
    public void portfolioShareSheet() throws Exception {
        Intent intent = new Intent(TICoinApplication.instance, PortfolioDetailActivity.class).putExtra("portfolio", mainPortfolio());
        PortfolioDetailActivity detail = Robolectric.buildActivity(PortfolioDetailActivity.class, intent).setup().get();
        click(detail.findViewById(R.id.share));
        BottomDialog sheet = NewsPage.find(detail, BottomDialog.class);
        View root = sheet.getView();
        assertNotNull(((ImageView) root.findViewById(R.id.iv_download_qr_code)).getDrawable());
        // Tapping the only picked chart leaves it picked, so selected[0] stays true.
        click(root.findViewById(R.id.ll_evolve_recycler));
        assertTrue(sheet.selected[0]);
        click(root.findViewById(R.id.ll_pay_container));
        // Once the second chart is picked, tapping the first again unpicks it, because another
        // chart remains.
        click(root.findViewById(R.id.ll_evolve_recycler));
        assertEquals(1, sheet.step);
        assertTrue(!sheet.selected[0] && sheet.selected[1]);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The shadow resolver hands this stream to a write on EXTERNAL_CONTENT_URI with "/1"
        // appended, which is the entry the save writes to here.
        shadowOf(detail.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        click(root.findViewById(R.id.tv_share_fb));
        // The bytes are polled for because the write may finish after the click returns.
        waitFor(() -> gallery.size() > 0);
        Bitmap saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        assertTrue(saved.getWidth() > 100 && saved.getHeight() > 100);
    }
}
