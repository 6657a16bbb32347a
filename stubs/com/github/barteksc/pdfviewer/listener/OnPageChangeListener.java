// Stand-in for AndroidPdfViewer's OnPageChangeListener (its renderer, pdfium, is native only).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
