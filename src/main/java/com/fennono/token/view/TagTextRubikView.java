/*
 * The style index is used twice: it picks the text colour and is sent as the tab index, so the
 * colours and the tabs must stay in the same order.
 */
package com.fennono.token.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.fennono.token.bean.MarkBean;
import com.fennono.token.ui.activity.TagsActivity;

import java.io.Serializable;

/**
 * Small tag label in the Rubik font. setMark colours it from the tag: hot tags in red, the others
 * in the colour of the given style (0 purple, 1 blue, 2 grey), and makes a tap open the tag in
 * TagsActivity on the tab of that index (0 coins, 1 news, 2 research); callers set the text themselves.
 */
public class TagTextRubikView extends TextRubikView {
    private static final int HOT_COLOR = Color.parseColor("#F5475E");
    private static final int[] STYLE_COLORS = {Color.parseColor("#5334AB"), Color.parseColor("#4BB8EF"), Color.parseColor("#8A8F99")};

    public TagTextRubikView(Context context) {
        super(context);
    }

    public TagTextRubikView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextRubikView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMark(MarkBean markBean, int style) {
        // Hot outranks style. style must be 0 to 2; any other value throws from the array lookup,
        // before the click is installed.
        setTextColor(markBean.isHot() ? HOT_COLOR : STYLE_COLORS[style]);
        // The lambda keeps markBean and style, so the tap sends the bean as it is at tap time;
        // each call replaces the previous listener.
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), TagsActivity.class)
                .putExtra("bean", (Serializable) markBean).putExtra("tabIndex", style)));
    }
}
