/*
 * Base quick adapter whose two-argument convert looks up the item's position and passes it to a
 * three-argument convert, which subclasses override to bind data-binding holders; the default
 * binds nothing.
 */
package com.fennono.lib_common_ui.base.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDataBindingAdapter<T, VH extends BaseDataBindingHolder<? extends ViewDataBinding>> extends BaseQuickAdapter<T, VH> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull VH holder, T item) {
        convert(holder, item, getItemPosition(item));
    }

    public void convert(@NonNull VH holder, T item, int position){

    }
}
