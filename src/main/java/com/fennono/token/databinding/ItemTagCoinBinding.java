/*
 * Declares one coin row's views as public final fields, each set once from the subclass's
 * constructor arguments. The 0 given to ViewDataBinding is its count of observed local fields, so
 * no variables are tracked. ctIv is a Fresco SimpleDraweeView, and marketChangeTv is a
 * TagTextRubikView, unlike the other text fields.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

/**
 * Base binding of item_tag_coin: icon, abbreviation, name, price, change tag and the bottom divider.
 */
public abstract class ItemTagCoinBinding extends ViewDataBinding {
    public final TextRubikView abbreviateTv;
    public final SimpleDraweeView ctIv;
    public final TextRubikView nameTv;
    public final TextRubikView priceTv;
    public final TagTextRubikView marketChangeTv;
    public final View borderView;

    public ItemTagCoinBinding(Object _bindingComponent, View _root, TextRubikView abbreviateTv, SimpleDraweeView ctIv,
        TextRubikView nameTv, TextRubikView priceTv, TagTextRubikView marketChangeTv, View borderView) {
        super(_bindingComponent, _root, 0);
        this.abbreviateTv = abbreviateTv;
        this.ctIv = ctIv;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
        this.marketChangeTv = marketChangeTv;
        this.borderView = borderView;
    }
}
