/*
 * Adapter that hands each bind to the subclass's bindData and, as item views are created, scrolls
 * each one's movable LinearLayout to a set horizontal offset and collects those layouts so callers
 * can reach them through getMoveViewList.
 */
package com.fennono.lib_common_ui.view.drag_drawer_recycler;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: RecyclerView Adapter
 */
public abstract class DragDrawerAdapter<T, H extends TIViewHolder> extends BaseQuickAdapter<T, H> {
    private ArrayList<View> mMoveViewList;
    private int mFixX;

    @Override
    public void convert(H helper, T item) {
        bindData(helper,item);
    }

    @Override
    public H createBaseViewHolder(View view) {
        DragDrawerViewHolder dragDrawerViewHolder = new DragDrawerViewHolder(view);
        LinearLayout linearLayout = dragDrawerViewHolder.getView(getMoveLayoutId());
        // The offset is applied only here, so setFixX affects only views created after it is
        // called, and layouts made earlier keep their old offset.
        linearLayout.scrollTo(mFixX,0);
        mMoveViewList.add(linearLayout);
        // The returned holder comes from the base class, separate from the DragDrawerViewHolder
        // above, which only serves to find the layout.
        return super.createBaseViewHolder(view);
    }

    public DragDrawerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        mMoveViewList = new ArrayList<>();
    }

    public abstract void bindData(H holder, T item);

    public abstract int getMoveLayoutId();

    public ArrayList<View> getMoveViewList() {
        return mMoveViewList;
    }

    public void setFixX(int fixX) {
        this.mFixX = fixX;
    }
}
