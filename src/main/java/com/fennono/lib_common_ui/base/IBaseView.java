package com.fennono.lib_common_ui.base;

import android.content.DialogInterface;

import com.fennono.lib_network.base.ApiError;

/**
 * description: 基类
 */
public interface IBaseView {

    /**
     * 显示等待
     */
    void showLoading();

    /**
     * 显示等待
     * @param loadIng 等待提示文字
     */
    void showLoading(String loadIng);

    /**
     * 显示空布局
     */
    void showEmptyView();


    /**
     * 展示网络错误的界面.
     *
     * @param error
     */
    void showNoNetwork(ApiError error);


    /**
     * 展示业务错误的界面.
     *
     * @param error
     */
    void showBusinessError(ApiError error);

    /**
     * 取消等待
     */
    void hideLoading();

    /**
     * 显示dialog
     */
    void showLoadingDialog();

    /**
     * 显示dialog
     *
     * @param message
     */
    void showLoadingDialog(String message);

    /**
     * 显示dialog
     *
     * @param message
     */
    void showLoadingDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener);

    /**
     * 取消等待dialog
     */
    void dismissDialog();

}
