/*
 * Plain holder that RxSubscriber fills from a non-zero response code and its msg.
 */
package com.fennono.lib_network.base;

/**
 * A business error answered by the server: code 2 means the session is no longer valid.
 */
public class ApiError {

    public int    code;
    public String msg;
}
