package com.fennono.token.ui.activity;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.ActPdfBinding;
import com.fennono.token.module.common.CommonPresenter;

import pdf.PdfViewListener;

import java.io.InputStream;

import app.ui.listeners.ActivityActionListener;

/**
 * Shows a PDF from the "url" extra. The loading indicator starts in initViewAndEvents, and the
 * stream is requested in initData with ActivityActionListener index 3.
 */
public class PDFActivity extends BaseDataBindingActivity<ActPdfBinding, BaseViewModel> implements PdfViewListener {

    public InputStream pdfStream;

    @Override
    public final Class getViewModel() {
        // This screen uses no view model.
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
}
