/*
 * Defers the first data load to the first onResume and calls lazyLoadData only while isLoaded is
 * false.
 */
package com.fennono.lib_common_ui.base.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LazyDataBindingFragment<VD extends ViewDataBinding, VM extends BaseViewModel> extends BaseDataBindingFragment<VD, VM> {
    //是否加载了
    public boolean isLoaded;

    abstract public void lazyLoadData();

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            lazyLoadData();
            // Set after the call; setting isLoaded back to false makes the next resume load again.
            isLoaded = true;
        }
    }
}
