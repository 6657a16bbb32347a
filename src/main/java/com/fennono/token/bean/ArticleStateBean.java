/*
 * Holds one content status string as a plain public field.
 */
package com.fennono.token.bean;

/**
 * FUNCTION:content status
 */
public class ArticleStateBean {

    public String state;
}
