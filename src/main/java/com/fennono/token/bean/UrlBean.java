/*
 * Wraps a single url string; unlike most beans here, it doesn't extend EventMessage.
 */
package com.fennono.token.bean;

public class UrlBean {
    public String url;
}
