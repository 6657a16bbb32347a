/*
 * One point of a coin trend series, with time, amount, price and 24h volume kept as strings. The
 * three getters parse them to float and return 0f whenever the string is null or not a number; for
 * example, "1e3" gives 1000f.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinTrendBean extends EventMessage {

    public String time;
    public String amount;
    public String currencyPrice;
    public String volume24h;

    public float getAmount() {
        float value = 0f;
        try {
            value = Float.parseFloat(amount);
        } catch (Exception e) {
        }
        return value;
    }


    public float getCurrencyPrice() {
        float value = 0f;
        try {
            value = Float.parseFloat(currencyPrice);
        } catch (Exception e) {
        }
        return value;
    }


    public float getVolume24h() {
        float value = 0f;
        try {
            value = Float.parseFloat(volume24h);
        } catch (Exception e) {
        }
        return value;
    }

}
