/*
 * kind is fixed at construction; size is set afterwards and stays 0 until then.
 */
package com.fennono.lib_common_ui.base.databinding;

/**
 * What BaseViewModel's successful LiveData carries: the kind of result and its page size.
 */
public class PageRequest {
    public final int kind;
    public int size;

    public PageRequest(int kind) {
        this.kind = kind;
    }
}
