/*
 * Declares the widget coin search screen's views as public final fields, each assigned once from
 * the subclass's constructor arguments. The 0 given to ViewDataBinding is its count of observed
 * local fields, so no variables are tracked. The search box and cancel text are the project's
 * EditTextRubikView and TextRubikView rather than platform widgets.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennono.token.view.EditTextRubikView;
import com.fennono.token.view.TextRubikView;

/**
 * Base binding of act_app_widget_single_coin_search: back button, search box, clear icon, result list
 * and cancel text.
 */
public abstract class ActAppWidgetSingleCoinSearchBinding extends ViewDataBinding {
    public final ImageView back;
    public final EditTextRubikView etContent;
    public final ImageView ivDelete;
    public final RecyclerView recyclerView;
    public final TextRubikView tvCancel;

    public ActAppWidgetSingleCoinSearchBinding(Object _bindingComponent, View _root, ImageView back,
        EditTextRubikView etContent, ImageView ivDelete, RecyclerView recyclerView, TextRubikView tvCancel) {
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.etContent = etContent;
        this.ivDelete = ivDelete;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
    }
}
