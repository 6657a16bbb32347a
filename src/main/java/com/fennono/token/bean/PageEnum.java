/*
 * Identifies pages by a name and a numeric code from 0 to 11; getType gives the code as a string
 * and getTypeValue as an int.
 */
package com.fennono.token.bean;

public enum PageEnum {
    splash("splash", 0),
    main("main", 1),
    home("home", 2),
    self("self", 3),
    market("market", 4),
    discover("discover", 5),
    research("research", 6),
    search("search", 7),
    /**
     * The name here is "new", not "news", so getName returns "new" for this constant.
     */
    news("new", 8),
    coin("coin", 9),
    h5("h5", 10),
    other("other", 11);

    private String name;
    private int type;

    PageEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }


    public String getName() {
        return name;
    }

    public String getType() {
        return type+"";
    }

    public int getTypeValue() {
        return type;
    }
}
