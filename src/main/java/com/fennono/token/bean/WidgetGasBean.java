/*
 * Adds three gas readings (gas, fastGas and slowGas) to WidgetCommon, kept as private strings
 * behind getters and setters.
 */
package com.fennono.token.bean;

public class WidgetGasBean extends WidgetCommon {


    private String gas;
    private String fastGas;
    private String slowGas;

    public String getFastGas() {
        return fastGas;
    }

    public String getGas() {
        return gas;
    }

    public String getSlowGas() {
        return slowGas;
    }

    public void setFastGas(String fastGas) {
        this.fastGas = fastGas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public void setSlowGas(String slowGas) {
        this.slowGas = slowGas;
    }
}
