/*
 * Lists the research categories, pairing each name with a numeric type from 1 to 7. getType hands
 * that type back as a String built through StringHelper.
 */
package com.fennono.token.bean;

import app.text.StringHelper;

public enum ResearchEnum {

    discover("discover", 1),
    news("news", 2),
    dailyFi("dailyFi", 3),
    report("report", 4),
    marketAnalysis("marketAnalysis", 5),
    dailyToken("dailyToken", 6),
    other("other", 7);

    private String name = "";
    private int type = 0;

    private ResearchEnum(String name, int type) {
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
