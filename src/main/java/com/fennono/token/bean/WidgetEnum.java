/*
 * Maps widget kinds to numeric type codes 1, 2, 3, 4 and 6, and back again. getType renders a code
 * as a String through StringHelper, and getWidgetEnumByType compares an incoming code string
 * against that result.
 */
package com.fennono.token.bean;

import app.text.StringHelper;

public enum WidgetEnum {

    TokenPrice("TokenPrice", 1),
    ExchangeVolume("ExchangeVolume", 2),
    GlobalTradingData("GlobalTradingData", 3),
    Dominances("Dominances", 4),
    EthGas("EthGas", 6);

    private String name = "";
    private int type = 0;

    private WidgetEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Scans every constant in declaration order and returns the first whose getType string equals
     * code. When nothing matches, it returns TokenPrice rather than null, so callers never have to
     * handle a missing constant here.
     */
    public static WidgetEnum getWidgetEnumByType(String code) {
        for (WidgetEnum widgetEnum : values()) {
            if (widgetEnum.getType().equals(code)) {
                return widgetEnum;
            }
        }
        return TokenPrice;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return StringHelper.concat(new StringBuilder(), type, "");
    }
}
