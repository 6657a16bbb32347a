/*
 * Names the global trading data series, each with a unique numeric type code from 0 to 6.
 * getWidgetEnumByType looks a constant up from its code string.
 */
package com.fennono.token.bean;

import app.text.StringHelper;

public enum  WidgetGlobalTradingDataEnum {

    GlobalMarketCap("GlobalMarketCap", 0),
    GlobalTradingVolume("GlobalTradingVolume", 1),
    GlobalSpotVolume("GlobalSpotVolume", 5),
    GlobalDeriVolume("GlobalDeriVolume", 6),
    CEXVolume("CEXVolume",2),
    DEXVolume("DEXVolume", 4),
    GlobalOpenInterest("GlobalOpenInterest",3);

    private String name = "";
    private int type = 0;

    private WidgetGlobalTradingDataEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Declaration order doesn't follow the codes, but each code is unique, so the scan finds the
     * same constant whatever the order. An unmatched code falls back to GlobalMarketCap.
     */
    public static WidgetGlobalTradingDataEnum getWidgetEnumByType(String code) {
        for (WidgetGlobalTradingDataEnum widgetEnum : values()) {
            if (widgetEnum.getType().equals(code)) {
                return widgetEnum;
            }
        }
        return GlobalMarketCap;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return StringHelper.concat(new StringBuilder(), type, "");
    }
}
