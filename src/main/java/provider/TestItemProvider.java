/*
 * One provider class serves both row types of a multi-type list. kind picks the view type, the
 * layout and the bind path, so two instances are needed to cover both types: kind 0 and any other
 * kind.
 */
package provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.lib_common_ui.base.databinding.BaseProvider;
import com.fennono.token.R;
import com.fennono.token.databinding.ItemTestListBinding;
import com.fennono.token.databinding.ItemTestListTwoBinding;
import com.fennono.token.demo.ui.adapter.TestMoreListAdapter;

import android.view.View;

import model.TestItemModel;

/**
 * Rows of TestMoreListAdapter. kind 0 = type ONE (item_test_list, its icons shown in edit mode),
 * otherwise type TWO (item_test_list_two).
 */
public class TestItemProvider extends BaseProvider<TestItemModel> {
    public final int kind;
    /**
     * Must be set before the first kind 0 convert, which reads adapter.dragEnabled; the
     * constructor does not set it.
     */
    public TestMoreListAdapter adapter;

    public TestItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getShowItemViewType() {
        return kind == 0 ? TestItemModel.ONE : TestItemModel.TWO;
    }

    @Override
    public int getShowLayoutId() {
        return kind == 0 ? R.layout.item_test_list : R.layout.item_test_list_two;
    }

    @Override
    public void convert(BaseViewHolder helper, TestItemModel item) {
        if (kind == 0) {
            // getBinding returns null unless the row view was bound through DataBinding.
            ItemTestListBinding binding = DataBindingUtil.getBinding(helper.itemView);
            // Icon visibility follows drag mode only when a row binds, so toggling dragEnabled
            // takes effect after the rows are rebound.
            binding.leftIcon.setVisibility(adapter.dragEnabled ? View.VISIBLE : View.GONE);
            binding.rightIcon.setVisibility(adapter.dragEnabled ? View.VISIBLE : View.GONE);
            binding.setItem(item);
            // executePendingBindings applies the new item at once, so a recycled row does not
            // briefly show its old title.
            binding.executePendingBindings();
        } else {
            ItemTestListTwoBinding binding = DataBindingUtil.getBinding(helper.itemView);
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
