/*
 * Multi-type adapter that alternates row types by position and renders them through two registered
 * TestItemProvider instances, each holding a back-reference to this adapter.
 */
package com.fennono.token.demo.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.DraggableModule;

import java.util.List;

import model.TestItemModel;

public class TestMoreListAdapter extends BaseProviderMultiAdapter<TestItemModel> implements DraggableModule {
    public boolean dragEnabled = false;

    @Override
    public final int getItemType(List<? extends TestItemModel> list, int position) {
        // Even positions get TWO and odd ones get ONE, e.g. position 0 is TWO and position 5 is
        // ONE; the item data itself is not consulted.
        if (position % 2 == 0) {
            return TestItemModel.TWO;
        }
        return TestItemModel.ONE;
    }

    public TestMoreListAdapter() {
        provider.TestItemProvider firstProvider = new provider.TestItemProvider(0);
        firstProvider.adapter = this;
        addItemProvider(firstProvider);
        provider.TestItemProvider secondProvider = new provider.TestItemProvider(1);
        secondProvider.adapter = this;
        addItemProvider(secondProvider);
    }
}
