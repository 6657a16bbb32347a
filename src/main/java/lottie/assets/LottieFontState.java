/*
 * Holds the font lookup state for a Lottie drawable: a FontCache delegate, two HashMaps, the
 * ".ttf" extension and the AssetManager from the host view's context. Its three constructors
 * either build the state from a callback, copy it from another state, or leave every field null.
 */
package lottie.assets;

import android.graphics.drawable.Drawable;
import android.view.View;

import fontdelegate.FontDelegate;

import fontcache.FontCache;

import java.util.HashMap;

import fonts.FontFamilies;
import fonts.FontMap;

import logging.WarningLog;

/**
 * Fields are typed Object, but the copy constructor casts delegate and aTypeface. A source state
 * must hold values of exactly those cast types in those two fields.
 */
public final class LottieFontState {
    public Object delegate;
    public Object fontMap;
    public String fileExtension;
    public Object fontFamilies;
    public Object aName;
    public Object aTypeface;

    /**
     * A callback that is not a View leaves aName null after a warning, because the assets can only
     * come from a view's Context.
     */
    public LottieFontState(Drawable.Callback callback) {
        this.delegate = new FontCache();
        this.fontMap = new HashMap<>();
        this.fontFamilies = new HashMap<>();
        this.fileExtension = ".ttf";
        this.aTypeface = null;
        if (!(callback instanceof View)) {
            WarningLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.aName = null;
            return;
        }
        this.aName = ((View) callback).getContext().getAssets();
    }

    /**
     * The copy shares the source's map and asset objects instead of duplicating them, so changes
     * made through either state show in both. fileExtension is not taken over and stays null, and
     * a null source gives an all-null state.
     */
    public LottieFontState(LottieFontState fontState) {
        this.delegate = null;
        this.fontMap = null;
        this.fileExtension = null;
        this.fontFamilies = null;
        this.aName = null;
        this.aTypeface = null;
        if (fontState == null) {
            return;
        }
        this.delegate = (FontDelegate) fontState.delegate;
        this.fontMap = fontState.fontMap;
        this.fontFamilies = fontState.fontFamilies;
        this.aName = fontState.aName;
        this.aTypeface = (FontFamilies) fontState.aTypeface;
    }

    public LottieFontState() {
        this.delegate = null;
        this.fontMap = null;
        this.fileExtension = null;
        this.fontFamilies = null;
        this.aName = null;
        this.aTypeface = null;
    }
}
