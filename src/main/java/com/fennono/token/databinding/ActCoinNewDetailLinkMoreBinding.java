/*
 * Declares the coin link-more screen's views as public final fields, filled once through the
 * constructor. The 0 passed to ViewDataBinding is its number of observed local fields, so nothing
 * here reacts to variable changes. titleBar is the shared CommonTitleBar, which handles its own
 * back click when no listener is set.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fennono.lib_common_ui.view.CommonTitleBar;

/**
 * Base binding of act_coin_new_detail_link_more: the code and resource sections with their row
 * containers, the address container and the title bar, set once from the subclass's lookups.
 */
public abstract class ActCoinNewDetailLinkMoreBinding extends ViewDataBinding {
    public final ConstraintLayout codeSection;
    public final LinearLayout codeContainer;
    public final LinearLayout addressContainer;
    public final ConstraintLayout resourceSection;
    public final LinearLayout resourceContainer;
    public final CommonTitleBar titleBar;

    /**
     * Unlike codeContainer and resourceContainer, addressContainer has no matching section field.
     */
    public ActCoinNewDetailLinkMoreBinding(Object _bindingComponent, View _root, ConstraintLayout codeSection,
        LinearLayout codeContainer, LinearLayout addressContainer, ConstraintLayout resourceSection,
        LinearLayout resourceContainer, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, 0);
        this.codeSection = codeSection;
        this.codeContainer = codeContainer;
        this.addressContainer = addressContainer;
        this.resourceSection = resourceSection;
        this.resourceContainer = resourceContainer;
        this.titleBar = titleBar;
    }
}
