/*
 * Stores volume unparsed as text; every other widget field comes from WidgetCommon.
 */
package com.fennono.token.bean;

/**
 * The global-market widget: the shared widget fields plus its volume, kept as a string.
 */
public class WidgetGlobalBean extends WidgetCommon {

    private String volume;

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
