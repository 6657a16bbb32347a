/*
 * Binds the coin search activity's six view fields from the inflated layout. It attaches one
 * debouncing click listener, on the delete icon, which forwards to onClickView. unbind nulls the
 * fields and removes that listener; a second unbind throws.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.token.R;
import com.fennono.token.view.TextRubikView;

public class WidgetSearchCoinActivity_ViewBinding implements Unbinder {
    public WidgetSearchCoinActivity target;

    /**
     * The delete icon, kept here so unbind can clear its listener after the activity's ivDelete
     * field has been nulled.
     */
    public View view2131231304;

    @UiThread
    public WidgetSearchCoinActivity_ViewBinding(final WidgetSearchCoinActivity target, View source) {
        this.target = target;

        View view;
        target.watchlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.watchlist_recyclerview, "field 'watchlistRecyclerview'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.search_con = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'search_con'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The delete icon is looked up once untyped, so the same view serves as the ivDelete
        // field, the stored reference and the click source that reaches onClickView's iv_delete
        // case.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClickView'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view2131231304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextRubikView.class);
    }

    @Override
    public final void unbind() {
        WidgetSearchCoinActivity target = this.target;
        // target doubles as the released flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.watchlistRecyclerview = null;
        target.recyclerView = null;
        target.search_con = null;
        target.etContent = null;
        target.ivDelete = null;
        target.title = null;

        // Removing the listener drops the activity reference captured by the anonymous listener,
        // then the stored view is released.
        view2131231304.setOnClickListener(null);
        view2131231304 = null;
    }
}
