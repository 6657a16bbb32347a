/*
 * Each constant's string equals its own name, so getName gives the same text as name(); the field
 * is set once by the constructor.
 */
package com.fennono.token.bean;

/**
 * Where a coin detail page was opened from; getName is sent as the page's "from" extra.
 */
public enum CoinFromEnum {
    market("market"),
    coin("coin"),
    home("home"),
    self("self"),
    search("search"),
    hot("hot");

    private String name;

    CoinFromEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
