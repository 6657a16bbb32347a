/*
 * Builds its whole view tree in code inside the constructor. The tree is a back icon aligned left,
 * a centred single-line title, and a horizontal LinearLayout aligned right that holds the two
 * images and the text. Click handlers read onTitleBarClick at click time, so the listener can be
 * set at any point after construction. The XML attributes centerText and rightText are applied
 * last, after every child exists.
 */
package com.fennono.lib_common_ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennono.lib_common_ui.R;

/**
 * Title bar: a back icon on the left, the title in the centre, and on the right a text button and
 * two image buttons that stay hidden until they are set. The share image (setRightImage2) reports
 * index 0 and the collect image (setRightImage3) index 2. With no listener set, the back icon closes
 * the screen that holds the bar.
 */
public class CommonTitleBar extends RelativeLayout {
    public interface OnTitleBarClick {
        void onLeftClick();

        void onRightClick();

        void onRightImageClick(int index);
    }

    private OnTitleBarClick onTitleBarClick;
    private final TextView centerText;
    private final TextView rightText;
    private final ImageView rightImage2;
    private final ImageView rightImage3;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 dp converted to pixels for the current density, e.g. 36 px at density 3.0, used as
        // padding on every button.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        ImageView left = new ImageView(context);
        left.setImageResource(R.drawable.icon_common_head_back);
        left.setPadding(pad, pad, pad, pad);
        // The finish fallback needs the bar's context to be the Activity itself; with any other
        // context a click without a listener does nothing.
        left.setOnClickListener(v -> {
            if (onTitleBarClick != null) onTitleBarClick.onLeftClick();
            else if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);

        centerText = new TextView(context);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerText.setSingleLine();
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerText, centerParams);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        // Children are added in this order, so from left to right the row reads collect image,
        // share image, then text.
        rightImage3 = rightImage(right, pad, 2);
        rightImage2 = rightImage(right, pad, 0);
        rightText = new TextView(context);
        rightText.setPadding(pad, pad, pad, pad);
        rightText.setVisibility(GONE);
        rightText.setOnClickListener(v -> {
            if (onTitleBarClick != null) onTitleBarClick.onRightClick();
        });
        right.addView(rightText);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);

        // Attributes are read after the children exist because setRightString writes to rightText;
        // the TypedArray must be recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        centerText.setText(a.getString(R.styleable.CommonTitleBar_centerText));
        String rightString = a.getString(R.styleable.CommonTitleBar_rightText);
        // A rightText attribute both sets the text and reveals the text button; without it the
        // button stays GONE.
        if (rightString != null) setRightString(rightString);
        a.recycle();
    }

    /**
     * Builds one hidden image button, appends it to the row and fixes the index it reports when
     * clicked.
     */
    private ImageView rightImage(LinearLayout parent, int pad, int index) {
        ImageView image = new ImageView(getContext());
        image.setPadding(pad, pad, pad, pad);
        image.setVisibility(GONE);
        image.setOnClickListener(v -> {
            if (onTitleBarClick != null) onTitleBarClick.onRightImageClick(index);
        });
        parent.addView(image);
        return image;
    }

    public void setOnTitleBarClick(OnTitleBarClick onTitleBarClick) {
        this.onTitleBarClick = onTitleBarClick;
    }

    public void setCenterString(String text) {
        centerText.setText(text);
    }

    public void setRightString(String text) {
        rightText.setText(text);
        // Any call, even one with empty text, makes the text button visible.
        rightText.setVisibility(VISIBLE);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightImage2(int resId) {
        // Setting an image also reveals the button, which then reports index 0 on click.
        rightImage2.setImageResource(resId);
        rightImage2.setVisibility(VISIBLE);
    }

    public void setRightImage3(int resId) {
        // Likewise reveals the button, which reports index 2.
        rightImage3.setImageResource(resId);
        rightImage3.setVisibility(VISIBLE);
    }
}
