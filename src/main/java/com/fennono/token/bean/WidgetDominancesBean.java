/*
 * Holds one widget's dominance shares on top of WidgetCommon's fields: btc, eth, usdt, usdc,
 * stables and others, plus a 7-day change. Unlike WidgetCoinBean, these fields are private, so
 * other classes reach them through the getters and setters below.
 */
package com.fennono.token.bean;

public class WidgetDominancesBean extends WidgetCommon {


    private String others;
    private String usdt;
    private String usdc;
    private String stables;
    private String eth;
    private String btc;
    private String change7d;


    public String getBtc() {
        return btc;
    }

    public String getChange7d() {
        return change7d;
    }

    public String getEth() {
        return eth;
    }

    public String getOthers() {
        return others;
    }

    public String getStables() {
        return stables;
    }

    public String getUsdc() {
        return usdc;
    }

    public String getUsdt() {
        return usdt;
    }

    public void setBtc(String btc) {
        this.btc = btc;
    }

    public void setChange7d(String change7d) {
        this.change7d = change7d;
    }

    public void setEth(String eth) {
        this.eth = eth;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setStables(String stables) {
        this.stables = stables;
    }

    public void setUsdc(String usdc) {
        this.usdc = usdc;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }


}
