/*
 * Holds the four views of a tag item layout in public final fields so callers can reach them
 * directly. A subclass looks the views up in the inflated layout and passes them in through the
 * constructor, which forwards the root to ViewDataBinding.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fennono.token.view.TextRubikView;

public abstract class ItemTagBinding extends ViewDataBinding {
    public final ImageView checkedIcon;
    public final ImageView tagIcon;
    public final View tagDivider;
    public final TextRubikView tagText;

    /**
     * The parameter order differs from the field order (divider, checked icon, tag icon, text), so
     * subclasses must pass views in exactly this sequence. The 0 passed to super declares that the
     * binding has no observable local fields.
     */
    public ItemTagBinding(Object _bindingComponent, View _root
        , View tagDivider, ImageView checkedIcon, ImageView tagIcon, TextRubikView tagText) {
        super(_bindingComponent, _root, 0);
        this.tagDivider = tagDivider;
        this.checkedIcon = checkedIcon;
        this.tagIcon = tagIcon;
        this.tagText = tagText;
    }
}
