/*
 * Adapter whose convert forwards each bind to a four-argument hook that also receives the holder's
 * position and item view; the hook does nothing unless it is overridden.
 */
package com.fennono.lib_common_ui.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * description: Adapter
 **/
public class TIQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public TIQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull VH helper, T item) {
        // A subclass that overrides this two-argument method bypasses the four-argument hook.
        convert(helper, item, helper.getAdapterPosition(), helper.itemView);
    }

    public void convert(@NonNull VH helper, T item, int position, View itemView) {

    }
}
