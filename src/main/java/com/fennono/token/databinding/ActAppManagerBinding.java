/*
 * Declares the app manager screen's views as public final fields, each assigned once in the
 * constructor from the argument of the same name that the subclass passes. The 0 handed to
 * ViewDataBinding is its count of observed local fields, so this binding tracks no variable
 * changes.
 */
package com.fennono.token.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.fennono.token.view.TextRubikView;

/**
 * Base binding of act_app_manager: the language, feedback, logout and cache rows and the push switch.
 */
public abstract class ActAppManagerBinding extends ViewDataBinding {
    public final TextRubikView appManagerLanguageDesc;
    public final TextRubikView feedback;
    public final TextRubikView logout;
    public final TextRubikView logoutCacheSize;
    public final Switch pushSwitch;

    public ActAppManagerBinding(Object _bindingComponent, View _root, TextRubikView appManagerLanguageDesc,
        TextRubikView feedback, TextRubikView logout, TextRubikView logoutCacheSize, Switch pushSwitch) {
        super(_bindingComponent, _root, 0);
        this.appManagerLanguageDesc = appManagerLanguageDesc;
        this.feedback = feedback;
        this.logout = logout;
        this.logoutCacheSize = logoutCacheSize;
        this.pushSwitch = pushSwitch;
    }
}
