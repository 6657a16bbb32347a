/*
 * Names four volume categories with numeric codes 7 to 10. getType exposes the code as a string,
 * and getExchangeEnumByType maps a code string back to its constant.
 */
package com.fennono.token.bean;

public enum ExchangeVolumeEnum {
    spot("spot",7),
    derivatives("derivatives",8),
    spotAndDeri("spotAndDeri",9),
    openinterest("openinterest",10);

    private String name;
    private int type;

    ExchangeVolumeEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getType(){
        return type+"";
    }
    public String getName() {
        return name;
    }
    /**
     * Compares against the string form of each code; null or unmatched input such as "11" falls
     * back to spot.
     */
    public static ExchangeVolumeEnum getExchangeEnumByType(String type) {
        for (ExchangeVolumeEnum exchangeEnum : ExchangeVolumeEnum.values()) {
            if (exchangeEnum.getType().equals(type)) {
                return exchangeEnum;
            }
        }

        return spot;
    }
}
