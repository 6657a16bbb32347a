/*
 * View holder used as the adapter's holder type in the list base classes; it adds nothing to
 * BaseViewHolder.
 */
package com.fennono.lib_common_ui.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * description: ViewHolder
 **/
public class TIViewHolder extends BaseViewHolder {
    public TIViewHolder(View view) {
        super(view);
    }
}
