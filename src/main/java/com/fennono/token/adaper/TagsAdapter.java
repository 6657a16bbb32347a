/*
 * Lists tags for selection and marks those whose id appears in the public marks list. convert
 * shows a hot icon for hot tags, and shows the check icon and divider when findMarkIndex finds the
 * tag's id. Because the lookup calls marks.size(), marks has to be set before rows are bound.
 */
package com.fennono.token.adaper;

import com.fennono.token.R;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingAdapter;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.databinding.ItemTagBinding;

import java.util.List;

public class TagsAdapter extends BaseDataBindingAdapter<MarkBean, BaseDataBindingHolder<ItemTagBinding>> implements LoadMoreModule {
    /**
     * The selected tags, compared to rows by id only; set by the caller and read again on every
     * bind.
     */
    public List<MarkBean> marks;

    public TagsAdapter() {
        super(R.layout.item_tag);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemTagBinding> helper, MarkBean item) {
        // A null item or a missing binding leaves the row as it was last bound.
        if (item == null) return;
        ItemTagBinding dataBinding = helper.getDataBinding();
        if (dataBinding == null) return;

        dataBinding.tagText.setText(item.mark);
        dataBinding.tagIcon.setVisibility(item.isHot() ? View.VISIBLE : View.GONE);
        // Both visibilities come from the same lookup, so the check icon and divider are shown or
        // hidden together.
        dataBinding.checkedIcon.setVisibility(findMarkIndex(item.id) < 0 ? View.GONE : View.VISIBLE);
        dataBinding.tagDivider.setVisibility(findMarkIndex(item.id) >= 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Linear search that returns the first index whose id equals markId, or -1. TextUtils.equals
     * lets a null markId match a mark whose id is also null.
     */
    public final int findMarkIndex(String markId) {
        for (int i = 0; i < marks.size(); i++) {
            if (TextUtils.equals(markId, marks.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
