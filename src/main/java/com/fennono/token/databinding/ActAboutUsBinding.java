/*
 * Abstract data-binding base for the about screen. It holds ten TextRubikView items and the
 * AboutUsViewModel, and leaves setViewModel to the subclass.
 */
package com.fennono.token.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennono.token.view.TextRubikView;

import viewmodel.AboutUsViewModel;

public abstract class ActAboutUsBinding extends ViewDataBinding {
    public final TextRubikView aboutItem1;
    public final TextRubikView aboutItem2;
    public final TextRubikView aboutItem3;
    public final TextRubikView aboutItem4;
    public final TextRubikView aboutItem5;
    public final TextRubikView aboutItem6;
    public final TextRubikView aboutItem7;
    public final TextRubikView aboutItem8;
    public final TextRubikView aboutItem9;
    public final TextRubikView aboutItem10;
    /**
     * The subclass's click dispatch reads this field; it stays null until setViewModel runs.
     */
    public AboutUsViewModel mViewModel;
    public ActAboutUsBinding(Object _bindingComponent, View _root
        , TextRubikView aboutItem1
        , TextRubikView aboutItem2
        , TextRubikView aboutItem3
        , TextRubikView aboutItem4
        , TextRubikView aboutItem5
        , TextRubikView aboutItem6
        , TextRubikView aboutItem7
        , TextRubikView aboutItem8
        , TextRubikView aboutItem9
        , TextRubikView aboutItem10
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, which matches
        // an onFieldChange that always returns false.
        super(_bindingComponent, _root, 0);
        this.aboutItem1 = aboutItem1;
        this.aboutItem2 = aboutItem2;
        this.aboutItem3 = aboutItem3;
        this.aboutItem4 = aboutItem4;
        this.aboutItem5 = aboutItem5;
        this.aboutItem6 = aboutItem6;
        this.aboutItem7 = aboutItem7;
        this.aboutItem8 = aboutItem8;
        this.aboutItem9 = aboutItem9;
        this.aboutItem10 = aboutItem10;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(AboutUsViewModel ViewModel);
}
