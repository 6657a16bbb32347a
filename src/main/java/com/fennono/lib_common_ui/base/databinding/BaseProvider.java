/*
 * Base item provider for a multi-type adapter: binds each row's view for data binding and takes
 * its view type and layout from the two abstract methods.
 */
package com.fennono.lib_common_ui.base.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.fennono.lib_common_ui.base.EventMessage;

public abstract class BaseProvider<BN extends EventMessage> extends BaseItemProvider<BN> {
    /**
     * 条目类型
     * @return
     */
    public abstract int getShowItemViewType();
/**
 * DataBinding 文件id
 * @return
 */
    public abstract int getShowLayoutId();

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder helper, int viewType) {
        // Attaches the binding once, when the holder is created, so later binding code can fetch
        // it from the item view.
        DataBindingUtil.bind(helper.itemView);
    }

    @Override
    public int getItemViewType()
    {
        return getShowItemViewType();
    }

    @Override
    public int getLayoutId() {
        return getShowLayoutId();
    }
}
