/*
 * Already-numeric 24h minimum, price and 24h maximum plus an int type, so no parsing is needed.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class PriceProgressBean extends EventMessage {
    public double min24h;
    public double price;
    public double max24h;
    public int type;
}
