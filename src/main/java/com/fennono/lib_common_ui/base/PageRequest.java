/*
 * The static instance is shared by the whole process and nothing in this class creates it; each
 * new object starts with status -1.
 */
package com.fennono.lib_common_ui.base;

/**
 * App start state shared by the base screens. status is -1 until the splash screen sets it to 1, so
 * a screen created before that (after the process was restarted) sends the user back to the
 * splash screen.
 */
public class PageRequest {
    public static PageRequest instance;
    public int status = -1;

    /**
     * kind is the tag the callers pass (4); it selects nothing here.
     */
    public PageRequest(int kind) {
    }
}
