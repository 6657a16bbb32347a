/*
 * An empty data binding mapper for this module: it holds no layouts or binding variables of its
 * own and hands the work to the base adapters mapper. Both getDataBinder overloads check an empty
 * layout table, so they return null for every layout id. getLayoutId returns 0 for every tag, and
 * convertBrIdToString knows only id 0. The two nested holder classes hold the lookup maps, and
 * Java sets up each one the first time it is used.
 */
package com.fennono.lib_common_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {


    /**
     * Holds no entries, so get(layoutId) gives the default 0 for any id and the tag checks below
     * never throw.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty or null array returns null before views[0] is read, so there is no index error.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // LayoutIdMap is empty, so any non-null tag also ends up as 0.
        Integer tmpVal = LayoutIdMap.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps to "_all"; any other id is absent, and SparseArray.get returns null for
        // it.
        String tmpVal = BrIdMap.keys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The served BaseRecyclerViewAdapterHelper has no data binding mapper, so only one is added.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class BrIdMap {
        static final SparseArray<String> keys = new SparseArray<String>(1);

        static {
            keys.put(0, "_all");
        }
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> keys = new HashMap<String, Integer>(0);
    }
}
