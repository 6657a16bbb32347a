/*
 * Holds a title, optional content and a resource string; the two-argument constructor leaves
 * content null.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class GuildBean extends EventMessage {
    public String title;
    public String content;
    public String resource;

    public GuildBean(String title, String resource) {
        this.title = title;
        this.resource = resource;
    }

    public GuildBean(String title, String content, String resource) {
        this.title = title;
        this.content = content;
        this.resource = resource;
    }
}
