/*
 * Opens a coin detail screen for a bean built with only cid 1, waits until the loaded currentBean
 * has a share link, and taps share. The BottomDialog found on the screen must show drawables in
 * both its QR and logo image views. Its tg button must put exactly that share link on the
 * clipboard as the first item's text.
 */
package com.fennono.token;

import static com.fennono.token.AccountTest.click;
import static com.fennono.token.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.ui.activity.CoinNewDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest extends NewsPage {
    /** The coin share sheet (BottomDialog type 7) carries the screenshot and a QR of the coin's link, and copies the link. */
    @Test
    public void shareSheet() throws Exception {
        // Only the cid is set on the builder; the rest of the coin, including shareUrl, arrives
        // later in the screen's currentBean.
        CoinDetailBean.Builder coin = new CoinDetailBean.Builder();
        coin.setCid("1");
        CoinNewDetailActivity detail = open(CoinNewDetailActivity.class,
                new Intent(TICoinApplication.instance, CoinNewDetailActivity.class).putExtra("bean", new CoinDetailBean(coin)));
        waitFor(() -> detail.currentBean != null && detail.currentBean.shareUrl != null);
        click(detail.findViewById(R.id.share));
        View sheet = find(detail, BottomDialog.class).getView();
        assertNotNull(((ImageView) sheet.findViewById(R.id.iv_download_qr_code)).getDrawable());
        assertNotNull(((ImageView) sheet.findViewById(R.id.iv_logo_appearance)).getDrawable());
        click(sheet.findViewById(R.id.tv_share_tg));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(detail.currentBean.shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
