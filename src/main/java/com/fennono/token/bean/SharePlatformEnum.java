/*
 * Enumerates share targets, each with a name and a numeric type from 1 to 6. getType returns that
 * type as a String built through StringHelper.
 */
package com.fennono.token.bean;

import app.text.StringHelper;

public enum SharePlatformEnum {

    twitter("twitter", 1),
    facebook("facebook", 2),
    linkedIn("linkedIn", 3),
    mail("mail", 4),
    link("link",5),
    img("img", 6);

    private String name = "";
    private int type = 0;

    private SharePlatformEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return StringHelper.concat(new StringBuilder(), type, "");
    }
}
