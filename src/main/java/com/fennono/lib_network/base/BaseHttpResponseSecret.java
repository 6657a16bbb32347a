/*
 * Same code, message and payload envelope, kept as a separate type.
 */
package com.fennono.lib_network.base;

public class BaseHttpResponseSecret<T> {

    public int    code;
    public String msg;
    public T data;


}
