/*
 * EditText that sets a Rubik typeface by weight. The weight is read from the TextRubikView
 * styleable when the view is inflated with attributes, or set later through setFontWeight. The
 * one-argument constructor applies no typeface.
 */
package com.fennono.token.view;

import com.fennono.token.utils.FontCache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.fennono.token.R;

@SuppressLint("AppCompatCustomView")
public class EditTextRubikView extends EditText {
    public EditTextRubikView(Context context) {
        super(context);
    }

    public EditTextRubikView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadFontWeight(context,attrs);
    }

    public EditTextRubikView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadFontWeight(context,attrs);
    }

    public final void loadFontWeight(Context context, AttributeSet attrs) {
        // Index 1 of the TextRubikView styleable holds the weight string; a missing or empty value
        // falls back to "400", which looks up "Rubik-400".
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TextRubikView);
        String fontWeight = arr.getString(1);
        if(TextUtils.isEmpty(fontWeight)){
            fontWeight = "400";
        }
        setTypeface(FontCache.getTypeface(getContext(),"Rubik-"+fontWeight));
    }

    /**
     * The weight is appended as given, with no fallback, so "600" looks up "Rubik-600".
     */
    public void setFontWeight(String fontWeight){
        setTypeface(FontCache.getTypeface(getContext(),"Rubik-"+fontWeight));
    }
}
