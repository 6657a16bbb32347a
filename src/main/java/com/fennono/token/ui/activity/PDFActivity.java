/*
 * Shows a PDF loaded from the URL in the "url" intent extra. initViewAndEvents opens the loading
 * dialog, initData asks CommonPresenter for an input stream and passes an ActivityActionListener
 * with code 3 as the callback, and onPageChanged closes the dialog once a page is reported.
 */
package com.fennono.token.ui.activity;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.ActPdfBinding;
import com.fennono.token.module.common.CommonPresenter;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.InputStream;

import app.ui.listeners.ActivityActionListener;

public class PDFActivity extends BaseDataBindingActivity<ActPdfBinding, BaseViewModel> implements OnPageChangeListener {

    public InputStream pdfStream;

    @Override
    public final Class getViewModel() {
        return null;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_pdf;
    }

    @Override
    public final void initViewAndEvents() {
        showLoading();
    }

    @Override
    public final void initData() {
        CommonPresenter.getInstance().getInputStreamFromUrl(getIntent().getStringExtra("url"), new ActivityActionListener(this, 3));
    }

    /** The first page reported means the document is shown: the loading dialog from initViewAndEvents closes. */
    @Override
    public void onPageChanged(int page, int pageCount) {
        dismissDialog();
    }
}
