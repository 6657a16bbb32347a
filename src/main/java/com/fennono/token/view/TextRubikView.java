/*
 * The constructors that take attributes read the weight attribute and apply the matching Rubik
 * typeface from FontCache, falling back to weight 400. The code-only constructor keeps the default
 * typeface until setFontWeight is called.
 */
package com.fennono.token.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fennono.token.R;
import com.fennono.token.utils.FontCache;

/**
 * TextView drawn in the Rubik font; the weight comes from the TextRubikView attribute at index 1.
 */
@SuppressLint("AppCompatCustomView")
public class TextRubikView extends TextView {
    public TextRubikView(Context context) {
        super(context);
    }

    public TextRubikView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadFontWeight(context, attrs);
    }

    public TextRubikView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFontWeight(context, attrs);
    }

    public final void loadFontWeight(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TextRubikView);
        // Index 1 of the styleable array, read as a string; for example, "700" leads to Rubik-700.
        String fontWeight = arr.getString(1);
        // Recycled straight after the read, since a TypedArray must be given back and not used
        // after.
        arr.recycle();
        if (TextUtils.isEmpty(fontWeight)) {
            fontWeight = "400";
        }
        setFontWeight(fontWeight);
    }

    /**
     * The weight is passed as text and must match an asset file name: "500" loads
     * fonts/Rubik-500.ttf through the cache.
     */
    public void setFontWeight(String fontWeight) {
        setTypeface(FontCache.getTypeface(getContext(), "Rubik-" + fontWeight));
    }
}
