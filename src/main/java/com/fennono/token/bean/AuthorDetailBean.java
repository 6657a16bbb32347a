/*
 * Carries an author's names, summary, picture and social or email contacts as public fields, with
 * no behaviour.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class AuthorDetailBean extends EventMessage {

    public String name_kr;//author name for kr
    public String authorName;
    public String authorSummary;
    public String face;
    public String facebook;
    public String twitter;
    public String linkedIn;
    public String email;
}
