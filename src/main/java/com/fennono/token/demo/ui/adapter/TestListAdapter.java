/*
 * Binds TestItemModel rows into item_test_list layouts. convert fills each recycled row's data
 * binding, labels the row with its position and attaches a click listener that knows that
 * position.
 */
package com.fennono.token.demo.ui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingAdapter;
import com.fennono.token.R;
import com.fennono.token.databinding.ItemTestListBinding;

import model.TestItemModel;

public class TestListAdapter extends BaseDataBindingAdapter<TestItemModel, BaseDataBindingHolder<ItemTestListBinding>> implements DraggableModule {
    public ConstraintLayout rootLayout;
    public View contentView;

    public TestListAdapter() {
        super(R.layout.item_test_list);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemTestListBinding> helper, TestItemModel model, int position) {
        ItemTestListBinding itemBind = helper.getDataBinding();
        // A holder without a binding is left unchanged.
        if (itemBind != null) {
            // Overwrites the model's own title with the adapter position, e.g. position 3 shows
            // "3".
            model.setTitle("" + position);
            itemBind.leftIcon.setVisibility(View.GONE);
            itemBind.rightIcon.setVisibility(View.GONE);
            itemBind.setItem(model); // 通过dataBinding定义的item变量设置
            itemBind.container.setOnClickListener(new itemclick.ItemClickListener(position));
            // Runs the pending binding now so the row shows this model before it is drawn, rather
            // than after a later frame.
            itemBind.executePendingBindings();
        }
    }
}
