/*
 * Text views route setText through this two-argument overload, both from code and for XML text, so
 * any null or empty text becomes "--".
 */
package com.fennono.token.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Rubik text view that shows "--" instead of an empty text.
 */
public class TextRubikNotEmptyView extends TextRubikView {
    public TextRubikNotEmptyView(Context context) {
        super(context);
    }

    public TextRubikNotEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextRubikNotEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only null or zero length counts as empty; a single space is shown as it is.
        super.setText(TextUtils.isEmpty(text) ? "--" : text, type);
    }
}
