/*
 * Takes coin 2's rating url from its detail and opens PDFActivity with it. The report must load to
 * one page, and the loading dialog must be closed.
 */
package com.fennono.token;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import com.fennono.token.ui.activity.PDFActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CoinPdfTest extends CoinDetailBase {
    /** The rating report is fetched and shown. */
    @Test
    public void pdf() throws Exception {
        String url = loaded("2").currentBean.rating;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFActivity.class).putExtra("url", url);
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
        // The page count is polled because the file arrives asynchronously.
        waitFor(() -> pdf.viewDataBinding.pdfView.getPageCount() == 1);
        assertFalse(pdf.getDialog().isShowing());
    }
}
