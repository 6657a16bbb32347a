/*
 * Contract for screens that show paged lists and complete refreshes.
 */
package com.fennono.lib_common_ui.base.databinding;

import java.util.List;

public interface IBaseDataBindingListView<T> {
    void refreshComplete();

    void showListData(List<T> list);

    void showListData(List<T> list, int pageNo);
}
