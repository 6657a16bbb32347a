/*
 * Price, change and coin id as strings; getPrice parses the price to a double and returns 0 for
 * null or non-numeric text.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class Price24H extends EventMessage {

    public String price;
    public String changed;
    public String cid;

    public double getPrice() {
        double value=0;
        try {
            value = Double.parseDouble(price);
        } catch (Exception E) {

        }
        return value;
    }
}
