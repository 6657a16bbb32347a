/*
 * Generic response envelope holding a status code, a message and a typed payload.
 */
package com.fennono.lib_network.base;

public class BaseHttpResponse<T> {

    public int    code;
    public String msg;
    public T data;


    }
