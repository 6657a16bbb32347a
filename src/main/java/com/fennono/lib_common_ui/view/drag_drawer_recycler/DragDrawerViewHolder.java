/*
 * ViewHolder that caches child views by id so repeated lookups skip findViewById, with chainable
 * setters for text, image and visibility built on that cache.
 */
package com.fennono.lib_common_ui.view.drag_drawer_recycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennono.lib_common_ui.base.TIViewHolder;

/**
 * @Desc: ViewHolder
 */
public class DragDrawerViewHolder extends TIViewHolder {
    private SparseArray<View> viewSparseArray = new SparseArray<>();

    public DragDrawerViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int viewId) {
        View view = this.viewSparseArray.get(viewId);
        // A miss searches the item view and caches the result, including null for an absent id,
        // which then misses again on the next call.
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.viewSparseArray.put(viewId, view);
        }

        // Unchecked cast: a wrong expected type fails with ClassCastException at the caller's
        // assignment.
        return (T) view;
    }

    public DragDrawerViewHolder setText(int id, CharSequence charSequence) {
        ((TextView) this.getView(id)).setText(charSequence);
        return this;
    }

    public DragDrawerViewHolder setImageResource(int resId, int imgSrc) {
        ((ImageView) this.getView(resId)).setImageResource(imgSrc);
        return this;
    }

    public DragDrawerViewHolder setViewVisibility(int viewId, int visibility) {
        this.getView(viewId).setVisibility(visibility);
        return this;
    }
}
