// Stand-in for AndroidPdfViewer's PDFView (its renderer, pdfium, is native only and cannot run here): it reads
// the document from the stream, counts its page objects and shows "page / count", or a placeholder when no page
// can be counted; the page-change listener hears the opening page and the count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    /**
     * Pages are counted by matching page objects in the raw bytes, and only a "page / count"
     * caption is ever drawn, whereas AndroidPdfViewer opens the document with pdfium and renders
     * each page.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPageCount = -1;
    private int mCurrentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return Math.max(0, mPageCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = mPageCount > 0 ? (mCurrentPage + 1) + " / " + mPageCount : "PDF";
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, mPaint);
    }

    public class Configurator {
        private final InputStream mStream;
        private int mDefaultPage;
        private boolean mSwipe, mAutoSpacing;
        private OnPageChangeListener mOnPageChange;

        private Configurator(InputStream stream) {
            mStream = stream;
        }

        /**
         * swipeHorizontal and autoSpacing are only stored and nothing here reads them, whereas
         * AndroidPdfViewer uses them to lay out the pages.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) { mSwipe = swipeHorizontal; return this; }
        public Configurator autoSpacing(boolean autoSpacing) { mAutoSpacing = autoSpacing; return this; }
        public Configurator defaultPage(int defaultPage) { mDefaultPage = defaultPage; return this; }
        public Configurator onPageChange(OnPageChangeListener listener) { mOnPageChange = listener; return this; }

        /** Reads the stream off the main thread, then shows the count on it. */
        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                int count = 0;
                try (InputStream in = mStream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    Matcher m = PAGE.matcher(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
                    while (m.find()) count++;
                } catch (IOException ignored) {
                }
                final int pages = count;
                main.post(() -> {
                    mPageCount = pages;
                    mCurrentPage = Math.max(0, Math.min(mDefaultPage, pages - 1));
                    invalidate();
                    if (mOnPageChange != null) mOnPageChange.onPageChanged(mCurrentPage, pages);
                });
            }).start();
        }
    }
}
