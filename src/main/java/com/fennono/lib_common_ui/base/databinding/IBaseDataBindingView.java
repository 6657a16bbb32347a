package com.fennono.lib_common_ui.base.databinding;

/**
 * Contract for views that show and dismiss a loading indicator.
 */
public interface IBaseDataBindingView {
    void showLoading();

    void dismissDialog();

}
