package com.fennono.lib_common_ui.base;

import java.util.List;

/**
 * description: 列表基类
 */
public interface IBaseListView<T> extends IBaseView {
    /**
     * 显示list数据
     *
     * @param data
     * @param pageNo
     */
    void showListData(List<T> data, int pageNo);

    /**
     * 显示list数据
     *
     * @param data
     */
    void showListData(List<T> data);

    /**
     * 下拉刷新完成
     */
    void refreshComplete();
}
