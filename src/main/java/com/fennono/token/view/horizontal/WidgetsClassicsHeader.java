/*
 * A ClassicsHeader with the last-update time turned off in its constructor; everything else keeps
 * the library's defaults.
 */
package com.fennono.token.view.horizontal;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Header of the home widget strip's sideways pull: the classic arrow and text, without the
 * last-update line, which has no room beside the strip.
 */
public class WidgetsClassicsHeader extends ClassicsHeader {

    public WidgetsClassicsHeader(Context context) {
        super(context);
        setEnableLastTime(false);
    }
}
